package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** The icon mask editor's preview: its mask options, drawn again when one changes. */
public final class IconMaskEditor extends View {
    public final List options = new ArrayList();

    public IconMaskEditor(Context context) {
        super(context);
    }

    public static void refresh(IconMaskEditor editor) {
        editor.invalidate();
    }
}
