package com.belnofen.s20.launcher.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.customization.model.decorator.IconMarkBean
import com.lib.request.NodeBean
import com.belnofen.s20.launcher.R

    /**
     * Turns each node's data paths into one row per path, after a leading "None" row. Rows are
     * fixed at construction, so new data needs a new adapter.
     */
    inner class DecorationAdapter(
        list: ArrayList<NodeBean<IconMarkBean>>,
        private val onDecorationClick: (DecorationItem) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * -1 highlights no row. Row 0 is always "None", and decoration rows follow in node order.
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
            return DecorationViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Example: nodes with 3 and 2 paths give 6 rows, and row 4 is the second node's first
            // path.
            val item = flattenedItems[position]
            (holder as DecorationViewHolder).bind(item, position == selectedPosition)

        }

    }
