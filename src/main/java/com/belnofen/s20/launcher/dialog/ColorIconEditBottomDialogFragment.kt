/*
 * A bottom sheet that lets the user preview and apply launcher icon themes across four pages:
 * colour, colour config, shape and decoration. When the dialog is created it records the hotseat
 * and current-page views in items and itemViewMap. Each choice on a page points selectedCache at
 * defaultCache or the shared colorCache and calls updateTheme. updateTheme rewrites the recorded
 * items' icons on an IO coroutine, then rebinds their views on the UI thread. On dismiss the
 * chosen cache's theme is saved to preferences, the model's IconCache is reconfigured, and every
 * workspace icon is reloaded. onCreate must run before onCreateDialog, because launcher is needed
 * to build the caches that the pages later read.
 */
package com.belnofen.s20.launcher.dialog

import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.Keep
import androidx.core.view.children
import androidx.fragment.app.DialogFragment

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import timber.log.Timber

import com.android.customization.model.color.ColorCustomOption
import com.android.customization.model.decorator.IconDecOption
import com.google.gson.Gson
import com.belnofen.s20.launcher.AppInfo
import com.belnofen.s20.launcher.BubbleTextView
import com.belnofen.s20.launcher.CellLayout
import com.belnofen.s20.launcher.FolderIcon
import com.belnofen.s20.launcher.FolderInfo
import com.belnofen.s20.launcher.IconCache
import com.belnofen.s20.launcher.ItemInfo
import com.belnofen.s20.launcher.Launcher
import com.belnofen.s20.launcher.LauncherAppWidgetHostView
import com.belnofen.s20.launcher.LauncherModel
import com.belnofen.s20.launcher.LauncherUtils
import com.belnofen.s20.launcher.ShortcutInfo
import com.belnofen.s20.launcher.Utilities
import com.midelor.compat.UserHandleCompat
import com.belnofen.s20.launcher.databinding.ColorIconEditTabLayoutBinding
import com.belnofen.s20.launcher.setting.data.SettingData
import com.belnofen.s20.launcher.util.UIUtil
import com.belnofen.s20.widget.OSBasicWidget

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.customization.model.decorator.IconMarkBean
import com.belnofen.s20.launcher.R
import com.google.gson.reflect.TypeToken
import com.lib.request.NodeBean
import com.lib.request.Request
import android.app.WallpaperManager
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.android.customization.model.color.ColorOptionProvider
import com.android.wallpaper.util.WallpaperColorWrap
import unnamed.AdaptedIconRef
import unnamed.IconShape
import unnamed.BaseFragmentDialog
import unnamed.IconColorScheme
import unnamed.LauncherPrefs
import unnamed.PaletteStyle as SchemeStyle
import unnamed.toShapeString

/** The host that opens the icon editor; a sheet without one (recreated from saved state) closes. */
interface ColorPickerHubCallback

/**
 * Receives the adapter position of the shape cell the user tapped in ShapeAdapter.
 */
typealias ShapeSelectHandler = (Int) -> Unit

/**
 * Its coroutines use MainScope through delegation, so every launch that does not name a dispatcher
 * runs on the main thread; icon work passes Dispatchers.IO explicitly.
 */
@Keep
class ColorIconEditBottomDialogFragment : BaseFragmentDialog(), CoroutineScope by MainScope() {
	/**
	 * One cell in a colour grid: id is compared with colorIconCheckButtonId to highlight the cell
	 * and is passed to onColorOptionSelected, icon is the drawable shown, and name becomes the
	 * content description.
	 */
	private data class ColorOption(
		val id: Int,
		val icon: Int,
		val name: String,
	)

	/**
	 * Bubble views found directly in the hotseat or on the current workspace page when the dialog
	 * was created.
	 */
	val itemViews: ArrayList<BubbleTextView> = ArrayList()

	/**
	 * Folder icons found in the same places as itemViews.
	 */
	val itemFolder: ArrayList<FolderIcon> = ArrayList()

	/**
	 * Only current-page children that are themselves OSBasicWidget views; a widget wrapped in a
	 * host view is not added here.
	 */
	val itemWidgets: ArrayList<View> = ArrayList()

	/**
	 * The tagged ItemInfo of each recorded child, hotseat first and then the current page;
	 * updateTheme and refreshEditedViews walk this list.
	 */
	val items: ArrayList<ItemInfo> = ArrayList()

	/**
	 * Maps each recorded ItemInfo to the view that refreshEditedViews rebinds; for a wrapped
	 * widget this is the inner OSBasicWidget, not the host view.
	 */
	val itemViewMap: HashMap<ItemInfo, View> = HashMap()

	/**
	 * Stays null until the user picks something; onDismiss then returns early and saves nothing,
	 * and refreshEditedViews and refreshAllViews dereference it with !!.
	 */
	var selectedCache: IconCache? = null

	/**
	 * Built in onCreateDialog and selected only by the Default colour option.
	 */
	lateinit var defaultCache: IconCache

	/**
	 * The wallpaper-adapter cache, built in onCreateDialog and shared by the colour, shape and
	 * decoration pages, which each change its schemes, shapes or decorations and then select it.
	 */
	lateinit var colorCache: IconCache

	/**
	 * onCreate dismisses the sheet when this is still null.
	 */
	var colorCallback: ColorPickerHubCallback? = null

	/**
	 * Set in onCreate by casting the host activity, so hosting this fragment in any other activity
	 * throws ClassCastException.
	 */
	internal lateinit var launcher: Launcher

	/**
	 * Id of the highlighted colour cell; 0 means none, and a decoration choice sets it to 1003 if
	 * it is still 0.
	 */
	var colorIconCheckButtonId = 0

	var selectColor = -50384

	/**
	 * Read from settings in onCreateView and used for the selected tab text and the indicator.
	 */
	var labelColor = -1

	/**
	 * Cleared by handleUpdateThemeError whenever an updateTheme job finishes.
	 */
	var refreshLing: Boolean = false

	/**
	 * False while the sheet is open, so previews touch every recorded item; onDismiss sets it
	 * first, and from then on applyIcon and refreshEditedViews skip hotseat items and items on the
	 * current desktop page.
	 */
	var doNoRefreshFirstScreen = false

	/**
	 * Assigned in onCreateView; initViewPager and the tab colour calls need it.
	 */
	lateinit var binding: ColorIconEditTabLayoutBinding

