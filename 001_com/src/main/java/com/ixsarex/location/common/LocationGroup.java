/*
 * Carries one user group's location-reporting settings and converts them to and from a byte
 * packet. encode writes four numbers through one LongObject: group number, start control, workday
 * mask and interval. It then writes three strings through one StringObject: group name, start time
 * and end time. Each call's returned offset starts the next field, and decode reads the fields
 * back in that same order, so the two methods must change together. locWorkDay is a seven-bit
 * weekday mask, set by setLocationWorkday and read by IsLocationWorkDay, with day 7 in bit 0 and
 * days 1 to 6 in bits 1 to 6.
 */
package com.ixsarex.location.common;

import com.ixsarex.common.udp.Exception.DecodeException;
import com.ixsarex.common.udp.Exception.EncodeException;
import com.ixsarex.common.udp.service.Codeable;
import com.ixsarex.common.udp.util.TagUtil;
import com.ixsarex.location.common.codemode.LongObject;
import com.ixsarex.location.common.codemode.StringObject;

import java.util.ResourceBundle;

/**
 * 用户组的 位置定位相关信息
 * 
 */

public class LocationGroup implements Codeable {
    /**
     * Group number, written at width 4 by encode and printed as GroupNo.
     */
    private int userGroupNo;
    private String userGroupName;
    /**
     * Start-control flag, written at width 1 by encode and printed as StartLocation by toString.
     */
    private int groupLocStartControl;
    /**
     * Start and end times are kept as strings, such as 20:20:30 in main, and are encoded after the
     * group name.
     */
    private String locStartTime;
    private String locEndTime;
    /**
     * Weekday bitmask with day 7 in bit 0 and day N in bit N for N from 1 to 6, written at width
     * 1; 127 marks all seven days.
     */
    private int locWorkDay;
    /**
     * Interval, written at width 8 by encode.
     */
    private long locInterval;

    public long getLocInterval() {
        return locInterval;
    }

    public void setLocInterval(long locInterval) {
        this.locInterval = locInterval;
    }

    public int getLocWorkDay() {
        return locWorkDay;
    }

    public void setLocWorkDay(int locWorkDay) {
        this.locWorkDay = locWorkDay;
    }

    public void LocationGroup() {
        groupLocStartControl = 0;
    }

    /**
     * 解码
     * 
     * @param pack 解码数据包
     * @param start 开始位置
     * @return 解码结束 pack数据包中的下标
     */
    public int decode(byte[] pack, int start) throws DecodeException {
        // Each decode call returns the offset just past its field, and that offset starts the next
        // read, so the order of the statements here is the order on the wire.
        int offset = start;
        LongObject longObject = new LongObject();

        offset = longObject.decode(pack, offset);
        // Values come back from LongObject as long and are cast down to the int fields.
        userGroupNo = (int) longObject.getValue();

        offset = longObject.decode(pack, offset);
        groupLocStartControl = (int) longObject.getValue();

        offset = longObject.decode(pack, offset);
        locWorkDay = (int) longObject.getValue();
        offset = longObject.decode(pack, offset);
        locInterval = (int) longObject.getValue();

        // The three strings follow the four numbers, in the same order encode writes them.
        StringObject stringObject = new StringObject();

        offset = stringObject.decode(pack, offset);
        userGroupName = stringObject.getValue();

        offset = stringObject.decode(pack, offset);
        locStartTime = stringObject.getValue();

        offset = stringObject.decode(pack, offset);
        locEndTime = stringObject.getValue();

        // The returned offset lets a caller decode whatever follows this group in the same packet.
        return offset;
    }

