/*
 * Groups wallpapers by category and shows the categories as a three-column grid, opening a
 * wallpaper list when an item is tapped. populate fills the category-to-wallpapers map and the
 * group-to-categories map, turns the groups into header and item rows, and hands them to the
 * shared CategoryModel before notifying the adapter. onFinishInflate wires up the layout manager,
 * span lookup, click handler and adapter, so the view shows nothing unless it is inflated from
 * XML. The click handler reads the maps and the categoryInfos that populate last stored.
 */
package com.tortadex.category;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortadex.wallpaper.WallpaperItem;
import com.tortadex.wallpaper.WallpaperListActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Set;

public class CategoryRecycleView extends RecyclerView {
    public CategoryRecycleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CategoryRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private ArrayList<CategoryRow> rows = new ArrayList<>();
    /**
     * Keyed by CategoryInfo.getGroup, which is the name field, and read again by the click
     * handler.
     */
    HashMap<String, ArrayList<WallpaperItem>> wallpapersByCategory = new HashMap<>();
    private HashMap<String, ArrayList<CategoryInfo>> categoriesByGroup = new HashMap<>();
    ArrayList<CategoryInfo> categoryInfos;
    /**
     * Sorts ascending by getOrder, mapping the difference to -1, 0 or 1.
     */
    private Comparator<CategoryInfo> orderComparator = new Comparator<CategoryInfo>() {
        @Override
        public int compare(CategoryInfo o1, CategoryInfo o2) {
            return o1.getOrder() - o2.getOrder() > 0 ? 1 : o1.getOrder() - o2.getOrder() < 0 ? -1 : 0;
        }
    };

    private CategoryModel model = new CategoryModel();
    /**
     * Field initializers run after the RecyclerView constructor, so getContext() is already set
     * here.
     */
    private CategoryAdapter adapter = new CategoryAdapter(getContext(), model);

    public void populate(ArrayList<WallpaperItem> wallpaperItems, ArrayList<CategoryInfo> categoryInfos) {
        // Null input leaves the previous rows and maps untouched.
        if (wallpaperItems == null || categoryInfos == null) {
            return;
        }

        rows.clear();
        wallpapersByCategory.clear();
        categoriesByGroup.clear();
        this.categoryInfos = categoryInfos;

        // build wallpapersByCategory
        for (CategoryInfo categoryInfo : categoryInfos) {
            String name = categoryInfo.getGroup();
            ArrayList<WallpaperItem> itemList = wallpapersByCategory.get(name);
            if (itemList == null) {
                itemList = new ArrayList<>();
                wallpapersByCategory.put(name, itemList);
            } else {
                // A repeated name keeps the list built for its first occurrence.
                continue;
            }
            for (WallpaperItem item : wallpaperItems) {
                String category = item.getCategory();
                String[] tabs = item.getTabs();
                // An item belongs to a category when its category or any of its tabs equals the
                // name, ignoring case. For example, the name Cats matches category cats or tabs
                // [dogs, CATS].
                if (!name.equalsIgnoreCase(category)) {
                    boolean contains = false;
                    if (tabs != null) {
                        for (String tab : tabs) {
                            if (name.equalsIgnoreCase(tab)) {
                                contains = true;
                                break;
                            }
                        }
                    }
                    if (!contains) {
                        continue;
                    }
                }
                itemList.add(item);
            }
        }

        // build category groups
        // some items have group2, such as Content, or Dynamic
        for (CategoryInfo categoryInfo : categoryInfos) {
            String group2 = categoryInfo.getGroup2();
            // A null group2 is a valid HashMap key, so ungrouped categories collect under null.
            ArrayList<CategoryInfo> categories = categoriesByGroup.get(group2);
            if (categories == null) {
                categories = new ArrayList<>();
                categoriesByGroup.put(group2, categories);
            }
            categories.add(categoryInfo);
        }
        ArrayList<CategoryRow> pionners = new ArrayList<>();
        ArrayList<CategoryRow> writers = new ArrayList<>();
        ArrayList<CategoryRow> followers = new ArrayList<>();

        // HashMap key order is unspecified, so only the placement of Dynamic first and Content
        // second is fixed, and the order among other groups is not.
        Set<String> keys = categoriesByGroup.keySet();
        for(String key: keys) {
            ArrayList<CategoryInfo> categories = categoriesByGroup.get(key);
            if (categories != null && categories.size() > 0) {
                if (TextUtils.equals(key, "Dynamic")) {
                    pionners.add(CategoryRow.createHeader(key));

                    Collections.sort(categories, orderComparator);
                    for (CategoryInfo categoryInfo : categories) {
                        // The category id is passed as the row's image URL, which the adapter
                        // loads with Glide.
                        pionners.add(CategoryRow.createDynamicItem(categoryInfo.getGroup(), categoryInfo.getLocalizedName(), categoryInfo.getId()));
                    }
                } else {
                    boolean isContent = TextUtils.equals(key, "Content");

                    CategoryRow row = CategoryRow.createHeader(key);
                    if (isContent) {
                        writers.add(row);
                    } else {
                        followers.add(row);
                    }

                    Collections.sort(categories, orderComparator);
                    for (CategoryInfo categoryInfo : categories) {
                        if (isContent) {
                            writers.add(CategoryRow.createSubItem(categoryInfo.getGroup(), categoryInfo.getLocalizedName(), categoryInfo.getId()));
                        } else {
                            followers.add(CategoryRow.createSubItem(categoryInfo.getGroup(), categoryInfo.getLocalizedName(), categoryInfo.getId()));
                        }
                    }
                }
            }
        }
        rows.addAll(pionners);
        rows.addAll(writers);
        rows.addAll(followers);
        // The result is Dynamic rows, then Content rows, then the rest, each group a header
        // followed by its categories in ascending order.
        model.buildRows(rows);
        adapter.notifyDataSetChanged();
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(adapter, layoutManager));

        adapter.setOnItemClickListener(new CategoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CategoryRow categoryRow) {
                String key = categoryRow.getKey();
                // key is the category name from getGroup, which finds the wallpapers collected in
                // populate.
                ArrayList<WallpaperItem> wallpaperItems = wallpapersByCategory.get(key);
                String localizedName = key;

                // Falls back to the raw key if no CategoryInfo has that name.
                for (CategoryInfo categoryInfo : categoryInfos) {
                    if (TextUtils.equals(key, categoryInfo.getGroup())) {
                        localizedName = categoryInfo.getLocalizedName();
                        break;
                    }
                }

                // No activity is launched when the key has no entry in the map.
                if (wallpaperItems != null) {
                    WallpaperListActivity.launch(getContext(), localizedName, wallpaperItems);
                }
            }
        });

        setLayoutManager(layoutManager);
        setAdapter(adapter);
    }

}
