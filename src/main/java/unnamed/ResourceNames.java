package unnamed;

/** The framework's drawable names whose icons a colour option previews. */
public final class ResourceNames {
    public static final String[] iconNames = {"ic_wifi_signal_3", "ic_qs_bluetooth", "ic_qs_flashlight",
            "ic_qs_auto_rotate", "ic_qs_airplane", "ic_qs_dnd", "ic_battery_80_24dp", "ic_settings"};
}
