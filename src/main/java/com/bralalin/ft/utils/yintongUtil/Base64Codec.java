/*
 * Converts bytes to and from standard Base64 text (A–Z, a–z, 0–9, '+', '/', with '=' padding)
 * using two lookup tables that the static initializer fills once and nothing changes afterwards.
 * encode walks the input three bytes at a time, emitting four characters per group, then pads a
 * one- or two-byte tail. decode first compacts whitespace out of a char copy and requires a
 * multiple of four characters. It decodes every group but the last, then decides the output length
 * from the last group's padding. encodeString and decodeString wrap these with UTF-8 conversion
 * and yield null when anything fails.
 */
package com.bralalin.ft.utils.yintongUtil;

import java.io.UnsupportedEncodingException;

/**
 * Base64 encoder and decoder.
 */
public final class Base64Codec
{

    /**
     * Bit count of a two-byte tail left after whole three-byte groups; the one-byte tail is
     * bitsPerByte.
     */
    private static final int twoByteBits = 16;
    private static final int bitsPerByte = 8;
    private static final int bitsPerGroup = bitsPerByte * 3;
    private static final int charsPerGroup = 4;

    /** The Base 64 decoding table. */
    private static final byte[] decodeTable = new byte[128];

    /** Sign bit Mask used to determine sign. */
    private static final int SIGN = -128;
    /** Number of different values an encoded character can have. */
    private static final int encodeAlphabetSize = 64;
    /** Number of characters in the ASCII table. */
    private static final int asciiTableSize = 128;

    /**
     * The base 64 alphabet, as specified by section six of RFC 4648.
     */
    private static final char[] encodeTable = new char[encodeAlphabetSize];

    /** Padding character. */
    private static final char paddingChar = '=';
    /**
     * URL safe flag; this codec always uses the standard alphabet.
     */
    private static final boolean urlSafe = false;

    /**
     * Builds decodeTable (ASCII code to 6-bit value) and encodeTable (6-bit value to character) as
     * exact inverses over the 64 alphabet characters.
     */
    static
    {
        int index;
        int i;
        // setup decode table
        for (index = 0; index < asciiTableSize; index++)
        {
            // Every code starts at -1 so isBase64Char rejects it unless a loop below assigns it;
            // '=' stays -1 and is recognised only by isPadding.
            decodeTable[index] = -1;
        }
        for (index = 'Z'; index >= 'A'; index--)
        {
            // Maps 'A'..'Z' to 0..25, e.g. 'C' becomes 2.
            decodeTable[index] = (byte) (index - 'A');
        }
        for (index = 'z'; index >= 'a'; index--)
        {
            // Maps 'a'..'z' to 26..51.
            decodeTable[index] = (byte) (index - 'a' + 26);
        }
        for (index = '9'; index >= '0'; index--)
        {
            // Maps '0'..'9' to 52..61.
            decodeTable[index] = (byte) (index - '0' + 52);
        }
        decodeTable['+'] = 62;
        decodeTable['/'] = 63;

        for (index = 0; index <= 25; index++)
        {
            encodeTable[index] = (char) ('A' + index);
        }
        for (index = 26, i = 0; index <= 51; index++, i++)
        {
            encodeTable[index] = (char) ('a' + i);
        }
        for (index = 52, i = 0; index <= 61; index++, i++)
        {
            encodeTable[index] = (char) ('0' + i);
        }
        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }

    private static boolean isWhitespace(char octect)
    {
        // Only space, CR, LF and tab count; any other control character later fails decoding.
        return (octect == 0x20 || octect == 0xd || octect == 0xa || octect == 0x9);
    }

    private static boolean isPadding(char octect)
    {
        return (octect == paddingChar);
    }

    /**
     * The range check must run first, because a char of 128 or more would index past decodeTable's
     * 128 entries.
     */
    private static boolean isBase64Char(char octect)
    {
        // Test against 0x80 prevent sign extension, due to getting this back
        // from a char.
        return (octect < asciiTableSize && decodeTable[octect] != -1);
    }

