package contract;

import com.jalvilia.net.response.MessageListResponse;

import java.util.List;

/** What the other version's message list shows of its presenter's calls. */
public interface MessageContractView {
    void msg(String msg);

    void showLoading(String msg);

    void cancelLoading();

    void getMessageListSuccess(List<MessageListResponse> response, boolean isLoadMore);

    void getMessageListError();

    void updateMessageInfoSuccess(int position);

    void emptyMessageInfoSuccess();
}
