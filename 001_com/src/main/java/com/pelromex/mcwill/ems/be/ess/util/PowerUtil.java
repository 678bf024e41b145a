/*
 * Loads power device entries from a relative XML file into a list of PowerInfo objects. init reads
 * the file, selects the root's "power" child, walks its children with moveFirstChild and moveNext,
 * and appends one PowerInfo per child; getPowerInfos returns that list afterwards. The list is
 * never cleared, so a second init appends the same entries again.
 */
package com.pelromex.mcwill.ems.be.ess.util;

import com.pelromex.mcwill.ems.be.ess.util.entity.PowerInfo;
import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class PowerUtil {
	XmlManage menuXmlManage = new XmlManage();
	ElementManage rootElementManage;
	ElementManage elementManage;
	ElementManage tempElementManage;
	
	List<PowerInfo> powerInfos = new ArrayList<PowerInfo>();  
	/**
	 * Relative path, so it resolves against the process working directory.
	 */
	String file = "conf"+File.separator+"power"+File.separator+"power.xml";
	
	public void init(){
		try {
			FileInputStream inputstream = new FileInputStream(file);
			if(menuXmlManage.read(inputstream))
			{
				rootElementManage = menuXmlManage.getRootElement();
				tempElementManage = rootElementManage.selectChild("power");
				if (tempElementManage != null) {
					tempElementManage.moveFirstChild();
					PowerInfo powerInfo;
					do {
						elementManage = tempElementManage.getCurrentElementManage();
						String powerip = elementManage.getAttributeValue("powerip");
						String powerport = elementManage.getAttributeValue("powerport");
						// A missing or empty powerport leaves the port at 0; a non-numeric value
						// throws NumberFormatException, which the catch below does not handle.
						int port = 0;
						if (powerport!=null&&!powerport.equalsIgnoreCase("")) {
							port = Integer.parseInt(powerport);
						}						
						String messageType=elementManage.getAttributeValue("messageType");
						String powermonitorclassname=elementManage.getAttributeValue("monitorclass");
						powerInfo = new PowerInfo();
						powerInfo.setIp(powerip);
						powerInfo.setPort(port);
						powerInfo.setPowerMonitorClassName(powermonitorclassname);
						// messageType is a hex string with a two-character prefix
						powerInfo.setMessageType(Integer.parseInt(messageType.substring(2),16));
						powerInfos.add(powerInfo);
					} while (tempElementManage.moveNext());
				}
			}
		} catch (FileNotFoundException e) {
			// A missing file only prints the trace, leaving powerInfos unchanged.
			e.printStackTrace();
		}
		
		
	}

	public List<PowerInfo> getPowerInfos() {
		return powerInfos;
	}

	public void setPowerInfos(List<PowerInfo> powerInfos) {
		this.powerInfos = powerInfos;
	}	
}
