package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** The launcher's bottom sheet dialogs: a dialog fragment shown as a sheet from the bottom. */
public class BaseFragmentDialog extends BottomSheetDialogFragment {
}
