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
    /** The frame's pictures: for each slot the picture cropped for it. */
    public static final class FrameInfo {
        private final java.util.HashMap<Integer, android.net.Uri> frameItemCrop = new java.util.HashMap<>();

        public java.util.HashMap<Integer, android.net.Uri> getFrame_item_crop() {
            return frameItemCrop;
        }
    }

    public String savePath;
    public final FrameInfo frameInfo = new FrameInfo();
    public final Context context;

    public FrameEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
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
