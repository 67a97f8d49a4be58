/*
 * Single-method contract for code that acts on a supplied Matrix.
 */
package unnamed;

import android.graphics.Matrix;

public interface MatrixTransform {
    void transform(Matrix matrix);
}
