/*
 * For each section it is given, asks that section for its view, built with the fragment's context,
 * and appends the view to sectionContainer, so views appear in the order sections are fed.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.function.Consumer;

/** Makes each section's view and adds it to the screen's section list, in order. */
public final class SectionViewBinder implements Consumer {
    public final Fragment fragment;
    public final View recommendContainer;
    public final View root;
    public final ViewGroup sectionContainer;

    public SectionViewBinder(Fragment fragment, View recommendContainer, View root, ViewGroup sectionContainer) {
        this.fragment = fragment;
        this.recommendContainer = recommendContainer;
        this.root = root;
        this.sectionContainer = sectionContainer;
    }

    @Override
    public void accept(Object section) {
        // requireContext throws IllegalStateException when the fragment has no context, so
        // sections must be bound while it is attached.
        sectionContainer.addView(((SectionHost) section).createView(fragment.requireContext()));
    }
}
