/*
 * Immutable value holder for one database connection: an id, a persistence key, host, SSL flag and
 * timeout, set once in the constructor and read through getters.
 */
package firestore.internal;

import com.google.firebase.firestore.model.iIu4e28LLL1_2;

public final class DatabaseInfo {

  public final iIu4e28LLL1_2 databaseId;
  public final String persistenceKey;
  public final String host;
  public final boolean sslEnabled;
  public final int timeout;

  /**
   * Stores each argument as given, with no checks, so null values pass straight through to the
   * getters.
   */
  public DatabaseInfo(
      iIu4e28LLL1_2 databaseId,
      String persistenceKey,
      String host,
      boolean sslEnabled,
      int timeout) {
    this.databaseId = databaseId;
    this.persistenceKey = persistenceKey;
    this.host = host;
    this.sslEnabled = sslEnabled;
    this.timeout = timeout;
  }

  public String getHost() {
    return host;
  }

  public iIu4e28LLL1_2 getDatabaseId() {
    return databaseId;
  }

  public int getTimeout() {
    return timeout;
  }

  public boolean isSslEnabled() {
    return sslEnabled;
  }

  public String getPersistenceKey() {
    return persistenceKey;
  }

  @Override
  public String toString() {
    // Shows only the database id and host; persistenceKey, sslEnabled and timeout are left out of
    // the text.
    return "DatabaseInfo(databaseId:" + databaseId + " host:" + host + ")";
  }
}
