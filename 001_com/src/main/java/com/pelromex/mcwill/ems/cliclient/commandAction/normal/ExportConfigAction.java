/*
 * Exports the configuration of one or more BTS IDs into a .script file. First the file name is
 * normalised and checked. Then an exporter class named by the chosen config type is loaded by
 * reflection, unless one was injected through setExporter. The exporter is fed each
 * slash-separated ID together with the software version and NE type, and after the loop its
 * accumulated command script is written to the file in one call. A missing ID adds a line to
 * result while the other IDs continue. Any exception goes to manageException and suppresses the
 * success message.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.normal;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.commandParser.CommandParserState;
import com.pelromex.mcwill.ems.cliclient.commandParser.ScriptFileUtil;
import com.pelromex.mcwill.ems.cliclient.config.ConfigType;
import com.pelromex.mcwill.ems.cliclient.exportClass.AbstractExport;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;

import java.lang.reflect.Constructor;

public class ExportConfigAction extends CLIAbstractAction{
	
	private String file;
	
	private String btsID;
	
	private AbstractExport exporter; 
	
	private String configType;
	
	private ConfigType confType;
	
	/**
	 * This is handed only to an exporter built in initExporter; an exporter supplied through
	 * setExporter does not receive it here.
	 */
	private int exportType=0;
	
	private String btssoftwareversion;
	
	private int netype;
	
	public ExportConfigAction(CLIDataModel model) {
		super(model);
	}

	@Override
	protected void actionExec() {
		if(!checkFile()){
			return;				
		}
		try {
			if(null==exporter){
				// The lookup uses the trimmed, lower-cased type name, so " BtsCfg " is looked up
				// as "btscfg". An unknown type writes an error and exports nothing.
				confType = (ConfigType)model.getConfigType().get(configType.trim().toLowerCase());
				if(null==confType){
					result.append(CLIMainFrameProUtil.getProperty("resourceTypeError"));
					return;
				}
				if(!initExporter()){
					result.append(CLIMainFrameProUtil.getProperty("initExportError"));
					return;
				}
			}
			// For example, "101/ /102" splits into "101", " " and "102". The blank part is
			// skipped, and 101 and 102 are each checked and exported, with the ID passed
			// untrimmed.
			String[] id = btsID.split("/");
			for (int i = 0, len = id.length; i < len; i++) {
				if(!"".equals(id[i].trim())){
					exporter.setResourceID(id[i]);
					exporter.setBtssoftwareversion(this.getBtssoftwareversion());
					exporter.setNetype(this.getNetype());
					// The ID, version and NE type are set before checkResource, so the check sees
					// the current ID's settings. A missing resource only adds a line, and the loop
					// goes on.
					if(!exporter.checkResource()){
						result.append(id[i]+" "+CLIMainFrameProUtil.getProperty("resourcenotexistError")+"\r\n");
					}else{
						exporter.export();
					}
				}
			}
			// The script is written once, after all IDs, so it holds whatever the exporter
			// accumulated, even if no ID was exported.
			ScriptFileUtil.commands2File(exporter.getCommandScript().toString(),file);
				
		}catch(Exception ex){
			manageException(ex);
			return;
		}
		result.append(CLIMainFrameProUtil.getProperty("resourceOutSuc"));	
	}
	
	private boolean initExporter() throws Exception{
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		if(cl==null){
			cl = CommandParserState.class.getClassLoader();
		}
		// The exporter name from the config type is a simple class name resolved inside the
		// exportClass package. The class needs a public constructor taking CLIDataModel; otherwise
		// an exception reaches manageException.
		Class c = cl.loadClass("com.pelromex.mcwill.ems.cliclient.exportClass."+confType.getExporter());
		Constructor con = c.getConstructor(new Class[]{CLIDataModel.class});				
		exporter = (AbstractExport) con.newInstance(new Object[]{model});
		exporter.setExportType(exportType);
		return true;
	}
	
	/**
	 * Trims the path and lower-cases its file name (not its folders), and accepts only names ending
	 * in .script.
	 */
	private boolean checkFile(){
		// For example, " Out/Conf.SCRIPT " becomes "Out/conf.script" and passes. A bare name has a
		// null parent, and File then uses the name alone.
		file = new java.io.File(new java.io.File(file.trim()).getParent(), new java.io.File(file.trim()).getName().toLowerCase()).getPath();
		if(!file.endsWith(".script")){
			result.append(CLIMainFrameProUtil.getProperty("scriptFileError"));
			return false;
		}
		return true;		
	}

	/**
	 * @param file The file to set.
	 */
	public void setFile(String file) {
		this.file = file;
	}

	/**
	 * @param btsID The btsID to set.
	 */
	public void setBtsID(String btsID) {
		this.btsID = btsID;
	}

	/**
	 * @param configType The configType to set.
	 */
	public void setConfigType(String configType) {
		this.configType = configType;
	}

	/**
	 * @param exporter The exporter to set.
	 */
	public void setExporter(AbstractExport exporter) {
		this.exporter = exporter;
	}

	/**
	 * @return the exportType
	 */
	public int getExportType() {
		return exportType;
	}

	/**
	 * @param exportType the exportType to set
	 */
	public void setExportType(int exportType) {
		this.exportType = exportType;
	}

	/**
	 * @return the btssoftwareversion
	 */
	public String getBtssoftwareversion() {
		return btssoftwareversion;
	}

	/**
	 * @param btssoftwareversion the btssoftwareversion to set
	 */
	public void setBtssoftwareversion(String btssoftwareversion) {
		this.btssoftwareversion = btssoftwareversion;
	}

	/**
	 * @return the netype
	 */
	public int getNetype() {
		return netype;
	}

	/**
	 * @param netype the netype to set
	 */
	public void setNetype(int netype) {
		this.netype = netype;
	}

}
