package unnamed;

import java.util.ArrayList;

/** Takes the results of a search, and their refreshed form. */
public interface SearchResultListener {
    void onResultsLoaded(ArrayList results, ArrayList extraResults);

    void onResultsRefreshed(ArrayList results, ArrayList extraResults);

    void onRefresh();
}
