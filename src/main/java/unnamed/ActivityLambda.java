package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/** The view model factory (kind 0) or creation extras (kind 1) of an activity's view models. */
public final class ActivityLambda implements Function0<Object> {
    private final ComponentActivity activity;
    private final int kind;

    public ActivityLambda(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 0 ? activity.getDefaultViewModelProviderFactory() : activity.getDefaultViewModelCreationExtras();
    }
}
