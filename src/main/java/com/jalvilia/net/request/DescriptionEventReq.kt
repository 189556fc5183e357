/*
 * Carries only a task id for the "descriptionEvent" request.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class DescriptionEventReq (var taskId: String) : BaseRequest("descriptionEvent", "1.0")
