/*
 * Signed 16-bit field codec built on ShortWrapPublic. It packs an int as a short, and it unpacks
 * to either an int or a decimal string.
 */
package com.ixsarex.nms.client.hlr.keyProcess.shareKeyProcess.shortType;

import com.ixsarex.nms.client.hlr.util.UnsignedNumberConvert;

import java.nio.ByteBuffer;

public class Short_Wrap extends ShortWrapPublic {

    public static byte[] packShort(int data, int len, boolean local) {
        // The int is narrowed to a short through UnsignedNumberConvert before the byte order is
        // applied.
        byte b[] = packUnShortPublic(UnsignedNumberConvert.getSignedShortInBytes(data), len, local);
        return b;
    }

    public static int unpackShort_int(ByteBuffer src, int len, boolean local) throws NullPointerException {
        ByteBuffer buffer = unpackShortPublic(src, len, local);
        // getShort is signed and widens to int by sign extension, so the bytes FF FF read back as
        // -1.
        int c = buffer.getShort(0);
        return c;
    }

    public static String unpackShort(ByteBuffer src, int len, boolean local) throws NullPointerException {
        ByteBuffer buffer = unpackShortPublic(src, len, local);
        String c = String.valueOf(buffer.getShort(0));
        return c;
    }

}
