// Stand-in for the app's API server (not available): one operation, named by the request's Method.
package com.jalvilia.server;

interface Op {
    /** The reply's data, computed from the call and the store; ApiError refuses the call. */
    Object run(Call call) throws ApiError;
}
