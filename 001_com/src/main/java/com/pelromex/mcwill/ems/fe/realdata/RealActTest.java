/*
 * Test observer driven by a RealNotice argument. A start act points the shared JMSPublisherDemo at
 * the notice's temporary topic and starts it, and a stop act stops it.
 */
package com.pelromex.mcwill.ems.fe.realdata;

import com.pelromex.mcwill.ems.util.jms.JMSPublisherDemo;

import java.util.Observable;
import java.util.Observer;

/**
* <p>Title: 实时性能测试实现类</p>
* <p>Description: 实时性能数据测试的观察者。</p>
 */
public class RealActTest implements Observer {
	//单实例
	private static RealActTest _instance;
	//取实例
	public static RealActTest getInstance(){
		return (_instance == null) ? _instance = new RealActTest() : _instance;
	}
	//观察者更新事件，等待事件：“开始/结束实时性能数据”
	public void update(Observable o, Object arg) {
		RealNotice rn = (RealNotice)arg;
		// Act must be non-null here. An act that is neither start nor stop is ignored.
		if (rn.getAct().equals("start")){
			JMSPublisherDemo.getInstance().setTopicName(rn.getTempTopicName());
			JMSPublisherDemo.getInstance().startThis();
		}
		if (rn.getAct().equals("stop")){
			JMSPublisherDemo.getInstance().stopThis();
		}
	}
}
