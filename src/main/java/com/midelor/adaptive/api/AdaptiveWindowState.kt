package com.midelor.adaptive.api

/**
 * 聚合的 Adaptive Windows 窗口状态：
 * 把窗口度量 [WindowMetricsState] 与折叠设备几何拓扑 [WindowTopologyState]
 * 配在一起，调用方只需一份状态就能同时拿到窗口边界、布局模式、
 * 折叠姿态与 fold 特征列表。
 *
 * 语义相等：
 *  - [metrics] 走 `WindowMetricsState` 自身 equals；
 *  - [topology] 走 `WindowTopologyState` 自身 equals（含 features 列表元素级
 *    顺序与内容）。
 */
data class AdaptiveWindowState(
    val metrics: WindowMetricsState,
    val topology: WindowTopologyState
)
