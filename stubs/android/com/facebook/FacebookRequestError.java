// Stand-in for the Facebook SDK (sign-in service): a Graph error (the stand-in's requests do not fail).
package com.facebook;

public class FacebookRequestError {
    public String getErrorMessage() {
        return null;
    }
}
