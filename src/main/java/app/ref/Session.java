/*
 * Session whose constructor accepts only the shared EMPTY instance, compared by reference, so an
 * Ident with the same fields still ends in throw null. Its mutators ignore their arguments,
 * minStamp always returns MIN_STAMP, and open always returns EMPTY, whatever is passed.
 */
package app.ref;

import okio.Lu4e281u4e281u4e28I_2;

public class Session {
    public static final Ident EMPTY = new Ident("", Long.MIN_VALUE);
    public static final Stamp MIN_STAMP = new Stamp(Long.MIN_VALUE);

    public Session(Ident ident) {
        if (ident != EMPTY) {
            Lu4e281u4e281u4e28I_2.IL1Iii("nope");
            throw null;
        }
    }

    public void checkName(String name) {
    }

    public void attach(String name, Ident ident) {
    }

    public void reset() {
    }

    public void detach(Ident ident) {
    }

    public void setStamp(Stamp stamp) {
    }

    public Stamp minStamp() {
        return MIN_STAMP;
    }

    public Ident open(String name, long id) {
        return EMPTY;
    }
}
