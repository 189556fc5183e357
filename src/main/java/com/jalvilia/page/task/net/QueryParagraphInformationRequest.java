/*
 * Builds the queryParagraphInformation request; it adds no fields to what BaseRequest carries.
 */
package com.jalvilia.page.task.net;

import com.example.mvvm.baseNet.BaseRequest;

public class QueryParagraphInformationRequest extends BaseRequest {

    public QueryParagraphInformationRequest() {
        super("queryParagraphInformation", "1.0");
    }
}
