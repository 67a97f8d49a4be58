/*
 * Data binding base for a theme item layout, exposing its thumbnail, circular progress bar,
 * container and title views as final fields. Subclasses supply the binding logic, and this class
 * only stores the views passed in.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrovan.theme.store.progress.CircleProgressBar;
import com.welrovan.theme.store.view.SafeImageView;

public abstract class ThemeItemHolder extends ViewDataBinding {

    public final SafeImageView thumbnail;

    public final CircleProgressBar progressBar;

    public final ConstraintLayout container;

    public final TextView title;

    public ThemeItemHolder(DataBindingComponent bindingComponent,
                    View root,
                    SafeImageView thumbnail,
                    CircleProgressBar progressBar,
                    ConstraintLayout container,
                    TextView title) {
        // The 0 tells ViewDataBinding that this layout observes no local fields.
        super(bindingComponent, root, 0);
        this.thumbnail = thumbnail;
        this.progressBar = progressBar;
        this.container = container;
        this.title = title;
    }
}
