package unnamed;

import com.welrovan.theme.font.model.FontEntry;

import kotlin.jvm.functions.Function1;

/** The font that the font list marks, and what its apply button does with it (ClickActionListener2 kind 6). */
public final class FontSelection {
    public FontEntry selectedEntry;
    public final Function1<Object, Object> onSelect;

    public FontSelection(Function1<Object, Object> onSelect) {
        this.onSelect = onSelect;
    }
}
