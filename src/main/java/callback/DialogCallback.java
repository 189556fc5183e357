package callback;

/**
 * Outcome of a two-button confirmation popup: {@link #nothing()} for the confirming button,
 * {@link #dismiss()} for cancel.
 */
public interface DialogCallback {
    void nothing();

    void dismiss();
}
