/*
 * Holds up to ten int values in fixed slots. A presence bitmask records which slots have been
 * written, and two more bitmasks record bits 0 and 1 of each write's flags argument. Readers check
 * presence before they use a slot.
 */
package support.bitflags;

public final class FlaggedIntArray {
    public int primaryBits;
    public int secondaryBits;
    public final int[] values;
    public int presentBits;
    public FlaggedIntArray() {
        this.values = new int[10];
    }

    // Stores a value in the given slot, marks it present and records flag bits 1 and 2 for it.
    public FlaggedIntArray set(int index, int primary, int accuracy) {
        if (index >= values.length) {
            return this;
        }
        // Slot i maps to bit i, so index 3 uses mask 0x08 in each bitmask.
        int bitField = 0x01 << index;
        presentBits |= bitField;
        if ((primary & 0x01) != 0) {
            primaryBits |= bitField;
        } else {
            // Clearing matters when a slot is rewritten: a slot that earlier had flag 1 loses it
            // when it is written again without that flag.
            primaryBits &= ~bitField;
        }
        if ((primary & 0x02) != 0) {
            secondaryBits |= bitField;
        } else {
            secondaryBits &= ~bitField;
        }
        values[index] = accuracy;
        return this;
    }

    public int valueAt(int index) {
        return values[index];
    }

    public boolean hasSlot(int index) {
        return ((1 << index) & presentBits) != 0;
    }

    public int valueOrDefault(int currentAccuracy) {
        // Mask 0x20 is bit 5, so the value in slot 5 is returned only after it has been set;
        // otherwise the caller's value is returned.
        return (presentBits & 0x20) != 0 ? values[5] : currentAccuracy;
    }

    public int countPresent() {
        return Integer.bitCount(presentBits);
    }

    public int valueAtOne() {
        // Returns -1 when slot 1 has never been set.
        return (presentBits & 0x02) != 0 ? values[1] : -1;
    }
}
