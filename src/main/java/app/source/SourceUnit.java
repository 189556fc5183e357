/*
 * Wraps source text and its file name as a compilation unit for the LlLI1_2 interface and derives
 * the main type name from the file name. Its accessors return the stored content, the file name
 * and the derived name; the package name query returns null, and the remaining queries return null
 * or false.
 */
package app.source;

import org.greenrobot.eclipse.jdt.internal.compiler.env.LlLI1_2;

public class SourceUnit implements LlLI1_2 {
    public char[] content;
    public char[] fileName;
    public char[] simpleName;

    public SourceUnit(char[] content, char[] fileName) {
        this.content = content;
        this.fileName = fileName;
        String fileName1 = String.valueOf(this.fileName);
        // Main type name: the file name without its directory and extension
        int slashIndex = fileName1.lastIndexOf("/") + 1;
        // Starts after whichever of / or \ comes last: both "src\a/B.java" and "src/a\B.java"
        // start at index 6, giving "B".
        int fileSeparatorIndex = slashIndex == 0 || slashIndex < fileName1.lastIndexOf("\\") ? fileName1.lastIndexOf("\\") + 1 : slashIndex;
        int extIndex = fileName1.lastIndexOf(".");
        // With no dot the name runs to the end of the string, so "dir/Main" gives "Main".
        this.simpleName = fileName1.substring(fileSeparatorIndex, extIndex == -1 ? fileName1.length() : extIndex).toCharArray();
    }

    @Override
    public char[] L1iI1() {
        return this.simpleName;
    }

    @Override
    public char[] 丨丨丨1丨() {
        return null;
    }

    @Override
    public boolean LLL() {
        return false;
    }

    @Override
    public char[] getFileName() {
        return this.fileName;
    }

    @Override
    public char[] lIi丨I() {
        return this.content;
    }

    @Override
    public char[][] getPackageName() {
        return null;
    }

    @Override
    public String toString() {
        return "CompilationUnit[" + String.valueOf(this.fileName) + "]";
    }
}
