package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/**
 * Sends only a task id, which cannot be null.
 */
class SynthesisCardRequest(var taskId: String): BaseRequest("synthesisCard", "1.0")
