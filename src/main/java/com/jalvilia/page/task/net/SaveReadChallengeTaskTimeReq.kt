/*
 * Request with no fields of its own; passes saveReadChallengeTaskTime and 1.0 to BaseRequest.
 */
package com.jalvilia.page.task.net

import com.example.mvvm.baseNet.BaseRequest

class SaveReadChallengeTaskTimeReq : BaseRequest("saveReadChallengeTaskTime", "1.0")
