/*
 * Lets the user choose which terminal types get a forced upgrade version, and set a global
 * force-upgrade flag. setForcedVersionInfo loads every type from SystemVersionDataModel and keeps
 * those with a non-null, non-zero forced version in forcedTypes; it also reads the flag and fills
 * infoPanel. Reset simply reloads through it. okButtonAction merges the panel's entries into the
 * loaded types, stores the flag only when it changed, then sends forcedTypes through updateUtTypes
 * and closes.
 */
package com.pelromex.mcwill.ems.guiclient.sysman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TRmNeType;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.io.File;
import java.util.ArrayList;

public class UtForceUpgradeManFrame extends NormalRecordEdit {

	private UTForceInfoPanel infoPanel;
	
	private boolean forceFlag;
	
	/**
	 * Every type from the last load; okButtonAction walks this list, so it must be loaded before
	 * OK is pressed.
	 */
	private ArrayList utTypes;
	
	/**
	 * Types sent in the update: the ones forced at load time plus any the panel adds; cleared ones
	 * stay here so their zeroed version is sent too.
	 */
	private ArrayList forcedTypes;
	
	public void initDataEditPanel() {
		setTitle(FrameCommon.getProperty("systemversionframe", "utforceupgrade"));
		infoPanel = new UTForceInfoPanel();
		dataEditPanel.setLayout(new BorderLayout());
		dataEditPanel.add(infoPanel, BorderLayout.NORTH);
		// Must run after infoPanel is created, because setForcedVersionInfo writes into infoPanel.
		setForcedVersionInfo();
		setSize(infoPanel.getFrameSize());
		setHelpFileName("system"+File.separator+"utforceupgrade.html");
	}

	public void okButtonAction() {
		if(infoPanel.checkInfo()){
			try{
				ArrayList utInfos = new ArrayList(); 
				boolean flag = infoPanel.getForceVersionInfo(utInfos);
				for(int i = 0; i < utTypes.size(); i ++)
				{
					TRmNeType type = (TRmNeType)utTypes.get(i);
					if(utInfos.contains(type))
					{
						// The panel's entry is matched by equals and may be a different object, so
						// its values are copied onto the loaded type that gets sent.
						TRmNeType tmp =(TRmNeType)utInfos.get(utInfos.indexOf(type));
						type.setForceUpgradeVersion(tmp.getForceUpgradeVersion());
						type.setAllowForceUpgrade(tmp.getAllowForceUpgrade());
						if(!forcedTypes.contains(type))
							forcedTypes.add(type);
					}else{
						// A type that was forced but is missing from the panel is reset to version
						// 0; a type that was never forced is left out of the update.
						if(forcedTypes.contains(type))
							type.setForceUpgradeVersion(new Long(0));
					}
				}
				
				if(forceFlag != flag) {
					int booleanFlag = 1;
					if(!flag) {
						booleanFlag = 0;
					}
					SystemVersionDataModel.getInstance().setForceUpgradeFlag(new Integer(booleanFlag));
					forceFlag = flag;
				}
				
				SystemVersionDataModel.getInstance().updateUtTypes(forcedTypes);
				dispose();
			}catch(Exception ex){
	       	 	ClientConst.sysLogger.info(ex);
	        	ExceptionHandler.handleException(ex);
			}
		}
	}

	public void resetButtonAction() {
		setForcedVersionInfo();
	}

	public void setForcedVersionInfo()
	{
		forceFlag = false;

			ArrayList forceInfo = new ArrayList();
			forcedTypes = new ArrayList();
			try {
				utTypes = SystemVersionDataModel.getInstance().getAllUtTypes();
				for(int i = 0; i < utTypes.size(); i ++)
				{
					TRmNeType type = (TRmNeType)utTypes.get(i);
					if(type.getForceUpgradeVersion() != null)
					{
						if(type.getForceUpgradeVersion().longValue() != 0L)
						{
							forceInfo.add(type);
							forcedTypes.add(type);
						}
					}
				}
				
				// If loading throws, the panel is still filled with whatever was collected, and
				// the flag stays false.
				forceFlag = SystemVersionDataModel.getInstance().getForceUpgradeFlag();
			} catch (Exception ex) {
				ClientConst.sysLogger.info(ex);
				ExceptionHandler.handleException(ex);
			}
		 	
			infoPanel.setForceVersionInfo(forceFlag, forceInfo);
	}
}
