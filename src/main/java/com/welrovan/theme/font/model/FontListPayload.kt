/*
 * Top-level Gson payload pairing a version string with its list of font entries.
 */
package com.welrovan.theme.font.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FontListPayload(
    @SerializedName("version")
    val version: String,

    @SerializedName("fonts")
    val fonts: List<FontEntry>
)
