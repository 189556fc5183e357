/*
 * Holds a nested type's name, enclosing name and modifiers as passed in;
 * BinaryTypeInfo.toTypeEntry builds one from a StoredNestedType.
 */
package binary.model;

import org.greenrobot.eclipse.jdt.internal.compiler.env.lIiu4e28I_2;

public class TypeEntry implements lIiu4e28I_2 {
    public char[] name;
    /**
     * No method here returns this; it is reachable only through the public field.
     */
    public char[] enclosingName;
    public int modifiers;
    public TypeEntry(char[] name, char[] enclosingName, int modifiers) {
        this.name = name;
        this.enclosingName = enclosingName;
        this.modifiers = modifiers;
    }

    @Override
    public char[] getName() {
        return this.name;
    }

    @Override
    public int getModifiers() {
        return this.modifiers;
    }
}
