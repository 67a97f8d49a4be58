/*
 * Immutable holder that carries an IconPackManager owner, a Context, an icon bean and a
 * MultiDispatcher helper together as one argument.
 */
package unnamed;

import android.content.Context;

import com.android.wallpaper.util.IconAdapterBeanV2;

public final class IconPreviewArgs {
    public final Context context;
    public final IconAdapterBeanV2 bean;
    public final MultiDispatcher helper;
    public final IconPackManager owner;

    public IconPreviewArgs(IconPackManager owner, Context context, IconAdapterBeanV2 bean, MultiDispatcher helper) {
        this.context = context;
        this.bean = bean;
        this.helper = helper;
        this.owner = owner;
    }
}
