package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Suggestions: its fixed items first, then the loaded ones (MultiActionCallback kind 15). */
public class SuggestionPanel {
    public final List<Object> baseItems = new ArrayList<>();
    public final ItemsAdapter adapter = new ItemsAdapter();
}
