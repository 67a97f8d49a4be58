/*
 * Handles the delete button of a wallpaper dialog: it removes the file whose path is the pressed
 * view's tag, then closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import java.io.File;

/** The "delete" button of WallpaperDeleteListener's dialog: deletes the pressed wallpaper's file (its view's tag). */
public final class DeleteWallpaperClickListener implements DialogInterface.OnClickListener {
    public final WallpaperDeleteListener listener;
    public final View view;
    public final AlertDialog dialog;

    public DeleteWallpaperClickListener(WallpaperDeleteListener listener, View view, AlertDialog dialog) {
        this.listener = listener;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // If the tag is missing or is not a String, no file is deleted, but the dialog still
        // closes.
        if (view.getTag() instanceof String) {
            new File((String) view.getTag()).delete();
        }
        // This dismisses the stored dialog, not the dialogInterface passed to onClick.
        dialog.dismiss();
    }
}