	/**
	 * Uses every option once as the anchor; the remaining options, in random order, are kept as
	 * companions when they contrast at least [contrastThreshold] against the anchor.
	 */
	private fun generateContrastFilteredSchemes(
		seedColor: Int,
		sortedDarkOptions: List<ColorCustomOption.ColorCustomInfo>,
		contrastThreshold: Double = 4.0,
		minRequired: Int = 2,
		maxSchemes: Int = 2,
		tag: String = "ColorScheme",
	): List<IconColorScheme> {
		// Builds one attempt per option: that option first, followed by all the others in shuffled
		// order. For options A, B and C this gives [A, shuffled B C], [B, shuffled A C] and [C,
		// shuffled A B]. Each attempt is a fresh ArrayList, so the removeAt below changes only
		// that attempt.
		val attempts = sortedDarkOptions.mapIndexed { index, anchor ->
			val companions = (sortedDarkOptions.take(index) + sortedDarkOptions.drop(index + 1))
				.shuffled()
			ArrayList<ColorCustomOption.ColorCustomInfo>(sortedDarkOptions.size).apply {
				add(anchor)
				addAll(companions)
			}
		}

		// Runs once per attempt. An anchor whose colour list is empty is dropped, and so is one
		// with fewer than minRequired companions at or above the threshold.
		val passing = attempts.mapNotNull { attempt ->
			val scheme = IconColorScheme(seedColor, false, SchemeStyle.VIBRANT)
			val anchor = attempt.removeAt(0)
			val anchorFirstColor = anchor.colors.firstOrNull() ?: return@mapNotNull null
			// ORing with 0xFF000000 forces full alpha, so contrast is measured against an opaque
			// anchor; each companion colour is passed as it is.
			val anchorColor = anchorFirstColor or 0xFF000000.toInt()
			val filtered = attempt.filter { companion ->
				val companionColor = companion.colors.firstOrNull()
				companionColor != null &&
					UIUtil.calculateContrast(companionColor, anchorColor) >= contrastThreshold
			}

			// With the defaults, an anchor that reaches 4.0 contrast with only one other option is
			// skipped, because at least two are needed.
			if (filtered.size < minRequired) {
				// Timber.tag applies only to the next log call on this thread, which is why it is
				// repeated before each log line.
				Timber.tag(TAG)
				Timber.d("[$tag] anchor #${Integer.toHexString(anchorColor)}: only ${filtered.size} contrasting, skipped")
				return@mapNotNull null
			}

			Timber.tag(TAG)
			val hex = Integer.toHexString(anchorColor)
			// The hex and contrast lists are built only for the log line below.
			val companionColors = filtered.map { companion ->
				Integer.toHexString(companion.colors.firstOrNull() ?: 0)
			}
			val contrastSummary = filtered.map { companion ->
				String.format(
					"%.1f",
					UIUtil.calculateContrast(companion.colors.firstOrNull() ?: 0, anchorColor)
				)
			}
			Timber.d("[$tag] anchor #$hex: ${filtered.size} passing $companionColors $contrastSummary")

			// The passing companions become the scheme's foreground options, and the anchor
			// becomes its single background option.
			scheme.fgOptions.addAll(filtered)
			scheme.bgOptions.add(anchor)
			scheme
		}

		Timber.tag(TAG)
		Timber.d("[$tag] ${passing.size} passing (need ≥$minRequired companions)")

		// If more schemes pass than maxSchemes, a random subset of that size is taken: for example
		// 5 passing with maxSchemes 2 keeps 2 random ones. Otherwise everything that passed is
		// returned, which may be an empty list.
		val selected = if (passing.size > maxSchemes) {
			passing.shuffled().take(maxSchemes)
		} else {
			passing
		}

		Timber.tag(TAG)
		Timber.d("[$tag] ${selected.size} scheme(s) selected")
		return selected
	}

	/**
	 * Writes the new icon into the item's model data (mIcon or iconBitmap), not into its view.
	 * Callers run it on an IO coroutine and rebind the views afterwards. A FolderInfo recurses
	 * into its contents. A ShortcutInfo with customIcon set falls through to the when below and is
	 * left alone unless it is also one of those types.
	 */
	private fun applyIcon(
		info: ItemInfo,
		cache: IconCache,
		setShape: Boolean,
	) {
		if (info is ShortcutInfo && !info.customIcon) {
			Timber.tag(TAG)
			val title = info.title
			val currentWorkspace = launcher.mWorkspace
			// The screen id is used only for the log line.
			val currentScreenId = currentWorkspace?.getScreenIdForPageIndex(currentWorkspace.currentPage)
			Timber.i("applyIcon $title, current screen $currentScreenId")

			// This skip applies only after dismissal, so the reload after the sheet closes leaves
			// the hotseat and the current desktop page as they are.
			if (doNoRefreshFirstScreen) {
				val container = info.container.toInt()
				// hotseat
				if (container == -101) {
					Timber.tag(TAG)
					Timber.i("skip hotseat item ${info.title}")
					return
				}
				// desktop
				if (container == -100) {
					val workspace = launcher.mWorkspace
					if (workspace != null &&
						info.screenId == workspace.getScreenIdForPageIndex(workspace.currentPage)
					) {
						Timber.tag(TAG)
						Timber.i("skip current screen item ${info.title}")
						return
					}
				}
			}

			val iconResource = info.iconResource
			// Shortcuts that name a drawable resource are resolved from their package's resources;
			// all other shortcuts go through the cache by intent.
			if (iconResource != null && !TextUtils.isEmpty(iconResource.resourceName)) {
				val resources =
					launcher.packageManager.getResourcesForApplication(info.iconResource.packageName)
				val entry = IconCache.CacheEntry()
				var resourceName = info.iconResource.resourceName
				// getIdentifier returns 0 when the name does not resolve.
				var id = resources.getIdentifier(
					resourceName,
					"drawable",
					info.iconResource.packageName
				)

				// Callers pass true only for the wallpaper-adapter cache. In that case the
				// original drawable's dominant colour is recorded, and a mapped replacement
				// resource can be used.
				if (setShape) {
					val drawable = cache.getFullResIcon(id, info.iconResource.packageName)
					if (drawable is BitmapDrawable) {
						entry.color = LauncherUtils.findDominantColorByHue(drawable.bitmap)
					}

					// Strips the launcher drawable prefix to get the lookup key; for example
					// "com.belnofen.s20.launcher:drawable/ic_x" becomes "ic_x".
					val realResName = info.iconResource.resourceName
						.replace("com.belnofen.s20.launcher:drawable/", "")
					val customResName = LauncherModel.wallAdapterResourceName[realResName]
					// The cache key switches to the mapped name even when that name does not
					// resolve, but the id and realMono change only when it resolves to an id above
					// 0.
					if (customResName != null && customResName.isNotEmpty()) {
						val customId = resources.getIdentifier(
							customResName,
							"drawable",
							info.iconResource.packageName
						)
						if (customId > 0) {
							entry.realMono = true
							id = customId
						}
						resourceName = customResName
					}
				}

				// Loaded again because id may now point to the replacement resource.
				val drawable = cache.getFullResIcon(id, info.iconResource.packageName)

				// A BitmapDrawable's bitmap is used directly; any other drawable is rasterised
				// against the launcher.
				entry.icon = if (drawable is BitmapDrawable) {
					val bitmap = drawable.bitmap
					bitmap
				} else {
					Utilities.createIconBitmap(drawable, launcher)
				}

				// With setShape, the entry is handed to the cache under the launcher package and
				// the resource name. Otherwise the icon is rasterised again against the launcher,
				// which outlives the dialog.
				if (setShape) {
					cache.iconHandle(
						ComponentName("com.belnofen.s20.launcher", resourceName),
						entry
					)
				} else {
					entry.icon = Utilities.createIconBitmap(drawable, launcher)
				}

				// Only the model changes here; the views show the new icon once refreshEditedViews
				// or refreshAllViews rebinds them.
				info.mIcon = entry.icon
			} else {
				// Looked up for the current user only.
				info.mIcon = cache.getIcon(info.intent, UserHandleCompat.myUserHandle())
			}
			return
		}

		when (info) {
			is AppInfo -> info.iconBitmap = cache.getIcon(info.intent, UserHandleCompat.myUserHandle())
			is FolderInfo -> info.contents.forEach { applyIcon(it, cache, setShape) }
		}
	}

