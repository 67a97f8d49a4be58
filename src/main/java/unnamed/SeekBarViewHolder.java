/*
 * Data-binding base for a row that holds a seek bar between two icons, with a title and a value
 * label. The generated subclass passes in the root view and the child views, which are kept as
 * final references.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SeekBarViewHolder extends ViewDataBinding {
    public static final int DEFAULT_MODE = 0;
    public final AppCompatSeekBar seekBar;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView titleView;
    public final TextView valueView;

    public SeekBarViewHolder(DataBindingComponent bindingComponent, View view, AppCompatSeekBar seekBar, ImageView leftIcon, ImageView rightIcon, TextView titleView, TextView valueView) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, view, 0);
        this.seekBar = seekBar;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleView = titleView;
        this.valueView = valueView;
    }
}
