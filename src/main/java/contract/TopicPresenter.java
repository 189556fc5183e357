package contract;

/** The topic home's presenter; its screen hears from it through BaseView2. */
public interface TopicPresenter {
}
