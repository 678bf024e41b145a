package com.pelromex.mcwill.ems.be.ess.main;

import com.pelromex.mcwill.ems.util.service.Service;

/**
 * <b>系统名：    </b>能源管理系统</br>
 *    <b>模块名：    </b>ESS(Energe Mangement System)能源数据处理子系统</br> 
 *    <b>功能描述：  </b>ESS启动类</br>
 *    <b>处理过程：  </b></br>
 *              启动时初始化ESS监控服务
 * -</br>
 *    <b>参照：  </b></br>
 */
public class StartUp implements Service {
	/**
	 * Starting runs the whole init, and the result is false if any device fails to configure.
	 */
	public boolean start() {
        return EssService.getInstance().init();
	}
	public boolean stop() {
		return false;
	}
}
