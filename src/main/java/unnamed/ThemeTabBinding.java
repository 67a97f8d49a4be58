/*
 * Data binding for a layout with a tab, a spinner, a switch, two image views and a pager under a
 * LinearLayout root. The constructor maps the views by id into a seven-slot array, stores them,
 * tags the root with this binding and requests a first rebind. The layout has no variables or
 * observed fields, so executeBindings only clears dirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.welrovan.theme.store.ThemeTab;

public final class ThemeTabBinding extends ViewDataBinding {
  /**
   * Maps each view id to its slot in the mapBindings array. Slot 0 is the root, and the six ids
   * fill slots 1 to 6.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(2131363060, 1);
    VIEW_IDS.put(2131364454, 2);
    VIEW_IDS.put(2131364234, 3);
    VIEW_IDS.put(2131364373, 4);
    VIEW_IDS.put(2131364450, 5);
    VIEW_IDS.put(2131364657, 6);
  }

  public final ThemeTab tab;

  public final Spinner spinner;

  public final SwitchMaterial switchView;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final ViewPager pager;

  /**
   * Starts with every bit set. The constructor sets it to 1, and executeBindings brings it to 0.
   */
  public long dirtyFlags = -1L;

  public ThemeTabBinding(View root) {
    super((DataBindingComponent) null, root, 0);
    // 7 is the array size: the root plus six mapped views.
    Object[] bindings = mapBindings(null, root, 7, null, VIEW_IDS);
    ThemeTab tab = (ThemeTab)bindings[1];
    Spinner spinner = (Spinner)bindings[3];
    SwitchMaterial switchView = (SwitchMaterial)bindings[4];
    ImageView leftIcon = (ImageView)bindings[5];
    // Slot 2 goes to rightIcon and slot 5 to leftIcon. Slots follow VIEW_IDS, not field order.
    ImageView rightIcon = (ImageView)bindings[2];
    ViewPager pager = (ViewPager)bindings[6];
    this.tab = tab;
    this.spinner = spinner;
    this.switchView = switchView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.pager = pager;
    LinearLayout rootLayout = (LinearLayout)bindings[0];
    rootLayout.setTag((Object)null);
    // Tagging the root with this binding lets the binding be found again from the view.
    root.setTag(2131362472, this);
    // dirtyFlags is always read and written under this binding's monitor, as in executeBindings
    // and hasPendingBindings.
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
      return;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction or invalidateAll until the next executeBindings.
      return dirtyFlags != 0L;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    // The layout has no variables.
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so field changes never trigger a rebind.
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }
}
