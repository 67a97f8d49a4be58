package com.belnofen.s20.launcher;

import android.content.Context;

import com.belnofen.s20.launcher.setting.data.SettingData;

/**
 * The desktop grid of this device: rows and columns of a page and the places in the dock.
 */
public class DeviceProfile {
    public float numRows;
    public float numColumns;
    public int numHotseatIcons;

    public DeviceProfile(Context context) {
        numRows = SettingData.getDesktopGridRow(context);
        numColumns = SettingData.getDesktopGridColumn(context);
        numHotseatIcons = context.getResources().getInteger(R.integer.hotseat_cell_count);
    }
}
