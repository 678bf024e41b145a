/*
 * Describes one tagged field and carries its value or values: the tag, a type name, a fixed body
 * length, a byte-order flag and a fill string decide how a value is turned into bytes and back.
 * pack writes each value as a 2-byte tag followed by a body built by the wrapper helper that
 * matches the type. unpack reads one body from a ByteBuffer with the same helper. Templates are
 * configured through the setters, then copied with newInstance before values are added. Repeated
 * setValue or unpack calls collect values into a List, and pack then emits one tag+body record per
 * element.
 */
package com.ixsarex.nms.client.hlr.compositeType;

import com.ixsarex.nms.client.hlr.ResUtil;
import com.ixsarex.nms.client.hlr.keyProcess.shareKeyProcess.byteType.Byte_Wrap;
import com.ixsarex.nms.client.hlr.keyProcess.shareKeyProcess.byteType.UnByte_Wrap;
import com.ixsarex.nms.client.hlr.keyProcess.shareKeyProcess.compressType.HexCompress_Wrap;
import com.ixsarex.nms.client.hlr.keyProcess.shareKeyProcess.compressType.TenCompress_Wrap;
import com.ixsarex.nms.client.hlr.keyProcess.shareKeyProcess.intType.Int_Wrap;
import com.ixsarex.nms.client.hlr.keyProcess.shareKeyProcess.intType.UnInt_Wrap;
import com.ixsarex.nms.client.hlr.keyProcess.shareKeyProcess.ipStringType.IpString_Wrap;
import com.ixsarex.nms.client.hlr.keyProcess.shareKeyProcess.shortType.Short_Wrap;
import com.ixsarex.nms.client.hlr.keyProcess.shareKeyProcess.shortType.UnShort_Wrap;
import com.ixsarex.nms.client.hlr.keyProcess.shareKeyProcess.stringType.String_Wrap;
import com.ixsarex.nms.client.hlr.keyProcess.shareKeyProcess.stringType.TenString_Wrap;
import com.ixsarex.nms.client.hlr.keyProcess.shareKeyProcess.stringType.UTF8String_Wrap;
import com.ixsarex.nms.client.hlr.msgBody.PublicKeyProcess;
import com.ixsarex.nms.client.hlr.msgBody.TLVNestedRecord;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * 组合对象属性 所有属性集中管理
 */
public class CompositeEntityProperty {

    /**
     * TAG字段长度
     */
    protected static final int TAG_LENGTH = 2;

    /**
     * 填充字符（默认为空字符，例如十进制补充时不足部分用的字符）
     */
    private String fillChar = "\0";
    
    /**
     * 属性TAG
     */
    private short tag;

    /**
     * 属性类型
     */
    private String type = "String";

    /**
     * 属性名字
     */
    private String name;

    /**
     * 属性描述
     */
    private String desc;
    
    /**
     * 属性长度
     */
    private int length;
    
    /**
     * 是否高位在前
     */
    private boolean isOrder;
    
    /**
     * 是否是测试
     */
    private boolean isTest;

    /**
     * 对象值
     */
    Object value = null;

    /**
     * 子对象属性
     */
    private List<CompositeEntityProperty> childProperty = null;


    /**
     * clone对象属性填值用
     * @return 对象属性实例
     */
    public CompositeEntityProperty newInstance() {
        // Copies every configuration field but leaves value null, so a stored template can be
        // reused for fresh values; childProperty is copied by reference, so when the template
        // already has children, adding a child to the copy also adds it to the template.
        CompositeEntityProperty newInstace = new CompositeEntityProperty();
        newInstace.name = this.name;
        newInstace.desc = this.desc;
        newInstace.length = this.length;
        newInstace.fillChar = this.fillChar;
        newInstace.tag = this.tag;
        newInstace.type = this.type;
        newInstace.isOrder = this.isOrder;
        newInstace.childProperty = this.childProperty;
        newInstace.isTest = this.isTest;
        return newInstace;
    }

    /**
     * 对属性赋值
     * @param value
     */
    public void replaceValue(Object value) {
        // Overwrites whatever is held, including a list built by setValue or unpack, instead of
        // merging.
        this.value = value;
    }

    /**
     * 当value为空时直接赋值，如果不为空，如果是list就add进去
     * 不是就变成list
     * @param object
     */
    @SuppressWarnings("unchecked")
    public void setValue(Object object) {
        // The first value is stored as is, the second wraps both in a new ArrayList, and later
        // ones are appended: setValue("a"), setValue("b"), setValue("c") gives ["a","b","c"]. If
        // the first value was itself a List, later values are appended into that same list object.
        if (value == null) {
            value = object;
        } else {
            if (value instanceof List) {
                ((List<Object>)value).add(object);
            } else {
                List<Object> objects = new ArrayList<Object>();
                objects.add(value);
                objects.add(object);
                value = objects;
            }
        }
    }

