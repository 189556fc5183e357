/*
 * joinReadChallenge request with no fields of its own beyond BaseRequest's.
 */
package com.jalvilia.page.task.net

import com.example.mvvm.baseNet.BaseRequest

class JoinReadChallengeReq : BaseRequest("joinReadChallenge", "1.0")
