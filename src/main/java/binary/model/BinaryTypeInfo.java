/*
 * Implements ILu4e28u4e28l_2 over a TypeReference. The scalar getters call load(), which runs
 * once: it takes the reference's read lock, calls get() and copies the type name into className.
 * The other public fields hold whatever callers assigned to them, because load() does not fill
 * them. The array getters each take the same read lock and call get(), then return null or an
 * empty array. getFileName, getModule and ILI1Ll answer without the lock. The static helpers turn
 * stored lists into arrays and return null or the shared EMPTY_ANNOTATIONS when a list is empty.
 */
package binary.model;

import access.ReadLock;
import store.NameUtil;
import store.StoredAnnotation;
import store.StoredField;
import store.StoredMethod;
import store.StoredNestedType;
import store.TypeReference;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eclipse.jdt.internal.compiler.env.ILL_2;
import org.greenrobot.eclipse.jdt.internal.compiler.env.ILu4e28u4e28l_2;
import org.greenrobot.eclipse.jdt.internal.compiler.env.LL1IL_2;
import org.greenrobot.eclipse.jdt.internal.compiler.env.Lil_2;
import org.greenrobot.eclipse.jdt.internal.compiler.env.lIiu4e28I_2;
import org.greenrobot.eclipse.jdt.internal.compiler.env.u4e28il_2;
import org.greenrobot.eclipse.jdt.internal.compiler.lookup.BinaryTypeBinding;

public class BinaryTypeInfo implements ILu4e28u4e28l_2 {
    /**
     * Shared zero-length result, so empty annotation answers are non-null without a new allocation
     * each time.
     */
    public static final org.greenrobot.eclipse.jdt.internal.compiler.env.Iu4e28iL_2[] EMPTY_ANNOTATIONS = new org.greenrobot.eclipse.jdt.internal.compiler.env.Iu4e28iL_2[0];
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    /**
     * Fixed at construction; load() and every locking getter lock this reference and call get() on
     * it.
     */
    public final TypeReference classFile;
    public char[] fileName;
    public int modifiers;
    public char[] className;
    public char[] packageName;
    public char[] superclassName;
    public long tagBits;
    public boolean isInterface;
    public boolean isMember;
    public char[] enclosingTypeName;
    /**
     * Set by load() before it reads; nothing in this class resets it.
     */
    public boolean loaded;
    public boolean isSynthetic;

    /**
     * Only the reference and file name are set here; className stays null until the first load().
     */
    public BinaryTypeInfo(TypeReference classFile, char[] fileName) {
        this.classFile = classFile;
        this.fileName = fileName;
    }

    // Reads the type name once, while holding the read lock.
    public void load() {
        if (loaded) return;
        // Marked before the read begins, so nested or later calls return at the check above.
        loaded = true;
        // try-with-resources releases the lock on every exit, including when get() or
        // getTypeName() throws.
        try (ReadLock binaryReader = classFile.lock()) {
            classFile.get();
            // Only className is filled; packageName, superclassName, modifiers and the boolean
            // flags keep their assigned values.
            className = NameUtil.toCharArray(classFile.getTypeName());
        }
    }

    /**
     * Copies the name, the enclosing type name and the modifiers into a new TypeEntry; getChars()
     * is called on both names, so neither may be null.
     */
    public final lIiu4e28I_2 toTypeEntry(StoredNestedType annotation) {
        return new TypeEntry(annotation.getName().getChars(),
                annotation.getEnclosingType().getChars(),
                annotation.getModifiers());
    }

    public static Lil_2[] toMethodArray(List list) {
        int size = list.size();
        // An empty list yields null, not an empty array, unlike toAnnotationArray below.
        if (size == 0) return null;
        Lil_2[] result = new Lil_2[size];
        Iterator iter = list.iterator();
        if (iter.hasNext()) {
            androidx.privacysandbox.ads.adservices.topics.IL1Iii_2.IL1Iii(iter.next());
            wrapEntry(null);
            throw null;
        }
        return result;
    }

    public static org.greenrobot.eclipse.jdt.internal.compiler.env.Iu4e28iL_2 wrapEntry(StoredAnnotation annotation) {
        throw null;
    }

