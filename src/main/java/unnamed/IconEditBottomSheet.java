package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** The icon edit sheet of the theme screen: its edit type (0 icon, 3 themed icon) and the listener told of the edits. */
public final class IconEditBottomSheet extends BottomSheetDialogFragment {
    public int type;
    public OnIconEditListener listener;
}
