/*
 * Draws one picture with OpenGL ES 2.0, either as a flat textured quad through a plain shader or,
 * once buildMesh supplies a mask bitmap, as a grid mesh whose vertex depth is the mask's
 * brightness, drawn through a shader read from raw resources that also receives an offset. The
 * program handles are static and shared by every instance, so initPrograms must run with a current
 * GL context before any draw. The constructor and buildMesh each upload their bitmap as a texture
 * and then recycle it. updateProgress and getCurrentValue together form a ping-pong timer that
 * blends fromValue and toValue back and forth every durationMillis.
 */
package com.tortadex.parallax;

import Utils.BitmapUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.opengl.GLES20;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.tortadex.R;
import com.tortadex.gl.GlUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public class ParallaxRenderer {
    private static int programPlain;
    private static int programMask;
    /**
     * Static, so every renderer shares this pair and each swapValues call advances it for all of
     * them.
     */
    private static float nextStart;
    private static float nextEnd;
    private static final float[] defaultTexCoords;
    private float aspectRatio;
    private String imagePath;
    private final float[] quadVertices;
    private FloatBuffer quadVertexBuffer;
    private FloatBuffer quadTexCoordBuffer;
    private float[] meshVertices;
    private float[] meshTexCoords;
    private FloatBuffer meshVertexBuffer;
    private FloatBuffer meshTexCoordBuffer;
    /**
     * Flipped by updateProgress at the end of each cycle; getCurrentValue then runs the curve
     * backwards.
     */
    private boolean reversed;
    private int bitmapWidth;
    private int bitmapHeight;
    private float margin;
    private float progress;
    private float scaleX;
    private float scaleY;
    private int[] textureIds;
    private int[] maskTextureIds;
    private boolean useMask;
    private int durationMillis;
    private Interpolator interpolator;
    /**
     * Zero means the current cycle has not started yet; updateProgress stamps it on its next call.
     */
    private long startTimeMillis;
    private float fromValue;
    private float toValue;
    private float[] offset;
    private boolean ready;
    private int meshColumns;
    private int meshRows;
    private short[] meshIndices;
    private ShortBuffer meshIndexBuffer;

    public ParallaxRenderer(Bitmap bitmap, String str) {
        this.ready = false;
        this.bitmapWidth = 0;
        this.bitmapHeight = 0;
        this.margin = 0.3f;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.offset = new float[2];
        this.durationMillis = 3000;
        this.fromValue = 1.0f;
        this.toValue = 1.0f;
        this.interpolator = new AccelerateDecelerateInterpolator();
        this.quadVertices = new float[12];
        this.meshColumns = 5;
        this.meshRows = 5;
        // With no bitmap, ready stays false and the buffers and texture stay null, so draw returns
        // at once.
        if (bitmap == null) {
            return;
        }
        this.bitmapWidth = bitmap.getWidth();
        this.bitmapHeight = bitmap.getHeight();
        // Width over height; for example, a 1500x1000 bitmap gives 1.5.
        this.aspectRatio = ((float) this.bitmapWidth) / ((float) this.bitmapHeight);
        this.ready = true;
        this.quadTexCoordBuffer = GlUtils.createFloatBuffer(defaultTexCoords);
        this.quadVertexBuffer = GlUtils.allocateFloatBuffer(quadVertices.length);
        // The quad spans ±(1 + margin) vertically and that times the aspect ratio horizontally;
        // with margin 0.3 and aspect 1.5 this gives y in ±1.3 and x in ±1.95.
        float quadWidth = getQuadWidth();
        float halfHeight = 1.0f + this.margin;
        // Vertices run top-left, bottom-left, top-right, bottom-right with z left at 0. This order
        // matches the triangle strip in draw and the (0,0), (0,1), (1,0), (1,1) order of
        // defaultTexCoords.
        this.quadVertices[0] = -quadWidth;
        this.quadVertices[1] = halfHeight;
        this.quadVertices[3] = -quadWidth;
        this.quadVertices[4] = -halfHeight;
        this.quadVertices[6] = quadWidth;
        this.quadVertices[7] = halfHeight;
        this.quadVertices[9] = quadWidth;
        this.quadVertices[10] = -halfHeight;
        this.quadVertexBuffer.put(this.quadVertices);
        // Rewind so that GL reads the buffer from its first float.
        this.quadVertexBuffer.position(0);
        this.textureIds = new int[1];
        this.textureIds[0] = GlUtils.loadTexture(bitmap);
        // The bitmap is unusable after this, so the caller must not touch it again.
        bitmap.recycle();
    }

    /**
     * The shaders read from raw resources must declare the names draw looks up: uMVPMatrix,
     * aPosition, aTexCoords and uTexture, plus uMask and uOffset for the mask program.
     */
    public static void initPrograms(Context context) {
        programPlain = GlUtils.createProgram(GlUtils.loadShader(GLES20.GL_VERTEX_SHADER, "uniform mat4 uMVPMatrix;attribute vec4 aPosition;attribute vec2 aTexCoords;varying vec2 vTexCoords;void main(){  vTexCoords = aTexCoords;  gl_Position = uMVPMatrix * aPosition;}"), GlUtils.loadShader(GLES20.GL_FRAGMENT_SHADER, "precision mediump float;uniform sampler2D uTexture;varying vec2 vTexCoords;void main(){  gl_FragColor = texture2D(uTexture, vTexCoords);}"), null);
        programMask = GlUtils.createProgram(GlUtils.loadShader(GLES20.GL_VERTEX_SHADER, BitmapUtils.readRawResource(context, R.raw.parallax_vertex)), GlUtils.loadShader(GLES20.GL_FRAGMENT_SHADER, BitmapUtils.readRawResource(context, R.raw.parallax_fragment)), null);
    }

    /**
     * Each array is nulled after deletion, so a second call does nothing. ready is not cleared and
     * draw reads textureIds[0], so draw must not follow this call.
     */
    public void releaseTextures() {
        if (this.textureIds != null) {
            GLES20.glDeleteTextures(this.textureIds.length, this.textureIds, 0);
            this.textureIds = null;
        }
        if (this.maskTextureIds != null) {
            GLES20.glDeleteTextures(this.maskTextureIds.length, this.maskTextureIds, 0);
            this.maskTextureIds = null;
        }
    }

    /**
     * Handles are looked up by name on every call rather than cached, because the program changes
     * with useMask.
     */
    public void draw(float[] mvpMatrix) {
        int program;
        if (!this.ready) {
            return;
        }
        if (this.useMask) {
            program = programMask;
        } else {
            program = programPlain;
        }
        GLES20.glUseProgram(program);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMVPMatrix"), 1, false, mvpMatrix, 0);
        int positionHandle = GLES20.glGetAttribLocation(program, "aPosition");
        GLES20.glEnableVertexAttribArray(positionHandle);
        // The mesh and quad each pair their own position buffer with their own texture-coordinate
        // buffer. Both use three floats per position and two per texture coordinate.
        FloatBuffer vertexBuffer = this.useMask ? this.meshVertexBuffer : this.quadVertexBuffer;
        GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        int texCoordHandle = GLES20.glGetAttribLocation(program, "aTexCoords");
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        FloatBuffer texCoordBuffer = this.useMask ? this.meshTexCoordBuffer : this.quadTexCoordBuffer;
        GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 0, texCoordBuffer);
        // The picture goes on texture unit 0 and, on the mask path, the mask goes on unit 1; the
        // samplers are told the unit numbers, not the texture ids.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textureIds[0]);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTexture"), 0);
        if (this.useMask) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.maskTextureIds[0]);
            GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uMask"), 1);
            GLES20.glUniform2f(GLES20.glGetUniformLocation(program, "uOffset"), this.offset[0], this.offset[1]);
            // Indexed triangles cover the grid. With 5x5 cells this is 150 indices over 36
            // vertices.
            GLES20.glDrawElements(GLES20.GL_TRIANGLES, this.meshIndices.length, GLES20.GL_UNSIGNED_SHORT, this.meshIndexBuffer);
        } else {
            // 12 floats / 3 = 4 vertices, which the strip turns into two triangles.
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, this.quadVertices.length / 3);
        }
        // Disabled again so that the next draw, which may use other buffers, starts from a known
        // state.
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(texCoordHandle);
    }

    public float getQuadWidth() {
        // This is the half-width of the picture in GL units. buildMesh lowers margin before
        // building the grid, but the constructor's quad keeps the margin it was built with.
        return (1.0f + this.margin) * this.aspectRatio;
    }

    public float getMargin() {
        return this.margin;
    }

    public float getScaleX() {
        return this.scaleX;
    }

    public float getScaleY() {
        return this.scaleY;
    }

    public float getCurrentValue() {
        float interpolation;
        if (this.reversed) {
            // In reverse the curve is read from its end; for example, progress 0.2 reads the
            // interpolator at 0.8.
            interpolation = this.interpolator.getInterpolation(1.0f - this.progress);
        } else {
            interpolation = this.interpolator.getInterpolation(this.progress);
        }
        // This is a linear blend. With from 1.0, to 1.1 and an interpolation of 0.5, the result is
        // 1.05.
        return (interpolation * this.toValue) + ((1.0f - interpolation) * this.fromValue);
    }

    public String getImagePath() {
        return this.imagePath;
    }

    public void swapValues() {
        // Takes the shared pair and then swaps it. The first call anywhere gives 1.0 to 1.1 and
        // leaves 1.1 and 1.0, so the next renderer to call this runs 1.1 to 1.0.
        float start = this.nextStart;
        this.fromValue = start;
        this.toValue = this.nextEnd;
        this.nextStart = this.toValue;
        this.nextEnd = start;
    }

    public boolean isUseMask() {
        return this.useMask;
    }

    public void buildMesh(Bitmap bitmap) {
        // The mask path switches on here, and from now on draw needs the mesh buffers and mask
        // texture built below. The texture upload needs a current GL context.
        this.margin = 0.1f;
        this.useMask = true;
        this.maskTextureIds = new int[1];
        this.maskTextureIds[0] = GlUtils.loadTexture(bitmap);
        // The grid has (5 + 1) * (5 + 1) = 36 vertices and 5 * 5 * 6 = 150 indices. Indices are
        // shorts, so the vertex count must stay below 32768.
        int vertexCount = (this.meshColumns + 1) * (this.meshRows + 1);
        this.meshTexCoords = new float[(vertexCount * 2)];
        this.meshVertices = new float[(vertexCount * 3)];
        this.meshIndices = new short[((this.meshColumns * this.meshRows) * 6)];
        // Sets the pixel spacing between mask samples. For a width of 1000 this is 200, so x
        // samples fall at 0, 200, ... 1000, and the last one is clamped to 999 below.
        int stepX = this.bitmapWidth / this.meshRows;
        int stepY = this.bitmapHeight / this.meshColumns;
        int texIndex = 0;
        int vertexIndex = 0;
        // gridY is the inner loop, so vertex k sits at gridX * (meshColumns + 1) + gridY, which is
        // the layout the index loop relies on.
        for (int gridX = 0; gridX <= this.meshRows; gridX++) {
            for (int gridY = 0; gridY <= this.meshColumns; gridY++) {
                float u = (((float) gridX) * 1.0f) / ((float) this.meshRows);
                float v = (((float) gridY) * 1.0f) / ((float) this.meshColumns);
                float[] texCoords = this.meshTexCoords;
                texCoords[texIndex++] = u;
                texCoords[texIndex++] = v;
                // u from 0 to 1 maps to x from -w to +w, and v from 0 to 1 maps y from +1.1 to
                // -1.1. For example, v = 0.4 gives 1.1 * 0.2 = 0.22.
                float quadWidth = getQuadWidth() * ((u * 2.0f) - 1.0f);
                float halfHeight = 1.0f + this.margin;
                this.meshVertices[vertexIndex++] = quadWidth;
                this.meshVertices[vertexIndex++] = halfHeight * (1.0f - (2.0f * v));
                int pixel = bitmap.getPixel(Math.min(gridX * stepX, bitmap.getWidth() - 1), Math.min(gridY * stepY, bitmap.getHeight() - 1));
                // The depth of each vertex is the brightness of the mask at that point
                this.meshVertices[vertexIndex++] = (((((float) Color.red(pixel)) + ((float) Color.green(pixel))) + ((float) Color.blue(pixel))) / 255.0f) / 3.0f;
            }
        }
        // Each cell becomes two triangles. For gridX 0 and gridY 0, with a stride of 6, the
        // indices are 0,1,6 and 6,1,7.
        int stride = this.meshColumns + 1;
        int index = 0;
        for (int gridX = 0; gridX < this.meshRows; gridX++) {
            for (int gridY = 0; gridY < this.meshColumns; gridY++) {
                int rowStart = gridX * stride;
                short topLeft = (short) (rowStart + gridY);
                short topRight = (short) (rowStart + gridY + 1);
                int nextRowStart = rowStart + stride;
                short bottomLeft = (short) (gridY + nextRowStart);
                short bottomRight = (short) (nextRowStart + gridY + 1);
                short[] indices = this.meshIndices;
                indices[index++] = topLeft;
                indices[index++] = topRight;
                indices[index++] = bottomLeft;
                indices[index++] = bottomLeft;
                indices[index++] = topRight;
                indices[index++] = bottomRight;
            }
        }
        this.meshVertexBuffer = GlUtils.createFloatBuffer(this.meshVertices);
        this.meshTexCoordBuffer = GlUtils.createFloatBuffer(this.meshTexCoords);
        short[] indices = this.meshIndices;
        // GL needs a direct buffer in native byte order, at 2 bytes per short. It is rewound after
        // the put so that GL reads from index 0.
        ShortBuffer indexBuffer = ByteBuffer.allocateDirect(indices.length * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
        indexBuffer.position(0);
        indexBuffer.put(indices);
        indexBuffer.position(0);
        this.meshIndexBuffer = indexBuffer;
        // Like the constructor, this consumes the caller's bitmap.
        bitmap.recycle();
    }

    public void setOffset(float x, float y) {
        // Only the mask program receives this, as uOffset.
        this.offset[0] = x;
        this.offset[1] = y;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public void setImagePath(String str) {
        this.imagePath = str;
    }

    public void updateProgress() {
        if (this.startTimeMillis == 0) {
            this.startTimeMillis = System.currentTimeMillis();
        }
        // Gives elapsed time as a fraction of the cycle; for example, 1500 ms into 3000 gives 0.5.
        // On the first call after a reset it is 0.
        this.progress = ((float) (System.currentTimeMillis() - this.startTimeMillis)) / ((float) this.durationMillis);
        // Past the end of the cycle, progress goes back to 0 and direction flips. getCurrentValue
        // then reads the interpolator at 1 - 0 = 1, still giving toValue, so the value does not
        // jump.
        if (this.progress > 1.0f) {
            this.progress = 0.0f;
            this.startTimeMillis = 0;
            this.reversed = !this.reversed;
        }
    }

    static {
        // These are the quad's texture coordinates, (0,0), (0,1), (1,0), (1,1), matching the
        // vertex order set in the constructor.
        float[] texCoords = new float[8];
        texCoords[3] = 1.0f;
        texCoords[4] = 1.0f;
        texCoords[6] = 1.0f;
        texCoords[7] = 1.0f;
        defaultTexCoords = texCoords;
        nextStart = 1.0f;
        nextEnd = 1.1f;
    }
}
