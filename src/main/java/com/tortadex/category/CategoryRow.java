/*
 * Describes one entry of the category grid before it is mapped to a view type: either a header
 * that carries only a title, or a dynamic or sub item that carries a key, display title and image
 * URL.
 */
package com.tortadex.category;

public class CategoryRow {

    private String key;
    private String imageUrl;
    private String title;
    private int type;
    private String headerTitle;

    public static CategoryRow createSubItem(String key, String title, String imageUrl) {
        CategoryRow row = new CategoryRow();
        row.key = key;
        row.title = title;
        row.imageUrl = imageUrl;
        row.type = TYPE_SUBTITLE;
        return row;
    }

    public static CategoryRow createDynamicItem(String key, String title, String imageUrl) {
        CategoryRow row = new CategoryRow();
        row.key = key;
        row.title = title;
        row.imageUrl = imageUrl;
        row.type = TYPE_DYNAMIC;
        return row;
    }

    /**
     * Header rows leave key, title and imageUrl null.
     */
    public static CategoryRow createHeader(String title) {
        CategoryRow row = new CategoryRow();
        row.headerTitle = title;
        row.type = TYPE_TITLE;
        return row;
    }

    public CategoryRow() {
    }

    public String getKey() {
        return key;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }


    public static final int TYPE_DYNAMIC = 0x01;
    public static final int TYPE_SUBTITLE = 0x02;
    /**
     * TYPE_TITLE is 0, the default int, so a row built with the no-arg constructor counts as a
     * header. CategoryModel maps these values to the adapter's view types.
     */
    public static final int TYPE_TITLE = 0x00;

}
