/*
 * Turns the pictures of a particle item into bitmaps and builds a fixed set of particle objects
 * for them. Each frame, it moves and draws those particles with one shader program and one shared
 * quad. setItem has to run first, because it fills the bitmaps and particles that onSurfaceCreated
 * uploads as textures and onSurfaceChanged lays out for the screen size. onDrawFrame scales the
 * time since the previous frame by the item's speed and the host's speed, updates each particle
 * and draws it as a blended, textured quad. onDestroy frees the GL objects.
 */
package com.tortadex.particle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.SystemClock;

import com.tortadex.EffectBase;
import com.tortadex.LiveEffectItem;
import com.tortadex.gl.GlUtils;
import com.tortadex.prefs.PictureEffectPrefs;

import java.nio.FloatBuffer;
import java.util.ArrayList;

/**
 * The GL effect of a ParticleItem (its drawable pictures; its type picks the motion: 0 scaled,
 * 1 linear, 2 random, 3 spinning) and of a PictureParticleItem (the user's pictures; the disc
 * spins, the paper flies across, the bubbles rise). It keeps count particles, moves them each
 * frame by the time passed and draws each as a textured quad.
 */
public class ParticleEffect extends EffectBase {
    /**
     * Maps each quad corner from -1..1 to texture coordinates 0..1 with y flipped, so (-1,-1)
     * samples (0,1) and (1,1) samples (1,0).
     */
    private static final String VERTEX_SHADER = "uniform mat4 u_matrix;\n"
            + "attribute vec2 a_position;\n"
            + "varying vec2 v_texCoord;\n"
            + "void main() {\n"
            + "  v_texCoord = vec2(a_position.x + 1.0, 1.0 - a_position.y) * 0.5;\n"
            + "  gl_Position = u_matrix * vec4(a_position, 0.0, 1.0);\n"
            + "}\n";
    /**
     * Multiplies all four channels of the sample by u_alpha, which matches the GL_ONE source
     * factor used for premultiplied pictures.
     */
    private static final String FRAGMENT_SHADER = "precision mediump float;\n"
            + "uniform sampler2D u_texture;\n"
            + "uniform float u_alpha;\n"
            + "varying vec2 v_texCoord;\n"
            + "void main() {\n"
            + "  gl_FragColor = texture2D(u_texture, v_texCoord) * u_alpha;\n"
            + "}\n";
    /** Particles of a moving effect whose item gives no count. */
    private static final int DEFAULT_COUNT = 8;
    /** The slow, normal and fast speeds of the picture effects. */
    private static final float[] SPEEDS = {0.5F, 1.0F, 2.0F};

    private final Context context;
    /**
     * Package-visible list that setItem refills; onSurfaceChanged lays it out and onDrawFrame
     * walks it in order every frame.
     */
    final ArrayList<Particle> particles = new ArrayList<>();
    /**
     * Kept after setItem, because onSurfaceCreated uploads these bitmaps and onSurfaceChanged
     * reads their sizes; index i here matches textures[i].
     */
    private final ArrayList<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Null until onSurfaceCreated, and null again after onDestroy.
     */
    private int[] textures;
    private final int[] shaders = new int[2];
    private int program;
    private final float[] projection = new float[16];
    private final float[] matrix = new float[16];
    /**
     * Four corners in triangle-strip order, two floats each, shared by every particle and shaped
     * per particle by the matrix.
     */
    private final FloatBuffer quad = GlUtils.createFloatBuffer(new float[]{-1, -1, 1, -1, -1, 1, 1, 1});
    private long lastFrameTime;
    private float speed = 1.0F;
    private float itemSpeed = 1.0F;
    private float opacity = 1.0F;
    private float offsetX;
    private float offsetY;

    public ParticleEffect(Context context) {
        this.context = context;
    }

    @Override
    public void setItem(LiveEffectItem item) {
        // Clears the previous item's state; itemSpeed goes back to 1 because only picture items
        // set it.
        particles.clear();
        bitmaps.clear();
        itemSpeed = 1.0F;
        int count = 0;
        int kind = 0;
        int[] secondary = null;
        int[] tertiary = null;
        float itemScale = 1.0F;
        int pictureIndex = -1;
        if (item instanceof ParticleItem) {
            ParticleItem particleItem = (ParticleItem) item;
            if (particleItem.getPrimaryResIds() != null) {
                for (int resId : particleItem.getPrimaryResIds()) {
                    // A resource that fails to decode gives a null bitmap, which addBitmap drops,
                    // so the bitmap list can be shorter than the id list.
                    addBitmap(BitmapFactory.decodeResource(context.getResources(), resId));
                }
            }
            secondary = particleItem.getSecondaryResIds();
            tertiary = particleItem.getTertiaryResIds();
            count = particleItem.getCount();
            kind = particleItem.getType();
        } else if (item instanceof PictureParticleItem) {
            PictureParticleItem pictureItem = (PictureParticleItem) item;
            String[] paths = pictureItem.getResourcePaths(context);
            if (paths != null) {
                for (String path : paths) {
                    addBitmap(BitmapFactory.decodeFile(path));
                }
            }
            count = pictureItem.getCount();
            String name = item.getName();
            // Names other than the disc and the paper fall back to kind 0.
            kind = "picture_disc".equals(name) ? 3 : "picture_paper".equals(name) ? 2 : 0;
            float scale = pictureItem.getScale(context);
            // A non-positive scale falls back to 1.
            itemScale = scale > 0 ? scale : 1.0F;
            if (!pictureItem.isRandomPicture(context)) {
                // Particles get a fixed picture only when random pictures are off; otherwise
                // pictureIndex stays -1.
                pictureIndex = PictureEffectPrefs.getPictureIndex(context, item.getId());
            }
            int speedIndex = pictureItem.getSpeed(context);
            // Clamps the stored index to the array, so 5 gives 2.0 and -1 gives 0.5.
            itemSpeed = SPEEDS[Math.max(0, Math.min(SPEEDS.length - 1, speedIndex))];
        }
        // With no decoded picture, no particles are built and every frame draws nothing.
        if (bitmaps.isEmpty()) {
            return;
        }
        if (count <= 0) {
            // A missing count gives one particle for the spinning kind and 8 for the others; for
            // example, a disc item with count 0 gets one SpinningParticle.
            count = kind == 3 ? 1 : DEFAULT_COUNT;
        }
        // Its length equals the number of decoded bitmaps.
        int[] resIds = new int[bitmaps.size()];
        for (int i = 0; i < count; i++) {
            Particle particle;
            if (kind == 1) {
                particle = new LinearParticle(resIds, secondary, tertiary);
            } else if (kind == 2) {
                particle = new RandomParticle(resIds, secondary, tertiary);
            } else if (kind == 3) {
                particle = new SpinningParticle(resIds, secondary, tertiary);
            } else {
                particle = new ScaledParticle(resIds, secondary, tertiary);
            }
            // Each particle gets its position in the list, 0 to count-1.
            particle.index = i;
            particle.pictureIndex = pictureIndex;
            particle.itemScale = itemScale;
            particles.add(particle);
        }
    }

