/*
 * Presents the icon-pack section of a picker. The constructor marks the shared IconPackManager
 * enabled and queues a task on the manager's executor. createView inflates the section, attaches
 * the adapter to a ViewPager2 whose swiping is turned off, binds the tab layout to it, and queues
 * a second task that receives a MultiDispatcher callback bound to this presenter.
 * saveInstanceState stores the pager's current tab. It stores nothing unless createView has run
 * first, because viewPager is null until then.
 */
package unnamed;

import com.belnofen.s20.launcher.R;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.android.customization.picker.iconpack.IconPackSectionView;
import com.android.wallpaper.picker.SectionView;
import com.android.wallpaper.widget.SeparatedTabLayout;

import java.util.ArrayList;
import java.util.HashMap;

public final class IconPackSectionPresenter implements SectionHost {
    public final IconPackManager iconPackManager;
    public final SectionListener listener;
    public final MultiTypeAdapter pagerAdapter;
    /**
     * Starts empty and is owned by this presenter; nothing in these members adds to it.
     */
    public final ArrayList pendingCallbacks = new ArrayList();
    public final PickerHost host;
    public final HashMap tabsByKey = new HashMap();
    public IconPackSectionView iconPackSectionView;
    public SeparatedTabLayout tabLayout;
    public ViewPager2 viewPager;
    /**
     * Left unset by every member here.
     */
    public IconPackOption pickerState;
    public final FragmentActivity activity;

    public IconPackSectionPresenter(FragmentActivity fragmentActivity, PickerHost host, SectionListener listener) {
        this.listener = listener;
        this.activity = fragmentActivity;
        this.host = host;
        this.iconPackManager = IconPackManager.getInstance(fragmentActivity);
        this.iconPackManager.enabled = true;
        IconPackManager.executor.submit(new IndexedRunnable(27, this.iconPackManager));
        // The adapter is built with this presenter, so the pager's pages can reach the presenter's
        // state.
        this.pagerAdapter = new MultiTypeAdapter(3, this);
    }

    @Override
    public final void release() {
        this.iconPackManager.getClass();
    }

    @Override
    public final void saveInstanceState(Bundle bundle) {
        ViewPager2 viewPager2 = this.viewPager;
        if (viewPager2 != null) {
            // Written only when a view exists; the stored value is the zero-based index of the
            // selected tab.
            bundle.putInt("ICON_PACK_TAB_POSITION", viewPager2.getCurrentItem());
        }
    }

    @Override
    public final SectionView createView(Context context) {
        IconPackSectionView iconPackSectionView = (IconPackSectionView) LayoutInflater.from(context).inflate(R.layout.icon_pack_section_view, null);
        this.iconPackSectionView = iconPackSectionView;
        this.viewPager = (ViewPager2) iconPackSectionView.findViewById(R.id.icon_pack_view_pager);
        this.tabLayout = (SeparatedTabLayout) this.iconPackSectionView.findViewById(R.id.icon_pack_tab_layout);
        this.viewPager.setAdapter(this.pagerAdapter);
        // With user input off, pages change only through code, for example the tab layout calling
        // the pager.
        this.viewPager.setUserInputEnabled(false);
        this.tabLayout.setViewPager(this.viewPager);
        MultiDispatcher callback = new MultiDispatcher(1, this);
        IconPackManager manager = this.iconPackManager;
        manager.getClass();
        Analytics.instance.trace("IconPackManager");
        LogHelper.mark();
        // The callback work runs on the executor thread rather than the caller's thread, so
        // createView returns the view before that task finishes.
        IconPackManager.executor.submit(new IndexedCallbackRunnable(28, manager, callback));
        return this.iconPackSectionView;
    }
}
