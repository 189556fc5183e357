/*
 * Callbacks of an offer-task list: a page of wall tasks with its load-more flag, or a failure; one
 * task's detail with a package name; plus loading, message and screen-event calls.
 */
package contract;

import com.jalvilia.net.response.GetHomePageTaskInfoResp;
import com.jalvilia.net.response.GetOwnWallTaskInfoResp;

import java.util.List;

/** What the other version's offer-task list is told by its presenter. */
public interface OfferTaskListView {
    void getOwnWallTaskInfoSuccess(List<GetOwnWallTaskInfoResp> data, boolean loadMore);

    void getOwnWallTaskInfoError();

    void getHomePageTaskInfoSuccess(GetHomePageTaskInfoResp data, String packageName);

    void showLoading(String message);

    void cancelLoading();

    void msg(String message);

    void sendScreenEvent();
}
