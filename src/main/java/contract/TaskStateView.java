package contract;

import com.jalvilia.net.response.GetAppTaskStateResponse;

/** What the other version's invite tab is told by its task-state presenter. */
public interface TaskStateView {
    void getAppTaskStateSuccess(GetAppTaskStateResponse response);

    void showLoading(String message);

    void cancelLoading();

    void msg(String message);

    void sendScreenEvent();
}
