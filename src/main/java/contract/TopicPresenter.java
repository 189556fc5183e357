package contract;

/** The topic home's presenter; its screen hears from it through HomeTopicView. */
public interface TopicPresenter {
}
