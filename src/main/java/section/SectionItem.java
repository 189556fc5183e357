package section;

/**
 * One row of an A-Z list: its value and the letter of the section it sits under ("#" for anything
 * outside A-Z).
 */
public class SectionItem<T> {
    private T value;
    private String sortLetters;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
