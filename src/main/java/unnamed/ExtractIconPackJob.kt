package unnamed

import com.iconlib.edit.studio.MainActivity
import kotlin.jvm.internal.Ref
import java.io.File

/** A coroutine job that extracts an icon pack into a directory; variant 0 clears the directory first. */
class ExtractIconPackJob(
  val sourceDir: File,
  val activity: MainActivity,
  val callbackActivity: MainActivity,
  val packSource: Ref.ObjectRef<*>,
  val outputFile: File,
  val variant: Int
) {
  /** Prepares the directory and runs the extraction, reporting failures on the UI thread. */
  suspend fun extract() {
    try {
      // Only variant 0 deletes an existing directory; other variants extract into whatever is
      // already there. mkdirs then ensures the directory exists.
      if (variant == 0 && sourceDir.exists()) sourceDir.deleteRecursively()
      sourceDir.mkdirs()
      MainActivity.extractIconPack(activity, callbackActivity, sourceDir, packSource.element as String, outputFile)
    } catch (e: Exception) {
      // Any failure, including the delete, goes to the UI thread along with the variant.
      activity.runOnUiThread(UiErrorReporter(callbackActivity, e, variant))
    }
  }
}
