package sdk.store.core.legacy.impl;

/**
 * Hexadecimal encoder and decoder.
 */
public class HexCodec {
    /**
     * Hex digits.
     */
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Converts the specified byte array into a hex string form.
     *
     * @param bytes the byte array, not null.
     * @return the hexadecimal string
     */
    public static String toHex(byte[] bytes) {
        // Two characters per byte; an empty array gives an empty string.
        final StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The shift sign-extends negative bytes, and the mask keeps only the high nibble. For
            // example, (byte) 0xA5 is -91, and -91 >> 4 & 0x0F is 10, giving 'A' and then '5'.
            builder.append(HEX_DIGITS[(b >> 4) & 0x0F]);
            builder.append(HEX_DIGITS[b & 0x0F]);
        }
        return builder.toString();
    }

    /**
     * Converts the specified hex-encoded string to byte array.
     *
     * @param hexChars hexChars to decode
     * @return byte array of data
     */
    private static byte[] fromHexChars(char[] hexChars) {
        // Checking the length first keeps hexChars[++i] inside the array.
        if ((hexChars.length & 1) != 0) {
            throw new IllegalArgumentException("Odd number of characters.");
        }

        final byte[] bytes = new byte[hexChars.length >> 1];
        int i = 0, j = 0;
        while (i < hexChars.length) {
            // Character.digit accepts both cases, so "a5" and "A5" decode to the same byte.
            int x = Character.digit(hexChars[i], 16);
            if (x == -1) {
                throw new IllegalArgumentException("Illegal hexadecimal character at index " + i);
            }
            // On failure the reported index is that of the second character of the pair.
            int y = Character.digit(hexChars[++i], 16);
            if (y == -1) {
                throw new IllegalArgumentException("Illegal hexadecimal character at index " + i);
            }
            // For example, x = 10 and y = 5 give 0xA5, stored as -91.
            bytes[j++] = (byte) (((x << 4) | y) & 0xFF);
            ++i;
        }
        return bytes;
    }

    /**
     * Converts the specified hex-encoded string to byte array.
     *
     * @param hex the hex string to decode, not null.
     * @return the byte array of the specified hex string.
     */
    public static byte[] fromHex(String hex) {
        return fromHexChars(hex.toCharArray());
    }
}
