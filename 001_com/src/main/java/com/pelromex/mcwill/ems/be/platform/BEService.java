/*
 * Starts the BE by loading a new BEConfiguration and passing it to the BEModule singleton's
 * startup, returning false if either step fails; stop calls shutdown and always returns true.
 */
package com.pelromex.mcwill.ems.be.platform;

import com.pelromex.mcwill.ems.util.service.Service;

public class BEService implements Service 
{
	/**
	 * 启动操作
	 * @return 成功与否
	 */
	public boolean start()
	{
		BEConfiguration config = new BEConfiguration();
		
		if(!config.init()){
			BEModule.BE_SYS_LOGGER.info("读取BE配置文件错误！");
			return false;
		}
		if(!BEModule.getInstance().startup(config))
			return false;
		
		return true;
	}
	
	/**
	 * 停止操作
	 * @return 成功与否
	 */
	public boolean stop()
	{
		BEModule.getInstance().shutdown();
		
		return true;
	}
}
