/*
 * Holds named field values in a map and converts them to and from a sequence of tagged binary
 * properties. It also offers static helpers for byte order, charset and hex-digit conversion.
 * Callers fill the map with addValue or addValueToList. pack then walks the child properties of a
 * composite definition and emits one packed property for each child whose name has a value. unPack
 * does the reverse: it reads tags from a buffer and stores each decoded value under its property
 * name. The map is the only instance state, and copyTo duplicates it into another instance.
 */
package com.ixsarex.nms.client.hlr.msgBody;

import com.ixsarex.nms.client.hlr.ResUtil;
import com.ixsarex.nms.client.hlr.compositeType.CompositeEntityProperty;
import com.ixsarex.nms.client.hlr.compositeType.PackException;
import com.ixsarex.nms.client.hlr.compositeType.PropertyConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublicKeyProcess {

    protected static final int TAG_LENGTH = 2;

    /**
     * Keyed by property name. A value is either a single object or a List, when the same name was
     * added more than once through addValueToList.
     */
    private Map valueMap = new HashMap();

    public void copyTo(PublicKeyProcess msgBodyH) {
        // Copying into itself or into null does nothing. Otherwise the target's entries are
        // replaced, and the values themselves, lists included, are shared with the target rather
        // than copied.
        if (msgBodyH == this || msgBodyH == null) {
            return;
        }
        msgBodyH.valueMap.clear();
        msgBodyH.valueMap.putAll(valueMap);
    }

    public void addValue(String key, Object value) {
        valueMap.put(key, value);
    }

    public void addValueToList(String key, Object value) {
        // The first value for a key is stored as is, and the second turns the entry into a
        // two-element ArrayList. Later values are appended, so three calls with a, b, c leave [a,
        // b, c]. An existing List, even one stored by addValue, receives the value directly.
        Object object = valueMap.get(key);
        if (object == null) {
            valueMap.put(key, value);
        } else if (object instanceof List) {
            List list = (List)object;
            list.add(value);
        } else {
            List list = new ArrayList();
            list.add(object);
            list.add(value);
            valueMap.put(key, list);
        }

    }

    public String getValue(String key) {
        // For a repeated key this returns the list's toString, not a single element.
        return valueMap.get(key) != null ? valueMap.get(key).toString() : null;
    }

    public Object getObjValue(String key) {
        return valueMap.get(key) != null ? valueMap.get(key) : null;
    }

    public byte[] pack(CompositeEntityProperty compositeProperty) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Output follows the child order of the composite definition, not map order. Children
            // without a value are skipped, so an empty map gives an empty array.
            for (CompositeEntityProperty property : compositeProperty.getChildProperty()) {
                Object value = valueMap.get(property.getName());
                if (value == null) {
                    continue;
                }
                // A fresh property is built from the child's tag, so the definition object itself
                // is never given a value.
                CompositeEntityProperty prop = PropertyConfig.newInstance().createProperty(property.getTag());

                prop.setValue(value);

                byte[] bytes = prop.pack();

                try {
                    baos.write(bytes);
                } catch (IOException iOException) {
                    iOException.printStackTrace();
                }
            }

        } catch (PackException e) {
            // A pack failure ends the loop, and the bytes written so far are still returned.
            e.printStackTrace();

        }
        return baos.toByteArray();
    }

    public void unPack(CompositeEntityProperty compositeProperty, ByteBuffer bb) {
        try {
            try{
                // Reads until the position reaches the buffer's capacity, not its limit.
                while (bb.position() != bb.capacity()) {
                    int index = bb.position();
                    short dataType = bb.getShort();
                    boolean flag = false;
                    CompositeEntityProperty prop = null;
                    for (CompositeEntityProperty property : compositeProperty.getChildProperty()) {
                        if (property.getTag() == dataType) {
                            flag = true;
                            prop = property.newInstance();
                            break;
                        }
                    }
                    // A tag that is not among the children is pushed back by rewinding to its
                    // start, so the caller can read it again from the same position.
                    if (!flag) {
                        bb.position(index);
                        return;
                    }
                    if (prop == null) {
                        throw new PackException(ResUtil.getStrRes("PublicKeyProcess.0") + ",type=" + dataType);
                    }

                    prop.unpack(bb);
                    // Repeated tags collect into a list under one name through addValueToList.
                    addValueToList(prop.getName(), prop.getValue());
                }
            }catch (Exception ex) {
               throw new PackException(ex);
           }
        } catch (Exception ex) {
            // Any read failure is printed and the method returns normally, leaving the buffer
            // wherever reading stopped.
            ex.printStackTrace();
        }
    }

    // 把short类型转换成字节数组
    public static byte[] orderShort(short value) {

        ByteBuffer bb = ByteBuffer.allocate(2);
        bb.putShort(value);
        // The order is changed only after the value is written, so the returned array is
        // big-endian: 258 gives {1, 2}.
        bb.order(ByteOrder.LITTLE_ENDIAN);
        return bb.array();
    }

    // 把int类型转换成字节数组
    public static byte[] orderInt(int value) {
        ByteBuffer bb = ByteBuffer.allocate(4);
        bb.putInt(value);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        // Works like orderShort, so 258 gives {0, 0, 1, 2}.
        return bb.array();
    }

    // 把String转换为byte
    public static byte String2Byte(String tmp) {
        // Parses decimal text. Values outside -128 to 127, or non-numeric text, throw
        // NumberFormatException.
        byte b = Byte.valueOf(tmp).byteValue();
        return b;

    }

    // 把String转换为short
    public static short String2Short(String tmp) {
        // Parses decimal text. Values outside -32768 to 32767, or non-numeric text, throw
        // NumberFormatException.
        short b = Short.valueOf(tmp).shortValue();
        return b;

    }

    public static String toCorbaEncode(String strData) {
        try {
            if (strData == null) {
                return "";
            }
            // Encodes with the charset named by file.encoding, then reads each byte back as one
            // ISO-8859-1 char, so every char of the result carries one raw byte. Null input or a
            // failure gives an empty string.
            return new String(strData.getBytes(System.getProperty("file.encoding")),
                    "ISO8859_1");
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    public static String toUTF8Encode(String strData) {
        try {
            if (strData == null) {
                return "";
            }
            // Encodes with the default charset and decodes the bytes as UTF-8. Null input or a
            // failure gives an empty string.
            return new String(strData.getBytes(), "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    public static String toUTF8Decode(byte[] bytes) {
        try {
            if (bytes == null) {
                return "";
            }
            String ret = new String(bytes, "UTF-8");
            if (ret.indexOf("天下") >= 0) {
                System.out.print(ret);
            }
            return ret;
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    public static String toCorbaDecode(byte[] bytes) {
        try {
            if (bytes == null) {
                return "";
            }
            String temp = new String(bytes);
            // Decodes with the charset named by file.encoding, the counterpart of toCorbaEncode.
            return new String(bytes, System.getProperty("file.encoding"));
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    public static String joinTwoString(String head, String tail) {
        // An empty tail returns head, two non-empty strings are concatenated, and an empty head
        // returns tail. tail must be non-null, and head must be non-null whenever tail is
        // non-empty.
        if (tail.equals("")) {
            return head;
        }
        if (!head.equals("") && !tail.equals("")) {

            StringBuffer buff = new StringBuffer("");
            buff.append(head);
            buff.append(tail);
            return buff.toString();
        } else if (head.equals("")) {
            return tail;
        } else {
            return "";
        }
    }

    public static byte charToByte(char c) {
        int tmp=0;
        // Maps a hex digit in either case to 0 to 15, so 'B' gives 11. Any other char gives 0.
        switch (c) {
        case '0':
            tmp=0;
            break;
        case '1':
            tmp=1;
            break;
        case '2':
            tmp=2;
            break;
        case '3':
            tmp=3;
            break;
        case '4':
            tmp=4;
            break;
        case '5':
            tmp=5;
            break;
        case '6':
            tmp=6;
            break;
        case '7':
            tmp=7;
            break;
        case '8':
            tmp=8;
            break;
        case '9':
            tmp=9;
            break;
        case 'a':
        case 'A':
            tmp=10;
            break;
        case 'b':
        case 'B':
            tmp=11;
            break;
        case 'c':
        case 'C':
            tmp=12;
            break;
        case 'd':
        case 'D':
            tmp=13;
            break;
        case 'e':
        case 'E':
            tmp=14;
            break;
        case 'f':
        case 'F':
            tmp=15;
            break;
       

        }

        return (byte) tmp;
    }

    public static char byteToChar(byte b) {
        int tmp=48;
        // Inverse of charToByte using lowercase letters, so 11 gives 'b'. Values outside 0 to 15
        // give '0'.
        switch (b) {
        case 0:
            tmp=48;
            break;
        case 1:
            tmp=49;
            break;
        case 2:
            tmp=50;
            break;
        case 3:
            tmp=51;
            break;
        case 4:
            tmp=52;
            break;
        case 5:
            tmp=53;
            break;
        case 6:
            tmp=54;
            break;
        case 7:
            tmp=55;
            break;
        case 8:
            tmp=56;
            break;
        case 9:
            tmp=57;
            break;
        case 10:        
            tmp=97;
            break;
        case 11:        
            tmp=98;
            break;
        case 12:        
            tmp=99;
            break;
        case 13:        
            tmp=100;
            break;
        case 14:        
            tmp=101;
            break;
        case 15:        
            tmp=102;
            break;
       

        }

        return (char) tmp;
    }

}
