package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.slice.SliceItem;

/**
 * A row of a slice with an action button; a tap sends the row's action (ClickActionListener
 * kind 3), after which the row no longer shows it as pending.
 */
public class SliceRowView extends FrameLayout {
    /** The row's action. */
    public static final class RowAction {
        public final SliceItem actionItem;

        public RowAction(SliceItem actionItem) {
            this.actionItem = actionItem;
        }
    }

    public RowAction rowAction;
    public boolean actionPending;

    public SliceRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the row as pending while its action is being sent. */
    public void refreshActionState() {
        setAlpha(actionPending ? 0.5f : 1.0f);
    }
}
