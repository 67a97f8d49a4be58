/*
 * On a long press of an adapter item, opens a dialog with a "delete" button. The button's click is
 * handled by DeleteWallpaperClickListener, which receives this listener, the pressed view and the
 * dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.welrovan.theme.store.WallpaperLocalView;

public final class WallpaperDeleteListener implements AdapterView.OnItemLongClickListener {
    public final WallpaperLocalView localView;

    public WallpaperDeleteListener(final WallpaperLocalView localView) {
        this.localView = localView;
    }

    @Override
    public final boolean onItemLongClick(final AdapterView parent, final View view, final int position, final long itemId) {
        // An item id of 0 gets no dialog; every path returns true, so the long press is always
        // consumed.
        if (itemId == 0L) {
            return true;
        }
        // The dialog is built from the local view's mContext.
        final AlertDialog dialog = new AlertDialog.Builder(this.localView.mContext).create();
        dialog.setTitle("deletewallpaper");
        dialog.setButton(
                "delete", new DeleteWallpaperClickListener(this, view, dialog));
        dialog.show();
        return true;
    }
}
