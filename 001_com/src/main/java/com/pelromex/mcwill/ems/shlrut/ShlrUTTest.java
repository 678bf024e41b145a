/*
 * Provides an interactive console for manually exercising SHLR UT requests and CPE management
 * calls. main loads system properties, the DAO layer and the back-end configuration, starts the
 * services configured for this test, then opens a console whose input lines are passed to handle.
 * handle parses each line into a named command, runs the matching request, and prints success or
 * failure to the console and the returned rows to standard output. Query commands build their
 * conditions from the fixed values in getQueryUTCondition.
 */
package com.pelromex.mcwill.ems.shlrut;

import com.pelromex.mcwill.ems.be.platform.BEConfiguration;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.CPEData;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.FixIPData;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.cpeException;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.impl.CpeManagerV6Impl;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.test.cli.CommandHandler;
import com.pelromex.mcwill.ems.front.test.cli.TestCli;
import com.pelromex.mcwill.ems.shlrut.msg.QueryUTByIDReqV01;
import com.pelromex.mcwill.ems.shlrut.msg.item.ManagedGroupInfo;
import com.pelromex.mcwill.ems.shlrut.msg.item.QueryUTCondition;
import com.pelromex.mcwill.ems.shlrut.msg.item.RoamingTemplateInfo;
import com.pelromex.mcwill.ems.shlrut.msg.item.UTServiceDescriptorInfo;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.util.ArrayList;
import java.util.List;

public class ShlrUTTest implements CommandHandler
{
	/**
	 * Shared console set by main; handle writes its replies through it.
	 */
	public static TestCli mCli;

	

	public static void main(String[] args) throws Exception
	{
		SystemConst.initProperties();
		_RootDAO.initialize();
		BEConfiguration config = new BEConfiguration();
		// Stops before any service starts when the configuration fails to load.
		if (config.init() == false)
		{
			System.out.println("Load BE configuration failed!");
			return;
		}
		// Must be stored before ServiceMan starts, because ShlrUTService.start reads this
		// configuration back from BEModule.
		BEModule.getInstance().setConfig(config);

		ServiceMan.getInstance().setFileName("servicetestshlr");
		ServiceMan.getInstance().init();
		ServiceMan.getInstance().start();

		mCli = TestCli.showCli("Corba Agent Monitor", "agent:", new ShlrUTTest());
	}
	
