package collect;

/** What AddToCollectPresenter tells its view about adding a novel to the user's collection. */
public interface AddToCollectView {

    void onAddBookshelfSuccess();

    void onAddBookshelfFail();
}
