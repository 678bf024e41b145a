/*
 * Contract for listing performance tables by type and parameter ids by table.
 */
package com.pelromex.mcwill.ems.webclient.biz;

import java.util.List;

public interface PerfBiz {

    public List getPerfTableList(Integer TypeId,String sessionId);

    public List getPerfParamList(Long TableId,String sessionId);

}
