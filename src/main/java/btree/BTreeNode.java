/*
 * Reads a B-tree laid out in 4-byte slots: each node holds keySlots key slots followed by child
 * addresses, and a zero key marks an empty slot. visitAll resolves the root address and then calls
 * visit recursively. visit binary-searches each node for where the visitor's matches start. It
 * then reports equal keys in order after their left subtrees and descends into the single child
 * where the range ends. The factory methods capture degree and comparator and build a node for
 * each address.
 */
package btree;

import storage.NodeFactory;
import storage.NodeFactoryBase;
import storage.Store;

/**
 * B-tree node of a given degree whose keys and child addresses are stored in
 * 4-byte slots.
 */
public class BTreeNode {

    public final Store store;
    public final PageManager manager;
    public final long rootAddr;
    public final int degree;
    public final int maxKeys;
    public final int keySlots;
    public final int maxChildren;
    public final int minKeys;
    public final int childrenOffset;
    public final Comparator2 comparator;

    /**
     * For degree 8, keySlots is 15, maxChildren 16, childrenOffset 60, and maxKeys and minKeys are
     * 7. Degrees below 2 fall through to the call below, whose throw null raises
     * NullPointerException.
     */
    public BTreeNode(Store store, long addr, int degree, Comparator2 keyComparator) {
        this.store = store;
        if (degree >= 2) {
            this.manager = store.getPageManager();
            this.rootAddr = addr;
            this.comparator = keyComparator;
            this.degree = degree;
            this.maxKeys = degree - 1;
            this.keySlots = degree * 2 - 1;
            this.maxChildren = degree * 2;
            this.childrenOffset = 4 * this.keySlots;
            this.minKeys = degree - 1;
            return;
        }
        kotlin.text.I1I_2.IL1Iii("Illegal degree ", degree, " in tree");
        throw null;
    }

    public final long childAddr(GraphRequestHelper pager, long node, int index) {
        // Child slots follow the key slots, so child i of a degree-8 node at N is read at N + 60 +
        // 4i.
        return pager.readPointer(((this.childrenOffset + node) + (index * 4)));
    }

    public final boolean visit(long addr, TaskDialogKeyUtil visitor) {
        // Address 0 means no node, so an empty subtree counts as fully visited.
        if (addr == 0) {
            return true;
        }
        GraphRequestHelper pager = this.manager.getChunk(addr);
        // Trims trailing zero keys so the search only covers filled slots.
        int keyCount = this.keySlots - 1;
        while (true) {
            if (keyCount <= 0 || keyAt(pager, addr, keyCount - 1) != 0) {
                break;
            }
            keyCount--;
        }
        // Binary search for the first key the visitor does not rank below its target
        int checkedIndex = 0;
        while (checkedIndex < keyCount) {
            int mid = (checkedIndex + keyCount) / 2;
            long key = keyAt(pager, addr, mid);
            if (key == 0 || visitor.compare(key) >= 0) {
                keyCount = mid;
            } else {
                checkedIndex = mid + 1;
            }
        }
        // Example: if compare gives -1, 0, 1 for keys 0 to 2, the search stops at 1. Child 1 and
        // key 1 are visited, then key 2 returns child 2's result.
        int i = checkedIndex;
        while (i < this.keySlots) {
            long key = keyAt(pager, addr, i);
            if (key == 0) {
                break;
            }
            int visitorResult = visitor.compare(key);
            // A key ranked above the target ends the walk, since only its left child can still
            // hold matches.
            if (visitorResult > 0) {
                return visit(childAddr(pager, addr, i), visitor);
            }
            // An equal key is reported after its left subtree, which gives in-order output. A
            // false from either one stops the whole walk.
            if (visitorResult == 0) {
                boolean visited = visit(childAddr(pager, addr, i), visitor);
                if (!visited || !visitor.visit(key)) {
                    return false;
                }
            }
            i++;
        }
        // Reached at the first empty slot or past the last slot, and descends into the child to
        // the right of the keys scanned.
        return visit(childAddr(pager, addr, i), visitor);
    }

    public boolean visitAll(TaskDialogKeyUtil visitor) {
        // The root address is read through rootAddr on each call.
        return visit(this.manager.readAddress(this.rootAddr), visitor);
    }

    public final long keyAt(GraphRequestHelper pager, long node, int index) {
        return pager.readPointer((node + (index * 4)));
    }

    public static NodeFactory defaultFactory(Comparator2 keyComparator) {
        return createFactory(8, keyComparator);
    }

    /**
     * Degree is checked only when create runs, so a factory built with degree 1 fails on its first
     * node.
     */
    public static NodeFactory createFactory(final int degree, final Comparator2 comparator) {
        return new NodeFactoryBase() {
            @Override
            public Class getNodeClass() {
                return BTreeNode.class;
            }

            @Override
            public int getRecordSize() {
                // Equal to the width of each key and child slot.
                return 4;
            }

            @Override
            public BTreeNode create(Store store, long addr) {
                return new BTreeNode(store, addr, degree, comparator);
            }
        };
    }
}
