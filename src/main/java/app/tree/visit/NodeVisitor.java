/*
 * Turns the per-type callbacks of AbstractVisitor into two generic hooks, so a subclass reacts to
 * every node kind listed here by implementing only enterNode and leaveNode. Each visit overload
 * hands its node, widened to ChapterCache, to enterNode and returns the hook's boolean to the
 * traversal. Each endVisit overload hands its node to leaveNode. The class declares no fields, so
 * any bookkeeping that spans an enter and its matching leave, such as a depth counter or a stack
 * of open nodes, belongs in the subclass.
 */
package app.tree.visit;

// @see AbstractVisitor
public abstract class NodeVisitor extends AbstractVisitor {

	// Called when a node is entered; the result tells whether its children are visited.
	public abstract boolean enterNode( final ChapterCache node );

	// Called when a node is left.
	public abstract void leaveNode( final ChapterCache node );

	/**
	 * Every endVisit override in this class just forwards to leaveNode. Every visit override
	 * forwards to enterNode and returns its answer, except the one for assignments. Each
	 * node type handled here must be assignable to ChapterCache, because both hooks take that
	 * type.
	 */
	@Override
	public void endVisit( final TaskDialogKeyUtil node ) {
		// Finishing a TaskDialogKeyUtil reaches the same leaveNode as every other kind. A subclass
		// that must tell kinds apart has to test the runtime type of the ChapterCache it receives,
		// for example with instanceof, because the overload that was chosen is lost once the node
		// is widened.
		leaveNode( node );
	}

	/**
	 * Assignments are the only kind whose entry is gated by AbstractVisitor. The matching endVisit
	 * further down forwards to leaveNode with no such gate, so whether a subclass sees leaveNode
	 * for an assignment it never entered depends on whether the traversal calls endVisit after
	 * visit answers false.
	 */
	@Override
	public boolean visit( final Assignment node ) {
		// The superclass is asked first. When it answers false, enterNode is not called at all, so
		// a subclass hook cannot rely on seeing every assignment.
		if ( super.visit( node ) ) {
			// Both sides can prune here. If super.visit is true and enterNode is false, the result
			// is false. The result is true only when both answer true.
			return enterNode( node );
		}
		// Reached only when super.visit returned false. The children are then skipped without
		// enterNode being consulted.
		return false;
	}

	@Override
	public void endVisit( final BinaryExpr node ) {
		// Visit and endVisit overrides alternate across different types, and Java ignores method
		// order. When editing, check that each type still has both overloads here: a type with
		// only one of them sends only half of its events through the hooks.
		leaveNode( node );
	}

	@Override
	public void endVisit( final Block node ) {
		leaveNode( node );
	}

	@Override
	public void endVisit( final Break node ) {
		leaveNode( node );
	}

	@Override
	public void endVisit( final Catch node ) {
		leaveNode( node );
	}

	@Override
	public void endVisit( final ReaderConfigManager node ) {
		leaveNode( node );
	}

	@Override
	public void endVisit( final Cast node ) {
		leaveNode( node );
	}

	@Override
	public void endVisit( final Conditional node ) {
		leaveNode( node );
	}

	@Override
	public void endVisit( final Continue node ) {
		leaveNode( node );
	}

	@Override
	public void endVisit( final DoStatement node ) {
		leaveNode( node );
	}

	@Override
	public void endVisit( final FieldAccess node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final BinaryExpr node ) {
		// The node is passed as the same reference the traversal holds, with its static type
		// BinaryExpr widened to ChapterCache. Nothing is cast or copied, so state the hook sets on
		// the object is visible to the rest of the walk.
		return enterNode( node );
	}

	@Override
	public void endVisit( final ParamsProvider node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Block node ) {
		// Because enterNode's answer is returned unchanged, a hook that answers false for a Block
		// tells the traversal not to descend into it. That is the only way, at this level, to
		// prune a subtree.
		return enterNode( node );
	}

	@Override
	public void endVisit( final ForStatement node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Break node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final IfStatement node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Catch node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final InfixExpr node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final ReaderConfigManager node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Lambda node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Cast node ) {
		// There is no null check before the call, so whatever the traversal passes, including
		// null, reaches enterNode unchanged and the hook must cope with it.
		return enterNode( node );
	}

	@Override
	public void endVisit( final Literal node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Conditional node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final MethodCall node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Continue node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Modifier node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final DoStatement node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Name node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final FieldAccess node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final NewInstance node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final ParamsProvider node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final ParenExpr node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final ForStatement node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final PostfixExpr node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final IfStatement node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final PrefixExpr node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final InfixExpr node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final ReturnStatement node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Lambda node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final SwitchStatement node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Literal node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final SyncStatement node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final MethodCall node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final ThrowStatement node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Modifier node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final TryStatement node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Name node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final TypeDecl node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final NewInstance node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final VariableRef node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final ParenExpr node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final WhileStatement node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final PostfixExpr node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Unit node ) {
		// A Unit gets no special treatment. If a subclass needs setup before a walk or teardown
		// after one, it must recognise that kind inside its hooks or do the work outside the
		// traversal.
		leaveNode( node );
	}

