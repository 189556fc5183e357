/*
 * Immutable pairing of a name with a numeric id.
 */
package app.ref;

public final class Ident {
    public final String name;
    public final long id;

    public Ident(String name, long id) {
        this.name = name;
        this.id = id;
    }
}
