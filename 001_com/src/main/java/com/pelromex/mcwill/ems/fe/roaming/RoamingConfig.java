/*
 * Keeps the list of neighbouring EMS peers in the XML file conf/roamingconfig.xml, and sends CPE
 * registrations that this EMS cannot resolve to other EMSs over CORBA. Each configuration call
 * rereads the file through XMLReader, edits the dom4j tree under the mcwill root and writes the
 * whole file back. In that tree each peer is a realatingems element with ip, netWorkId, pairName,
 * port, username and password children. Add, update and remove then bring the CORBA property files
 * (CorbaUtil) and the RoamingRegistService registrations into line. For registration, registCpe
 * tries the local database first, and a result of -2 sends the request on to the root EMS or, on
 * the root itself, to each neighbour in turn.
 */
package com.pelromex.mcwill.ems.fe.roaming;

import com.pelromex.mcwill.ems.be.emscorba.RoamingClient;
import com.pelromex.mcwill.ems.be.emscorba.idl.CPERoamResult;
import com.pelromex.mcwill.ems.be.emscorba.idl.ProcessingFailureException;
import com.pelromex.mcwill.ems.cliclient.command.XMLReader;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.fe.sysman.RootEmsInfo;
import com.pelromex.mcwill.ems.fe.sysman.SystemVersionManager;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTProfileUpdateReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTRegistrationNoti;
import com.pelromex.mcwill.ems.front.platform.processor.FrontDBUtil;
import com.pelromex.mcwill.ems.util.corba.CorbaUtil;
import com.pelromex.mcwill.ems.util.database.DBConnectionManager;
import com.pelromex.mcwill.ems.util.database.DBUtil;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.io.File;
import java.io.FileWriter;
import java.io.Serializable;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import javax.management.MBeanException;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.XMLWriter;

/**
 * <p>Description: 数据操作类 漫游配置信息管理cpe </p>
 */

