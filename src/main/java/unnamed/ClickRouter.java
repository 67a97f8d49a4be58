/*
 * Routes a view click to one of fifteen numbered actions or a default action, picked by the kind
 * given at construction. The target is the object that action works on. Each kind casts the target
 * to one concrete type, so a mismatched pair throws ClassCastException on the first click. The
 * actions open weather and search screens, page a ViewPager, dismiss holders, save sidebar
 * settings, forward swipe-menu clicks, toggle a theme favorite, show a sort picker and refresh a
 * crop preview.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import com.welrovan.theme.R;
import com.welrovan.theme.ThemeUtils;
import com.welrovan.theme.store.MobclickThemeReceiver;
import com.welrovan.theme.store.ThemeApplyActivity;
import com.welrovan.theme.store.ThemeTabActivity;
import com.welrovan.theme.store.WallpaperCropperActivity;
import com.welrovan.theme.store.WallpaperTabActivity;
import com.tortadex.search.SearchActivity;
import com.belnofen.s20.blurfilter.TeachingView;
import com.belnofen.s20.launcher.Launcher;
import com.belnofen.s20.slidingmenu.custom.SidebarEditActivity;
import com.belnofen.s20.slidingmenu.lib.SidebarLayoutCustom;
import com.belnofen.s20.widget.SamsungWeatherClockView;
import com.weather.widget.WidgetWeatherActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuView;

import java.util.ArrayList;

public final class ClickRouter implements View.OnClickListener {
    /**
     * Selects the case in onClick. It is set once at construction and never changes.
     */
    public final int kind;
    /**
     * The object the chosen action acts on. Its runtime type must match what that kind casts it
     * to.
     */
    public final Object target;

    public ClickRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every case returns, so exactly one action runs per click.
        switch (this.kind) {
            case 0:
                ClockWidget3 clockWidget3 = (ClockWidget3) this.target;
                // A null clockIntent ignores the click. Any exception from starting the activity
                // is swallowed, so the click just does nothing.
                if (clockWidget3.clockIntent != null) {
                    try {
                        clockWidget3.getContext().startActivity(clockWidget3.clockIntent);
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }
                return;
            case 1:
                WeatherWidgetInfo weatherWidgetInfo = (WeatherWidgetInfo) this.target;
                // Opens the weather screen first and then records the click. Kind 5 makes the same
                // two calls in the opposite order.
                WidgetWeatherActivity.start(WeatherWidgetInfo.contextOf(weatherWidgetInfo));
                WidgetWeatherActivity.recordClick(weatherWidgetInfo);
                return;
            case 2:
                PagerTabStrip pagerTabStrip = (PagerTabStrip) this.target;
                // The tab strip's parent must be the ViewPager itself, or this cast fails. The
                // click moves one page forward from the current page.
                ViewPager viewPager = (ViewPager) pagerTabStrip.getParent();
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                return;
            case 3:
                ((ClickListenerHolder) this.target).dismiss();
                return;
            case 4:
                // Passes the same clicked view on to the holder's listener. When no listener is
                // set, the click is ignored.
                View.OnClickListener onClickListener = ((DialogHolder) this.target).onClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    return;
                }
                return;
            case 5:
                SamsungWeatherClockView samsungWeatherClockView = (SamsungWeatherClockView) this.target;
                WidgetWeatherActivity.recordClick(samsungWeatherClockView);
                WidgetWeatherActivity.start(samsungWeatherClockView.getContext());
                return;
            case 6:
                ((SearchActivity) this.target).finish();
                return;
            case 7:
                // Saves the non-empty sidebar entries as a ';'-separated list
                SidebarEditActivity sidebarEditActivity = (SidebarEditActivity) this.target;
                ArrayList arrayList = sidebarEditActivity.sidebarItems;
                // Each non-empty entry is followed by ';', so ["a", "", "b"] is saved as "a;b;",
                // with a trailing separator and the empty entry dropped.
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < arrayList.size(); i++) {
                    // TextUtils.isEmpty treats null and "" alike, so both kinds of entry are
                    // skipped.
                    if (!TextUtils.isEmpty((CharSequence) arrayList.get(i))) {
                        builder.append((String) arrayList.get(i));
                        builder.append(";");
                    }
                }
                // commit writes synchronously, so the list is stored before the reload flag is set
                // and the activity finishes.
                sidebarEditActivity.getSharedPreferences("sidebar_pref_name", 0).edit().putString("sidebar_list_cfg", builder.toString()).commit();
                SidebarLayoutCustom.needReload = true;
                sidebarEditActivity.finish();
                return;
            case 8:
                Context context = (Context) this.target;
                // Only a Launcher context copies its recent apps to the search page first. Any
                // other context goes straight to the search screen.
                if (context instanceof Launcher) {
                    ((Launcher) context).setRecentAppsToSearchPage();
                }
                com.example.search.SearchActivity.start(context, true, false);
                return;
            case 9:
                WeatherWidgetUpdater weatherWidgetUpdater = (WeatherWidgetUpdater) this.target;
                WidgetWeatherActivity.start(WeatherWidgetUpdater.contextOf(weatherWidgetUpdater));
                // Uses the same start-then-record order as kind 1, with the updater's context.
                WidgetWeatherActivity.recordClick(weatherWidgetUpdater);
                return;
            case 10:
                SwipeMenuView swipeMenuView = (SwipeMenuView) this.target;
                // The listener call happens only when d is set, a is non-null and a() is true.
                // Otherwise the click is dropped.
                if (swipeMenuView.d == null) {
                    return;
                }
                SwipeMenuLayout swipeMenuLayout = swipeMenuView.a;
                if (swipeMenuLayout != null && swipeMenuLayout.a()) {
                    SwipeActionListener swipeActionListener = swipeMenuView.d;
                    SwipeMenuLayout swipeMenuLayout2 = swipeMenuView.a;
                    // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) when the
                    // holder is not bound to an adapter, and that value is passed on unchanged.
                    int holderPosition = swipeMenuView.b.getBindingAdapterPosition();
                    int id = view.getId();
                    int direction = swipeMenuView.c;
                    swipeActionListener.propagateSwipe(swipeMenuLayout2, holderPosition, id, direction);
                    return;
                }
                return;
            case 11:
                ((TeachingView) this.target).hide();
                return;
            case 12:
                // Toggles the favorite state of the shown theme and updates its counter
                ThemeApplyActivity themeApplyActivity = (ThemeApplyActivity) this.target;
                // A theme with a filePath is keyed by packageName and packageFavoriteCount,
                // otherwise by themeName and nameFavoriteCount, and every branch below repeats
                // this choice. The count and state are re-read from storage here, so the toggle
                // follows stored data rather than earlier field values.
                if (themeApplyActivity.themeItem.filePath != null) {
                    themeApplyActivity.favoriteCount = ThemeUtils.getFavoriteCount(themeApplyActivity, themeApplyActivity.themeItem.packageFavoriteCount, themeApplyActivity.themeItem.packageName);
                    themeApplyActivity.isFavorite = ThemeUtils.isFavorite(themeApplyActivity, themeApplyActivity.themeItem.packageName);
                } else {
                    themeApplyActivity.favoriteCount = ThemeUtils.getFavoriteCount(themeApplyActivity, themeApplyActivity.themeItem.nameFavoriteCount, themeApplyActivity.themeItem.themeName);
                    themeApplyActivity.isFavorite = ThemeUtils.isFavorite(themeApplyActivity, themeApplyActivity.themeItem.themeName);
                }
                // Example: the stored count is 5 and the theme is not yet a favorite. The item is
                // added, the label shows 6, 6 is stored and copied to the item, the icon switches
                // and a favorite event is logged.
                if (!themeApplyActivity.isFavorite) {
                    ThemeUtils.addFavorite(themeApplyActivity, themeApplyActivity.themeItem);
                    themeApplyActivity.favoriteCountText.setText(String.valueOf(themeApplyActivity.favoriteCount + 1));
                    if (themeApplyActivity.themeItem.filePath != null) {
                        ThemeUtils.setFavoriteCount(themeApplyActivity, themeApplyActivity.favoriteCount + 1, themeApplyActivity.themeItem.packageName);
                    } else {
                        ThemeUtils.setFavoriteCount(themeApplyActivity, themeApplyActivity.favoriteCount + 1, themeApplyActivity.themeItem.themeName);
                    }
                    if (themeApplyActivity.themeItem.filePath != null) {
                        themeApplyActivity.themeItem.packageFavoriteCount = themeApplyActivity.favoriteCount + 1;
                    } else {
                        themeApplyActivity.themeItem.nameFavoriteCount = themeApplyActivity.favoriteCount + 1;
                    }
                    themeApplyActivity.favoriteIcon.setImageResource(2131231990);
                    if (themeApplyActivity.themeItem.filePath != null) {
                        ThemeUtils.setFavorite(themeApplyActivity, themeApplyActivity.themeItem.packageName, true);
                    } else {
                        ThemeUtils.setFavorite(themeApplyActivity, themeApplyActivity.themeItem.themeName, true);
                    }
                    themeApplyActivity.themeItem.isFavorite = true;
                    MobclickThemeReceiver.onEvent(themeApplyActivity, "theme_click_favorite");
                    return;
                }
                // The removal path mirrors the add path with the count minus one, so 5 becomes 4,
                // and it logs no event.
                ThemeUtils.removeFavorite(themeApplyActivity, themeApplyActivity.themeItem);
                themeApplyActivity.favoriteCountText.setText(String.valueOf(themeApplyActivity.favoriteCount - 1));
                if (themeApplyActivity.themeItem.filePath != null) {
                    ThemeUtils.setFavoriteCount(themeApplyActivity, themeApplyActivity.favoriteCount - 1, themeApplyActivity.themeItem.packageName);
                } else {
                    ThemeUtils.setFavoriteCount(themeApplyActivity, themeApplyActivity.favoriteCount - 1, themeApplyActivity.themeItem.themeName);
                }
                if (themeApplyActivity.themeItem.filePath != null) {
                    themeApplyActivity.themeItem.packageFavoriteCount = themeApplyActivity.favoriteCount - 1;
                } else {
                    themeApplyActivity.themeItem.nameFavoriteCount = themeApplyActivity.favoriteCount - 1;
                }
                themeApplyActivity.favoriteIcon.setImageResource(2131231989);
                if (themeApplyActivity.themeItem.filePath != null) {
                    ThemeUtils.setFavorite(themeApplyActivity, themeApplyActivity.themeItem.packageName, false);
                } else {
                    ThemeUtils.setFavorite(themeApplyActivity, themeApplyActivity.themeItem.themeName, false);
                }
                themeApplyActivity.themeItem.isFavorite = false;
                return;
            case 13:
                // Shows the sort-order picker dialog
                ThemeTabActivity themeTabActivity = (ThemeTabActivity) this.target;
                Resources.Theme theme = themeTabActivity.getTheme();
                // This fallback dialog theme is used when the DialogStyle attribute at index 2 is
                // missing or not positive. A failure while reading that attribute is ignored and
                // keeps the fallback.
                int themeResId = 2132018050;
                TypedArray styledAttributes = theme.obtainStyledAttributes(R.styleable.DialogStyle);
                try {
                    int styleValue = styledAttributes.getInt(2, -1);
                    if (styleValue > 0) {
                        themeResId = styleValue;
                    }
                } catch (Exception ignored) {
                }
                // The TypedArray is recycled after reading, including when the read threw.
                styledAttributes.recycle();
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(themeTabActivity, themeResId);
                alertDialogBuilder.setTitle(2131953889);
                int[] sortTypes = {0, 1, 2, 3};
                String[] stringArray = themeTabActivity.getResources().getStringArray(2130903111);
                // The current choice comes from "theme_latest_sort" in "store_pref_file", and is 0
                // when never saved.
                SortAdapter sortAdapter = new SortAdapter(themeTabActivity, sortTypes, themeTabActivity.getSharedPreferences("store_pref_file", 0).getInt("theme_latest_sort", 0), stringArray);
                ListView listView = new ListView(themeTabActivity);
                listView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                listView.setAdapter(sortAdapter);
                listView.setDividerHeight(0);
                alertDialogBuilder.setView(listView);
                Drawable drawable = alertDialogBuilder.background;
                // Corners are rounded only when the builder's background is a RoundedDrawable. Any
                // other background is left as it is.
                if (drawable instanceof RoundedDrawable) {
                    ((RoundedDrawable) drawable).setCornerRadius(themeTabActivity.getResources().getDimension(2131167215));
                }
                AlertDialog dialog = alertDialogBuilder.show();
                // The item listener is attached after show() because it is built with the
                // AlertDialog that show() returns.
                listView.setOnItemClickListener(new SortClickListener(themeTabActivity, sortTypes, dialog));
                return;
            case 14:
                WallpaperCropperActivity wallpaperCropperActivity = (WallpaperCropperActivity) this.target;
                // Puts the stored bitmap back on the crop view, replacing whatever the view shows.
                wallpaperCropperActivity.cropImageView.setImageBitmap(wallpaperCropperActivity.bitmap);
                return;
            default:
                // Any kind other than 0 to 14 lands here, so the target must then be a
                // WallpaperTabActivity.
                ThemeNavigator.openSearch((WallpaperTabActivity) this.target, "wallpaper");
                return;
        }
    }
}
