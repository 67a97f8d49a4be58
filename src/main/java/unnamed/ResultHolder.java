package unnamed;

import java.util.ArrayList;

/** Keeps the last list that a request delivered (ResultDispatcher). */
public final class ResultHolder {
    public ArrayList results;
}
