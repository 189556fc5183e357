// Stand-in for the Facebook SDK (sign-in service): a Graph response.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    private final GraphRequest request;
    private final JSONObject json;

    public GraphResponse(GraphRequest request, JSONObject json) {
        this.request = request;
        this.json = json;
    }

    public GraphRequest getRequest() {
        return request;
    }

    public JSONObject getJSONObject() {
        return json;
    }

    /**
     * Always null here, since nothing is sent.
     */
    public FacebookRequestError getError() {
        return null;
    }
}
