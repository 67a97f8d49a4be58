package unnamed;

import java.util.List;

/** One letter circle of a carousel: its letters, the shown one, and where it draws them. */
public final class CarouselGroup {
    /** Draws a letter at a place after a delay. */
    public interface Receiver {
        void display(String item, float startX, float startY, long delay);
    }

    public final List<String> items;
    public final Receiver receiver;
    public final float startX;
    public final float startY;
    public final long delay;
    public int index;

    public CarouselGroup(List<String> items, Receiver receiver, float startX, float startY, long delay) {
        this.items = items;
        this.receiver = receiver;
        this.startX = startX;
        this.startY = startY;
        this.delay = delay;
    }
}
