package unnamed;

import java.util.ArrayList;

/** A transition of fragment operations (TaskRunnable2 kinds 16, 17): c holds its TransitionEntrys. */
public class TransitionEffect {
    public final ArrayList c = new ArrayList();
}
