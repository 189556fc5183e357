/*
 * Read-only Iterator over the String keys of the map that iI1L1丨Ll() returns on the given zzbf.
 * The key iterator is obtained once at construction, and next and hasNext delegate to it.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzbf;

import java.util.Iterator;
import java.util.Objects;

public final class ParamKeyIterator implements Iterator {
    public final Iterator keyIterator;
    public final zzbf params;

    public ParamKeyIterator(zzbf params) {
       Objects.requireNonNull(params);
        this.params = params;
        this.keyIterator = params.iI1L1丨Ll().keySet().iterator();
    }

    @Override
    public final String next() {
        // The cast fails if a key is not a String.
        return (String) this.keyIterator.next();
    }

    @Override
    public final boolean hasNext() {
        return this.keyIterator.hasNext();
    }

    @Override
    public final void remove() {
        // Removal is always refused, so iteration never changes the zzbf's map.
        throw new UnsupportedOperationException("Remove not supported");
    }
}
