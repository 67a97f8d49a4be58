package com.belnofen.s20.launcher.dialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belnofen.s20.launcher.R

/**
 * One page per tabConfig entry, and each entry's first value picks the kind of page.
 */
@SuppressLint("NotifyDataSetChanged")
inner class TabPagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 0 is colors, 1 is color config, 2 is shapes and 3 is decorations. Any other type,
        // including -1, throws.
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
    /**
     * Pages set themselves up in holder init, so there is nothing to bind and a recycled holder
     * keeps its earlier state.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Unit
    }

    override fun getItemViewType(position: Int): Int {
        // first may be any Number, and toInt truncates, so 2.0 gives 2. A position past tabConfig
        // gives -1.
        return if(position<tabConfig.size){
            (tabConfig[position].first as Number ).toInt()
        }else{
            -1
        }
    }
    override fun getItemCount(): Int = tabConfig.size

}
