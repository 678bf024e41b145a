/*
 * Encodes and decodes a historical-location query. Two 8-byte times, start and then end, come
 * first, followed by a one-byte condition mask and two ListObject-coded lists, first UT flag ids
 * and then user groups. Bit 0 of the mask selects query by UT and bit 1 selects query by group.
 * encode, decode and getLength walk the fields in this order, while toString prints only the mask
 * and the lists, not the times.
 */
package com.ixsarex.location.common;

import com.ixsarex.common.udp.Exception.DecodeException;
import com.ixsarex.common.udp.Exception.EncodeException;
import com.ixsarex.common.udp.service.Codeable;
import com.ixsarex.location.common.codemode.ListObject;
import com.ixsarex.location.common.codemode.LongObject;

import java.util.ArrayList;
import java.util.List;

public class QueryHistoryLocationReq implements Codeable
{

    /**
     * Bit 0 means query by UT and bit 1 means query by group; the mask is written at width 1 after
     * both times.
     */
    private int maskCondition;// 查询条件
    /**
     * Both lists start empty so that encode, getLength and toString have a list before a setter or
     * decode replaces them.
     */
    private List<Codeable> utFlagIdList = new ArrayList<Codeable>();// ut的flag
                                                                    // id的列表
    private List<Codeable> groupList = new ArrayList<Codeable>();// 用户组列表
    /**
     * Written first, at width 8, ahead of locEndTime.
     */
    private long locStartTime;//查询开始时间，为0表示不使用
    private long locEndTime;//查询结束时间，为0表示不使用

    /**
     * Reads the start time, the end time, the mask, then the two lists, each call taking the
     * previous call's returned offset; the width is set before each number is read.
     */
    public int decode(byte[] pack, int start) throws DecodeException
    {
        int offset = start;
        LongObject longObject = new LongObject();
        longObject.setLength(8);
        offset = longObject.decode(pack, offset);
        // The times are taken as long values with no narrowing, unlike the mask, which is cast to
        // int.
        locStartTime = longObject.getValue();
     longObject.setLength(8);
        offset = longObject.decode(pack, offset);
        locEndTime = longObject.getValue();
        longObject.setLength(1);
        offset = longObject.decode(pack, offset);
        maskCondition = (int) longObject.getValue();

        // 解码ut列表
        ListObject listObject = new ListObject();
        offset = listObject.decode(pack, offset);
        // The decoded list replaces the current one rather than being merged into it.
        utFlagIdList = listObject.getValue();

        // 解码用户组列表
        listObject = new ListObject();
        offset = listObject.decode(pack, offset);
        groupList = listObject.getValue();
        return offset;
    }

    /**
     * Writes the two times at width 8 and the mask at width 1 through one reused LongObject, then
     * both lists, so the order must match decode.
     */
    public int encode(byte[] pack, int start) throws EncodeException
    {
        int offset = start;
        LongObject longObject = new LongObject();
      longObject.setValue(locStartTime);
        longObject.setLength(8);
        offset = longObject.encode(pack, offset);
        longObject.setValue(locEndTime);
        longObject.setLength(8);
        offset = longObject.encode(pack, offset);
        longObject.setValue(maskCondition);
        longObject.setLength(1);
        offset = longObject.encode(pack, offset);

        // 编码 ut列表
        ListObject listObject = new ListObject();
        listObject.setValue(utFlagIdList);
        // One ListObject is reused, with setValue swapping in the group list before the second
        // encode.
        offset = listObject.encode(pack, offset);

        // 编码用户组列表
        listObject.setValue(groupList);
        offset = listObject.encode(pack, offset);
        return offset;
    }

    /**
     * The two lists are measured with one reused ListObject, in the same order encode writes them.
     */
    public int getLength()
    {

        // Fixed part counted as 8 + 8 + 1 = 17 bytes outside the lists, as encode writes; any
        // change to the fixed fields must keep this number in step with encode.
        int iLength = 17;
        ListObject listObject = new ListObject();
        listObject.setValue(utFlagIdList);
        iLength = iLength + listObject.getLength();

        listObject.setValue(groupList);
        iLength = iLength + listObject.getLength();

        return iLength;
    }

