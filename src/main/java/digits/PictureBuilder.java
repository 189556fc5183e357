/*
 * Keeps shared char tables, built once when the class loads, and a helper that appends a
 * slash-and-number suffix to a char array. Subclasses reach GraphRequestHelper only through the
 * protected constructor, which passes zeros.
 */
package digits;

public abstract class PictureBuilder extends GraphRequestHelper {

    public static char[][] singleChars;
    public static char[][] pairChars;
    public static char[][] tailChars;

    /**
     * Appends the "/number" suffix to the given chars; numbers below 10 take theirs from the cached table.
     */
    public static char[] formatNumber(char[] chars, int bucketNumber) {
        char[] suffix;
        // Values under 10 reuse a ready-made suffix from numberSuffixes. Others build it from the
        // decimal string, so 42 gives "/42", which concat appends to chars.
        if (bucketNumber < 10) {
            suffix = tables.CharTables.numberSuffixes[bucketNumber];
        } else {
            suffix = ("/" + String.valueOf(bucketNumber)).toCharArray();
        }
        return arrays.CharArrays.concat(chars, suffix);
    }

    static {
        // singleChars and tailChars each wrap one table, while pairChars holds both with
        // firstChars first.
        singleChars = new char[][] {
                tables.CharTables.firstChars
        };
        pairChars = new char[][] {
                tables.CharTables.firstChars,
                tables.CharTables.secondChars
        };
        tailChars = new char[][] {
                tables.CharTables.secondChars
        };
    }

    protected PictureBuilder() {
        super(0, 0);
    }
}
