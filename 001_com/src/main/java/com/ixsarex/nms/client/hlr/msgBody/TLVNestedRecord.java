/*
 * Builds and parses a length-prefixed record whose body is a run of tagged properties. pack
 * encodes each map entry through a property created by its name, then prefixes the body with its
 * byte count in two bytes. unPack reads that count, slices out the body and decodes each property
 * by tag into a new instance's map.
 */
package com.ixsarex.nms.client.hlr.msgBody;

import com.ixsarex.nms.client.hlr.ResUtil;
import com.ixsarex.nms.client.hlr.compositeType.CompositeEntityProperty;
import com.ixsarex.nms.client.hlr.compositeType.PackException;
import com.ixsarex.nms.client.hlr.compositeType.PropertyConfig;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class TLVNestedRecord {

    // 长度字段的长度定义
    public static final int LENGH_LEN = 2;
    private Map<String, Object> valueMap = new HashMap<String, Object>();

    public byte[] pack() throws Exception {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Entries are emitted in HashMap iteration order, which is unspecified.
        String[] strKeySet = valueMap.keySet().toArray(new String[] {});
        for (int i = 0; i < strKeySet.length; i++) {
            Object value = valueMap.get(strKeySet[i]);
            CompositeEntityProperty property = PropertyConfig.newInstance()
                    .createProperty(strKeySet[i]);
            property.setValue(value);
            baos.write(property.pack());
        }
        byte[] bodyBytes = baos.toByteArray();
        ByteBuffer bb = ByteBuffer.allocate(LENGH_LEN + bodyBytes.length);
        // The length is cast to short and written big-endian, so a body must stay within 32767
        // bytes to read back correctly.
        bb.put(PublicKeyProcess.orderShort((short) bodyBytes.length));
        bb.put(bodyBytes);
        return bb.array();
    }

    public static TLVNestedRecord unPack(ByteBuffer bb) throws PackException {

        TLVNestedRecord nestedRecord = new TLVNestedRecord();
        try {
            short len = bb.getShort();
            byte[] dst = new byte[len];
            // Consumes exactly the declared length from the caller's buffer, leaving it positioned
            // just after this record.
            bb.get(dst, 0, len);
            ByteBuffer unBB = ByteBuffer.wrap(dst);
            while (unBB.position() != unBB.capacity()) {
                short dataType = unBB.getShort();
                CompositeEntityProperty prop = PropertyConfig.newInstance()
                        .createProperty(dataType);
                if (prop == null) {
                    // An unknown tag aborts the whole record. Failures of any kind reach the
                    // caller as PackException.
                    throw new PackException(ResUtil.getStrRes("PublicKeyProcess.0")
                            + ",type=" + dataType);
                }
                prop.unpack(unBB);
                // If a tag repeats, only its last value is kept.
                nestedRecord.valueMap.put(prop.getName(), prop.getValue());

            }
        } catch (Exception ex) {
            throw new PackException(ex);
        }
        return nestedRecord;

    }

    public Object getValue(String key) {
        return valueMap.get(key);
    }

    public void setValue(String key, Object valueObj) {
        valueMap.put(key, valueObj);
    }

}
