/*
 * Data-binding base class exposing one settings row's views as fields: a title TextView, a
 * SwitchMaterial and two SeekbarContainerView controls.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.iconlib.edit.studio.views.SeekbarContainerView;

public abstract class SettingsItemBinding extends ViewDataBinding {
    public static final int TYPE_DEFAULT = 0;
    public final TextView titleView;
    public final SwitchMaterial enableSwitch;
    public final SeekbarContainerView primarySeekbar;
    public final SeekbarContainerView secondarySeekbar;

    public SettingsItemBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, SwitchMaterial switchMaterial, SeekbarContainerView seekbarContainerView, SeekbarContainerView seekbarContainerView2) {
        // Passes 0 local fields, so ViewDataBinding registers no observable variables for this
        // layout.
        super(dataBindingComponent, view, 0);
        this.titleView = textView;
        this.enableSwitch = switchMaterial;
        this.primarySeekbar = seekbarContainerView;
        this.secondarySeekbar = seekbarContainerView2;
    }
}
