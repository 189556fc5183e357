/*
 * Carries a finished activity's result intent, the request code it answers and the result code;
 * isOk checks for RESULT_OK.
 */
package app.activity;

import android.app.Activity;
import android.content.Intent;

public class ActivityResult2 {
    public Intent intent;
    public int requestCode;
    public int resultCode;

    public ActivityResult2(Intent intent, int requestCode, int resultCode) {
        this.intent = intent;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
    }

    public boolean isOk() {
        return resultCode == Activity.RESULT_OK;
    }
}
