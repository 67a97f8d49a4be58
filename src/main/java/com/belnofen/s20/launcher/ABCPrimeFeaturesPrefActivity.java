/*
 * Displays the prime features screen: preference rows loaded from one of two XML layouts, wrapped
 * by an inflated header with a back button and a footer with a buy button, each row opening either
 * an explanation dialog, another settings screen or the theme store. Purchases go through a
 * BillingManager created in onCreate and released in onDestroy; this activity is its listener, and
 * onPurchasesUpdated writes the prime flags into PrimeStateHelper. A receiver registered for a
 * purchase-failed action hands failures to PrimeStateHelper. Both the buy button and the static
 * onUpgradeClick check AppUtil.isPrimeUser first and start the one-time purchase flow only for
 * users who are not prime.
 */
package com.belnofen.s20.launcher;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.android.billingclient.api.Purchase;
import com.belnofen.s20.ad.billing.BillingManager;
import com.belnofen.s20.ad.billing.PrimeStateHelper;
import com.belnofen.s20.launcher.setting.data.SettingData;
import com.belnofen.s20.launcher.util.AppUtil;
import com.belnofen.s20.launcher.util.BackupUtil;
import com.umeng.analytics.MobclickAgent;

import lib.stats.core.report.StatsReporter;

import com.welrovan.theme.store.KKStoreTabHostActivity;

import java.util.List;

public class ABCPrimeFeaturesPrefActivity extends PreferenceActivity implements BillingManager.BillingListener {
    /**
     * Created near the end of onCreate; every purchase path checks it for null, so clicks that
     * arrive before it exists do nothing.
     */
    public BillingManager mBillingManager;
    View footView, headView;
    /**
     * Holds only the most recently opened explanation dialog; each desktop or lock click replaces
     * the reference with a new dialog.
     */
    Dialog mDialog;
    private BroadcastReceiver mBroadcastReceiver;
    private Button prime_features_button;

    /** The upgrade button: starts the purchase of the prime version, unless it is bought already. */
    public static void onUpgradeClick(ABCPrimeFeaturesPrefActivity activity) {
        // A null billing manager means onCreate never reached the point where it is created, for
        // example when it finished early, so the click is ignored without feedback.
        if (activity.mBillingManager != null) {
            if (AppUtil.isPrimeUser(activity)) {
                Toast.makeText(activity, R.string.prime_purchased, Toast.LENGTH_SHORT).show();
            } else {
                activity.mBillingManager.initiatePurchaseFlow("s20_launcher_pro_onetime_buy", "inapp");
            }
        }
    }

