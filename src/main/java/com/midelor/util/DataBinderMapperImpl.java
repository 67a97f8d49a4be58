/*
 * Serves as the data-binding mapper for this module: collectDependencies adds the base-adapters
 * mapper so lookups can fall through to it. Both getDataBinder overloads look up the layout id in
 * viewTagIds, report a missing view tag through ErrorLog, and return null whatever the outcome.
 */
package com.midelor.util;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.ErrorLog;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Starts empty with initial capacity 0; a layout id absent from it reads as 0 and so skips the
     * tag check.
     */
    public static final SparseIntArray viewTagIds = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // A list with one dependency; the data-binding library consults dependency mappers for
        // layouts this one does not bind.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an unmapped id, so only ids mapped to a positive value
        // are checked for a tag.
        int localizedLayoutId = viewTagIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // The missing tag is only reported: control then falls through to the same null
                // return as every other path.
                ErrorLog.report("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only the first view's tag is checked; an empty array short-circuits before views[0], so
        // no index error is thrown.
        if (views.length != 0 && viewTagIds.get(layoutId) > 0 && views[0].getTag() == null) {
            ErrorLog.report("view must have a tag");
        }
        return null;
    }

    /** No layout of this module has a binding, so every name maps to 0. */
    @Override
    public final int getLayoutId(String tag) {
        return 0;
    }

    /** This module declares no binding variables. */
    @Override
    public final String convertBrIdToString(int id) {
        return null;
    }
}
