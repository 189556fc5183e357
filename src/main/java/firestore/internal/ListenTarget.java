/*
 * Immutable record that pairs a query with the target ID and resume token it was created with; all
 * three are fixed at construction.
 */
package firestore.internal;

import com.google.firebase.firestore.core.QueryOrPipeline;
import com.google.firebase.firestore.core.iIi1_2;

/**
 * Holds a query together with its target ID.
 */
public final class ListenTarget {
  public final QueryOrPipeline query;
  public final int targetId;
  /**
   * Kept as passed in, so it may be null if the caller supplies none.
   */
  public final iIi1_2 resumeToken;

  public ListenTarget(QueryOrPipeline query, int targetId, iIi1_2 resumeToken) {
    this.query = query;
    this.targetId = targetId;
    this.resumeToken = resumeToken;
  }

  public iIi1_2 getResumeToken() {
    return resumeToken;
  }

  public QueryOrPipeline getQuery() {
    return query;
  }

  public int getTargetId() {
    return targetId;
  }
}
