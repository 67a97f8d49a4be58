/*
 * A coroutine body that empties the controller's temperature, high/low and description texts, then
 * finishes at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Clears the weather part's texts when an update brings no weather. */
public final class ClearWeatherCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final WeatherController controller;

    public ClearWeatherCoroutine(WeatherController controller, Continuation<? super Unit> continuation) {
        this.controller = controller;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // These are view calls, so the coroutine must run on the main thread.
        controller.temperatureText.setText("");
        controller.highLowText.setText("");
        controller.descriptionText.setText("");
        // It never suspends, so it returns Unit directly.
        return Unit.INSTANCE;
    }
}
