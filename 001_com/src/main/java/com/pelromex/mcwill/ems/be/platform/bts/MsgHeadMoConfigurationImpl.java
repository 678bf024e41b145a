/*
 * Loads MO header settings from msgHeadMoConfig.xml on the first lookup and serves them from a map
 * keyed by MO name. Only headitem children of the root are read, each giving a moname, a hex moc,
 * an ma and an actionType. initState keeps the load outcome, so a failure is reported to later
 * lookups and the load is not retried.
 */
package com.pelromex.mcwill.ems.be.platform.bts;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.exception.MsgHeadMoConfigException;
import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 实现读取MO的具体配置信息
 */
public class MsgHeadMoConfigurationImpl implements IMsgHeadMoConfiguration {
	// 对象还没有初始化
	private static final int NOTINIT = -1;
	// 对象初始化完毕
	private static final int INIT = 0;
	// 对象初始化出错
	private static final int INITERROR = 1;
	// 对象的初始化状态
	private static transient int initState = -1;
	private static String configFile = "conf" + File.separator + "server"
			+ File.separator + "msgHeadMoConfig.xml";
	// 存放从xml文件中读取的MO的配置信息
	private Map<String, MsgHeadMoProp> headMoMap = new HashMap<String, MsgHeadMoProp>();

	@Override
	public MsgHeadMoProp getMsgHeadMoProp(String moName)
			throws MsgHeadMoConfigException {

		// The call that triggers a failing load still returns from the map, possibly null; only
		// later calls throw.
		if (initState == NOTINIT) {
			this.init();
		} else if (initState == INITERROR) {

			// 初始化出错
			throw new MsgHeadMoConfigException();
		}
		return this.headMoMap.get(moName);
	}
	
	private  synchronized void init(){
		// Both INIT and INITERROR return here, so neither a finished load nor a failed one is
		// repeated.
		if (initState >= INIT)
			return;
		try{ // read xml file
			XmlManage xml = new XmlManage();

			if (!xml.read(configFile)) {
				BEModule.BE_CONF_LOGGER.info(configFile + " not exist");
				initState = INITERROR;
				return;
			}
			ElementManage root = xml.getRootElement();
			// A root with no children returns while the state is still NOTINIT, so the next lookup
			// reads the file again.
			if (!root.moveFirstChild()) {
				return;
			}
			
			do{
				if (root.getElementName().equalsIgnoreCase("headitem")){
					MsgHeadMoProp prop = new MsgHeadMoProp();	
					//从xml文件中读取出相应的配置信息
					String moName = root.getAttributeValue("moname");
					// The first two characters are skipped and the rest is parsed as hex, e.g.
					// "0x1A" gives 26.
					int moc = Integer.parseInt(root.getAttributeValue("moc").substring(2),16);
					int ma = Integer.parseInt(root.getAttributeValue("ma"));
					int actionType = Integer.parseInt(root.getAttributeValue("actionType"));
									 
					prop.setMoName(moName);
					prop.setMoc(moc);
					prop.setMa(ma);
					prop.setActionType(actionType);
					headMoMap.put(prop.getMoName(), prop);
				}
			}while(root.moveNext());
			
			initState = INIT;
		}catch(Exception e){
			BEModule.BE_CONF_LOGGER.info(e);
			initState = INITERROR;
		}
		
	}

}
