package com.belnofen.s20.launcher;

import android.content.Context;

/**
 * Holds the device profile that the grid settings give.
 */
public class DynamicGrid {
    private final DeviceProfile mProfile;

    public DynamicGrid(Context context) {
        mProfile = new DeviceProfile(context);
    }

    public DeviceProfile getDeviceProfile() {
        return mProfile;
    }
}
