/*
 * Builds the queryReadChallengeDetail request; it adds no fields to BaseRequest's own.
 */
package com.jalvilia.page.task.net;

import com.example.mvvm.baseNet.BaseRequest;

public class QueryReadChallengeDetailReq extends BaseRequest {

    public QueryReadChallengeDetailReq() {
        super("queryReadChallengeDetail", "1.0");
    }
}
