// Stand-in for Firebase Auth (sign-in service): phone sign-in checked on this device: the code "sent" is written to Logcat, and signing in succeeds only with that code.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public void useAppLanguage() {
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential instanceof PhoneAuthCredential) {
            PhoneAuthCredential phone = (PhoneAuthCredential) credential;
            String phoneNumber = PhoneAuthProvider.checkCode(phone.verificationId, phone.smsCode);
            if (phoneNumber != null) {
                FirebaseUser user = new FirebaseUser("phone-" + Integer.toHexString(phoneNumber.hashCode()), phoneNumber);
                currentUser = user;
                return Tasks.forResult(() -> user);
            }
        }
        return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE",
                "The sms verification code used to create the phone auth credential is invalid."));
    }

    public void signOut() {
        currentUser = null;
    }
}
