/*
 * Converts bytes to standard Base64 text and back, using A–Z, a–z, 0–9, '+' and '/' with '='
 * padding. Both lookup tables are filled once in the static block. decode strips spaces, tabs and
 * line breaks first and returns null for input it rejects.
 */
package com.fenberex.app.fm.ui.fm.activity.alipay;

public final class Base642 {
    /**
     * Maps each 6-bit value 0..63 to its Base64 character.
     */
    private static char[] encodeTable = new char[64];
    /**
     * Maps ASCII codes to 6-bit values, with -1 for characters outside the alphabet.
     */
    private static byte[] decodeTable = new byte[128];
    private static char padChar = '=';

    static {
        int i;
        // Every entry starts at -1, so only the 64 alphabet characters get a value; for example,
        // 'a' becomes 26 and '0' becomes 52.
        for (i = 0; i < 128; i++)
            decodeTable[i] = -1;
        for (i = 'Z'; i >= 'A'; i--)
            decodeTable[i] = (byte) (i - 'A');
        for (i = 'z'; i >= 'a'; i--)
            decodeTable[i] = (byte) (i - 'a' + 26);
        for (i = '9'; i >= '0'; i--)
            decodeTable[i] = (byte) (i - '0' + 52);
        decodeTable['+'] = 62;
        decodeTable['/'] = 63;
        for (i = 0; i <= 25; i++)
            encodeTable[i] = (char) ('A' + i);
        int j = 0;
        for (i = 26; i <= 51; i++, j++)
            encodeTable[i] = (char) ('a' + j);
        j = 0;
        for (i = 52; i <= 61; i++, j++)
            encodeTable[i] = (char) ('0' + j);
        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }

    private static boolean isWhitespace(char c) {
        return ((c == ' ') || (c == '\r') || (c == '\n') || (c == '\t'));
    }

    private static boolean isPadChar(char c) {
        return (c == padChar);
    }

    private static boolean isBase64Char(char c) {
        // The c < 128 test runs first so decodeTable is never indexed past its 128 entries.
        return ((c < 128) && (decodeTable[c] != -1));
    }

    /**
     * Moves the non-whitespace characters to the front of the array in place and returns their
     * count; entries beyond that count are leftovers.
     */
    private static int stripWhitespace(char[] data) {
        if (data == null)
            return 0;
        int len = 0;
        for (char c : data) {
            if (!isWhitespace(c))
                data[(len++)] = c;
        }
        return len;
    }

    /**
     * Packs every 3 input bytes into four 6-bit indexes; a trailing 1 or 2 bytes gives "xx==" or
     * "xxx=". Null gives null, and an empty array gives "".
     */
    public static String encode(byte[] data) {
        if (data == null)
            return null;
        int bits = data.length * 8;
        if (bits == 0) {
            return "";
        }
        int fullChars = bits / 24;
        int odd = bits % 24;
        // The length rounds up to a multiple of 4: 5 bytes are 40 bits, one full group plus 16 odd
        // bits, so 8 characters.
        char[] out = new char[(odd == 0) ? fullChars * 4 : (fullChars + 1) * 4];
        int outIdx = 0;
        int dataIdx = 0;
        for (int i = 0; i < fullChars; i++) {
            // Bytes are signed, so each shift masks first to keep sign bits out of the index.
            int ni0 = data[(dataIdx++)];
            int ni1 = data[(dataIdx++)];
            int ni2 = data[(dataIdx++)];
            byte si0 = (byte) ((ni0 & 0xFC) >> 2);
            byte si1 = (byte) ((ni0 & 0x3) << 4 | (ni1 & 0xF0) >> 4);
            byte si2 = (byte) ((ni1 & 0xF) << 2 | (ni2 & 0xC0) >> 6);
            byte si3 = (byte) (ni2 & 0x3F);
            out[(outIdx++)] = encodeTable[si0];
            out[(outIdx++)] = encodeTable[si1];
            out[(outIdx++)] = encodeTable[si2];
            out[(outIdx++)] = encodeTable[si3];
        }
        if (odd == 8) {
            int ni0 = data[(dataIdx++)];
            byte si0 = (byte) ((ni0 & 0xFC) >> 2);
            byte si1 = (byte) ((ni0 & 0x3) << 4);
            out[(outIdx++)] = encodeTable[si0];
            out[(outIdx++)] = encodeTable[si1];
            out[(outIdx++)] = padChar;
            out[(outIdx++)] = padChar;
        } else if (odd == 16) {
            // Two leftover bytes such as 0x4D and 0x61 give indexes 19, 22 and 4, which encode to
            // "TWE=".
            int ni0 = data[(dataIdx++)];
            int ni1 = data[(dataIdx++)];
            byte si0 = (byte) ((ni0 & 0xFC) >> 2);
            byte si1 = (byte) ((ni0 & 0x3) << 4 | (ni1 & 0xF0) >> 4);
            byte si2 = (byte) ((ni1 & 0xF) << 2);
            out[(outIdx++)] = encodeTable[si0];
            out[(outIdx++)] = encodeTable[si1];
            out[(outIdx++)] = encodeTable[si2];
            out[(outIdx++)] = padChar;
        }
        return new String(out);
    }

