package switchbutton;

import android.content.Context;
import android.widget.ImageView;

/** The icon of a control-centre tile, which shows the tile's on or off picture. */
public class SwitchViewImageView extends ImageView {
    public SwitchViewImageView(Context context) {
        super(context);
    }
}
