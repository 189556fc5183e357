// Stand-in for Firebase (sign-in/push service): its error type.
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }
}
