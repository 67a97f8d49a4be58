package unnamed;

import android.os.Build;

/** A configuration with the SDK level of the device it runs on. */
public final class AndroidSdkInfo {
    public final Object config;
    public final int sdkInt = Build.VERSION.SDK_INT;

    private AndroidSdkInfo(Object config) {
        this.config = config;
    }

    public static AndroidSdkInfo from(Object config) {
        return new AndroidSdkInfo(config);
    }
}
