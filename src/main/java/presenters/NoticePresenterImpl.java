package presenters;

import contract.NoticePresenter;
import contract.NoticeView;

/** The presenter of the other version's message-and-notice screen; it keeps the screen it reports to. */
public class NoticePresenterImpl implements NoticePresenter {
    private final NoticeView view;

    public NoticePresenterImpl(NoticeView view) {
        this.view = view;
    }
}
