/*
 * Message-list requests: a page of messages (isLoadMore marks a next page), updating one message
 * at a row position, and emptying the messages.
 */
package contract;

import com.sky.sea.net.request.EmptyMessageInfoRequest;
import com.sky.sea.net.request.MessageListRequest;
import com.sky.sea.net.request.UpdateMessageInfoRequest;

/** The other version's message list calls. */
public interface MessageListPresenter {
    void getMessageList(MessageListRequest request, boolean isLoadMore);

    void updateMessageInfo(UpdateMessageInfoRequest request, int position);

    void emptyMessageInfo(EmptyMessageInfoRequest request);
}