public class RoamingConfig
    implements IRoamingConfig, Serializable
{
    /**
     * Shared by the static registration helpers and the instance methods. Caught exceptions are
     * logged here at info level before they are rethrown or skipped.
     */
    public static APLogger logger = APLoggerFactory.getInstance().getLogger("Fe_System", 10);
    /**
     * A relative path, so the file is resolved against the process working directory. Every read
     * and write in this class uses this one file.
     */
    static final String filepath = "conf" + File.separator +
        "roamingconfig.xml";

    public RoamingConfig()
    {
    }

    /**
     * 添加毗邻EMS信息
     * @param ems RelatingEms 添加的毗邻EMS信息
     * @param sessionId String
     */
    public void addRelatingEms(RelatingEms ems, String sessionId) throws Exception
    {
        Document doc = XMLReader.read(filepath);
        Element root = null;
        // When the reader returns no document, a new one with an mcwill root is built here and
        // written out below, so the first add creates the file.
        if (doc == null)
        {
            doc = DocumentHelper.createDocument();
            root = doc.addElement("mcwill");
        }
        else
        {
            root = doc.getRootElement();
        }

        Iterator iter = null;
        Element e = null;
        // Duplicates are refused before anything changes, by comparing each trimmed ip text
        // exactly with ems.getIp(). A peer element without an ip child makes ip null and fails
        // here.
        for (iter = root.elementIterator("realatingems"); iter.hasNext(); )
        {
            e = (Element) iter.next();
            String ip = e.elementTextTrim("ip");
            if (ip.equals(ems.getIp()))
               throw new Exception("relating ems has exit!");
        }

        // The new peer is appended after the existing ones, so the list keeps insertion order.
        add(root.addElement("realatingems"),ems);

        try
        {
            // The file is overwritten first. If the CORBA or registration step then fails, the
            // exception is logged and rethrown, but the file already holds the new peer.
            XMLWriter output = new XMLWriter(new FileWriter(filepath));
            output.write(doc);
            output.flush();
            output.close();

            // The peer's naming service (conf/corba/<ip>) is written before the registration,
            // which looks the peer up through it.
            CorbaUtil.setPropertiFile(ems.getIp(), ems.getPort() + "");
            ((RoamingRegistService)ServiceMan.getInstance().
             getServiceInstance("RoamingRegistService")).
                addEmsInfo(ems);
        }
        catch (Exception ex)
        {
            logger.info(ex);
            throw ex;
        }
    }

    /**
     * 获取邻近EMS信息
     * @param session String
     * @return ArrayList
     */
    public ArrayList getAllRelatingEms(String session)
    {
        // The session argument is not read. The list is built from the file on every call.
        return getAllRelatingEms();
    }

    protected ArrayList getAllRelatingEms()
    {
        ArrayList al = new ArrayList();
        Document doc = XMLReader.read(filepath);
        Element root = null;
        if (doc == null)
        {
            // Without a file the loop sees an empty root, so the result is an empty list and
            // nothing is written.
            Document document = DocumentHelper.createDocument();
            root = document.addElement("mcwill");
        }
        else
        {
            root = doc.getRootElement();
        }
        for (Iterator iter = root.elementIterator("realatingems"); iter.hasNext(); )
        {
            Element e = (Element) iter.next();
            // Peers come back in file order. A bad port value in any element aborts the whole read
            // with NumberFormatException.
            RelatingEms ems = getRelatingEms(e);
            al.add(ems);
        }
        return al;
    }

    /**
     * 根据索引获取毗邻EMS信息
     * @param pairEms String ip
     * @param session String
     * @return RelatingEms
     */
    public RelatingEms getRelatingEms(String pairEms, String session)
    {
        return getRelatingEms(pairEms);
    }

    public RelatingEms getRelatingEms(String pairEms)
    {
        Document doc = XMLReader.read(filepath);
        Element root = null;
        if (doc == null)
        {
            Document document = DocumentHelper.createDocument();
            root = document.addElement("mcwill");
        }
        else
        {
            root = doc.getRootElement();
        }
        Iterator iter = null;
        Element e = null;
        for (iter = root.elementIterator("realatingems"); iter.hasNext(); )
        {
            e = (Element) iter.next();
            RelatingEms ems = getRelatingEms(e);
            // The first element whose ip equals pairEms exactly is returned, and null when none
            // matches. Earlier elements are fully parsed on the way, so a bad port before the
            // match still throws.
            if (ems.getIp().equals(pairEms))
            {
                return ems;
            }
        }
        return null;
    }

    /**
     * 删除某个毗邻EMS
     * @param pairEms String 索引
     * @param sessionId String
     */
    public void removeRelatingEms(String pairEms, String sessionId) throws
        Exception
    {
        Document doc = XMLReader.read(filepath);
        Element root = null;
        if (doc == null)
        {
            doc = DocumentHelper.createDocument();
            root = doc.addElement("mcwill");
        }
        else
        {
            root = doc.getRootElement();
        }
        Iterator iter = null;
        Element e = null;
        boolean found = false;
        ArrayList ea = new ArrayList();
        for (iter = root.elementIterator("realatingems"); iter.hasNext(); )
        {
            e = (Element) iter.next();
            RelatingEms ems = getRelatingEms(e);
            // Every element with that ip is marked, so duplicates are removed too.
            if (ems.getIp().equals(pairEms))
            {
                ea.add(e);
                found = true;
            }
        }
        if (found)
        {
            // Removal waits until after the loop, so the element list is not changed while
            // elementIterator walks it.
            for (int i = 0; i < ea.size(); i++)
            {
                root.remove( (Element) ea.get(i));
            }
            // The file is rewritten only when something was removed.
            try
            {
                XMLWriter output = new XMLWriter(new FileWriter(filepath));
                output.write(doc);
                output.flush();
                output.close();
            }
            catch (Exception ex)
            {
                logger.info(ex);
                throw ex;
            }
        }

        ((RoamingRegistService)ServiceMan.getInstance().
         getServiceInstance("RoamingRegistService")).
            removeEmsInfo(pairEms);

        // Like the registration removal just above, this runs whether or not pairEms was found in
        // the file.
        CorbaUtil.delete(pairEms);
    }


    private void add(Element e, RelatingEms ems)
    {
        // Writes the six children that getRelatingEms(Element) and updateRelatingEms look up by
        // name. The port is stored as decimal text.
        e.addElement("ip").setText(ems.getIp());
        e.addElement("netWorkId").setText(ems.getNetWorkId()) ;
        e.addElement("pairName").setText(ems.getPairName());
        e.addElement("port").setText(ems.getPort() + "");
		e.addElement("username").setText(ems.getUserName());
		e.addElement("password").setText(ems.getPassword()) ;
    }


    private RelatingEms getRelatingEms(Element e)
    {
        RelatingEms r = new RelatingEms();
        r.setIp(e.elementTextTrim("ip"));
        // Missing netWorkId or pairName children read as empty strings, while missing username or
        // password stay null.
        String networkId = e.elementTextTrim("netWorkId");
        if(networkId==null)
        	networkId = "";
        r.setNetWorkId(networkId);
        String pairName = e.elementTextTrim("pairName");
        if(pairName==null)
        	pairName = "";
        r.setPairName(pairName);
        // parseInt throws NumberFormatException when the port is missing or not an integer, and
        // that reaches every caller that reads the list.
        r.setPort(Integer.parseInt(e.elementTextTrim("port")));
        r.setUserName(e.elementTextTrim("username")) ;
        r.setPassword(e.elementTextTrim("password")) ;
        return r;
    }


    public Integer getRecordCount(String sessionId) throws Exception
    {
        // Counts by reading and parsing the whole file.
        return new Integer(getAllRelatingEms(sessionId).size());
    }

    public ArrayList getRelatingEmss(Integer firstRow, Integer maxRows,
                                      String sessionId) throws Exception
    {

        ArrayList allDataList = new ArrayList();
        ArrayList dataList = new ArrayList();
        allDataList = getAllRelatingEms(sessionId);
        int first = firstRow.intValue();
        int max = maxRows.intValue();
        // A negative first or max turns paging off and returns every peer.
        if (first < 0 || max < 0)
        {
            return allDataList;
        }
        // Starting past the end is an error except at 0, so an empty file with first 0 gives an
        // empty page.
        if (first >= allDataList.size() && first != 0)
        {
            throw new ArrayIndexOutOfBoundsException();
        }

        // Copies up to max peers from first onward. For example, with 5 peers, first 3 and max 4
        // give peers 3 and 4.
        for (int i = 0; i < max && first < allDataList.size(); i++)
        {
            dataList.add(allDataList.get(first++));
        }

        return dataList;
    }

    public void updateRelatingEms(String oldemsIp,
                                   RelatingEms newem, String sessionId) throws
        Exception
    {
        Document doc = XMLReader.read(filepath);
        Element root = null;
        if (doc == null)
        {
            doc = DocumentHelper.createDocument();
            root = doc.addElement("mcwill");
        }
        else
        {
            root = doc.getRootElement();
        }
        Iterator iter = null;
        Element e = null;
        boolean found = false;
        for (iter = root.elementIterator("realatingems"); iter.hasNext(); )
        {
            e = (Element) iter.next();
            RelatingEms ems = getRelatingEms(e);
            // Every element whose ip matches is rewritten, not only the first. All six children
            // must exist, or setText fails on a null element.
            if (ems.getIp().equals(oldemsIp))
            {
                Element newelement = e.element("ip");
                newelement.setText(newem.getIp());
                newelement = e.element("netWorkId");
                newelement.setText(newem.getNetWorkId());
                newelement = e.element("pairName");
                newelement.setText(newem.getPairName());
                newelement = e.element("port");
                newelement.setText(newem.getPort()+"");
                newelement = e.element("username");
                newelement.setText(newem.getUserName());
                newelement = e.element("password");
                newelement.setText(newem.getPassword());

                found = true;
        	}
        }
        // The CORBA settings are updated even when oldemsIp was not found in the file. When the ip
        // changes, the old entry is deleted first. They are written before the registration, which
        // looks the peer up through them.
        if(oldemsIp.equals(newem.getIp()))
        	CorbaUtil.setPropertiFile(newem.getIp(),newem.getPort()+"");
        else
        {
        	CorbaUtil.delete(oldemsIp);
                CorbaUtil.setPropertiFile(newem.getIp(),newem.getPort()+"");
        }
        // The file and the registration change only when the old ip was found; otherwise only the
        // CORBA settings above have changed.
        if (found)
        {
            try
            {
                // The file is written before updateEmsInfo, so a registration failure leaves the
                // new values on disk.
                XMLWriter output = new XMLWriter(new FileWriter(filepath));
                output.write(doc);
                output.flush();
                output.close();
                ((RoamingRegistService)ServiceMan.getInstance().
             getServiceInstance("RoamingRegistService")).
            updateEmsInfo(newem,oldemsIp);
            }
            catch (Exception ex)
            {
                logger.info(ex);
                throw ex;
            }
        }

    }

    /**
     * CPE注册
     * @param msg UTRegistrationNoti
     * @return Object[]
     * @throws Exception
     */
    public static Object[] updatecpe(UTRegistrationNoti msg) throws Exception
    {
    	Object[] result = new Object[2];
    	// The registration goes straight to the remote lookup with an empty root address.
    	// result[0] is the returned code as a Long, and result[1] stays null when no profile bytes
    	// came back.
    	CPERoamResult roamResult = invokeRemoteRegistcpe(msg, "");
    	result[0] = new Long(roamResult.code);
		// An empty value, as in the default -2 reply, means there is no profile to decode.
		if (roamResult.value.length > 0)
		{
			UTProfileUpdateReq req = new UTProfileUpdateReq(null);
	    	req.decode(roamResult.value);
	    	// the profile after the EID, which BEProcessor sends on to the station
	    	req.setDetailByteField(Arrays.copyOfRange(roamResult.value, 18, roamResult.value.length));
	    	result[1] = req;
		}
		return result;
    }

    /**
     * CPE注册
     * @param msg UTRegistrationNoti
     * @param isRoot String
     * @param rootEMSIP String root EMS ip
     * @return CPERoamResult
     * @throws Exception
     */
    public CPERoamResult registCpe(UTRegistrationNoti msg, String isRoot, String rootEMSIP) throws Exception
    {
    	CPERoamResult roamResult = null;
    	Connection connection = null;
		String dbName = DBUtil.GETCURRENTDBNAME();
		try
		{
			connection = DBConnectionManager.getInstance().getConnection(dbName);
			// The local update decides the path. -2, the same code the remote lookup uses for its
			// no-answer reply, sends the request to other EMSs. Any other code is returned with
			// the locally stored profile encoded as the value.
			long result = FrontDBUtil.updatecpe(connection, msg);
	        if(result == -2L)
	        {
				// rootEMSIP is passed down so that the remote search skips the EMS with that
				// address.
				roamResult = invokeRemoteRegistcpe(msg, rootEMSIP);
	        }
	        else
	        {
	        	roamResult = new CPERoamResult();
	        	// The long result is narrowed to int for the CORBA structure.
	        	roamResult.code = (int) result;
	        	roamResult.value = FrontDBUtil.getUTProfile(connection, msg).encode();
	        }
		}
		catch(Exception e)
		{
			throw e;
		}
		finally
		{
			// The pooled connection is freed under the same database name, whether the update
			// succeeds or throws.
			if(connection!=null)
				DBConnectionManager.getInstance().freeConnection(dbName,connection);
		}
		return roamResult;
    }

    private static CPERoamResult invokeRemoteRegistcpe(UTRegistrationNoti msg, String rootEMSIP) throws
        Exception
    {
       // Fallback answer returned whenever no EMS gives a usable reply: code -2 with no profile
       // bytes.
       CPERoamResult roamResult = new CPERoamResult();
       roamResult.code = -2;
       // no UT profile goes with it, but CORBA cannot send a null sequence
       roamResult.value = new byte[0];
       // A missing isroot property or the value "0" means this EMS asks only its root. Any other
       // value means it is the root and asks its neighbours.
       String isroot = SystemConst.getProperty("isroot");
       if (isroot == null || isroot.equals("0")) //get the root ems address
       {
           SystemVersionManager sv = new SystemVersionManager();
           RootEmsInfo root = sv.getRootEmsInfo();
           try
           {
				// When the root is the EMS named by rootEMSIP, it is not asked again and the
				// fallback is returned.
				if(root.getEmsIp().equals(rootEMSIP))
					return roamResult;
				CPERoamResult remoteResult = processCPERoaming(msg, true, root.getEmsIp(), root.getPort());
				// A null reply falls back to the -2 answer. Any other reply, even one with code
				// -2, is returned as it is.
				if(remoteResult!=null)
					return remoteResult;
				return roamResult;
           }
           catch (ProcessingFailureException e)
           {
               // Any error code other than 10001 is rethrown unchanged.
               int errorCode = e.exceptionType;
               // invalid session: refresh and retry once
               if (errorCode == 10001) {
                   ( (RoamingRegistService) ServiceMan.getInstance().getServiceInstance("RoamingRegistService")).refreshSession(root.
                       getEmsIp(), root.getPort(), root.getUserName(),
                       root.getPassword());
                   try
                   {
               		   // The retry after the session refresh counts only when it is neither null
               		   // nor -2. A failing retry is logged, and the fallback is returned instead
               		   // of the exception.
               		   CPERoamResult remoteResult = processCPERoaming(msg, false, root.getEmsIp(), root.getPort());
                       if(remoteResult==null)
                           return roamResult;
                       if(remoteResult.code==-2L)
                           return roamResult;
                       else
                           return remoteResult;
                   }
                   catch (Exception ex)
                   {
                       logger.info(ex);
                       return roamResult;
                   }
               }
               else
                   throw e;
           }
           catch (MBeanException e) {
              logger.info(e);
              // The exception wrapped inside the MBeanException is thrown in its place.
              throw e.getTargetException();
          }
           catch (Exception e)
           {
               logger.info(e);
               throw e;
           }
       }
       else
       {
	       // A fresh instance reads the peer list from the file, so neighbours are tried in file
	       // order.
	       ArrayList al = new RoamingConfig().getAllRelatingEms();
	       if (al != null)
	       {
	           for (int i = 0; i < al.size(); i++)
	           {
	               RelatingEms ems = (RelatingEms) al.get(i);
	               try
	               {
						// The EMS named by rootEMSIP is skipped, and null or -2 replies move on to
						// the next neighbour. The first other reply ends the search.
						if(ems.getIp().equals(rootEMSIP))
							continue ;
						CPERoamResult remoteResult = processCPERoaming(msg, true, ems.getIp(), ems.getPort());
	                   if(remoteResult==null)
	                       continue;
	                   if(remoteResult.code==-2L)
	                       continue;
	                   else
	                        return remoteResult;
	               }
	               catch (ProcessingFailureException e)
	               {
	                   // A code other than 10001 is rethrown, which stops the search over the
	                   // remaining neighbours.
	                   int errorCode = e.exceptionType;
	                   // invalid session: refresh and retry once
	                   if (errorCode == 10001)
	                   {
	                       ((RoamingRegistService)ServiceMan.getInstance().getServiceInstance("RoamingRegistService"))
	                       .refreshSession(ems.getIp(),ems.getPort(),ems.getUserName(),ems.getPassword());
	                       try
	                       {
	                      		// A -2 retry moves on to the next neighbour. An exception from the
	                      		// retry is logged, and the loop also moves on.
	                      		CPERoamResult remoteResult = processCPERoaming(msg, true, ems.getIp(), ems.getPort());
	                           //cpe roam失败 继续查找后台 有可能注册成功
	                           if(remoteResult.code==-2L)
	                               continue;
	                           return remoteResult ;
	                       }
	                       catch (Exception e1)
	                       {
	                           logger.info(e1);
	                       }
	                   }
	                   else
	                       throw e;
	               }
	               catch (Exception e)
	               {
	                   // Any other failure with one neighbour is logged, and the next neighbour is
	                   // tried.
	                   logger.info(e);
	               }
	           }
	       }
	       // Reached when no neighbour gave a usable reply, or when the list is empty.
	       return roamResult;
       }
    }
    private static CPERoamResult processCPERoaming(UTRegistrationNoti msg,
                                              boolean isRemote,
                                              String ip,
                                              int port) throws Exception
    {
        // Each peer has its own session in RoamingRegistService, looked up by ip and port. The
        // 10001 handling above refreshes it through the same service.
        String session = ((RoamingRegistService) ServiceMan.getInstance().
                          getServiceInstance("RoamingRegistService")).
                getSession(ip, port);

        // The message is encoded and sent to the peer at ip with that session, and the reply goes
        // back to the caller unchanged.
        return (RoamingClient.getInstance().processCPERoaming(msg.encode(), session, true, ip));
    }
}
