// Stand-in for Firebase Auth (sign-in service): result of a sign-in.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
