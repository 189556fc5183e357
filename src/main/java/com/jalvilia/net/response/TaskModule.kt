/*
 * Describes a task entry in which every field has a default, so it can be built with no arguments;
 * the Int flags default to zero and isMorePack to false, and only taskId can be reassigned.
 */
package com.jalvilia.net.response

data class TaskModule(
    var taskId: String? = null,
    val taskName: String? = null,
    val taskTag: String? = null,
    val taskImage: String? = null,
    val jumpMode: String? = null,
    val taskPackageName: String? = null,
    val taskStatus: Int = 0,
    val isIntegralWall: Int = 0,
    val weight: Int = 0,
    val downloadUrl: String? = null,
    val extra: String? = null,
    val isMorePack: Boolean = false
)
