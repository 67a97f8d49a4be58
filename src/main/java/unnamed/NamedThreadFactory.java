package unnamed;

import java.util.concurrent.ThreadFactory;

/** Makes threads that carry a name and a number. */
public final class NamedThreadFactory implements ThreadFactory {
    private final String name;
    private int count;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public synchronized Thread newThread(Runnable runnable) {
        return new Thread(runnable, name + "-" + (++count));
    }
}
