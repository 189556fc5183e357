// Stand-in for Google Sign-In (sign-in service; play-services-auth): the account picker; returns the local account of this device at once (needs a manifest <activity> entry).
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Random;

public class SignInHubActivity extends Activity {
    public static final String EXTRA_ACCOUNT = "googleSignInAccount";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getApplicationContext()
                .getSharedPreferences("google_standin_account", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            Random random = new Random();
            StringBuilder digits = new StringBuilder("1");
            for (int i = 0; i < 20; i++) {
                digits.append(random.nextInt(10));
            }
            id = digits.toString();
            prefs.edit().putString("id", id).apply();
        }
        // zaa is play-services-base's own factory (id, idToken, email, displayName, givenName,
        // familyName, photoUrl, expirationTimeSecs, obfuscatedIdentifier, grantedScopes).
        GoogleSignInAccount account = GoogleSignInAccount.zaa(id, "local." + id, "user" + id.substring(0, 8) + "@example.com",
                "Google user", "Google", "user", null, System.currentTimeMillis() / 1000 + 3600, id,
                Collections.<Scope>emptySet());
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_ACCOUNT, account));
        finish();
    }
}
