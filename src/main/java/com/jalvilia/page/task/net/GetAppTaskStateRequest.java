package com.jalvilia.page.task.net;

import com.example.mvvm.baseNet.BaseRequest;

/**
 * Asks for the app's task state (task-center badge); only the common fields are sent.
 */
public class GetAppTaskStateRequest extends BaseRequest {

    public GetAppTaskStateRequest() {
        super("getAppTaskState", "1.0");
    }
}
