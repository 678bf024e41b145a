package com.pelromex.mcwill.ems.front.platform.processor;

/**
 * 消息处理接口
 * 
 */
public interface MessageProcessor {

	/**
	 * 处理消息对象
	 * 
	 * @param message
	 */
	public void process(Object message);
}
