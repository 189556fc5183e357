package lock;

/** A locked chapter of the open novel was unlocked; chapterIndex is its place in the chapter list. */
public class LockChapterEvent {
    public final int chapterIndex;

    public LockChapterEvent(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }
}
