/*
 * Encodes and decodes a current-location query as a one-byte condition mask followed by two
 * ListObject-coded lists, first the UT flag ids and then the user groups. Bit 0 of the mask
 * selects query by UT and bit 1 selects query by group. encode, decode and getLength all walk the
 * fields in that same order, and toString renders each list in a brace-and-parenthesis form.
 */
package com.ixsarex.location.common;

import com.ixsarex.common.udp.Exception.DecodeException;
import com.ixsarex.common.udp.Exception.EncodeException;
import com.ixsarex.common.udp.service.Codeable;
import com.ixsarex.location.common.codemode.ListObject;
import com.ixsarex.location.common.codemode.LongObject;

import java.util.ArrayList;
import java.util.List;

public class QueryCurrentLocationReq implements Codeable
{

    /**
     * Bit 0 means query by UT and bit 1 means query by group; the mask is written at width 1.
     */
    private int maskCondition;// 查询条件
    /**
     * Both lists start empty so that encode, getLength and toString have a list to work on before
     * a setter or decode replaces them.
     */
    private List<Codeable> utFlagIdList = new ArrayList<Codeable>();// ut的flag
                                                                    // id的列表
    private List<Codeable> groupList = new ArrayList<Codeable>();// 用户组列表

    /**
     * Reads the mask, then the UT list, then the group list, with each call's returned offset
     * starting the next read.
     */
    public int decode(byte[] pack, int start) throws DecodeException
    {
        int offset = start;
        LongObject longObject = new LongObject();
        longObject.setLength(1);
        offset = longObject.decode(pack, offset);
        maskCondition = (int) longObject.getValue();

        // 解码ut列表
        ListObject listObject = new ListObject();
        offset = listObject.decode(pack, offset);
        // The list returned by the ListObject replaces the current one rather than being merged
        // into it.
        utFlagIdList = listObject.getValue();

        // 解码用户组列表
        listObject = new ListObject();
        offset = listObject.decode(pack, offset);
        groupList = listObject.getValue();
        return offset;
    }

    /**
     * Writes the mask at width 1, then both lists through one ListObject whose value is swapped
     * before the second list.
     */
    public int encode(byte[] pack, int start) throws EncodeException
    {
        int offset = start;
        LongObject longObject = new LongObject();
        longObject.setValue(maskCondition);
        longObject.setLength(1);
        offset = longObject.encode(pack, offset);

        // 编码 ut列表
        ListObject listObject = new ListObject();
        listObject.setValue(utFlagIdList);
        offset = listObject.encode(pack, offset);

        // 编码用户组列表
        listObject.setValue(groupList);
        offset = listObject.encode(pack, offset);
        return offset;
    }

    /**
     * Adds a fixed 3 to the ListObject length of each list, measured in the order encode writes
     * them.
     */
    public int getLength()
    {

        int iLength = 3;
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
        // For example, mask 3 gives true here and in IsQueryByGroup, while mask 2 gives false
        // here.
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
            // Clearing keeps only bit 1, so higher bits drop as well; for example, mask 3 becomes
            // 2 and mask 5 becomes 0.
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
            // Clearing keeps only bit 0; for example, mask 3 becomes 1 and mask 6 becomes 0.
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
     * Output has the form {maskCondition=1,utFlagIdList={(a),(b)},groupList={}}; a null list
     * prints nothing after its label.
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
                // For three items the output is {(a) then ,(b) then ,(c)}, giving {(a),(b),(c)}.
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
        // Group list formatting follows the same three cases as the UT list above.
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

        // Closes the outer brace opened with maskCondition.
        builder.append("}");
        return builder.toString();
    }

    public List<Codeable> getUtFlagIdList()
    {
        return utFlagIdList;
    }

    /**
     * Stores the caller's list itself, so later changes on either side are seen by both.
     */
    public void setUtFlagIdList(List<Codeable> utFlagIdList)
    {
        this.utFlagIdList = utFlagIdList;
    }

}
