/*
 * Runs a touch-driven feedback effect over an image. Each frame, program2 reads the two most
 * recent of three float textures plus a touch point and renders into the third; program3 then
 * draws that newest texture together with the image onto the screen. onSurfaceCreated compiles the
 * programs, onSurfaceChanged records the view size, and setLiveEffectItem marks the image for
 * reloading. onDrawFrame lazily builds the renderer and the framebuffers and loads the image from
 * a uri, then a file path, then the system wallpaper, before it runs the two passes. onTouch only
 * stores the position; the frame loop injects it into the effect.
 */
package com.tortadex.wave;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;

import com.tortadex.EffectBase;
import com.tortadex.LiveEffectItem;
import com.tortadex.R;
import com.tortadex.gl.GlUtils;

import java.io.File;

public class WaveEffect extends EffectBase {

    /**
     * Holds passCount framebuffers as a ring, each with its own colour texture; index marks the
     * current slot, and the next and previous slots wrap around, so with 3 slots and index 2, the
     * next slot is 0 and the previous slot is 1.
     */
    class FramebufferPair {

        private int passCount = 2;
        private int index = 0;
        private int[] framebuffers;
        private int[] textures;

        FramebufferPair(int passes, int fbWidth, int fbHeight, float red, float green, float blue) {
            passCount = passes;

            framebuffers = new int[passCount];
            textures = new int[passCount];

            int[] tempFramebuffers = new int[1];
            int[] tempTextures = new int[1];

            for (int p = 0; p < passCount; p++) {
                // generate FBO
                GLES20.glGenFramebuffers(1, tempFramebuffers, 0);
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, tempFramebuffers[0]);

                // generate texture

                GLES20.glGenTextures(1, tempTextures, 0);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, tempTextures[0]);
                // The RGBA16F internal format comes from GLES 3.0, so the surface needs an ES 3.0
                // context; the float texture keeps values outside the range of an 8-bit texture.
                GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES30.GL_RGBA16F, fbWidth,
                        fbHeight, 0, GLES20.GL_RGBA, GLES20.GL_FLOAT, null);

                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER,
                        GLES20.GL_NEAREST);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER,
                        GLES20.GL_LINEAR);

                // clamp to edge
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S,
                        GLES20.GL_CLAMP_TO_EDGE);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T,
                        GLES20.GL_CLAMP_TO_EDGE);

                // bind texture to FBO
                GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                        GLES20.GL_TEXTURE_2D, tempTextures[0], 0);
                int FBOstatus = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
                // An incomplete framebuffer is only logged, and construction goes on with the
                // remaining slots.
                if (FBOstatus != GLES20.GL_FRAMEBUFFER_COMPLETE) {
                    Log.e("test", "glFramebufferTexture2D error");
                }

                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                // Unbinding here leaves the default framebuffer bound for the next draw.
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

                framebuffers[p] = tempFramebuffers[0];
                textures[p] = tempTextures[0];

                // clear frame buffer
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffers[p]);
                // Every slot starts filled with the given colour, so the first passes read defined
                // values.
                GLES20.glClearColor(red, green, blue, 1.0f);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            }
        }

        int getCurrentTexture() {
            return textures[index];
        }

        int[] getFramebuffers() {
            return framebuffers;
        }

        int[] getTextures() {
            return textures;
        }

        int getNextFramebuffer() {
            int next = (index + 1) % passCount;
            return framebuffers[next];
        }

        int getNextTexture() {
            int next = (index + 1) % passCount;
            return textures[next];
        }

        int getPreviousTexture() {
            int previous = (index + passCount - 1) % passCount;
            return textures[previous];
        }

        /**
         * Returns the new index after the move, wrapping from passCount-1 back to 0.
         */
        int advance() {
            return index = (index + 1) % passCount;
        }
    }

    private LiveEffectItem item;
    private Context context;
    private int[] shaders1 = new int[2];
    private int[] shaders2 = new int[2];
    private int[] shaders3 = new int[2];
    private int program1;
    private int program2;
    private int program3;
    private QuadRenderer quad;

    private int viewWidth;
    private int viewHeight;
    private int bitmapWidth;
    private int bitmapHeight;

    /**
     * The simulation resolution is fixed at 512x512, whatever the view size.
     */
    private int fboWidth = 512;
    private int fboHeight = 512;
    /**
     * Holds x and y in framebuffer pixels, plus a flag that is 1 only on a frame that injects a
     * touch.
     */
    private float[] touchPoint = new float[3];
    private int[] bitmapTexture;
    private boolean touching = false;
    private float timeOffset = 0f;

    private float touchX;
    private float touchY;
    private FramebufferPair framebuffers;
    /**
     * Holds the time of the last touch injection; 0 means no frame has run yet.
     */
    private long startTime = 0;

    protected EffectLayer waveLayer;
    protected EffectLayer imageLayer;

    private boolean hasBitmap = false;

    /**
     * Starts true so that the first frame loads the image.
     */
    private boolean needsReload = true;

    public WaveEffect(Context context) {
        this.context = context;
    }

    /**
     * On the first call all ids are 0, and GL silently ignores deleting object 0.
     */
    private void deletePrograms() {
        GLES20.glUseProgram(0);

        GLES20.glDeleteShader(shaders1[0]);
        GLES20.glDeleteShader(shaders1[1]);
        GLES20.glDeleteProgram(program1);

        GLES20.glDeleteShader(shaders2[0]);
        GLES20.glDeleteShader(shaders2[1]);
        GLES20.glDeleteProgram(program2);

        GLES20.glDeleteShader(shaders3[0]);
        GLES20.glDeleteShader(shaders3[1]);
        GLES20.glDeleteProgram(program3);
    }

    // Scales the source size to cover the layer size and centers the visible area.
    private EffectLayer createLayer(int origWid, int origHgt, float layWid, float laHgt, boolean flip) {
        float scale = Math.max(layWid / origWid, laHgt / origHgt);
        int imgWid = Math.round(origWid * scale);
        int imgHgt = Math.round(origHgt * scale);

        EffectLayer.LayerBuilder builder = new EffectLayer.LayerBuilder();
        builder.setScale(scale);
        builder.setSize(imgWid, imgHgt);
        builder.setFlip(false, flip);
        builder.setVisibleRect((imgWid - layWid) / 2.0f, (imgHgt - laHgt) / 2.0f, layWid, laHgt);
        return builder.build();
    }

    /**
     * Both layers cover the view by the same rule, so one view pixel maps to matching places in
     * the wave texture and the image.
     */
    private void resizeLayers(int viewWidth, int viewHeight) {
        waveLayer = createLayer(fboWidth, fboHeight, viewWidth, viewHeight, false);
        imageLayer = createLayer(bitmapWidth, bitmapHeight, viewWidth, viewHeight, true);
        waveLayer.reset();
        waveLayer.setZoom(1, 1);
        waveLayer.update();
    }

    @Override
    public void onDestroy() {
        if(framebuffers != null) {
            GLES20.glDeleteFramebuffers(framebuffers.getFramebuffers().length, framebuffers.getFramebuffers(), 0);
            GLES20.glDeleteTextures(framebuffers.getTextures().length, framebuffers.getTextures(), 0);
            framebuffers = null;
        }

        if(bitmapTexture != null) {
            GLES20.glDeleteTextures(bitmapTexture.length, bitmapTexture, 0);
            bitmapTexture = null;
        }

        deletePrograms();
        context = null;
        if (quad != null) {
            quad.release();
        }
        quad = null;
        imageLayer = null;
        waveLayer = null;
        item = null;
    }

    @Override
    public void onDrawFrame() {
        if(quad == null) {
            quad = new QuadRenderer();
        }

        if(framebuffers == null) {
            framebuffers = new FramebufferPair(3, fboWidth, fboHeight, 0f, 1f, 0f);
        }

        if(needsReload) {
            int[] bitmapWH = new int[2];
            // The old texture is freed first, and hasBitmap is cleared so that nothing is drawn if
            // the new load fails.
            if(bitmapTexture != null) {
                GLES20.glDeleteTextures(bitmapTexture.length, bitmapTexture, 0);
                bitmapTexture = null;
                hasBitmap = false;
            }

            if(item instanceof WaveItem) {
                String origPath = ((WaveItem) item).getPath();
                File imgFile = null;
                if (!TextUtils.isEmpty(origPath)) {
                    imgFile = new File(origPath);
                }
                Uri imgUri = ((WaveItem) item).getUri();

                Bitmap bitmap = null;

                // The uri is tried first; any exception counts as no bitmap, so loading falls back
                // to the path and then to the wallpaper.
                if (imgUri != null) {
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), imgUri);
                    } catch (Exception e) {
                        bitmap = null;
                    }
                }
                if (bitmap == null) {
                    if(imgFile != null && imgFile.exists()) {
                        bitmap = BitmapFactory.decodeFile(origPath);
                    } else {
                        // Fall back to the current system wallpaper
                        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
                        wallpaperManager.getWallpaperInfo();
                        Drawable drawable = wallpaperManager.getDrawable();

                        if (drawable != null) {
                            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                            // Copying to mutable ARGB_8888 gives a bitmap in a fixed format to
                            // upload.
                            bitmap = bitmapDrawable.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
                        }
                    }
                }

                if (bitmap != null) {
                    bitmapTexture = new int[1];
                    // loadTexture writes the bitmap's width and height into bitmapWH.
                    bitmapTexture[0] = Utils.BitmapUtils.loadTexture(bitmap, bitmapWH);
                    bitmapWidth = bitmapWH[0];
                    bitmapHeight = bitmapWH[1];
                    hasBitmap = true;
                }
            }

            // The layers depend on bitmapWidth and bitmapHeight, so they are built only once an
            // image exists.
            if(hasBitmap) {
                resizeLayers(viewWidth, viewHeight);
            }

            // This is cleared even when loading failed, so no retry happens until
            // setLiveEffectItem is called again.
            needsReload = false;
        }

        if(!hasBitmap) {
            return;
        }

        // For example, with index 0, advancing to 1 gives previous 0, current 1 and next 2; next
        // frame, index 2 gives previous 1, current 2 and next 0, so the texture just written
        // becomes current.
        framebuffers.advance();
        int texure1 = framebuffers.getPreviousTexture();
        int texure2 = framebuffers.getCurrentTexture();
        int texure3 = framebuffers.getNextTexture();

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texure1);
        // The simulation inputs use nearest filtering so each texel is read exactly.
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texure2);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texure3);
        // The newest texture is stretched over the view in the display pass, so it uses linear
        // filtering.
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);

        // The simulation pass renders into the next slot at framebuffer resolution, while it reads
        // the previous and current slots.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffers.getNextFramebuffer());
        GLES20.glViewport(0, 0, fboWidth, fboHeight);
        quad.setOrtho(0, 0, fboWidth, fboHeight);
        quad.setProgram(program2);
        quad.useProgram();
        quad.setTexCoords(0, null);
        quad.setTexCoords(1, null);
        quad.bindTexture(0, texure1);
        quad.bindTexture(1, texure2);
        int unifSize = GLES20.glGetUniformLocation(program2, "size");
        GLES20.glUniform2f(unifSize, fboWidth, fboHeight);

        if(startTime == 0) {
            startTime = System.currentTimeMillis();
        }
        long nowTime = System.currentTimeMillis();
        // A touch is injected only while the finger is down and at least 500 ms have passed since
        // the last injection; resetting startTime spaces out the injections.
        if (touching && nowTime - startTime >= 500) {
            float viewScale = waveLayer.getScale()[0];
            startTime = System.currentTimeMillis();
            int[] layerOffset = waveLayer.getOffset();
            // For example, with view 1080x1920, offset (420, 0) and scale 3.75, a touch at (540,
            // 960) maps to ((540+420)/3.75, (1920-960)/3.75) = (256, 256); y is flipped because
            // touch y grows downward while GL y grows upward.
            touchPoint[0] = (touchX + layerOffset[0] - 0.0F) / viewScale;
            touchPoint[1] = (viewHeight - touchY + layerOffset[1] - 0.0F) / viewScale;
            touchPoint[2] = 1.0F;
        } else {
            touchPoint[0] = 0.0F;
            touchPoint[1] = 0.0F;
            touchPoint[2] = 0.0F;
        }

        int unifTime = GLES20.glGetUniformLocation(program2, "time");
        GLES20.glUniform1f(unifTime, 0);
        int unifPoint = GLES20.glGetUniformLocation(program2, "point");
        GLES20.glUniform3f(unifPoint, touchPoint[0], touchPoint[1], touchPoint[2]);

        quad.drawRect(0, 0, fboWidth, fboHeight);
        quad.disableAttributes();

        // The display pass goes back to the screen at view resolution.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        GLES20.glViewport(0, 0, viewWidth, viewHeight);
        quad.setOrtho(0, 0, viewWidth, viewHeight);
        quad.setProgram(program3);
        quad.useProgram();
        GLES20.glUniform2f(GLES20.glGetUniformLocation(program3, "size"), fboWidth, fboHeight);
        // The layer coordinates crop each texture to its visible rect, so both fill the view the
        // same way.
        quad.setTexCoords(0, waveLayer);
        quad.setTexCoords(1, imageLayer);
        quad.bindTexture(0, texure3);
        quad.bindTexture(1, bitmapTexture[0]);
        quad.drawRect(0, 0, waveLayer.getWidth(), waveLayer.getHeight());
        quad.disableAttributes();

        // This grows by 0.2 each frame and wraps to 0 once it passes 1000.
        timeOffset = timeOffset + 0.2f;
        if (timeOffset > 1000f) {
            timeOffset = 0f;
        }
    }

    @Override
    public void onTouch(MotionEvent event, int[] rect) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                touching = true;
                // rect[0] and rect[1] are subtracted from the raw screen coordinates to give
                // coordinates local to the view.
                touchX = event.getRawX() - rect[0];
                touchY = event.getRawY() - rect[1];
                break;
            case MotionEvent.ACTION_MOVE:
                touchX = event.getRawX() - rect[0];
                touchY = event.getRawY() - rect[1];
                break;
            case MotionEvent.ACTION_UP:
                touching = false;
                break;
        }
    }

    @Override
    public void onSurfaceChanged(int width, int height) {
        // Layers are rebuilt only when an image and framebuffers exist; otherwise the reload in
        // onDrawFrame builds them with the new size.
        if(viewWidth != width || viewHeight != height) {
            viewWidth = width;
            viewHeight = height;
            if(framebuffers != null && hasBitmap) {
                resizeLayers(width, height);
            }
        }
    }

    @Override
    public void onSurfaceCreated() {
        // Programs from an earlier surface are deleted before new ones are compiled.
        deletePrograms();
        // Vertex shader shared by all three programs
        String vtxSrc = Utils.BitmapUtils.readRawText(context, R.raw.wave_vertex);

        String fragmentSource = Utils.BitmapUtils.readRawText(context, R.raw.wave_copy_fragment);
        // The shader ids are kept in the arrays so that deletePrograms can remove them later.
        program1 = GlUtils.createProgram(vtxSrc, fragmentSource, shaders1);

        fragmentSource = Utils.BitmapUtils.readRawText(context, R.raw.wave_simulation_fragment);
        program2 = GlUtils.createProgram(vtxSrc, fragmentSource, shaders2);

        fragmentSource = Utils.BitmapUtils.readRawText(context, R.raw.wave_display_fragment);
        program3 = GlUtils.createProgram(vtxSrc, fragmentSource, shaders3);

    }

    @Override
    public void onRelease() {
        context = null;
        if (quad != null) {
            quad.release();
        }
        quad = null;
        imageLayer = null;
        waveLayer = null;
        item = null;
    }

    @Override
    public void setLiveEffectItem(LiveEffectItem liveEffectItem) {
        item = liveEffectItem;
        // Loading is deferred to the next onDrawFrame, which runs with the GL context.
        needsReload = true;
    }
}
