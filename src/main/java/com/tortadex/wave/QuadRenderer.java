/*
 * Draws one rectangle with OpenGL ES 2.0 from an interleaved vertex array that holds a position
 * and two texture-coordinate pairs for each of its four corners. A caller sets a program and makes
 * it current, sets texture coordinates, binds textures and sets an orthographic projection, then
 * calls drawRect. drawRect writes the corner positions, copies the whole array into the direct
 * buffer, links the three attributes and the projection uniform, and draws a triangle strip.
 * disableAttributes then undoes that state. setTexCoords only edits the shared array, so its
 * values reach GL at the next drawRect.
 */
package com.tortadex.wave;

import android.opengl.GLES20;
import android.opengl.Matrix;

import com.tortadex.gl.GlUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public class QuadRenderer {
    // Per vertex: x, y, u0, v0, u1, v1
    private float[] vertices = new float[]{
            0f, 0f, 0f, 0f, 0f, 0f,
            0f, 1f, 0f, 1f, 0f, 1f,
            1f, 1f, 1f, 1f, 1f, 1f,
            1f, 0f, 1f, 0f, 1f, 0f
    };
    /**
     * The strip order bottom-left, top-left, bottom-right, top-right gives two triangles, 0-1-3
     * and 1-3-2, that together cover the rectangle.
     */
    private short[] indices = new short[]{0, 1, 3, 2};
    private FloatBuffer vertexBuffer;
    private ShortBuffer indexBuffer;
    private int indexCount = indices.length;
    /**
     * Holds all zeros until setOrtho fills it, and is uploaded to the current program on every
     * drawRect.
     */
    private float[] projectionMatrix = new float[16];

    private int program;

    /**
     * These three handles are stored by drawRect so that disableAttributes can turn off the same
     * attributes afterwards.
     */
    private int positionHandle;
    private int texCoord0Handle;
    private int texCoord1Handle;

    QuadRenderer() {
        vertexBuffer = GlUtils.createFloatBuffer(vertices);
        vertexBuffer.position(0);
        // Create a direct ByteBuffer for the short indices using the native byte order.
        ByteBuffer ibb = ByteBuffer.allocateDirect(indices.length * 2);
        ibb.order(ByteOrder.nativeOrder());
        indexBuffer = ibb.asShortBuffer();
        // Add the indices to the created ShortBuffer and set to position zero.
        indexBuffer.put(indices);
        indexBuffer.position(0);
        indexBuffer.rewind();
    }

    public void useProgram(){
        GLES20.glUseProgram(program);
    }

    /**
     * The texture unit is GL_TEXTURE0 plus i, and the sampler named texture_i is pointed at that
     * same unit.
     */
    public void bindTexture(int i, int texureId){
        String name = "texture_" + i;
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + i);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texureId);

        int location_texture = GLES20.glGetUniformLocation(program, name);
        GLES20.glUniform1i(location_texture, i);
    }

    /**
     * After this, drawRect and setTexCoords dereference null, so the instance cannot be drawn
     * again.
     */
    public void release(){
        vertices = null;
        indices = null;
        vertexBuffer.clear();
        vertexBuffer = null;
        indexBuffer.clear();
        indexBuffer = null;
    }

    public void disableAttributes() {
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(texCoord0Handle);
        GLES20.glDisableVertexAttribArray(texCoord1Handle);
        GLES20.glUseProgram(0);
    }

    /**
     * Corner k starts at float 6k, with its position at 6k and 6k+1; for x = 0, y = 0, wid = 512,
     * hgt = 512, the corners become (0,0), (0,512), (512,512) and (512,0).
     */
    public void drawRect(float x, float y, float wid, float hgt) {
        vertices[0] = x;
        vertices[1] = y;
        vertices[6] = x;
        vertices[7] = y + hgt;
        vertices[12] = x + wid;
        vertices[13] = y + hgt;
        vertices[18] = x + wid;
        vertices[19] = y;
        // Register new array coordinates to the created FloatBuffer.
        vertexBuffer.position(0);
        vertexBuffer.put(vertices);
        // Set buffer's position on "0".
        vertexBuffer.position(0);
        vertexBuffer.rewind();

        // Set buffer's position on "0".
        vertexBuffer.position(0);
        positionHandle = GLES20.glGetAttribLocation(program, "a_position");
        GLES20.glEnableVertexAttribArray(positionHandle);
        // The stride of 24 bytes is 6 floats of 4 bytes each; with a client-side buffer, the
        // buffer's current position marks where the attribute starts.
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 24, vertexBuffer);

        vertexBuffer.position(0);
        // Position 2 starts at u0 and position 4 starts at u1, so each attribute reads its own
        // pair in every 6-float vertex.
        vertexBuffer.position(2);
        texCoord0Handle = GLES20.glGetAttribLocation(program, "a_texCoord0");
        GLES20.glEnableVertexAttribArray(texCoord0Handle);
        GLES20.glVertexAttribPointer(texCoord0Handle, 2, GLES20.GL_FLOAT, false, 24, vertexBuffer);

        vertexBuffer.position(0);
        vertexBuffer.position(4);
        texCoord1Handle = GLES20.glGetAttribLocation(program, "a_texCoord1");
        GLES20.glEnableVertexAttribArray(texCoord1Handle);
        GLES20.glVertexAttribPointer(texCoord1Handle, 2, GLES20.GL_FLOAT, false, 24, vertexBuffer);

        vertexBuffer.position(0);

        int iProjectionHandle = GLES20.glGetUniformLocation(program, "u_projTrans");
        GLES20.glUniformMatrix4fv(iProjectionHandle, 1, false, projectionMatrix, 0);

        indexBuffer.position(0);
        GLES20.glDrawElements(GLES20.GL_TRIANGLE_STRIP, indexCount, GLES20.GL_UNSIGNED_SHORT, indexBuffer);
    }

    public void setOrtho(int x, int y, int wid, int hgt) {
        Matrix.orthoM(projectionMatrix, 0, x, x + wid, y, y + hgt, 0, 1f);
    }

    /**
     * i picks the pair: 0 writes floats 2 and 3 of each vertex, and 1 writes floats 4 and 5;
     * coords[0] and coords[2] are the u values at the left and right edges, and coords[1] and
     * coords[3] are the v values at y and y+hgt; a null layer maps the full 0 to 1 range.
     */
    public void setTexCoords(int i, EffectLayer layer) {
        if(layer != null) {
            float[] coords = layer.getTexCoords();
            vertices[2 + i * 2] = coords[0];
            vertices[3 + i * 2] = coords[1];
            vertices[8 + i * 2] = coords[0];
            vertices[9 + i * 2] = coords[3];
            vertices[14 + i * 2] = coords[2];
            vertices[15 + i * 2] = coords[3];
            vertices[20 + i * 2] = coords[2];
            vertices[21 + i * 2] = coords[1];
        } else {
            vertices[2 + i * 2] = 0.0f;
            vertices[3 + i * 2] = 0.0f;
            vertices[8 + i * 2] = 0.0f;
            vertices[9 + i * 2] = 1.0f;
            vertices[14 + i * 2] = 1.0f;
            vertices[15 + i * 2] = 1.0f;
            vertices[20 + i * 2] = 1.0f;
            vertices[21 + i * 2] = 0.0f;
        }
    }

    public void setProgram(int program) {
        this.program = program;
    }
}
