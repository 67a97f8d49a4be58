package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.widgetbox.lib.framewidget.AddImageView;

import java.util.ArrayList;

/** The photo frame being edited: its pictures (AddImageView) and the file it is saved to. */
public class FrameEditView extends FrameLayout {
    public String savePath;

    public FrameEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds every picture of the frame under view to images. */
    public static void collectImages(View view, ArrayList images) {
        if (view instanceof AddImageView) {
            images.add(view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectImages(group.getChildAt(i), images);
            }
        }
    }
}
