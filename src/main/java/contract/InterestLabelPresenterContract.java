/*
 * Two server calls of the interest-label screen: loading the user's labels, and saving them.
 */
package contract;

import com.sky.sea.net.request.GetMyInterestLabelRequest;
import com.sky.sea.net.request.SaveMyInterestLabelRequest;

/** The interest-label screen's server calls. */
public interface InterestLabelPresenterContract {

    void getMyInterestLabel(GetMyInterestLabelRequest req);

    void saveMyInterestLabel(SaveMyInterestLabelRequest req);
}
