package expandtext;

/** Told when an ExpandTextView is expanded or collapsed by a tap. */
public interface ExpandTextClickListener {
    void onExpandChanged(boolean expanded);
}
