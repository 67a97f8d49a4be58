package com.belnofen.s20.launcher.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.belnofen.s20.launcher.R

    /**
     * Shows shape options. A click passes the adapter position to onShapeClick and then rebinds
     * every row.
     */
    inner class ShapeAdapter(
        val shapes: List<IconShapeOption>,
        private val onShapeClick: ShapeSelectHandler
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * -1 highlights nothing, and bind marks only the row equal to this value.
         */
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
                    // The position is NO_POSITION during removal or before layout, and the click
                    // is dropped then.
                    val position = absoluteAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        onShapeClick(position)
                        // A full rebind is needed because a click can change which row is
                        // highlighted.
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
