package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Rotates the letters of a compose widget's letter circles: every interval each group with more
 * than one item shows another one, through DispatchRunnable kind 1.
 */
public final class LetterCircleCarouselController {
    public final WidgetHost host;
    public final List<CarouselGroup> groups = new ArrayList<>();
    public final long interval;
    /** The tick that runs this rotation (DispatchRunnable kind 1). */
    public Runnable tick;
    public boolean running;

    public LetterCircleCarouselController(WidgetHost host, long interval) {
        this.host = host;
        this.interval = interval;
    }
}
