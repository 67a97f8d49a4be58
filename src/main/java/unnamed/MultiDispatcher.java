/*
 * Gathers many unrelated callbacks into one class. Each method casts target to the one type it
 * expects and forwards the event to it, so the methods an instance may receive depend on what its
 * constructor stored in target. A method whose cast does not match throws ClassCastException. kind
 * records the role the instance was built for but is read only by onProgressChanged and onError.
 * Some constructors take target from the caller; others build it themselves as a map, pool, thread
 * pool, descriptor holder or content-info object.
 */
package unnamed;

import android.content.ClipDescription;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.util.Log;
import android.view.View;

import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.android.wallpaper.widget.SeparatedTabLayout;
import com.iconlib.edit.studio.bean.Logo;
import com.welrovan.select.activities.SelectAppsActivity;
import com.welrovan.theme.store.LiveWallpaperActivity;
import com.welrovan.theme.store.MineTabActivity;
import com.tortadex.PictureEffectSettingActivity;
import com.tortadex.category.CategoryRecycleView;
import com.tortadex.clock.OrdinaryClockSettingActivity;
import com.tortadex.search.SearchActivity;
import com.belnofen.s20.slidingmenu.SlidingPageView;
import com.belnofen.s20.slidingmenu.lib.SidebarLayoutCustom;
import com.belnofen.s20.slidingmenu.lib.SlidingMenu;
import com.widgetbox.lib.framewidget.NewCropPhotoActivity;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class MultiDispatcher implements CompletionCallback, DataSink, ColorSelectListener, BackListener, OpenListener, SelectionCallback, LoadCallback, ResultCodeCallback, SearchResultListener, InstanceProvider, OptionsListener, SeekValueListener, ImagePickListener, FileDescriptorSource {
    /**
     * Set by every constructor; only onProgressChanged (9 against any other) and onError (0
     * against any other) branch on it.
     */
    public final int kind;
    /**
     * Receiver of every forwarded call; its runtime type must match the cast in whichever method
     * is invoked.
     */
    public Object target;

    /**
     * Builds target from i: 12 gives a RecycleOperation with 500, 17 a decoder chosen by API
     * level, 21 an insertion-ordered map, and any other value an empty HashMap. The byte only
     * tells this overload apart.
     */
    public MultiDispatcher(int i, byte unused) {
        kind = i;
        switch (i) {
            case 12:
                target = new RecycleOperation(500L);
                break;
            case 17:
                // PieDecoder from API 28 upward; earlier versions get LegacyDecoder.
                this.target = Build.VERSION.SDK_INT >= 28 ? new PieDecoder(2) : new LegacyDecoder();
                break;
            case 21:
                this.target = new LinkedHashMap<>();
                break;
            default:
                this.target = new HashMap<>();
                break;
        }
    }

    private final void logFailure(Throwable th) {
    }

    @Override
    public void onColorSelected(int i) {
        // The activity sits one level deeper here, in the target field of a ClickDispatcher2.
        OrdinaryClockSettingActivity ordinaryClockSettingActivity = (OrdinaryClockSettingActivity) ((ClickDispatcher2) this.target).target;
        // The new color goes to the activity field, the preview swatch and the saved settings,
        // then to the live clock if one exists, which redraws through refresh.
        ordinaryClockSettingActivity.clockColor = i;
        ordinaryClockSettingActivity.colorPreview.setImageDrawable(new ColorDrawable(ordinaryClockSettingActivity.clockColor));
        ordinaryClockSettingActivity.clockSettings.color = ordinaryClockSettingActivity.clockColor;
        if (ordinaryClockSettingActivity.clockPreview.getSimpleOrdinaryClock() != null) {
            SimpleOrdinaryClock simpleOrdinaryClock = ordinaryClockSettingActivity.clockPreview.getSimpleOrdinaryClock();
            simpleOrdinaryClock.color = ordinaryClockSettingActivity.clockColor;
            simpleOrdinaryClock.refresh();
        }
    }

    @Override
    public void onStarted() {
    }

    /**
     * Ignores the string and posts a follow-up task on the sidebar view half a second later.
     */
    @Override
    public void back(String str) {
        ((SidebarLayoutCustom) target).postDelayed(new DispatchRunnable2(24, this), 500L);
    }

    @Override
    public void onOpened() {
        // Cancels any pending openTask before posting it 200 ms ahead, so a burst of opens runs it
        // once, 200 ms after the last call.
        SlidingMenu slidingMenu = (SlidingMenu) this.target;
        OpenTask openTask = slidingMenu.openTask;
        // The handler is created on first open with the no-argument constructor, so this needs a
        // thread with a Looper.
        if (slidingMenu.handler == null) {
            slidingMenu.handler = new Handler();
        }
        slidingMenu.handler.removeCallbacks(openTask);
        slidingMenu.handler.postDelayed(openTask, 200L);
    }

    /**
     * Files an entry into a two-level map: groupId picks an inner TreeMap, created on first use,
     * that keeps entries sorted by position. An entry with the same group and position replaces
     * the earlier one.
     */
    public void storeEntry(GroupedEntry entry) {
        Map map;
        // A null entry throws NullPointerException here, before any field is read.
        entry.getClass();
        int groupId = entry.groupId;
        int position = entry.position;
        Map groups = (Map) this.target;
        Integer valueOf = groupId;
        Object obj = groups.get(valueOf);
        if (obj != null) {
            map = (Map) obj;
        } else {
            TreeMap treeMap = new TreeMap();
            groups.put(valueOf, treeMap);
            map = treeMap;
        }
        map.put(Integer.valueOf(position), entry);
    }

    /**
     * Turns a profile-install result code into its name for logging, then passes the code to the
     * receiver; 9 and any unlisted code get an empty name.
     */
    @Override
    public void onResultReceived(int leader, Object data) {
        String str;
        if (leader == 1) {
            str = "RESULT_INSTALL_SUCCESS";
        } else if (leader == 2) {
            str = "RESULT_ALREADY_INSTALLED";
        } else if (leader == 3) {
            str = "RESULT_UNSUPPORTED_ART_VERSION";
        } else if (leader == 4) {
            str = "RESULT_NOT_WRITABLE";
        } else if (leader == 5) {
            str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
        } else if (leader == 6) {
            str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
        } else if (leader == 7) {
            str = "RESULT_IO_EXCEPTION";
        } else if (leader == 8) {
            str = "RESULT_PARSE_EXCEPTION";
        } else if (leader == 10) {
            str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
        } else if (leader != 11) {
            str = "";
        } else {
            str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        }
        // Only 6, 7 and 8 are logged, and for them data must be a Throwable or the cast fails.
        if (leader == 6 || leader == 7 || leader == 8) {
            Log.e("ProfileInstaller", str, (Throwable) data);
        }
        ((ProfileInstallReceiver) target).setResultCode(leader);
    }

    /**
     * Replaces the fragment's item and extra lists with the new results, sorts the items, then
     * rebinds the category view; with no context the lists still change but nothing is redrawn.
     */
    @Override
    public void onResultsLoaded(ArrayList results, ArrayList extraResults) {
        ConfigFragment configFragment = (ConfigFragment) this.target;
        ArrayList items = configFragment.items;
        items.clear();
        ArrayList extras = configFragment.extras;
        extras.clear();
        // A null list throws here, after both lists were already cleared, leaving them empty.
        results.getClass();
        items.addAll(results);
        SearchActivity.sortItems(items);
        extraResults.getClass();
        extras.addAll(extraResults);
        Context context = configFragment.getContext();
        if (context != null) {
            configFragment.bindCategories(LiveWallpaperActivity.getSortMode(context), items);
            CategoryRecycleView categoryRecycleView = configFragment.categoryView;
            categoryRecycleView.populate(items, extras);
        }
    }

    @Override
    public Object get() {
        // Builds a new database opener on each call from the context supplied by the wrapped
        // provider.
        return new EventDatabaseOpener((Context) ((ContextProvider) target).get(), EventDatabaseOpener.SCHEMA_VERSION, "com.google.android.datatransport.events");
    }

    /**
     * Same steps as onResultsLoaded, so both callbacks leave the fragment in the same state.
     */
    @Override
    public void onResultsRefreshed(ArrayList results, ArrayList extraResults) {
        ConfigFragment configFragment = (ConfigFragment) this.target;
        ArrayList items = configFragment.items;
        items.clear();
        ArrayList extras = configFragment.extras;
        extras.clear();
        results.getClass();
        items.addAll(results);
        SearchActivity.sortItems(items);
        extraResults.getClass();
        extras.addAll(extraResults);
        Context context = configFragment.getContext();
        if (context != null) {
            configFragment.bindCategories(LiveWallpaperActivity.getSortMode(context), items);
            CategoryRecycleView categoryRecycleView = configFragment.categoryView;
            categoryRecycleView.populate(items, extras);
        }
    }

    /**
     * Groups icon-pack options by section for the tabbed picker: section names go into
     * pendingCallbacks in first-seen order, and tabsByKey maps each name to its options. The first
     * active option becomes pickerState, and tabs are built only while the tab layout has none.
     */
    @Override
    public void onOptionsLoaded(List list) {
        list.size();
        IconPackSectionPresenter iconPackSectionPresenter = (IconPackSectionPresenter) target;
        ArrayList arrayList = iconPackSectionPresenter.pendingCallbacks;
        arrayList.clear();
        HashMap hashMap = iconPackSectionPresenter.tabsByKey;
        hashMap.clear();
        // An EmptyIconPackOption is held and added before the next non-empty option, in that
        // option's section. A trailing one is dropped.
        IconPackOption pendingEmpty = null;
        for (int i = 0; i < list.size(); i++) {
            IconPackOption option = (IconPackOption) list.get(i);
            if (option instanceof EmptyIconPackOption) {
                pendingEmpty = option;
            } else {
                String str = option.section;
                ArrayList sectionItems = (ArrayList) hashMap.get(str);
                // For example, A(s1), an empty option E, B(s2), C(s1) gives sections s1 then s2,
                // with s1 holding A, C and s2 holding E, B.
                if (sectionItems == null) {
                    sectionItems = new ArrayList();
                    arrayList.add(str);
                    hashMap.put(str, sectionItems);
                }
                if (pendingEmpty != null) {
                    sectionItems.add(pendingEmpty);
                    pendingEmpty = null;
                }
                sectionItems.add(option);
            }
        }
        // Empty options are checked too; if none reports active, pickerState keeps its earlier
        // value.
        Iterator it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                IconPackOption candidate = (IconPackOption) it.next();
                if (candidate.isActive(iconPackSectionPresenter.iconPackManager)) {
                    iconPackSectionPresenter.pickerState = candidate;
                    break;
                }
            } else {
                break;
            }
        }
        iconPackSectionPresenter.pagerAdapter.notifyDataSetChanged();
        // Later loads keep the existing tabs and their titles while the pager data is refreshed.
        if (iconPackSectionPresenter.tabLayout.getTabCount() == 0) {
            for (int index = 0; index < arrayList.size(); index++) {
                SeparatedTabLayout separatedTabLayout = iconPackSectionPresenter.tabLayout;
                TabLayout.Tab tab = separatedTabLayout.newTab();
                tab.setText((CharSequence) arrayList.get(index));
                separatedTabLayout.addTab(tab, index);
            }
        }
        // Returns to the first page without animation after every load.
        iconPackSectionPresenter.viewPager.setCurrentItem(0, false);
    }

    @Override
    public boolean onValueChanged(String str) {
        PictureEffectSettingActivity pictureEffectSettingActivity = (PictureEffectSettingActivity) this.target;
        pictureEffectSettingActivity.selectedIndex = Integer.parseInt(str);
        pictureEffectSettingActivity.regeneratePreviews();
        pictureEffectSettingActivity.refreshEffect();
        return true;
    }

    @Override
    public void onRefresh() {
    }

    /**
     * Reads the first float stored under str for view in a map of maps; a missing level, a null
     * entry or an empty array gives NaN, which callers must test with Float.isNaN.
     */
    public float getFloatValue(View view, String str) {
        HashMap hashMap = (HashMap) this.target;
        if (hashMap.containsKey(view)) {
            HashMap values = (HashMap) hashMap.get(view);
            if (values != null && values.containsKey(str)) {
                float[] floats = (float[]) values.get(str);
                if (floats != null && floats.length > 0) {
                    return floats[0];
                }
            }
        }
        return Float.NaN;
    }

    /**
     * kind 9 edits a logo; any other kind edits a stroke.
     */
    @Override
    public void onProgressChanged(String tag, float progress) {
        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 9: {
                LogoEditPanel logoPanel = (LogoEditPanel) target;
                int hashCode = tag.hashCode();
                // The hash checks only narrow the choice; each branch still confirms the exact tag
                // with equals, so a colliding string changes nothing.
                if (hashCode != -1112434481) {
                    if (hashCode != 92960979) {
                        if (hashCode != 109250890) {
                            if (hashCode == 2052883914 && tag.equals("horizon_dist")) {
                                // Progress is centered: 50 gives offset 0, 0 gives -0.5 and 100
                                // gives 0.5; vertical_dist below works the same way.
                                logoPanel.getLogo().getOffset().setDx((progress - 50.0f) / 100.0f);
                            }
                        } else if (tag.equals("scale")) {
                            Logo logo = logoPanel.getLogo();
                            float scaled = progress / 100.0f;
                            // Size is progress/100 with a floor of 0.1, for example 5 gives 0.1
                            // and 80 gives 0.8.
                            logo.setSize(scaled < 0.1f ? 0.1f : scaled);
                        }
                    } else if (tag.equals("angle")) {
                        // 180 gives rotation 0, 0 gives -180 and 360 gives 180.
                        logoPanel.getLogo().setRotation(progress - 180.0f);
                    }
                } else if (tag.equals("vertical_dist")) {
                    logoPanel.getLogo().getOffset().setDy((progress - 50.0f) / 100.0f);
                }
                logoPanel.getLogo().toString();
                break;
            }
            default: {
                FillBottomSheet bottomSheet = (FillBottomSheet) target;
                if (tag.equals("width")) {
                    // Width is progress/100, for example 25 gives 0.25, while opacity takes
                    // progress unscaled; other tags are ignored.
                    bottomSheet.getStroke().setWidth(progress / 100.0f);
                } else if (tag.equals("opacity")) {
                    bottomSheet.getStroke().getFill().setOpacity(progress);
                }
                break;
            }
        }
    }

    /**
     * True when at least minSelectCount entries in the shared app list are selected; a null list
     * gives false even when the minimum is 0.
     */
    public boolean hasSelectedApps() {
        ArrayList arrayList = SelectAppsActivity.sApps;
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                if (((lib.apps.AppEntry) next).selected) {
                    i++;
                }
            }
            if (i >= ((SelectAppsActivity) target).minSelectCount) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onComplete() {
        // Re-selects the current tab by its index in tabs; if currentTab is not in the list,
        // indexOf passes -1.
        MineTabActivity mineTabActivity = (MineTabActivity) this.target;
        mineTabActivity.selectTab(mineTabActivity.tabs.indexOf(mineTabActivity.currentTab));
    }

    @Override
    public void onError(Throwable th) {
        // kind 0 drops the error; every other kind logs it.
        switch (this.kind) {
            case 0:
                break;
            default:
                Log.e("IconPackSectionCtrl", "Error loading options", th);
                break;
        }
    }

    @Override
    public void onImagePicked(Uri uri) {
        // A null uri leaves the activity unchanged; otherwise it is added as a one-item list, and
        // postInvalidate asks the crop view to redraw and may be called from any thread.
        if (uri != null) {
            NewCropPhotoActivity newCropPhotoActivity = (NewCropPhotoActivity) target;
            ArrayList arrayList = new ArrayList();
            arrayList.add(uri);
            newCropPhotoActivity.addImages(arrayList);
            newCropPhotoActivity.cropView.postInvalidate();
        }
    }

    @Override
    public void onPageSelected(int i) {
        // Page 0 refreshes the left panel and page 2 the right one; other indices do nothing, and
        // a null left panel on page 0 falls through to the page 2 check, which does not match.
        SlidingMenu slidingMenu = (SlidingMenu) this.target;
        if (i == 0) {
            MenuPanel leftPage = slidingMenu.leftPage;
            if (leftPage != null) {
                ((SlidingPageView) leftPage).refresh();
                return;
            }
        }
        if (i == 2) {
            MenuPanel rightPage = slidingMenu.rightPage;
            if (rightPage != null) {
                ((SlidingPageView) rightPage).refresh();
            }
        }
    }

    @Override
    public void onSuccess() {
        // Acts only when host.data is set; the enabled flag is read now and handed to a task
        // posted to the host view's queue.
        FragmentHost host = (FragmentHost) this.target;
        if (host.data != null) {
            host.hostView.post(new DeferredActionRunnable(this, ThemeColors.getInstance().forContext(host.hostView.getContext()).isEnabled(), 1));
        }
    }

    /**
     * The child at i is detached through onChildDetachedFromWindow and its animation cleared
     * before removeViewAt takes it out.
     */
    public void removeChildAt(int i) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        View childAt = recyclerView.getChildAt(i);
        if (childAt != null) {
            recyclerView.onChildDetachedFromWindow(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(i);
    }

    @Override
    public ParcelFileDescriptor openDescriptor() {
        // Rewinds the descriptor to offset 0 before returning it, so each caller reads from the
        // start; the same descriptor is returned every time.
        ParcelFileDescriptor pfd = ((DescriptorHolder) target).descriptor;
        try {
            Os.lseek(pfd.getFileDescriptor(), 0L, OsConstants.SEEK_SET);
            return pfd;
        } catch (ErrnoException e) {
            // The errno failure is wrapped in IOException and thrown without a declaration, since
            // this override declares no checked exception.
            throw sneakyThrow(new IOException(e));
        }
    }

    /**
     * Stores the given receiver unchanged; it must match the casts of the methods later called on
     * this instance.
     */
    public MultiDispatcher(int i, Object obj) {
        kind = i;
        target = obj;
    }

    /**
     * Serves openDescriptor, with the descriptor held in a DescriptorHolder.
     */
    public MultiDispatcher(ParcelFileDescriptor parcelFileDescriptor) {
        kind = 15;
        target = new DescriptorHolder(parcelFileDescriptor);
    }

    /**
     * Platform content info from API 25; older versions use the compat form, which is also passed
     * 16.
     */
    public MultiDispatcher(Uri uri, ClipDescription clipDescription, Uri uri2) {
        kind = 3;
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new PlatformContentInfo(uri, clipDescription, uri2);
        } else {
            this.target = new CompatContentInfo(uri, clipDescription, uri2, 16);
        }
    }

    /**
     * Pre-fills a pool: an ArrayDeque holding i new PoolEntry objects.
     */
    public MultiDispatcher(int i) {
        kind = 7;
        target = new ArrayDeque(i);
        for (int index = 0; index < i; index++) {
            ((ArrayDeque) target).offer(new PoolEntry());
        }
    }

    /**
     * Cached pool with no core threads: because a SynchronousQueue holds no tasks, each task
     * starts a new thread when none is idle, and idle threads end after 60 seconds.
     */
    public MultiDispatcher(NamedThreadFactory threadFactory) {
        kind = 29;
        SynchronousQueue synchronousQueue = new SynchronousQueue();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, timeUnit, synchronousQueue, threadFactory);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