    /**
     * After whitespace is stripped, the length must be a multiple of 4. Each full group yields 3
     * bytes. The last group may carry one or two '=', which shorten the result by 1 or 2 bytes.
     */
    public static byte[] decode(String encoded) {
        if (encoded == null)
            return null;
        char[] base64Data = encoded.toCharArray();

        int len = stripWhitespace(base64Data);

        // A length such as 3 ("TWE") is rejected with null.
        if (len % 4 != 0) {
            return null;
        }
        int numberQuadruple = len / 4;

        if (numberQuadruple == 0) {
            return new byte[0];
        }

        byte[] decodedData = new byte[numberQuadruple * 3];
        int encodedIndex = 0;

        int i = 0;
        // Every group but the last is decoded here, since only the last may hold padding.
        for (int x = 0; x < numberQuadruple - 1; x++) {
            char d3;
            char d4;
            if ((!isBase64Char(base64Data[i])) || (!isBase64Char(base64Data[(i + 1)])) || (!isBase64Char(base64Data[(i + 2)])) || (!isBase64Char(base64Data[(i + 3)])))
                return null;
            char d1 = base64Data[(i++)];
            char d2 = base64Data[(i++)];
            d3 = base64Data[(i++)];
            d4 = base64Data[(i++)];

            byte p1 = decodeTable[d1];
            byte p2 = decodeTable[d2];
            byte p3 = decodeTable[d3];
            byte p4 = decodeTable[d4];

            // p3 >> 2 & 0xF keeps just the four bits that belong to the second byte.
            byte input0 = (byte) (p1 << 2 | p2 >> 4);
            byte input1 = (byte) ((p2 & 0xF) << 4 | p3 >> 2 & 0xF);
            byte input2 = (byte) (p3 << 6 | p4);
            decodedData[(encodedIndex++)] = input0;
            decodedData[(encodedIndex++)] = input1;
            decodedData[(encodedIndex++)] = input2;
        }

        if ((!isBase64Char(base64Data[i])) || (!isBase64Char(base64Data[(i + 1)]))) {
            return null;
        }
        char d1 = base64Data[(i++)];
        char d2 = base64Data[(i++)];

        byte p1 = decodeTable[d1];
        byte p2 = decodeTable[d2];

        char d3 = base64Data[(i++)];
        char d4 = base64Data[(i++)];
        // In the last group, non-alphabet characters are accepted only in the form "xx==" or
        // "xxx="; any other mix, such as "xx=x", returns null.
        if ((!isBase64Char(d3)) || (!isBase64Char(d4))) {
            // last quadruple carries padding: shorten the result
            if ((isPadChar(d3)) && (isPadChar(d4))) {
                // With "xx==" only one byte is kept, so the second character's low four bits must
                // be zero, or null is returned.
                if ((p2 & 0xF) != 0) {
                    return null;
                }
                byte[] tmp = new byte[(numberQuadruple - 1) * 3 + 1];
                System.arraycopy(decodedData, 0, tmp, 0, (numberQuadruple - 1) * 3);
                byte b1 = (byte) (p1 << 2 | p2 >> 4);
                tmp[encodedIndex] = b1;
                return tmp;
            } else if ((!isPadChar(d3)) && (isPadChar(d4))) {
                byte p3 = decodeTable[d3];
                if ((p3 & 0x3) != 0) {
                    return null;
                }
                // Tracing "TWE=": p1 is 19, p2 is 22 and p3 is 4. Since p3 & 3 is 0, the bytes
                // 0x4D and 0x61 come back.
                byte[] tmp = new byte[(numberQuadruple - 1) * 3 + 2];
                System.arraycopy(decodedData, 0, tmp, 0, (numberQuadruple - 1) * 3);
                byte b1 = (byte) (p1 << 2 | p2 >> 4);
                byte b2 = (byte) ((p2 & 0xF) << 4 | p3 >> 2 & 0xF);
                tmp[encodedIndex] = b1;
                tmp[(encodedIndex + 1)] = b2;
                return tmp;
            }
            return null;
        } else {
            // Without padding, the last group adds three bytes and fills decodedData exactly.
            byte p3 = decodeTable[d3];
            byte p4 = decodeTable[d4];
            byte b1 = (byte) (p1 << 2 | p2 >> 4);
            byte b2 = (byte) ((p2 & 0xF) << 4 | p3 >> 2 & 0xF);
            byte b3 = (byte) (p3 << 6 | p4);
            decodedData[(encodedIndex++)] = b1;
            decodedData[(encodedIndex++)] = b2;
            decodedData[(encodedIndex++)] = b3;
        }

        return decodedData;
    }
}
