package comment;

/**
 * The head of a trend comment's detail (the comment its replies hang under), as a reply's delete
 * popup (DeleteCommentDialog) keeps it.
 */
public interface CommentView {
}
