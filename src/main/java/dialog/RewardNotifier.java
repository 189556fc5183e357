package dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.pointsculture.funflip.R;

/** Tells the user the points the update earned them ("+N points for updating"). */
public class RewardNotifier {
    private final Activity activity;

    public RewardNotifier(Activity activity) {
        this.activity = activity;
    }

    public void show(String gold) {
        if (activity.isFinishing() || TextUtils.isEmpty(gold)) {
            return;
        }
        Toast.makeText(activity, activity.getString(R.string.update_reward_gold, gold), Toast.LENGTH_LONG).show();
    }
}
