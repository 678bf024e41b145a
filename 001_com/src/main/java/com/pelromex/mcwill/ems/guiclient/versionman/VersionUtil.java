/*
 * Static helpers for version files: they check and rebuild file names of the form
 * prefix.a.b.c.d.ext, with a one- or two-segment prefix. They also build VersionInfo records,
 * either from a chosen file and name or from the 512-byte header of a terminal or repeater file.
 * Prefixes and their numeric type ids come from the versionname resource bundle, which is loaded
 * lazily into prop on first use and whose keys look like type_<id>.
 */
package com.pelromex.mcwill.ems.guiclient.versionman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.TypeUtil;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.util.ConvertUtil;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Enumeration;
import java.util.ResourceBundle;

public class VersionUtil {
	public static final int INTERFACETYPE_LENGTH = 2;
	public static final int VERSIONNAME_LENGTH = 4;
	
	private static ResourceBundle prop; 
	
	/**
	 * If the bundle cannot be loaded, the error is only logged and prop stays null.
	 */
	private static void initPropertis(){
		try{
			prop= ResourceBundle.getBundle("com.pelromex.mcwill.ems.guiclient.versionman.versionname");
		}catch(Exception e){
			ClientConst.sysLogger.info(e);	
		}
	}
	
	public static boolean isValidNeVersionFileName(String filename,long type){
		  if(prop == null){
		  	initPropertis();
		  }
		  filename = filename.toUpperCase();
		  // The bundle value for type_<type> is a comma-separated list of accepted prefixes, and
		  // matching ignores case. Example: a value "ab,cd" accepts "CD.1.2.3.4.bin".
		  String temp =  prop.getString("type_"+type).toUpperCase();
		  String[] names = temp.split(",");
		  boolean ret = false;
		  for(int i = 0;i<names.length;i++){
		  	if(filename.startsWith(names[i])) { 
		  		ret = true;
		  		break;
		  	}
		  }
		  return ret;
	}
	
	public static VersionInfo setupNeVersionInfo(File file,String versionName,long type,boolean changeFileName) throws Exception{
			  VersionInfo version = new VersionInfo();			
			  version.setTypeId(type);
			  version.setVersionName(versionName);
			  version.setVersionFile(file);
			  String temp = file.getName().toUpperCase();
			  version.setUt(false);

				// 设定bts升级软件的app type
			  if(temp.startsWith("RRU_MCU")) {
			  version.setAppType(10001);
			  }
			  else if(temp.startsWith("RRU_FPGA")) {
			  version.setAppType(10002);
			  }
			  else if(temp.startsWith("BBU_RRU")) {
			  version.setAppType(2);
			  }
			  // With changeFileName, the stored file name gets versionName in place of its version
			  // segment, through replaceFileVersionNumber.
			  if (changeFileName) version.setFilename(replaceFileVersionNumber(file.getName(), versionName));
			  
			  return version;
		
	}
	
	public static String getVersionFileName(String versionName,Long type){
		  if(prop == null){
		  	initPropertis();
		  }
		  String temp =  prop.getString("type_"+type);
		  return temp+"."+versionName+".bin";
	}
	
