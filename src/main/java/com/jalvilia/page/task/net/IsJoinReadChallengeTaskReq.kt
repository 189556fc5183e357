/*
 * isJoinReadChallengeTask request, adding no fields to what BaseRequest already carries.
 */
package com.jalvilia.page.task.net

import com.example.mvvm.baseNet.BaseRequest

class IsJoinReadChallengeTaskReq : BaseRequest("isJoinReadChallengeTask", "1.0")
