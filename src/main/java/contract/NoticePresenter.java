package contract;

/** The presenter of the other version's message-and-notice screen (the screen calls none of its requests). */
public interface NoticePresenter {
}
