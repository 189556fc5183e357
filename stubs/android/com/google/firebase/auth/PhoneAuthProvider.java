// Stand-in for Firebase Auth (sign-in service): phone verification done on this device: makes a 6-digit code, writes it to Logcat in place of an SMS, and reports the code sent.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Unlike Firebase, no SMS is sent and neither instant verification nor auto-retrieval happens, so
 * onVerificationCompleted and onCodeAutoRetrievalTimeOut never fire; each pending code stays in
 * process memory, with no expiry, until checkCode matches it.
 */
public class PhoneAuthProvider {
    private static final Map<String, String[]> PENDING = new HashMap<>();

    public static class ForceResendingToken {
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public void onCodeAutoRetrievalTimeOut(String verificationId) {
        }
    }

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        Handler main = new Handler(Looper.getMainLooper());
        if (options.phoneNumber == null || !options.phoneNumber.matches("\\+?[0-9 ()-]{4,20}")) {
            main.post(() -> callbacks.onVerificationFailed(
                    new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_PHONE_NUMBER", "The format of the phone number provided is incorrect.")));
            return;
        }
        String verificationId = UUID.randomUUID().toString();
        String code = String.format("%06d", new SecureRandom().nextInt(1_000_000));
        synchronized (PENDING) {
            PENDING.put(verificationId, new String[]{code, options.phoneNumber});
        }
        Log.i("PhoneAuthProvider", "Verification code for " + options.phoneNumber + ": " + code);
        main.post(() -> callbacks.onCodeSent(verificationId, new ForceResendingToken()));
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** The phone number verified by this code, or null when the code is wrong. */
    static String checkCode(String verificationId, String smsCode) {
        synchronized (PENDING) {
            String[] pending = PENDING.get(verificationId);
            if (pending == null || !pending[0].equals(smsCode)) {
                return null;
            }
            PENDING.remove(verificationId);
            return pending[1];
        }
    }
}
