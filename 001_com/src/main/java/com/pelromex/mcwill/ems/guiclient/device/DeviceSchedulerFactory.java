/*
 * Creates the polling tasks for a device frame, with periods read from conf/deviceScheduler.xml
 * when the single instance is first built. The device task class is chosen by BTS parent type, and
 * its period is looked up by that class's simple name. Periods are stored in seconds and converted
 * to milliseconds for each task.
 */
package com.pelromex.mcwill.ems.guiclient.device;

import com.pelromex.mcwill.ems.cliclient.command.XMLReader;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

import org.dom4j.Document;
import org.dom4j.Element;

/**
 * DeviceScheduler Factory
 * 
 *
 */
public class DeviceSchedulerFactory {

	private final String file = "conf" + File.separator + "deviceScheduler.xml";

	private static DeviceSchedulerFactory _instance = null;

	private static Object initLock = new Object();

	// inteval setting
	private HashMap intevals = new HashMap();
	/**
	 * Used when the file is missing or has no entry for the name: 5 seconds for device tasks, and
	 * 10 for status tasks.
	 */
	private final int defaultInteval = 5;
	
	private HashMap btsStatusIntevals = new HashMap();
	private final int defaultBTSStatusInteval = 10;

	/**
	 * constructor
	 */
	private DeviceSchedulerFactory() {
		initIntevals();
	}

	/**
	 * read scheduler inteval from conf
	 */
	private void initIntevals() {
		Document document = XMLReader.read(this.file);
		// With no document, both maps stay empty and every lookup returns its default.
		if (null == document) {
			return;
		}

		Element root = document.getRootElement();
		@SuppressWarnings("unchecked")
		Iterator<Element> elements = root.elementIterator("scheduler");
		while (elements.hasNext()) {
			Element temp = elements.next();
			// Each scheduler element needs numeric inteval and BTSStatusInteval texts, or
			// NumberFormatException escapes the constructor; a repeated schedulerName keeps the
			// last element's values.
			intevals.put(temp.elementTextTrim("schedulerName"), new Integer(temp
					.elementTextTrim("inteval")));
			btsStatusIntevals.put(temp.elementTextTrim("schedulerName"), new Integer(temp
					.elementTextTrim("BTSStatusInteval")));
			
		}
	}

	public static DeviceSchedulerFactory getInstance() {
		if (null == _instance) {
			synchronized (initLock) {
				_instance = new DeviceSchedulerFactory();
			}
		}

		return _instance;
	}

	/**
	 * get DeviceScheduler of BTS
	 * 
	 * @param bts
	 * @return DeviceScheduler
	 */
	public DeviceScheduler getDeviceScheduler(NetElement bts) {
		DeviceScheduler temp = null;
		ConfConst confConst = ConfConst.getInstance();
		int btsType = confConst.getNeParentTypeId(bts.getType());

		// Each call returns a new task, and DeviceFrame asks again after its old one was dropped.
		switch (btsType) {
		case 201:
			// E.g. inteval 3 for RRUBTSScheduler gives 3000 ms, and no entry gives 5000; the
			// product is an int, so values above 2147483 seconds overflow before widening to long.
			temp = new DMBTBTSScheduler(getInteval("DMBTBTSScheduler") * 1000);
			break;
		case 301:
			temp = new RRUBTSScheduler(getInteval("RRUBTSScheduler") * 1000);
			break;
		default:
			temp = new APBTSScheduler(getInteval("APBTSScheduler") * 1000);
		}

		return temp;
	}

	/**
	 * get DeviceScheduler inteval (second)
	 * 
	 * @param schedulerName
	 * @return second
	 */
	public int getInteval(String schedulerName) {
		Integer temp = (Integer) intevals.get(schedulerName);
		if (null == temp) {
			return defaultInteval;
		}

		return temp.intValue();
	}
	
	/**
	 * get BTS status scheduler
	 * 
	 * @param bts
	 * @return  BTSStatusScheduler
	 */
	public BTSStatusScheduler getBTSStatusScheduler(NetElement bts) {
		BTSStatusScheduler temp = null;
		// The bts argument is not used: every status task takes the APBTSScheduler entry's period.
		temp = new BTSStatusScheduler(getBTSStatusInteval("APBTSScheduler") * 1000);
		return temp;
	}
	
	/**
	 * get BTS status scheduler inteval (second)
	 * 
	 * @param schedulerName
	 * @return int
	 */
	public int getBTSStatusInteval(String schedulerName) {
		Integer temp = (Integer) btsStatusIntevals.get(schedulerName);
		if (null == temp) {
			return defaultBTSStatusInteval;
		}
		return temp.intValue();
	}

}
