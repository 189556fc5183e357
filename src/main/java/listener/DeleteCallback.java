package listener;

/** Told when a comment has been deleted. */
public interface DeleteCallback {
    void onDeleted();
}
