package section;

import java.util.Comparator;

/**
 * Orders A-Z rows by their section letter, with "#" after Z; rows of one letter keep their order
 * (the sort is stable).
 */
public class SectionComparator implements Comparator<SectionItem<?>> {
    @Override
    public int compare(SectionItem<?> a, SectionItem<?> b) {
        String la = a.getSortLetters() == null ? "#" : a.getSortLetters();
        String lb = b.getSortLetters() == null ? "#" : b.getSortLetters();
        if (la.equals(lb)) {
            return 0;
        }
        if ("#".equals(la)) {
            return 1;
        }
        if ("#".equals(lb)) {
            return -1;
        }
        return la.compareTo(lb);
    }
}
