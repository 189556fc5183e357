/*
 * An event that carries a name and a count, along with static strings for event names.
 */
package app.model;

public class ReadEvent {

    public String name;
    public int count;

    public ReadEvent(String name, int count) {
        this.name = name;
        this.count = count;
    }

    /**
     * With this constructor, count keeps its default of 0.
     */
    public ReadEvent(String name) {
        this.name = name;
    }

    public static String UNLOCK_CHAPTER = "read_unlock_chapter";
    public static String ANSWER_ERROR = "read_answer_error";
    public static String ANSWER_RIGHT = "read_answer_right";
    public static String COLLECT_CARD = "read_collect_card";
}
