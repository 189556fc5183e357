package hsdp.prewarm;

/**
 * The owner an OnClickDelegate passes each click to.
 */
public interface ClickTarget {
    void handleClick();
}
