/*
 * Groups values under Poolable keys, keeping the groups in a circular doubly linked list behind a
 * sentinel head plus a HashMap for lookup. get moves its group to the front and pops its newest
 * value; put adds a new group at the back; removeOldest drains from the back.
 */
package app.cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupedLinkedMap {
    /**
     * Sentinel with no key; head.next is the front of the list and head.prev is the back.
     */
    public final Entry head = new Entry();
    public final Map keyToEntry = new HashMap();

    public Object get(Poolable key) {
        // Lookup uses the key's equals and hashCode, so an equal key finds the existing group and
        // the caller's key object is recycled.
        Entry entry = (Entry) this.keyToEntry.get(key);
        if (entry == null) {
            entry = new Entry(key);
            this.keyToEntry.put(key, entry);
        } else {
            key.recycle();
        }
        // An unknown key still gets an empty group at the front, so get returns null for it.
        this.addFirst(entry);
        return entry.removeLast();
    }

    public void put(Poolable key, Object value) {
        Entry entry = (Entry) this.keyToEntry.get(key);
        if (entry == null) {
            entry = new Entry(key);
            this.addLast(entry);
            this.keyToEntry.put(key, entry);
        } else {
            key.recycle();
        }
        entry.add(value);
    }

    public final void addLast(Entry entry) {
        // Unlinking a fresh entry is harmless, because its prev and next still point to itself.
        unlinkEntry(entry);
        entry.prev = this.head.prev;
        entry.next = this.head;
        linkEntry(entry);
    }

    public final void addFirst(Entry entry) {
        unlinkEntry(entry);
        entry.prev = this.head;
        entry.next = this.head.next;
        linkEntry(entry);
    }

    public Object removeOldest() {
        // Walks backward from the back. The first non-empty group yields its newest value, and
        // each empty group passed is unlinked, dropped from the map and its key recycled. Example:
        // put(a,1) then put(b,2) leaves head, a, b, so this returns 2.
        for (Entry last = this.head.prev; !last.equals(this.head); last = last.prev) {
            Object removed = last.removeLast();
            if (removed != null) {
                return removed;
            }
            unlinkEntry(last);
            this.keyToEntry.remove(last.key);
            ((Poolable) last.key).recycle();
        }
        return null;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder().append("GroupedLinkedMap( ");
        boolean hadAtLeastOneItem = false;
        Entry current = this.head.next;
        while (!current.equals(this.head)) {
            hadAtLeastOneItem = true;
            sb.append('{').append(current.key).append(':').append(current.size()).append("}, ");
            current = current.next;
        }
        if (hadAtLeastOneItem) {
            sb.delete(sb.length() - 2, sb.length());
        }
        sb.append(" )");
        return sb.toString();
    }

    public static void linkEntry(Entry entry) {
        entry.next.prev = entry;
        entry.prev.next = entry;
    }

    public static void unlinkEntry(Entry entry) {
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;
    }

    public static class Entry {
        public Entry prev = this;
        public final Object key;
        public Entry next = this;
        public List values;

        public Entry(Object key) {
            this.key = key;
        }

        public Entry() {
            this(null);
        }

        public Object removeLast() {
            int valueCount = size();
            if (valueCount > 0) {
                return this.values.remove(valueCount - 1);
            }
            return null;
        }

        public int size() {
            return this.values != null ? this.values.size() : 0;
        }

        public void add(Object value) {
            if (this.values == null) {
                this.values = new ArrayList();
            }
            this.values.add(value);
        }
    }
}
