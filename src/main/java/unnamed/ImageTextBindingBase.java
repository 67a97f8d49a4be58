package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Data binding of the row with the "more" image and the update-count badge (ImageTextBinding). */
public abstract class ImageTextBindingBase extends ViewDataBinding {
    public final ImageView imgMore;
    public final TextView tvUpdateNumber;

    public ImageTextBindingBase(Object bindingComponent, View root, ImageView imgMore, TextView tvUpdateNumber) {
        super(bindingComponent, root, 0);
        this.imgMore = imgMore;
        this.tvUpdateNumber = tvUpdateNumber;
    }
}
