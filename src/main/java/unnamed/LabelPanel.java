package unnamed;

import java.util.ArrayList;

/** Icon Studio's panel of labels (MultiTypeAdapter kind 1). */
public final class LabelPanel {
    public final ArrayList labels = new ArrayList();
}
