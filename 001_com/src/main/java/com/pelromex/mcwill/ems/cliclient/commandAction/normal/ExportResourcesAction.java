/*
 * Exports one or more resources into a .script file. It follows the same steps as configuration
 * export: a file check, an exporter looked up by resource type and created reflectively unless one
 * was injected, a check and export per ID, and a single write of the command script. It takes
 * resource IDs and sets no version, NE type or export type on the exporter. IDs that are not
 * positive longs are skipped without any message.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.normal;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.commandParser.CommandParserState;
import com.pelromex.mcwill.ems.cliclient.commandParser.ScriptFileUtil;
import com.pelromex.mcwill.ems.cliclient.exportClass.AbstractExport;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.resource.ResourceType;

import java.lang.reflect.Constructor;

public class ExportResourcesAction extends CLIAbstractAction{
	
	private String file;
	
	private String resourceID;
	
	private AbstractExport exporter; 
	
	private String resourceType;
	
	private ResourceType resType;
	
	public ExportResourcesAction(CLIDataModel model) {
		super(model);
	}

	@Override
	protected void actionExec() {
		if(!checkFile()){
			return;				
		}
		try {
			if(null==exporter){
				// The resource type is looked up trimmed and lower-cased. An unknown type writes
				// an error and returns before any file is written.
				resType = (ResourceType)model.getResourceType().get(resourceType.trim().toLowerCase());
				if(null==resType){
					result.append(CLIMainFrameProUtil.getProperty("resourceTypeError"));
					return;
				}
				if(!initExporter()){
					result.append(CLIMainFrameProUtil.getProperty("initExportError"));
					return;
				}
			}
			String[] id = resourceID.split("/");
				
			for (int i = 0, len = id.length; i < len; i++) {
				if(!"".equals(id[i].trim())){
					// For "12/0/abc/ 7", only "12" is exported. "0" fails the l<=0 test, "abc"
					// throws NumberFormatException, and " 7" passes the blank check but
					// Long.parseLong rejects its leading space.
					boolean flag = true;
                    try{
                      long l  = Long.parseLong(id[i]);
                      if(l<=0){
                        flag = false;
                      }
                    }catch(Exception e){
                      flag = false;
                    }
                    if(!flag){
                    	continue;
                    }
					exporter.setResourceID(id[i]);
					if(!exporter.checkResource()){
						result.append(id[i]+" "+CLIMainFrameProUtil.getProperty("resourcenotexistError")+"\r\n");
					}else{
						exporter.export();
					}
				}
			}
			// The file is written once after the loop, even when every ID was skipped or missing.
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
		// The class is resolved inside the exportClass package and needs a public constructor
		// taking CLIDataModel; otherwise the exception reaches manageException.
		Class c = cl.loadClass("com.pelromex.mcwill.ems.cliclient.exportClass."+resType.getExporter());
		Constructor con = c.getConstructor(new Class[]{CLIDataModel.class});				
		exporter = (AbstractExport) con.newInstance(new Object[]{model});
		return true;
	}
	
	private boolean checkFile(){
		// For example, "dir/Res.Script" becomes "dir/res.script". Only the file name is
		// lower-cased, so "dir/x.txt" fails the suffix test and writes the script-file error.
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
	 * @param resourceID The resourceID to set.
	 */
	public void setResourceID(String resourceID) {
		this.resourceID = resourceID;
	}

	/**
	 * @param resourceType The resourceType to set.
	 */
	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}

	/**
	 * @param exporter The exporter to set.
	 */
	public void setExporter(AbstractExport exporter) {
		this.exporter = exporter;
	}

	
}
