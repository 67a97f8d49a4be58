package unnamed;

import android.graphics.Path;

/** An icon path of Icon Studio, made from its source. */
public final class IconPathItem {
    /** What makes the path. */
    public interface Source {
        Path createPath();
    }

    public Source source;
}