    /**
     * 编码
     * 
     * @param pack 接收编码 的数据包
     * @param start 开始位置
     * @return 编码结束位置 pack中的下标
     */
    public int encode(byte[] pack, int start) throws EncodeException {
        // One LongObject is reused, and setLength before each encode picks that field's width: 4,
        // 1, 1 and 8 bytes in turn.
        int offset = start;
        LongObject longObject = new LongObject();
        longObject.setValue(userGroupNo);
        longObject.setLength(4);
        offset = longObject.encode(pack, offset);
        longObject.setValue(groupLocStartControl);
        longObject.setLength(1);
        offset = longObject.encode(pack, offset);
        longObject.setValue(locWorkDay);
        longObject.setLength(1);
        offset = longObject.encode(pack, offset);
        longObject.setValue(locInterval);
        longObject.setLength(8);
        offset = longObject.encode(pack, offset);

        // The strings go through one reused StringObject with no width set, each starting where
        // the previous field ended.
        StringObject stringObject = new StringObject();
        stringObject.setValue(userGroupName);
        offset = stringObject.encode(pack, offset);
        stringObject.setValue(locStartTime);
        offset = stringObject.encode(pack, offset);
        stringObject.setValue(locEndTime);
        offset = stringObject.encode(pack, offset);

        // Offset just past locEndTime, where the next encoded item can start.
        return offset;
    }

    /**
     * 获取长度
     * 
     * @return 长度
     */
    public int getLength() {
        // Adds a fixed 22 to the lengths of the three strings, each measured by loading it into
        // one reused StringObject.
        int len = 0;
        len = len + 22;
        StringObject stringObject = new StringObject();

        stringObject.setValue(userGroupName);
        len = len + stringObject.getLength();

        stringObject.setValue(locStartTime);
        len = len + stringObject.getLength();

        stringObject.setValue(locEndTime);
        len = len + stringObject.getLength();

        return len;
    }

    public int getUserGroupNo() {
        return userGroupNo;
    }

    public void setUserGroupNo(int userGroupNo) {
        this.userGroupNo = userGroupNo;
    }

    public String getUserGroupName() {
        return userGroupName;
    }

    public void setUserGroupName(String userGroupName) {
        this.userGroupName = userGroupName;
    }

    public int getGroupLocStartControl() {
        return groupLocStartControl;
    }

    public void setGroupLocStartControl(int groupLocStartControl) {
        this.groupLocStartControl = groupLocStartControl;
    }

    public String getLocStartTime() {
        return locStartTime;
    }

    public void setLocStartTime(String locStartTime) {
        this.locStartTime = locStartTime;
    }

    public String getLocEndTime() {
        return locEndTime;
    }

    public void setLocEndTime(String locEndTime) {
        this.locEndTime = locEndTime;
    }

    /**
     * Copies all seven fields into the given group, so the target ends up with the same settings;
     * a null target is ignored.
     */
    public void assignTo(LocationGroup group) {
        if (null == group) {
            return;
        }

        group.setGroupLocStartControl(groupLocStartControl);
        group.setLocEndTime(locEndTime);
        group.setLocStartTime(locStartTime);
        group.setLocWorkDay(locWorkDay);
        group.setUserGroupName(userGroupName);
        group.setUserGroupNo(userGroupNo);
        group.setLocInterval(locInterval);
    }

    /**
     * With the values main leaves after its loop this prints {GroupNo=45,GroupName=userGroupName,
     * StartLocation=1, StartTime=20:20:30, EndTime=10:20:30, locInterval=12000, locWorkDay=0}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{GroupNo=" + Integer.toString(userGroupNo));
        builder.append(",GroupName=" + userGroupName);
        builder.append(", StartLocation=" + Integer.toString(groupLocStartControl));
        builder.append(", StartTime=" + locStartTime);
        builder.append(", EndTime=" + locEndTime);
        builder.append(", locInterval=" + locInterval);
        builder.append(", locWorkDay=" + Integer.toString(locWorkDay) + "}");
        return builder.toString();
    }

    /**
     * Manual round trip: it registers codeable tags from a resource bundle, fills a group, toggles
     * each weekday, encodes into a 200-byte buffer, decodes into a second group and prints both.
     */
    public static void main(String[] args) {
        try {

            ResourceBundle taginfo = ResourceBundle
                .getBundle("com.ixsarex.location.common.tag");

            TagUtil.getInstance().registerCodeables(taginfo);
            LocationGroup position = new LocationGroup();
            position.setGroupLocStartControl(1);
            position.setLocEndTime("10:20:30");
            position.setLocStartTime("20:20:30");
            position.setLocWorkDay(127);
            position.setLocInterval(12000L);

            // For each day from 1 to 7 the loop sets and then clears that day's bit, printing true
            // and then false, so the mask starts at 127 and ends at 0.
            for (int index = 1; index < 8; index++) {
                position.setLocationWorkday(index, true);
                System.out.println(index + "," + position.IsLocationWorkDay(index));

                position.setLocationWorkday(index, false);
                System.out.println(index + "," + position.IsLocationWorkDay(index));
            }

            position.setUserGroupName("userGroupName");
            position.setUserGroupNo(45);
            byte[] buffer = new byte[200];
            // Encoding starts at offset 0, and position2 decodes the same buffer from offset 0
            // below.
            position.encode(buffer, 0);

            System.out.println(buffer);
            System.out.println(position.toString());
            System.out.println(position.getLength());

            LocationGroup position2 = new LocationGroup();
            int offset = 0;
            position2.decode(buffer, offset);
            System.out.println(buffer);
            System.out.println(position2.toString());
            System.out.println(position2.getLength());
        } catch (Exception e) {

        }

    }

