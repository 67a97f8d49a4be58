package unnamed;

import androidx.fragment.app.DialogFragment;

import com.iconlib.edit.studio.bean.ColorInfo;

/** The Icon Studio's colour dialog: mode 0 edits colorInfo and tells callback. */
public class ColorSelectDialog extends DialogFragment {
    public int mode;
    public ColorInfo colorInfo;
    public ColorCallback callback;
}
