/*
 * Reads a block of up to 64 fixed-size records, each a short count, a long key and a long value,
 * starting at rootOffset through the pager. It caches them in a map keyed by count. Each record is
 * 18 bytes, so BLOCK_SPAN is 1152.
 */
package btree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BTree {
    // Total size of the 64 node records
    public static final int BLOCK_SPAN = Node.NODE_HEADER_SIZE * 64;

    /**
     * Keys are each record's count cast to int, so a later record with the same count replaces an
     * earlier one during reload.
     */
    public Map nodes = new HashMap<Integer, Node>();

    public GraphRequestHelper pager;

    public final long rootOffset;

    public BTree(GraphRequestHelper pager, long offset) {
        this.pager = pager;
        this.rootOffset = offset;
    }

    /**
     * Clears first, so entries for records no longer returned by readAll disappear from the cache.
     */
    public void reload() {
        this.nodes.clear();
        for (Node node : (List<Node>) readAll()) {
            this.nodes.put((int)node.count, node);
        }
    }

    public final List readAll() {
        List<Node> result = new ArrayList<>();
        for (int checkedIndex = 0; checkedIndex < 64; checkedIndex++) {
            Node node = nodeAt(checkedIndex);
            // Index 0 is always kept even when its count is zero. From index 1 on, a zero count
            // ends the scan.
            if (checkedIndex > 0 && node.count == 0) {
                break;
            }
            result.add(node);
        }
        return result;
    }

    public Node nodeAt(int index) {
        // Record i starts at rootOffset + 18*i, so index 3 is at rootOffset + 54. The int product
        // stays small because index is below 64.
        return new Node(pager, this.rootOffset + (long)(index * Node.NODE_HEADER_SIZE));
    }

    public static final class Node {
        public long offset;
        public short count;
        public long key;
        public long value;

        public static int COUNT_OFFSET = 0; // count is stored as a short
        public static int KEY_OFFSET = 2; // key is stored as a single long (8 bytes)
        public static int VALUE_OFFSET = KEY_OFFSET + 8; // value is stored as a single long (8 bytes)

        /**
         * 2 + 8 + 8 = 18, fixed when the class initializes.
         */
        public static final int NODE_HEADER_SIZE = VALUE_OFFSET + 8; // Size of count + key + value

        /**
         * All three fields are read eagerly, so a Node is a snapshot taken at construction.
         */
        public Node(GraphRequestHelper pager, long offset) {
            this.offset = offset;
            this.count = pager.readShort(offset + COUNT_OFFSET);
            this.key = pager.readLong(offset + KEY_OFFSET);
            this.value = pager.readLong(offset + VALUE_OFFSET);
        }
    }
}
