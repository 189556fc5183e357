/*
 * Shows an update notice whose text and time arrive as intent extras. The user can leave only
 * through the OK button, which closes the app.
 */
package com.sky.sea.home.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pointsculture.funflip.R;

public class SystemUpgradeActivity extends AppCompatActivity {

    /**
     * Extra keys shared by getIntent and onCreate.
     */
    private static final String UPDATEMSG="updateMsg";
    private static final String UPDATETIME="updateTime";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_system_update_layout);
        TextView tv_update_msg = findViewById(R.id.tv_update_msg);
        TextView tv_update_time = findViewById(R.id.tv_update_time);
        LinearLayout ll_ok_finsh = findViewById(R.id.ll_ok_finsh);
        String updateMsg = getIntent().getStringExtra(UPDATEMSG);
        String updateTime = getIntent().getStringExtra(UPDATETIME);
        // Missing or empty extras leave the layout's own text in place; the message is parsed as
        // HTML so any markup in it is rendered.
        if(!TextUtils.isEmpty(updateMsg))
        {
            tv_update_msg.setText(Html.fromHtml(updateMsg));
        }
        if(!TextUtils.isEmpty(updateTime))
        {
            tv_update_time.setText(updateTime);
        }
        // OK finishes this screen and the app's other screens, then kills the process.
        ll_ok_finsh.setOnClickListener(v->{
            finishAffinity();
            android.os.Process.killProcess(android.os.Process.myPid());
        });
    }

    /**
     * Builds the launch intent with both extras; FLAG_ACTIVITY_NEW_TASK allows it to be started
     * from a context that is not an activity.
     */
    public static Intent getIntent(Context context, String updateMsg,String updateTime) {
        Intent intent = new Intent(context, SystemUpgradeActivity.class);
        intent.putExtra(UPDATEMSG,updateMsg);
        intent.putExtra(UPDATETIME,updateTime);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // Back is disabled on this screen
    @Override
    public void onBackPressed() {
    }
}
