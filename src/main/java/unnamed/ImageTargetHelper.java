/*
 * One class serves five unrelated roles, chosen by which constructor ran and recorded in mode. The
 * roles are image display with an optional cross-fade (0), asset bitmap hand-off (1),
 * pointer-input dispatch (2), sliding-menu setup and state saving (3), and navigation-stack fade
 * drawing (4). The four Object fields hold a different type in each mode and are cast at every
 * use, so a method only works on an instance built by the matching constructor. The initialized
 * flag also changes meaning: it is a cross-fade switch, a value passed to DecodeTask, a reentrancy
 * guard, a one-time setup marker, or a clip switch.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.belnofen.s20.slidingmenu.lib.SlidingMenu;

import java.util.ArrayList;

public final class ImageTargetHelper implements BitmapCallback {
    public final int mode;
    public boolean initialized;
    public final Object host;
    public Object state;
    public Object items;
    public Object current;

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        int i = this.mode;
        Object host = this.host;
        // Mode 0 shows the image. Every other mode takes the asset branch, which expects the
        // mode-1 field layout.
        switch (i) {
            case 0:
                LoadCallback loadCallback = (LoadCallback) this.state;
                ImageView imageView = (ImageView) host;
                // When the flag is off, the bitmap replaces the view's content at once. Otherwise
                // it cross-fades in from the stored ColorDrawable.
                if (!this.initialized) {
                    imageView.setImageBitmap(bitmap);
                    if (loadCallback != null) {
                        loadCallback.onSuc();
                        return;
                    }
                    return;
                }
                FragmentActivity activity = (FragmentActivity) this.items;
                Resources resources = activity.getResources();
                Drawable[] drawableArr = {(ColorDrawable) this.current, new BitmapDrawable(resources, bitmap)};
                TransitionDrawable transitionDrawable = new TransitionDrawable(drawableArr);
                // With cross-fade on, the color layer fades out while the bitmap fades in, instead
                // of the bitmap being drawn over an opaque color.
                transitionDrawable.setCrossFadeEnabled(true);
                imageView.setImageDrawable(transitionDrawable);
                // The duration comes from the platform's short animation time resource. The
                // callback fires as soon as the transition starts, not when it ends.
                transitionDrawable.startTransition(resources.getInteger(android.R.integer.config_shortAnimTime));
                if (loadCallback != null) {
                    loadCallback.onSuc();
                    return;
                }
                return;
            default:
                BitmapCallback bitmapCallback = (BitmapCallback) host;
                AssetHolder assetHolder = (AssetHolder) this.current;
                // A null or recycled bitmap can't be decoded, so the asset's URI is logged and the
                // callback receives null. Otherwise decoding moves to the shared executor,
                // together with the Rect, the flag and the Point.
                if (bitmap != null && !bitmap.isRecycled()) {
                    ContentAsset.executor.execute(new DecodeTask(this, (Rect) this.state, this.initialized, (Point) this.items, bitmap, bitmapCallback));
                    return;
                }
                Log.e("ContentUriAsset",
                        "There was an error decoding the asset's full bitmap with content URI: " + ((ContentAsset) assetHolder.content).uri);
                Callbacks.onResult(bitmapCallback, null);
                return;
        }
    }

    public ImageTargetHelper(Activity activity) {
        this.mode = 3;
        this.initialized = false;
        this.host = activity;
    }

    /**
     * Runs one dispatch pass and returns a bit set: 1 when dispatch reported true, 2 when some bid
     * moved and was consumed, so 3 means both. A reentrant call during a pass returns 0 without
     * doing any work. The finally block clears the guard even if dispatch throws.
     */
    public final int prefetch(Key key, Options careContext, boolean logStateAfterQuery) {
        KeyboardViewHolder keyboardHelper = (KeyboardViewHolder) this.state;
        PendingList pendingList = (PendingList) this.current;
        if (this.initialized) {
            return 0;
        }
        int ok = 0;
        try {
            this.initialized = true;
            BidArraySet high = ((DispatchHolder) this.items).buildDiff(key, careContext);
            BidArray bids = (BidArray) high.bids;
            int size = bids.size();
            // allSmall stays true only when no bid is pressed now or was pressed before. In that
            // case every bid is hit-tested, not just the pending ones.
            boolean allSmall = true;
            for (int i = 0; i < size; ++i) {
                PendingBid bid = (PendingBid) bids.valueAt(i);
                if (bid.pressed || bid.previousPressed) {
                    allSmall = false;
                    break;
                }
            }
            int size2 = bids.size();
            for (int i2 = 0; i2 < size2; ++i2) {
                PendingBid bid2 = (PendingBid) bids.valueAt(i2);
                if (allSmall || BidHelper.isPending(bid2)) {
                    ((HostFragment) this.host).hitTest(bid2.position, pendingList, bid2.type == 1, true);
                    if (!pendingList.isEmpty()) {
                        keyboardHelper.putValue(bid2.id, pendingList, BidHelper.isPending(bid2));
                        pendingList.clear();
                    }
                }
            }
            ((PointerInputModifierNode) keyboardHelper.instance).flush();
            ok |= (keyboardHelper.dispatch(high, logStateAfterQuery) ? 1 : 0);
            int size3 = bids.size();
            for (int i3 = 0; i3 < size3; ++i3) {
                PendingBid bid3 = (PendingBid) bids.valueAt(i3);
                // Example: a bid with a nonzero offset that is also consumed sets bit 2 and ends
                // the scan. A zero-offset bid never counts.
                if (!OffsetKt.areEqual(BidHelper.getOffset(bid3, true), 0L) && bid3.isConsumed()) {
                    ok |= 2;
                    break;
                }
            }
            return ok;
        } finally {
            this.initialized = false;
        }
    }

    /**
     * Does nothing while a prefetch pass is running. Otherwise it clears the target bids, cancels
     * pointer input on each registered node in order, and then empties the node list.
     */
    public final void reset() {
        if (!this.initialized) {
            ((BidArray) ((DispatchHolder) this.items).target).clear();
            KeyboardViewHolder keyboardHelper = (KeyboardViewHolder) this.state;
            ArrayCollection dispatchers = (ArrayCollection) ((PointerInputModifierNode) keyboardHelper.instance).nodes;
            int size = dispatchers.size;
            if (size > 0) {
                Object[] array = dispatchers.content;
                int i = 0;
                do {
                    ((PointerInputNode) array[i]).cancelPointerInput();
                    i++;
                } while (i < size);
            }
            ((ArrayCollection) ((PointerInputModifierNode) keyboardHelper.instance).nodes).clear();
        }
    }

    public final void saveState(Bundle outState) {
        // These keys must match the ones setup reads. secondary is true only when the menu's
        // current item index is 2.
        outState.putBoolean("SlidingActivityHelper.open", ((SlidingMenu) this.state).b());
        outState.putBoolean("SlidingActivityHelper.secondary", ((SlidingMenu) this.state).a.getCurrentItem() == 2);
    }

    public final void setup(Bundle savedInstanceState) {
        // Setup runs once; later calls return without touching the menu.
        if (this.initialized) {
            return;
        }
        View behind = (View) this.current;
        View above = (View) this.items;
        // Both views must already be set, or setup fails with the state error below.
        if (behind != null && above != null) {
            this.initialized = true;
            ((SlidingMenu) this.state).a((Activity) this.host, 0);
            boolean open = false;
            boolean secondary = false;
            // With no saved bundle, both flags default to false.
            if (savedInstanceState != null) {
                open = savedInstanceState.getBoolean("SlidingActivityHelper.open");
                secondary = savedInstanceState.getBoolean("SlidingActivityHelper.secondary");
            }
            // Restoring is posted to the current thread's looper, so it runs after this call
            // returns rather than during it.
            new Handler().post(new RestoreRunnable(this, open, secondary));
            return;
        }
        IllegalStateHelper.fail("Both setBehindContentView must be called in onCreate in addition to setContentView.");
    }

    /**
     * The stack starts empty and current starts null, so the first push always counts as a change.
     */
    public ImageTargetHelper(Callback0 config, boolean resetOnNavigation) {
        this.mode = 4;
        this.initialized = resetOnNavigation;
        this.host = config;
        this.state = ThemeNavigator.of(0.0f);
        this.items = new ArrayList();
    }

    public ImageTargetHelper(HostFragment fragment) {
        this.mode = 2;
        this.host = fragment;
        this.state = new KeyboardViewHolder((Host) fragment.viewHolder.host);
        this.items = new DispatchHolder(12);
        this.current = new PendingList();
    }

    public ImageTargetHelper(AssetHolder assetHolder, BitmapCallback bitmapCallback, Rect rect, boolean z, Point point) {
        this.mode = 1;
        this.host = bitmapCallback;
        this.state = rect;
        this.initialized = z;
        this.items = point;
        this.current = assetHolder;
    }

    public ImageTargetHelper(boolean flipImage, ImageView imageView, LoadCallback callback, FragmentActivity activity, ColorDrawable errorDrawable) {
        this.mode = 0;
        this.initialized = flipImage;
        this.host = imageView;
        this.state = callback;
        this.items = activity;
        this.current = errorDrawable;
    }

    /**
     * NavPush, FadeIn and SlideIn append the frame. NavPop, FadeOut, SlideOut and SlideOutAlt
     * remove their item, meaning the first equal entry. Any other frame leaves everything
     * unchanged.
     */
    public void updateStack(NavItem frame, CoroutineScope scope) {
        NavItem transition;
        ArrayList items = (ArrayList) this.items;
        boolean isPush = frame instanceof NavPush;

        // Update stack
        if (isPush) {
            items.add(frame);
        } else if (frame instanceof NavPop) {
            items.remove(((NavPop) frame).item);
        } else if (frame instanceof FadeIn) {
            items.add(frame);
        } else if (frame instanceof FadeOut) {
            items.remove(((FadeOut) frame).item);
        } else if (frame instanceof SlideIn) {
            items.add(frame);
        } else if (frame instanceof SlideOut) {
            items.remove(((SlideOut) frame).item);
        } else if (frame instanceof SlideOutAlt) {
            items.remove(((SlideOutAlt) frame).item);
        } else {
            return;
        }

        // Animation runs only when the top of the stack changed, and current then records the new
        // top.
        transition = (NavItem) CollectionsKt.lastOrNull(items);
        if (!CoroutineBuilders.areEqual((NavItem) this.current, transition)) {
            if (transition != null) {
                TransitionConfig config = (TransitionConfig) ((Callback0) this.host).invoke();
                // The target alpha comes from the incoming frame's type. A pop that reveals an
                // older item fades toward 0, while a FadeIn push uses config.fadeAlpha.
                float target = 0.0f;
                if (isPush) {
                    target = config.pushAlpha;
                } else if (frame instanceof FadeIn) {
                    target = config.fadeAlpha;
                } else if (frame instanceof SlideIn) {
                    target = config.slideAlpha;
                }
                // The spec depends on the new top's type: NavPush keeps the default, and FadeIn or
                // SlideIn get a spec built with 45.
                AnimationSpec out = AnimationDefaults.defaultSpec;
                if (!(transition instanceof NavPush)) {
                    if (transition instanceof FadeIn) {
                        out = new AnimationSpec(45, Easing.standard, 2);
                    } else if (transition instanceof SlideIn) {
                        out = new AnimationSpec(45, Easing.standard, 2);
                    }
                }

                CoroutineBuilders.launch(scope, null, null, new FadeUpdateBlock(this, target, out, null), 3);
            } else {
                // When the stack is now empty, the slide block runs instead. It gets a spec built
                // with 150 only when the previous top was a SlideIn that is neither a NavPush nor
                // a FadeIn.
                NavItem type = (NavItem) this.current;
                AnimationSpec alpha = AnimationDefaults.defaultSpec;
                if (!(type instanceof NavPush) && !(type instanceof FadeIn) && type instanceof SlideIn) {
                    alpha = new AnimationSpec(150, Easing.standard, 2);
                }

                CoroutineBuilders.launch(scope, null, null, new SlideUpdateBlock(this, alpha, null, 19), 3);
            }
            this.current = transition;
        }
    }

    /**
     * Draws the color scaled by the factor read from state. Nothing is drawn when the factor is
     * zero or negative.
     */
    public final void drawFaded(DrawScope target, float progress, long color) {
        OverlayConfig drawParams = target.drawParams;
        float factor = ((Number) ((ValueProvider) this.state).get()).floatValue();
        if (factor > 0.0f) {
            long finalColor = ColorUtil.withAlpha(color, factor);
            // When the flag is set, the fill is clipped to the draw area and the canvas is
            // restored in finally. The clip therefore never outlasts this call, even on an
            // exception.
            if (this.initialized) {
                float width = SizeUtils.getWidth(drawParams.getSize());
                float height = SizeUtils.getHeight(drawParams.getSize());
                NestedScrollConfig canvas = drawParams.drawContext;
                long size = canvas.getSize();
                canvas.getCanvas().save();
                try {
                    ((NestedScrollConfig) ((PhotoRunnable) canvas.transform).context).getCanvas()
                            .clipRect(0.0f, 0.0f, width, height, 1);
                    DrawUtils.fill(target, finalColor, progress, 0L, 124);
                    return;
                } finally {
                    BooleanHasher.restore(canvas, size);
                }
            }

            DrawUtils.fill(target, finalColor, progress, 0L, 124);
        }
    }
}
