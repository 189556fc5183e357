/*
 * Casts the user's vote for a paragraph's original version, identified only by paragraphId.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveUserVoteOriginalReq(var paragraphId: String) :
    BaseRequest(method = "saveUserVoteOriginal")
