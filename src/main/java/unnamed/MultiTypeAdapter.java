/*
 * Serves RecyclerView rows for ten different owners, with adapterKind choosing the owner and host
 * holding it. Each override switches on adapterKind and casts host to that kind's type.
 * getItemCount reads the size of the host's live list. onCreateViewHolder inflates a layout and
 * caches its child views in a kind-specific holder. onBindViewHolder reads the item at the given
 * position from the same host list and fills that holder. Values 0 to 8 have their own branches,
 * and any other value takes the default branch, which binds one grid page from ChildPageData.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Path;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.color.PageGridLayoutManager;
import com.android.wallpaper.widget.PageIndicator;
import com.belnofen.s20.launcher.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanbetec.imageselector.CropBitmapItem;
import com.lanbetec.imageselector.ImageSelectorActivity;
import com.lanbetec.imageselector.entry.Image;
import com.iconlib.edit.studio.views.PathView;
import com.welrovan.select.activities.ChoseAppsActivity;
import com.midelor.compat.ComponentKey;
import com.midelor.compat.UserHandleCompat;
import com.belnofen.s20.launcher.databinding.WidgetIosCalendarDayItemBinding;
import com.belnofen.s20.slidingmenu.custom.SidebarEditActivity;
import com.belnofen.s20.widget.WidgetTheme;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter shared by several screens; adapterKind selects the behaviour and host holds the backing data.
 */
