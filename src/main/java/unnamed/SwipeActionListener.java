package unnamed;

/** Told of a tap on a swipe menu's item (ClickRouter kind 10 hands it to DispatchHolder.propagateSwipe). */
public interface SwipeActionListener {
}
