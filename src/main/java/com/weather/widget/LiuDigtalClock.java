/*
 * Shows the time, date, AM/PM marker and current weather on a launcher home screen, and recolors
 * its text and weather icon to suit the wallpaper or a stored color mode. The constructor inflates
 * the layout, picks a launcher family from the package name, reads the color preferences, finds an
 * installed clock app for taps and shows any saved location at once. While attached, a time
 * broadcast posts ClockTickRunnable to redraw time, date and colors, wallpaper or refresh
 * broadcasts drive colorChangeReceiver, and a screen-on broadcast may call refreshWeather.
 * refreshWeather starts a WeatherFetchTask whose onSuccess passes the XML to WeatherParseTask,
 * which hands the parsed result to updateWeatherViews; that saves the city and feeds it through
 * detach into updateWeather. Receivers registered in onAttachedToWindow are unregistered in
 * onDetachedFromWindow.
 */
package com.weather.widget;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.palette.graphics.Palette;

import com.belnofen.s20.launcher.util.MultiUserUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Acts both as a Detachable, whose detach(City) redraws the weather, and as the WeatherListener
 * for its own fetch tasks. Subclasses can change the layout, the 12/24-hour check, whether
 * coloring happens, the thin font and a color-change hook through the protected methods.
 */
public class LiuDigtalClock extends LauncherLOWidgetHostView implements WidgetWeatherActivity.Detachable,
		WeatherFetchTask.WeatherListener {
	/** A tap on the clock's weather: opens the weather screen (ClickActionListener2 kind 13). */
	public static void handleClick(LiuDigtalClock clock, View v) {
		// Uses the same analytics event name as the weatherContainer click listener set up in the
		// constructor.
		MobclickAgent.onEvent(clock.getContext(), "new_click_weather");
		WidgetWeatherActivity.start(clock.getContext());
	}

	/**
	 * Found in the constructor from the layout given by getLayoutId; dateText and amPmText may be
	 * absent in other layouts, so later code checks them for null.
	 */
	public TextView clockText;
	public TextView dateText;
	public TextView amPmText;
	public TextView weatherText;
	public ImageView iconView;
	/**
	 * Created in the constructor; clockUpdater is posted from the time receiver, from
	 * onAttachedToWindow and when the window becomes visible, and removed in onDetachedFromWindow.
	 */
	private Handler handler;
	private Runnable clockUpdater;
	private String timeText;
	/**
	 * Assigned at the end of the constructor and replaced in refreshWeather; screenOnReceiver
	 * reads "time_stamp" from whichever is current.
	 */
	private SharedPreferences prefs;
	/**
	 * Built once in the constructor from the first prefs and kept even after refreshWeather swaps
	 * prefs; updateWeatherViews and onSuccess save through it.
	 */
	private SharedPreferences.Editor prefsEditor;
	Context context;
	/**
	 * "HH:mm" or "hh:mm"; the 12-hour form carries no marker, which amPmText shows instead.
	 */
	private SimpleDateFormat timeFormat;
	/**
	 * Guards against registering timeTickReceiver twice across attach cycles.
	 */
	private boolean timeReceiverRegistered;
	/**
	 * Set and cleared together with registering and unregistering colorChangeReceiver.
	 */
	private boolean weatherReceiverRegistered;
	private View weatherContainer;
	/**
	 * Null when no activity in the constructor's clock table was found exported; the clock tap
	 * then does nothing.
	 */
	private Intent launchIntent;
	/**
	 * Set only in refreshWeather from the "unit" preference, default "F"; updateWeatherViews
	 * treats "C" as Celsius and anything else as Fahrenheit.
	 */
	private String temperatureUnit;
	/**
	 * City used to choose the icon when colors change; loaded in the constructor and reloaded in
	 * refreshWeather.
	 */
	WeatherApi.City currentWeather;
	/**
	 * Kept so the previous fetch can be cancelled before a new one starts.
	 */
	private WeatherFetchTask weatherTask;
	/**
	 * Exactly one of these three is set by the constructor's "pref_desktop_color" switch or by a
	 * matching "extra_color" broadcast; they drive icon and text color for wallpaper-following
	 * launchers.
	 */
	private boolean autoColor = true;
	private boolean darkColor = false;
	private boolean lightColor = false;
	/**
	 * Read only for themed launchers from colorPrefKey; at most one becomes true, and an unknown
	 * stored value leaves all four false.
	 */
	private boolean blackMode = false;
	private boolean whiteMode = false;
	private boolean autoMode = false;
	private boolean darkMode = false;
	private String colorPrefKey = "pref_color_mode";
	/**
	 * Default text colors, protected so subclasses can substitute their own.
	 */
	protected int blackColor = Color.BLACK;
	protected int whiteColor = Color.WHITE;
	private String amText = null;
	private String pmText = null;
	/**
	 * Launcher family from an exact package-name match; this family takes its icon and text colors
	 * through applyIconResource and the autoColor/darkColor/lightColor flags.
	 */
	boolean followsWallpaperLauncher = false;
	/**
	 * Second launcher family, colored through applyIconTint and the black/white/auto/dark modes.
	 */
	boolean themedLauncher;
	private boolean pixelLauncher = false;
	private boolean note9Launcher = false;
	private boolean coolLauncher = false;
	private boolean emuiLauncher = false;
	private boolean miCoolLauncher = false;
	private boolean rCoolLauncher = false;
	private boolean s20CoolLauncher = false;
	private boolean pieLauncher = false;
	private boolean note10Launcher = false;
	private boolean miLauncher = false;
	/**
	 * True when the package name contains "model"; it only selects applyWallpaperIconTint in the
	 * constructor.
	 */
	boolean modelDevice = false;
	private boolean d3dLauncher = false;
	private boolean newLookLauncher = false;
	private boolean horoscopeLauncher = false;
	private boolean novelLauncher = false;
	/**
	 * Set by setColorOverride; while true, applyWallpaperIconTint does nothing.
	 */
	private boolean colorOverridden = false;
	/**
	 * Set by setOverrideFlag; applyWallpaperIconTint acts only while this is true.
	 */
	private boolean overrideFlag = false;
	/**
	 * Recomputed in the constructor as true when either launcher family matched; gates all
	 * wallpaper-driven coloring.
	 */
	private boolean wallpaperColorEnabled = true;

	/**
	 * Only posts clockUpdater; since it is registered with the view's handler, the redraw happens
	 * on that thread.
	 */
	private final BroadcastReceiver timeTickReceiver = new BroadcastReceiver() {
		public void onReceive(Context context, Intent intent) {
			handler.post(clockUpdater);
		}
	};

	/**
	 * Acts only on SCREEN_ON with an available network; a missing "time_stamp" reads as 0 and is
	 * taken as no update ever saved, so nothing is fetched.
	 */
	private BroadcastReceiver screenOnReceiver = new BroadcastReceiver() {
		public void onReceive(Context context, Intent intent) {
			ConnectivityManager conMgr = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = conMgr.getActiveNetworkInfo();
			String action = intent.getAction();
			if (info != null && info.isAvailable()) {
				if ("android.intent.action.SCREEN_ON".equals(action)) {
					long now = MultiUserUtil.getCurrentTime();
					long last = prefs.getLong("time_stamp", 0L);
					if (last != 0L) {
						long delta = now - last;
						// Integer division truncates, so 3 hours gives 10,800,000 / 1000 / 60 / 60
						// = 3 and triggers a refresh, while 2 h 59 min gives 2 and does not; at
						// least three full hours are needed.
						long hours = delta / 1000l / 60l / 60l;
						// refresh the weather when the last update is more than two hours old
						if (hours > 2l) {
							refreshWeather(context);
						}
					}
				}
			}
		}
	};

	/**
	 * Reacts to the wallpaper-changed and "refresh_digital_color" broadcasts by re-reading the
	 * wallpaper palette and repainting text and icon for the current launcher family.
	 */
	private final BroadcastReceiver colorChangeReceiver = new BroadcastReceiver() {
		public void onReceive(Context context, Intent intent) {
			int iconRes;
			String action = intent.getAction();
			String extraColor = intent.getStringExtra("extra_color");
			boolean lightExtra = true;
			// Only the exact strings "Auto", "Dark" and "Light" count; a null or other extra
			// leaves all three local flags false.
			boolean autoExtra = (extraColor != null && extraColor.equals("Auto"));
			boolean darkExtra;
			if (extraColor != null && extraColor.equals("Dark")) {
				darkExtra = true;
			} else {
				darkExtra = false;
			}
			if (extraColor == null || !extraColor.equals("Light")) {
				lightExtra = false;
			}
			// The stored flags change only when the extra matched, so a broadcast without a valid
			// extra keeps the current mode.
			if (autoExtra || darkExtra || lightExtra) {
				autoColor = autoExtra;
				darkColor = darkExtra;
				lightColor = lightExtra;
			}
			if ("android.intent.action.WALLPAPER_CHANGED".equals(action)
					|| "refresh_digital_color".equals(action)) {
				// Clearing both cached values makes getPalette rebuild the palette from the new
				// wallpaper instead of returning the old one.
				WallpaperColorHelper.getInstance().clearDarkState();
				WallpaperColorHelper.getInstance().clearPalette();
				Palette mPalette = WallpaperColorHelper.getInstance().getPalette(LiuDigtalClock.this.context);
				// Other launchers follow the palette whenever it exists; wallpaper-following
				// launchers follow it only when this broadcast carried "Auto".
				if ((!followsWallpaperLauncher && mPalette != null)
						|| (followsWallpaperLauncher && mPalette != null && autoExtra)) {
					// Dark wallpaper gives white text; a light one gives #565656 outside the
					// following family and blackColor inside it.
					if (WallpaperColorHelper.getInstance().isDarkWallpaper(mPalette)) {
						applyTextColor(whiteColor);
					} else if (!followsWallpaperLauncher) {
						applyTextColor(Color.parseColor("#565656"));
					} else {
						applyTextColor(blackColor);
					}
					// Icon source order: currentWeather, then the saved location, then the default
					// global icon.
					if (currentWeather != null) {
						iconView.setColorFilter(null);
						iconRes = currentWeather.getIconId();
					} else {
						WeatherApi.City loadLocation = WidgetWeatherActivity.readLocation(WidgetWeatherActivity.getPrefs(LiuDigtalClock.this.context), null);
						if (loadLocation != null) {
							iconView.setColorFilter(null);
							iconRes = loadLocation.getIconId();
						} else if (!followsWallpaperLauncher) {
							if (themedLauncher) {
								iconView.setColorFilter(Color.parseColor("#565656"), PorterDuff.Mode.SRC_ATOP);
								applyIconTint(iconView, R.drawable.ic_global_weather_0);
							}
							return;
						} else {
							iconRes = R.drawable.ic_global_weather_0;
						}
					}
					// Themed launchers tint through applyIconTint; wallpaper-following launchers
					// go through applyIconResource, which may switch to a "_dark" drawable.
					if (!followsWallpaperLauncher) {
						if (themedLauncher) {
							applyIconTint(iconView, iconRes);
						}
						return;
					} else {
						applyIconResource(iconView, iconRes);
						return;
					}
				} else if (darkExtra || lightExtra) {
					applyTextColor(darkExtra ? blackColor : whiteColor);
					if (currentWeather != null) {
						iconView.setColorFilter(null);
						iconRes = currentWeather.getIconId();
					} else {
						WeatherApi.City loadLocation2 = WidgetWeatherActivity.readLocation(WidgetWeatherActivity.getPrefs(LiuDigtalClock.this.context), null);
						if (loadLocation2 != null) {
							iconView.setColorFilter(null);
							iconRes = loadLocation2.getIconId();
						} else if (!followsWallpaperLauncher) {
							return;
						} else {
							iconRes = R.drawable.ic_global_weather_0;
						}
					}
					// Outside the following family only the text is recolored; following launchers
					// fall through to applyIconResource below.
					if (!followsWallpaperLauncher) {
						return;
					}
				} else if (!followsWallpaperLauncher) {
					applyTextColor(Color.WHITE);
					return;
				} else {
					return;
				}
				applyIconResource(iconView, iconRes);
			}
		}
	};

	/**
	 * Two-argument form used by XML inflation; delegates with a default style attribute of 0.
	 */
	public LiuDigtalClock(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LiuDigtalClock(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Stored before the strings and flags below, which read it.
		this.context = context;
		amText = this.context.getString(R.string.am);
		pmText = this.context.getString(R.string.pm);
		// Each flag matches one exact package name; only the contains check for modelDevice is a
		// substring test.
		pieLauncher = "launcher.pie.launcher".equals(context.getPackageName());
		d3dLauncher = "launcher.d3d.launcher".equals(context.getPackageName());
		newLookLauncher = "com.newlook.launcher".equals(context.getPackageName());
		horoscopeLauncher = "aries.horoscope.launcher".equals(context.getPackageName());
		note10Launcher = "launcher.note10.launcher".equals(context.getPackageName());
		miLauncher = "launcher.mi.launcher".equals(context.getPackageName());
		pixelLauncher = "com.pixel.launcher.cool".equals(context.getPackageName());
		note9Launcher = "com.note9.launcher.cool".equals(context.getPackageName());
		emuiLauncher = "com.emui.launcher.cool".equals(context.getPackageName());
		miCoolLauncher = "com.mi.launcher.cool".equals(context.getPackageName());
		rCoolLauncher = "com.r.launcher.cool".equals(context.getPackageName());
		s20CoolLauncher = "com.s20.launcher.cool".equals(context.getPackageName());
		coolLauncher = "com.cool.launcher".equals(context.getPackageName());
		novelLauncher = "launcher.novel.launcher.app".equals(context.getPackageName());
		modelDevice = context.getPackageName().contains("model");
		// The two families are disjoint sets of flags, so a launcher belongs to at most one.
		followsWallpaperLauncher = miLauncher || pieLauncher || note10Launcher || d3dLauncher || newLookLauncher || horoscopeLauncher;
		themedLauncher = pixelLauncher || note9Launcher || coolLauncher || emuiLauncher || miCoolLauncher || rCoolLauncher || s20CoolLauncher;
		wallpaperColorEnabled = followsWallpaperLauncher || themedLauncher;
		// Inflates into this view itself, so the findViewById calls below search the inflated
		// children.
		LayoutInflater.from(context).inflate(getLayoutId(), this);
		View selectedClock = findViewById(R.id.digital_clock);
		this.clockText = (TextView) findViewById(R.id.clock_text);
		this.dateText = (TextView) findViewById(R.id.date_text);
		this.weatherText = (TextView) findViewById(R.id.weatherText);
		this.amPmText = (TextView) findViewById(R.id.amPmText);
		this.iconView = (ImageView) findViewById(R.id.weatherIcon);
		// The thin typeface is skipped when Build.BRAND equals the string in the check, and also
		// for the novel launcher or when a subclass returns false from shouldUseThinFont.
		if (!"vivo".equals(Build.BRAND)) {
			if (shouldUseThinFont() && !novelLauncher) {
				clockText.setTypeface(Typeface.create("sans-serif-thin", 0));
				// FILL_AND_STROKE with a 1.4 px stroke thickens the thin face for the clock; date
				// and weather use 1.0 px.
				clockText.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
				clockText.getPaint().setStrokeWidth(1.4f);
				if (dateText != null) {
					dateText.setTypeface(Typeface.create("sans-serif-thin", 0));
					dateText.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
					dateText.getPaint().setStrokeWidth(1.0f);
				}
				weatherText.setTypeface(Typeface.create("sans-serif-thin", 0));
				weatherText.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
				weatherText.getPaint().setStrokeWidth(1.0f);
			}
		}
		iconView.setScaleX(1.0f);
		iconView.setScaleY(1.0f);
		String colorMode = PreferenceManager.getDefaultSharedPreferences(this.context).getString("pref_desktop_color", "Auto");
		if (colorMode != null) {
			// 65535 matches no case below, so a stored value other than the three known strings
			// falls to default and keeps the field initial values, with autoColor true.
			char modeIndex = 65535;
			// Switches on hashCode first and confirms each hit with equals, so only the exact
			// string sets its index.
			int colorModeHash = colorMode.hashCode();
			if (colorModeHash != 2052559) {
				if (colorModeHash != 2122646) {
					if (colorModeHash == 73417974 && colorMode.equals("Light")) {
						modeIndex = 2;
					}
				} else if (colorMode.equals("Dark")) {
					modeIndex = 1;
				}
			} else if (colorMode.equals("Auto")) {
				modeIndex = 0;
			}
			switch (modeIndex) {
				case 0:
					autoColor = true;
					darkColor = false;
					lightColor = false;
					break;
				case 1:
					autoColor = false;
					darkColor = true;
					lightColor = false;
					break;
				case 2:
					autoColor = false;
					darkColor = false;
					lightColor = true;
					break;
				default:
					break;
			}
		}
		// In auto mode or with an unknown value, applyTextColor keeps the color it is given; with
		// all four false, applyIconTint returns without setting an image.
		if (themedLauncher) {
			String colorMode2 = PreferenceManager.getDefaultSharedPreferences(context).getString(colorPrefKey, "auto");
			if (colorMode2.equals("black")) {
				blackMode = true;
			} else if (colorMode2.equals("white")) {
				whiteMode = true;
			} else if (colorMode2.equals("auto")) {
				autoMode = true;
			} else if (colorMode2.equals("dark")) {
				darkMode = true;
			}
		}
		// Placeholder shown until a saved or fetched location replaces it.
		this.weatherText.setText(R.string.weather_sync_failed);
		// Without a cached palette the work goes to TaskRunner with ClockRefreshTask and an
		// ImageLoadCallback for the default icon; otherwise the default icon is colored at once by
		// launcher family.
		if (!WallpaperColorHelper.getInstance().hasPalette()) {
			com.midelor.util.TaskRunner.runAsync(new ClockRefreshTask(this), new ImageLoadCallback(this, R.drawable.ic_global_weather_0));
		} else if (followsWallpaperLauncher) {
			applyIconResource(iconView, R.drawable.ic_global_weather_0);
		} else if (themedLauncher) {
			applyIconTint(iconView, R.drawable.ic_global_weather_0);
		} else if (modelDevice) {
			applyWallpaperIconTint(iconView, R.drawable.ic_global_weather_0);
		} else {
			// Launchers outside every family get the default icon with no filter.
			iconView.setColorFilter(null);
			iconView.setImageResource(R.drawable.ic_global_weather_0);
		}
		weatherContainer = findViewById(R.id.weatherText_container);
		refreshAmPmText();
		// Walks the clock table in order and keeps the first exported activity; packages not
		// installed throw NameNotFoundException and are skipped.
		boolean found = false;
		PackageManager pManager = context.getPackageManager();
		Intent mainIntent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER");
		// NEW_TASK makes the clock app open in its own task when started from this view's context.
		mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// known clock apps: label, package, activity
		String[][] activity = {{"HTC Alarm Clock", "com.htc.android.worldclock",
				"com.htc.android.worldclock.WorldClockTabControl"}, {"Standar Alarm Clock",
				"com.android.deskclock", "com.android.deskclock.DeskClockTabActivity"},
				{"Standar Alarm Clock", "com.android.deskclock",
				"com.android.deskclock.AlarmClock"}, {"Froyo Nexus Alarm Clock",
				"com.google.android.deskclock", "com.android.deskclock.DeskClock"},
				{"Moto Blur Alarm Clock", "com.motorola.blur.alarmclock",
				"com.motorola.blur.alarmclock.AlarmClock"},
				{"Samsung Galaxy Clock", "com.sec.android.app.clockpackage",
				"com.sec.android.app.clockpackage.ClockPackage"},
				{"google 2.1 Clock", "com.android.deskclock", "com.android.deskclock.DeskClock"},
				{"emulator 2.1 Clock", "com.android.alarmclock",
				"com.android.alarmclock.AlarmClock"},
				{"alarmclock", "com.android.alarmclock", "AlarmClock"}, {"Clock", "com.android.clock",
				"Clock"}, {"desk_AlarmClock", "com.android.deskclock", "AlarmClock"},
				{"zte", "zte.com.cn.alarmclock", "AlarmClock"}, {"com.google.android.deskclock",
				"com.google.android.deskclock", "com.android.deskclock.AlarmClock"},
				{"motorola", "com.motorola.blur.alarmclock", "AlarmClock"}, {"sonyericsson",
				"com.sonyericsson.organizer", "Organizer_WorldClock"}, {"desk_alarms",
				"com.android.deskclock", "com.android.deskclock.AlarmsMainActivity"},
				{"lge_alarm", "com.lge.alarm", "com.lge.alarm.Super_Clock"}, {"lge_clock",
				"com.lge.clock", "com.lge.clock.Clock"}, {"desk_clock", "com.android.deskclock",
				"com.android.deskclock.DeskClockMainActivity"}, {"Vivo", "com.android.BBKClock",
				"com.android.BBKClock.Timer"}, {"yulong_xtime", "com.yulong.android.xtime",
				"yulong.xtime.ui.main.XTimeActivity"}, {"oppo", "com.coloros.alarmclock",
				"com.coloros.alarmclock.AlarmClock"}};
		for (int i = 0; i < activity.length; i++) {
			String pkgName = activity[i][1];
			String className = activity[i][2];
			try {
				ComponentName componentName = new ComponentName(pkgName, className);
				ActivityInfo actInfo = pManager.getActivityInfo(componentName, PackageManager.GET_META_DATA);
				// Only exported activities can be started by another app, so unexported matches
				// are passed over.
				if (actInfo.exported) {
					mainIntent.setComponent(componentName);
					found = true;
					break;
				}
			} catch (PackageManager.NameNotFoundException unused) {
			}
		}
		launchIntent = found ? mainIntent : null;
		selectedClock.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (launchIntent != null) {
					try {
						getContext().startActivity(launchIntent);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});
		// makeMainSelectorActivity exists from API 15; it asks for the default calendar app, and a
		// failed start is caught and printed.
		if (android.os.Build.VERSION.SDK_INT >= 15 && this.dateText != null) {
			this.dateText.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_CALENDAR");
					try {
						getContext().startActivity(intent);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		}

		// Registers this view as a Detachable with WidgetWeatherActivity.
		WidgetWeatherActivity.addListener(this);
		this.weatherContainer.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				MobclickAgent.onEvent(getContext(),"new_click_weather");
				WidgetWeatherActivity.start(LiuDigtalClock.this.getContext());
			}
		});

		// Chosen here and rebuilt in onWindowVisibilityChanged, so a later change of the system
		// 12/24 setting takes effect when the widget becomes visible again.
		this.timeFormat = is24HourFormat() ? new SimpleDateFormat("HH:mm") : new SimpleDateFormat("hh:mm");
		// The no-argument Handler binds to the looper of the thread running the constructor.
		this.handler = new Handler();
		this.clockUpdater = new ClockTickRunnable();
		// Shows the saved location immediately, before any network fetch.
		WeatherApi.City city = WidgetWeatherActivity.readLocation(WidgetWeatherActivity.getPrefs(this.context), null);
		this.currentWeather = city;

		if (city != null) {
			if (city != null) {
				updateWeather(city);
			} else {
				updateWeather(WidgetWeatherActivity.readLocation(WidgetWeatherActivity.getPrefs(getContext()), null));
			}
		}
		// prefs and its editor are assigned last; screenOnReceiver reads prefs only after
		// attachment, which follows construction.
		prefsEditor = (this.prefs = WidgetWeatherActivity.getPrefs(this.context)).edit();
	}

	/**
	 * Colors the icon for themed launchers by mode: auto tints with the fixed filter only on a
	 * light wallpaper, black and dark always tint, white clears the filter, and no mode returns
	 * before any image is set. The filter goes on iconView and the image on icon; every caller
	 * passes iconView. Exceptions are swallowed, leaving the icon as it was.
	 */
	final void applyIconTint(ImageView icon, int resId) {
		try {
			// The global default icon is swapped for the ic_weather_0 drawable in this path.
			if (resId == R.drawable.ic_global_weather_0) {
				resId = R.drawable.ic_weather_0;
			}
			if (autoMode) {
				Palette mPalette = WallpaperColorHelper.getInstance().getPalette(context);
				if (WallpaperColorHelper.getInstance().isLightWallpaper(mPalette)) {
					iconView.setColorFilter(-11119018, PorterDuff.Mode.SRC_ATOP);
				} else {
					iconView.setColorFilter(null);
				}
			} else if (blackMode || darkMode) {
				iconView.setColorFilter(-11119018, PorterDuff.Mode.SRC_ATOP);
			} else if (whiteMode) {
				iconView.setColorFilter(null);
			} else {
				return;
			}
			icon.setImageResource(resId);
		} catch (Exception unused) {
		}
	}

	/**
	 * Runs only when overrideFlag is true and no color override is active; a light wallpaper gets
	 * a black SRC_ATOP filter, a dark one none.
	 */
	final void applyWallpaperIconTint(ImageView icon, int resId) {
		try {
			if (colorOverridden || !overrideFlag) {
				return;
			}
			Palette mPalette = WallpaperColorHelper.getInstance().getPalette(context);
			if (WallpaperColorHelper.getInstance().isLightWallpaper(mPalette)) {
				iconView.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
			} else {
				iconView.setColorFilter(null);
			}
			icon.setImageResource(resId);
		} catch (Exception unused) {
		}
	}

	/**
	 * Colors the icon for wallpaper-following launchers. When isColorEnabled is false the icon is
	 * shown plainly; otherwise auto uses the "_dark" variant with a blackColor filter on a light
	 * wallpaper, dark always does, light clears the filter, and no flag returns without changes.
	 * Any exception leaves the icon unchanged.
	 */
	final void applyIconResource(ImageView icon, int resId) {
		String sb;
		try {
			if (!isColorEnabled()) {
				iconView.setColorFilter(null);
				icon.setImageResource(resId);
				return;
			}
			if (autoColor) {
				Palette mPalette = WallpaperColorHelper.getInstance().getPalette(context);
				if (WallpaperColorHelper.getInstance().isLightWallpaper(mPalette)) {
					// switch to the "_dark" variant of the same drawable
					String iconResourceName = getResources().getResourceName(resId);
					String iconNameWithType = iconResourceName.substring(iconResourceName.lastIndexOf("/") + 1);
					String packageName = context.getPackageName();
					Resources res = getResources();
					sb = iconNameWithType + "_dark";
					resId = res.getIdentifier(sb, "drawable", packageName);
					iconView.setColorFilter(blackColor, PorterDuff.Mode.SRC_ATOP);
				} else {
					iconView.setColorFilter(null);
				}
			} else if (darkColor) {
				String sb2 = getResources().getResourceName(resId);
				String iconName = sb2.substring(sb2.lastIndexOf("/") + 1);
				String packageName2 = context.getPackageName();
				Resources resources2 = getResources();
				sb = iconName + "_dark";
				resId = resources2.getIdentifier(sb, "drawable", packageName2);
				iconView.setColorFilter(blackColor, PorterDuff.Mode.SRC_ATOP);
			} else if (lightColor) {
				iconView.setColorFilter(null);
			} else {
				return;
			}
			icon.setImageResource(resId);
		} catch (Exception unused) {
		}
	}

	/**
	 * Reads the AM/PM field of the current local time; "" is returned only if neither constant
	 * matches.
	 */
	private String getAmPmMarker() {
		long currentTimeMillis = System.currentTimeMillis();
		Calendar instance = Calendar.getInstance();
		instance.setTimeInMillis(currentTimeMillis);
		int amPm = instance.get(9);
		if (amPm == Calendar.AM) {
			return "am";
		}
		if (amPm == Calendar.PM) {
			return "pm";
		}
		return "";
	}

	/**
	 * Decides marker visibility from a stored choice: on the first call the key holds "first", so
	 * the system 12/24 setting is saved as "12" or "24" and committed. After that only the stored
	 * value counts: "24" hides the marker and any other value shows it, e.g. "12" shows the
	 * localized am or pm string.
	 */
	private void refreshAmPmText() {
		if (this.amPmText == null) {
			return;
		}
		boolean isVisible = false;
		String widgetWeatherPref = PreferenceManager.getDefaultSharedPreferences(context).getString("widget_weather_preference", "first");
		if (widgetWeatherPref.equals("first")) {
			if (!is24HourFormat()) {
				PreferenceManager.getDefaultSharedPreferences(context).edit().putString("widget_weather_preference", "12").commit();
				isVisible = true;
			} else {
				PreferenceManager.getDefaultSharedPreferences(context).edit().putString("widget_weather_preference", "24").commit();
			}
		} else if (!widgetWeatherPref.equals("24")) {
			isVisible = true;
		}
		if (isVisible) {
			if (TextUtils.equals(getAmPmMarker(), "am")) {
				this.amPmText.setText(amText);
			} else if (TextUtils.equals(getAmPmMarker(), "pm")) {
				this.amPmText.setText(pmText);
			}
			this.amPmText.setVisibility(View.VISIBLE);
		} else {
			this.amPmText.setVisibility(View.GONE);
		}
	}

	/** Parses a forecast into holder[0] and gives the city its place (TaskRunnable kind 12). */
	public static void showWeather(WeatherData[] holder, String xml, WeatherApi.City city) {
		try {
			holder[0] = WeatherApi.parseWeatherXml(xml);
		} catch (Exception e) {
			return;
		}
		if (holder[0] != null && city != null) {
			city.setCountry(holder[0].region);
			city.setName(holder[0].city);
		}
	}

	/**
	 * Turns parsed weather into the stored city and screen: it returns early on null data or city,
	 * or in Celsius on a null temperature. Otherwise it builds the condition text, e.g. Fahrenheit
	 * temperature "70" gives "70°F", saves the timestamp, and fills icon position, code, place,
	 * low/high and date before saving the city and redrawing through detach.
	 */
	static void updateWeatherViews(LiuDigtalClock clock, WeatherData weatherData, WeatherApi.City city, long timestamp) {
		if (weatherData == null || city == null) {
			return;
		}
		StringBuilder sb = new StringBuilder();
		if (clock.temperatureUnit.equals("C")) {
			if (weatherData.getCondition().temperature == null) {
				return;
			}
			sb.append(WidgetWeatherActivity.toCelsius(weatherData.getCondition().temperature));
			sb.append("°C");
		} else {
			sb.append(weatherData.getCondition().temperature);
			sb.append("°F");
		}
		int[] dayIcons = WeatherData.getDayIconIds();
		// Codes above 48 are capped, e.g. 3200 maps to 48, so the day icon table is indexed at most
		// at 48.
		int conditionCode = Math.min(48, Integer.parseInt(weatherData.getCondition().code));
		// 0 stands for no timestamp given and is replaced by the current time before saving.
		if (timestamp == 0) {
			timestamp = MultiUserUtil.getCurrentTime();
		}
		WidgetWeatherActivity.saveTimeStamp(timestamp, clock.prefsEditor);
		String conditionText = sb.toString();
		city.setConditionText(conditionText);
		int dayIconId = dayIcons[conditionCode];
		city.setPosition(dayIconId);
		city.setConditionCode(conditionCode);
		city.setCountry(weatherData.region);
		city.setName(weatherData.city);
		List<WeatherData.Forecast> forecastList = weatherData.getForecasts();
		String lowTemp = null;
		String highTemp = null;
		// Only the first forecast entry supplies low and high; an empty list leaves both unset on
		// the city.
		if (forecastList.size() > 0) {
			lowTemp = forecastList.get(0).low;
			highTemp = forecastList.get(0).high;
			String lowHigh;
			if (clock.temperatureUnit.equals("C")) {
				city.setLow(WidgetWeatherActivity.toCelsius(lowTemp) + "°C");
				lowHigh = WidgetWeatherActivity.toCelsius(highTemp) + "°C";
			} else {
				city.setLow(lowTemp + "°F");
				lowHigh = highTemp + "°F";
			}
            city.setHigh(lowHigh);
        }
        city.setDate(weatherData.getCondition().date);
        WidgetWeatherActivity.saveLocation(city,clock.prefsEditor);
        // detach receives a non-null city here, so it goes straight to updateWeather.
        clock.detach(city);
    }

    /**
     * Picks the date pattern from the locale: country code normally, display language for the
     * brands listed in the check, so "CN", "TW" or "中文" select the Chinese pattern.
     */
    static String formatDate(LiuDigtalClock clock) {
        String country;
        if (!TextUtils.equals("Xiaomi", Build.BRAND) && !Build.BRAND.equalsIgnoreCase("honor")
				&& !Build.BRAND.equalsIgnoreCase("huawei")) {
            country = clock.getContext().getResources().getConfiguration().locale.getCountry();
        } else {
            country = clock.getContext().getResources().getConfiguration().locale.getDisplayLanguage();
        }
        SimpleDateFormat dateFormat;
        if (country.equals("CN") || country.equals("TW") || country.equals("中文")) {
            dateFormat = new SimpleDateFormat("E MMMdd日");
        } else if (clock.newLookLauncher || clock.horoscopeLauncher) {
            dateFormat = new SimpleDateFormat("MMMM d,yyyy");
		} else {
			// a purely numeric first token means the locale puts the day first
			Date date = new Date();
			String dateStr = DateFormat.getDateInstance().format(date);
			String[] strArr = dateStr.split(" ");
			// A first token such as "12" counts as numeric, while "12." contains a period and does
			// not; an empty first token leaves the flag true and selects the day-first pattern.
			char[] charArray = strArr[0].toCharArray();
			boolean isDateFormat = true;
			for (char c : charArray) {
				if (!Character.isDigit(c)) {
					isDateFormat = false;
					break;
				}
			}
			if (isDateFormat) {
				dateFormat = new SimpleDateFormat("EEEE dd MMM");
			} else {
				dateFormat = new SimpleDateFormat("MMM dd EEEE");
			}
		}
		return dateFormat.format(new Date());
	}

	/**
	 * With override on, text and icon take the given color and colorOverridden blocks
	 * applyWallpaperIconTint; with it off, text turns white and a transparent SRC_ATOP filter
	 * leaves the drawable's own colors. Both paths show currentWeather's icon or the default
	 * global icon.
	 */
	public void setColorOverride(boolean override1, int color) {
		colorOverridden = override1;
		int iconId = R.drawable.ic_global_weather_0;
		if (override1) {
			applyTextColor(color);
			iconView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
			if (currentWeather != null) {
				iconId = currentWeather.getIconId();
			}
			iconView.setImageResource(iconId);
			return;
		}
		applyTextColor(Color.WHITE);
		iconView.setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_ATOP);
		if (currentWeather != null) {
			iconId = currentWeather.getIconId();
		}
		iconView.setImageResource(iconId);
    }

	/**
	 * Subclasses can supply a different layout; it must hold the ids the constructor looks up.
	 */
	protected int getLayoutId() {
		return R.layout.digital_clock;
	}

	protected boolean is24HourFormat() {
		return android.text.format.DateFormat.is24HourFormat(getContext());
	}

	/**
	 * Returning false makes applyTextColor do nothing and applyIconResource show icons unfiltered.
	 */
	protected boolean isColorEnabled() {
		return true;
	}

	/**
	 * A null city is replaced by the saved location, which may itself be null; updateWeather then
	 * shows the sync-failed text.
	 */
	@Override
	public void detach(WeatherApi.City forecast) {
		if (forecast != null) {
			updateWeather(forecast);
			return;
		}
		forecast = WidgetWeatherActivity.readLocation(WidgetWeatherActivity.getPrefs(getContext()), null);
		updateWeather(forecast);
    }

	public void setOverrideFlag(boolean override) {
		overrideFlag = override;
    }

	/**
	 * Shows the city's text, then the icon only if its id is in the day icon table; a match is
	 * colored by launcher family and stops the search. An icon id of 0 leaves only the text
	 * updated; an empty table leaves the icon unchanged.
	 */
	public void updateWeather(WeatherApi.City city) {
		String locationName;
		if (city != null) {
			locationName = city.getDisplayText();
			weatherText.setText(locationName);
			int iconId = city.getIconId();
			if (iconId != 0) {
				int[] dayIcons = WeatherData.getDayIconIds();
				if (dayIcons.length >= 0) {
					for (int i = 0; i < dayIcons.length; i++) {
						int dayIcon = dayIcons[i];
						if (dayIcon == iconId) {
							iconView.setImageResource(iconId);
							if (wallpaperColorEnabled) {
								if (followsWallpaperLauncher) {
									applyIconResource(iconView, iconId);
								} else if (themedLauncher) {
									applyIconTint(iconView, iconId);
								}
							}
							// For this one icon id the text is replaced by the sync-failed
							// message.
							if (iconId == 2131233110) {
								weatherText.setText(R.string.weather_sync_failed);
							}
							return;
						} else if (i == dayIcons.length - 1) {
							iconView.setImageResource(R.drawable.ic_weather_none_available);
							if (wallpaperColorEnabled) {
								if (followsWallpaperLauncher) {
									applyIconResource(iconView, iconId);
								} else if (themedLauncher) {
									applyIconTint(iconView, iconId);
								}
							}
						}
					}
					return;
				}
				iconView.setImageResource(iconId);
				if (wallpaperColorEnabled) {
					if (followsWallpaperLauncher) {
						applyIconResource(iconView, iconId);
					} else if (themedLauncher) {
						applyIconTint(iconView, iconId);
					}
				}
			}
		} else {
			// No city: sync-failed text, and the default icon colored only for the two launcher
			// families.
			weatherText.setText(R.string.weather_sync_failed);
			if (followsWallpaperLauncher) {
				applyIconResource(iconView, R.drawable.ic_global_weather_0);
			} else if (themedLauncher) {
				applyIconTint(iconView, R.drawable.ic_global_weather_0);
			}
        }
    }

    protected boolean shouldUseThinFont() {
        return true;
    }

    /**
     * Called by applyTextColor only for the newlook and horoscope launchers, after all four text
     * views are recolored.
     */
    protected void onColorChanged() {
    }

    /**
     * Order of precedence: a following launcher's Dark or Light mode replaces the caller's color
     * with blackColor or whiteColor; a themed launcher's black or dark mode gives #565656 and
     * white mode gives white. Otherwise the caller's color stands, e.g. a following launcher in
     * Dark mode passed white paints blackColor.
     */
    public void applyTextColor(int color) {
        if (!isColorEnabled()) {
            return;
        }
        boolean followsWallpaperLauncher = this.followsWallpaperLauncher;
        if (followsWallpaperLauncher) {
            if (darkColor) {
                color = blackColor;
            } else if (lightColor) {
                color = whiteColor;
            }
        }
        boolean themedLauncher = this.themedLauncher;
        if (themedLauncher) {
            if (!blackMode && !darkMode) {
                if (whiteMode) {
                    color = Color.WHITE;
                }
            } else {
                color = Color.parseColor("#565656");
            }
        }
        TextView clockText = this.clockText;
        if (clockText != null) {
            clockText.setTextColor(color);
        }
        TextView dateText = this.dateText;
        if (dateText != null) {
            dateText.setTextColor(color);
        }
        TextView amPmText = this.amPmText;
        if (amPmText != null) {
            amPmText.setTextColor(color);
        }
        TextView weatherText = this.weatherText;
        if (weatherText != null) {
            weatherText.setTextColor(color);
        }
        if (this.newLookLauncher || this.horoscopeLauncher) {
            onColorChanged();
        }
    }

    /**
     * A failed fetch leaves the weather currently shown untouched.
     */
    @Override
    public void onError(Exception e) {
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // 102 is the request type set in refreshWeather; the raw forecast is saved, then parsed
        // off the main thread with currentWeather and the current time.
        if (requestCode == 102) {
            WidgetWeatherActivity.saveLastForecast(result,prefsEditor);
            new WeatherParseTask(currentWeather,MultiUserUtil.getCurrentTime()).execute(new String[]{result});
        }
    }

	/**
	 * Redraws time and date, then, when wallpaper coloring is enabled, picks white for a missing
	 * or dark palette and blackColor or #565656 for a light one before applyTextColor applies any
	 * mode override.
	 */
	private class ClockTickRunnable implements Runnable {
        ClockTickRunnable() {
        }

        public void run() {
            // Reset each run so a TIMEZONE_CHANGED broadcast shows the new zone on the next post.
            timeFormat.setTimeZone(TimeZone.getDefault());
            timeText = timeFormat.format(new Date());
            clockText.setText(timeText);
            if (dateText != null) {
                dateText.setText(formatDate(LiuDigtalClock.this));
            }
            if (wallpaperColorEnabled) {
                Palette mPalette = WallpaperColorHelper.getInstance().getPalette(context);
                int textColor = Color.WHITE;
                if (mPalette == null || WallpaperColorHelper.getInstance().isDarkWallpaper(mPalette)) {
                    LiuDigtalClock.this.applyTextColor(textColor);
                } else {
                    if(followsWallpaperLauncher) {
                        textColor = LiuDigtalClock.this.blackColor;
                    } else {
                        textColor = Color.parseColor("#565656");
                    }
                    LiuDigtalClock.this.applyTextColor(textColor);
                }
            }
            LiuDigtalClock.this.refreshAmPmText();
            LiuDigtalClock.this.invalidate();
        }
    }

	/**
	 * Parses the fetched XML in the background and returns null on XML or IO errors, which
	 * updateWeatherViews ignores. The city and timestamp are captured when the task is built, and
	 * onPostExecute runs on the main thread.
	 */
	class WeatherParseTask extends AsyncTask {
        private WeatherApi.City weather;
        private long timeStamp;

        public WeatherParseTask(WeatherApi.City weather, long timeStamp) {
            super();
            this.weather = weather;
            this.timeStamp = timeStamp;
        }

        @Override
        protected Object doInBackground(Object[] params) {
            WeatherData data = null;
            try {
                data = WeatherApi.parseWeatherXml(((String[])params)[0]);
                return data;
            }
            catch(XmlPullParserException ex) {
                return data;
            }
            catch(IOException ex) {

            }
            return data;
        }

        @Override
        protected void onPostExecute(Object result) {
            LiuDigtalClock.updateWeatherViews(LiuDigtalClock.this, ((WeatherData)result), this.weather, this.timeStamp);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        // Posts an immediate update so the clock is correct before the first time broadcast.
        if (this.handler != null && this.clockUpdater != null) {
            this.handler.post(this.clockUpdater);
        }
        IntentFilter filter = new IntentFilter();
        // TIME_TICK arrives each minute; TIME_SET and TIMEZONE_CHANGED cover manual and zone
        // changes.
        filter.addAction("android.intent.action.TIME_TICK");
        filter.addAction("android.intent.action.TIME_SET");
        filter.addAction("android.intent.action.TIMEZONE_CHANGED");
        // Following launchers listen only for the refresh action; others also listen for wallpaper
        // changes through a second registration of the same receiver.
        if(this.wallpaperColorEnabled && !this.weatherReceiverRegistered) {
            if(this.followsWallpaperLauncher) {
                this.context.registerReceiver(this.colorChangeReceiver, new IntentFilter("refresh_digital_color"));
            }
            else {
                this.context.registerReceiver(this.colorChangeReceiver, new IntentFilter("android.intent.action.WALLPAPER_CHANGED"));
                this.context.registerReceiver(this.colorChangeReceiver, new IntentFilter("refresh_digital_color"));
            }

            this.weatherReceiverRegistered = true;
        }


        if(!this.timeReceiverRegistered) {
            // Passing the view's handler makes onReceive run on that handler's thread.
            this.getContext().registerReceiver(this.timeTickReceiver, filter, null, this.getHandler());
            this.timeReceiverRegistered = true;
        }

        // Registered on every attach with no flag, and unregistered on detach.
        context.registerReceiver(screenOnReceiver, new IntentFilter(Intent.ACTION_SCREEN_ON));
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Any unregister exception is swallowed; removeCallbacks after the try runs either way, so
        // no queued update outlives the attachment.
        try {
            if(this.timeReceiverRegistered) {
                this.getContext().unregisterReceiver(this.timeTickReceiver);
                this.timeReceiverRegistered = false;
            }

            if(this.weatherReceiverRegistered) {
                this.getContext().unregisterReceiver(this.colorChangeReceiver);
                this.weatherReceiverRegistered = false;
            }

            this.context.unregisterReceiver(this.screenOnReceiver);
        }
        catch(Exception ignored) {
        }
        if(this.handler != null && this.clockUpdater != null) {
            this.handler.removeCallbacks(this.clockUpdater);
        }

        super.onDetachedFromWindow();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Only becoming visible rebuilds the time format and posts an update; hiding changes
        // nothing.
        if(visibility == View.VISIBLE) {
            SimpleDateFormat format = this.is24HourFormat() ? new SimpleDateFormat("HH:mm") : new SimpleDateFormat("hh:mm");
            this.timeFormat = format;
            if(this.handler != null && this.clockUpdater != null) {
                this.handler.post(this.clockUpdater);
            }
        }
    }

    /**
     * Switches prefs to the "widget_weather_preference" file, reads the unit and reloads the saved
     * city. A fetch starts only with an available network and a city: the previous task is
     * cancelled first, and the new one uses request type 102 so onSuccess parses its result.
     */
    public void refreshWeather(Context context) {
        this.prefs = context.getSharedPreferences("widget_weather_preference", 0);
        this.temperatureUnit = this.prefs.getString("unit", "F");
        this.currentWeather = WidgetWeatherActivity.readLocation(this.prefs, null);
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if(networkInfo != null && networkInfo.isAvailable()) {
            WeatherApi.City city = this.currentWeather;
            if(city != null) {
                String locationName = WeatherApi.getLocationName(city);
                if(this.weatherTask != null) {
                    this.weatherTask.cancel(!this.weatherTask.isCancelled());
                }

                this.weatherTask = new WeatherFetchTask();
                this.weatherTask.setListener(this);
                this.weatherTask.setRequestType(102);
                this.weatherTask.execute(new String[]{locationName});
            }
        }
    }
}
