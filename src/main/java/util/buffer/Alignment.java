package util.buffer;

public abstract class Alignment {
    public static int alignUp(int value, int alignTo) {
        int roundUp = (value + alignTo) - 1;
        return (roundUp / alignTo) * alignTo;
    }

    /** Only valid when alignTo is a power of two. */
    public static int alignUpPow2(int value, int alignTo) {
        return (~(alignTo - 1)) & ((value + alignTo) - 1);
    }
}
