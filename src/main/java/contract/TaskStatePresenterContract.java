package contract;

import com.jalvilia.page.task.net.GetAppTaskStateRequest;

/** The other version's task-state call: the task badge and the timed reward of the invite tab. */
public interface TaskStatePresenterContract {
    void getAppTaskState(GetAppTaskStateRequest request);
}
