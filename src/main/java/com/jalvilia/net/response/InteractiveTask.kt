package com.jalvilia.net.response

/**
 * 互动任务
 */
data class InteractiveTask(
    /**
     * 权重
     */
    var weight: Int = 0,

    /**
     * 类型
     */
    var type: String,

    /**
     * 互动id
     */
    var taskId: String,

    /**
     * 额外参数
     */
    var extra: String,

    /**
     * 跳转链接
     */
    var jumpUrl: String,

    /**
     * 图片地址
     */
    var imageUrl: String,

    /**
     * 图片格式标记
     */
    var isGif: Int
)
