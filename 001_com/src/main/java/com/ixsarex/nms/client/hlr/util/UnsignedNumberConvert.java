/*
 * Converts between Java's signed byte, short and int and their unsigned values, which are held in
 * the next wider type. It does this by adding or subtracting 2^8, 2^16 or 2^32 across the sign
 * boundary.
 */
package com.ixsarex.nms.client.hlr.util;

public final class UnsignedNumberConvert {
    public static byte getSignedByteInBytes(int bytevalue) {
        // Values above 127, the largest byte, wrap by subtracting 256, so 200 becomes -56.
        byte segment = 0x00;
        // 首先判断取值范围是否正确，一位数据的取值范围是-128到127
        if (bytevalue > (byte) 0x7F)
            segment = (byte) (bytevalue - 256);
        else
            segment = (byte) bytevalue;
        return segment;
    }

    public static short getSignedShortInBytes(int bytevalue) {
        // Values above 32767 wrap by subtracting 65536, so 40000 becomes -25536.
        short segment = 0; // 2个字节，是两位Byte 表示
        // 首先判断取值范围是否正确，二位数据的取值范围是0到65535
        if (bytevalue > 0x7FFF)
            segment = (short) (bytevalue - 65536);
        else
            segment = (short) bytevalue;
        return segment;
    }

    public static int getSignedIntegerInBytes(long bytevalue) {
        // Values above 2147483647 wrap by subtracting 4294967296, so 3000000000 becomes
        // -1294967296.
        int segment = 0; // 4个字节，是四位Byte 表示
        // 首先判断取值范围是否正确，四位数据的取值范围是0到4294967295
        if (bytevalue > 2147483647L)
            segment = (int) (bytevalue - 4294967296L);
        else
            segment = (int) bytevalue;
        return segment;

    }

    //以下函数用于getUnsignedXXX系列函数因为Java的基本类型没有Unsigned类型，
    //因此只好用较高层次的类型表达它
    public static int getUnsignedByteInBytes(byte vb) {
        int realvalue = (int) vb;
        // Negative bytes gain 256, so -56 becomes 200.
        if (realvalue < 0)
            realvalue += 256;
        return realvalue;
    }

    public static int getUnsignedShortInBytes(short sb) {
        int realvalue = (int) sb;
        // Negative shorts gain 65536, so -1 becomes 65535.
        if (realvalue < 0)
            realvalue += 65536;
        return realvalue;
    }

    public static long getUnsignedIntegerInBytes(int ib) {
        long realvalue = (long) ib;
        // Negative ints gain 4294967296, so -1 becomes 4294967295.
        if (realvalue < 0)
            realvalue += 4294967296L;
        return realvalue;
    }
}
