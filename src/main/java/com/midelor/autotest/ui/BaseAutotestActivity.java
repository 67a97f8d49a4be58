/*
 * Hosts the autotest screen: an AutotestViewModel is resolved lazily through ViewModelLazy and
 * shared by every method that calls getViewModel, and onCreate installs the Compose content.
 * runSelectedCases reads the view model's UI state to pick one of two messages and shows it in a
 * toast. The view model must be reachable before onStart and onStop run, because both fetch it.
 */
package com.midelor.autotest.ui;

import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import unnamed.ActivityLambda;
import unnamed.ActivityLambdaHolder;
import unnamed.AutotestRuntime;
import unnamed.AutotestViewModel;
import unnamed.ContentLambda;

public class BaseAutotestActivity extends ComponentActivity {

    public static final int DEFAULT_CASE_FLAG = 0;

    /**
     * Resolves the AutotestViewModel on the first getValue call and returns the same cached
     * instance on later calls.
     */
    private final ViewModelLazy viewModelDelegate;

    public BaseAutotestActivity() {
        // The arguments follow ViewModelLazy's order: the view model class, then producers for the
        // store, the factory and the creation extras, each bound to this activity.
        viewModelDelegate = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(AutotestViewModel.class),
                new ActivityLambdaHolder(5, this),
                new ActivityLambda(this, 0),
                new ActivityLambda(this, 1)
        );
    }

    /**
     * The first call creates or fetches the view model, so it must only run once the activity's
     * ViewModelStore is usable.
     */
    public final AutotestViewModel getViewModel() {
        return (AutotestViewModel) viewModelDelegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes ContentLambda the root composable, wrapped with a fixed key and tracking enabled;
        // the null argument means there is no parent composition.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1415177061, true, new ContentLambda(this, 0)));
    }

    public ComposableLambda manualTraceCard(Composer composer) {
        composer.startReplaceableGroup(1769026493);
        composer.endReplaceableGroup();
        return null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        AutotestViewModel viewModel = getViewModel();
        Object instance = AutotestRuntime.instance;
    }

    @Override
    public final void onStop() {
        AutotestViewModel viewModel = getViewModel();
        Object instance = AutotestRuntime.instance;
        super.onStop();
    }

    public void runSelectedCases() {
        String message;
        // An empty selection takes the first message; any non-empty selection reports the runtime
        // as not initialized, and a toast is shown in both cases.
        if (getViewModel().uiState.getValue().selectedCases.isEmpty()) {
            message = "No cases selected";
        } else {
            Object runtime = AutotestRuntime.instance;
            message = "Autotest runtime not initialized";
        }

        // The message stays on screen for Toast.LENGTH_LONG, and the toast is shown on this
        // activity's context.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

}
