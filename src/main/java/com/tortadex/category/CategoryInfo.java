/*
 * Holds one category's metadata as set through its setters, and a locale check chooses which of
 * its two names to show.
 */
package com.tortadex.category;

import android.text.TextUtils;

import java.util.Locale;

public class CategoryInfo {

    private String name;
    private String chineseName;
    private int order;
    private String id;
    private String group;

    /**
     * Returns the name field, which callers use as the category key. The group field is read
     * through getGroup2.
     */
    public String getGroup() {
        return name;
    }

    public String getLocalizedName() {
        Locale defaultLocale = Locale.getDefault();
        // Chinese applies when the default locale's display language is 中文 or its language code is
        // zh.
        boolean isChinese = TextUtils.equals(defaultLocale.getDisplayLanguage(), "中文") ||
            TextUtils.equals(defaultLocale.getLanguage(), "zh");

        return  isChinese ? chineseName : name;
    }

    public int getOrder() {
        return order;
    }

    public String getId() {
        return id;
    }

    public String getGroup2() {
        return group;
    }

    public void setName(String name){
        this.name = name;
    }

    public void setChineseName(String chineseName){
        this.chineseName = chineseName;
    }

    public void setOrder(int order){
        this.order = order;
    }

    public void setId(String id){
        this.id = id;
    }

    public void setGroup(String group){
        this.group = group;
    }
}
