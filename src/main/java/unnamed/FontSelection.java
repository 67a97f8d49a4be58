package unnamed;

import com.welrovan.theme.font.model.FontEntry;

/** The font that the font list marks, and what its apply button does with it (ClickActionListener2 kind 6). */
public final class FontSelection {
    public FontEntry selectedEntry;
    public final Invokable onSelect;

    public FontSelection(Invokable onSelect) {
        this.onSelect = onSelect;
    }
}