	/**
	 * Each dark option is an anchor; light options that contrast at least [contrastThreshold]
	 * against it become its companions.
	 */
	private fun generateContrastFilteredSchemes(
		seedColor: Int,
		darkOptions: List<ColorCustomOption.ColorCustomInfo>,
		lightOptions: List<ColorCustomOption.ColorCustomInfo>,
		contrastThreshold: Double = 2.6,
		minRequired: Int = 2,
		maxSchemes: Int = 2,
		tag: String = "ColorScheme",
	): List<IconColorScheme> {
		// Unlike the overload above, dark options are only anchors and light options are only
		// companions, with no shuffling and a lower default threshold of 2.6. Example: with darks
		// D1 and D2 and lights L1 to L3, if D1 reaches 2.6 with L1 and L3 but D2 only with L2, a
		// scheme is built for D1 and D2 is skipped.
		val result = darkOptions.mapNotNull { anchor ->
			val anchorFirstColor = anchor.colors.firstOrNull() ?: return@mapNotNull null
			val anchorColor = anchorFirstColor or 0xFF000000.toInt()

			val candidates = lightOptions.filter { companion ->
				val companionColor = companion.colors.firstOrNull()

				companionColor != null &&
					UIUtil.calculateContrast(companionColor, anchorColor) >= contrastThreshold
			}

			if (candidates.size < minRequired) {
				Timber.tag(TAG)
				Timber.d("[$tag] anchor #${Integer.toHexString(anchorColor)}: only ${candidates.size} contrasting, skipped")
				return@mapNotNull null
			}

			Timber.tag(TAG)
			val hex = Integer.toHexString(anchorColor)
			val companionColors = candidates.map { companion ->
				Integer.toHexString(companion.colors.firstOrNull() ?: 0)
			}
			val contrastSummary = candidates.map { companion ->
				String.format(
					"%.1f",
					UIUtil.calculateContrast(companion.colors.firstOrNull() ?: 0, anchorColor)
				)
			}
			Timber.d("[$tag] anchor #$hex: ${candidates.size} passing $companionColors $contrastSummary")

			// Each passing anchor gets its own scheme, with its candidates as the foreground
			// options and the anchor as the single background option.
			val scheme = IconColorScheme(seedColor, false, SchemeStyle.VIBRANT)
			scheme.fgOptions.addAll(candidates)
			scheme.bgOptions.add(anchor)
			scheme
		}

		Timber.tag(TAG)
		Timber.d("[$tag] ${result.size} passing (need ≥$minRequired companions)")

		// Same capping as the other overload: at most maxSchemes schemes, chosen at random when
		// more pass.
		val selected = if (result.size > maxSchemes) {
			result.shuffled().take(maxSchemes)
		} else {
			result
		}

		Timber.tag(TAG)
		Timber.d("[$tag] ${selected.size} scheme(s) selected")
		return selected
	}

	/**
	 * A new list is built on every access. Selecting any id here other than ID_DEFAULT_ICON
	 * produces the single unicolor scheme in onColorOptionSelected.
	 */
	private val colorOptions: List<ColorOption>
		get() = listOf(
			ColorOption(ID_DEFAULT_ICON, 2131231126, "Default"),
			ColorOption(ID_COLOR_ICON, 2131231123, "ColorIcon"),
			ColorOption(ID_DARK_ICON, 2131231125, "Dark"),
			ColorOption(ID_BLACKWHITE_ICON, 2131231119, "BlackWhite"),
			ColorOption(ID_COLORFUL_ICON, 2131231124, "Colorful"),
			ColorOption(ID_FRESH_ICON, 2131231132, "Fresh"),
			ColorOption(ID_RAINBOW_ICON, 2131231137, "Rainbow"),
			ColorOption(ID_MACARON_ICON, 2131231134, "Macaron"),
			ColorOption(ID_MORANDI_ICON, 2131231136, "Morandi"),
			ColorOption(ID_MONDRIAN_1_ICON, 2131231135, "Mondrian"),
			ColorOption(ID_UKIYOE_ICON, 2131231141, "Ukiyoe"),
			ColorOption(ID_DUNHUANG_ICON, 2131231127, "DunHuang"),
			ColorOption(ID_VANGOGH_STARRY_NIGHT, 2131231128, "The Starry Night"),
			ColorOption(ID_VANGOGH_PLAIN_AUVERS, 2131231129, "Plain near Auvers"),
			ColorOption(ID_VANGOGH_OLD_VINEYARD, 2131231130, "Old Vineyard"),
			ColorOption(ID_VANGOGH_RED_POPPIES, 2131231131, "Red Poppies"),
			ColorOption(ID_PICASSO_EMBRACE, 2131231110, "Embrace"),
			ColorOption(ID_PICASSO_MUSKETEER, 2131231111, "Musketeer"),
			ColorOption(ID_PICASSO_AUBADE, 2131231112, "The Aubade"),
			ColorOption(ID_PICASSO_DANAE, 2131231113, "Danae"),
			ColorOption(ID_PICASSO_APOLLO, 2131231114, "Apollo"),
			ColorOption(ID_PICASSO_LA_GERBE, 2131231115, "La gerbe"),
			ColorOption(ID_PICASSO_KINGS_SADNESS, 2131231116, "King's Sadness"),
			ColorOption(ID_PICASSO_BEASTS_SEA, 2131231117, "Beasts of Sea"),
			ColorOption(ID_PICASSO_RIDERS_BEACH, 2131231118, "Riders on Beach"),
			ColorOption(ID_WHITE_TRANSPARENT, 2131231140, "White transparent"),
			ColorOption(ID_BLACK_TRANSPARENT, 2131231138, "White transparent"),
			ColorOption(ID_COLORFUL_TRANSPARENT, 2131231139, "Colorful transparent"),
		)

	/**
	 * Ids handled by onColorOptionSelected: Adjacent and Invert run the contrast filters, and
	 * Unicolor falls to the single-scheme branch.
	 */
	private val colorConfigOptions: List<ColorOption>
		get() = listOf(
			ColorOption(ID_UNICOLOR_ICON, 2131231142, "Unicolor"),
			ColorOption(ID_ADJACENT_COLOR_ICON, 2131231109, "Adjacent"),
			ColorOption(ID_INVERT_COLOR_ICON, 2131231133, "Invert")
		)

