/*
 * Callback contract that receives a list, a PathData and two floats in one call.
 */
package unnamed;

import java.util.List;

public interface PathCallback {
    void onPath(List list, PathData pathData, float f, float f2);
}
