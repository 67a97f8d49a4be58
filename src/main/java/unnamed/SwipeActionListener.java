package unnamed;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;

/**
 * Told of a tap on a swipe menu's item: the item's layout, its position in the list, the tapped
 * view's id and the menu's side (ClickRouter kind 10). DispatchHolder hands it on as
 * propagateSwipe.
 */
public interface SwipeActionListener {
    void propagateSwipe(SwipeMenuLayout layout, int position, int viewId, int direction);
}
