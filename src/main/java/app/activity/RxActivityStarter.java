/*
 * Starts an activity for a result by committing a headless fragment that holds the pending
 * request, and routes results through one static PublishSubject shared by every caller. newBuilder
 * picks the support or the framework fragment transaction from the context type. startForResult
 * attaches the builder's extras, keys the request by the intent's hash code, commits the fragment
 * and returns the shared stream filtered to that code. publishResult feeds that stream, and a
 * PublishSubject does not replay earlier items, so a result reaches only observers subscribed
 * before it is published.
 */
package app.activity;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.jalvilia.util.rxActivity.AppFragment;
import com.jalvilia.util.rxActivity.V4Fragment;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;

public abstract class RxActivityStarter {
    /**
     * Shared by every builder: results for all requests pass through this subject and are told
     * apart only by request code.
     */
    public static PublishSubject<ActivityResult2> subject = PublishSubject.create();

    public static void publishResult(ActivityResult2 result) {
        subject.onNext(result);
    }

    public static Builder newBuilder(Context context) {
        // FragmentActivity is tested first because it is also an Activity, so this branch is what
        // selects the support transaction.
        if (context instanceof FragmentActivity) {
            return new Builder((FragmentActivity) context);
        } else if (context instanceof Activity) {
            return new Builder((Activity) context);
        } else {
            // Any other context, such as an application context, yields a null builder, so callers
            // must check for null.
            Log.e("RxActivityStarter", "context must be activity or fragment");
            return null;
        }
    }

    public static class Builder {
        public FragmentTransaction frameworkTransaction;
        public androidx.fragment.app.FragmentTransaction supportTransaction;
        public boolean useSupport;
        public Bundle extras;

        public Builder(FragmentActivity activity) {
            this.extras = new Bundle();
            this.useSupport = true;
            this.supportTransaction = activity.getSupportFragmentManager().beginTransaction();
        }

        public Builder(Activity activity) {
            this.extras = new Bundle();
            this.frameworkTransaction = activity.getFragmentManager().beginTransaction();
        }


        public Observable startForResult(Intent intent) {
            if (intent != null) {
                intent.putExtras(this.extras);
                // The request code is the intent's hash code, and the filter below matches results
                // against this same value.
                final ActivityRequest request = new ActivityRequest(intent, intent.hashCode());
                if (this.useSupport) {
                    V4Fragment fragment = new V4Fragment();
                    fragment.setPendingRequest(request);
                    // The fragment replaces whatever sits in the activity's root content
                    // container, and commitAllowingStateLoss lets the commit go through even after
                    // the activity has saved its state.
                    this.supportTransaction.replace(android.R.id.content, fragment).commitAllowingStateLoss();
                    // The transaction is cleared after its commit, so each builder can serve only
                    // one startForResult call.
                    this.supportTransaction = null;
                } else {
                    AppFragment fragment = new AppFragment();
                    fragment.setPendingRequest(request);
                    this.frameworkTransaction.replace(android.R.id.content, fragment).commitAllowingStateLoss();
                    this.frameworkTransaction = null;
                }
                // Every observer sees only results whose request code equals this request's code;
                // results for other requests are dropped.
                return RxActivityStarter.subject.filter(new Predicate<ActivityResult2>() {
                    @Override
                    public boolean test(ActivityResult2 activityResult2) throws Exception {
                        return request.requestCode == activityResult2.requestCode;
                    }
                });
            }
            Log.e("RxActivityStarter", "intent can not be null");
            return null;
        }
    }
}
