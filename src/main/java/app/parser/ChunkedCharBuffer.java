/*
 * Collects char ranges without copying them. Each append stores the caller's array plus a {start,
 * length} pair, and toCharArray or toString joins all ranges in append order into one new array.
 * Because arrays are kept by reference, changes a caller makes to them later show up in the joined
 * result.
 */
package app.parser;

import text.TextConstants;

public class ChunkedCharBuffer {
    public char[][] chunks;
    /**
     * Each entry is {start, length} into the chunk at the same index.
     */
    public int[][] chunkRanges;
    public int chunkCount;
    /**
     * Capacity of both arrays, not the length of a chunk; an initial size of 0 or less falls back
     * to 10.
     */
    public int chunkSize;

    public ChunkedCharBuffer() {
        this(null, 10);
    }

    public ChunkedCharBuffer(char[] firstChunk, int initialSize) {
        chunkSize = initialSize <= 0 ? 10 : initialSize;
        chunks = new char[chunkSize][];
        chunkRanges = new int[chunkSize][];
        chunkCount = 0;

        if (firstChunk != null) {
            this.appendChunk(firstChunk, 0, firstChunk.length);
        }
    }

    /**
     * Sums the stored lengths, then copies each range at the running offset. No chunks or a zero
     * total gives null, which toString turns into the empty text constant.
     */
    public char[] toCharArray() {
        if (chunkCount == 0) {
            return null;
        } else {
            int length = 0;

            int i;
            for(i = 0; i < chunkCount; ++i) {
                length += chunkRanges[i][1];
            }

            if (length > 0) {
                char[] sum = new char[length];
                length = 0;

                for(i = 0; i < chunkCount; ++i) {
                    int[] r = chunkRanges[i];
                    int chunkLength = r[1];
                    System.arraycopy(chunks[i], r[0], sum, length, chunkLength);
                    length += chunkLength;
                }

                return sum;
            } else {
                return null;
            }
        }
    }

    public ChunkedCharBuffer append(char c) {
        return this.appendChunk(new char[]{c}, 0, 1);
    }

    /**
     * A negative start or length throws even for a null chunk; otherwise a null chunk or zero
     * length is ignored, and ranges past the array end throw.
     */
    public ChunkedCharBuffer appendChunk(char[] chunk, int start, int length) {
        if (start < 0) {
            throw new ArrayIndexOutOfBoundsException();
        } else if (length < 0) {
            throw new ArrayIndexOutOfBoundsException();
        } else if (chunk == null) {
            return this;
        } else if (start > chunk.length) {
            throw new ArrayIndexOutOfBoundsException();
        } else if (length + start > chunk.length) {
            throw new ArrayIndexOutOfBoundsException();
        } else if (length <= 0) {
            return this;
        } else {
            // Both arrays double together when full, e.g. the eleventh append at capacity 10 grows
            // them to 20.
            if (chunkCount == chunkSize) {
                // expand
                char[][] newChunks = new char[chunkSize * 2][];
                System.arraycopy(chunks, 0, newChunks, 0, chunkSize);

                int[][] newRanges = new int[chunkSize * 2][];
                System.arraycopy(chunkRanges, 0, newRanges, 0, chunkSize);

                chunks = newChunks;
                chunkRanges = newRanges;
                chunkSize *= 2;
            }

            chunks[chunkCount] = chunk;
            chunkRanges[chunkCount] = new int[]{start, length};
            ++chunkCount;
            return this;
        }
    }

    @Override
    public String toString() {
        char[] chars = this.toCharArray();
        return chars != null ? new String(chars) : TextConstants.EMPTY;
    }
}
