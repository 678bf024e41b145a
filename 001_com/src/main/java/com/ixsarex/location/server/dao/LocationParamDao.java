/*
 * Declares saving and reading the location algorithm's parameters as one stored record.
 */
package com.ixsarex.location.server.dao;

import com.ixsarex.location.common.LocationParam;

/**
 * 定位算法相关参数信息。由于是比较小，我们只保存一条记录，因此只做最基本的修改和查询。 
 */
public interface LocationParamDao {

    void saveLocationParam(LocationParam locationParam) throws Exception;
    
    LocationParam queryLocationParam() throws Exception;
    
}
