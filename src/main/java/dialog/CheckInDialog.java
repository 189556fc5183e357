package dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.jalvilia.net.response.SignInListResponse;
import com.pointsculture.funflip.R;

import java.util.Calendar;

import prefs.SharedPrefs;

/**
 * The daily check-in reminder: the days checked in so far and tomorrow's reward. It is offered once a
 * day: showing it moves "CheckInTime" (when the list is next fetched for it) to the next midnight.
 */
public class CheckInDialog {
    private final Activity activity;

    public CheckInDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(Activity host, SignInListResponse response) {
        Activity target = host != null ? host : activity;
        if (target == null || target.isFinishing() || response == null) {
            return;
        }
        Calendar next = Calendar.getInstance();
        next.add(Calendar.DAY_OF_YEAR, 1);
        next.set(Calendar.HOUR_OF_DAY, 0);
        next.set(Calendar.MINUTE, 0);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        SharedPrefs.putLong("CheckInTime", next.getTimeInMillis());
        String message = target.getString(R.string.check_in_accumulation) + ": " + response.continuousCumulateDays
                + (response.tomorrowReward == null ? "" : "\n+" + response.tomorrowReward);
        new AlertDialog.Builder(target)
                .setMessage(message)
                .setPositiveButton(R.string.confirm, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