    private void addBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            bitmaps.add(bitmap);
        }
    }

    /** The host's speed, on top of the item's own. */
    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    /** The wallpaper's offsets, in GL units, move every particle. */
    public void setOffset(float offsetX, float offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public void onSurfaceCreated() {
        program = GlUtils.createProgram(VERTEX_SHADER, FRAGMENT_SHADER, shaders);
        // Textures are uploaded only here, so bitmaps set by a later setItem stay unuploaded until
        // the surface is created again.
        textures = new int[bitmaps.size()];
        for (int i = 0; i < textures.length; i++) {
            textures[i] = GlUtils.loadTexture(bitmaps.get(i));
        }
    }

    @Override
    public void onSurfaceChanged(int width, int height) {
        // Skipping a zero size also avoids dividing by a zero height below.
        if (width <= 0 || height <= 0) {
            return;
        }
        int[] widths = new int[bitmaps.size()];
        int[] heights = new int[bitmaps.size()];
        for (int i = 0; i < widths.length; i++) {
            widths[i] = bitmaps.get(i).getWidth();
            heights[i] = bitmaps.get(i).getHeight();
        }
        // In this class, the offsets reach the particles only here, so a later setOffset takes
        // effect on the next surface change.
        for (Particle particle : particles) {
            particle.offsetX = offsetX;
            particle.offsetY = offsetY;
            particle.setup(width, height, widths, heights);
        }
        float aspect = (float) width / height;
        // x spans -aspect..aspect and y spans -1..1; for example, a 1080x1920 surface gives x from
        // -0.5625 to 0.5625.
        Matrix.orthoM(projection, 0, -aspect, aspect, -1.0F, 1.0F, -10.0F, 10.0F);
        // Resets the clock so that the first frame's elapsed time does not include the time before
        // the surface was ready.
        lastFrameTime = SystemClock.uptimeMillis();
    }

    @Override
    public void onDrawFrame() {
        long now = SystemClock.uptimeMillis();
        // Scaled milliseconds, truncated: 16 ms at item speed 0.5 and host speed 1 gives 8, and 1
        // ms at 0.5 gives 0.
        int elapsed = (int) ((now - lastFrameTime) * itemSpeed * speed);
        lastFrameTime = now;
        GLES20.glUseProgram(program);
        GLES20.glEnable(GLES20.GL_BLEND);
        // The uploaded bitmaps are premultiplied.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        int positionHandle = GLES20.glGetAttribLocation(program, "a_position");
        GLES20.glEnableVertexAttribArray(positionHandle);
        // Two floats per vertex, so the stride is 8 bytes.
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 8, quad);
        int matrixHandle = GLES20.glGetUniformLocation(program, "u_matrix");
        int alphaHandle = GLES20.glGetUniformLocation(program, "u_alpha");
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "u_texture"), 0);
        for (Particle particle : particles) {
            // The update runs before the visibility test, so a hidden spinning particle keeps
            // moving.
            particle.update(elapsed);
            if (particle instanceof SpinningParticle && !((SpinningParticle) particle).isVisible()) {
                continue;
            }
            // The quad is scaled to the particle's half size, then turned about z by angle, then
            // moved to x, y and -z.
            Matrix.translateM(matrix, 0, projection, 0, particle.x, particle.y, -particle.z);
            Matrix.rotateM(matrix, 0, particle.angle, 0, 0, 1);
            Matrix.scaleM(matrix, 0, particle.getHalfWidth(), particle.getHalfHeight(), 1);
            GLES20.glUniformMatrix4fv(matrixHandle, 1, false, matrix, 0);
            // The host's opacity multiplies each particle's own alpha.
            GLES20.glUniform1f(alphaHandle, particle.alpha * opacity);
            // When the index has no texture, the texture bound before stays in use for this quad.
            if (textures != null && particle.currentIndex < textures.length) {
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[particle.currentIndex]);
            }
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        }
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisable(GLES20.GL_BLEND);
    }

    @Override
    public void onDestroy() {
        if (textures != null) {
            GLES20.glDeleteTextures(textures.length, textures, 0);
            // Nulling the array makes a second onDestroy skip the texture delete.
            textures = null;
        }
        GLES20.glDeleteProgram(program);
        GLES20.glDeleteShader(shaders[0]);
        GLES20.glDeleteShader(shaders[1]);
    }
}
