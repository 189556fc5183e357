package common;

/**
 * Turns a chapter's paragraphContent into the text its paragraph list is read from. The other
 * version's chapters carry no key (unlike the app's, see ContentDecryptor): their paragraphContent
 * is the list's JSON itself, so it is handed on as it is.
 */
public final class StringTransformUtils {

    private StringTransformUtils() {
    }

    public static String transform(String paragraphContent) {
        return paragraphContent;
    }
}