    /**
     * 按照UT条件查询
     * 
     * @return
     */
    public boolean IsQueryByUt()
    {
        // For example, mask 1 gives true here, and mask 2 gives false here but true in
        // IsQueryByGroup.
        return (((maskCondition & 0x00000001) >> 0) == 1) ? true : false;
    }

    /**
     * 按照组条件查询
     * 
     * @return
     */
    public boolean IsQueryByGroup()
    {
        return (((maskCondition & 0x00000002) >> 1) == 1) ? true : false;
    }

    /**
     * 按照UT条件查询
     * 
     * @param isUt
     */
    public void setQueryByUt(boolean isUt)
    {
        if (isUt)
        {
            maskCondition = (maskCondition | 0x00000001);
        }
        else
        {
            // Clearing keeps only bit 1, so mask 3 becomes 2 and any higher bits drop as well.
            maskCondition = (maskCondition & 0x00000002);
        }
    }

    /**
     * 按照组条件查询
     * 
     * @param isGroup
     */
    public void setQueryByGroup(boolean isGroup)
    {
        if (isGroup)
        {
            maskCondition = (maskCondition | 0x00000002);
        }
        else
        {
            // Clearing keeps only bit 0, so mask 3 becomes 1.
            maskCondition = (maskCondition & 0x00000001);
        }
    }

    public int getMaskCondition()
    {
        return maskCondition;
    }

    public void setMaskCondition(int maskCondition)
    {
        this.maskCondition = maskCondition;
    }

    public List<Codeable> getGroupList()
    {
        return groupList;
    }

    public void setGroupList(List<Codeable> groupList)
    {
        this.groupList = groupList;
    }

    /**
     * Prints the mask and both lists in the form
     * {maskCondition=2,utFlagIdList={},groupList={(g)}}; locStartTime and locEndTime are not
     * shown.
     */
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("{maskCondition=" + maskCondition + ",");
        builder.append("utFlagIdList=");
        if (utFlagIdList != null)
        {
            if (utFlagIdList.size() == 0)
            {
                builder.append("{}");
            }
            else if (utFlagIdList.size() == 1)
            {
                Codeable item = utFlagIdList.get(0);
                builder.append("{(" + item.toString() + ")}");
            }
            else
            {
                // For three items this appends {(a), then ,(b), then ,(c)}, giving {(a),(b),(c)}.
                for (int i = 0; i < utFlagIdList.size(); i++)
                {
                    Codeable item = utFlagIdList.get(i);
                    if (i == 0)
                    {
                        builder.append("{(" + item.toString() + ")");
                    }
                    else if (i == utFlagIdList.size() - 1)
                    {
                        builder.append(",(" + item.toString() + ")}");
                    }
                    else
                    {
                        builder.append(",(" + item.toString() + ")");
                    }
                }
            }
        }

        builder.append(",groupList=");
        // Group list formatting uses the same empty, single and many cases as the UT list.
        if (groupList != null)
        {
            if (groupList.size() == 0)
            {
                builder.append("{}");
            }
            else if (groupList.size() == 1)
            {
                Codeable item = groupList.get(0);
                builder.append("{(" + item.toString() + ")}");
            }
            else
            {
                for (int i = 0; i < groupList.size(); i++)
                {
                    Codeable item = groupList.get(i);
                    if (i == 0)
                    {
                        builder.append("{(" + item.toString() + ")");
                    }
                    else if (i == groupList.size() - 1)
                    {
                        builder.append(",(" + item.toString() + ")}");
                    }
                    else
                    {
                        builder.append(",(" + item.toString() + ")");
                    }
                }
            }
        }

        builder.append("}");
        return builder.toString();
    }

    public List<Codeable> getUtFlagIdList()
    {
        return utFlagIdList;
    }

    /**
     * Accepts a list of any Codeable subtype and keeps that same list object through an unchecked
     * cast, so the caller and this request share it.
     */
    public void setUtFlagIdList(List<? extends Codeable> utFlagIdList)
    {
        this.utFlagIdList = (List<Codeable>) utFlagIdList;
    }

	public long getLocStartTime() {
		return locStartTime;
	}

	public void setLocStartTime(long locStartTime) {
		this.locStartTime = locStartTime;
	}

	public long getLocEndTime() {
		return locEndTime;
	}

	public void setLocEndTime(long locEndTime) {
		this.locEndTime = locEndTime;
	}

}
