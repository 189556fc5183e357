/*
 * Encodes bytes to standard Base64 text and decodes it back, using the A to Z, a to z, 0 to 9, '+'
 * and '/' alphabet with '=' padding. encode packs each three bytes into a 24-bit group and emits
 * four alphabet characters, pads a short final group, and inserts a space after every fifteenth
 * full group. decodeTo reverses this through sextet and skips whitespace between groups, while
 * decode collects its output into a byte array.
 */
package app.crypto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class Base642 {
    /**
     * Index i holds the character for the 6-bit value i, so sextet is the inverse of this table
     * for these 64 characters.
     */
    public static final char[] BASE64_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    public static byte[] decode(String in) {
        // The whole decoded output is buffered in memory, and an IOException from decodeTo
        // surfaces as an unchecked RuntimeException.
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        try {
            decodeTo(in, bOut);
            byte[] data = bOut.toByteArray();
            try {
                bOut.close();
            } catch (IOException e) {
                System.err.println("Error while decoding BASE64: " + e.toString());
            }
            return data;
        } catch (IOException ex) {
            throw new RuntimeException();
        }
    }

    /**
     * Maps a character to its 6-bit value by range arithmetic, e.g. 'c' gives 2 + 26 = 28 and '7'
     * gives 7 + 52 = 59. '=' maps to 0 so a padded group can still be packed, and any other
     * character, whitespace included, throws RuntimeException.
     */
    public static int sextet(char c) {
        if (c >= 'A' && c <= 'Z') {
            return c - 'A';
        }
        if (c >= 'a' && c <= 'z') {
            return (c - 'a') + 26;
        }
        if (c >= '0' && c <= '9') {
            return (c - '0') + 52;
        }
        if (c == '+') {
            return 62;
        }
        if (c == '/') {
            return 63;
        }
        if (c == '=') {
            return 0;
        }
        throw new RuntimeException("unexpected code: " + c);
    }

    public static void decodeTo(String s, OutputStream out) throws IOException {
        // Whitespace is skipped only before a group, so a group's four characters must be
        // contiguous, and a group cut short by the end of the string makes charAt throw
        // StringIndexOutOfBoundsException.
        int len = s.length();
        int d = 0;
        while (true) {
            // skip whitespace and control characters between groups
            while (d < len && s.charAt(d) <= ' ') {
                d++;
            }
            if (d == len) {
                return;
            }
            // Packs four sextets into 24 bits, e.g. "TWFu" gives 19, 22, 5 and 46, which make
            // 0x4D616E, and the writes below split that into the bytes 77, 97 and 110.
            int triad = (sextet(s.charAt(d)) << 18) + (sextet(s.charAt(d + 1)) << 12) + (sextet(s.charAt(d + 2)) << 6) + sextet(s.charAt(d + 3));
            out.write((triad >> 16) & 255);
            // A '=' in the third place means the group carried one byte, as in "TQ==", which
            // yields only 77. Decoding stops here, so any text after a padded group is ignored.
            if (s.charAt(d + 2) == '=') {
                return;
            }
            out.write((triad >> 8) & 255);
            // A '=' only in the fourth place means the group carried two bytes.
            if (s.charAt(d + 3) == '=') {
                return;
            }
            out.write(triad & 255);
            d += 4;
        }
    }

    public static String encode(byte[] data) {
        // Full three-byte groups are consumed while i <= len - 3, then i is compared with end to
        // count the bytes left. For len 5, end is 2, the loop runs once, and i = 3 = end + 1
        // leaves two bytes and one '='. For len 4 or 1, i = end + 2 leaves one byte and '=='. For
        // len 0 or 3, i = end + 3 and no padding is added.
        int len = data.length;
        StringBuffer ret = new StringBuffer((data.length * 3) / 2);
        int end = len - 3;
        int i = 0;
        int word = 0;
        while (i <= end) {
            // & 255 turns the signed byte into 0 to 255 before shifting, so a byte of -1
            // contributes 0xFF rather than sign bits.
            int first = (data[i] & 255) << 16;
            int next = i + 1;
            int pair = first | ((data[next] & 255) << 8);
            int last = next + 1;
            int group = pair | (data[last] & 255);
            char[] alphabet = BASE64_ALPHABET;
            ret.append(alphabet[(group >> 18) & 63]);
            ret.append(alphabet[(group >> 12) & 63]);
            ret.append(alphabet[(group >> 6) & 63]);
            ret.append(alphabet[group & 63]);
            i = last + 1;
            // a space after every 15 groups
            if (word >= 14) {
                word = 0;
                ret.append(" ");
            } else {
                word++;
            }
        }
        if (i == end + 1) {
            // Two leftover bytes fill the top 16 bits, so the third character takes the second
            // byte's low four bits padded with zeros.
            int triad = (data[i] & 255) << 16;
            int group = triad | ((data[i + 1] & 255) << 8);
            char[] alphabet = BASE64_ALPHABET;
            ret.append(alphabet[(group >> 18) & 63]);
            ret.append(alphabet[(group >> 12) & 63]);
            ret.append(alphabet[(group >> 6) & 63]);
            ret.append("=");
        } else if (i == end + 2) {
            // One leftover byte yields two characters, the second holding its low two bits
            // followed by zeros.
            int triad = (data[i] & 255) << 16;
            char[] alphabet = BASE64_ALPHABET;
            ret.append(alphabet[(triad >> 18) & 63]);
            ret.append(alphabet[(triad >> 12) & 63]);
            ret.append("==");
        }
        return ret.toString();
    }
}