	/**
	 * Rebuilt on every access and reads string resources, so the fragment must be attached. The
	 * order is fixed, which lets the click handler index a fresh copy by adapter position;
	 * shapeType is handed to IconShape unchanged.
	 */
	private val shapeOptions: MutableList<IconShapeOption>
		get() = mutableListOf<IconShapeOption>().apply {
			add(IconShapeOption(getString(2131952512), 2131232350, "squircle"))
			add(IconShapeOption(getString(2131952511), 2131232356, "square_small_corner"))
			add(IconShapeOption(getString(2131952508), 2131232347, "round_square"))
			add(IconShapeOption(getString(2131952505), 2131232334, "circle"))
			add(IconShapeOption(getString(2131952517), 2131232354, "teardrop"))
			add(IconShapeOption(getString(2131952496), 2131232339, "hexagon"))
			add(IconShapeOption(getString(2131952513), 2131232351, "stamp"))
			add(IconShapeOption(getString(2131952503), 2131232344, "octagon"))
			add(IconShapeOption(getString(2131952495), 2131232338, "heart"))
			add(IconShapeOption(getString(2131952480), 2131232325, "shape3"))
			add(IconShapeOption(getString(2131952484), 2131232329, "shape7"))
			add(IconShapeOption(getString(2131952478), 2131232323, "shape15"))
			add(IconShapeOption(getString(2131952481), 2131232326, "shape4"))
			add(IconShapeOption(getString(2131952475), 2131232320, "shape12"))
			add(IconShapeOption(getString(2131952487), 2131232332, "amber"))
			add(IconShapeOption(getString(2131952497), 2131232340, "hive"))
			add(IconShapeOption(getString(2131952506), 2131232345, "round_pentagon"))
			add(IconShapeOption(getString(2131952485), 2131232330, "shape8"))
			add(IconShapeOption(getString(2131952514), 2131232352, "star"))
			add(IconShapeOption(getString(2131952493), 2131231729, "flower_7"))
			add(IconShapeOption(getString(2131952493), 2131231732, "flower_8"))
			add(IconShapeOption(getString(2131952499), 2131231748, "lemon"))
			add(IconShapeOption(getString(2131952507), 2131231757, "round_rectangle"))
			add(IconShapeOption(getString(2131952488), 2131231697, "apple"))
		}

	/**
	 * Each pair is a page view type and a title, indexed by pager position. When the context's
	 * package is the launcher package the Color page is left out, so position 0 becomes Color
	 * config; with no context the four-page list is used.
	 */
	val tabConfig: List<Pair<Int, String>>
		get() =
			if (getContext()?.getPackageName() == "com.belnofen.s20.launcher") listOf(
				1 to "Color config",
				2 to "Shape",
				3 to "Stickers"
			) else listOf(
				0 to "Color",
				1 to "Color config",
				2 to "Shape",
				3 to "Stickers"
			)

	/**
	 * The dialog style is set here so that it applies when onCreateDialog builds the dialog.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		launcher = requireActivity() as Launcher
		setStyle(DialogFragment.STYLE_NORMAL, 2132018227)
		// A sheet without a callback closes straight away; any exception from dismiss is
		// swallowed.
		try {
			if (colorCallback == null) {
				dismiss()
			}
		} catch (ignored: Exception) {
		}
	}

	/**
	 * Android's DialogFragment calls this before onCreateView, so the caches and recorded views
	 * exist before the pages are built.
	 */
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val onCreateDialog = super.onCreateDialog(savedInstanceState)
		// A transparent window with no dim leaves the launcher visible behind the sheet.
		onCreateDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
		onCreateDialog.window?.setDimAmount(0f)
		val defaultTheme = if (TextUtils.equals("com.belnofen.s20.launcher", "com.belnofen.s20.launcher")) {
			"com.belnofen.s20.launcher.s8.unity"
		} else {
			"com.belnofen.s20.launcher.ios"
		}
		defaultCache = IconCache(launcher, defaultTheme)
		// The wallpaper-adapter cache has its icon stroke cleared before any preview uses it.
		colorCache = IconCache(launcher, "com.belnofen.s20.launcher.wallpaper_adapter")
		colorCache.clearIconStroke()

		// Records the hotseat children. Every child that has an ItemInfo tag goes into items and
		// itemViewMap, including children that are neither bubbles nor folders.
		val liveHotseat = launcher.hotseat
		val liveLayout = liveHotseat?.layout
		val liveSwc = liveLayout?.shortcutsAndWidgets
		if (liveSwc != null) {
			for (i in 0 until liveSwc.childCount) {
				val child = liveSwc.getChildAt(i)
				if (child is BubbleTextView) {
					itemViews.add(child)
				} else if (child is FolderIcon) {
					itemFolder.add(child)
				}
				val info = child?.tag as? ItemInfo
				if (info != null) {
					items.add(info)
					itemViewMap[info] = child
				}
			}
		}
		val workspace = launcher.mWorkspace
		if (workspace != null) {
			// Only the CellLayout at the current page index is recorded; other pages are not
			// previewed.
			val cellLayouts = workspace.getChildAt(workspace.currentPage) as? CellLayout
			val container = cellLayouts?.shortcutsAndWidgets
			if (container != null) {
				for (i in 0 until container.childCount) {
					val child = container.getChildAt(i) ?: continue
					if (child is BubbleTextView) {
						itemViews.add(child)
					} else if (child is FolderIcon) {
						itemFolder.add(child)
					} else if (child is OSBasicWidget) {
						itemWidgets.add(child)
					}

					val info = child.tag as? ItemInfo
					if (info != null) {
						items.add(info)
						// A widget host whose second child is an OSBasicWidget is mapped to that
						// inner view; the continue skips the default mapping to the host.
						if (child is LauncherAppWidgetHostView &&
							child.childCount > 1 &&
							child.getChildAt(1) is OSBasicWidget
						) {
							itemViewMap[info] = child.getChildAt(1)
							continue
						}
						itemViewMap[info] = child
					}
				}
			}
		}
		return onCreateDialog
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		super.onCreateView(inflater, container, savedInstanceState)

