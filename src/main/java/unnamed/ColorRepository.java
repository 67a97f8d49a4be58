package unnamed;

import com.android.customization.model.color.ColorOptionProvider;

/** Where the colour section gets its colour options from. */
public final class ColorRepository {
    public ColorOptionProvider source;
}
