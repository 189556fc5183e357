/*
 * Request for the saveDaBfFlowNum action, version 1.0, with no fields of its own.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveDaBfFlowNumRequest : BaseRequest("saveDaBfFlowNum", "1.0")
