/*
 * Starts the activity that hosts the login page, with the page named by its class name. Every
 * method other than open only calls open, so callers can use any of these names.
 */
package login;

import android.content.Context;
import android.content.Intent;

import com.sky.sea.home.HomeMoreActivity;

/**
 * Opens the other version's login page (FaceBookGoogleLoginFragment in HomeMoreActivity). Its callers
 * name this one step several ways.
 */
public class LoginNavigator {

    /**
     * Must match the fragment's full class name, because the compiler does not check a string.
     */
    private static final String LOGIN_PAGE = "com.sky.sea.home.user.FaceBookGoogleLoginFragment";

    public void open(Context context) {
        Intent intent = HomeMoreActivity.getIntent(context, LOGIN_PAGE);
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs the new-task flag, or Android throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void openLogin(Context context) {
        open(context);
    }

    public void navigate(Context context) {
        open(context);
    }

    public void navigateToLogin(Context context) {
        open(context);
    }

    public void show(Context context) {
        open(context);
    }

    public void startLogin(Context context) {
        open(context);
    }

    public void toLogin(Context context) {
        open(context);
    }

    public void start(Context context) {
        open(context);
    }
}
