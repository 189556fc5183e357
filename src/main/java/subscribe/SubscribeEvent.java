package subscribe;

/** A chapter of the open novel was bought; chapterIndex is its place in the chapter list. */
public class SubscribeEvent {
    public final int chapterIndex;

    public SubscribeEvent(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }
}
