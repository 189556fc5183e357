package app.util3;

/**
 * Consumes one object of any type and returns nothing.
 */
public interface ObjectConsumer {
    void accept(Object obj);
}
