/*
 * Produces and maintains JacORB property files whose NameService and NotificationService corbaloc
 * entries point to a given host and ports. One way copies the template
 * conf/corba/etc/jacorb.properties into a per-host folder with those entries rewritten. The other
 * rewrites the template in place, together with conf/corba/agent/etc/jacorb.properties, through a
 * temporary file. Paths are relative to the working directory unless a folder prefix is given, and
 * delete removes a per-host folder again.
 */
package com.pelromex.mcwill.ems.util.corba;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class CorbaUtil {
	/**
	 * Same as setRelativePropertiFile with no folder prefix, so paths are relative to the working
	 * directory.
	 */
	public static boolean setPropertiFile(String host,String port) throws Exception{
		return setRelativePropertiFile("",host,port);
	}
	/**
	 * Writes conf/corba/<host>/etc/jacorb.properties as a copy of the template with the
	 * NameService host and port replaced; the template itself is left unchanged.
	 */
	public static boolean setRelativePropertiFile(String folder,String host,String port) throws Exception{
		// A non-empty folder gets a trailing separator so it can be put in front of each path.
		if(folder!=null && folder.length()>0){
			folder+=File.separator;
		}
    File file = new File((folder + "conf" + File.separator + "corba" + File.separator + "etc" + File.separator +
                          "jacorb.properties").toString());
		// mkdir creates only the last path element, so conf/corba must already exist and the host
		// folder must be made before its etc subfolder.
		File f2 = new File((folder+"conf"+File.separator+"corba"+File.separator+host+File.separator).toString());
		if(!f2.exists())
			f2.mkdir();
		File f3 = new File((folder+"conf"+File.separator+"corba"+File.separator+host+File.separator+"etc"+File.separator).toString());
		if(!f3.exists())
			f3.mkdir();
		try{
			FileInputStream fis = new FileInputStream(file);
			File file2 = new File((folder + "conf" + File.separator + "corba" + File.separator + host +
                                             File.separator + "etc" + File.separator + "jacorb.properties").toString());
			if(!file2.exists())
				file2.createNewFile();
			// Opening the output truncates any existing per-host file, so each call rebuilds it
			// from the template.
			FileOutputStream fos = new FileOutputStream(file2);
			BufferedReader br = new BufferedReader(new InputStreamReader(fis));
			BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(fos));
			int lineCount=0;
			String line = br.readLine();
			while(line!=null){
				// Lines are matched by substring anywhere, so a commented-out entry is rewritten
				// as well.
				if(line.indexOf("ORBInitRef.NameService=corbaloc::")>=0){
					String temp = line.substring("ORBInitRef.NameService=corbaloc::".length());
					// The value after the prefix must read host:port/...; host2 runs up to the
					// first colon and port2 lies between that colon and the first slash, e.g.
					// "oldhost:1000/NameService" gives "oldhost" and "1000". A line without a
					// colon or slash throws StringIndexOutOfBoundsException, which is printed and
					// rethrown.
					String host2 = temp.substring(0,temp.indexOf(":"));
					String port2 = temp.substring(temp.indexOf(":")+1,temp.indexOf("/"));
					// replaceAll treats host2 and port2 as regular expressions and replaces every
					// occurrence in the line, so with host "newhost" and port "2000" the example
					// becomes "newhost:2000/NameService", but port text that also occurs elsewhere
					// in the line is changed there too.
					line = line.replaceAll(host2,host);
					line = line.replaceAll(port2,port);
				}
				// Lines are written with "\n" endings whatever the template used.
				bw.write(line+"\n");
				lineCount++;
				line = br.readLine();
			}
			bw.flush();
			fis.close();
			fos.close();
		}catch(Exception e){
			e.printStackTrace();
			throw e;
		}
		return true;
	}
	/**
	 * Like setRelativePropertiFile without a folder prefix, but also rewrites the
	 * NotificationService entry; a null notificationPort throws once a NotificationService line is
	 * reached.
	 */
	public static boolean setPropertiFile(String host,String namingport,String notificationPort) throws Exception{
    File file = new File(("conf" + File.separator + "corba" + File.separator + "etc" + File.separator +
                          "jacorb.properties").toString());
		File f2 = new File(("conf"+File.separator+"corba"+File.separator+host+File.separator).toString());
		if(!f2.exists())
			f2.mkdir();
		File f3 = new File(("conf"+File.separator+"corba"+File.separator+host+File.separator+"etc"+File.separator).toString());
		if(!f3.exists())
			f3.mkdir();
		try{
			FileInputStream fis = new FileInputStream(file);
			File file2 = new File((
					"conf"+File.separator+"corba"+File.separator+host+File.separator+"etc"+File.separator+"jacorb.properties").toString());
			if(!file2.exists())
				file2.createNewFile();
			FileOutputStream fos = new FileOutputStream(file2);
			BufferedReader br = new BufferedReader(new InputStreamReader(fis));
			BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(fos));
			int lineCount=0;
			String line = br.readLine();
			while(line!=null){
				if(line.indexOf("ORBInitRef.NameService=corbaloc::")>=0){
					String temp = line.substring("ORBInitRef.NameService=corbaloc::".length());
					String host2 = temp.substring(0,temp.indexOf(":"));
					String port2 = temp.substring(temp.indexOf(":")+1,temp.indexOf("/"));
					line = line.replaceAll(host2,host);
					line = line.replaceAll(port2,namingport);
				}
				// Tested on the already rewritten line, so a line holding both entries gets both
				// rewritten.
				if(line.indexOf("ORBInitRef.NotificationService=corbaloc::")>=0){
					String temp = line.substring("ORBInitRef.NotificationService=corbaloc::".length());
					String host2 = temp.substring(0,temp.indexOf(":"));
					String port2 = temp.substring(temp.indexOf(":")+1,temp.indexOf("/"));
					line = line.replaceAll(host2,host);
					line = line.replaceAll(port2,notificationPort);
				}
				bw.write(line+"\n");
				lineCount++;
				line = br.readLine();
			}
			bw.flush();
			fis.close();
			fos.close();
		}catch(Exception e){
			e.printStackTrace();
			throw e;
		}
		return true;
	}

        public static boolean setEtcPropertiFile(String host,String namingport,String notificationPort) throws Exception{
            return setEtcPropertiFile("",host,namingport,notificationPort);
        }

	/**
	 * Rewrites the template and the agent's file in place instead of making a per-host copy; a
	 * null notificationPort leaves NotificationService lines unchanged.
	 */
	public static boolean setEtcPropertiFile(String folder,String host,String namingport,String notificationPort) throws Exception{
		if(folder!=null && folder.length()>0){
			folder+=File.separator;
		}

        File file = new File((folder + "conf" + File.separator + "corba" + File.separator + "etc" + File.separator +
                              "jacorb.properties").toString());
		// The changed text goes to a temp file in the system temp directory first and is then
		// copied back over the source, since opening an output stream on the source would truncate
		// it before it is read.
		File newFile = File.createTempFile("temp"+System.currentTimeMillis(), ""+System.currentTimeMillis());
		try{
			FileInputStream fis = new FileInputStream(file);
			FileOutputStream fos = new FileOutputStream(newFile);
			BufferedReader br = new BufferedReader(new InputStreamReader(fis));
			BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(fos));
			int lineCount=0;
			String line = br.readLine();
			while(line!=null){
				if(line.indexOf("ORBInitRef.NameService=corbaloc::")>=0){
					String temp = line.substring("ORBInitRef.NameService=corbaloc::".length());
					String host2 = temp.substring(0,temp.indexOf(":"));
					String port2 = temp.substring(temp.indexOf(":")+1,temp.indexOf("/"));
					line = line.replaceAll(host2,host);
					line = line.replaceAll(port2,namingport);
				}
				if(notificationPort!=null && line.indexOf("ORBInitRef.NotificationService=corbaloc::")>=0){
					String temp = line.substring("ORBInitRef.NotificationService=corbaloc::".length());
					String host2 = temp.substring(0,temp.indexOf(":"));
					String port2 = temp.substring(temp.indexOf(":")+1,temp.indexOf("/"));
					line = line.replaceAll(host2,host);
					line = line.replaceAll(port2,notificationPort);
				}
				bw.write(line+"\n");
				lineCount++;
				line = br.readLine();
			}
			bw.flush();
			fis.close();
			fos.close();

			fis = new FileInputStream(newFile);
			fos = new FileOutputStream(file);
			br = new BufferedReader(new InputStreamReader(fis));
			bw = new BufferedWriter(new OutputStreamWriter(fos));
			line = br.readLine();
			while(line!=null){
				bw.write(line);
				// The copy-back pass switches line endings to "\r\n".
				bw.write("\r\n");
				line = br.readLine();
			}
			bw.flush();
			fis.close();
			fos.close();
			// The temp file is deleted only when both passes succeed.
			newFile.delete();
        } catch (Exception e) {
            // Errors on the template are printed but not rethrown, so the agent file is still
            // processed.
            e.printStackTrace();
        }

        // Same two-pass rewrite for the agent's properties file.
        File agentFile = new File((folder + "conf" + File.separator + "corba" + File.separator + "agent" + File.separator +
                                       "etc" + File.separator + "jacorb.properties").toString());
		File newAgentFile = File.createTempFile("temp"+System.currentTimeMillis(), ""+System.currentTimeMillis());
		try{
			FileInputStream fis = new FileInputStream(agentFile);
			FileOutputStream fos = new FileOutputStream(newAgentFile);
			BufferedReader br = new BufferedReader(new InputStreamReader(fis));
			BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(fos));
			int lineCount=0;
			String line = br.readLine();
			while(line!=null){
				if(line.indexOf("ORBInitRef.NameService=corbaloc::")>=0){
					String temp = line.substring("ORBInitRef.NameService=corbaloc::".length());
					String host2 = temp.substring(0,temp.indexOf(":"));
					String port2 = temp.substring(temp.indexOf(":")+1,temp.indexOf("/"));
					line = line.replaceAll(host2,host);
					line = line.replaceAll(port2,namingport);
				}
				if(notificationPort!=null && line.indexOf("ORBInitRef.NotificationService=corbaloc::")>=0){
					String temp = line.substring("ORBInitRef.NotificationService=corbaloc::".length());
					String host2 = temp.substring(0,temp.indexOf(":"));
					String port2 = temp.substring(temp.indexOf(":")+1,temp.indexOf("/"));
					line = line.replaceAll(host2,host);
					line = line.replaceAll(port2,notificationPort);
				}
				bw.write(line+"\n");
				lineCount++;
				line = br.readLine();
			}
			bw.flush();
			fis.close();
			fos.close();

			fis = new FileInputStream(newAgentFile);
			fos = new FileOutputStream(agentFile);
			br = new BufferedReader(new InputStreamReader(fis));
			bw = new BufferedWriter(new OutputStreamWriter(fos));
			line = br.readLine();
			while(line!=null){
				bw.write(line);
				bw.write("\r\n");
				line = br.readLine();
			}
			bw.flush();
			fis.close();
			fos.close();
			newAgentFile.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns true even when a rewrite failed; only a failure to create a temp file reaches
        // the caller.
        return true;
	}

	/**
	 * Removes conf/corba/<host>/ and everything under it; returns false when the folder does not
	 * exist, because deleteFiles then throws.
	 */
	public static boolean delete(String host){
        String foldername = "conf" + File.separator + "corba" + File.separator + host +
                            File.separator;
		try{
			deleteFiles(foldername);
			return true;
		}catch(Exception e){
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Deletes depth first, processing each child recursively before its parent, since File.delete
	 * does not remove a non-empty directory; a missing path throws FileNotFoundException.
	 */
	public static void deleteFiles(String foldername) throws FileNotFoundException{
		File f = new File(foldername);
		if(!f.exists()) throw new FileNotFoundException();
		if(f.isDirectory()){
			File[] fs = f.listFiles();
			for(int i=0; i<fs.length; i++){
				deleteFiles(fs[i].toString());
				fs[i].delete();
			}
		}
		f.delete();
	}
	/**
	 * Runs setEtcPropertiFile with fixed sample arguments against the files under the working
	 * directory.
	 */
	public static void main(String[] args){
		try{
                    setEtcPropertiFile("192.168.2.157", "22", "33");
		}catch(Exception e){
			e.printStackTrace();
		}
	}

}
