package contract;

import com.jalvilia.net.request.GetHomePageTaskInfoReq;
import com.jalvilia.net.request.GetOwnWallTaskInfoReq;

/** The other version's offer-task list calls: a page of tasks, and one task's detail. */
public interface OfferTaskPresenterContract {
    void getOwnWallTaskInfo(GetOwnWallTaskInfoReq request, boolean loadMore);

    void getHomePageTaskInfo(GetHomePageTaskInfoReq request, boolean showLoadingDialog);
}
