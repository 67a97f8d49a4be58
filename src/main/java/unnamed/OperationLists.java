package unnamed;

import java.util.ArrayList;

/** The pending and running operations of a transition; a finished one leaves both. */
public final class OperationLists {
    public final ArrayList<Object> pending = new ArrayList<>();
    public final ArrayList<Object> running = new ArrayList<>();
}
