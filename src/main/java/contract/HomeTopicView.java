/*
 * Callbacks from the topic home's presenter to its screen. It has loading and message feedback,
 * and one success call per request: article types, floating info, waiting rewards, task state and
 * first-task info. No error callbacks are declared.
 */
package contract;

import com.jalvilia.net.response.GetAppTaskStateResponse;
import com.jalvilia.net.response.GetHomePageFloatInfoResp;
import com.sky.sea.net.response.ArticleTypeListResponse;
import com.sky.sea.net.response.GetUserFirstTaskInfoResponse;
import com.sky.sea.net.response.GetUserIsRewardWaitReceiveResponse;

import java.util.List;

/** What the topic home's presenter tells its screen. */
public interface HomeTopicView {

    void sendScreenEvent();

    void showLoading(String msg);

    void cancelLoading();

    void msg(String msg);

    /**
     * status_compare_time arrives as a separate string beside the type list.
     */
    void getTypeDataSuccess(List<ArticleTypeListResponse> dataSource, String status_compare_time);

    void getHomePageFloatInfoSuccess(GetHomePageFloatInfoResp dataSource);

    void getUserIsRewardWaitReceiveSuccess(GetUserIsRewardWaitReceiveResponse dataSource);

    void getAppTaskStateSuccess(GetAppTaskStateResponse dataSource);

    void getUserFirstTaskInfoSuccess(GetUserFirstTaskInfoResponse dataSource);
}
