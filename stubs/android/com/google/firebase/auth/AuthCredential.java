// Stand-in for Firebase Auth (sign-in service): a credential.
package com.google.firebase.auth;

public abstract class AuthCredential {
    public abstract String getProvider();
}
