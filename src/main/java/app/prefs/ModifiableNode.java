/*
 * A Transport node that can be flagged as modified and given a label. The children it creates are
 * the same type. toString shows both marks around the absolute path.
 */
package app.prefs;

import scope.MarkableNode;

public class ModifiableNode extends Transport implements MarkableNode {
    public String label;
    /**
     * This flag is only ever set to true. Nothing in this class clears it.
     */
    public boolean modified = false;

    public static MarkableNode createModifiable() {
        // The root has a null parent and an empty name.
        return new ModifiableNode(null, "");
    }

    public ModifiableNode(Transport parent, String name) {
        super(parent, name);
    }

    @Override // app.prefs.Transport
    public Transport createChild(Transport parent, String childName, Object context) {
        return new ModifiableNode(parent, childName);
    }

    public void markModified() {
        this.modified = true;
    }

    @Override
    public String toString() {
        StringBuilder output = new StringBuilder();
        if (this.modified) {
            output.append("* ");
        }
        // For example, a modified node at "/a/b" with the label "x" prints "* /a/b (x)".
        output.append(absolutePath());
        if (this.label != null) {
            output.append(" (" + this.label + ")");
        }
        return output.toString();
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
