package unnamed;

import java.util.ArrayList;

/** Holds the events posted to it, in order. */
public final class EventChannel {
    public final ArrayList<Object> events = new ArrayList<>();
}
