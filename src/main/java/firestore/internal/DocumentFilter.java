package firestore.internal;

import com.google.firebase.firestore.model.Lu4e281u4e281u4e28I_2;
import com.google.firebase.firestore.pipeline.BooleanExpression;

import java.util.List;

public abstract class DocumentFilter {

  /** Returns whether or not the given document matches the filter criteria. */
  public abstract boolean matches(Lu4e281u4e281u4e28I_2 doc);

  /** The path of the collection this filter is bound to. */
  public abstract String getCollectionPath();

  /**
   * Raw List, so callers cast the elements themselves.
   */
  public abstract List getFilters();

  public abstract BooleanExpression getFilterExpression();

  /**
   * Raw List, like getFilters().
   */
  public abstract List getOrderBys();
}
