package unnamed;

import java.util.ArrayList;

/** Takes a new list of entries to show. */
public interface ListReceiver {
    void submitItems(ArrayList items);
}