		/**
	 * 读取UT的版本信息.
	 */
	private static VersionInfo readUTVersionInfo(File file ,String majorType,boolean isDSP,String neModelNumber) throws Exception{
		RandomAccessFile raf = new RandomAccessFile(file,"r");
		byte[] header = new byte[512];

		try {
			// Files shorter than the 512-byte header are rejected; the file is closed either way.
			if (raf.read(header,0,header.length)!= header.length){
				throw new Exception(FrameCommon.getProperty("systemversionframe","versionfileformaterror"));
			}
		} finally {
			raf.close();
		}

		// For DSP files no app type is read from the header, so 999 stays.
		int  appType = 999;
		byte[] bVal = new byte[2];
		// 获取升级软件的类型
		
		if (!isDSP) {
			// Bytes 509 and 508 are copied in reverse order to form the two-byte app type; bytes
			// 511 and 510 likewise give the interface type.
			bVal[0] = header[509];
			bVal[1] = header[508];
			appType =Message.decodeUnsignedInt(bVal,0,2); 
		}


		bVal[0] = header[511];
		bVal[1] = header[510];
		int  neInterfaceType = Message.decodeUnsignedInt(bVal,0,2);  
		String newVersionName = null; 
		
		
		if(neInterfaceType == 0){//通过文件名解析获得
			neInterfaceType = parseInterfaceType(file.getName());
			long versionNum = ConvertUtil.ipToLong(parseVersionNumber(file.getName()));
			newVersionName = ConvertUtil.integerToIp(versionNum);
		}else{//通过版本文件获得
			neInterfaceType = TypeUtil.getType(neInterfaceType,0);
			byte[] bVal13 = new byte[4];
			// Swaps each byte pair of header bytes 0 to 3: bVal13 becomes header[1], header[0],
			// header[3], header[2], which is decoded as a 4-byte version and written in dotted
			// form.
			for(int i=0;i<2;i++){
				bVal13[2*i+1] = header[2*i];
				bVal13[2*i] = header[2*i+1];
			}
			int versionNum = Message.decodeUnsignedInt(bVal13,0,4);  
			newVersionName = Message.convertULongtoIpStr(versionNum);
		}  

		ResourceType resType = null;
		if (majorType.equals("rpt")) {
			resType = SystemVersionDataModel.getInstance().getRptType(new Long(neInterfaceType),neModelNumber);
		}
		else
			resType = SystemVersionDataModel.getInstance().getUtType(new Long(neInterfaceType),neModelNumber);
		// An interface type unknown for the model is rejected with a message keyed by majorType,
		// whose [type] placeholder is filled with the number.
		if(resType==null){
			String errorMsg = FrameCommon.getProperty("systemversionframe","invalid"+majorType+"typeversionfile");
			errorMsg = errorMsg.replaceAll("\\[type\\]",""+neInterfaceType);
			throw new Exception(errorMsg);
		}
		VersionInfo version = new VersionInfo();
		version.setAppType(appType);
		version.setTypeId(new Long(neInterfaceType));
		version.setVersionFile(file);
		version.setVersionName(newVersionName);
		version.setUt(true);
		return version;
	}
	
	public static VersionInfo readRPTCPEVersionInfo(File file,String neType) throws Exception{
		return readUTVersionInfo(file, "rpt", false, neType);
	}
	
	public static VersionInfo readRPTDSPVersionInfo(File file,String neType) throws Exception{
		return readUTVersionInfo(file, "rpt", true, neType);
	}
	

	public static VersionInfo readCPEVersionInfo(File file,String neType) throws Exception{
		return readUTVersionInfo(file, "ut", false, neType);
	}
	public static String parseVersionNumber(String filename) throws Exception{
		 int start = -1;
		 String[] vs = filename.split("\\.");
		 
		 // Six segments mean a one-segment prefix and seven mean a two-segment prefix; the version
		 // runs from after the prefix to the last dot. Example: A.B.1.2.3.4.bin gives 1.2.3.4. Any
		 // other count leaves start at -1, which substring rejects.
		 if(vs.length == 6) {		 	
		 	start = filename.indexOf('.')+1;
		 }
		 else  
		   if(vs.length==7 ) {
		     start = filename.indexOf ('.',filename.indexOf('.')+1)+1;
		   }
		 
		 int end = filename.lastIndexOf('.');
		 if(start > end){
		 	throw new Exception("Unknow version file with invalid version number.");
		 }
		 return filename.substring(start,end);
	}
	
	public static int parseInterfaceType(String filename) throws Exception{
			 String[] vs =  filename.split("\\.");
			 if(prop == null){
			 	initPropertis();
			 }
			 
			 // The prefix is the first segment, or the first two joined by a dot when there are
			 // seven segments. The id is the number after the underscore of the bundle key whose
			 // value equals the prefix, ignoring case. Example: key type_5 with value X maps
			 // x.1.2.3.4.bin to 5.
			 if(vs.length==6||vs.length==7){
			 	String temp = vs[0];
			 	if (  vs.length == 7) temp+=("." + vs[1]);
			 	Enumeration e = prop.getKeys();
			 	while(e.hasMoreElements()){
			 		String key =(String) e.nextElement();
			 		if(prop.getString(key).equalsIgnoreCase(temp)){
			 			String[] vs1 = key.split("_");
			 			if(vs1.length==2){
			 				return Integer.parseInt(vs1[1]);
			 			}
			 		}
			 	}
			 }
			throw new Exception("Unknow version file with invalid interface type.");
	}
	
	public static String replaceFileVersionNumber(String fileName, String versionName) throws Exception{
		 int start = -1;
		 String[] vs = fileName.split("\\.");
		 
		 if(vs.length == 6) {		 	
		 	start = fileName.indexOf('.')+1;
		 }
		 else  
		   if(vs.length==7 ) {
		     start = fileName.indexOf ('.',fileName.indexOf('.')+1)+1;
		   }
		 
		 int end = fileName.lastIndexOf('.');
		 if(start > end){
		 	throw new Exception("Unknow version file with invalid version number.");
		 }
		 StringBuilder sb = new StringBuilder(fileName.substring(0,start));
		 sb.append(versionName).append(fileName.substring(end));
		return sb.toString();
	}


}
