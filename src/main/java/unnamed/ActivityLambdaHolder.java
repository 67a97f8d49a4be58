/*
 * Returns the activity's view model store each time invoke is called. The kind field is stored,
 * but the result depends only on the activity.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/** The store of an activity's view models. */
public final class ActivityLambdaHolder implements Function0<Object> {
    private final int kind;
    private final ComponentActivity activity;

    public ActivityLambdaHolder(int kind, ComponentActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return activity.getViewModelStore();
    }
}