    /**
     * 设置用户组的 历史位置上报工作时间
     * 
     * @param dayOfWeek
     * @param value
     */
    public void setLocationWorkday(int dayOfWeek, boolean value) {
        // 7 对应第0位，1至6 对应第1至6位
        if (value) {
            // An in-range day ORs in its single bit; for example, mask 0 with day 3 gives 1 << 3 =
            // 8.
            switch (dayOfWeek) {
                case 1:
                    locWorkDay = (locWorkDay | 1 << 1);
                    break;
                case 2:
                    locWorkDay = (locWorkDay | 1 << 2);
                    break;
                case 3:
                    locWorkDay = (locWorkDay | 1 << 3);
                    break;
                case 4:
                    locWorkDay = (locWorkDay | 1 << 4);
                    break;
                case 5:
                    locWorkDay = (locWorkDay | 1 << 5);
                    break;
                case 6:
                    locWorkDay = (locWorkDay | 1 << 6);
                    break;
                // Day 7 maps to bit 0, not bit 7, so all seven days fit in bits 0 to 6.
                case 7:
                    locWorkDay = (locWorkDay | 1 << 0);
                    break;
                default:
                    // Any day outside 1 to 7, including 0, resets the whole mask to 0 rather than
                    // setting a bit.
                    locWorkDay = 0;
                    break;
            }
        } else {
            // Clearing ANDs with 0x7f minus the day's bit; for example, day 3 uses 0x77, so 127
            // becomes 119. Any bits above bit 6 are dropped too.
            switch (dayOfWeek) {
                case 1:
                    locWorkDay = (locWorkDay & 0x7d);
                    break;
                case 2:
                    locWorkDay = (locWorkDay & 0x7b);
                    break;
                case 3:
                    locWorkDay = (locWorkDay & 0x77);
                    break;
                case 4:
                    locWorkDay = (locWorkDay & 0x6f);
                    break;
                case 5:
                    locWorkDay = (locWorkDay & 0x5f);
                    break;
                case 6:
                    locWorkDay = (locWorkDay & 0x3f);
                    break;
                case 7:
                    locWorkDay = (locWorkDay & 0x7e);
                    break;
                default:
                    // An out-of-range day resets the mask to 0 in the clearing branch as well.
                    locWorkDay = 0;
                    break;
            }
        }
    }

    /**
     * Moves the day's bit down to 0 or 1; for example, mask 119 with day 3 gives (119 & 8) >> 3 =
     * 0, so the result is false. Days outside 1 to 7 always return false.
     */
    public boolean IsLocationWorkDay(int dayOfWeek) {
        int value;
        switch (dayOfWeek) {
            case 1:
                value = (locWorkDay & (1 << 1)) >> 1;
                break;
            case 2:
                value = (locWorkDay & (1 << 2)) >> 2;
                break;
            case 3:
                value = (locWorkDay & (1 << 3)) >> 3;
                break;
            case 4:
                value = (locWorkDay & (1 << 4)) >> 4;
                break;
            case 5:
                value = (locWorkDay & (1 << 5)) >> 5;
                break;
            case 6:
                value = (locWorkDay & (1 << 6)) >> 6;
                break;
            case 7:
                value = (locWorkDay & (1 << 0));
                break;
            default:
                value = 0;
                break;
        }
        if (value == 1) {
            return true;
        } else {
            return false;
        }

    }
}
