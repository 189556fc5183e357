/*
 * Casts the user's vote for an existing correction, identified only by correctionId.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveUserVoteCorrectionReq(var correctionId: String) :
    BaseRequest(method = "saveUserVoteCorrection")
