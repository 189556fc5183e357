/*
 * Declares named content that is told which contents sit before and after it.
 */
package shape;

import java.util.List;

public interface DrawableContent {
    String getName();
    void setContents(List<DrawableContent> contentsBefore, List<DrawableContent> contentsAfter);
}
