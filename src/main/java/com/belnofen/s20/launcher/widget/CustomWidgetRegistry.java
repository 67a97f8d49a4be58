/*
 * Builds, once per process, the table of built-in launcher widgets and answers lookups by provider
 * ComponentName, by bare class name or by a string alias. getInstance creates the registry lazily.
 * Its constructor calls register for each widget, which keys the widget by a ComponentName of the
 * fixed launcher package and the object's runtime class. findByProvider, findByClassName and
 * getAll all read that one table, while a second map holds the aliases used by findByWidgetName.
 */
package com.belnofen.s20.launcher.widget;

import android.content.ComponentName;

import com.belnofen.s20.launcher.CustomAppWidget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Process-wide table of the launcher's built-in widgets. Each key is a ComponentName made of the
 * fixed package "com.belnofen.s20.launcher" and the widget's runtime class name. Renaming or moving a
 * widget class therefore changes the name it is found by.
 */
public final class CustomWidgetRegistry {

    /**
     * volatile lets the unlocked check in getInstance see a fully built registry, never one whose
     * constructor is still filling the maps.
     */
    private static volatile CustomWidgetRegistry INSTANCE;
    
    /**
     * Maps an alias to a widget instance. The constructor adds only the built-in clock alias, so
     * every other name misses.
     */
    private final HashMap byWidgetName = new HashMap();
    /**
     * Keyed by a ComponentName derived from the class, so each class has one entry. Registering a
     * second instance of the same class replaces the first.
     */
    private final HashMap registered = new HashMap();

    private CustomWidgetRegistry() {
        // Built-in clock, also reachable by its widget name
        {
            // The same object goes into both maps, so the alias lookup and the provider lookup
            // return one shared instance.
            ClockWidget clockWidget = new ClockWidget();
            this.register(clockWidget);
            this.byWidgetName.put("builtin_os_clock", clockWidget);
        }
        // Clock
        this.register(new ClockWidgets$OSClockWidget());
        this.register(new ClockWidgets$OSClockWidget4x2());
        this.register(new ClockWidgets$OSClockWidget4x4());
        this.register(new ClockWidgets$OSDigitalClockWidget());
        this.register(new ClockWidgets$OSDigitalClockWidget4x2());
        this.register(new ClockWidgets$OSDigitalClockWidget4x4());
        this.register(new ClockWidgets$OSTextClockWidget());
        this.register(new ClockWidgets$OSTextClockWidget2());
        this.register(new ClockWidgets$ClockDateWidget());
        // Calendar
        this.register(new CalendarWidgets$OSCalendarWidget());
        this.register(new CalendarWidgets$OSCalendarOnlyWidget());
        this.register(new CalendarWidgets$OSCalendar4x2Widget());
        // Battery & Switch
        this.register(new BatterySwitchWidgets$BatteryWidget());
        this.register(new BatterySwitchWidgets$OSSwitchWidget());
        this.register(new BatterySwitchWidgets$OSNotifyControlWidgetImpl());
        this.register(new BatterySwitchWidgets$SearchWidget());
        // Photo
        this.register(new GalleryPhotoWidgets$OSPhotoWidgetImpl());
        // Gallery widget
        this.register(new GalleryPhotoWidgets$OSGalleryWidgetImpl());
        this.register(new GalleryPhotoWidgets$OSGallery4x2Widget());
        this.register(new GalleryPhotoWidgets$OSGallery4x4Widget());
        // Flip widget
        this.register(new GalleryPhotoWidgets$FlipWidgetSmall());
        this.register(new GalleryPhotoWidgets$FlipWidgetMedium());
        this.register(new GalleryPhotoWidgets$FlipWidgetLarge());
        // Parallax Wallpaper
        this.register(new GalleryPhotoWidgets$ParallaxWallpaperDisplayWidget());
        // Photo Wall widget
        this.register(new GalleryPhotoWidgets$PhotoWallWidget());
        // Frame widget
        this.register(new GalleryPhotoWidgets$FrameWidget());
        // Weather
        this.register(new WeatherWidgets$OSWeatherWidget4x2());
        this.register(new WeatherWidgets$OSWeatherWidget4x4());
        this.register(new WeatherWidgets$OSWeatherWidget());
        this.register(new WeatherWidgets$WeatherWidgetWrap2x2());
        this.register(new WeatherWidgets$YahooWeatherWidget());

        this.register(new WeatherWidgets$GalaxyS8WeatherWidget());
        this.register(new WeatherWidgets$SamsungWeatherWidget());

        this.register(new FreeStyleWidget());
        this.register(new NewComposeWidget());
        this.register(new ComposeWidget());
        // Registers the object held in a static field rather than a new instance; its key still
        // comes from its runtime class name.
        this.register(ServerComposeWidget.INSTANCE);
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building a registry. Once INSTANCE is set, calls skip the lock entirely.
     */
    public static CustomWidgetRegistry getInstance() {
        if (INSTANCE == null) {
            synchronized (CustomWidgetRegistry.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CustomWidgetRegistry();
                }
            }
        }
        return INSTANCE;
    }

    public CustomAppWidget findByClassName(final String className) {
        if (className == null || className.isEmpty()) {
            return null;
        }
        // A linear scan that compares only the class part of each key. All keys share one package,
        // so at most one entry can match; null, empty or unknown names return null. Example:
        // "com.belnofen.s20.launcher.widget.FreeStyleWidget" returns the FreeStyleWidget added in
        // the constructor.
        for (Map.Entry entry : (Set<Map.Entry>) this.registered.entrySet()) {
            if (!className.equals(((ComponentName) entry.getKey()).getClassName())) {
                continue;
            }
            return (CustomAppWidget) entry.getValue();
        }
        return null;
    }

    public CustomAppWidget findByProvider(final ComponentName componentName) {
        if (componentName == null) {
            return null;
        }
        // ComponentName equality checks both package and class, so the right class under another
        // package returns null.
        return (CustomAppWidget) this.registered.get(componentName);
    }

    public CustomAppWidget findByWidgetName(final String widgetName) {
        if (widgetName == null) {
            return null;
        }
        return (CustomAppWidget) this.byWidgetName.get(widgetName);
    }

    public ArrayList getAll() {
        // Returns a fresh copy on each call, so callers may modify it. Its order follows HashMap
        // iteration rather than registration order, and the aliased clock appears only once.
        return new ArrayList<CustomAppWidget>(this.registered.values());
    }

    public void register(final CustomAppWidget customAppWidget) {
        // getClass() gives the runtime class, so an instance of a subclass is filed under the
        // subclass name.
        final ComponentName componentName = new ComponentName("com.belnofen.s20.launcher", customAppWidget.getClass().getName());
        this.registered.put(componentName, customAppWidget);
    }

}
