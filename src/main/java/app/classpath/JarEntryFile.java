/*
 * Jar resource identified only by its path name, with a shared empty array and a path-based
 * toString.
 */
package app.classpath;

public class JarEntryFile extends JarResource {
	public static final org.greenrobot.eclipse.jdt.core.I11li1_2[] EMPTY_ARRAY = new org.greenrobot.eclipse.jdt.core.I11li1_2[0];


	public JarEntryFile(String pathname) {
		super(pathname);
	}

	@Override
	public String toString() {
		return "JarEntryFile[" + getPathname() + "]";
	}


}
