/*
 * Mutable holder for a single Cursor in field c. The constructor leaves c null.
 */
package support.loader;

import android.database.Cursor;

public final class CursorHolder {

    public Cursor c;

    public CursorHolder(byte[] b) { }
}
