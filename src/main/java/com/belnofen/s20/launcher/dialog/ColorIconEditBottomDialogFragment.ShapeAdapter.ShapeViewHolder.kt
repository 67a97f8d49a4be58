package com.belnofen.s20.launcher.dialog

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.belnofen.s20.launcher.R

        inner class ShapeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            private val shapeIcon: ImageView = view.findViewById(R.id.shape_icon)


            init {
                view.setOnClickListener {
                    // The position is NO_POSITION while the row is being removed or not yet laid
                    // out, and the click is ignored then.
                    val position = absoluteAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        onShapeClick(position)
                        // This rebinds every row. The highlight follows selectedPosition, which
                        // this listener never sets.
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