public final class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed at construction and read by all four overrides. Any value outside 0 to 8 takes every
     * default branch, and 9 additionally shares kind 3's view type.
     */
    public final int adapterKind;
    /**
     * Its runtime type must match adapterKind, for example a PathListView for 0, a
     * ChoseAppsActivity for 2 and a ChildPageData for the default; a mismatch throws
     * ClassCastException at the first cast.
     */
    public final Object host;

    public MultiTypeAdapter(int adapterId, Object host) {
        this.adapterKind = adapterId;
        this.host = host;
    }

    @Override
    public final int getItemCount() {
        // Each kind returns the current size of the host's own list rather than a copy, so the
        // count follows whatever the host has put in that list.
        switch (adapterKind) {
            case 0:
                return ((PathListView) host).items.size();
            case 1:
                return ((LabelPanel) host).labels.size();
            case 2: {
                ArrayList appList = ((ChoseAppsActivity) host).appList;
                // A null app list counts as zero rows instead of throwing.
                return appList != null ? appList.size() : 0;
            }
            case 3:
                return ((IconPackSectionPresenter) host).pendingCallbacks.size();
            case 4:
                return ((ImageSelectorActivity) host).images.size();
            case 5:
                return ((CalendarMonthView) host).days.size();
            case 6:
                // The size is read while holding the list's monitor, so a writer that synchronizes
                // on the same list cannot change it mid-read; binding for this kind reads the list
                // without the lock.
                synchronized (((TextListView) host).items) {
                    return ((TextListView) host).items.size();
                }
            case 7:
                synchronized (((FontListView) host).fonts) {
                    return ((FontListView) host).fonts.size();
                }
            case 8:
                return ((SidebarEditActivity) host).enabledItems.size();
            default:
                // The default kind always shows exactly one row, the single grid page.
                return 1;
        }
    }

    @Override
    public long getItemId(int position) {
        switch (adapterKind) {
            case 2:
                // Kind 2 reports its position as the item id. Every other kind falls back to
                // RecyclerView's default, which is NO_ID. Ids are only used if stable ids are
                // enabled on the adapter.
                return position;
            default:
                return super.getItemId(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (adapterKind) {
            case 3:
            case 9:
                // the pager layout id doubles as the view type
                return 2131558787;
            default:
                // All other kinds keep the base view type of 0, so all their rows share one view
                // pool.
                return super.getItemViewType(position);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (adapterKind) {
            case 0: {
                // Every branch inflates without attaching to the parent (false), because
                // RecyclerView attaches the item view itself.
                View inflate = LayoutInflater.from(((PathListView) host).getContext()).inflate(2131558858, viewGroup, false);
                // The inflated root is the PathView itself, so it is both the item view and the
                // view the holder caches.
                PathView pathView = (PathView) inflate;
                ViewGroup.LayoutParams layoutParams = pathView.getLayoutParams();
                // Screen size comes from the system display metrics rather than the host's
                // context; multiplying by 1.0f leaves the value unchanged.
                int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 1.0f);
                int height = (int) (1.0f * Resources.getSystem().getDisplayMetrics().heightPixels);
                // Width is a quarter of the shorter screen side. For example, on a 1080 x 2340
                // screen, 1080 / 4 gives 270 px. The next line copies that width into the height,
                // so every cell is square.
                layoutParams.width = (width > height ? height : width) / 4;
                pathView.getLayoutParams().height = pathView.getLayoutParams().width;
                PathViewHolder pathViewHolder = new PathViewHolder(pathView);
                pathViewHolder.pathView = pathView;
                return pathViewHolder;
            }
            case 1: {
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                // The binding object is kept by the holder; kinds 2 and 5 likewise inflate a
                // binding and use its root view as the item view.
                LabelItemBinding binding = (LabelItemBinding) LayoutInflaterUtils.inflate(from, 2131558846, viewGroup, false);
                return new LabelViewHolder(binding);
            }
            case 2: {
                // The activity itself supplies the inflater context here, whereas most other kinds
                // take it from a view.
                AppItemBinding inflate2 = (AppItemBinding) LayoutInflaterUtils.inflate(LayoutInflater.from((ChoseAppsActivity) host), 2131558829, viewGroup, false);
                AppEntryViewHolder appEntryViewHolder = new AppEntryViewHolder(inflate2.getRoot());
                appEntryViewHolder.binding = inflate2;
                return appEntryViewHolder;
            }
            case 3: {
                View inflate3 = RandomUtil.inflate(viewGroup, 2131558787, viewGroup, false);
                PagerViewHolder pagerViewHolder = new PagerViewHolder(inflate3);
                // Child views are found once here and cached in the holder, so each bind reuses
                // them without searching again.
                pagerViewHolder.pager = (RecyclerView) inflate3.findViewById(R.id.pager_view);
                pagerViewHolder.pageIndicator = (PageIndicator) inflate3.findViewById(R.id.page_indicator);
                return pagerViewHolder;
            }
            case 4: {
                View inflate4 = LayoutInflater.from((ImageSelectorActivity) host).inflate(2131558799, viewGroup, false);
                ImageItemViewHolder imageItemViewHolder = new ImageItemViewHolder(inflate4);
                FrameLayout frameLayout = (FrameLayout) inflate4.findViewById(R.id.container);
                imageItemViewHolder.thumbnail = (ImageView) inflate4.findViewById(R.id.thumbnail_iv);
                imageItemViewHolder.checkmarkFrame = (ImageView) inflate4.findViewById(R.id.checkmark_fl);
                imageItemViewHolder.checkmark = (ImageView) inflate4.findViewById(R.id.checkmark_select);
                return imageItemViewHolder;
            }
            case 5: {
                LayoutInflater from = LayoutInflater.from(((CalendarMonthView) host).getContext());
                WidgetIosCalendarDayItemBinding inflate5 = (WidgetIosCalendarDayItemBinding) LayoutInflaterUtils.inflate(from, 2131559299, viewGroup, false);
                CalendarDayViewHolder calendarDayViewHolder = new CalendarDayViewHolder(inflate5.getRoot());
                calendarDayViewHolder.binding = inflate5;
                return calendarDayViewHolder;
            }
            case 6: {
                // Kinds 6 and 7 inflate the same row layout and cache the same four children; only
                // the holder type and the host list differ.
                View view = LayoutInflater.from(((TextListView) host).getContext()).inflate(2131559301, viewGroup, false);
                TextItemViewHolder textItemViewHolder = new TextItemViewHolder(view);
                textItemViewHolder.container = (LinearLayout) view.findViewById(R.id.list_item_text);
                textItemViewHolder.text = (TextView) view.findViewById(R.id.text);
                textItemViewHolder.subText = (TextView) view.findViewById(R.id.subtext);
                textItemViewHolder.endButton = (ImageView) view.findViewById(R.id.end_button);
                return textItemViewHolder;
            }
            case 7: {
                View view = LayoutInflater.from(((FontListView) host).getContext()).inflate(2131559301, viewGroup, false);
                FontItemViewHolder fontItemViewHolder = new FontItemViewHolder(view);
                fontItemViewHolder.text = (TextView) view.findViewById(R.id.text);
                fontItemViewHolder.container = (LinearLayout) view.findViewById(R.id.list_item_text);
                fontItemViewHolder.subText = (TextView) view.findViewById(R.id.subtext);
                fontItemViewHolder.endButton = (ImageView) view.findViewById(R.id.end_button);
                return fontItemViewHolder;
            }
            case 8: {
                View inflate6 = RandomUtil.inflate(viewGroup, 2131558612, viewGroup, false);
                SidebarItemViewHolder sidebarItemViewHolder = new SidebarItemViewHolder(inflate6);
                sidebarItemViewHolder.title = (TextView) inflate6.findViewById(R.id.side_item_tv);
                sidebarItemViewHolder.deleteButton = (ImageView) inflate6.findViewById(R.id.item_delete_iv);
                sidebarItemViewHolder.icon = (ImageView) inflate6.findViewById(R.id.side_item_iv);
                sidebarItemViewHolder.itemRoot = (RelativeLayout) inflate6.findViewById(R.id.parent);
                // The holder keeps the context of the inflated view for later use.
                sidebarItemViewHolder.context = inflate6.getContext();
                return sidebarItemViewHolder;
            }
            default: {
                // The default kind reuses the pager layout but caches nothing here. Binding reads
                // the holder's recyclerView field and looks up the page indicator by id itself.
                View inflate7 = RandomUtil.inflate(viewGroup, 2131558787, viewGroup, false);
                return new ChildPageViewHolder(inflate7);
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (adapterKind) {
            case 0: {
                PathView pathView = ((PathViewHolder) viewHolder).pathView;
                PathListView pathListView = (PathListView) host;
                // A new Path is created from the item's source on every bind rather than being
                // cached in the holder.
                Path path = ((IconPathItem) pathListView.items.get(position)).source.createPath();
                pathView.setPath(path);
                // The listener captures the host, the position at bind time and a code (0 here, 1
                // for labels), so the click reports the position the row had when it was last
                // bound.
                pathView.setOnClickListener(new PositionClickListener(pathListView, position, 0));
                return;
            }
            case 1: {
                LabelViewHolder labelViewHolder = (LabelViewHolder) viewHolder;
                LabelItemBinding labelItemBinding = labelViewHolder.binding;
                TextView textView = labelItemBinding.labelTitle;
                LabelPanel labelPanel = (LabelPanel) host;
                ArrayList labels = labelPanel.labels;
                // Title text and icon resource both come from the same LabelEntry at this
                // position.
                textView.setText(((LabelEntry) labels.get(position)).title);
                labelItemBinding.labelIcon.setImageResource(((LabelEntry) labels.get(position)).iconRes);
                labelViewHolder.itemView.setOnClickListener(new PositionClickListener(labelPanel, position, 1));
                return;
            }
            case 2: {
                AppEntryViewHolder appEntryViewHolder = (AppEntryViewHolder) viewHolder;
                ChoseAppsActivity activity = (ChoseAppsActivity) host;
                AppEntry appEntry = (AppEntry) activity.appList.get(position);
                AppItemBinding appItemBinding = appEntryViewHolder.binding;
                appItemBinding.itemTitle.setText(appEntry.label);
                appItemBinding.itemIcon.setImageBitmap(appEntry.icon);
                // The check state is whether selectedKeys contains a ComponentKey built from the
                // entry's component name and user. The same key object is handed to the click
                // listener, which also receives the adapter and holder.
                ComponentName componentName = appEntry.componentName;
                UserHandleCompat fromUser = UserHandleCompat.fromUser(appEntry.user);
                ComponentKey componentKey = new ComponentKey(componentName, fromUser);
                appItemBinding.itemCheckbox.setChecked(activity.selectedKeys.contains(componentKey));
                appEntryViewHolder.itemView.setOnClickListener(new ColorPickerConfirmListener(this, appEntryViewHolder, componentKey, 0));
                return;
            }
            case 3: {
                PagerViewHolder pagerViewHolder = (PagerViewHolder) viewHolder;
                IconPackSectionPresenter pagerHost = (IconPackSectionPresenter) host;
                // For this kind, pendingCallbacks holds category strings; each one is the key of
                // that page's item list in tabsByKey.
                String category = (String) pagerHost.pendingCallbacks.get(position);
                List list = (List) pagerHost.tabsByKey.get(category);
                // When the category has no list, the holder is left exactly as it was.
                if (list != null) {
                    RecyclerView recyclerView = pagerViewHolder.pager;
                    PageIndicator pageIndicator = pagerViewHolder.pageIndicator;
                    Context context = pagerHost.activity;
                    // A fresh PagedListHelper is created on every bind and wired to the page's
                    // inner RecyclerView and this category's list.
                    PagedListHelper pagedListHelper = new PagedListHelper(recyclerView, list, false);
                    pagedListHelper.setCallback(pagerHost.listener);
                    // When a picker state is present, it is passed as the only selected item.
                    if (pagerHost.pickerState != null) {
                        ArrayList arrayList = new ArrayList<>();
                        arrayList.add(pagerHost.pickerState);
                        pagedListHelper.setSelectedItems(arrayList);
                    }
                    PageItemListener pageItemListener = new PageItemListener(pagerHost, pagedListHelper, 2);
                    pagedListHelper.listeners.add(pageItemListener);
                    // The layout manager is built with 2 and 4, which gives 8 items per page and
                    // matches the division by 8 used for the page count below.
                    PageGridLayoutManager pageGridLayoutManager = new PageGridLayoutManager(2, 4);
                    recyclerView.setLayoutManager(pageGridLayoutManager);
                    // A snap helper is attached only when the RecyclerView has no fling listener
                    // yet, so a rebound page keeps the one attached on its first bind.
                    if (recyclerView.getOnFlingListener() == null) {
                        new PagerSnapper().attachToRecyclerView(recyclerView);
                    }
                    // Subtracts two side margins and four item widths from the screen width,
                    // splits the rest into five gaps and uses half a gap as side padding. For
                    // example, width 1080, margin 40 and item 200 give (1080 - 80 - 800) / 5 / 2 =
                    // 20 px.
                    int padding = (context.getResources().getDisplayMetrics().widthPixels
                            - (int) (context.getResources().getDimension(2131167260) * 2.0f)
                            - (int) context.getResources().getDimension(2131166886) * 4) / 5 / 2;
                    recyclerView.setPadding(padding, 0, padding, 0);
                    // Page count is the item count over 8, rounded up. For example, 17 items give
                    // ceil(2.125) = 3 pages, and an empty list gives 0.
                    int ceil = (int) Math.ceil(list.size() / 8.0f);
                    pageIndicator.setNumPages(ceil);
                    // The indicator is VISIBLE with more than one page and GONE otherwise.
                    if (ceil > 1) {
                        pageIndicator.setVisibility(View.VISIBLE);
                    } else {
                        pageIndicator.setVisibility(View.GONE);
                    }
                    // PageInfo links this page's position, its indicator and the host, and becomes
                    // the layout manager's page listener.
                    PageInfo pageInfo = new PageInfo(0, 0);
                    pageInfo.position = position;
                    pageInfo.indicator = pageIndicator;
                    pageInfo.owner = pagerHost;
                    pageGridLayoutManager.pageListener = pageInfo;
                }
                return;
            }
            case 4: {
                ImageItemViewHolder imageItemViewHolder = (ImageItemViewHolder) viewHolder;
                ImageView imageView = imageItemViewHolder.thumbnail;
                ImageSelectorActivity activity = (ImageSelectorActivity) host;
                // Any exception thrown while binding is caught and dropped, so the row may stay
                // only partly updated.
                try {
                    ArrayList images = activity.images;
                    ArrayList cropItems = activity.cropItems;
                    // A missing or empty image list returns before any view is touched.
                    if (images == null || images.size() <= 0) {
                        return;
                    }
                    // Every bind rewrites the host's count label, filling a string resource with
                    // the image total and maxCount.
                    activity.countView.setText(activity.getResources()
                            .getString(2131952522, Integer.valueOf(images.size()), Integer.valueOf(activity.maxCount)));
                    Image image = (Image) images.get(position);
                    Object path = image.getPath();
                    // cropItems is read at the same position, so it must be at least as long as
                    // images; a shorter list throws and the catch ends the bind.
                    boolean cropped = ((CropBitmapItem) cropItems.get(position)).isCropped();
                    DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
                    // A cropped item loads from its crop file path. Otherwise the image's Uri is
                    // used, with its path as the fallback when the Uri is null.
                    if (cropped) {
                        String cropPath = ((CropBitmapItem) cropItems.get(position)).getCropPath();
                        // Both branches load with the same Glide options: memory cache kept,
                        // automatic disk caching, center crop and no animation.
                        Glide.with(activity).load(cropPath).skipMemoryCache(false)
                                .diskCacheStrategy(diskCacheStrategy).centerCrop().dontAnimate().into(imageView);
                    } else {
                        RequestManager requestManager = Glide.with(activity);
                        Uri uri = image.getUri();
                        requestManager.load(uri != null ? uri : path).skipMemoryCache(false)
                                .diskCacheStrategy(diskCacheStrategy).centerCrop().dontAnimate().into(imageView);
                    }
                    // The frame listener is attached for every image (code 0), while the checkmark
                    // listener (code 1) is only attached when the host is selectable.
                    imageItemViewHolder.checkmarkFrame.setOnClickListener(new ImageClickListener(this, position, 0, image));
                    boolean selectable = activity.selectable;
                    ImageView checkmark = imageItemViewHolder.checkmark;
                    if (selectable) {
                        checkmark.setOnClickListener(new ImageCheckListener(this, position, 1, image));
                    } else {
                        // When not selectable the checkmark is GONE, and no listener is
                        // attached to it.
                        checkmark.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    return;
                }
                return;
            }
            case 5: {
                CalendarDayViewHolder calendarDayViewHolder = (CalendarDayViewHolder) viewHolder;
                CalendarMonthView monthView = (CalendarMonthView) host;
                ArrayList days = monthView.days;
                // Each day is drawn as a square of the shorter cell side and centred by splitting
                // the leftover space into equal margins. For example, a 120 x 80 cell gives 80 px
                // squares with 20 px left and right margins and none above or below.
                int min = Math.min(monthView.cellWidth, monthView.cellHeight);
                WidgetIosCalendarDayItemBinding widgetIosCalendarDayItemBinding = calendarDayViewHolder.binding;
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) widgetIosCalendarDayItemBinding.getRoot()
                        .getLayoutParams();
                int cellWidth = monthView.cellWidth;
                if (cellWidth > min) {
                    marginLayoutParams.leftMargin = (cellWidth - min) / 2;
                    marginLayoutParams.rightMargin = (cellWidth - min) / 2;
                } else {
                    marginLayoutParams.leftMargin = 0;
                    marginLayoutParams.rightMargin = 0;
                }
                int cellHeight = monthView.cellHeight;
                if (cellHeight > min) {
                    marginLayoutParams.topMargin = (cellHeight - min) / 2;
                    marginLayoutParams.bottomMargin = (cellHeight - min) / 2;
                } else {
                    marginLayoutParams.topMargin = 0;
                    marginLayoutParams.bottomMargin = 0;
                }
                marginLayoutParams.width = min;
                marginLayoutParams.height = min;
                // The month view itself handles taps on every day cell.
                calendarDayViewHolder.itemView.setOnClickListener(monthView);
                View root = widgetIosCalendarDayItemBinding.getRoot();
                ImageView itemBg = widgetIosCalendarDayItemBinding.itemBg;
                TextView itemTv = widgetIosCalendarDayItemBinding.itemTv;
                // The margins and size set above only take effect once the params are set back on
                // the root.
                root.setLayoutParams(marginLayoutParams);
                float textSize = monthView.textSize;
                // A size of 0 or less keeps the layout's text size.
                if (textSize > 0.0f) {
                    itemTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
                itemTv.setText("" + (String) days.get(position));
                // The column is position modulo 7. Columns 1 to 5 get bold text, and columns 0 and
                // 6 get the regular face. For example, position 13 falls in column 6.
                int dayOfWeek = position % 7;
                if (dayOfWeek != 0 && dayOfWeek != 6) {
                    itemTv.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    itemTv.setTypeface(Typeface.DEFAULT);
                }
                // highlight the current day
                if (TextUtils.equals(StringHelper.concat(new StringBuilder(), monthView.today, ""), (CharSequence) days.get(position))) {
                    // A matching cell gets opaque white text (-1) and the highlight background.
                    itemTv.setTextColor(-1);
                    itemBg.setImageResource(2131233374);
                } else {
                    // Other days clear the background. They use the theme's secondary colour, with
                    // black as its fallback, or plain black when there is no theme or the theme
                    // uses the default style.
                    itemBg.setImageDrawable(null);
                    WidgetTheme theme = WidgetTheme.of(monthView);
                    itemTv.setTextColor(theme != null && !WidgetTheme.isDefaultStyle(theme.style) ? theme.getColor(-16777216, "secondary")
                            : -16777216);
                }
                return;
            }
            case 6: {
                TextItemViewHolder textItemViewHolder = (TextItemViewHolder) viewHolder;
                View view = textItemViewHolder.itemView;
                ImageView imageView4 = textItemViewHolder.endButton;
                ViewGroup.LayoutParams layoutParams5 = view.getLayoutParams();
                TextListView textListView = (TextListView) host;
                // Every row's height is forced to the host's itemHeight on each bind, overriding
                // the layout's own height.
                layoutParams5.height = textListView.itemHeight;
                view.setLayoutParams(layoutParams5);
                // The host is the click listener for every row; the row itself carries no
                // position.
                view.setOnClickListener(textListView);
                TextItem textItem = (TextItem) textListView.items.get(position);
                TextView textView5 = textItemViewHolder.text;
                textView5.setText(textItem.text);
                textView5.setTypeface(textListView.typeface);
                String subText = textItem.subText;
                TextView textView7 = textItemViewHolder.subText;
                // Null or empty sub text hides the second line, and any other value shows it.
                if (TextUtils.isEmpty(subText)) {
                    textView7.setVisibility(View.GONE);
                } else {
                    textView7.setVisibility(View.VISIBLE);
                    textView7.setText(subText);
                }
                int color = textItem.color;
                // A colour of 0 means no swatch: the end button is hidden and the text block loses
                // its left margin. Any other colour tints the button, shows it and indents the
                // text block by a dimension resource.
                if (color == 0) {
                    imageView4.setVisibility(View.GONE);
                    View view2 = textItemViewHolder.container;
                    if (view2 != null) {
                        ((ViewGroup.MarginLayoutParams) view2.getLayoutParams()).leftMargin = 0;
                    }
                } else {
                    imageView4.setColorFilter(color);
                    imageView4.setVisibility(View.VISIBLE);
                    View view2 = textItemViewHolder.container;
                    if (view2 != null) {
                        ((ViewGroup.MarginLayoutParams) view2.getLayoutParams()).leftMargin = (int) textListView.getContext().getResources()
                                .getDimension(2131167275);
                    }
                }
                return;
            }
            case 7: {
                FontItemViewHolder fontItemViewHolder = (FontItemViewHolder) viewHolder;
                View view3 = fontItemViewHolder.itemView;
                View linearLayout = fontItemViewHolder.container;
                ImageView imageView5 = fontItemViewHolder.endButton;
                TextView textView11 = fontItemViewHolder.subText;
                ViewGroup.LayoutParams layoutParams7 = view3.getLayoutParams();
                FontListView fontListView = (FontListView) host;
                layoutParams7.height = fontListView.itemHeight;
                view3.setLayoutParams(layoutParams7);
                view3.setOnClickListener(fontListView);
                // Row binding matches kind 6, except that it reads from the fonts list.
                FontItem fontItem = (FontItem) fontListView.fonts.get(position);
                TextView textView12 = fontItemViewHolder.text;
                String name = fontItem.name;
                String subText = fontItem.subText;
                textView12.setText(name);
                // An item whose name equals one particular string resource is shown with the
                // default typeface (null); every other name uses the host's typeface.
                if (TextUtils.equals(fontListView.getResources().getString(2131951842), fontItem.name)) {
                    textView12.setTypeface(null);
                } else {
                    textView12.setTypeface(fontListView.typeface);
                }
                if (TextUtils.isEmpty(subText)) {
                    textView11.setVisibility(View.GONE);
                } else {
                    textView11.setVisibility(View.VISIBLE);
                    textView11.setText(subText);
                }
                int color = fontItem.color;
                // The colour rule is the same as in kind 6: 0 hides the end button and clears the
                // indent.
                if (color == 0) {
                    imageView5.setVisibility(View.GONE);
                    if (linearLayout != null) {
                        ((ViewGroup.MarginLayoutParams) linearLayout.getLayoutParams()).leftMargin = 0;
                    }
                } else {
                    imageView5.setColorFilter(color);
                    imageView5.setVisibility(View.VISIBLE);
                    if (linearLayout != null) {
                        ((ViewGroup.MarginLayoutParams) linearLayout.getLayoutParams()).leftMargin = (int) fontListView.getResources()
                                .getDimension(2131167275);
                    }
                }
                return;
            }
            case 8: {
                SidebarItemViewHolder sidebarItemViewHolder = (SidebarItemViewHolder) viewHolder;
                View view4 = sidebarItemViewHolder.deleteButton;
                ImageView imageView6 = sidebarItemViewHolder.icon;
                TextView textView15 = sidebarItemViewHolder.title;
                SidebarEditActivity activity = (SidebarEditActivity) host;
                boolean darkMode = activity.darkMode;
                ArrayList arrayList3 = activity.enabledItems;
                // Only dark mode sets a fixed row background and white title; otherwise the
                // layout's own colours are left in place.
                if (darkMode) {
                    sidebarItemViewHolder.itemRoot.setBackgroundColor(-15263977);
                    textView15.setTextColor(-1);
                }
                String item = (String) arrayList3.get(position);
                // Each key maps to one title and icon resource, and both weather keys share one
                // entry. Unknown keys get an empty title and no icon. A null key throws
                // NullPointerException at the switch.
                switch (item) {
                    case "recent":
                        textView15.setText(2131953557);
                        imageView6.setImageResource(2131234006);
                        break;
                    case "weather_os14":
                    case "weather":
                        textView15.setText(2131954065);
                        imageView6.setImageResource(2131234374);
                        break;
                    case "calendar":
                        textView15.setText(2131953017);
                        imageView6.setImageResource(2131232478);
                        break;
                    case "clock":
                        textView15.setText(2131951711);
                        imageView6.setImageResource(2131232480);
                        break;
                    case "theme":
                        textView15.setText(2131953865);
                        imageView6.setImageResource(2131231207);
                        break;
                    case "wallpaper":
                        textView15.setText(2131952091);
                        imageView6.setImageResource(2131231209);
                        break;
                    default:
                        textView15.setText("");
                        imageView6.setImageDrawable(null);
                        break;
                }
                // The delete button carries the item key as its tag, and its listener receives
                // code 5, this adapter and the holder.
                view4.setTag(arrayList3.get(position));
                view4.setOnClickListener(new TypedClickListener(5, this, sidebarItemViewHolder));
                return;
            }
            default: {
                ChildPageViewHolder childPageViewHolder = (ChildPageViewHolder) viewHolder;
                RecyclerView recyclerView = childPageViewHolder.recyclerView;
                // A new four-column grid layout manager is set on every bind.
                recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
                ChildPageData childPageData = (ChildPageData) host;
                ArrayList arrayList4 = childPageData.items;
                // Rows are the item count over four, rounded up. For example, 5 items give 2 rows
                // and 0 items give 0.
                int rows = (int) Math.ceil(arrayList4.size() / 4.0);
                Context context = childPageData.context;
                // With one row or none, the grid is sized to one item dimension plus 24 dp, using
                // the system density. More rows use a fixed dimension resource.
                if (rows <= 1) {
                    int height = context.getResources().getDimensionPixelSize(2131166886)
                            + (int) (24.0f * Resources.getSystem().getDisplayMetrics().density);
                    recyclerView.getLayoutParams().height = height;
                } else {
                    int height = context.getResources().getDimensionPixelSize(2131166133);
                    recyclerView.getLayoutParams().height = height;
                }
                // The pager layout's indicator is hidden whenever the layout contains one.
                View pageIndicator = childPageViewHolder.itemView.findViewById(R.id.page_indicator);
                if (pageIndicator != null) {
                    pageIndicator.setVisibility(View.GONE);
                }
                PagedListHelper pagedListHelper = new PagedListHelper(recyclerView, arrayList4, false);
                // Unlike kind 3, the helper is switched to grid mode and gets an
                // ItemDecorationStub as its listener instead of a PageItemListener.
                pagedListHelper.gridMode = true;
                pagedListHelper.setCallback(childPageData.callback);
                // The side padding uses the same half-gap formula as kind 3.
                int padding = (context.getResources().getDisplayMetrics().widthPixels
                        - (int) (context.getResources().getDimension(2131167260) * 2.0f)
                        - (int) context.getResources().getDimension(2131166886) * 4) / 5 / 2;
                recyclerView.setPadding(padding, 0, padding, 0);
                // When a selected item is present, it is passed to the helper as the only
                // selection.
                if (childPageData.selectedItem != null) {
                    ArrayList arrayList5 = new ArrayList<>();
                    arrayList5.add(childPageData.selectedItem);
                    pagedListHelper.setSelectedItems(arrayList5);
                }
                ItemDecorationStub itemDecorationStub = new ItemDecorationStub();
                pagedListHelper.listeners.add(itemDecorationStub);
                return;
            }
        }
    }
}
