/*
 * A serializable system frequency setting: a use flag and a map from frequency-block index to that
 * block's list of frequency offsets. In the shown code, ISystemVersionManager passes it through
 * getSysFreqSet and setSysFreqSet.
 */
package com.pelromex.mcwill.ems.fe.sysman;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/** SysFreqSet
 *
 */
public class SysFreqSet implements Serializable
{
    public static final int FREQ_TYPE_OFFSET = 2;

    public SysFreqSet()
    {
    }

    private int useFreqSetFlag;//0:not use(无频率),1:use

    /**
     * May be null until set. Nothing here ties it to useFreqSetFlag.
     */
    private Map<Integer, List<Long>> freqSet;//整型表示频率块索引，从0，1，...到n.字列表表示每个频率块频率偏移

    public int getUseFreqSetFlag()
    {
        return useFreqSetFlag;
    }

    public void setUseFreqSetFlag(int useFreqSetFlag)
    {
        this.useFreqSetFlag = useFreqSetFlag;
    }

    public Map<Integer, List<Long>> getFreqSet()
    {
        return freqSet;
    }

    public void setFreqSet(Map<Integer, List<Long>> freqSet)
    {
        this.freqSet = freqSet;
    }
}
