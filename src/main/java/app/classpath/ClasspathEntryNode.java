/*
 * Classpath element that holds a kind number, an optional container and an exported flag that is
 * fetched lazily.
 */
package app.classpath;

import org.greenrobot.eclipse.jdt.core.JavaModelException;
import org.greenrobot.eclipse.jdt.internal.core.ClasspathEntry;

public class ClasspathEntryNode extends ClasspathElement {
	public boolean exported;
	public ClasspathContainer container = null;
	public int kind = 1;
	public boolean exportedResolved;

	/**
	 * Starts unparented and with the flag unresolved, so the first isExported call performs the
	 * lookup.
	 */
	public ClasspathEntryNode() {
		parent = null;
		exportedResolved = false;
	}

	// The exported flag is read once from the raw classpath entry and cached.
	public boolean isExported(org.greenrobot.eclipse.jdt.internal.core.u4e28u4e28u4e281u4e28_2 jcp) throws JavaModelException {
		// Once resolved, later calls ignore jcp entirely, so passing a different argument cannot
		// change the cached answer.
		if (!exportedResolved) {
			exported = ((ClasspathEntry) jcp.LI1()).丨丨LLlI1();

			exportedResolved = true;
		}
		return exported;
	}


	public void setKind(int kind) {
		this.kind = kind;
	}


	public ClasspathContainer getContainer() {
		return container;
	}

	public void setContainer(ClasspathContainer container) {
		this.container = container;
	}

}
