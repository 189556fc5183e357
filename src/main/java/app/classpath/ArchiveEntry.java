/*
 * Resource entry placed under a parent node; its construction and behavior come entirely from
 * ResourceEntry.
 */
package app.classpath;

import org.greenrobot.eclipse.jdt.core.llI_2;
import tree.ParentNode;

public class ArchiveEntry extends ResourceEntry {

	public ArchiveEntry(ParentNode parent, llI_2 resource, boolean includePaths) {
		super(parent, resource, includePaths);
	}

}
