package unnamed;

import android.content.Context;

/**
 * The dialog builder that the settings screens use; theme 0 takes the context's dialog theme.
 */
public class AlertDialogBuilder extends BaseAlertDialogBuilder {
    public AlertDialogBuilder(Context context, int theme) {
        super(context, theme);
    }
}
