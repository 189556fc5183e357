// Stand-in for Sign in with Google (googleid, sign-in service): a Google ID token credential read from a Credential Manager result.
package com.google.android.libraries.identity.googleid;

import android.net.Uri;
import android.os.Bundle;

import androidx.credentials.CustomCredential;

/**
 * createFrom throws IllegalArgumentException here when the ID or ID token key is missing, where
 * the googleid library throws GoogleIdTokenParsingException.
 */
public class GoogleIdTokenCredential extends CustomCredential {
    public static final String TYPE_GOOGLE_ID_TOKEN_CREDENTIAL =
            "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL";
    public static final String TYPE_GOOGLE_ID_TOKEN_SIWG_CREDENTIAL =
            "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_SIWG_CREDENTIAL";

    private static final String KEY = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_";

    private final Bundle data;

    private GoogleIdTokenCredential(Bundle data) {
        super(TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, data);
        this.data = data;
    }

    public static GoogleIdTokenCredential createFrom(Bundle data) {
        if (data == null || data.getString(KEY + "ID") == null || data.getString(KEY + "ID_TOKEN") == null) {
            throw new IllegalArgumentException("not a Google ID token credential");
        }
        return new GoogleIdTokenCredential(data);
    }

    public String getId() {
        return data.getString(KEY + "ID");
    }

    public String getIdToken() {
        return data.getString(KEY + "ID_TOKEN");
    }

    public String getDisplayName() {
        return data.getString(KEY + "DISPLAY_NAME");
    }

    public String getFamilyName() {
        return data.getString(KEY + "FAMILY_NAME");
    }

    public String getGivenName() {
        return data.getString(KEY + "GIVEN_NAME");
    }

    public Uri getProfilePictureUri() {
        return data.getParcelable(KEY + "PROFILE_PICTURE_URI");
    }
}
