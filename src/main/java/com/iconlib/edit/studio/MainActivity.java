package com.iconlib.edit.studio;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AppCompatActivity;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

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

    /**
     * Extracts the installed icon pack packageName (ExtractIconPackJob): each icon that its
     * appfilter (res/xml/appfilter) names goes to dir as drawable.png, and the entries whose icon
     * was written go to outputFile as an appfilter of their own.
     */
    public static void extractIconPack(MainActivity activity, MainActivity callbackActivity, File dir, String packageName, File outputFile) throws Exception {
        Resources res = activity.getPackageManager().getResourcesForApplication(packageName);
        XmlResourceParser parser = res.getXml(res.getIdentifier("appfilter", "xml", packageName));
        StringBuilder filter = new StringBuilder("<resources>\n");
        try {
        for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
            if (type != XmlPullParser.START_TAG || !"item".equals(parser.getName())) {
                continue;
            }
            String component = parser.getAttributeValue(null, "component");
            String drawable = parser.getAttributeValue(null, "drawable");
            int id = drawable == null ? 0 : res.getIdentifier(drawable, "drawable", packageName);
            if (id == 0) {
                continue;
            }
            Drawable icon = res.getDrawable(id, null);
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, icon.getIntrinsicWidth()), Math.max(1, icon.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
            icon.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            icon.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(new File(dir, drawable + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            filter.append("  <item component=\"").append(component).append("\" drawable=\"").append(drawable).append("\"/>\n");
        }
        } finally {
            parser.close();
        }
        Files.write(outputFile.toPath(), filter.append("</resources>\n").toString().getBytes(StandardCharsets.UTF_8));
    }
}