    /**
     * 将值打包成byte[]
     * @return byte[]
     * @throws PackException 打包异常
     */
    @SuppressWarnings("unchecked")
    public byte[] pack() throws PackException {
        // A test property always contributes an empty array, whatever value it holds.
        if (isTest) {
            return new byte[]{};
        }
        if (value instanceof List) {
            List<Object> values = (List<Object>)value;
            // An empty list packs to null, not to an empty array, so callers concatenating results
            // must allow for null.
            if (values.size() < 1) {
                return null;
            }
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            for (Object object : values) {
                try {
                    // Each element is packed with its own tag, so a list becomes repeated tag+body
                    // records one after another. An element that fails stops packing and its
                    // PackException is passed to the caller.
                    bos.write(pack(object));
                } catch (IOException e) {
                    // OutputStream.write(byte[]) declares IOException; here it is printed rather
                    // than rethrown, and packing goes on with the next element.
                    e.printStackTrace();
                } catch (PackException e) {
                    throw e;
                }
            }
            return bos.toByteArray();
        } else {
            // A single value becomes one tag+body record; a null value is rejected inside
            // pack(Object).
            return pack(value);
        }
    }

    /**
     * 将值解包为Object并存入value
     * @param buffer ByteBuffer原始字节流
     * @throws PackException
     */
    @SuppressWarnings("unchecked")
    public void unpack(ByteBuffer buffer) throws PackException {
        // Reads only the body, never a tag, so the buffer must already be positioned past the
        // 2-byte tag that pack writes; calling this once per repeated tag builds the same list
        // shape as setValue.
        Object object = unpackObject(buffer);
        if (value == null) {
            value = object;
        } else {
            if (value instanceof List) {
                ((List<Object>)value).add(object);
            } else {
                List<Object> objects = new ArrayList<Object>();
                objects.add(value);
                objects.add(object);
                value = objects;
            }
        }
    }

    /**
     * 将值解包为Object
     * @param buffer ByteBuffer原始字节流
     * @return Object object对象
     * @throws PackException
     */
    private Object unpackObject(ByteBuffer buffer) throws PackException {
        // A null buffer is rejected before the type is looked at.
        if (buffer == null) {
            throw new PackException(ResUtil.getString("exception02"));
        }

        // Type names are compared case-insensitively, and each fixed-size branch passes length so
        // the helper knows how many bytes belong to the body.
        if ("UTF8String".equalsIgnoreCase(type)) {
            return UTF8String_Wrap.unPackString(buffer, length);
        } else if ("String".equalsIgnoreCase(type)) {
            return String_Wrap.unPackString(buffer, length);
        } else if ("Int".equalsIgnoreCase(type) || "Integer".equalsIgnoreCase(type)) {
            return Int_Wrap.unpackInt(buffer, length, isOrder);
        } else if ("Byte".equalsIgnoreCase(type)) {
            return Byte_Wrap.unpackByte(buffer, length);
        } else if ("ByteArray".equalsIgnoreCase(type)) {
            // Reads exactly length bytes from the current position; if fewer remain,
            // ByteBuffer.get throws BufferUnderflowException, which is not turned into a
            // PackException.
            byte[] retBytes = new byte[length];
            buffer.get(retBytes);
            return retBytes;
        } else if ("unsignByte".equalsIgnoreCase(type)) {
            return UnByte_Wrap.unpackUnByte(buffer, length);
        } else if ("BCD".equalsIgnoreCase(type) || "HexCompress".equalsIgnoreCase(type)) {
            // BCD and HexCompress are two names for the same decoding.
            return HexCompress_Wrap.unpackHexCompress(buffer, length);
        } else if ("TenCompress".equalsIgnoreCase(type)) {
            return TenCompress_Wrap.unpackTenCompress(buffer, length, fillChar);
        } else if ("IpString".equalsIgnoreCase(type)) {
            return IpString_Wrap.unpackIpString(buffer, length);
        } else if ("unsignShort".equalsIgnoreCase(type)) {
            return UnShort_Wrap.unpackUnShort(buffer, length, isOrder);
        } else if ("short".equalsIgnoreCase(type)) {
            return Short_Wrap.unpackShort(buffer, length, isOrder);
        } else if ("unsignInt".equalsIgnoreCase(type)) {
            return UnInt_Wrap.unpackUnInt(buffer, length, isOrder);
        } else if ("TenString".equalsIgnoreCase(type)) {
            return TenString_Wrap.unPackTenString(buffer, length);
        } else if ("tlv_nested".equalsIgnoreCase(type)) {
            // Nested TLV records are decoded by TLVNestedRecord itself, and length is not passed
            // to it.
            return TLVNestedRecord.unPack(buffer);
        } else {
            // 看是否是自定义的类
            Class<?> clazz;
            Object object;
            PublicKeyProcess publicKeyProcess;
            try {
                // Any other type is taken as a fully qualified class name: the class needs a
                // public no-argument constructor and must implement PublicKeyProcess, which
                // decodes itself from this property and the buffer and is then returned as the
                // value.
                clazz = Class.forName(type);
                object = clazz.getConstructor().newInstance();
                if (object instanceof PublicKeyProcess) {
                    publicKeyProcess = (PublicKeyProcess)object;
                    publicKeyProcess.unPack(this, buffer);
                    return publicKeyProcess;
                } else {
                    throw new PackException(ResUtil.getString("exception03") + type);
                }
            } catch (ClassNotFoundException e) {
                throw new PackException(ResUtil.getString("exception03") + type);
            } catch (Exception e) {
                // This catch also takes PackException thrown inside the try, so every failure
                // here, including one raised by unPack, surfaces with the same message with the
                // type appended, and the original cause is not attached.
                throw new PackException(ResUtil.getString("exception03") + type);
            }
        }
    }