		// The root view gets full width and a height taken from a dimension resource.
		binding = ColorIconEditTabLayoutBinding.inflate(inflater, null, false)
		binding.root.layoutParams =
			ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimension(2131165415).toInt())

		initViewPager()

		labelColor = SettingData.getDesktopIconLabelColor(requireContext())
		// Keeps the label colour's RGB and sets its alpha to 0x99 for unselected tabs; for example
		// a labelColor of -1 (0xFFFFFFFF) becomes 0x99FFFFFF.
		val unselect = labelColor and 0xffffff or 0x99000000.toInt()
		binding.tabLayout.setTabTextColors(unselect, labelColor)
		binding.tabLayout.setSelectedTabIndicatorColor(labelColor)

		return binding.root
	}

	/**
	 * Animates the launcher's drag layer back to no offset and no scaling. If a cache was chosen,
	 * it then saves the choice, resets the model cache and reloads icons on IO.
	 */
	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		val root: View? = launcher.dragLayer
		if (root != null) {
			root.background = null
			val defaultY = 0f
			root.animate().translationY(defaultY).scaleX(1f).scaleY(1f)
				.setDuration(200).start()
		}
		// Set before the reload so that applyIcon skips the hotseat and the current page.
		doNoRefreshFirstScreen = true
		val selectedCache = selectedCache ?: return
		SettingData.setThemePackageName(launcher, selectedCache.mThemePkgName)
		SettingData.setThemeFileName(launcher, "")

		var colorIconChanged = false
		// Only the wallpaper-adapter theme saves schemes, stroke, decorators and shapes, and only
		// this case asks the reload to use shaped icons.
		if (selectedCache.mThemePkgName == "com.belnofen.s20.launcher.wallpaper_adapter" &&
			selectedCache.colorSchemes[0] != null
		) {
			val editor = launcher.getSharedPreferences("com.belnofen.s20.launcher.prefs", Context.MODE_PRIVATE).edit()
			val colorSchemes = selectedCache.colorSchemes
			val schemesJson = JSONArray()
			// Each scheme becomes one JSON object with a fixed colour source and style, and its fg
			// and bg options as Gson strings; a JSONException leaves that object partly filled but
			// it is still added.
			for (i in 0 until colorSchemes.size) {
				val scheme = colorSchemes[i]
				val schemeJson = JSONObject()
				try {
					val fgOptions = scheme.fgOptions
					schemeJson.put("android.theme.customization.color_source", "custom")
					schemeJson.put("android.theme.customization.theme_style", SchemeStyle.VIBRANT)
					schemeJson.put("fg", Gson().toJson(fgOptions))
					val bgOptions = scheme.bgOptions
					schemeJson.put("bg", Gson().toJson(bgOptions))
				} catch (e: JSONException) {
				}
				schemesJson.put(schemeJson)
			}
			// commit writes synchronously, so the value is on disk before the cache is
			// reconfigured below.
			editor.putString("theme_customization_overlay_packages", schemesJson.toString()).commit()

			val shapesStyle = JSONArray()
			val config = selectedCache.iconPackConfig
			val shapes = config?.decorators
			if (shapes?.isNotEmpty() == true) {
				val decorators = selectedCache.iconPackConfig?.decorators
				if (decorators != null) {
					try {
						// Every decorator must be an IconDecOption, otherwise the cast throws; a
						// JSONException stops the loop and keeps the entries already added.
						for (item in decorators) {
							val option = item as IconDecOption
							val shape = JSONObject()
							shape.put("dec_name", option.decTitle)
							shape.put("dec_scale", option.decScale)
							shape.put("dec_offsetX", option.offsetX)
							shape.put("dec_offsetY", option.offsetY)
							shape.put("icon_dec_index", option.index)
							shape.put("icon_dec_res", option.iconMarkBean.toJson())
							shapesStyle.put(shape)
						}
					} catch (e: JSONException) {
					}
				}
			}
			launcher.getSharedPreferences("com.belnofen.s20.launcher.prefs", Context.MODE_PRIVATE).edit()
				.putString(
					"theme_icon_stroke",
					Gson().toJson(selectedCache.iconPackConfig?.stroke)
				)
				.putString("theme_icon_decorator", shapesStyle.toString())
				.commit()

			// Each shape's string is followed by a semicolon: two shapes a and b give "a;b;". With
			// no shape list, null is written.
			var strings: String? = ""
			val iconShapes = selectedCache.iconPackConfig?.shapes
			if (iconShapes != null) {
				for (iconShape in iconShapes) {
					strings = "$strings${iconShape.toShapeString()};"
				}
			} else {
				strings = null
			}
			val context = context
			LauncherPrefs.getInstance(context).putString(LauncherPrefs.getPrefsName(context), "theme_icon_shape", strings)

			colorIconChanged = true
		}

		// Points the model's cache at the new theme, reloads its config, then clears and flushes
		// the cached icons and resets the colour schemes. This happens before the IO reload below
		// reads from the cache.
		launcher.model.mIconCache.setThemePackage(selectedCache.mThemePkgName)
		launcher.model.mIconCache.setTempIconCache(false)
		launcher.model.mIconCache.updateIconConfig()
		launcher.model.mIconCache.clear()
		launcher.model.mIconCache.flush()
		launcher.model.mIconCache.mHadChangeTheme = true
		val modelColorSchemes = launcher.model.mIconCache.colorSchemes
		modelColorSchemes?.clear()
		launcher.model.mIconCache.updateColorAdapter()

		// Walks every container on the workspace, not just the recorded items. The completion
		// handler rebinds all views on the UI thread whether or not the job failed.
		launch(Dispatchers.IO) {
			// reload the icons of all workspace items from the newly selected theme
			val iconCache = launcher.model.mIconCache
			for (shortcutContainer in launcher.mWorkspace.allShortcutAndWidgetContainers) {
				for (child in shortcutContainer.children) {
					val info = child.tag as? ItemInfo ?: continue
					applyIcon(info, iconCache, colorIconChanged)
				}
			}
		}.invokeOnCompletion { error ->
			handleDismissError(this@ColorIconEditBottomDialogFragment, error)
		}
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
	}

	/**
	 * The most recent preview job; each new updateTheme cancels it.
	 */
	private var updateThemeJob: Job? = null

	/**
	 * Cancels the previous preview, then joins it inside the new job, so two jobs never rewrite
	 * items at the same time. ensureActive lets a newer tap stop this loop between items. A
	 * cancelled job completes with a CancellationException, so handleUpdateThemeError logs it and
	 * skips the refresh.
	 */
	fun updateTheme() {
		val previous = updateThemeJob
		previous?.cancel()
		updateThemeJob = launch(Dispatchers.IO) {
			previous?.join()
			// recolor the previewed hotseat and current page items with the selected cache
			val cache = selectedCache ?: return@launch
			val wallpaperAdapter = cache.mThemePkgName == "com.belnofen.s20.launcher.wallpaper_adapter"
			for (info in items) {
				ensureActive()
				applyIcon(info, cache, wallpaperAdapter)
			}
		}
		updateThemeJob?.invokeOnCompletion { error ->
			handleUpdateThemeError(this@ColorIconEditBottomDialogFragment, error)
		}
	}

	private fun initViewPager() {
		val pagerAdapter = TabPagerAdapter()
		binding.viewPager.adapter = pagerAdapter
		// Swiping is turned off, so pages change only through the tabs.
		binding.viewPager.isUserInputEnabled = false

		TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
			setTabTitle(tab, position)
		}.attach()
	}

	private fun setTabTitle(
		tab: TabLayout.Tab,
		position: Int,
	) {
		val config = tabConfig
		// A position beyond tabConfig gets an empty title.
		tab.setText(if (position < config.size) config[position].second else "")
	}

    /**
     * 图标形状选项
     */
    data class IconShapeOption(
        val name: String,
        val drawableId: Int,
        val shapeType: String
    )

    // 用于存储扁平化数据的数据类
    data class DecorationItem(
        val nodeBean: NodeBean<IconMarkBean>?,
        val dataIndex: Int,
        val resourcePath: String,
        val isNone: Boolean = false
    )

    /**
     * Flattens each NodeBean's IconMarkBean paths into one item per path, after a None item at
     * position 0. For example, two beans with 3 and 2 paths give 6 items, and the first bean takes
     * positions 1 to 3 with dataIndex 0 to 2. The cast on resources throws if it is not an
     * IconMarkBean.
     */
    inner class DecorationAdapter(
        list: ArrayList<NodeBean<IconMarkBean>>,
        private val onDecorationClick: (DecorationItem) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * -1 means nothing is highlighted; DecorationItemHolder sets it when tapped.
         */
        var selectedPosition = -1
        private val flattenedItems: List<DecorationItem>

        init {
            // 预计算扁平化数据
            val items = mutableListOf<DecorationItem>()
            list.forEach { nodeBean ->
                val paths = (nodeBean.resources as IconMarkBean).data
                items += paths.mapIndexed { dataIndex, path ->
                    DecorationItem(nodeBean, dataIndex, resourcePath = path)
                }
            }
            // 添加 "None" 项
            flattenedItems =
                listOf(DecorationItem(nodeBean = null, dataIndex = -1, "", isNone = true)) + items
        }

        override fun getItemCount(): Int = flattenedItems.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_decoration, parent, false)
            return DecorationItemHolder(view, onDecorationClick)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = flattenedItems[position]
            (holder as DecorationItemHolder).bind(item, position == selectedPosition)

        }

    }

    /**
     * Starts the fetch as soon as the page holder is built, with the progress bar showing. Every
     * callback posts its UI changes to the launcher's UI thread. onResult and onUpgrade each
     * replace the adapter, which resets the highlight. onFail only hides the progress bar and
     * leaves the grid empty.
     */
    inner class DecorationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_decorations)
        @JvmField val progressBar: ProgressBar = view.findViewById(R.id.progress_decorations)
        private var decorationAdapter: DecorationAdapter? = null

        init {
            recyclerView.layoutManager = GridLayoutManager(view.context, 4)
            // 显示加载指示器
            progressBar.visibility = View.VISIBLE
            Request.fetchData(
                launcher, "https://res.iconthemes.example/decorations", "themed_icon", "themed_icon",
                object : Request.Callback<IconMarkBean> {
                    override fun onResult(beans: java.util.ArrayList<NodeBean<IconMarkBean>>) {
                        launcher.runOnUiThread {
                            // 隐藏进度条
                            progressBar.visibility = View.GONE
                            decorationAdapter = DecorationAdapter(beans) { item ->
                                onDecorationSelected(item)
                            }
                            recyclerView.adapter = decorationAdapter
                            decorationAdapter?.notifyDataSetChanged()
                        }
                    }

                    override fun onFail(t: Throwable) {
                        launcher.runOnUiThread {
                            progressBar.visibility = View.GONE
                        }
                    }

                    override fun onUpgrade(beans: java.util.ArrayList<NodeBean<IconMarkBean>>) {
                        launcher.runOnUiThread {
                            decorationAdapter = DecorationAdapter(beans) { item ->
                                onDecorationSelected(item)
                            }
                            recyclerView.adapter = decorationAdapter
                            decorationAdapter?.notifyDataSetChanged()
                        }
                    }
                }, TypeToken.get(IconMarkBean::class.java).type
            )
        }

        // 将所选装饰写入图标包配置并刷新预览
        internal fun onDecorationSelected(item: DecorationItem) {
            // Without an icon pack config the tap does nothing. None clears the decoration list;
            // any other item becomes the single decoration, carrying the bean's preview URL and
            // the tapped path's dataIndex.
            val iconPackConfig = colorCache.iconPackConfig
            if (iconPackConfig != null) {
                if (item.isNone) {
                    iconPackConfig.iconDecOptions = ArrayList()
                } else {
                    val resources = item.nodeBean?.resources
                    resources?.previewUrl = item.nodeBean?.preview
                    val option = IconDecOption()
                    option.iconMarkBean = resources
                    option.decTitle = item.nodeBean?.name ?: ""
                    option.index = item.dataIndex
                    iconPackConfig.iconDecOptions = arrayListOf(option)
                }
                // If no colour cell is highlighted yet, the cell with id 1003 is highlighted.
                if (colorIconCheckButtonId == 0) {
                    colorIconCheckButtonId = 1003
                }
                selectedCache = colorCache
                updateTheme()
            }
        }
    }

    /**
     * Single selection: a tap stores the position, reports it, then rebinds every cell so only
     * that one is highlighted.
     */
    inner class ShapeAdapter(
        val shapes: List<IconShapeOption>,
        private val onShapeClick: ShapeSelectHandler
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var selectedPosition = -1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.icon_shape_option, parent, false)
            return ShapeViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val shape = shapes[position]
            (holder as ShapeViewHolder).bind(shape, position == selectedPosition)
        }

        override fun getItemCount(): Int = shapes.size

        inner class ShapeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            private val shapeIcon: ImageView = view.findViewById(R.id.shape_icon)


            init {
                view.setOnClickListener {
                    // NO_POSITION is returned while the adapter is being updated, and such taps
                    // are ignored.
                    val position = absoluteAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        selectedPosition = position
                        onShapeClick(position)
                        notifyDataSetChanged()
                    }
                }
            }

            fun bind(shape: IconShapeOption, isSelected: Boolean) {

                shapeIcon.setImageResource(shape.drawableId)
                // 保持选中状态
                shapeIcon.isSelected = isSelected
            }
        }
    }

    /**
     * The Shape page: a four-column grid whose taps look up the shape by position in a fresh
     * shapeOptions list.
     */
    inner class ShapeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_shapes)
            recyclerView.layoutManager = GridLayoutManager(view.context, 4)
            recyclerView.adapter = ShapeAdapter(
                shapes = shapeOptions,
                onShapeClick = { position ->
                    val selectedShape = shapeOptions[position]
                    processIconShape(selectedShape)
                }
            )
        }
    }

