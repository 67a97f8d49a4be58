package com.belnofen.s20.launcher.dialog

import android.annotation.SuppressLint
import com.belnofen.s20.launcher.LauncherModel
import unnamed.AdaptedIconRef

/**
 * Applies the adapted icon to every workspace item and then every all-apps entry, using the
 * model's icon cache.
 */
@SuppressLint("NotifyDataSetChanged")
private fun applyAdaptedIconEverywhere(adaptedIcon: AdaptedIconRef) {
    LauncherModel.sBgDataModel.workspaceItems.forEach {
        applyIcon(
            it,
            launcher.model.mIconCache,
            adaptedIcon.someIcon
        )
    }

    launcher.model.mBgAllAppsList.data.forEach { applyIcon(it, launcher.model.mIconCache, adaptedIcon.someIcon) }


}