    /**
     * Chooses the screen for the prime offer: PrimeSubsectionActivity when the Utilities launcher
     * flags call for it, otherwise this activity; true is returned in both cases.
     */
    public static boolean startActivity(Context context) {
        if (Utilities.IS_OS14_LAUNCHER || TextUtils.equals("com.belnofen.s20.launcher", "com.welrovan.os.launcher")
                || Utilities.IS_S20_LAUNCHER) {
            PrimeSubsectionActivity.start(context);
        } else
            context.startActivity(new Intent(context, ABCPrimeFeaturesPrefActivity.class));
        return true;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String launchermodel = SettingData.getLauncherModel(this);
        SettingData.getNightModeEnable(this);
        // Only the iOS-style model gets abc_prime_preferences; every other value, including
        // unknown ones, falls back to the os10 layout.
        switch (launchermodel) {
            case "launcher_model_ios":
                addPreferencesFromResource(R.xml.abc_prime_preferences);
                break;
            default:
                addPreferencesFromResource(R.xml.os10_abc_prime_preferences);
                break;
        }
        final ListView list = getListView();
        if (list != null) {
            list.setFooterDividersEnabled(false);
            // Horizontal padding is zeroed on the list and on its parent so the inflated header
            // and footer span the full width.
            list.setPadding(0, list.getPaddingTop(), 0, list.getPaddingBottom());
            footView = View.inflate(this, R.layout.view_prime_features_foot, null);
            headView = View.inflate(this, R.layout.view_prime_features, null);
            prime_features_button = (Button) footView.findViewById(R.id.prime_features_buy_button);
            // The footer's buy button is looked up before this point because its click listener is
            // attached later in onCreate.
            list.addFooterView(footView);
            list.addHeaderView(headView);
            View back = headView.findViewById(R.id.titlebar_back_button);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            View parent = (View) list.getParent();
            if (parent != null) {
                parent.setPadding(0, parent.getPaddingTop(), 0, parent.getPaddingBottom());
            }
            list.setDivider(null);
        }
        // Without a dynamic grid the launcher state is not ready, so the screen closes; this
        // happens after the list setup but before any listener, receiver or billing manager
        // exists, so onDestroy then sees a null manager.
        if (null == LauncherAppState.getInstance().getDynamicGrid()) {
            finish();
            return;
        }
        Preference desktop = findPreference("pref_prime_features_desktop");
        if (desktop != null) {
            desktop.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    mDialog = new Dialog(ABCPrimeFeaturesPrefActivity.this, R.style.Custom_PopupOverLay_Dialog);
                    mDialog.setContentView(R.layout.cling);
                    ImageView head = (ImageView) mDialog.findViewById(R.id.cling_image);
                    TextView comment = (TextView) mDialog.findViewById(R.id.cling_comment);
                    comment.setText(R.string.prime_features_desktop_summary);
                    head.setBackgroundResource(R.drawable.prime_desktop);
                    mDialog.setCanceledOnTouchOutside(true);
                    // The dialog keeps x at 0 and moves 40 pixels down on y, and the attributes
                    // are pushed back through onWindowAttributesChanged before show.
                    WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
                    layoutParams.x = 0;
                    layoutParams.y = 40;
                    mDialog.onWindowAttributesChanged(layoutParams);
                    mDialog.show();
                    // Returning false leaves the click unconsumed, so the preference's default
                    // click handling still runs.
                    return false;
                }
            });
        }
        Preference lock = findPreference("pref_prime_features_lock");
        if (lock != null) {
            lock.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    mDialog = new Dialog(ABCPrimeFeaturesPrefActivity.this, R.style.Custom_PopupOverLay_Dialog);
                    mDialog.setContentView(R.layout.cling);
                    ImageView head = (ImageView) mDialog.findViewById(R.id.cling_image);
                    TextView comment = (TextView) mDialog.findViewById(R.id.cling_comment);
                    comment.setText(R.string.prime_features_lock_summary);
                    head.setBackgroundResource(R.drawable.prime_lock);
                    mDialog.setCanceledOnTouchOutside(true);
                    WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
                    layoutParams.x = 0;
                    layoutParams.y = 40;
                    mDialog.onWindowAttributesChanged(layoutParams);
                    mDialog.show();
                    return false;
                }
            });
        }
        Preference drawer = findPreference("pref_prime_features_drawer");
        if (drawer != null) {
            drawer.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    Intent intent = new Intent(ABCPrimeFeaturesPrefActivity.this, ABCDrawerPrefActivity.class);
                    startActivity(intent);
                    return false;
                }
            });
        }
        Preference theme = findPreference("pref_prime_features_theme");
        if (theme != null) {
            theme.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    Intent intent = new Intent(ABCPrimeFeaturesPrefActivity.this, KKStoreTabHostActivity.class);
                    startActivity(intent);
                    return false;
                }
            });
        }
        Preference gesture = findPreference("pref_prime_features_gesture");
        if (gesture != null) {
            gesture.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    // The key string selects which section of the launcher settings opens; the
                    // gesture, dock and folder rows differ only in this key.
                    LauncherSetting.startLauncherSetting(ABCPrimeFeaturesPrefActivity.this, "gesture", false);
                    return false;
                }
            });
        }
        Preference dock = findPreference("pref_prime_features_dock");
        if (dock != null) {
            dock.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    LauncherSetting.startLauncherSetting(ABCPrimeFeaturesPrefActivity.this,
                            "dock", false);
                    return false;
                }
            });
        }

        Preference folder = findPreference("pref_prime_features_folder");
        if (null != folder) {
            folder.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    LauncherSetting.startLauncherSetting(ABCPrimeFeaturesPrefActivity.this, "folder", false);
                    return false;
                }
            });
        }

        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (null == intent) {
                    return;
                }
                if (mBillingManager != null) {
                    PrimeStateHelper.handlePurchaseFail(ABCPrimeFeaturesPrefActivity.this, mBillingManager);
                }
            }
        };
        // The action is this class's full name followed by the purchase-fail suffix, so a sender
        // has to build the same concatenated string; the receiver is not exported, so other apps
        // cannot deliver it.
        ContextCompat.registerReceiver(this, mBroadcastReceiver, new IntentFilter(ABCPrimeFeaturesPrefActivity.class.getName() +
                "com.belnofen.s20.launcher.SEND_PURCHASE_FAIL_INTENT"), ContextCompat.RECEIVER_NOT_EXPORTED);

        // Same gate as onUpgradeClick, plus analytics: the click event is logged on every tap, the
        // upgrade event only when a purchase flow is started.
        prime_features_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MobclickAgent.onEvent(getApplicationContext(), "prime_feature_click_buy");
                if (mBillingManager != null) {
                    if (AppUtil.isPrimeUser(ABCPrimeFeaturesPrefActivity.this)) {
                        Toast.makeText(ABCPrimeFeaturesPrefActivity.this, R.string.prime_purchased, Toast.LENGTH_SHORT).show();
                    } else {
                        StatsReporter.logEvent(ABCPrimeFeaturesPrefActivity.this, "new_prime_proversion_icon_click_p", "upgrate");
                        mBillingManager.initiatePurchaseFlow("s20_launcher_pro_onetime_buy", "inapp");
                    }
                }
            }
        });
        mBillingManager = new BillingManager(this, this);
        MobclickAgent.onEvent(getApplicationContext(), "prime_feature_show");
        try {
            View mDecorView = getWindow().getDecorView();
            // Clears the three layout flags and then sets them together with FULLSCREEN, so vis
            // equals the current value only when all four were already set; a current value
            // holding just LAYOUT_STABLE differs and is replaced by the four-flag value.
            int vis = getWindow().getDecorView().getSystemUiVisibility() & ~(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            vis = vis | (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN);
            // When the four flags are already present, KitKat and later add IMMERSIVE_STICKY so
            // the system bars appear only briefly after a swipe; older versions leave the window
            // as it is.
            if (getWindow().getDecorView().getSystemUiVisibility() == vis) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    vis = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    mDecorView.setSystemUiVisibility(vis);
                }
            } else {
                mDecorView.setSystemUiVisibility(vis);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // On Android P and later the window may draw into the short-edge cutout area, so
                // the header is padded down by the status bar height to keep its title bar below
                // it.
                getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.
                        LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                if (null != headView) {
                    headView.setPadding(0, Utilities.getStatusBarHezight(this), 0, 0);
                }
            }
        } catch (Exception e) {
        }
    }

    protected void onDestroy() {
        super.onDestroy();
        // The manager exists only if onCreate got past the dynamic grid check.
        if (mBillingManager != null) {
            mBillingManager.destroy();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean result = super.onCreateOptionsMenu(menu);
        ActionBar bar = getActionBar();
        // Opaque blue in ARGB form, used for both the action bar background and the status bar.
        int barColor = 0xff42a5f5;
        if (bar != null) {
            bar.setBackgroundDrawable(new ColorDrawable(barColor));
        }
        if (Utilities.ATLEAST_LOLLIPOP) {
            // Stays 0 when there is no action bar, and the status bar colour is still applied with
            // that height.
            int barHeight = 0;
            if (bar != null) {
                barHeight = bar.getHeight();
            }
            BackupUtil.setWindowStatusBarColor(getWindow(), barColor, barHeight);
        }
        return result;
    }

    /**
     * Empty override: the back key does nothing, so the screen closes only through the header back
     * button or the home menu item.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Nothing happens when the billing client connects; purchase state changes arrive only through
     * onPurchasesUpdated.
     */
    @Override
    public void onBillingClientSetupFinished() {
    }

    @Override
    public void onPurchasesUpdated(List<Purchase> purchases) {
        // Subscription state is rebuilt on every update: a null or empty list, or one without the
        // yearly SKU, stores false.
        boolean isPrime = false;
        if (purchases != null) {
            for (int i = 0; i < purchases.size(); i++) {
                Purchase p = purchases.get(i);
                // The one-time SKU only ever sets its flag to true here; this method never clears
                // it.
                if (TextUtils.equals(p.getSku(), "s20_launcher_pro_onetime_buy")) {
                    PrimeStateHelper.setOneTimePurchased(getApplicationContext(), true);
                } else if (TextUtils.equals(p.getSku(), "one_s10_launcher_pro_year")) {
                    isPrime = true;
                }
            }
        }
        PrimeStateHelper.setSubscribed(this, isPrime);
    }
}