/**
 * The view type comes from tabConfig, so each position maps to its page type. Every page builds
 * its content in its holder's constructor, which is why onBindViewHolder does nothing. An unknown
 * type throws.
 */
@SuppressLint("NotifyDataSetChanged")
inner class TabPagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.color_grid,
                    parent, false
                )
                return ColorViewHolder(view)
            }

            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.color_grid1,
                    parent, false
                )
                return ColorConfigViewHolder(view)
            }

            3 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.decoration_grid,
                    parent, false
                )
                return DecorationViewHolder(view)
            }

            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.shape_grid,
                    parent, false
                )
                return ShapeViewHolder(view)
            }

            else -> {
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Unit
    }

    override fun getItemViewType(position: Int): Int {
        // A position outside tabConfig gives -1, which onCreateViewHolder rejects.
        return if(position<tabConfig.size){
            (tabConfig[position].first as Number ).toInt()
        }else{
            -1
        }
    }
    override fun getItemCount(): Int = tabConfig.size

}

/**
 * Updates the model icons of all workspace items and the all-apps list from the model cache, with
 * setShape taken from the flag on adaptedIcon. No view is rebound here.
 */
@SuppressLint("NotifyDataSetChanged")
private fun applyAdaptedIconEverywhere(adaptedIcon: AdaptedIconRef) {
    LauncherModel.sBgDataModel.workspaceItems.forEach {
        applyIcon(
            it,
            launcher.model.mIconCache,
            adaptedIcon.someIcon
        )
    }

    launcher.model.mBgAllAppsList.data.forEach { applyIcon(it, launcher.model.mIconCache, adaptedIcon.someIcon) }


}

	/** A decoration row: its picture's name, checked while it is the chosen one. */
	inner class DecorationItemHolder(
		view: View,
		private val onClick: (DecorationItem) -> Unit,
	) : RecyclerView.ViewHolder(view) {
		private val name: TextView = view.findViewById(R.id.decoration_name)

		/**
		 * Shows the last path segment as the label, for example "a/b/c.png" becomes "c.png". The
		 * click listener is set again on every bind; a tap stores the selection on the owning
		 * adapter, rebinds all rows, then reports the item.
		 */
		fun bind(item: DecorationItem, isSelected: Boolean) {
			name.text = if (item.isNone) "None" else item.resourcePath.substringAfterLast('/')
			name.isSelected = isSelected
			itemView.setOnClickListener {
				val adapter = bindingAdapter as? DecorationAdapter
				adapter?.selectedPosition = bindingAdapterPosition
				adapter?.notifyDataSetChanged()
				onClick(item)
			}
		}
	}

	/** The "Color" page: the named colour themes. */
	inner class ColorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
		/**
		 * The Color page: a four-column grid of colorOptions.
		 */
		init {
			val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_colors)
			recyclerView.layoutManager = GridLayoutManager(view.context, 4)
			recyclerView.adapter = ColorOptionAdapter(colorOptions) { option -> onColorOptionSelected(option.id) }
		}
	}

	/** The "Color config" page: one colour, adjacent colours or inverted colours from the wallpaper. */
	inner class ColorConfigViewHolder(view: View) : RecyclerView.ViewHolder(view) {
		/**
		 * The Color config page: a three-column grid of colorConfigOptions.
		 */
		init {
			val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_color_config)
			recyclerView.layoutManager = GridLayoutManager(view.context, 3)
			recyclerView.adapter = ColorOptionAdapter(colorConfigOptions) { option -> onColorOptionSelected(option.id) }
		}
	}

	/**
	 * Reuses the shape cell layout with an anonymous holder. The highlight comes from the shared
	 * colorIconCheckButtonId, so a tap runs onClick first and only then rebinds this grid.
	 */
	private inner class ColorOptionAdapter(
		val options: List<ColorOption>,
		val onClick: (ColorOption) -> Unit,
	) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
			object : RecyclerView.ViewHolder(
				LayoutInflater.from(parent.context).inflate(R.layout.icon_shape_option, parent, false)
			) {}

		override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
			val option = options[position]
			val icon = holder.itemView.findViewById<ImageView>(R.id.shape_icon)
			icon.setImageResource(option.icon)
			icon.contentDescription = option.name
			icon.isSelected = option.id == colorIconCheckButtonId
			holder.itemView.setOnClickListener {
				onClick(option)
				notifyDataSetChanged()
			}
		}

		override fun getItemCount(): Int = options.size
	}

	/**
	 * The default icons, or the wallpaper adapter's colour schemes built from the wallpaper's
	 * adaptive colour options: one scheme (Unicolor and the named themes), schemes of colours that
	 * contrast with each other (Adjacent), or light colours over dark backgrounds (Invert).
	 */
	private fun onColorOptionSelected(id: Int) {
		// Stored first so the rebind that follows the click highlights this cell.
		colorIconCheckButtonId = id
		if (id == ID_DEFAULT_ICON) {
			selectedCache = defaultCache
			updateTheme()
			return
		}
		val context = requireContext()
		val wallpaperColors = WallpaperManager.getInstance(context).getWallpaperColors(WallpaperManager.FLAG_SYSTEM)
		val provider = ColorOptionProvider(context, context.packageName)
		provider.loadWallpaperAdaptiveOptions(wallpaperColors?.let { WallpaperColorWrap(it) })
		val options = provider.colorOptions.filterIsInstance<ColorCustomOption>()
		// Expects the provider to supply at least one ColorCustomOption; an empty list throws
		// here.
		val first = options[0]
		// The seed is the wallpaper's primary colour, or, if there are no wallpaper colours, the
		// first colour of the first option's first background.
		val seed = wallpaperColors?.primaryColor?.toArgb() ?: first.backgroundColors[0].colors[0]
		val unicolor = IconColorScheme(seed, false, SchemeStyle.VIBRANT).apply {
			fgOptions.addAll(first.colors)
			bgOptions.add(first.backgroundColors[0])
		}
		// Foreground and background infos from every option are pooled, so a colour can act as an
		// anchor or as a companion.
		val allInfos = options.flatMap { it.colors + it.backgroundColors }
		// Luminance ranges from 0 to 1, measured on the colour with full alpha.
		fun luminance(info: ColorCustomOption.ColorCustomInfo) = ColorUtils.calculateLuminance(info.colors[0] or 0xFF000000.toInt())
		val schemes = when (id) {
			// The one-list overload: every option takes a turn as anchor, with a 4.0 contrast
			// threshold.
			ID_ADJACENT_COLOR_ICON -> generateContrastFilteredSchemes(seed, allInfos.sortedBy { luminance(it) })
			// Anchors are colours below 0.2 luminance and companions are colours at 0.5 or above;
			// for example a colour at 0.35 is in neither list.
			ID_INVERT_COLOR_ICON -> generateContrastFilteredSchemes(
				seed,
				allInfos.filter { luminance(it) < 0.2 },
				allInfos.filter { luminance(it) >= 0.5 },
			)
			else -> listOf(unicolor)
		}
		colorCache.colorSchemes.clear()
		// If no scheme passed, the single unicolor scheme is used instead. The cache is then
		// cleared so that its icons are generated again.
		colorCache.colorSchemes.addAll(schemes.ifEmpty { listOf(unicolor) })
		colorCache.clear()
		selectedCache = colorCache
		updateTheme()
	}

	/** The chosen shape cuts the wallpaper adapter's icons. */
	private fun processIconShape(shape: IconShapeOption) {
		// Without an icon pack config nothing changes; otherwise the chosen shape replaces any
		// earlier shapes.
		val config = colorCache.iconPackConfig ?: return
		config.shapes = arrayListOf(IconShape(shape.shapeType))
		colorCache.clear()
		selectedCache = colorCache
		updateTheme()
	}

	companion object {
		const val TAG = "ColorIconEditFragment"

		const val TAB_COLOR = 0
		const val TAB_COLOR_CONFIG = 1
		const val TAB_SHAPE = 2
		const val TAB_DECORATION = 3

		/**
		 * Colour cell ids, compared with colorIconCheckButtonId and handled by
		 * onColorOptionSelected.
		 */
		const val ID_DEFAULT_ICON = 1001
		const val ID_COLOR_ICON = 1002
		const val ID_DARK_ICON = 1003
		const val ID_BLACKWHITE_ICON = 1004
		const val ID_UNICOLOR_ICON = 1005
		const val ID_ADJACENT_COLOR_ICON = 1006
		const val ID_INVERT_COLOR_ICON = 1007
		const val ID_COLORFUL_ICON = 1008
		const val ID_FRESH_ICON = 1009
		const val ID_RAINBOW_ICON = 1010
		const val ID_MACARON_ICON = 1011
		const val ID_MORANDI_ICON = 1012
		const val ID_MONDRIAN_1_ICON = 1013
		const val ID_UKIYOE_ICON = 1014
		const val ID_DUNHUANG_ICON = 1015
		const val ID_VANGOGH_STARRY_NIGHT = 1016
		const val ID_VANGOGH_PLAIN_AUVERS = 1017
		const val ID_VANGOGH_OLD_VINEYARD = 1018
		const val ID_VANGOGH_RED_POPPIES = 1019
		const val ID_PICASSO_EMBRACE = 1020
		const val ID_PICASSO_MUSKETEER = 1021
		const val ID_PICASSO_AUBADE = 1022
		const val ID_PICASSO_DANAE = 1023
		const val ID_PICASSO_APOLLO = 1024
		const val ID_PICASSO_LA_GERBE = 1025
		const val ID_PICASSO_KINGS_SADNESS = 1026
		const val ID_PICASSO_BEASTS_SEA = 1027
		const val ID_PICASSO_RIDERS_BEACH = 1028
		const val ID_WHITE_TRANSPARENT = 1029
		const val ID_BLACK_TRANSPARENT = 1030
		const val ID_COLORFUL_TRANSPARENT = 1031

		/**
		 * Completion handler for updateTheme. refreshLing is cleared whatever the outcome; any
		 * error, including cancellation by a newer job, is logged and skips the refresh; success
		 * rebinds the recorded views on the UI thread.
		 */
		private fun handleUpdateThemeError(
			fragment: ColorIconEditBottomDialogFragment,
			error: Throwable?,
		) {
			fragment.refreshLing = false
			if (error != null) {
				Timber.tag(TAG)
				Timber.e("updateTheme error!")
				return
			}
			fragment.launcher.runOnUiThread { refreshEditedViews(fragment) }
		}

		/**
		 * The error is not checked: after the dismiss reload, all views are rebound even if the
		 * job failed.
		 */
		internal fun handleDismissError(
			fragment: ColorIconEditBottomDialogFragment,
			error: Throwable?,
		) {
			fragment.launcher.runOnUiThread { refreshAllViews(fragment) }
		}

		/**
		 * Rebinds each recorded item by the type of its mapped view. Bubbles and folders follow
		 * the same skip rules as applyIcon. Widgets are updated unless the sheet has been
		 * dismissed, after which all desktop widgets are skipped and only hotseat widgets are
		 * updated. Bubbles and folders need selectedCache to be set.
		 */
		@JvmStatic fun refreshEditedViews(fragment: ColorIconEditBottomDialogFragment) {
			for (info in fragment.items) {
				val view = fragment.itemViewMap[info]
				if (view is BubbleTextView) {
					if (fragment.doNoRefreshFirstScreen) {
						val container = info.container.toInt()
						// hotseat
						if (container == -101) {
							Timber.tag(TAG)
							Timber.i("skip hotseat item ${info.title}")
							continue
						}
						// desktop
						if (container == -100) {
							val workspace = fragment.launcher.mWorkspace
							if (workspace != null &&
								info.screenId == workspace.getScreenIdForPageIndex(workspace.currentPage)
							) {
								Timber.tag(TAG)
								Timber.i("skip current screen item ${info.title}")
								continue
							}
						}
					}
					// A bubble's tag is assumed to be a ShortcutInfo; the cast throws otherwise.
					view.applyFromShortcutInfo(info as ShortcutInfo, fragment.selectedCache!!)
					continue
				}
				if (view is FolderIcon) {
					if (fragment.doNoRefreshFirstScreen) {
						val container = info.container.toInt()
						// hotseat
						if (container == -101) {
							Timber.tag(TAG)
							Timber.i("skip hotseat folder ${info.title}")
							continue
						}
						// desktop
						if (container == -100) {
							val workspace = fragment.launcher.mWorkspace
							if (workspace != null &&
								info.screenId == workspace.getScreenIdForPageIndex(workspace.currentPage)
							) {
								Timber.tag(TAG)
								Timber.i("skip current screen folder ${info.title}")
								continue
							}
						}
					}
					// Folder contents are rebound from the selected cache, then the preview
					// background is reset and the folder icon is told its items changed.
					val folder = view.folder
					if (folder != null) {
						val itemsInReadingOrder = folder.itemsInReadingOrder
						if (itemsInReadingOrder != null) {
							for (itemView in itemsInReadingOrder) {
								val shortcut = itemView?.tag as? ShortcutInfo
								if (itemView is BubbleTextView && shortcut != null) {
									itemView.applyFromShortcutInfo(shortcut, fragment.selectedCache!!)
								}
							}
						}
					}
					val folderInfo = view.mInfo
					if (folderInfo != null) {
						view.setPreviewBackground(folderInfo)
					}
					view.onItemsChanged()
					continue
				}
				if (view is OSBasicWidget &&
					(!fragment.doNoRefreshFirstScreen || info.container.toInt() != -100)
				) {
					view.updateIconColor(fragment.selectedCache)
				}
			}
		}

		/**
		 * Rebinds every workspace container after dismissal: top-level bubbles use the model
		 * cache, and folder contents use selectedCache. The all-apps view is refreshed at the end.
		 */
		private fun refreshAllViews(fragment: ColorIconEditBottomDialogFragment) {
			for (shortcutContainer in fragment.launcher.mWorkspace.allShortcutAndWidgetContainers) {
				for (child in shortcutContainer.children) {
					if (child is BubbleTextView) {
						val info = child.tag as? ShortcutInfo
						if (info != null) {
							child.applyFromShortcutInfo(info, fragment.launcher.model.mIconCache)
						}
					} else if (child is FolderIcon) {
						val folder = child.folder
						if (folder != null) {
							val itemsInReadingOrder = folder.itemsInReadingOrder
							if (itemsInReadingOrder != null) {
								for (itemView in itemsInReadingOrder) {
									val shortcut = itemView?.tag as? ShortcutInfo
									if (itemView is BubbleTextView && shortcut != null) {
										itemView.applyFromShortcutInfo(shortcut, fragment.selectedCache!!)
									}
								}
							}
						}
						val folderInfo = child.mInfo
						if (folderInfo != null) {
							child.setPreviewBackground(folderInfo)
						}
						child.onItemsChanged()
					}
				}
			}
			fragment.launcher.refreshAllAppsView()
		}
	}
}