    /**
     * 对象属性转换为字节流
     * @param object 被转换对象
     * @return byte[] 字节流消息
     * @throws PackException
     */
    private byte[] pack(Object object) throws PackException {
        // A null value fails with the property name appended to the message.
        if (object == null) {
            throw new PackException(ResUtil.getString("exception04")+ name);
        }

        byte[] bodyBytes = null;
        // String-like types pass the value's toString to the helper together with length and
        // fillChar.
        if ("UTF8String".equalsIgnoreCase(type)) {
            bodyBytes = UTF8String_Wrap.packString(object.toString(), length, fillChar);
        } else if ("String".equalsIgnoreCase(type)) {
            bodyBytes = String_Wrap.packString(object.toString(), length, fillChar);
        } else if ("Int".equalsIgnoreCase(type) || "Integer".equalsIgnoreCase(type)) {
            try {
                // Numeric types parse the value's text, so an Integer, a Long or a numeric String
                // all work; Int parses as long, so "4294967295" is accepted here, and any parse or
                // helper error is wrapped in PackException.
                bodyBytes = Int_Wrap.packInt(Long.parseLong(object.toString()), length, isOrder);
            } catch (Throwable e) {
                throw new PackException(e);
            }
        } else if ("Byte".equalsIgnoreCase(type)) {
            try {
                bodyBytes = Byte_Wrap.packByte(Integer.parseInt(object.toString()), length);
            } catch (Throwable e) {
                throw new PackException(e);
            }
        } else if ("ByteArray".equalsIgnoreCase(type)) {
            if (object instanceof byte[]) {
                byte[] temp = (byte[])object;
                if (temp.length > this.length) {
                    throw new PackException(ResUtil.getString("exception05"));
                }
                // Shorter arrays are zero-padded on the right to the fixed length: with length 4,
                // {1,2} becomes {1,2,0,0}; a longer array is rejected above.
                bodyBytes = new byte[this.length];
                System.arraycopy(temp, 0, bodyBytes, 0, temp.length);
            } else {
                throw new PackException(ResUtil.getString("exception06"));
            }
        } else if ("unsignByte".equalsIgnoreCase(type)) {
            try {
                // The text is parsed as a short and then cast to byte, so 255 becomes (byte)-1
                // with bit pattern 0xFF, while a number outside the short range fails to parse.
                bodyBytes = UnByte_Wrap.packUnByte((byte)Short.parseShort(object.toString()), length);
            } catch (Throwable e) {
                throw new PackException(e);
            }
        } else if ("BCD".equalsIgnoreCase(type) || "HexCompress".equalsIgnoreCase(type)) {
            bodyBytes = HexCompress_Wrap.packHexCompress(object.toString(), length);
        } else if ("TenCompress".equalsIgnoreCase(type)) {
            bodyBytes = TenCompress_Wrap.packTenCompress(object.toString(), length, fillChar);
        } else if ("IpString".equalsIgnoreCase(type)) {
            bodyBytes = IpString_Wrap.packIpString(object.toString(), length);
        } else if ("short".equalsIgnoreCase(type)) {
            try {
                bodyBytes = Short_Wrap.packShort(Integer.parseInt(object.toString()), length, isOrder);
            } catch (Throwable e) {
                throw new PackException(e);
            }
        } else if ("unsignShort".equalsIgnoreCase(type)) {
            try {
                // The parsed int is cast to short, so 65535 becomes (short)-1 with bit pattern
                // 0xFFFF.
                bodyBytes = UnShort_Wrap.packUnShort((short)Integer.parseInt(object.toString()), length, isOrder);
            } catch (Throwable e) {
                throw new PackException(e);
            }
        } else if ("unsignInt".equalsIgnoreCase(type)) {
            try {
                // Parsed with Integer.parseInt, so for example 3000000000 throws
                // NumberFormatException and is wrapped in PackException.
                bodyBytes = UnInt_Wrap.packUnInt(Integer.parseInt(object.toString()), length, isOrder);
            } catch (Throwable e) {
                throw new PackException(e);
            }
        } else if ("TenString".equalsIgnoreCase(type)) {
            bodyBytes = TenString_Wrap.packTenString(object.toString(), length, fillChar);
        } else if ("tlv_nested".equalsIgnoreCase(type)) {
            try {
                // The value must already be a TLVNestedRecord; any other object gives a
                // ClassCastException, which is wrapped in PackException.
                bodyBytes = ((TLVNestedRecord)object).pack();
            } catch (Throwable e) {
                throw new PackException(e);
            }
        } else {
            // Class-name types that unpack can handle through reflection are not handled here;
            // every type not listed above fails when packing.
            throw new PackException(ResUtil.getString("exception03") + type);
        }
       
        // The record is the tag followed by the body, e.g. a 4-byte body gives a 6-byte array; the
        // allocation assumes orderShort returns exactly TAG_LENGTH bytes, otherwise put overflows.
        ByteBuffer byteBuffer = ByteBuffer.allocate(TAG_LENGTH + bodyBytes.length);
        byteBuffer.put(PublicKeyProcess.orderShort(tag));
        byteBuffer.put(bodyBytes);
        return byteBuffer.array();
    }