    public static org.greenrobot.eclipse.jdt.internal.compiler.env.Iu4e28iL_2[] toAnnotationArray(List list) {
        int size = list.size();
        if (size == 0) return EMPTY_ANNOTATIONS;
        org.greenrobot.eclipse.jdt.internal.compiler.env.Iu4e28iL_2[] result = new org.greenrobot.eclipse.jdt.internal.compiler.env.Iu4e28iL_2[size];
        for (int i = 0; i < size; i++) {
            androidx.privacysandbox.ads.adservices.topics.IL1Iii_2.IL1Iii(list.get(i));
            result[i] = wrapEntry(null);
        }
        return result;
    }

    public static u4e28il_2 toFieldInfo(StoredField jfield) {
        throw null;
    }

    public final ILL_2 lookupType(StoredMethod jtype) {
        ModuleInfo.create();
        throw null;
    }

    @Override
    public char[] i丨ILiiLl() {
        // Like the other scalar getters, runs load() first and then returns the public field.
        load();
        return packageName;
    }

    @Override
    public org.greenrobot.eclipse.jdt.internal.compiler.env.Iu4e28iL_2[] getAnnotations() {
        // Holds the read lock while get() runs, then returns the shared empty array; the lock is
        // released on return.
        try (ReadLock binaryReader = classFile.lock()) {
            classFile.get();
            return EMPTY_ANNOTATIONS;
        }
    }

    @Override
    public u4e28il_2[] getFields() {
        try (ReadLock binaryReader = classFile.lock()) {
            classFile.get();
            return null;
        }
    }

    @Override
    public char[][] 丨1丨iIl() {
        try (ReadLock binaryReader = classFile.lock()) {
            classFile.get();
            return null;
        }
    }

    @Override
    public char[] LIlLi() {
        try (ReadLock binaryReader = classFile.lock()) {
            classFile.get();
            return null;
        }
    }

    @Override
    public char[] getModule() {
        // Answered without the lock or load().
        return null;
    }

    @Override
    public char[] llI() {
        try (ReadLock binaryReader = classFile.lock()) {
            classFile.get();
            // A fresh empty array on each call, unlike the shared EMPTY_ANNOTATIONS.
            return new char[0];
        }
    }

    @Override
    public ILL_2[] getMethods() {
        try (ReadLock binaryReader = classFile.lock()) {
            classFile.get();
            return null;
        }
    }

    @Override
    public char[] L丨1l() {
        load();
        return superclassName;
    }

    @Override
    public char[][][] I1IILIIL() {
        try (ReadLock binaryReader = classFile.lock()) {
            classFile.get();
            return null;
        }
    }

    @Override
    public BinaryTypeBinding.ExternalAnnotationStatus ILI1Ll() {
        // Constant answer, with no lock or load().
        return BinaryTypeBinding.ExternalAnnotationStatus.NOT_EEA_CONFIGURED;
    }

    @Override
    public char[] I丨L() {
        try (ReadLock binaryReader = classFile.lock()) {
            classFile.get();
            return null;
        }
    }

    @Override
    public boolean I丨iL() {
        load();
        return isMember;
    }

    @Override
    public char[] 丨lL() {
        load();
        return enclosingTypeName;
    }

    @Override
    public Lil_2[] I1I() {
        try (ReadLock binaryReader = classFile.lock()) {
            classFile.get();
            return null;
        }
    }

    @Override
    public lIiu4e28I_2[] I11L() {
        try (ReadLock binaryReader = classFile.lock()) {
            classFile.get();
            return null;
        }
    }

    @Override
    public boolean Ilil() {
        load();
        return isSynthetic;
    }

    @Override
    public char[] getName() {
        load();
        return className;
    }

    @Override
    public char[] getFileName() {
        // Returns the constructor argument directly, without load() or the lock.
        return fileName;
    }

    @Override
    public int getModifiers() {
        load();
        return modifiers;
    }

    @Override
    public boolean l丨Li1LL() {
        load();
        return isInterface;
    }

    @Override
    public long ILil() {
        load();
        return tagBits;
    }

    @Override
    public LL1IL_2 lI丨II(LL1IL_2 binaryUpdated, Object recipient, org.greenrobot.eclipse.jdt.internal.compiler.lookup.u4e28il_2 factory) {
        // Returns binaryUpdated unchanged; recipient and factory are not read.
        return binaryUpdated;
    }
}
