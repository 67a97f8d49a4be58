/*
 * Runs WallpaperConfigTask under Robolectric against a local HTTP catalogue server that each test
 * starts afresh and points the task at through the live_wallpaper_cfg_url preference. Each test
 * goes through load(), which starts the task, pumps the main looper until the task finishes and
 * records every callback as a string in calls, so assertions check both which callbacks ran and
 * their list sizes. The tests cover a first download that is saved to the files directory, a
 * second load served from that saved copy, parsing of a saved catalogue with the server down, and
 * the error path with neither server nor cache.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import com.sun.net.httpserver.HttpServer;
import com.tortadex.category.CategoryInfo;
import com.tortadex.wallpaper.WallpaperItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import wallpaperserver.WallpaperServer;

/** The live wallpaper catalogue against the stand-in catalogue server of stubs/, on a free port. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperConfigTaskTest {
    final Context context = RuntimeEnvironment.getApplication();
    /**
     * Entries read "kind wallpapers/categories", e.g. "loaded 4/3"; JUnit makes a new instance per
     * test, so it starts empty each time.
     */
    final List<String> calls = new ArrayList<>();
    HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS pick a free port, which is read back below to build the URL.
        server = WallpaperServer.start(0, WallpaperServer.DATA);
        // commit() writes synchronously, so the URL is stored before any task is created.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("live_wallpaper_cfg_url",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/livewpcfg.php?p=livewpapp").commit();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    WallpaperConfigTask load() throws InterruptedException {
        WallpaperConfigTask task = new WallpaperConfigTask(context);
        task.callback = new WallpaperConfigCallback() {
            public void onProgress(ArrayList wallpapers, ArrayList categories) {
                calls.add("progress " + wallpapers.size() + "/" + categories.size());
            }

            public void onLoaded(ArrayList wallpapers, ArrayList categories) {
                calls.add("loaded " + wallpapers.size() + "/" + categories.size());
            }

            public void onError() {
                calls.add("error");
            }
        };
        task.execute();
        // Polls for up to 500 × 20 ms, about 10 seconds; the main looper must be idled because the
        // task's callbacks and its move to FINISHED are posted there.
        for (int i = 0; i < 500 && task.getStatus() != android.os.AsyncTask.Status.FINISHED; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Fails here if the task never finished within the polling window.
        assertEquals(android.os.AsyncTask.Status.FINISHED, task.getStatus());
        return task;
    }

    @Test
    public void loadsTheCatalogueThenKeepsTheCachedOne() throws Exception {
        WallpaperConfigTask task = load();
        // The live (non-type-6) entries up to cfg_version 4; future_grid (5) and dancer (6) stay out.
        assertEquals(List.of("loaded 4/3"), calls);
        WallpaperItem neon = (WallpaperItem) task.wallpapers.get(2);
        assertEquals("City", neon.getCategory());
        assertTrue(neon.isPrime());
        assertTrue(neon.getUrl().endsWith("/files/neon_city.zip"));
        assertEquals("Abstract", ((CategoryInfo) task.categories.get(2)).getGroup());
        // The downloaded catalogue is written to files/live_wallpaper_cfg, which the second load
        // reads.
        assertTrue(FileUtils.readFile(context.getFilesDir() + "/live_wallpaper_cfg").contains("neon_city"));

        // The second load shows the saved catalogue at once; the server's is not newer.
        calls.clear();
        load();
        assertEquals(List.of("progress 4/3"), calls);
    }

    @Test
    public void anEntryWithoutTabsHasNoneOfThePreviousOnes() throws Exception {
        WallpaperConfigTask.saveConfig(context, "{\"version\":1,\"data\":["
                + "{\"name\":\"a\",\"url\":\"u\",\"preview\":\"p\",\"tab\":[\"A\"],\"tab_cn\":[\"甲\"]},"
                + "{\"name\":\"b\",\"url\":\"u\",\"preview\":\"p\"}]}");
        // With the server down, the lists can only come from the saved config.
        server.stop(0);
        WallpaperConfigTask task = load();
        assertArrayEquals(new String[]{"A"}, ((WallpaperItem) task.wallpapers.get(0)).getTabs());
        assertNull(((WallpaperItem) task.wallpapers.get(1)).getTabs());
        assertNull(((WallpaperItem) task.wallpapers.get(1)).getTabsCn());
    }

    @Test
    public void reportsAnErrorWithoutServerOrCache() throws Exception {
        server.stop(0);
        load();
        // No progress call comes first, since no cached catalogue exists.
        assertEquals(List.of("error"), calls);
    }
}
