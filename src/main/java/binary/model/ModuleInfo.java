package binary.model;

import classfile.ModuleFormatter;

import org.greenrobot.eclipse.jdt.internal.compiler.env.ILL_2;
import org.greenrobot.eclipse.jdt.internal.compiler.env.Iu4e28iL_2;
import org.greenrobot.eclipse.jdt.internal.compiler.env.Lil_2;

/**
 * A plain holder with public fields. Getters return the stored field or array itself, with no
 * copy.
 */
public final class ModuleInfo implements ILL_2 {

    public int modifiers;

    /**
     * All fields start at their defaults: null, 0 or false.
     */
    public static ModuleInfo create() {
        ModuleInfo target = new ModuleInfo();
        return target;
    }
    /**
     * Returns the requires clauses.
     */
    @Override
	public Lil_2[] I1I() {
        return this.requires;
    }

    /**
     * Returns the last modified time.
     */
    @Override
	public long ILil() {
        return this.lastModified;
    }

    /**
     * Returns the file name.
     */
    @Override
	public char[] I丨L() {
        return this.fileName;
    }

    /**
     * Returns the number of exports clauses, or 0 if there are none.
     */
    @Override
	public int L11丨() {
        // Null exports count as zero clauses.
        if (this.exports == null) {
            return 0;
        }
        return this.exports.length;
    }

    /**
     * Returns the uses clauses.
     */
    @Override
	public char[][] LlLI1() {
        return this.uses;
    }

    /**
     * Returns the exports entry at the given index, or null if there is none.
     */
    @Override
	public Iu4e28iL_2[] Ll丨1(int exportIndex, char[] moduleName) {
        // Null exports or an index past the end give null. A negative index throws
        // ArrayIndexOutOfBoundsException.
        if (this.exports != null && this.exports.length > exportIndex) {
            return this.exports[exportIndex];
        }
        return null;
    }

    /**
     * Returns the module name.
     */
    @Override
	public char[] L丨lLLL() {
        return this.moduleName;
    }

    /**
     * Returns the annotations.
     */
    @Override
	public Iu4e28iL_2[] getAnnotations() {
        return this.annotations;
    }

    /**
     * Returns the default value.
     */
    @Override
	public Object getDefaultValue() {
        return this.defaultValue;
    }

    /*
     * Returns the modifiers.
     */
    @Override
	public int getModifiers() {
        return this.modifiers;
    }

    /**
     * Returns the opened package names.
     */
    @Override
	public char[][] iIi1() {
        return this.packageNames;
    }

    /**
     * Returns whether the module is open.
     */
    @Override
	public boolean l丨丨i11() {
        return this.open;
    }

    @Override
    public String toString() {
        // The text form is produced entirely by ModuleFormatter.
        return ModuleFormatter.format(this);
    }

    /*
     * Returns the id of this module.
     */
    @Override
	public char[] 丨丨丨丨() {
        return this.id;
    }

    /* The module name */
    public char[] moduleName;

    /* The id of this module */
    public char[] id;

    public Iu4e28iL_2[] annotations;

    public Object defaultValue;

    public char[] fileName;

    public long lastModified;

    /* requires clauses */
    public Lil_2[] requires;

    /* exports clauses */
    public Iu4e28iL_2[][] exports;

    /* uses clauses */
    public char[][] uses;

    /* Packages that this module opens */
    public char[][] packageNames;

    /* Open module? */
    public boolean open;
}
