package unnamed;

import android.view.View;

/** A tap on a row of a list (kind 0: an icon path, 1: a label): the row shows as selected. */
public final class PositionClickListener implements View.OnClickListener {
    public final Object list;
    public final int position;
    public final int kind;

    public PositionClickListener(Object list, int position, int kind) {
        this.list = list;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        v.setSelected(true);
    }
}
