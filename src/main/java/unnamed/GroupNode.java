/*
 * Shape node of type "group" that stores the Matrix reference given to transform, replacing any
 * earlier one.
 */
package unnamed;

import android.graphics.Matrix;

public class GroupNode extends ShapeNode implements MatrixTransform {

    public Matrix transform;

    @Override
    public final void transform(Matrix matrix) {
        this.transform = matrix;
    }

    @Override
    public String getType() {
        return "group";
    }
}