    /**
     * Encodes an array of bytes into a Base64 string as specified by
     * RFC 4648. The returned string does not have any new line characters.
     *
     * @param binaryData
     *            Array containing binary data to encode
     * @return Base64-encoded data
     */
    public static String encode(byte[] binaryData)
    {
        if (binaryData == null) { return null; }

        int lengthDataBits = binaryData.length * bitsPerByte;
        if (lengthDataBits == 0) { return ""; }

        // The remainder is 0, 8 or 16 bits; e.g. 5 bytes = 40 bits gives 1 full triplet, remainder
        // 16, so 2 quartets and 8 output characters.
        int fewerThan24bits = lengthDataBits % bitsPerGroup;
        int numberTriplets = lengthDataBits / bitsPerGroup;
        int charsPerQuadruple = charsPerGroup;
        int numberQuartet = fewerThan24bits != 0 ? numberTriplets + 1 : numberTriplets;
        char[] encodedData = new char[numberQuartet * charsPerQuadruple];
        byte k, l, b1, b2, b3;

        int encodedIndex = 0;
        int dataIndex = 0;

        for (int i = 0; i < numberTriplets; i++)
        {
            b1 = binaryData[dataIndex++];
            b2 = binaryData[dataIndex++];
            b3 = binaryData[dataIndex++];

            // l keeps b2's low 4 bits and k keeps b1's low 2 bits; they become the high bits of
            // the third and second characters.
            l = (byte) (b2 & 0x0f);
            k = (byte) (b1 & 0x03);

            // >> sign-extends negative bytes, so XOR clears the copied high bits; e.g. b1 = 0xFF:
            // -1 >> 2 is still -1, ^ 0xC0 leaves 0x3F = 63.
            byte val1 = ((b1 & SIGN) == 0) ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xc0);
            byte val2 = ((b2 & SIGN) == 0) ? (byte) (b2 >> 4) : (byte) ((b2) >> 4 ^ 0xf0);
            byte val3 = ((b3 & SIGN) == 0) ? (byte) (b3 >> 6) : (byte) ((b3) >> 6 ^ 0xfc);

            encodedData[encodedIndex++] = encodeTable[val1];
            encodedData[encodedIndex++] = encodeTable[val2 | (k << 4)];
            encodedData[encodedIndex++] = encodeTable[(l << 2) | val3];
            // The fourth character is simply b3's low 6 bits, so no sign handling is needed here.
            encodedData[encodedIndex++] = encodeTable[b3 & 0x3f];
        }

