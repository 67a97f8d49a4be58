package com.belnofen.s20.launcher.dialog

import com.android.customization.model.decorator.IconMarkBean
import com.lib.request.NodeBean

    // 用于存储扁平化数据的数据类
    data class DecorationItem(
        val nodeBean: NodeBean<IconMarkBean>?,
        val dataIndex: Int,
        val resourcePath: String,
        val isNone: Boolean = false
    )
