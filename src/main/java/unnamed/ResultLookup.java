package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Kind 1: collects a stored request's tags into the list and answers the request (null when none is stored). */
public final class ResultLookup implements Callable<Object> {
    public final ThemeRequestManager manager;
    public final List out;
    public final String id;
    public final int kind;

    public ResultLookup(ThemeRequestManager manager, List out, String id, int kind) {
        this.manager = manager;
        this.out = out;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object call() {
        ArrayList<String> tags = manager.database.tags.get(id);
        if (tags != null) {
            out.addAll(tags);
        }
        return manager.database.results.get(id);
    }
}