        // form integral number of 6-bit groups
        if (fewerThan24bits == bitsPerByte)
        {
            // One leftover byte yields two characters plus "=="; e.g. 0x4D: val1 = 19 gives 'T', k
            // = 1 gives index 16 'Q', so "TQ==".
            b1 = binaryData[dataIndex];
            k = (byte) (b1 & 0x03);
            byte val1 = ((b1 & SIGN) == 0) ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xc0);
            encodedData[encodedIndex++] = encodeTable[val1];
            encodedData[encodedIndex++] = encodeTable[k << 4];
            encodedData[encodedIndex++] = paddingChar;
            encodedData[encodedIndex++] = paddingChar;

        }
        else if (fewerThan24bits == twoByteBits)
        {
            // Two leftover bytes yield three characters plus one "=", the third holding b2's low 4
            // bits shifted up.
            b1 = binaryData[dataIndex];
            b2 = binaryData[dataIndex + 1];
            l = (byte) (b2 & 0x0f);
            k = (byte) (b1 & 0x03);

            byte val1 = ((b1 & SIGN) == 0) ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xc0);
            byte val2 = ((b2 & SIGN) == 0) ? (byte) (b2 >> 4) : (byte) ((b2) >> 4 ^ 0xf0);

            encodedData[encodedIndex++] = encodeTable[val1];
            encodedData[encodedIndex++] = encodeTable[val2 | (k << 4)];
            encodedData[encodedIndex++] = encodeTable[l << 2];
            encodedData[encodedIndex++] = paddingChar;
        }

        return new String(encodedData);
    }

    /**
     * Decodes Base64 data into octects
     *
     * @param encoding
     *            String containing Base64 data
     * @return Array containind decoded data.
     */
    public static byte[] decode(String encoding)
    {
        if (encoding == null) return null;

        char[] base64Data = encoding.toCharArray();
        // remove white spaces
        int len = stripWhitespace(base64Data);

        // Counts only non-whitespace characters; an empty or all-whitespace string passes here and
        // returns an empty array below.
        if (len % charsPerGroup != 0)
        {
            return null;
        }

        int numberQuadruple = (len / charsPerGroup);
        if (numberQuadruple == 0) return new byte[0];

        char d1, d2, d3, d4;
        byte b1, b2, b3, b4;

        int i = 0;
        int encodedIndex = 0;
        int dataIndex = 0;
        // Sized for full groups; the padded branches below copy into a shorter array instead.
        byte[] decodedData = new byte[numberQuadruple * 3];

        // Stops before the last group because only that one may hold padding.
        for (; i < numberQuadruple - 1; i++)
        {

            // Any character outside the alphabet, including '=' in a middle group, makes the whole
            // decode return null.
            if (!isBase64Char((d1 = base64Data[dataIndex++])) || !isBase64Char((d2 = base64Data[dataIndex++]))
                    || !isBase64Char((d3 = base64Data[dataIndex++])) || !isBase64Char((d4 = base64Data[dataIndex++])))
                return null;// if found "no data" just return null

            b1 = decodeTable[d1];
            b2 = decodeTable[d2];
            b3 = decodeTable[d3];
            b4 = decodeTable[d4];

            // Decoded values are below 64, so b2 >> 4 contributes exactly its top 2 bits.
            decodedData[encodedIndex++] = (byte) (b1 << 2 | b2 >> 4);
            decodedData[encodedIndex++] = (byte) ((b2 & 0xf) << 4 | ((b3 >> 2) & 0xf));
            // The byte cast discards b3's upper bits, keeping only its low 2 bits above b4's 6.
            decodedData[encodedIndex++] = (byte) (b3 << 6 | b4);
        }

        d1 = base64Data[dataIndex++];
        d2 = base64Data[dataIndex++];
        if (!isBase64Char(d1) || !isBase64Char(d2)) return null;// if found "no
                                                                // data"
                                                                // just return
                                                                // null

        b1 = decodeTable[d1];
        b2 = decodeTable[d2];

        d3 = base64Data[dataIndex++];
        d4 = base64Data[dataIndex++];
        if (!isBase64Char(d3) || !isBase64Char(d4))
        {
            // Check if they are PAD characters
            if (isPadding(d3) && isPadding(d4))
            {
                // "xx==" carries 12 bits for one byte; the 4 spare bits of b2 must be zero,
                // otherwise the input is rejected.
                if ((b2 & 0xf) != 0) // last 4 bits should be zero
                    return null;
                // Here i equals numberQuadruple - 1, so i * 3 equals encodedIndex, the bytes
                // already produced.
                byte[] tmp = new byte[i * 3 + 1];
                System.arraycopy(decodedData, 0, tmp, 0, i * 3);
                tmp[encodedIndex] = (byte) (b1 << 2 | b2 >> 4);
                return tmp;
            }
            else if (isBase64Char(d3) && isPadding(d4))
            {
                b3 = decodeTable[d3];
                if ((b3 & 0x3) != 0) // last 2 bits should be zero
                    return null;
                // "xxx=" carries 18 bits for two bytes; b3's 2 spare bits must be zero.
                byte[] tmp = new byte[i * 3 + 2];
                System.arraycopy(decodedData, 0, tmp, 0, i * 3);
                tmp[encodedIndex++] = (byte) (b1 << 2 | b2 >> 4);
                tmp[encodedIndex] = (byte) (((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf));
                return tmp;
            }
            else
            {
                // Covers '=' followed by a data character, or any other invalid character in the
                // last two positions.
                return null;
            }
        }
        else
        { // No PAD e.g 3cQl
            // A final group without padding decodes to three full bytes, filling the preallocated
            // array exactly.
            b3 = decodeTable[d3];
            b4 = decodeTable[d4];
            decodedData[encodedIndex++] = (byte) (b1 << 2 | b2 >> 4);
            decodedData[encodedIndex++] = (byte) (((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf));
            decodedData[encodedIndex++] = (byte) (b3 << 6 | b4);

        }

        return decodedData;
    }

    /**
     * Compacts non-whitespace characters to the front in their original order and returns their
     * count; entries past that count are stale and callers read only up to it.
     */
    private static int stripWhitespace(char[] data)
    {
        int newSize = 0;

        if (data == null) return newSize;

        int len = data.length;

        for (int i = 0; i < len; i++)
        {
            if (!isWhitespace(data[i]))
            {
                data[newSize++] = data[i];
            }
        }
        return newSize;
    }

    public static String encodeString(String str){
    	 byte[] bt = null;
         String result = null;
    	try {
			// "utf-8" is a charset every Java platform must support.
			bt = str.getBytes("utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		// bt remains null only when the conversion above threw.
		if (bt != null) {
			result = encode(bt);
		}
		return result;
    }
    public static String decodeString(String str){
    	byte[] bt = null;
    	String result = null;
    	
    	try {

			

			if (str != null) {

				// decode returns null for malformed input; new String then throws
				// NullPointerException, which the catch below swallows, leaving result null.
				bt = decode(str);

				result = new String(bt, "utf-8");
			}

		} catch (Exception e) {

			e.printStackTrace();

		}
		return result;
    }
}
