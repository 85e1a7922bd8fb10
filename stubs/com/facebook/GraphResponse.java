/*
 * Stand-in for com.facebook.GraphResponse (Facebook Android SDK): the answer to a GraphRequest.
 */
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {

    private final GraphRequest request;
    private final JSONObject graphObject;

    GraphResponse(GraphRequest request, JSONObject graphObject) {
        this.request = request;
        this.graphObject = graphObject;
    }
}
