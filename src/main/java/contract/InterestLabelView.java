/*
 * Answers to the interest-label calls: the loaded labels or a failure, a save's success, a
 * message, and the loading dialog.
 */
package contract;

import com.sky.sea.net.response.GetMyInterestLabelResponse;

/** What the interest-label presenter tells its screen. */
public interface InterestLabelView {

    void getMyInterestLabelSuccess(GetMyInterestLabelResponse data);

    void getMyInterestLabelError();

    void saveMyInterestLabelSuccess();

    void msg(String message);

    void showLoading(String message);

    void cancelLoading();
}
