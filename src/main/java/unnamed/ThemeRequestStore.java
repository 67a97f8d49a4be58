package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

/** The stored theme requests by id, with their tags; reads and writes run one at a time. */
public final class ThemeRequestStore {
    public final HashMap<String, ThemeRequestResult> results = new HashMap<>();
    public final HashMap<String, ArrayList<String>> tags = new HashMap<>();

    public synchronized <T> T runInTransaction(Callable<T> body) {
        try {
            return body.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
