/*
 * Packs many unrelated callbacks into one function type. The kind chosen at construction selects a
 * branch in invoke, which casts target and the single argument to the types that branch expects.
 * Kinds 0 to 19 are handled explicitly, and every other value falls through to the wallpaper feed
 * branch. If the kind does not match the target or argument, the cast throws ClassCastException.
 */
package unnamed

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.lifecycle.lifecycleScope
import com.android.customization.model.color.ColorCustomFragment
import com.android.customization.model.color.ColorCustomOption
import com.iconlib.edit.studio.HomeActivity
import com.iconlib.edit.studio.MainActivity
import com.welrovan.photocrop.PhotoCropActivity
import com.welrovan.theme.store.ThemePreviewActivity
import com.welrovan.theme.store.view.LiveWallpaperFeedView
import com.welrovan.theme.store.view.ThemeFeedView
import com.welrovan.theme.store.view.WallpaperFeedView
import com.belnofen.s20.launcher.dialog.ColorIconEditBottomDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.util.Objects

/** Shared callback: [kind] selects the action, [target] is the object it works on. */
class MultiActionCallback(
    val kind: Int,
    val target: Any,
) : (Any?) -> Any? {


    /**
     * Always builds kind 12, so invoking the callback completes the pending request with null. The
     * RequestSource argument is ignored.
     */
    constructor(target: PendingRequest, unused: RequestSource?) : this(12, target)

    /**
     * Kind 0 returns a string and kind 2 returns the dismiss-error handler's result. All other
     * branches return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Formats a map entry as key=value. A key or value that is the map itself, checked by
            // reference, prints as "(this Map)" so the map's own text is not rebuilt recursively.
            // For example, an entry of 1 mapped to the map gives "1=(this Map)".
            0 -> {
                val map = this.target
                val entry = p1 as Map.Entry<*, *>
                return buildString {
                    append(if (entry.key === map) "(this Map)" else entry.key)
                    append('=')
                    append(if (entry.value === map) "(this Map)" else entry.value)
                }
            }
            // Emits one lazy item per element of host.items. The key, the content type and the
            // content for each item are all looked up by index in that same list.
            1 -> {
                val host = this.target as ItemListHost
                val scope = p1 as LazyListScope
                // One lazy item per entry, keyed and typed by index
                scope.items(host.items.size,
                    KeyAtIndex(3, ItemKeySelector(0), host.items),
                    ContentTypeAtIndex(host.items, 0),
                    { index -> ItemContent(1, host.items).Content(index) })
                return Unit
            }
            2 -> {
                val fragment = this.target as ColorIconEditBottomDialogFragment
                val error = p1 as Throwable?
                return ColorIconEditBottomDialogFragment.handleDismissError(fragment, error)
            }
            3 -> {
                val holder = this.target as ColorIconEditBottomDialogFragment.DecorationViewHolder
                val item = p1 as ColorIconEditBottomDialogFragment.DecorationItem
                holder.onDecorationSelected(item)
                return Unit
            }
            // Copies the state's offset into the layer's translation and its single scale value
            // into both scaleX and scaleY, so the scaling stays uniform. It also copies the
            // state's alpha.
            4 -> {
                val state = this.target as OffsetState
                val layer = p1 as GraphicsLayerScope
                layer.translationX = Offset.getX(state.getOffset())
                layer.translationY = Offset.getY(state.getOffset())
                val scale = state.scale
                layer.scaleX = scale.floatValue
                layer.scaleY = scale.floatValue
                layer.alpha = state.alpha.floatValue
                return Unit
            }
            // Does nothing when the fragment has no option loaded.
            5 -> {
                val fragment = this.target as ColorCustomFragment
                val index = p1 as Int
                val option: ColorCustomOption? = fragment.option
                if (option != null) {
                    // Indexes 0 to 2 pick from option.colors, and any larger index uses the first
                    // background color. For example, index 4 edits backgroundColors[0].
                    val info = if (index < 3) option.colors[index] else option.backgroundColors[0]
                    // If the chosen entry has no colors, the picker opens with -1 as its initial
                    // color.
                    val color = info.colors.firstOrNull() ?: -1
                    ColorPickerDialog(fragment.requireContext(), color).apply {
                        onColorPicked = ColorPickedHandler(info, fragment, index, option)
                    }.show()
                }
                return Unit
            }
            6 -> {
                val activity = this.target as HomeActivity
                val list = p1 as List<*>?
                val adapter = activity.binding.packList.adapter as? IconPackAdapter
                adapter?.let {
                    // When the adapter is an IconPackAdapter, the list must not be null. An empty
                    // list centers the header vertically (bias 0.5), and a non-empty one pins it
                    // to the top.
                    it.setItems(list!!)
                    it.notifyDataSetChanged()
                    (activity.binding.headerView.layoutParams as ConstraintLayout.LayoutParams).verticalBias =
                        if (list.isEmpty()) 0.5f else 0f
                }
                return Unit
            }
            7 -> {
                val dialog = this.target as IconPackFragment
                val pack = p1 as DocumentNode
                // The listener is notified before the toast is shown and the dialog is dismissed.
                dialog.listener.invoke(pack)
                Toast.makeText(dialog.requireContext(), "Selected: $pack", Toast.LENGTH_SHORT).show()
                dialog.dismiss() // Hide panel after selection
                return Unit
            }
            8 -> {
                val fragment = this.target as IconListFragment
                val items = p1 as List<*>?
                fragment.adapter.submitItems(items)
                return Unit
            }
            9 -> {
                val view = this.target as LiveWallpaperFeedView
                val error = p1 as Throwable?
                view.launch(Dispatchers.Main, block = MainThreadUpdate(view, null, 4))
                return Unit
            }
            10 -> {
                val fragment = this.target as IconSettingsFragment
                val pack = p1 as DocumentNode
                // The label is updated for every pack, including Default, before the branch below
                // runs.
                fragment.binding.currentPackText.text = "当前IconPack: ${pack.name.toPackName()}"
                // Selecting "Default" clears iconPack in a copy of the current config. The
                // fragment's context must be MainActivity, and that config value must already be
                // non-null.
                if (pack.name == "Default")
                {
                    (fragment.context as MainActivity).iconConfig.value =
                        (fragment.context as MainActivity).iconConfig.value!!.copy(iconPack = "")
                } else {
                    val packName = pack.name.toPackName()
                    // The zip path is the pack directory path with ".zip" appended.
                    val zipPath = File(fragment.requireContext().iconPackDir(packName) + ".zip")
                    val downloadDir = File(fragment.requireContext().iconPackDir(packName))
                    // The progress dialog is indeterminate and cannot be cancelled by the user. It
                    // is passed to the load task launched on IO in the fragment's lifecycle scope.
                    val progressDialog = ProgressDialog.show(fragment.requireContext(), "请稍候", "正在加载图标包...", true, false)
                    fragment.lifecycleScope.launch(
                        Dispatchers.IO,
                        block = IconPackLoadTask(downloadDir, fragment, pack, zipPath, progressDialog, packName, null),
                    )
                }
                return Unit
            }
            11 -> {
                val activity = this.target as MainActivity
                val entry = p1 as AppEntry
                activity.selectedEntry.value = entry
                activity.selectedEntry.value
                return Unit
            }
            // Completes the request with null whether or not an error was passed.
            12 -> {
                val request = this.target as PendingRequest
                val error = p1 as Throwable?
                request.complete(null)
                return Unit
            }
            13 -> {
                val activity: Activity = this.target as PhotoCropActivity
                val uri: Uri? = p1 as Uri?
                if (uri != null) {
                    // RESULT_OK with the crop URI. A null URI gives RESULT_CANCELED. Both paths
                    // finish the activity.
                    activity.setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra("selected_crop_photo_path", uri),
                    )
                } else {
                    activity.setResult(Activity.RESULT_CANCELED)
                }
                activity.finish()
                return Unit
            }
            14 -> {
                // Stores the most recent layout position on the holder.
                val holder = this.target as PositionHolder
                val position = p1 as LayoutPosition
                holder.position = position
                return Unit
            }
            15 -> {
                val panel = this.target as SuggestionPanel
                val list = p1 as List<*>?
                Objects.toString(list)
                // Shows the panel's base items followed by the new list. A null list throws here.
                panel.adapter.submitItems(panel.baseItems + list!!)
                return Unit
            }
            16 -> {
                val view = this.target as ThemeFeedView
                val error = p1 as Throwable?
                view.adapter.notifyDataSetChanged()
                return Unit
            }
            17 -> {
                val activity = this.target as ThemePreviewActivity
                val error = p1 as Throwable?
                error?.printStackTrace()
                activity.launch(Dispatchers.Main, block = PreviewReloadTask(activity, null, 1))
                return Unit
            }
            18 -> {
                val fragment: Fragment = this.target as FragmentWrapper
                val error = p1 as Throwable?
                fragment.requireActivity().runOnUiThread(MainThreadRunnable(19, fragment))
                return Unit
            }
            19 -> {
                val scope = this.target as FeedScope
                val error = p1 as Throwable?
                scope.launch(Dispatchers.Main, block = MainThreadUpdate(scope, null, 10))
                return Unit
            }
            else -> {
                // The catch-all branch, reached for any kind outside 0 to 19.
                val view = this.target as WallpaperFeedView
                val error = p1 as Throwable?
                view.launch(Dispatchers.Main, block = WallpaperFeedUpdate(view, null, 0))
                return Unit
            }
        }
    }
}
