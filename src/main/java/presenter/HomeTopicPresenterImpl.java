package presenter;

import contract.BaseView2;
import contract.TopicPresenter;

/** The topic home's presenter, bound to its screen. */
public class HomeTopicPresenterImpl implements TopicPresenter {

    private final BaseView2 view;

    public HomeTopicPresenterImpl(BaseView2 view) {
        this.view = view;
    }
}
