package unnamed

import android.content.Context
import com.iconlib.edit.studio.bean.IconConfig
import java.io.File

/** An icon pack's name: its file name without ".zip". */
fun String.toPackName(): String = removeSuffix(".zip")

/** Where an icon pack is unpacked. */
fun Context.iconPackDir(packName: String): String = File(filesDir, "iconpack/$packName").absolutePath

/** The same settings with another icon pack. */
fun IconConfig.copy(iconPack: String): IconConfig =
    IconConfig(title, shape, color, fill, picture, size, mask).also { it.iconPack = iconPack }
