package unnamed;

import com.android.customization.model.color.ColorOption;

/** The colour choice "none": applied alone, it turns colour off (TaskRunnable kind 1). */
public final class EmptyColorOption extends ColorOption {
}
