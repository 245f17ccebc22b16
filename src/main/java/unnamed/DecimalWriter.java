/*
 * Writes the decimal ASCII digits of a number into a byte array, using tables of powers of ten
 * built once in the static block.
 */
package unnamed;

public abstract class DecimalWriter {
    public static final long[] powersOfTenLong = new long[19];
    public static final int[] powersOfTenInt = new int[10];

    /**
     * Writes one digit per power from 10^startDiv down to 10^0 and returns the offset after the
     * last byte. value must be below 10^(startDiv+1) so each digit stays 0 to 9. Long division
     * runs while the value or power exceeds int range, and int division handles the rest. When
     * outputLeadingZeros is true, writing stops once the remainder reaches zero: 120 with startDiv
     * 2 gives "12", and gives "120" when false.
     */
    public static int writeDigits(long value, byte[] buf, int startDiv, int startOffset, boolean outputLeadingZeros) {
        int div = startDiv;
        int offset = startOffset;

        while ((value > Integer.MAX_VALUE || div > 9) && (!outputLeadingZeros || value > 0L)) {
            long divisor = powersOfTenLong[div];
            long digit = value / divisor;
            value -= divisor * digit;
            buf[offset] = (byte) ((int) (digit + 48L));
            --div;
            ++offset;
        }

        int value2 = (int) value;

        while (div >= 0 && (!outputLeadingZeros || value2 > 0)) {
            int divisor2 = powersOfTenInt[div];
            int digit2 = value2 / divisor2;
            value2 -= divisor2 * digit2;
            buf[offset] = (byte) (digit2 + 48);
            --div;
            ++offset;
        }

        return offset;
    }

    static {
        // The long table holds 10^0 to 10^18 and the int table 10^0 to 10^9, the largest powers
        // each type can hold.
        powersOfTenLong[0] = 1L;

        int i;
        for(i = 1; i < DecimalWriter.powersOfTenLong.length; ++i) {
            DecimalWriter.powersOfTenLong[i] = 10L * DecimalWriter.powersOfTenLong[i - 1];
        }

        powersOfTenInt[0] = 1;

        for(i = 1; i < DecimalWriter.powersOfTenInt.length; ++i) {
            DecimalWriter.powersOfTenInt[i] = 10 * DecimalWriter.powersOfTenInt[i - 1];
        }

    }
}
