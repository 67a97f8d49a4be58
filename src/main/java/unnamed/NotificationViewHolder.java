/*
 * Holds the views of one notification row and sets up its background and click handling when
 * created. It looks up the icon, title, subtitle, time and badge views by resource ID. The row's
 * background view gets a blur only when it is a BlurView and the adapter has a click listener. The
 * blur uses a radius from a dimension resource and a drawable built on the center view's bitmap
 * cache. Clicks on the whole row go to a ClickDispatcher2 built with code 22 and this holder.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.midelor.blur.util.BlurView;
import com.belnofen.s20.notificationtoolbar.NotificationCenterView;

public final class NotificationViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final NotificationAdapter adapter;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView time;
    public final TextView title;
    public final TextView badge;

    public NotificationViewHolder(NotificationAdapter notificationAdapter, View view) {
        super(view);
        this.adapter = notificationAdapter;
        this.icon = (ImageView) view.findViewById(2131363442);
        this.title = (TextView) view.findViewById(2131363443);
        this.subtitle = (TextView) view.findViewById(2131363444);
        this.time = (TextView) view.findViewById(2131363445);
        this.badge = (TextView) view.findViewById(2131363446);
        View backgroundView = view.findViewById(2131364639);
        // If the background isn't a BlurView, or the adapter has no listener, the row keeps its
        // layout background unchanged.
        if (backgroundView instanceof BlurView) {
            NotificationClickListener clickListener = notificationAdapter.clickListener;
            if (clickListener != null) {
                BlurView blurView = (BlurView) backgroundView;
                NotificationCenterView centerView = clickListener.centerView;
                int dimensionPixelSize = centerView.getResources().getDimensionPixelSize(2131167268);
                BitmapCache bitmapCache = centerView.bitmapCache;
                // The blur background is only installed once
                if (blurView.backgroundDrawable == null) {
                    blurView.radius = dimensionPixelSize;
                    // getClass() throws NullPointerException here if the center view has no bitmap
                    // cache, before any drawable is built.
                    bitmapCache.getClass();
                    blurView.setBackgroundDrawable(blurView.backgroundDrawable = new BlurBackgroundDrawable(bitmapCache, dimensionPixelSize));
                }
            }
        }
        view.setOnClickListener(new ClickDispatcher2(22, this));
    }
}
