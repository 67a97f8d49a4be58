package unnamed;

import java.util.ArrayList;

/** A seed colour with the colour combinations made for it. */
public final class CropRequest {
    public final Integer key;
    public final ArrayList values;

    public CropRequest(Integer key, ArrayList values) {
        this.key = key;
        this.values = values;
    }
}
