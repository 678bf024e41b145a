/*
 * A frequency value made of a type and an offset. Two values are equal when both parts match, and
 * toString renders the value through FreqConvertUtil.
 */
package com.pelromex.mcwill.ems.fe.sysman;

import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;

/** FreqValue
 *
 */
public class FreqValue
{

    private int freqType;

    private long freqOffset;

    public int getFreqType()
    {
        return freqType;
    }

    public void setFreqType(int freqType)
    {
        this.freqType = freqType;
    }

    public long getFreqOffset()
    {
        return freqOffset;
    }

    public void setFreqOffset(long freqOffset)
    {
        this.freqOffset = freqOffset;
    }

    @Override
    public boolean equals(Object obj)
    {
      if (obj instanceof FreqValue){
        FreqValue fqv = (FreqValue)obj;
        if(fqv.getFreqType() == this.freqType && fqv.getFreqOffset() == this.freqOffset)
          return true;
      }
      return false;
    }

    @Override
    public String toString()
    {
        // Builds a new converter on each call. The base-station type is freqType + 2, so freqType
        // 1 sets type 3. The result is the converted mid frequency followed by the type name in
        // parentheses.
        FreqConvertUtil fcu = new FreqConvertUtil();
        //频率类型加2即为基站类型
        fcu.setBtsType(freqType + 2);
        return fcu.getMidFreqValue(freqOffset) + "(" + fcu.getTypeName() + ")";
    }

}
