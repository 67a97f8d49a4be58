package unnamed;

import java.util.ArrayList;

import com.android.customization.model.color.ColorCustomOption;

/** Adds an option to the list and hands out a fresh list for the next option's colours. */
public final class ListChain {
    public static ArrayList addAndNext(ArrayList options, ColorCustomOption option) {
        options.add(option);
        return new ArrayList<>();
    }
}
