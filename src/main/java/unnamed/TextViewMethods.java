/*
 * Finds a parameterless method declared directly on TextView by name and opens it for reflective
 * calls despite its access modifier.
 */
package unnamed;

import android.widget.TextView;

import java.lang.reflect.Method;

/** TextView's hidden methods, found by name. */
public final class TextViewMethods {
    public static Method find(String name) throws NoSuchMethodException {
        Method method = TextView.class.getDeclaredMethod(name);
        method.setAccessible(true);
        return method;
    }
}
