/*
 * Key that ModuleLoader uses to find a module's module-info.class. createKey builds its signature
 * as root id, '|', module file name, so isValid succeeds. loadInternal opens path and passes
 * signature to EventBusHelper.
 */
package binary.model;

import util.buffer.CharArrays;

public class ModuleKey {
	public final char[] key;

    public final char[] moduleName;

    public final char[] signature;

    public final char[] path;

    public ModuleKey(char[] key, char[] moduleName, char[] path, char[] signature) {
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
