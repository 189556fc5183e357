/*
 * Mutable holder for a single int count value.
 */
package app.model;

public class ReadCounter {

    public int value;

    public ReadCounter(int value) {
        this.value = value;
    }
}
