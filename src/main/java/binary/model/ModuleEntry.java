/*
 * Holds a module's key, name, path and signature as char arrays. isValid checks that the signature
 * contains '|', and toString prints path|moduleName.
 */
package binary.model;

import util.buffer.CharArrays;

public final class ModuleEntry {
	public final char[] key;
	public final char[] moduleName;
	public final char[] path;
	public final char[] signature;

	public ModuleEntry(char[] key, char[] moduleName, char[] path,
			char[] signature) {
		super();
		this.key = key;
		this.moduleName = moduleName;
		this.signature = signature;
		this.path = path;
	}

	public boolean isValid() {
		return CharArrays.indexOfChar('|', this.signature) != -1;
	}

	@Override
	public String toString() {
		StringBuilder msg = new StringBuilder();
		msg.append(path);
		msg.append('|');
		msg.append(moduleName);
		return msg.toString();
	}

}
