/*
 * Looks up message-header settings by MO name. MsgHeadMoProp carries the name, MOC, MA and action
 * type for one name, and MsgHeadMoConfigurationImpl returns null for a name with no entry.
 */
package com.pelromex.mcwill.ems.be.platform.bts;

import com.pelromex.mcwill.ems.exception.MsgHeadMoConfigException;

/**
 *  消息头的MoName配置信息接口    
 *    
 * 从xml文件中读取MO的配置信息  
 */
public interface IMsgHeadMoConfiguration {

	
	/**
	 * 根据xml 文件中配置的moName 取得 对应的配置数据
	 * @param moName
	 * @return
	 * @throws MsgHeadMoConfigException
	 */
	public MsgHeadMoProp getMsgHeadMoProp(String moName) throws MsgHeadMoConfigException;
	
	
	/**
	 * 报文头中的Mo数据对象，其中包括 
	 * 1，名称
	 * 2，MOC
	 * 3，MA信息
	 * 4，数据操作类型
	 */
	public static class MsgHeadMoProp{
		/**
		 * Fields that are never set keep these defaults: an empty name and zero for the three
		 * numbers.
		 */
		private String moName = "";
		private int moc = 0;
		private int ma = 0;
		
		private int actionType = 0;

		public String getMoName() {
			return moName;
		}

		public void setMoName(String moName) {
			this.moName = moName;
		}

		public int getMoc() {
			return moc;
		}

		public void setMoc(int moc) {
			this.moc = moc;
		}

		public int getMa() {
			return ma;
		}

		public void setMa(int ma) {
			this.ma = ma;
		}

		public int getActionType() {
			return actionType;
		}

		public void setActionType(int actionType) {
			this.actionType = actionType;
		}
		
		
		
	}
	

}