	/**
	 * Each request branch has its own try block, so a failed request prints an error and the
	 * console keeps running; only InvalidCommandException from parsing reaches the outer catch. A
	 * non-numeric parameter makes parseLong or parseInt throw NumberFormatException outside the
	 * inner blocks, and that exception escapes handle.
	 */
	public void handle(String commandLine)
	{
		try
		{
			CommandFactory factory = CommandFactory.getInstance();
			Command command = factory.getCommand(commandLine);
			String commandName = command.getCommandName();
			if (commandName.equals("?"))
			{
				mCli.println(factory.getCommandHelper((String) command.getVal("c")));
			}
			else if (commandName.equals("ls"))
			{
				mCli.println(factory.getCommandBriefs());
			}
			else if (commandName.equals("quit"))
			{
				// Ends the whole JVM, including the services main started.
				System.exit(0);
			}
			else if (commandName.equals("01"))
			{
				// eid and cnt must be numeric to get past parsing; the request is then built with
				// a null constructor argument and sent as it is.
				long eid = Long.parseLong(command.getParameter("eid").getParamValue());
				int cnt = Integer.parseInt(command.getParameter("cnt").getParamValue());
				try
				{
					QueryUTByIDReqV01 qu = new QueryUTByIDReqV01(null);
					
					ShlrUTRequest.requestUTByCond(qu);
					mCli.println("01 succ!");
				}
				catch (Exception e)
				{
					mCli.println("01 error!");
					e.printStackTrace();
				}
			}
			else if (commandName.equals("02"))
			{
				long bid = Long.parseLong(command.getParameter("bid").getParamValue());
				try
				{
					ShlrUTRequest.requestUTByBts(bid);
					mCli.println("02 succ!");
				}
				catch (Exception e)
				{
					mCli.println("02 error!");
					e.printStackTrace();
				}
			}
			else if (commandName.equals("03"))
			{
				int bid = Integer.parseInt(command.getParameter("bid").getParamValue());
				int aid = Integer.parseInt(command.getParameter("aid").getParamValue());
				
				try
				{
					// Sends the parsed BTS id and aid with an empty string as the third argument.
					ShlrUTRequest.notiBTSInfo(bid,aid,"");
					mCli.println("03 succ!");
				}
				catch (Exception e)
				{
					mCli.println("03 error!");
					e.printStackTrace();
				}
			} else
			if(commandName.equals("hlr"))
			{
				try
				{
					// Runs a full round trip on a fixed EID: fetch the record, overwrite its
					// fields with test values, push the service settings and then the record, set
					// the UT service, and finally delete the record.
					CpeManagerV6Impl impl = new CpeManagerV6Impl();
					String eid = "11110001";
					CPEData cpe = impl.getCPE("", eid);
					cpe.VLanId = "1";
					cpe.Adminstatus = "0";
					cpe.Allowdhcprenewinservingbts = "1";
					cpe.BtsId = "100";
					cpe.Descriptor = "0";
					cpe.FixIPNum = "1";
					cpe.FixIPinformation = new FixIPData[1];
					for(int xi=0; xi<cpe.FixIPinformation.length; xi++){
						cpe.FixIPinformation[xi] = new FixIPData();
						cpe.FixIPinformation[xi].btsID = "1699999";
						cpe.FixIPinformation[xi].fixIP = "1.6.8.97";
						cpe.FixIPinformation[xi].mac = "99.56.7.8";
					}
					cpe.Type = "100";
					cpe.GroupId = "abc";
					cpe.HomeBtsId = "100";
					cpe.Maxipaddressnumber = "1";
					cpe.Mobility = "1";
					cpe.Perfdatacollectioninterval = "15";
					cpe.Perflogstatus = "1";
					cpe.PortVoiceMask = "0";
					cpe.Hardwareversion = "1";
					cpe.Activeswversion = "1.1.1.1";
					cpe.Standbyswversion = "2.2.2.2";
					cpe.Homenetworkid = "100";
					cpe.Status = "123111";
					// Takes the EID from the fetched record, while the later calls pass the local
					// eid string.
					impl.setService("", cpe.Eid, cpe.Type, cpe.Perflogstatus, cpe.Perfdatacollectioninterval, cpe.Mobility, 
							cpe.Allowdhcprenewinservingbts, cpe.VLanId, cpe.Maxipaddressnumber, 
							cpe.Descriptor, cpe.FixIPNum, cpe.FixIPinformation);
					impl.setCpe("", cpe);
					impl.setUtService("", eid, "1");
					impl.deleteCpe("", eid);
				} catch(Throwable e)
				{
					mCli.println("03 error!");
					e.printStackTrace();
					if (e instanceof cpeException)
						System.out.println(((cpeException)e).why);
				}
				
			} else
			if(commandName.equals("ut"))
			{
				try
				{			
					// Builds one condition per id type, eleven in all. Each comes from a fresh
					// getQueryUTCondition call, so setting the id type on c never alters a
					// condition already in the list.
					QueryUTByIDReqV01 qu = new QueryUTByIDReqV01(null);
					List list = new ArrayList();
					QueryUTCondition c = getQueryUTCondition();
					c.setIdType(1);
					list.add(c);
					c = getQueryUTCondition();
					c.setIdType(2);
					list.add(c);
					c = getQueryUTCondition();
					c.setIdType(4);
					list.add(c);
					c = getQueryUTCondition();
					c.setIdType(5);
					list.add(c);
					c = getQueryUTCondition();
					c.setIdType(6);
					list.add(c);
					c = getQueryUTCondition();
					c.setIdType(7);
					list.add(c);
					c = getQueryUTCondition();
					c.setIdType(8);
					list.add(c);
					c = getQueryUTCondition();
					c.setIdType(4096);
					list.add(c);
					c = getQueryUTCondition();
					c.setIdType(4097);
					list.add(c);
					c = getQueryUTCondition();
					c.setIdType(4099);
					list.add(c);
					c = getQueryUTCondition();
					c.setIdType(4098);
					list.add(c);
					// The list is copied into a typed array because setCond takes
					// QueryUTCondition[].
					qu.setCond((QueryUTCondition[])list.toArray(new QueryUTCondition[]{}));					
				    
					ShlrUTRequestResult result = 
						ShlrUTRequest.requestOSSUTByCond(qu);
					ArrayList ars = result.getData();
					for(int i=0;i<ars.size();i++)
					{
						// Expects every data row to be a TConfCpe; any other element raises
						// ClassCastException, which is caught below as a failed command.
						TConfCpe cpe = (TConfCpe)ars.get(i);
						System.out.println("pid:" + cpe.pid);
						System.out.println("uid:" + cpe.uid);
						System.out.println("Phone:" + cpe.getPhone());
						System.out.println("AccountSort:" + cpe.getAccountSort());
						System.out.println("UserState:" + cpe.getUserState());
						System.out.println("CpeStatus:" + cpe.getCpestatus());
						System.out.println("Hardwaretype:" + cpe.getHardwaretype());
						System.out.println("Registetime:" + cpe.getRegistetime());
						System.out.println("BtsId:" + cpe.getBtsId());
						int[] mg = cpe.getMgmtGrpId();
						String str2 = "";
						// Joins the group ids with a leading comma, so {2,241,18} prints as
						// ,2,241,18.
						for(int j=0; j<mg.length; j++){
							str2 += ","+mg[j];
						}
						System.out.println("MgmtGrpId:" + str2);
						System.out.println("UserId:" + cpe.getUserId());
						System.out.println("Vlanid:" + cpe.getVlanid());
						System.out.println("RoamingTemplateID:" + cpe.getRoamingTemplateID());
						System.out.println("Descriptor:" + cpe.getDescriptor());
						System.out.println("MgmtGrpName:" + cpe.getMgmtGrpName());					
						System.out.println("**************************");
					}
				}
				catch (Exception e)
				{
					mCli.println("ut error!");
					e.printStackTrace();
				}
			}
			else if (commandName.equals("group"))
			{
				try
				{
					ShlrUTRequestResult result = 
						ShlrUTRequest.requestOSSMgGroupInfo();
					ArrayList ars = result.getData();
					for(int i=0;i<ars.size();i++)
					{
						// Rows are expected to be ManagedGroupInfo here, and the ids are printed
						// with the same leading-comma join.
						ManagedGroupInfo cpe = (ManagedGroupInfo)ars.get(i);
						int[] mg = cpe.getMgmtGrpID();
						String str2 = "";
						for(int j=0; j<mg.length; j++){
							str2 += ","+mg[j];
						}
						System.out.println("MgmtGrpId:" + str2);
						System.out.println("groupname:" + cpe.getMgmtGrpName());
						
						System.out.println("**************************");
					}
				}
				catch (Exception e)
				{
					mCli.println("group error!");
					System.out.println(e.toString());
					e.printStackTrace();
				}
			}
			else if (commandName.equals("tmp"))
			{
				try
				{
					ShlrUTRequestResult result = 
						ShlrUTRequest.requestOSSRomaingTemplate();
					ArrayList ars = result.getData();
					for(int i=0;i<ars.size();i++)
					{
						// Each row is cast to RoamingTemplateInfo; tmp succ is printed only after
						// every row has been shown without error.
						RoamingTemplateInfo cpe = (RoamingTemplateInfo)ars.get(i);
						System.out.println("tmpid:" + cpe.getTemplateID());
						System.out.println("tmpname:" + cpe.getTemplateName());
						System.out.println("**************************");
					}
					System.out.println("tmp succ");
				}
				catch (Exception e)
				{
					mCli.println("tmp error!");
					e.printStackTrace();
				}
			}
			else if (commandName.equals("sd"))
			{
				try
				{
					ShlrUTRequestResult result = 
						ShlrUTRequest.requestOSSSDInfo();
					ArrayList ars = result.getData();
					for(int i=0;i<ars.size();i++)
					{
						// Rows are expected to be UTServiceDescriptorInfo; a row of another class
						// ends the listing through the catch below.
						UTServiceDescriptorInfo sd=(UTServiceDescriptorInfo)ars.get(i);
						System.out.println("sdid:"+sd.getDescriptorID());
						System.out.println("sdname:"+sd.getDescriptorName());
						System.out.println("**************************");
					}
				} catch (Exception e)
				{
					mCli.println("sd error!");
					e.printStackTrace();
				}
			}
		}
		catch (InvalidCommandException e)
		{
			mCli.println(e.getDesc());
		}
	}
	/**
	 * Returns a new condition on every call, filled with the same fixed test values; callers set
	 * the id type afterwards.
	 */
	private static QueryUTCondition getQueryUTCondition() throws Exception{
		QueryUTCondition cond = new QueryUTCondition();
		cond.setStartPID(34967L);
		cond.setTelNo("12345678");
		cond.setUTName("CPE_中文");
		cond.setUTType(90);
		cond.setUTStatus(1);
		cond.setUTGROUPName("ggroup");
		cond.setBtsid(10L);
		cond.setRoamTmpId(109);
		cond.setMgmtGrpId(new int[]{2,241,18});
		cond.setVLAN_TAG(12);
		cond.setSD_INDEX(112);
		return cond;
	}
}
