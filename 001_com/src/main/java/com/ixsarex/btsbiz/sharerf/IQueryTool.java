/*
 * Query hook used by ShareRFBizMoImpl; replaceable through its setQuerytool.
 */
package com.ixsarex.btsbiz.sharerf;

import java.io.Serializable;
import java.util.List;

public interface IQueryTool extends Serializable {
	public List query(String sql,int firstResult, int maxResults) throws Exception;
}
