package unnamed

import com.android.customization.model.color.ColorCustomFragment
import com.android.customization.model.color.ColorCustomOption

/** Stores a picked colour in the colour entry [info] of [option]. */
class ColorPickedHandler(
    val info: ColorCustomOption.ColorCustomInfo,
    val fragment: ColorCustomFragment,
    val index: Int,
    val option: ColorCustomOption,
) : (Int) -> Unit {
    override fun invoke(color: Int) {
        info.setColors(intArrayOf(color))
    }
}