	@Override
	public boolean visit( final PrefixExpr node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Annotation node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final ReturnStatement node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final ArrayType node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final SwitchStatement node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Comment node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final SyncStatement node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final EnumConst node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final ThrowStatement node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Expression node ) {
		// Where one handled class extends another, Java picks the overload by the static type at
		// the caller. Every candidate ends in the same hook, so the subclass gets exactly one
		// enterNode or leaveNode call per dispatched call either way.
		leaveNode( node );
	}

	@Override
	public boolean visit( final TryStatement node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Field node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final TypeDecl node ) {
		return enterNode( node );
	}

	/**
	 * Unlike its visit counterpart, leaving an assignment does not consult the superclass.
	 * Whenever the traversal calls this method, leaveNode runs, whatever super.visit or enterNode
	 * answered earlier.
	 */
	@Override
	public void endVisit( final Assignment node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final VariableRef node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Kappa node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final WhileStatement node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Mu node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Unit node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final ImportDecl node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Annotation node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Initializer node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final ArrayType node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Javadoc node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Comment node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final LabelStmt node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final EnumConst node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Member node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Expression node ) {
		// Expression is routed like its more specific relatives. A subclass cannot tell from the
		// hook alone whether it was reached through this overload or through a narrower one.
		return enterNode( node );
	}

	@Override
	public void endVisit( final Method node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Field node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Parameter node ) {
		leaveNode( node );
	}

	/**
	 * This visit pairs with the TaskDialogKeyUtil endVisit at the top of the class. Together they
	 * give that kind the same enter and leave treatment as the rest.
	 */
	@Override
	public boolean visit( final TaskDialogKeyUtil node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Qualifier node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Kappa node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Reference node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Mu node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final PageData node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final ImportDecl node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Statement node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Initializer node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final TypeRef node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Javadoc node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final TypeParam node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final LabelStmt node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Wildcard node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Member node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Tag node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Method node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Dimension node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Parameter node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final ArrayInit node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Qualifier node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Scope node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Reference node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Identifier node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final PageData node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Alias node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Statement node ) {
		// Statement is forwarded with no gate, unlike Assignment. Adding a condition here would
		// change, for every subclass at once, which statements reach enterNode.
		return enterNode( node );
	}

	@Override
	public void endVisit( final Constructor node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final TypeRef node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Destructor node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final TypeParam node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Enclosing node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Wildcard node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Operand node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Tag node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Guard node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Dimension node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Handler node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final ArrayInit node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Iterator node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Scope node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Joiner node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Identifier node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Kind node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Alias node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Loop node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Constructor node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Marker node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Destructor node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Nest node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Enclosing node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Output node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Operand node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Pattern node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Guard node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Resource node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Handler node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Selector node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Iterator node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Sentinel node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Joiner node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Template node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Kind node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Tuple node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Loop node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Union node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Marker node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Value node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Nest node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Wrapper node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Output node ) {
		// Any subclass that returns false for an Output node also suppresses visits to whatever
		// the traversal would have found beneath it, so leaf-only logic should still return true
		// when it wants to continue.
		return enterNode( node );
	}

	@Override
	public void endVisit( final Xref node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Pattern node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Yield node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Resource node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Zone node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Selector node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Alpha node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Sentinel node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Beta node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Template node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Gamma node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Tuple node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Delta node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Union node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Epsilon node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Value node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Zeta node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Wrapper node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Eta node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Xref node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Theta node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Yield node ) {
		return enterNode( node );
	}

	@Override
	public void endVisit( final Iota node ) {
		leaveNode( node );
	}

	@Override
	public boolean visit( final Zone node ) {
		return enterNode( node );
	}

	/**
	 * The kinds from Alpha on are handled exactly like the earlier ones. Their visit overloads are
	 * grouped after all their endVisit overloads, which has no effect at run time.
	 */
	@Override
	public boolean visit( final Alpha node ) {
		return enterNode( node );
	}

	@Override
	public boolean visit( final Beta node ) {
		return enterNode( node );
	}

	@Override
	public boolean visit( final Gamma node ) {
		return enterNode( node );
	}

	@Override
	public boolean visit( final Delta node ) {
		return enterNode( node );
	}

	@Override
	public boolean visit( final Epsilon node ) {
		return enterNode( node );
	}

	@Override
	public boolean visit( final Zeta node ) {
		return enterNode( node );
	}

	@Override
	public boolean visit( final Eta node ) {
		return enterNode( node );
	}

	@Override
	public boolean visit( final Theta node ) {
		return enterNode( node );
	}

	@Override
	public boolean visit( final Iota node ) {
		// Last of the routed kinds. A node type added to AbstractVisitor reaches the hooks only
		// once both a visit and an endVisit override for it are added here, since this class
		// forwards only the overloads it declares.
		return enterNode( node );
	}

}
