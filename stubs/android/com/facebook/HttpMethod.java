// Stand-in for the Facebook SDK (sign-in service): Graph request methods.
package com.facebook;

public enum HttpMethod {
    GET, POST, DELETE
}
