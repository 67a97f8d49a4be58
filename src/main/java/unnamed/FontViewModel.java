package unnamed;

import com.welrovan.theme.font.model.FontEntry;

/** The font preview's state: the font shown and the channel that the apply result goes on. */
public final class FontViewModel {
    public final ResultChannel channel = new ResultChannel();
    public FontEntry entry;
}
