package com.iconlib.edit.studio;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The icon studio's screen. Its content is not part of this program; the colour picker's
 * callbacks read its class marker.
 */
public class MainActivity extends AppCompatActivity {
    public static int classMarker;
    /** The folder that the user picked for the studio's pictures (DialogClickHandler kind 4 opens the choice). */
    public android.net.Uri pickedFolder;
    /** The studio's icon settings and the app whose icon is edited (MultiActionCallback kinds 10 and 11). */
    public final androidx.lifecycle.MutableLiveData<com.iconlib.edit.studio.bean.IconConfig> iconConfig = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<unnamed.AppEntry> selectedEntry = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.activity.result.ActivityResultLauncher<android.net.Uri> fileChooser =
            registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.OpenDocumentTree(), uri -> pickedFolder = uri);
}
