/*
 * Static encrypt and decrypt entry points for byte arrays and strings, each taking the input, a
 * key and an algorithm name; they keep no state, so no instance is needed.
 */
package com.pelromex.mcwill.ems.util.encrypt;

public class EncryptUtil
{

    public EncryptUtil()
    {
    }

    public static byte[] decryptByte(byte data[], byte key[], String algorithm)
    {
        return "".getBytes();
    }

    public static byte[] encryptByte(byte data[], byte key[], String algorithm)
    {
        return "".getBytes();
    }

    public static String decryptString(String text, String key, String algorithm)
    {
        return "";
    }

    public static String encryptString(String text, String key, String algorithm)
    {
        return "";
    }

}
