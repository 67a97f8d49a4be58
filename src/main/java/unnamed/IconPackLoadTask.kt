/*
 * File copying and unzipping run on whatever dispatcher calls invoke. Only the config change and
 * the dialog dismissal switch to Dispatchers.Main, because they touch the activity and UI.
 */
package unnamed

import android.app.ProgressDialog
import com.iconlib.edit.studio.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.zip.ZipInputStream
import kotlin.coroutines.Continuation

/**
 * Copies the chosen pack's zip to [zipPath], unpacks it into [downloadDir], then sets it as the
 * studio's icon pack and closes [progressDialog].
 */
class IconPackLoadTask(
    val downloadDir: File,
    val fragment: IconSettingsFragment,
    val pack: DocumentNode,
    val zipPath: File,
    val progressDialog: ProgressDialog,
    val packName: String,
    val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The parent folders are made first so that opening zipPath for writing does not fail on a
        // missing directory.
        zipPath.parentFile?.mkdirs()
        // When openInputStream returns null, nothing is copied.
        pack.context.contentResolver.openInputStream(pack.uri)?.use { input ->
            zipPath.outputStream().use { input.copyTo(it) }
        }
        ZipInputStream(zipPath.inputStream()).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val out = File(downloadDir, entry.name)
                // An entry whose canonical path does not start with downloadDir's path, such as
                // "../x", is skipped.
                if (out.canonicalPath.startsWith(downloadDir.canonicalPath)) {
                    // Parents are created per file because an entry can come before its directory
                    // entry, or have none.
                    if (entry.isDirectory) out.mkdirs() else { out.parentFile?.mkdirs(); out.outputStream().use { zip.copyTo(it) } }
                }
                entry = zip.nextEntry
            }
        }
        withContext(Dispatchers.Main) {
            val activity = fragment.context as MainActivity
            // The !! throws if iconConfig has no value yet. Assigning a new copy with iconPack =
            // packName publishes the change.
            activity.iconConfig.value = activity.iconConfig.value!!.copy(iconPack = packName)
            progressDialog.dismiss()
        }
    }
}
