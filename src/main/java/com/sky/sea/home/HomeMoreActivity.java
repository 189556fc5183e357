/*
 * Generic host screen: the caller names a fragment class, and onCreate builds that fragment
 * through BackStackUtils, gives it every intent extra as arguments, and places it in
 * content_frame. The getIntent overloads differ only in which extras they add under fixed keys, so
 * the hosted fragment must read those same keys. A back press finishes the activity once the
 * container holds no fragment.
 */
package com.sky.sea.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.pointsculture.funflip.R;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.net.response.ListOfAvailableCountriesResponse;
import com.sky.sea.usermanager.UserInfo;
import com.sky.sea.util.BackStackUtils;

/**
 * Hosts a fragment chosen by its class name.
 *
 */
public class HomeMoreActivity extends BaseActivity {



    /**
     * className is the one extra that every overload sets; the hosted fragment reads the others
     * from its arguments.
     */
    public static Intent getIntent(Context context, String class_name) {
        Intent intent = new Intent(context, HomeMoreActivity.class);
        intent.putExtra("className", class_name);
        return intent;
    }

    /**
     * UserInfo is put as an extra directly, so it must be an extra-compatible type such as
     * Parcelable or Serializable.
     */
    public static Intent getIntent(Context context, String class_name, UserInfo userInfo) {
        Intent intent = new Intent(context, HomeMoreActivity.class);
        intent.putExtra("className", class_name);
        intent.putExtra("UserInfo", userInfo);
        return intent;
    }

    public static Intent getIntent(Context context, String class_name, ListOfAvailableCountriesResponse listOfAvailableCountriesResponse) {
        Intent intent = new Intent(context, HomeMoreActivity.class);
        intent.putExtra("className", class_name);
        intent.putExtra("country", listOfAvailableCountriesResponse);
        return intent;
    }

    public static Intent getIntent(Context context, String class_name, String type) {
        Intent intent = new Intent(context, HomeMoreActivity.class);
        intent.putExtra("className", class_name);
        intent.putExtra("type", type);
        return intent;
    }

    public static Intent getIntent(Context context, String class_name, String email, String phone) {
        Intent intent = new Intent(context, HomeMoreActivity.class);
        intent.putExtra("className", class_name);
        intent.putExtra("phone", phone);
        intent.putExtra("email", email);
        return intent;
    }


    /**
     * This overload stores type as an int, while the three-argument one stores it as a String
     * under the same key, so the fragment must read it with the matching getter.
     */
    public static Intent getIntent(Context context, String class_name, String email, int type) {
        Intent intent = new Intent(context, HomeMoreActivity.class);
        intent.putExtra("className", class_name);
        intent.putExtra("email", email);
        intent.putExtra("type", type);
        return intent;
    }

    public static Intent getIntent(Context context, String class_name, String qrcode, String email, String title) {
        Intent intent = new Intent(context, HomeMoreActivity.class);
        intent.putExtra("className", class_name);
        intent.putExtra("qrcode", qrcode);
        intent.putExtra("nikeName", email);
        intent.putExtra("email", title);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_base_layout);
        Intent intent = getIntent();
        // All extras, className included, become the fragment's arguments, so the fragment sees
        // exactly what the chosen overload added.
        Bundle extras = intent.getExtras();
        String class_name = intent.getStringExtra("className");
        // Any exception while creating or placing the fragment is only printed; the activity stays
        // open with nothing in content_frame.
        try {
            Fragment create = BackStackUtils.createFragment(this, class_name);
            create.setArguments(extras);
            BackStackUtils.replaceFragment(this, R.id.content_frame, create, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The activity finishes and consumes the key only on ACTION_DOWN with an empty
            // container; otherwise the base class handles the key.
            if ((event.getAction() == KeyEvent.ACTION_DOWN) && !BackStackUtils.hasFragment(this, R.id.content_frame)) {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view under "Other_More" on each resume when the application instance
        // exists.
        if (MainApplication.getInstance() != null)
            MainApplication.getInstance().getDefaultFirebaseAnalytics()
                    .logEvent("screen_view", MainApplication.getScreenBundle("Other_More", getClass().getSimpleName()));
    }
}
