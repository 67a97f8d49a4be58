/*
 * Builds its like icon and like-count text in code and adds them to the frame in that order, so
 * where they overlap the count is drawn over the icon. It keeps one mutable Item whose id, count
 * and liked flag callers fill through getItem. The two views are reached through getBinding.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/** A store item's page with its like button and count (ClickDispatcher kind 27). */
public class ThemeLikePage extends FrameLayout {
    /** The item shown. */
    public static final class Item {
        public String id;
        public int likeCount;
        public boolean liked;
    }

    /** The page's views. */
    public static final class Binding {
        public final ImageView likeIcon;
        public final TextView likeCountView;

        Binding(ImageView likeIcon, TextView likeCountView) {
            this.likeIcon = likeIcon;
            this.likeCountView = likeCountView;
        }
    }

    private final Item item = new Item();
    private final Binding binding;

    public ThemeLikePage(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = new Binding(new ImageView(context), new TextView(context));
        addView(binding.likeIcon);
        addView(binding.likeCountView);
    }

    public Item getItem() {
        return item;
    }

    public Binding getBinding() {
        return binding;
    }
}
