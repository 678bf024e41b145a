/*
 * A serializable query interface for paged listings of UT versions, NE versions, UT types and RPT
 * versions. Each listing has a count method and a result method that take the same privilege and
 * session ID.
 */
package com.pelromex.mcwill.ems.fe.sysman;

import java.io.Serializable;
import java.util.List;

public interface ISystemVersionQuery extends Serializable {
    /**
       * 获得UT版本查询的记录数
       * @param privilege Privilege for session
       * @param sessionID Session id for query
       * @throws Exception
       * @return Integer : record count
       */

      public Integer getUtVersionQueryCount(String privilege, String sessionID) throws Exception;
      /**
       * Adds start and count to the inputs of the matching count method, so a caller can fetch one
       * page of results and use the count to size the paging.
       */
      public List getUtVersionQueryResult(String privilege, Integer start,Integer count, String sessionID) throws Exception;
      public Integer getNeVersionQueryCount(String privilege, String sessionID) throws Exception;
      public List getNeVersionQueryResult(String privilege, Integer start,Integer count, String sessionID) throws Exception;
      public Integer getUtTypeQueryCount(String privilege, String sessionID) throws Exception;
      public List getUtTypeQueryResult(String privilege, Integer start,Integer count, String sessionID) throws Exception;
      public Integer getRptVersionQueryCount(String privilege, String sessionID) throws Exception;
      public List getRptVersionQueryResult(String privilege, Integer start,Integer count, String sessionID) throws Exception;



}
