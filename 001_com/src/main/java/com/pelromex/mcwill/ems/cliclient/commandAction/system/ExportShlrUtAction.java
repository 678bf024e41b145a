/*
 * Exports three data sets, fetched page by page from the server, into text files in one directory.
 * actionExec rejects a dir that is an existing plain file, creates the directory, then calls
 * writeData once per set. writeData requests pages through MBeanAdaptor, writes the header row
 * once and each data row through writeColumns, and stops at the first short page.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.system;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.report.ReportManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class ExportShlrUtAction extends CLIAbstractAction{
    private String dir = "";	
    
	public ExportShlrUtAction(CLIDataModel model) {
		super(model);
	}

	protected void actionExec() {
		 try{
			 File file = new File(dir);
			 if(file.exists()&&!file.isDirectory()){
			     result.append("Error, export failed, dir is a file");
			     return;
			 }
			 file.mkdirs();
			 
			 // The separator is added only for a non-empty dir, so "out" yields "out" + separator
			 // + "dataBase.txt", while the default "" leaves the bare file names.
			 if(!dir.equals(""))
			 	dir = dir + File.separator;
			 
			 writeData("cpe",dir+"dataBase.txt");
			 writeData("fixedip",dir+"dataIp.txt");
			 writeData("utdescriptor",dir+"dataDesc.txt");
			 result.append("Export data successful!");
		 } catch(Exception e){
			manageException(e);
		 }
	}
	 private static void writeData(String dataType, String fileName) 
	 	throws Exception{
			ReportManager lManager = new ReportManager();
			
			File dataBaseFile = new File(fileName);
			FileOutputStream fileStream = new FileOutputStream(dataBaseFile);
			
			int i = 0;
			List lData = null;
	        String[] type = null;
	        Integer lFlag = new Integer(200);
			try{
				do{
			        lData = (List) MBeanAdaptor.getMBeanAdaptor().
	    		          invoke(lManager,"getExportData",
	    		        	    new Object[]{dataType,"",new Integer(i+1),new Integer(lFlag.intValue())},
	    		                new String[]{String.class.getName(),String.class.getName(),Integer.class.getName(),Integer.class.getName()});
			        // Element 0 of every page is the column-name row. It is written only from the
			        // first page; later pages skip it because j starts at 1.
			        if(type==null){
				        type = (String[])lData.get(0);
				        writeColumns(type,fileStream);
				    }
				    for(int j=1;j<lData.size();j++){
				        writeColumns((String[])lData.get(j),fileStream);
				    }
				    // A full page is 200 rows plus the header, 201 entries. For example, 450 rows
				    // arrive as 201, 201 and 51 entries, so the third request (page 3) flushes and
				    // ends the loop.
				    if(lData.size() == lFlag.intValue()+1) //(lFlag + type)
				        i++;
				    else{
						fileStream.flush();
				    	break;
				    }
        		}while(true);
        	}finally{
        		// Errors on close are swallowed so they cannot replace an exception thrown by the
        		// export loop.
        		try{
        			if(fileStream!=null)
            			fileStream.close();
				}catch (Exception e) {
				}
        	}
		}
		
	 /**
	  * Joins the cells with single spaces, ends the line with CRLF and encodes it in the platform
	  * default charset.
	  */
	 private static void writeColumns(String rowData[],FileOutputStream stream) throws Exception{
			String mess = "";
			for(int i=0;i<rowData.length;i++){
			    if(mess.equals(""))
			        mess += rowData[i];
			    else
			        mess += " " + rowData[i];
			}
			
			stream.write((mess+"\r\n").getBytes());
		}
	public void setDir(String dir) {
		this.dir = dir;
	}
}
