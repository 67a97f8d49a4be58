/*
 * A ViewPager adapter over a list of prebuilt views filled through addView. Each page's key object
 * is the view itself: instantiateItem attaches and returns it, isViewFromObject compares by
 * identity, and destroyItem detaches the view at that position. Page titles come from a separate
 * optional list.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public final class ViewListPagerAdapter extends PagerAdapter {
    public final ArrayList views = new ArrayList();
    public final ArrayList titles = new ArrayList();

    public final void addView(View view) {
        this.views.add(view);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // Removes by position and ignores the object, so the list must not be reordered while
        // pages are attached.
        container.removeView((View) this.views.get(position));
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final int getCount() {
        return this.views.size();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final CharSequence getPageTitle(int position) {
        ArrayList arrayList = this.titles;
        // Titles may be fewer than views, e.g. 3 views and 2 titles give page 2 a null title.
        if (arrayList.size() > position) {
            return (CharSequence) arrayList.get(position);
        }
        return null;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final Object instantiateItem(ViewGroup container, int position) {
        ArrayList arrayList = this.views;
        container.addView((View) arrayList.get(position));
        return arrayList.get(position);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
