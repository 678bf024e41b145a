/*
 * Maps process-type names to processor class names read from corbaprocessor.xml, and builds a
 * fresh AsynProcessor by reflection on each getAsynProcessor call. The table is loaded lazily on
 * first use if init has not run.
 */
package com.pelromex.mcwill.ems.be.front;

import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.io.File;
import java.util.Hashtable;

/**
 * 通过CORBA对该类进行调用
 * 
 */
public class ProcessorFactory {
	/**
	 * Also assigned by the public constructor, so the most recently constructed instance is the
	 * one returned.
	 */
	private static ProcessorFactory _instance;

	private String filename = "conf" + File.separator + "server"
			+ File.separator + "corbaprocessor.xml";

	private Hashtable processorHash;

    APLogger logger = APLoggerFactory.getInstance().getLogger("corba", 10);
	public ProcessorFactory() {
		_instance = this;
	}

	public static ProcessorFactory getInstance() {
		if (_instance == null)
			_instance = new ProcessorFactory();
		
		return _instance;
	}

	/**
	 * Stores each child element's processtype to class pair. The table is created before reading,
	 * so a false return leaves it empty and later lookups do not retry.
	 */
	public boolean init() {
		processorHash = new Hashtable();

		XmlManage configmanager = new XmlManage();
		if (!configmanager.read(filename)) {
			return false;
		}
		ElementManage root = configmanager.getRootElement();

		if (!root.moveFirstChild()) {
			return false;
		}
		do {
			String processType = root
					.getAttributeValue("processtype");
			String className = root.getAttributeValue("class");
			processorHash.put(processType, className);
		} while (root.moveNext());
		return true;
	}

	public AsynProcessor getAsynProcessor(String processType) {
		String key = processType;
		System.out.println("processorType is "+processType);
		if (processorHash == null) {
			init();
		}
		String className = (String) this.processorHash.get(key);
		System.out.println("className is "+className);
		// An unknown process type yields null.
		if (className == null) {
			return null;
		}
		AsynProcessor aproc = (AsynProcessor) loadObject(className);

		return aproc;
	}

	/**
	 * Needs a public no-argument constructor; any failure is logged and null returned. A class
	 * that is not an AsynProcessor fails at the caller's cast.
	 */
	public synchronized Object loadObject(String className) {
		Object obj = null;
		try {
			obj = Class.forName(className).newInstance();
		} catch (Exception ex) {
			logger.info(ex);
		}
		return obj;
	}
}