    /**
     * 增加子属性对象
     * @param property
     */
    public void addChildProperty(CompositeEntityProperty property) {
        // The child list is created on first use, so getChildProperty returns null until a child
        // is added.
        if (null == childProperty) {
            childProperty = new ArrayList<CompositeEntityProperty>();
        }
        childProperty.add(property);
    }

    /**
     * getter of desc
     * @return String desc
     */
    public String getDesc() {
        return desc;
    }

    /**
     * setter of desc
     * @param desc
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * getter of fillChar
     * @return String fillChar
     */
    public String getFillChar() {
        return fillChar;
    }

    /**
     * setter of fillChar
     * @param fillChar
     */
    public void setFillChar(String fillChar) {
        // The fill string is passed to the String, UTF8String, TenCompress and TenString packers
        // and to the TenCompress unpacker.
        this.fillChar = fillChar;
    }

    /**
     * getter of length
     * @return int length
     */
    public int getLength() {
        return length;
    }

    /**
     * setter of length
     * @param length
     */
    public void setLength(int length) {
        // Every fixed-size pack and unpack branch uses this as the body size; tlv_nested does not.
        this.length = length;
    }

    /**
     * getter of name
     * @return String name
     */
    public String getName() {
        return name;
    }

    /**
     * setter of name
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * getter of tag
     * @return short tag
     */
    public short getTag() {
        return tag;
    }

    /**
     * setter of tag
     * @param tag
     */
    public void setTag(short tag) {
        this.tag = tag;
    }

    /**
     * getter of type
     * @return String type
     */
    public String getType() {
        return type;
    }

    /**
     * setter of type
     * @param type
     */
    public void setType(String type) {
        // Matched case-insensitively by pack and unpackObject; an unlisted name that is not a
        // loadable PublicKeyProcess class makes both fail.
        this.type = type;
    }
    
    /**
     * getter of isOrder
     * @return boolean isOrder
     */
    public boolean isOrder() {
        return isOrder;
    }

    /**
     * setter of isOrder
     * @param isOrder
     */
    public void setOrder(boolean isOrder) {
        // Passed only to the Int, short, unsignShort and unsignInt helpers.
        this.isOrder = isOrder;
    }

    /**
     * getter of childProperty
     * @return List<CompositeEntityProperty> childProperty
     */
    public List<CompositeEntityProperty> getChildProperty() {
        // Returns the live list, or null when no child has been added.
        return childProperty;
    }

    /**
     * getter of value
     * @return Object value
     */
    public Object getValue() {
        // Holds null, a single value, or a List after repeated setValue or unpack calls.
        return value;
    }

    /**
     * 设置是否是测试表
     * @param isTest
     */
    public void setTest(boolean isTest) {
        this.isTest = isTest;
    }

}
