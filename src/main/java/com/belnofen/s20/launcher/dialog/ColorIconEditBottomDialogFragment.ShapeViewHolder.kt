package com.belnofen.s20.launcher.dialog

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnofen.s20.launcher.R

    inner class ShapeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_shapes)
            recyclerView.layoutManager = GridLayoutManager(view.context, 4)
            // The clicked position indexes shapeOptions directly, so the adapter and the lookup
            // must use the same list.
            recyclerView.adapter = ShapeAdapter(
                shapes = shapeOptions,
                onShapeClick = { position ->
                    val selectedShape = shapeOptions[position]
                    processIconShape(selectedShape)
                }
            )
        }
    }
