/*
 * Declares operations on location groups (areas) identified by an int id, covering the group
 * records and the list of terminals assigned to each group; only addLocationGroup declares checked
 * exceptions.
 */
package com.ixsarex.location.server.dao;

import com.ixsarex.location.common.LocationGroup;
import com.ixsarex.location.server.exception.LocationException;

import java.util.List;

public interface LocationGroupDao {
	
	/**
	 * 得到区域信息
	 */
	public List getLocationGroupList(int groupId);
	
	/**
	 * 添加区域
	 * 
	 */
	public void addLocationGroup(LocationGroup locationGroup) throws LocationException,Exception;
	
	/**
	 * 更新区域信息
	 * 
	 */
	public void updateLocationGroup(LocationGroup locationGroup);
	
	/**
	 * 删除区域
	 * 
	 */
	public void delLocationGroup(int id);
	
    /**
     * 得到区域内终端列表
     * 
     */
	public List getUtlistInGroup(int groupId);
	
	/**
	 * 设置终端列表  
	 */
	 public void setUtListInGroup(int groupId,List utList);
}
