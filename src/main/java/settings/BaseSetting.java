package settings;

import android.app.Activity;

/** A settings screen of the widgets; its back button closes it (ClickDispatcher2 kind 4). */
public class BaseSetting extends Activity {
}
