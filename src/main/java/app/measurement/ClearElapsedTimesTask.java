/*
 * Resets elapsed_time to 0 in every row of raw_events, as a Runnable tied to an EventDatabase. An
 * SQLiteException is logged through the owner and is not thrown.
 */
package app.measurement;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

public final class ClearElapsedTimesTask implements Runnable {
  public final EventDatabase owner;

  public ClearElapsedTimesTask(EventDatabase owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    EventDatabase owner = this.owner;
    try {
      SQLiteDatabase database = owner.getDatabase();
      ContentValues values = new ContentValues();
      values.put("elapsed_time", Long.valueOf(0L));
      // A null where clause makes the update apply to all rows.
      database.update("raw_events", values, null, null);
    } catch (SQLiteException e) {
      owner.IL1Iii.ILil().IL丨丨l()
          .ILil("Failed to remove elapsed times from raw events table", e);
    }
  }
}
