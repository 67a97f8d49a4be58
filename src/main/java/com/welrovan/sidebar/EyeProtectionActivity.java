package com.welrovan.sidebar;

import android.app.Activity;

/**
 * The sidebar's eye-protection screen, which the first commit starts but does not hold: its
 * dialog asks for the overlay permission (DialogClickListener kind 2). It opens empty.
 */
public class EyeProtectionActivity extends Activity {
}
