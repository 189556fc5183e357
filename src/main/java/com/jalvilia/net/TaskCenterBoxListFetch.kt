/*
 * Fetches the task-center box list on the IO dispatcher and delivers the unwrapped response data,
 * or null, to an optional callback once withContext returns to the caller's context.
 */
package com.jalvilia.net

import com.jalvilia.page.task.net.TaskCenterBoxListRequest
import com.jalvilia.page.task.net.TaskCenterBoxListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TaskCenterBoxListFetch(
    private val callback: J2KCallBackWithT<TaskCenterBoxListResponse?>?,
    private val req: TaskCenterBoxListRequest
) {
    suspend fun fetch() {
        // Any failure of the request is reported to the callback as null.
        val bean = withContext(Dispatchers.IO) {
            try {
                ApiEngine.apiService.getTaskCenterBoxList(req).getResponseData()
            } catch (e: Exception) {
                null
            }
        }
        // Runs only after the IO block finishes, so the callback is invoked exactly once per fetch
        // call.
        callback?.backT(bean)
    }
}
