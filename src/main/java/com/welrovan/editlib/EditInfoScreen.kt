@file:JvmName("EditInfoScreen")

package com.welrovan.editlib

import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The edit-info screen's body (unnamed.EditInfoContentLambda): the item that it edits. */
@Composable
fun content(activity: EditInfoActivity, itemId: Long) {
    Text("Item $itemId")
}

/** The top bar's title (unnamed.ItemIdComposable). */
@Composable
fun title(itemId: Long) {
    Text("Edit info")
}

/** The top bar's back button (unnamed.EditInfoComposable): it closes the screen. */
@Composable
fun back(activity: EditInfoActivity) {
    IconButton(onClick = { activity.finish() }) { Text("Back") }
}
