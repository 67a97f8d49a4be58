package unnamed;

import java.util.concurrent.Callable;

/** A stored theme request: its id, its generation and its work (true: run it again). */
public final class ThemeRequestResult {
    public final String id;
    public final int generation;
    public final Callable<Boolean> work;

    public ThemeRequestResult(String id, int generation, Callable<Boolean> work) {
        this.id = id;
        this.generation = generation;
        this.work = work;
    }
}
