package presenter;

import contract.HomeTopicView;
import contract.TopicPresenter;

/** The topic home's presenter, bound to its screen. */
public class HomeTopicPresenterImpl implements TopicPresenter {

    private final HomeTopicView view;

    public HomeTopicPresenterImpl(HomeTopicView view) {
        this.view = view;
    }
}
