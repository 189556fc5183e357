/*
 * Pairs an intent with the request code that its later result is matched against.
 */
package app.activity;

import android.content.Intent;

public class ActivityRequest {
    public Intent intent;
    public int requestCode;

    public ActivityRequest(Intent intent, int requestCode) {
        this.intent = intent;
        this.requestCode = requestCode;
    }
}
