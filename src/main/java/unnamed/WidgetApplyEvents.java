package unnamed;

import com.welrovan.theme.widget.model.WidgetApplyInfo;

import java.util.ArrayDeque;

/** The store widgets that the user applied, for the desktop to add (ClickDispatcher kind 28 posts them). */
public final class WidgetApplyEvents {
    /** The channel of apply requests, oldest first. */
    public static final class Channel {
        public final ArrayDeque<WidgetApplyInfo> pending = new ArrayDeque<>();

        public void post(WidgetApplyInfo info) {
            pending.add(info);
        }
    }

    public static final Channel channel = new Channel();
}
