/*
 * Immutable pair of a view snapshot and the list of changes that go with it, both returned
 * unchanged by the getters.
 */
package firestore.internal;

import com.google.firebase.firestore.core.ViewSnapshot;

import java.util.List;

public class SnapshotChanges {

  public final ViewSnapshot snapshot;
  public final List changes;

  public SnapshotChanges(ViewSnapshot snapshot, List changes) {
    this.snapshot = snapshot;
    this.changes = changes;
  }

  public List getChanges() {
    return changes;
  }

  public ViewSnapshot getSnapshot() {
    return snapshot;
  }
}
