/*
 * Builds a font list from JSON with Gson and checks how each entry resolves to a Typeface: a
 * system font keeps its requested style, a downloaded font loads from its package folder, and an
 * entry whose file is absent gives null. It then checks the string a downloaded entry saves itself
 * as. Finally, applying that string through the registered applier must store it unchanged in the
 * default shared preferences.
 */
package com.welrovan.theme.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Typeface;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.welrovan.theme.font.model.FontEntry;
import com.welrovan.theme.font.model.FontListPayload;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import unnamed.AppFontRegistry;

@RunWith(RobolectricTestRunner.class)
public class FontEntryTest {
    @Test
    public void fontListResolvesSystemAndDownloadedFontsAndTheAppliedOneIsStored() throws Exception {
        // The temporary folder is the package_path of both downloaded entries; only Sans.ttf is
        // copied into it, from a bundled OTF, so Gone.ttf never exists there.
        File pack = Files.createTempDirectory("fontpack").toFile();
        Files.copy(new File("src/main/assets/fonts/HelveticaNeueLTPro-Th.otf").toPath(),
                new File(pack, "Sans.ttf").toPath(), StandardCopyOption.REPLACE_EXISTING);
        // The folder path is concatenated straight into the JSON, so it must contain no characters
        // that need escaping.
        String json = "{\"version\":\"3\",\"fonts\":["
                + "{\"name\":\"Serif\",\"font_name\":\"SERIF\",\"style\":\"BOLD\",\"package_name\":\"system\"},"
                + "{\"name\":\"Sans\",\"style\":\"NORMAL\",\"package_name\":\"com.example.fonts\",\"package_path\":\"" + pack + "\",\"font_path\":\"Sans.ttf\"},"
                + "{\"name\":\"Gone\",\"package_name\":\"com.example.fonts\",\"package_path\":\"" + pack + "\",\"font_path\":\"Gone.ttf\"}]}";
        FontListPayload payload = new Gson().fromJson(json, FontListPayload.class);
        FontEntry serif = payload.getFonts().get(0);
        assertEquals(Typeface.BOLD, serif.resolveTypeface().getStyle());
        // The label comes from font_name ("SERIF"), not from name ("Serif").
        assertEquals("SERIF", serif.getDisplayLabel());
        // a downloaded font is read from its package folder by the applier that the application registered
        assertNotNull(payload.getFonts().get(1).resolveTypeface());
        // A downloaded entry whose font file is not in the folder resolves to null, not to an
        // exception or a fallback typeface.
        assertNull(payload.getFonts().get(2).resolveTypeface());

        String prefStr = payload.getFonts().get(1).toSavePrefStr();
        // The save string holds name, style, package, package path and font path in that order,
        // each followed by ";", so it ends with a semicolon.
        assertEquals("Sans;NORMAL;com.example.fonts;" + pack + ";Sans.ttf;", prefStr);
        // The applier is read from a static field of AppFontRegistry, so it must already be set
        // when the test application starts.
        AppFontRegistry.applier.applyFont(prefStr);
        assertEquals(prefStr, PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("pref_theme_select_font", null));
    }
}
