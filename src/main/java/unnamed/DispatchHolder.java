/*
 * Each instance implements many unrelated callback interfaces and holds a kind code and a single
 * target object. The callbacks that use target cast it to the type they expect, so an instance
 * only serves the callbacks matching what it was built with, and any other call throws
 * ClassCastException. Only onDataLoaded, onDataRefreshed and onLoadComplete read kind: 3 means a
 * LiveWallpaperActivity target, and any other value means a ParallaxWallpaperDisplayWidgetView.
 * The MutableScatterMap methods keep a multimap where a key holds either one value or a
 * MutableScatterSet of values.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.UserManager;
import android.view.View;
import android.widget.OverScroller;

import androidx.activity.result.ActivityResultLauncher;
import androidx.collection.LongSparseArray;
import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewGlueCommunicator;

import com.android.customization.model.mask.IconMaskOption;
import com.google.android.material.behavior.SwipeDismissAccess;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.iconlib.edit.studio.bean.Blur;
import com.welrovan.theme.store.LiveWallpaperActivity;
import com.welrovan.theme.store.MineTabActivity;
import com.welrovan.theme.store.ThemeApplyActivity;
import com.tortadex.PictureEffectSettingActivity;
import com.tortadex.picmotion.PicMotionActivity;
import com.tortadex.rgbLight.RGBLightSettingActivity;
import com.tortadex.search.SearchActivity;
import com.belnofen.s20.slidingmenu.custom.SidebarEditActivity;
import com.belnofen.s20.widget.ParallaxWallpaperDisplayWidgetView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public class DispatchHolder
    implements StreamRewinder,
               ApplyCallback,
               MaskAdjustListener,
               ViewCommand,
               WallpaperLoadListener,
               SplitStrategy,
               TextSubmitListener,
               LevelChangeListener,
               SliderChangeListener,
               PagerController,
               OnApplyWindowInsetsListener,
               CompleteListener,
               ItemMoveListener,
               SwipeActionListener,
			   ProfileStoreHolder
{
    /**
     * Set by every constructor; the stream, config and web-profile paths fix it at 2, 14 and 13.
     */
    public final int kind;
    public final Object target;
    /**
     * Filled by getInstance on its first supported call and then returned as is.
     */
    public static DispatchHolder instance;

    /**
     * Kind 17 gives a LinkedHashSet and 18 a MutableScatterMap for the multimap methods. Kind 29
     * gives a ValueAnimator, and every other kind a LongSparseArray, as buildDiff expects.
     */
    public DispatchHolder(int kind)
    {
        this.kind = kind;
        switch (kind) {
            default:
                target = new LongSparseArray();
                break;
            case 17:
                target = new LinkedHashSet();
                break;
            case 18:
                target = new MutableScatterMap();
                break;
            case 29:
                target = new ValueAnimator();
                break;
        }
    }

    /**
     * Kind 28 fetches the UserManager through the "user" system service name; every other kind
     * builds an OverScroller on the context.
     */
    public DispatchHolder(Context context, int kind)
    {
        this.kind = kind;
        switch (kind) {
            default:
                target = new OverScroller(context);
                break;

            case 28:
                target = (UserManager)context.getSystemService("user");
                break;
        }

    }

    /**
     * The stream's start is marked at once so rewindAndGet can return to it; cleanup later calls
     * release on the same wrapper.
     */
    public DispatchHolder(InputStream inputStream, ByteArrayPool pool)
    {
        kind = 2;
        target = new BufferedRewindStream(inputStream, pool);
        ((BufferedRewindStream)target).mark(0x500000);
    }

    /**
     * Requires the holder's target to be a ConfigApi; any other type throws ClassCastException
     * here rather than at first use.
     */
    public DispatchHolder(ConfigHolder configHolder)
    {
        kind = 14;
        target = (ConfigApi) configHolder.target;
    }

    /**
     * Stores the caller's pair unchecked; getInstance uses it with kind 13 and the WebView profile
     * store.
     */
    public DispatchHolder(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The support check runs on every call, even after caching, so an unsupported WebView always
     * gets the UnsupportedOperationException.
     */
    public static DispatchHolder getInstance()
    {
        if (!WebViewFeatureInternal.MULTI_PROFILE.isSupportedByWebView()) {
            throw WebViewFeatureInternal.getUnsupportedOperationException();
        }

        if(instance == null) {
            instance = new DispatchHolder(13, WebViewGlueCommunicator.getFactory().getProfileStore());
        }
        return instance;
    }

    /**
     * Offset changes are ignored.
     */
    @Override
    public void onOffsetChanged(float f)
    {
		
    }

    /**
     * Only valid for the kind-2 stream holder.
     */
    @Override
    public void cleanup()
    {
        ((BufferedRewindStream)target).release();
    }

    /**
     * The string is not read; the work goes to a kind-27 TaskRunnable3 on the activity's UI
     * thread.
     */
    @Override
    public void back(String s)
    {
        ((ThemeApplyActivity)target).runOnUiThread(new TaskRunnable3(27, this));
    }

    /**
     * Angle changes are ignored.
     */
    @Override
    public void onAngleChanged(float f)
    {
		
    }

    /**
     * Returns false and leaves the view alone when the behavior refuses the view. Otherwise it
     * slides the view a full width away and makes it fully transparent.
     */
    @Override
    public boolean perform(View view)
    {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior)target;
        boolean canDismiss = behavior.canSwipeDismissView(view);

        if (canDismiss)
        {
            byte rtl = 0;
            if (view.getLayoutDirection() == 1)
            {
                rtl = 1;
            }
            int i = SwipeDismissAccess.swipeDirection(behavior);
// Slides left for direction 0 in right-to-left layout or direction 1 in left-to-right layout; any
// other case slides right. With width 300, direction 0 gives +300 in left-to-right and -300 in
// right-to-left.
view.offsetLeftAndRight(i == 0 && rtl != 0 || i == 1 && rtl == 0 ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0F);
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Resets to the mark set by the kind-2 constructor and returns the same wrapper object.
     */
    @Override
    public Object rewindAndGet()
    {
        BufferedRewindStream stream = (BufferedRewindStream)target;
        stream.reset();
        return stream;
    }

    /**
     * Only the first mask option takes the scale; with no options nothing changes and refresh is
     * skipped.
     */
    @Override
    public void onScaleChanged(float f)
    {
        IconMaskEditor editor = (IconMaskEditor)target;
        if(editor.options.size() > 0) {
            IconMaskOption iconMaskOption = (IconMaskOption)editor.options.get(0);
            iconMaskOption.scale = f;
            IconMaskEditor.refresh(editor);
        }
    }

    @Override
    public void onDataLoaded(ArrayList list, ArrayList extraList)
    {
        switch(kind) {
            default:
                ((ParallaxWallpaperDisplayWidgetView)this.target).postDelayed(new DispatchRunnable(4, this, list), 500L);
                break;
            case 3:
                // Both lists are cleared before refilling so repeated loads do not pile up.
                // Wallpapers are sorted before bindList sees them, and the adapter is filled last
                // with the same two lists.
                LiveWallpaperActivity liveWallpaperActivity = (LiveWallpaperActivity)this.target;
                ArrayList arrayList = liveWallpaperActivity.wallpapers;
                arrayList.clear();
                liveWallpaperActivity.extraItems.clear();
                arrayList.addAll(list);
                SearchActivity.sortItems(arrayList);
                liveWallpaperActivity.extraItems.addAll(extraList);
                LiveWallpaperActivity.bindList(liveWallpaperActivity, arrayList, LiveWallpaperActivity.getSortMode(liveWallpaperActivity));
                liveWallpaperActivity.adapter.populate(arrayList, liveWallpaperActivity.extraItems);
        }
    }

    @Override
    public void onDataRefreshed(ArrayList list, ArrayList extraList)
    {
        switch(kind) {
            default:
                ((ParallaxWallpaperDisplayWidgetView)target).postDelayed(new DelayedListRunnable(17, this, list), 500L);
                break;
            case 3:
                LiveWallpaperActivity liveWallpaperActivity = (LiveWallpaperActivity)target;
                ArrayList extraItems = liveWallpaperActivity.extraItems;
                ArrayList arrayList = liveWallpaperActivity.wallpapers;
                // When TimingUtil.supportsIsDestroyed is false the destroyed check is skipped and
                // the refresh runs; otherwise a destroyed activity is left untouched.
                if (!TimingUtil.supportsIsDestroyed || !liveWallpaperActivity.isDestroyed()) {
                    arrayList.clear();
                    extraItems.clear();
                    arrayList.addAll(list);
                    SearchActivity.sortItems(arrayList);
                    extraItems.addAll(extraList);
                    LiveWallpaperActivity.bindList(liveWallpaperActivity, arrayList, LiveWallpaperActivity.getSortMode(liveWallpaperActivity));
                    liveWallpaperActivity.adapter.populate(arrayList, extraItems);
                }
        }
    }

    @Override
    public Iterator iterator(TextSplitter splitter, CharSequence sequence)
    {
        // Each call returns a new iterator over sequence, tied to this holder and the splitter;
        // target is not read.
        return new SplitIterator(this, splitter, sequence);
    }

    @Override
    public boolean onTextSubmitted(String s)
    {
        int v;
        try {
            // The text must parse as an integer after trimming: " 12 " gives 12, while "12a"
            // returns false with nothing stored or launched. A null string throws
            // NullPointerException.
            v = Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return false;
        }
        PictureEffectSettingActivity pictureEffectSettingActivity = (PictureEffectSettingActivity)target;
        // The parsed number is stored in pendingValue before the picker launches.
        pictureEffectSettingActivity.pendingValue = v;
        ActivityResultLauncher launcher = pictureEffectSettingActivity.pickerLauncher;
        int i = MediaPickerLimits.maxItems();
        MediaTab tab = MediaTab.defaultTab;
        MediaRequest request = new MediaRequest();
        request.mediaType = InitialMediaType.INSTANCE;
        MediaPickerLimits.maxItems();
        // mediaType is assigned twice and SelectedMediaType is the value sent; maxItems comes from
        // the first MediaPickerLimits call.
        request.mediaType = SelectedMediaType.INSTANCE;
        request.maxItems = i;
        request.tab = tab;
        launcher.launch(request, null);
        // Returns false on this success path as well.
        return false;
    }

    @Override
    public void onLoadComplete()
    {
        // Kind 3 has nothing to hide; other kinds hide the widget's loading view if it exists.
        switch(kind) {
            default:
                View view = ((ParallaxWallpaperDisplayWidgetView)target).loadingView;
                if(view != null) {
                    view.setVisibility(View.GONE);
                }
                break;

            case 3:
                break;

        }
    }

    @Override
    public void onLevelChanged(int i)
    {
        RGBLightSettingActivity rgblightsettingactivity = (RGBLightSettingActivity)target;
        // level is stored first so apply receives the new level together with the activity's
        // current mode.
        rgblightsettingactivity.level = i;
        rgblightsettingactivity.lightHolder.getRGBLight().apply(rgblightsettingactivity.mode, rgblightsettingactivity.level);
    }

    @Override
    public void onSliderChanged(String s, float f)
    {	
        BlurEditPanel panel = (BlurEditPanel)target;
        // Slider keys map onto blur settings; unknown keys are ignored, and a null key throws
        // NullPointerException.
        switch(s) {
            case "horizon_dist":
                // Distances are centred on 50, so a slider value of 80 gives offset 30 and 50
                // gives 0.
                panel.getBlur().setOffsetX(f - 50F);
                break;
			case "scale":
                Blur blur = panel.getBlur();
                // Scale is a percentage with a floor of 0.1: 150 gives 1.5, while 5 gives 0.05,
                // which is raised to 0.1.
                float size = f / 100F;
                if(size < 0.1F) {
                    size = 0.1F;
                }
                blur.setSize(size);
                break;
            case "vertical_dist":
                panel.getBlur().setOffsetY(f - 50F);
                break;
            case "angle":
                // The angle is centred on 180, so 0 gives -180 and 360 gives 180.
                panel.getBlur().setAngle(f - 180F);
                break;
        }
		
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets)
    {
        // Reads the insets for type mask 2 and keeps their bottom on the activity. Only the bottom
        // panel's bottom edge is padded, and the insets are returned unconsumed.
        Insets values = insets.getInsets(2);
        PicMotionActivity picmotionactivity = (PicMotionActivity)target;
        picmotionactivity.bottomInset = values.bottom;
        picmotionactivity.binding.bottomPanel.setPadding(0, 0, 0, picmotionactivity.bottomInset);
        return insets;
    }

    @Override
    public void onComplete()
    {
        MineTabActivity mineTabActivity = (MineTabActivity)target;
        // Reselects the current tab by position; if currentTab is not in tabs, indexOf passes -1.
        mineTabActivity.selectTab(mineTabActivity.tabs.indexOf(mineTabActivity.currentTab));
    }

    /**
     * Dismiss events are ignored.
     */
    @Override
    public void onItemDismiss(RecyclerView.ViewHolder holder)
    {}

    @Override
    public boolean onItemMove(RecyclerView.ViewHolder from, RecyclerView.ViewHolder to)
    {
        // Swaps the two items in the backing list, then reports the move so the adapter updates,
        // and returns true to accept it. A holder with no binding position yields -1, and the swap
        // then throws IndexOutOfBoundsException.
        int fromPos = from.getBindingAdapterPosition();
        int toPos = to.getBindingAdapterPosition();
        SidebarEditActivity sidebarEditActivity = (SidebarEditActivity)target;
        Collections.swap(sidebarEditActivity.sidebarItems, fromPos, toPos);
        sidebarEditActivity.adapter.notifyItemMoved(fromPos, toPos);
        return true;
    }

    public WebProfile getOrCreateProfile(String s)
    {
        // Needs multi-profile support, like getInstance. It asks the kind-13 profile store for the
        // named profile, converts the result to ProfileBoundaryInterface and wraps it in a
        // WebProfile.
        if (!WebViewFeatureInternal.MULTI_PROFILE.isSupportedByWebView())
            throw WebViewFeatureInternal.getUnsupportedOperationException();
        else
            return new WebProfile(BoundaryInterfaceReflectionUtil.castToSuppLibClass(ProfileBoundaryInterface.class, ((ProfileStoreBoundaryInterface) target).getOrCreateProfile(s)));
     }

    /**
     * An absent key stores value alone, and an existing set simply gains value. A different single
     * value is promoted to a MutableScatterSet holding both, and the identical object is left as
     * is. Sameness is by reference, so equal but distinct objects still form a group.
     */
    public void putValue(Object rawKey, Object value)
    {
        Object key = rawKey;
        MutableScatterMap map = (MutableScatterMap) this.target;
        // A negative index means the key is absent and holds the free slot as its bitwise
        // complement.
        int i = map.findInsertIndex(key);
        boolean absent;
        if(i < 0)
                    absent = true;
	     else
            absent = false;
		 
        Object existing;
        if(absent)
        {
            existing = null;
        } else
        {
            existing = map.values[i];
        }
        if(existing != null)
        {
            if((existing instanceof MutableScatterSet))
            {
                ((MutableScatterSet)existing).add(value);
				value = existing;
            } else
            if(existing != value)
            {
                MutableScatterSet group = new MutableScatterSet();
                group.add(existing);
                group.add(value);
                value = group;
            } else
            {
                value = existing;
            }
        }
        if(absent)
		{
            // Decodes the free slot: an index of -6 gives slot 5.
            int index = ~i;
            map.keys[index] = rawKey;
            map.values[index] = value;
        } else
        {
            map.values[i] = value;
        }
    }

    public void propagateSwipe(SwipeMenuLayout swipemenulayout, int i, int j, int k)
	{
        // When SwipeMenuRecyclerView.p(recyclerView) is non-null, the result is cast to
        // DispatchHolder and given the same arguments, so the call chains to that holder's own
        // target.
        SwipeMenuRecyclerView recyclerView = (SwipeMenuRecyclerView)target;
        if(SwipeMenuRecyclerView.p(recyclerView) != null)
		{
            DispatchHolder listener = (DispatchHolder) SwipeMenuRecyclerView.p(recyclerView);
            listener.propagateSwipe(swipemenulayout, i, j, k);
        }
    }

    /**
     * Pairs each pointer sample with the state saved for its id by the previous call and returns
     * the changes, keyed by id, in a kind-27 KindedRecord. The LongSparseArray target carries that
     * state from one call to the next.
     */
    public KindedRecord buildDiff(SuspendKey suspendkey, RootView rootView)
    {
        List list = (List)suspendkey.samples;
        LongSparseArray previousStates = (LongSparseArray)target;
        LongSparseArray changes = new LongSparseArray(list.size());
        int i = 0;
        for(int j = list.size(); i < j;)
        {
            PointerSample sample = (PointerSample)list.get(i);
            long l = sample.id;
            PreviousPointerState previous = (PreviousPointerState)previousStates.get(l);
            PointerChange change;
            if(previous == null)
            {
                // A pointer with no saved state counts as new: its own uptime and position serve
                // as the previous ones, and previousDown is false.
                change = new PointerChange(sample.id, sample.uptime, sample.position, sample.down, sample.pressure, sample.uptime, sample.position, false, sample.type, sample.historical, sample.scrollDelta, sample.originalPosition);
            } else
            {
                long previousUptime = previous.uptime;
                boolean previousDown = previous.down;
                // Saved positions are screen coordinates and are converted to local ones at read
                // time.
                long previousPosition = rootView.toLocalPosition(previous.screenPosition);
                change = new PointerChange(sample.id, sample.uptime, sample.position, sample.down, sample.pressure, previousUptime, previousPosition, previousDown, sample.type, sample.historical, sample.scrollDelta, sample.originalPosition);
            }
            // A repeated id in one list overwrites the earlier change, and the later sample sees
            // the state the earlier one saved.
            changes.put(sample.id, change);
            // State is kept only while the pointer is down, so the next sample after a release
            // starts fresh. For example, id 3 down at 100 and then at 116 gets previous uptime 100
            // and previousDown true.
            if(sample.down)
                previousStates.put(l, new PreviousPointerState(sample.uptime, sample.screenPosition, sample.down));
            else
                previousStates.remove(l);
            i++;
        }

        return new KindedRecord(27, changes, suspendkey, false);
    }

    /**
     * Removes value under every key. Groups lose it and are dropped once empty, while a single
     * value is dropped only when it is the same object, unlike the equals test in removeValue. The
     * map's metadata is read directly, with one control byte per slot and eight per word.
     */
    public void removeAllMatching(Object value)
    {
        MutableScatterMap map = (MutableScatterMap)target;
        long[] metadata = map.metadata;
        // i is the last word scanned, so fewer than two words means nothing is visited; with three
        // words, words 0 and 1 are read.
        int i = metadata.length - 2;
        if(i >= 0)
        {
            int k = 0;
            do
            {
                long word = metadata[k];
                // Skips a word whose eight bytes all fail the bit test for an occupied slot.
                if((~(word << 7) & word & 0x8080808080808080L) != 0x8080808080808080L)
                {
                    // Earlier words give 8 slots; the last word, where k equals i, gives 7 and
                    // then ends the loop through the check below.
                    int slotCount = 8 - (~(k - i) >>> 0x1f);
                    for(int l = 0; l < slotCount; l++)
                    {
                        // A byte under 128 marks an occupied slot; the shift at the end of each
                        // step brings the next slot's byte into place.
                        if((word & 0xffL) < 128L)
                        {
                            // Word 1, byte 2 gives slot 10.
                            int slot = (k << 3) + l;
                            Object key = map.keys[slot];
                            Object stored = map.values[slot];
                            boolean matched;
                            if(stored instanceof MutableScatterSet)
                            {
                                MutableScatterSet group = (MutableScatterSet)stored;
                                group.remove(value);
                                matched = group.isEmpty();
                            } else
                            if(stored == value)
                                matched = true;
                            else
                                matched = false;
                            // The current word was copied into word, so removals do not change the
                            // bytes still to be read from it.
                            if(matched)
                                map.removeValueAt(slot);
                        }
                        word >>= 8;
                    }

                    if(slotCount != 8)
                        break;
                }
                if(k == i)
                    break;
                k++;
            } while(true);
        }
    }

    /**
     * Reports whether value was found: an absent key gives false. A group loses value and the key
     * is dropped once the group is empty, while a single value is removed when equals matches.
     */
    public boolean removeValue(Object rawKey, Object value)
    {
        Object key = rawKey;
        MutableScatterMap map = (MutableScatterMap) this.target;

        Object stored = map.get(key);
        if(stored == null)
            return false;
        boolean result;
        if((stored instanceof MutableScatterSet))
        {
            MutableScatterSet group = (MutableScatterSet)stored;
            boolean removed = group.remove(value);
            result = removed;
            if(removed)
            {
                if(group.isEmpty())
                    removed = true;
                else
                    removed = false;
                if(removed)
                {
                    map.remove(key);
                    return true;
                }
            }
        } else
        if(stored.equals(value))
        {
            map.remove(key);
            result = true;
        } else
        {
            result = false;
        }
        return result;
    }

    /**
     * Each call adds another callback wrapping listener in a kind-1 PageChangeListener; earlier
     * callbacks stay registered.
     */
    @Override
    public void setOnChangeListener(PageSelector listener)
    {
        ((ViewPager2)target).registerOnPageChangeCallback(new PageChangeListener(1, listener));
    }

    /**
     * Jumps straight to page i with smooth scrolling off.
     */
    @Override
    public void snapToPageImmediately(int i)
    {
        ((ViewPager2)target).setCurrentItem(i, false);
    }
}
