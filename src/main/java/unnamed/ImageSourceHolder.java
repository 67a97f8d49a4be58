package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo carousels of a compose widget: every 3 seconds each one with more than one picture
 * shows the next, through DispatchRunnable kind 7.
 */
public final class ImageSourceHolder {
    public final WidgetHost host;
    public final List<PhotoCarouselState> states = new ArrayList<>();
    /** The tick that runs this rotation (DispatchRunnable kind 7). */
    public Runnable rotate;
    public boolean running;

    public ImageSourceHolder(WidgetHost host) {
        this.host = host;
    }
}
