package unnamed;

import java.util.ArrayDeque;

/**
 * An object that is reused: released ones wait in the shared POOL.
 */
public class Recyclable {
    public static final ArrayDeque<Recyclable> POOL = new ArrayDeque<>();
}
