package com.belnofen.s20.launcher.dialog

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.customization.model.decorator.IconDecOption
import com.android.customization.model.decorator.IconMarkBean
import com.google.gson.reflect.TypeToken
import com.lib.request.NodeBean
import com.lib.request.Request
import com.belnofen.s20.launcher.R

    /**
     * Each new holder starts its own fetch, and the grid stays empty until a callback arrives.
     */
    inner class DecorationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_decorations)
        private val progressBar = view.findViewById<ProgressBar>(R.id.progress_decorations)
        private var decorationAdapter: DecorationAdapter? = null

        init {
            recyclerView.layoutManager = GridLayoutManager(view.context, 4)
            // 显示加载指示器
            progressBar.visibility = View.VISIBLE
            // Every callback goes through runOnUiThread before it touches views.
            Request.fetchData(
                launcher, "https://res.iconthemes.example/decorations", "themed_icon", "themed_icon",
                object : Request.Callback<IconMarkBean> {
                    // The first result hides the spinner and installs an adapter built from these
                    // beans.
                    override fun onResult(beans: java.util.ArrayList<NodeBean<IconMarkBean>>) {
                        launcher.runOnUiThread {
                            // 隐藏进度条
                            progressBar.visibility = View.GONE
                            decorationAdapter = DecorationAdapter(beans) { item ->
                                onDecorationSelected(item)
                            }
                            recyclerView.adapter = decorationAdapter
                            decorationAdapter?.notifyDataSetChanged()
                        }
                    }

                    // On failure only the spinner is hidden and no adapter is set, so the grid
                    // stays empty.
                    override fun onFail(t: Throwable) {
                        launcher.runOnUiThread {
                            progressBar.visibility = View.GONE
                        }
                    }

                    // An upgrade replaces the whole adapter, which resets selectedPosition to -1.
                    // The spinner is left as it is.
                    override fun onUpgrade(beans: java.util.ArrayList<NodeBean<IconMarkBean>>) {
                        launcher.runOnUiThread {
                            decorationAdapter = DecorationAdapter(beans) { item ->
                                onDecorationSelected(item)
                            }
                            recyclerView.adapter = decorationAdapter
                            decorationAdapter?.notifyDataSetChanged()
                        }
                    }
                }, TypeToken.get(IconMarkBean::class.java).type
            )
        }

        // 将所选装饰写入图标包配置并刷新预览
        private fun onDecorationSelected(item: DecorationItem) {
            // Without a config the selection is dropped and no preview refresh happens.
            val iconPackConfig = colorCache.iconPackConfig
            if (iconPackConfig != null) {
                if (item.isNone) {
                    // "None" clears decorations with an empty list, not null.
                    iconPackConfig.iconDecOptions = ArrayList()
                } else {
                    val resources = item.nodeBean?.resources
                    // This copies the node's preview onto its resources object in place, so the
                    // node bean itself changes.
                    resources?.previewUrl = item.nodeBean?.preview
                    val option = IconDecOption()
                    option.iconMarkBean = resources
                    option.decTitle = item.nodeBean?.name ?: ""
                    option.index = item.dataIndex
                    // The list is replaced, so at most one decoration is active.
                    iconPackConfig.iconDecOptions = arrayListOf(option)
                }
                // This changes the check button only when none is set (0), so an existing choice
                // is kept.
                if (colorIconCheckButtonId == 0) {
                    colorIconCheckButtonId = 1003
                }
                updateTheme()
            }
        }
    }
