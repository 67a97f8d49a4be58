package com.belnofen.s20.launcher.dialog

    /**
     * 图标形状选项
     */
    data class IconShapeOption(
        val name: String,
        val drawableId: Int,
        val shapeType: String
    )
