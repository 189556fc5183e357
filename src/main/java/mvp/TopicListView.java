package mvp;

import com.sky.sea.net.response.GetAttentionTopicListResponse;

import java.util.List;

/** What the other version's followed-topics list is told by its presenter. */
public interface TopicListView {
    void getAttentionTopicListSuccess(List<GetAttentionTopicListResponse> datas);

    void getAttentionTopicListError();

    void showLoading(String msg);

    void cancelLoading();

    void msg(String msg);
}
