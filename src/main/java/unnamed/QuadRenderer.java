/*
 * Draws one textured quad with OpenGL ES 2.0 from an interleaved array of four vertices, each
 * holding a position and two texture-coordinate pairs. setUvCoords fills one pair per vertex. draw
 * writes the positions for the requested size, uploads the array, binds the three attributes and
 * issues the draw. All of this uses programHandle, which must already be the current program
 * because glUniform calls apply to the program in use.
 */
package unnamed;

import android.opengl.GLES20;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public final class QuadRenderer {
    /**
     * Six floats per vertex, four vertices: x and y, then the slot-0 uv, then the slot-1 uv. It
     * needs at least 24 entries for the fixed offsets used here.
     */
    public float[] vertices;
    public short[] indices;
    public FloatBuffer vertexBuffer;
    public ShortBuffer indexBuffer;
    public int positionLocation;
    public int texCoord0Location;
    public int texCoord1Location;
    public int programHandle;
    public float[] projectionMatrix;

    public final void bindTexture(int index, int textureId) {
        // 33984 is GL_TEXTURE0, so index 1 selects GL_TEXTURE1, and the sampler texture_1 reads
        // that unit. 3553 is GL_TEXTURE_2D, to which the texture handle is bound.
        GLES20.glActiveTexture(index + 33984);
        GLES20.glBindTexture(3553, textureId);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(this.programHandle, "texture_" + index), index);
    }

    public final void draw(float width, float height) {
        // Vertices run (0,0), (0,h), (w,h), (w,0). For w=100 and h=50, that writes 0,0 / 0,50 /
        // 100,50 / 100,0 at indices 0, 6, 12 and 18.
        float[] verts = this.vertices;
        verts[0] = 0.0f;
        verts[1] = 0.0f;
        verts[6] = 0.0f;
        verts[7] = height + 0.0f;
        verts[12] = width + 0.0f;
        verts[13] = verts[7];
        verts[18] = verts[12];
        verts[19] = 0.0f;
        this.vertexBuffer.position(0);
        this.vertexBuffer.put(this.vertices);
        this.vertexBuffer.position(0);
        this.vertexBuffer.position(0);
        int positionLoc = GLES20.glGetAttribLocation(this.programHandle, "a_position");
        this.positionLocation = positionLoc;
        GLES20.glEnableVertexAttribArray(positionLoc);
        // The 24-byte stride is the six floats of one vertex, and 5126 is GL_FLOAT. The buffer
        // position of 0, 2 or 4 before each call marks the float where that attribute starts.
        GLES20.glVertexAttribPointer(this.positionLocation, 2, 5126, false, 24, this.vertexBuffer);
        this.vertexBuffer.position(0);
        this.vertexBuffer.position(2);
        int texCoord0Loc = GLES20.glGetAttribLocation(this.programHandle, "a_texCoord0");
        this.texCoord0Location = texCoord0Loc;
        GLES20.glEnableVertexAttribArray(texCoord0Loc);
        GLES20.glVertexAttribPointer(this.texCoord0Location, 2, 5126, false, 24, this.vertexBuffer);
        this.vertexBuffer.position(0);
        this.vertexBuffer.position(4);
        int texCoord1Loc = GLES20.glGetAttribLocation(this.programHandle, "a_texCoord1");
        this.texCoord1Location = texCoord1Loc;
        GLES20.glEnableVertexAttribArray(texCoord1Loc);
        GLES20.glVertexAttribPointer(this.texCoord1Location, 2, 5126, false, 24, this.vertexBuffer);
        this.vertexBuffer.position(0);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(this.programHandle, "u_projTrans"), 1, false, this.projectionMatrix, 0);
        this.indexBuffer.position(0);
        // 5 is GL_TRIANGLE_STRIP and 5123 is GL_UNSIGNED_SHORT, so the four indices in indexBuffer
        // are drawn.
        GLES20.glDrawElements(5, 4, 5123, this.indexBuffer);
    }

    public final void setUvCoords(int slot, UvRegion region) {
        if (region != null) {
            float[] uv = (float[]) region.coords;
            float[] verts = this.vertices;
            // Slot 0 writes floats 2 and 3 of each vertex, and slot 1 writes floats 4 and 5. The
            // corners take coords (0,1), (0,3), (2,3) and (2,1), in the vertex order draw uses.
            int offset = slot * 2;
            verts[offset + 2] = uv[0];
            verts[offset + 3] = uv[1];
            verts[offset + 8] = uv[0];
            verts[offset + 9] = uv[3];
            verts[offset + 14] = uv[2];
            verts[offset + 15] = uv[3];
            verts[offset + 20] = uv[2];
            verts[offset + 21] = uv[1];
            return;
        }
        // With no region, the slot spans the whole texture, 0 to 1 on both axes.
        float[] verts = this.vertices;
        int offset = slot * 2;
        verts[offset + 2] = 0.0f;
        verts[offset + 3] = 0.0f;
        verts[offset + 8] = 0.0f;
        verts[offset + 9] = 1.0f;
        verts[offset + 14] = 1.0f;
        verts[offset + 15] = 1.0f;
        verts[offset + 20] = 1.0f;
        verts[offset + 21] = 0.0f;
    }
}
