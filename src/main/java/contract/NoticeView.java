package contract;

/** What the other version's message-and-notice screen shows of its presenter's calls. */
public interface NoticeView {
    void msg(String msg);

    void showLoading(String msg);

    void cancelLoading();

    void dealMessageRedDotSuccess();
}
