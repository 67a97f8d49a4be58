/*
 * Describes one font, read by Gson from snake_case keys, and turns it into a Typeface or a
 * preferences string. resolveTypeface() maps system-package fonts named DEFAULT, SERIF, SANS_SERIF
 * or MONOSPACE to Android's built-in faces. For those fonts, style picks either a named sans-serif
 * variant or a style flag from resolveTypefaceStyle(). Every other entry goes to the applier
 * registered in AppFontRegistry, giving null when none is set.
 */
package com.welrovan.theme.font.model

import android.graphics.Typeface
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.belnofen.s20.launcher.font.XLauncherFontApplier
import unnamed.AppFontRegistry

/**
 * 字体条目
 *
 * @param fontName   字体名称
 * @param fontFamilyName 字体族名称，默认与 fontName 相同
 * @param style      字体样式
 * @param packageName 所属包名，"system" 表示系统自带
 * @param packagePath 字体包存储路径
 * @param fontPath   字体文件路径
 * @param displayName 展示名称
 * @param previewName 预览名称
 */
@Keep
data class FontEntry(
    @SerializedName("name")
    val fontName: String,

    @SerializedName("font_name")
    val fontFamilyName: String = fontName,

    @SerializedName("style")
    val style: String = STYLE_NORMAL,

    @SerializedName("package_name")
    val packageName: String = PACKAGE_SYSTEM,

    @SerializedName("package_path")
    val packagePath: String? = null,

    @SerializedName("font_path")
    val fontPath: String? = null,

    @SerializedName("display_name")
    val displayName: String? = null,

    @SerializedName("preview_name")
    val previewName: String? = null
) {
    /**
     * 获取 UI 展示标签
     */
    fun getDisplayLabel(): String = displayName?.takeIf { it.isNotBlank() } ?: fontFamilyName

    /**
     * 解析为 Typeface
     */
    fun resolveTypeface(): Typeface? {
        // 系统自带字体使用 Android 系统提供的 Typeface
        if (packageName == PACKAGE_SYSTEM) {
            // A system-package entry with an unknown family name gets null here and falls through
            // to the applier below.
            val baseTypeface = when (fontFamilyName) {
                FONT_DEFAULT -> Typeface.DEFAULT
                FONT_SERIF -> Typeface.SERIF
                FONT_SANS_SERIF -> Typeface.SANS_SERIF
                FONT_MONOSPACE -> Typeface.MONOSPACE
                else -> null
            }
            if (baseTypeface != null) {
                // Thin, Light and Condensed ignore the base family, so SERIF with style Light
                // still yields sans-serif-light.
                return when (style) {
                    STYLE_THIN -> Typeface.create("sans-serif-thin", Typeface.NORMAL)
                    STYLE_LIGHT -> Typeface.create("sans-serif-light", Typeface.NORMAL)
                    STYLE_CONDENSED -> Typeface.create("sans-serif-condensed", Typeface.NORMAL)
                    else -> Typeface.create(baseTypeface, resolveTypefaceStyle())
                }
            }
        }
        val applier: XLauncherFontApplier? = AppFontRegistry.applier
        return applier?.resolve(fontName, style, packageName, packagePath, fontPath)
    }

    /**
     * 读取 style 映射
     */
    fun resolveTypefaceStyle(): Int = when (style) {
        // Matching is case-sensitive; any other value, including Thin, Light and Condensed, falls
        // back to NORMAL.
        STYLE_ITALIC -> Typeface.ITALIC
        STYLE_BOLD -> Typeface.BOLD
        STYLE_BOLD_ITALIC -> Typeface.BOLD_ITALIC
        else -> Typeface.NORMAL
    }

    /**
     * 转化为用于保存偏好设置的字符串
     */
    fun toSavePrefStr(): String = StringBuilder().apply {
        // Fields are joined with semicolons plus a trailing one, and null paths become empty, so
        // name A with style BOLD in the system package gives A;BOLD;system;;;
        append(fontName)
        append(";")
        append(style)
        if (packageName != null) {
            append(";")
            append(packageName)
        }
        append(";")
        append(packagePath ?: "")
        append(";")
        append(fontPath ?: "")
        append(";")
    }.toString()

    companion object {
        // Both the default packageName and the marker that enables the built-in typeface branch.
        const val PACKAGE_SYSTEM = "system"

        // 系统字体名常量
        const val FONT_DEFAULT = "DEFAULT"
        const val FONT_SERIF = "SERIF"
        const val FONT_SANS_SERIF = "SANS_SERIF"
        const val FONT_MONOSPACE = "MONOSPACE"

        // 字体style常量
        const val STYLE_NORMAL = "NORMAL"
        const val STYLE_BOLD = "BOLD"
        const val STYLE_ITALIC = "ITALIC"
        const val STYLE_BOLD_ITALIC = "BOLD_ITALIC"
        // These three use mixed case, unlike the upper-case styles, and style must match them
        // exactly to choose a sans-serif variant.
        const val STYLE_THIN = "Thin"
        const val STYLE_LIGHT = "Light"
        const val STYLE_CONDENSED = "Condensed"
    }
}
