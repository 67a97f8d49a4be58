/*
 * Draws a libGDX live-wallpaper scene: a fitted background image on a Stage plus pooled
 * particle-effect fireworks. startLaunching fires a first wave and posts a repeating LaunchTask
 * through a main-looper Handler, and launchFireworks posts each shell at a random delay and a
 * balanced position. On the GL thread, under the object lock, render turns requests waiting in
 * pendingExplosions into ActiveExplosions through addPendingExplosions, then draws them until they
 * finish. The running, paused and enabled flags gate each stage. pause stops the wave task,
 * disposes live effects and clears the stage, and resume rebuilds the background from the cached
 * path and restarts launching.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.tcg.libgdxwallpaper.MainActivity;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class FireworkWallpaper extends ApplicationAdapter implements LifecycleListener,
        SharedPreferences.OnSharedPreferenceChangeListener {
    public final Context context;
    /**
     * When empty, particle configs and textures are read as internal assets; otherwise they are
     * read as absolute files under this directory.
     */
    public final String assetDir;
    public Stage stage;

    // 烟花配置
    public float fireworkScale;
    /**
     * Length of one wave in seconds: shell delays spread over 0 to fireworkHeight, the wave period
     * is fireworkHeight times launchDelay, and fireworkHeight divided by fireworkScale sets the
     * shell count.
     */
    public float fireworkHeight;
    public float maxSpeed;
    /**
     * Multiplier for the wave period; startLaunching resets any value below 1 to 1.5.
     */
    public float launchDelay;
    /**
     * Main-looper handler that times waves and shells; startLaunching creates it, and create calls
     * startLaunching after the stage exists, so pause can use it once stage is non-null.
     */
    public Handler handler;
    public LaunchTask launchTask;

    // 粒子池和粒子效果
    public ParticleEffect particleEffect;
    /**
     * Built lazily around particleEffect on the first explosion.
     */
    public ParticleEffectPool effectPool = null;

    // 纹理缓存
    public ArrayList bundleTextures;
    public Texture kaboomTexture;
    public Image background;

    // 状态缓存
    public boolean running;
    /**
     * When false, render disposes live explosions instead of drawing; pause clears it and resume
     * sets it again.
     */
    public boolean enabled = true;
    public FireworkSettings settings;

    /**
     * When its backgroundOnly is set, launchFireworks posts nothing and render draws only the
     * background.
     */
    public SceneState sceneState;

    /**
     * Explosions being drawn; render changes this list inside synchronized(this), and pause,
     * resume and setEnabled also empty it.
     */
    public final ArrayList activeExplosions = new ArrayList<>();
    /**
     * ExplosionRequests waiting for the next frame; addPendingExplosions consumes them and empties
     * the list each time it runs.
     */
    public final ArrayList pendingExplosions = new ArrayList<>();
    /**
     * Set by pause; while it is set launchFireworks posts nothing, and the next
     * addPendingExplosions drops the queued requests and clears it.
     */
    public boolean paused;
    /**
     * Cached with backgroundIsAbsolute so resume can pass both back into setBackground.
     */
    public String backgroundPath;
    public boolean backgroundIsAbsolute;

    public FireworkWallpaper(Context context, String assetDir) {
        this.context = context;
        this.assetDir = assetDir;
        // Registers for firework_bg_url changes; see onSharedPreferenceChanged.
        PreferenceManager.getDefaultSharedPreferences(context).registerOnSharedPreferenceChangeListener(this);
    }

    /**
     * Runs from render inside the lock. For each request it picks a particle config by height and
     * reloads the shared template, adds sprites if the template has none, and takes a pool effect
     * at the request position. It then posts an ExplosionStartTask after the request's delay.
     * Requests whose config fails to load are skipped.
     */
    public final void addPendingExplosions() {
        ArrayList pend = this.pendingExplosions;
        int n = pend.size();
        // A pause happened since the last frame: the queued requests are dropped once and the flag
        // resets, so later batches are handled normally.
        if (this.paused) {
            this.pendingExplosions.clear();
            this.paused = false;
            return;
        }
        for (int i = 0; i < n; ++i) {
            Object curTask = pend.get(i);
            if (curTask == null) {
                ++n;
                continue;
            }
            float delay = ((ExplosionRequest) curTask).delay;
            int[] position = ((ExplosionRequest) curTask).position;
            // 3 is Android's DEBUG level; the flag is also passed to ExplosionStartTask.
            boolean isDebug = Log.isLoggable("Firework", 3);
            if (isDebug) {
                int x = position[0];
                int y = position[1];
            }
            ActiveExplosion activeExplosion = new ActiveExplosion();
            activeExplosion.effect = null;
            activeExplosion.state = 0;
            final ArrayList bundleTextures = new ArrayList<>();
            activeExplosion.textures = bundleTextures;
            // Example: on a 1920 px tall screen the cut is 1440, so a request at y=1500 uses
            // high_fire.p and one at y=1100 uses low_fire.p.
            boolean isHighFire = position[1] >= Gdx.graphics.getHeight() * 3 / 4;
            String configFileName = isHighFire ? "high_fire.p" : "low_fire.p";
            String configPath = "particle/" + configFileName;
            final String assetDir = this.assetDir;
            if (!TextUtils.isEmpty(assetDir)) {
                configPath = assetDir + "/" + configPath;
            }
            if (isDebug) {
                TextUtils.isEmpty(assetDir);
            }
            final String particleConfigPath = configPath;
            Array particleEmitters;
            try {
                if (TextUtils.isEmpty(assetDir)) {
                    // loadEmitters replaces the emitters of the one shared template, so every
                    // request reloads it before an effect is obtained.
                    this.particleEffect.loadEmitters(Gdx.files.internal(particleConfigPath));
                } else {
                    this.particleEffect.loadEmitters(Gdx.files.absolute(particleConfigPath));
                }
                particleEmitters = this.particleEffect.getEmitters();
            } catch (Exception e) {
                Log.e("Firework", "loadParticleConfig: failed to load " + particleConfigPath + ": " + e.getMessage());
                particleEmitters = null;
            }
            if (particleEmitters == null || particleEmitters.size == 0) {
                Log.e("Firework", "AddParticle: failed to load particle config: " + particleConfigPath);
                continue;
            }

            // Keeps everything up to and including the last '/' (char 47), e.g.
            // particle/high_fire.p gives particle/, so textures come from the config's folder.
            String particleDirPath = particleConfigPath.substring(0, particleConfigPath.lastIndexOf(47) + 1);

            Object emitter = particleEmitters.get(0);

            // Only the first emitter is checked. Each of b1.png to b5.png that loads becomes a
            // sprite and is also kept in this explosion's texture list, so render disposes it when
            // the explosion ends.
            if (((ParticleEmitter) emitter).getSprites() == null ||
                ((ParticleEmitter) emitter).getSprites().size == 0) {
                Array mySprites = new Array();

                for (int j = 1; j <= 5; ++j) {
                    Texture tex;
                    String texName = "b" + j + ".png";

                    try {
                        String texturePath = particleDirPath + texName;
                        if (TextUtils.isEmpty(assetDir)) {
                            tex = new Texture(Gdx.files.internal(texturePath));
                        } else {
                            com.badlogic.gdx.files.FileHandle file = Gdx.files.absolute(texturePath);
                            // A missing absolute file is skipped without logging; a missing
                            // internal asset throws and is logged below.
                            tex = file.exists() ? new Texture(file) : null;
                        }
                    } catch (Exception e) {
                        Log.e("Firework", "loadTextureSafelyFromDir: failed " + texName + ": " + e.getMessage());
                        tex = null;
                    }

                    if (tex != null) {
                        Sprite s = new Sprite(tex);
                        mySprites.add(s);
                        bundleTextures.add(tex);
                    }
                }

                if (mySprites.size > 0)
                    ((ParticleEmitter) emitter).setSprites(mySprites);
                else {
                    Log.e("Firework", "AddParticle: no sprites loaded, explosion may not display");
                }
            }

            // Made once, around the shared template, with 5 as initial capacity and 5 as the most
            // free effects kept.
            if (effectPool == null) {
                this.effectPool = new ParticleEffectPool(particleEffect, 5, 5);
            }

            ParticleEffect effect = this.effectPool.obtain();
            effect.setPosition(position[0], position[1]);
            // Emission length of 2000 ms for the obtained effect.
            effect.setDuration(2000);
            activeExplosion.effect = effect;

            if (isDebug) {
                int x = position[0];
                int y = position[1];
            }

            // Example: a delay of 0.25 s posts the start 250 ms later on the main looper; the cast
            // truncates, so 0.0015 s becomes 1 ms.
            this.handler.postDelayed(new ExplosionStartTask(this, activeExplosion, isDebug), (long) (delay * 1000.0F));
        }
        // Cleared after the loop, so requests skipped by continue are dropped too.
        this.pendingExplosions.clear();
    }

    /**
     * Returns null instead of throwing. With no theme directory it reads res as an internal asset;
     * otherwise it reads assetDir/res as an absolute file, and only if that file exists. Any load
     * failure is logged.
     */
    public final Texture loadTexture(String res) {
        String dir = this.assetDir;
        Texture texture = null;
        try {
            if (TextUtils.isEmpty(dir)) {
                texture = new Texture(Gdx.files.internal(res));
            } else {
                FileHandle fh = Gdx.files.absolute(TextUtils.isEmpty(dir) ? res : dir + "/" + res);
                if (fh.exists()) {
                    texture = new Texture(fh);
                }
            }
        } catch (Exception e) {
            Log.e("Firework", "Failed to load texture: " + res + ", " + e.getMessage());
        }
        return texture;
    }

    /**
     * Finishes over two frames. In state 0 the effect is drawn and advanced by the frame's delta
     * time. Once isComplete is true it moves to state 1, and the next call returns true so render
     * removes it. Must run between batch begin and end, as render calls it.
     */
    public final boolean updateExplosion(ActiveExplosion entry) {
        Log.isLoggable("Firework", 3);

        if (entry.state == 0) { // 粒子效果状态
            // 绘制粒子效果
            entry.effect.draw(this.stage.getBatch(), Gdx.graphics.getDeltaTime());

            // 检查粒子效果是否完成
            if (entry.effect.isComplete()) {
                entry.state = 1;
            }
        } else if (entry.state == 1) {
            entry.state = 2; // 进入结束状态
            return true;  // 返回 true 表示可以移除
        }
        return false;
    }

    /**
     * Runs once with the GL context. The stage is built before setBackground adds to it, and
     * particleEffect before startLaunching posts the first wave.
     */
    @Override
    public final void create() {
        bundleTextures = new ArrayList();
        this.stage = new Stage();
        // 预加载纹理
        for (int i = 1; i < 7; ++i) {
            Texture texture = this.loadTexture("particle/bundle" + i + ".png");
            if (texture == null) continue;
            bundleTextures.add(texture);
        }
        this.kaboomTexture = this.loadTexture("particle/kaboom.png");

        this.running = false;
        this.paused = false;
        // With these defaults a wave holds 6 or 7 shells spread over 4 s, and LaunchTask is first
        // posted 6000 ms after the first wave.
        this.fireworkScale = 0.5f;
        this.fireworkHeight = 4;
        this.maxSpeed = 700.0f;
        this.launchDelay = 1.5f;
        this.particleEffect = new ParticleEffect();
        final String url = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("firework_bg_url", "");
        // A saved firework_bg_url wins and is read as an absolute path; otherwise the packaged
        // default asset is used, or back.jpg in the theme directory as an absolute file.
        if (TextUtils.isEmpty(url)) {
            boolean isAssetDir = false;
            String path;
            String dir = this.assetDir;
            if (TextUtils.isEmpty(dir)) {
                path = "background/default.jpg";
            } else {
                if (!TextUtils.isEmpty(dir)) {
                    isAssetDir = true;
                }
                path = this.assetDir + "/back.jpg";
            }
            this.setBackground(path, isAssetDir);
        } else {
            this.setBackground(url, true);
        }
        this.startLaunching();
    }

    /**
     * A true isAssetDir means bgPath is an absolute file; false means an internal asset, whose
     * pixel size is read through the classpath under /assets/. The Texture is what gets drawn, and
     * the Bitmap is decoded only for its dimensions. When no texture results, it falls back to
     * assetDir/back.jpg, and it returns without change if that cannot be decoded.
     */
    public final void setBackground(String bgPath, boolean isAssetDir) {
        String dir = this.assetDir;
        Texture texture = null;
        Bitmap bitmap = null;
        FileInputStream is = null;
        try {
            if (isAssetDir) {
                if (this.background != null) {
                    // The old image is removed through an action, which takes effect on the next
                    // stage act.
                    this.background.addAction(Actions.removeActor());
                }
                texture = new Texture(Gdx.files.absolute(bgPath));
                try {
                    is = new FileInputStream(bgPath);
                } catch (FileNotFoundException e) {
                    Log.e("Firework", "setBackground: isAbsolute error");
                    e.printStackTrace();
                    is = null;
                }
                bitmap = BitmapFactory.decodeStream(is);
            } else {
                texture = new Texture(bgPath);
                bitmap = BitmapFactory.decodeStream(FireworkWallpaper.class.getResourceAsStream("/assets/" + bgPath));
            }
        } catch (Exception e) {
            // 加载失败时改用下方的默认背景
        }
        try {
            if (texture == null) {
                bgPath = dir + "/back.jpg";
                FileHandle file = new FileHandle(dir + "/back.jpg");
                if (file.exists()) {
                    texture = new Texture(file);
                }
                try {
                    is = new FileInputStream(bgPath);
                } catch (FileNotFoundException e) {
                    Log.e("Firework", "setBackground: isAbsolute error");
                    e.printStackTrace();
                }
                bitmap = BitmapFactory.decodeStream(is);
                isAssetDir = false;
                if (bitmap == null) return;
            }
            if (texture != null) {
                // The picture it replaces is no longer drawn: its texture is let go.
                if (this.background != null) {
                    ((TextureRegionDrawable) this.background.getDrawable()).getRegion().getTexture().dispose();
                }
                this.background = new Image(texture);
                if (bitmap != null) {
                    // Cover fit. Example on a 1080x1920 screen (ratio 1.78): a 1080x2400 bitmap
                    // (2.22) gets 1080x2400 at y=0, so its top is cropped. A 1000x1000 bitmap
                    // (1.0) gets 1920x1920 at x = -(1920-1080)/2 = -420, so equal slices are cut
                    // from each side.
                    if ((float) bitmap.getHeight() / (float) bitmap.getWidth() >= (float) Gdx.graphics.getHeight() / (float) Gdx.graphics.getWidth()) {
                        this.background.setSize((float) Gdx.graphics.getWidth(),
                                (float) bitmap.getHeight() / (float) bitmap.getWidth() * (float) Gdx.graphics.getWidth());
                        this.background.addAction(Actions.moveTo(0.0f, 0.0f));
                    } else {
                        float bgw = (float) bitmap.getWidth() / (float) bitmap.getHeight() * (float) Gdx.graphics.getHeight();
                        this.background.setSize(bgw, (float) Gdx.graphics.getHeight());
                        this.background.addAction(Actions.moveTo(-(bgw - (float) Gdx.graphics.getWidth()) / 2.0f, 0.0f));
                    }
                } else {
                    // Without a bitmap the image size is unknown, so the texture is stretched to
                    // the screen.
                    this.background.setSize((float) Gdx.graphics.getWidth(), (float) Gdx.graphics.getHeight());
                    this.background.addAction(Actions.moveTo(0.0f, 0.0f));
                }
                this.background.toBack();
                this.stage.addActor(this.background);
            }

            // 缓存背景信息以便 resume 时重建
            this.backgroundPath = bgPath;
            this.backgroundIsAbsolute = isAssetDir;
        } catch (Exception e) {
            // 忽略
        }
    }

    /**
     * Frees the live explosion effects, the pooled effects, the stage and kaboomTexture.
     */
    @Override
    public final void dispose() {
        Iterator iterator = this.activeExplosions.iterator();

        while (iterator.hasNext()) {
            ActiveExplosion activeExplosion = (ActiveExplosion) iterator.next();
            if (activeExplosion.effect != null) {
                activeExplosion.effect.dispose();
            }
        }

        if (this.effectPool != null) {
            this.effectPool.clear();
        }

        if (this.stage != null) {
            this.stage.dispose();
        }

        if (this.kaboomTexture != null) {
            this.kaboomTexture.dispose();
        }
    }

    /**
     * Disabling disposes each live effect and empties the list; enabling only sets the flag.
     */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        ArrayList act = this.activeExplosions;
        int n = act.size();
        if (!this.enabled) {
            for (int i = 0; i < n; ++i) {
                Object curTask = act.get(i);
                if (curTask == null) {
                    ++n;
                    continue;
                }
                ((ActiveExplosion) curTask).effect.dispose();
            }
            this.activeExplosions.clear();
        }
    }

    /**
     * Does nothing while already running. Example: fireworkHeight 4 and launchDelay 1.5 give 6000
     * ms, and a launchDelay of 0.8 is first raised to 1.5. Each start creates a new main-looper
     * Handler, fires one wave at once, then posts LaunchTask with that delay.
     */
    public final void startLaunching() {
        if (this.running) return;
        this.running = true;
        float delay = this.launchDelay;
        if (delay < 1.0f)
            this.launchDelay = delay = 1.5f;
        long delayMillis = (long) (this.fireworkHeight * delay * 1000.0f);
        this.handler = new Handler(Looper.getMainLooper());
        this.launchFireworks();
        this.launchTask = new LaunchTask(this, delayMillis);
        this.handler.postDelayed(this.launchTask, delayMillis);
    }

    /**
     * Posts one wave: a third of the shells fall in the first 3/8 of fireworkHeight seconds, the
     * next third in the following quarter, and the rest in the last 3/8. Example: the defaults
     * give maxFireworks 8 and a count of 6 or 7. With 6, shells 0-1 fall in 0 to 1.5 s, 2-3 in 1.5
     * to 2.5 s, and 4-5 in 2.5 to 4 s.
     */
    public final void launchFireworks() {
        if (!this.running) return;
        SceneState sceneState = this.sceneState;
        if (sceneState != null && sceneState.backgroundOnly) return;
        if (this.paused) return;
        double maxFireworks = this.fireworkHeight / this.fireworkScale;
        int count = (int) (Math.random() * 2.0 + maxFireworks - 2.0);
        // The array has one slot more than count, left at 0. After sorting, that 0 comes first, so
        // the loop below starts with delay 0 and the largest drawn delay is not used.
        float[] delays = new float[count + 1];
        for (int i = 0; i < count; ++i) {
            if (i < count / 3) {
                delays[i] = (float) (Math.random() * (double) this.fireworkHeight * 3.0 / 8.0);
                continue;
            }
            if (i < count * 2 / 3) {
                delays[i] = 3.0f / 8.0f * this.fireworkHeight
                        + (float) (Math.random() * (double) this.fireworkHeight / 4.0);
                continue;
            }
            delays[i] = 5.0f / 8.0f * this.fireworkHeight
                    + (float) (Math.random() * (double) this.fireworkHeight * 3.0 / 8.0);
        }
        Arrays.sort(delays);
        int left = 0, right = 0;
        // Each side takes up to count/2 shells, and a shell landing on a full side is mirrored
        // with x becoming width minus x. Example: count 7, width 1080: after three right shells, a
        // fourth at x=800 moves to 280 and counts as left.
        for (int i = 0; i < count; ++i) {
            int[] position = this.generatePosition();
            // 左右两侧各自超过一半时镜像到另一侧
            if (position[0] > Gdx.graphics.getWidth() / 2 && right < count / 2)
                right++;
            else if (position[0] <= Gdx.graphics.getWidth() / 2 && left < count / 2) {
                left++;
            } else if (position[0] > Gdx.graphics.getWidth() / 2 && right >= count / 2) {
                position[0] = Gdx.graphics.getWidth() - position[0];
                left++;
            } else if (position[0] <= Gdx.graphics.getWidth() / 2 && left >= count / 2) {
                position[0] = Gdx.graphics.getWidth() - position[0];
                right++;
            }
            this.handler.postDelayed(
                    new DelayedTask(7, this, position, false),
                    (long) (delays[i] * 1000.0f));
        }
    }

    /**
     * Both branches place y in the upper half, from H/2 up to H/2 + 7H/16. When ran1 is at least
     * 2/3, which also gives the higher y values, x stays in the middle 5/8 of the width; otherwise
     * it stays in the middle 3/4. Example width 1080: 202 to 877 versus 135 to 945.
     */
    private int[] generatePosition() {
        int posX;
        int posY;
        synchronized (this) {
            double ran1 = Math.random();
            double ran2 = Math.random();
            if (ran1 * 6.0 >= 4.0) {
                posY = (int) (ran1 * Gdx.graphics.getHeight() * 7.0 / 16.0 + Gdx.graphics.getHeight() / 2);
                posX = (int) (ran2 * Gdx.graphics.getWidth() * 5.0 / 8.0) + Gdx.graphics.getWidth() * 3 / 16;
            } else {
                posY = (int) (ran1 * Gdx.graphics.getHeight() * 7.0 / 16.0 + Gdx.graphics.getHeight() / 2);
                posX = (int) (ran2 * Gdx.graphics.getWidth() * 3.0 / 4.0) + Gdx.graphics.getWidth() / 8;
            }
        }
        return new int[]{posX, posY};
    }

    /**
     * Reacts only to a non-empty firework_bg_url. It does nothing when settings is set and the
     * context is MainActivity. The listener runs on the main thread, so the new background is
     * made on the render thread, which has the GL context and draws the stage.
     */
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (TextUtils.equals(key, "firework_bg_url")) {
            String url = sharedPreferences.getString(key, "");
            if (!TextUtils.isEmpty(url)) {
                // 设置界面存在且运行于 MainActivity 时不在此处更新背景
                if (this.settings != null && this.context instanceof MainActivity)
                    return;
                // The lambda captures url, so the runnable uses the value read now.
                Gdx.app.postRunnable(() -> {
                    try {
                        this.setBackground(url, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        }
    }

    /**
     * Stops waves and empties the scene. Clearing running lets the next startLaunching run again.
     * A null stage means create has not run, so there may be no handler yet.
     */
    @Override
    public final void pause() {
        super.pause();
        if (this.stage == null) return;
        // Only launchTask is removed. Explosions already posted still run later, and resume()
        // drops what they queue while paused.
        this.handler.removeCallbacks(this.launchTask);
        this.running = false;

        // Disposes the live effects before the list is cleared; paused then makes the next
        // addPendingExplosions drop what is queued.
        this.setEnabled(false);

        this.enabled = false;
        // 清空挂起和活动的爆炸
        this.paused = true;
        // Also removes the background actor; resume rebuilds it from the cached path.
        this.stage.clear();
        this.pendingExplosions.clear();
        this.activeExplosions.clear();
    }

    @Override
    public final void render() {
        Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        // Clears the colour and depth buffers to transparent black.
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        if (this.stage == null) return;
        SceneState ss = this.sceneState;
        // Background-only mode draws just the image with the stage batch, skipping actions, other
        // actors and explosions.
        if (ss != null && ss.backgroundOnly) {
            synchronized (this) {
                this.stage.getBatch().begin();
                if (this.background != null) {
                    this.background.draw(this.stage.getBatch(), 1.0f);
                }
                this.stage.getBatch().end();
            }
            return;
        }

        // While disabled, live effects are disposed each frame and nothing is drawn, so the screen
        // stays transparent black.
        if (!this.enabled) {
            ArrayList pend = this.activeExplosions;
            for (int i = 0, n = pend.size(); i < n; ++i) {
                Object curTask = pend.get(i);
                if (curTask == null) {
                    ++n;
                    continue;
                }
                ((ActiveExplosion) curTask).effect.dispose();
            }
            this.activeExplosions.clear();
            return;
        }
        try {
            synchronized (this) {
                this.stage.act(Gdx.graphics.getDeltaTime());
                this.stage.draw();
                // Explosions draw in their own batch pass after stage.draw, so they appear over
                // the background.
                this.stage.getBatch().begin();
                try {
                    for (int i = 0; i < this.activeExplosions.size(); ++i) {
                        if (this.activeExplosions.get(i) == null) continue;
                        ActiveExplosion activeExplosion = (ActiveExplosion) this.activeExplosions.get(i);
                        boolean isRemove = this.updateExplosion(activeExplosion);
                        if (!isRemove) continue;
                        // A finished explosion releases its effect and its textures loaded in
                        // addPendingExplosions; i steps back because remove shifts the next entry
                        // into slot i.
                        this.activeExplosions.remove(activeExplosion);
                        activeExplosion.effect.dispose();
                        for (Texture texture : (ArrayList<Texture>) activeExplosion.textures) {
                            if (texture != null) {
                                texture.dispose();
                            }
                        }
                        activeExplosion.textures.clear();
                        --i;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.stage.getBatch().end();
                // Queued requests are handled after the draw pass, on the render thread and still
                // under the lock.
                this.addPendingExplosions();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing is recomputed on resize; sizes and positions read Gdx.graphics when they are made,
     * so the current background keeps its earlier size.
     */
    @Override
    public final void resize(int width, int height) {
    }

    /**
     * Rebuilds the background that pause() cleared, resets the pool, re-enables explosions and
     * restarts launching. startLaunching does nothing unless pause() cleared running. The requests
     * queued while paused are dropped and paused is reset first, so the first batch fires now.
     */
    @Override
    public final void resume() {
        if (this.stage == null) return;
        this.stage.clear();
        this.setBackground(this.backgroundPath, this.backgroundIsAbsolute);
        // Only sets the flag here.
        this.setEnabled(true);
        this.activeExplosions.clear();
        if (this.effectPool != null) {
            this.effectPool.clear();
        }
        this.enabled = true;
        this.pendingExplosions.clear();
        this.paused = false;
        this.startLaunching();
        super.resume();
    }
}
