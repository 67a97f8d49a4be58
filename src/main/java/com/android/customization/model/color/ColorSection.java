package com.android.customization.model.color;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

import unnamed.BaseViewModel;
import unnamed.SharedDataViewModel;

/** The colour section of the theme & wallpaper screen: the colour options that its apply hands on. */
public final class ColorSection {
    public final ArrayList colorOptions = new ArrayList();
    /** The auto-apply switch's state, who hears an applied option, and the option chosen (DeferredActionRunnable kind 0). */
    public final unnamed.SwitchViewModel viewModel = new unnamed.SwitchViewModel();
    public unnamed.ApplyCallback applyCallback;
    public Object selectedOption;

    public ColorSection(FragmentActivity activity, SharedDataViewModel sharedData, BaseViewModel baseViewModel, LifecycleOwner lifecycleOwner, Bundle savedState) {
    }
}
