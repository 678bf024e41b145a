package com.pelromex.mcwill.ems.fe.realdata;

/**
* <p>Title: Facade模式---IRealDataNoticeService接口</p>
* <p>Description: RealNoticeService需要实现的接口。RealNotice模块的功能相当于工厂。</p>
 */
public interface IRealDataNotice {
	/**
	 * 负责向后台模块提供发起实时性能数据任务。作为Action的入口。
	 */
	public Long setNotice(RealNotice notice,String sessionID)throws Exception;
}
