package unnamed;

import java.util.ArrayList;

/** Takes the icon decorators' names (null when there is no provider), on the main thread. */
public interface IconDecoratorCallback {
    void onDecoratorNames(ArrayList names);
}
