package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.nio.file.Files;

/**
 * libGDX's headless backend gives the wallpaper its files, natives and a 1080x1920 screen; GL
 * calls go nowhere (shaders report compiled, textures get a name), and the test drives the frames.
 */
@RunWith(RobolectricTestRunner.class)
public class FireworkWallpaperTest {
    HeadlessApplication app;
    Context context = RuntimeEnvironment.getApplication();

    @After
    public void exit() {
        app.exit();
    }

    /** The wallpaper on the repository's assets, created, with the default picture as the chosen background. */
    FireworkWallpaper create() {
        File assets = new File("src/main/assets");
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("firework_bg_url", new File(assets, "background/default.jpg").getAbsolutePath()).commit();
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.updatesPerSecond = -1;
        app = new HeadlessApplication(new ApplicationAdapter() {
        }, config);
        Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[]{GL20.class},
                (proxy, method, args) -> {
                    String name = method.getName();
                    if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
                        int pname = (Integer) args[1];
                        ((IntBuffer) args[2]).put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
                    }
                    Class<?> type = method.getReturnType();
                    return type == int.class ? (name.startsWith("glCreate") || name.equals("glGenTexture") ? 1 : 0)
                            : type == boolean.class ? false : type == String.class ? "" : null;
                });
        Gdx.graphics = new MockGraphics() {
            @Override
            public int getWidth() {
                return 1080;
            }

            @Override
            public int getHeight() {
                return 1920;
            }

            @Override
            public float getDeltaTime() {
                return 0.1f;
            }
        };

        FireworkWallpaper wallpaper = new FireworkWallpaper(context, assets.getAbsolutePath());
        wallpaper.create();
        return wallpaper;
    }

    @Test
    public void launchedFireworksBurstAndTheirParticlesMoveOn() {
        FireworkWallpaper wallpaper = create();
        // The background covers the screen: the 90x160 picture fits 1080x1920 exactly.
        assertNotNull(wallpaper.background);
        assertEquals(1920f, wallpaper.background.getHeight(), 0.5f);
        assertEquals(1, wallpaper.bundleTextures.size());

        // One batch: 6 or 7 rockets within 4 s, each bursting in the upper half when it arrives.
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        int launched = wallpaper.pendingExplosions.size();
        assertTrue("launched " + launched, launched == 6 || launched == 7);
        wallpaper.render();
        assertEquals(0, wallpaper.pendingExplosions.size());
        ShadowLooper.idleMainLooper(1920 * 1000 / 700 + 1, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(launched, wallpaper.activeExplosions.size());

        ActiveExplosion burst = (ActiveExplosion) wallpaper.activeExplosions.get(0);
        ParticleEmitter emitter = burst.effect.getEmitters().first();
        assertEquals(5, emitter.getSprites().size);
        wallpaper.render();
        int first = emitter.getActiveCount();
        wallpaper.render();
        assertTrue(emitter.getActiveCount() > first);
        // A burst emits for 2 s and its particles live at most 1.6 s: after 4 s more of frames
        // every burst is done and let go.
        for (int i = 0; i < 40; i++) {
            wallpaper.render();
        }
        assertEquals(0, wallpaper.activeExplosions.size());
        assertEquals(2, burst.state);
    }

    @Test
    public void aChosenBackgroundIsMadeOnTheRenderThread() throws Exception {
        FireworkWallpaper wallpaper = create();
        Image shown = wallpaper.background;
        File picked = new File(context.getFilesDir(), "picked.jpg");
        Files.copy(new File("src/main/assets/background/default.jpg").toPath(), picked.toPath());
        // The preference changes on the main thread, which has no GL context: the texture and the
        // stage wait for the render thread's next frame.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("firework_bg_url", picked.getAbsolutePath()).commit();
        assertSame(shown, wallpaper.background);
        app.executeRunnables();
        assertNotSame(shown, wallpaper.background);
        assertEquals(picked.getAbsolutePath(), wallpaper.backgroundPath);
    }

    @Test
    public void aResumeLetsGoOfTheBackgroundItReplaces() {
        FireworkWallpaper wallpaper = create();
        int textures = Texture.getNumManagedTextures();
        wallpaper.pause();
        wallpaper.resume();
        // The background is made again, and the texture of the one before is disposed.
        assertEquals(textures, Texture.getNumManagedTextures());
    }

    @Test
    public void aBatchFiresAsSoonAsTheWallpaperResumes() {
        FireworkWallpaper wallpaper = create();
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        wallpaper.render();
        wallpaper.pause();
        wallpaper.resume();
        wallpaper.render();
        // The next launch is a period (6 s) away: the rockets of these 4 s are the resume's batch.
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        int launched = wallpaper.pendingExplosions.size();
        assertTrue("launched " + launched, launched == 6 || launched == 7);
    }
}
