/*
 * Emails one alert to one user. Within one Hibernate session it looks up the network element's IP
 * and name, the entity-type name, and the user's email address. It then fills the placeholders of
 * the localized subject template and builds a body of time, subject, content and system signature.
 * alert and userId must be set before notice, mail is sent only to a non-blank address, and all
 * failures are logged while the session is closed in finally.
 */
package com.pelromex.mcwill.ems.be.faultman.notificator;

import com.pelromex.mcwill.ems.be.faultman.FaultProcessorFactory;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TDdEntity;
import com.pelromex.mcwill.ems.dbEntity.TRmNe;
import com.pelromex.mcwill.ems.dbEntity.TSysUser;
import com.pelromex.mcwill.ems.dbEntity.dao.TDdEntityDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.util.fault.FaultType;
import com.pelromex.mcwill.ems.util.fault.SeverityInfo;
import com.pelromex.mcwill.ems.util.fault.noticefunction.MailNofity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import net.sf.hibernate.Session;

/**
 *  电子邮件发送者
 */
public class EMAILNotificator extends AlertNotificator
{

	public void notice() {
		Session session = null;
		try
		{
			_RootDAO.initialize();
			session = _RootDAO.newSession();
			// An unknown NE leaves ip and nename empty, so their placeholders are replaced by
			// empty strings.
			List neIpList = TRmNeDAO.getInstance().find(
					"from TRmNe s where s.Id='" + alert.getNeId() + "'", session);
			String ip = "";
			if (neIpList != null && neIpList.size() > 0)
			{
				ip = ((TRmNe) neIpList.get(0)).getIpAddress();
			}

			String nename = "";
			if (neIpList != null && neIpList.size() > 0)
			{
				nename = ((TRmNe) neIpList.get(0)).getName();
			}

			String entityName = null;
			if (alert.getEntityTypeId() != null)
			{
				FaultProcessorFactory.logger.info(
						"getEntityTypeId "+alert.getEntityTypeId());   				
				FaultProcessorFactory.logger.info(
						"from TDdEntity s where s.Id='" + alert.getEntityTypeId() + "'");
				
				List entityList = TDdEntityDAO.getInstance().find(
						"from TDdEntity s where s.Id='" + alert.getEntityTypeId() + "'", session);
				if (entityList != null && entityList.size() > 0)
				{
					// Only the value cn selects the Chinese name; any other platform value uses
					// the English one.
					if (SystemConst.getProperty("platform").equals("cn"))
					{
						entityName = ((TDdEntity) entityList.get(0)).getEntityNameCn();
					}
					else
					{
						entityName = ((TDdEntity) entityList.get(0)).getEntityNameEn();
					}
				}
			}
			if (entityName == null)
			{
				entityName = "";
			}

			String entityIndex = "";
			if (alert.getEntityIndex() != null)
			{
				entityIndex = alert.getEntityIndex().toString();
			}

			// userId.toString() throws if userId was never set; the catch below logs it and no
			// mail is sent.
			List userList = TSysUserDAO.getInstance().find(
					"from TSysUser s where s.Id='" + userId.toString() + "'", session);
			String email = "";
			String faulttype = null;
			if (alert.getFaultType() == null)
			{
				faulttype = "";
			}
			else
			{
				faulttype = FaultType.getTypeDescription(alert.getFaultType().intValue());
				// Replacing null with an empty string matters because String.replaceAll throws on
				// a null replacement.
				if (faulttype == null)
				{
					faulttype = "";
				}
			}

			if (userList != null && userList.size() > 0)
			{
				email = ((TSysUser) userList.get(0)).getEmail();
			}
			if (email != null && email.trim().equals("") == false)
			{
				StringBuffer subject = new StringBuffer("");
				subject.append(SystemConst.getProperty("systemname")
						+ FrameCommon.getProperty("fault", "receive_alert"));
				// replaceAll treats each replacement as a regex replacement string, so a $ or \ in
				// a name, IP or description is interpreted rather than copied as is.
				String mailSubject = subject.toString().replaceAll("xxxxnexxxx", nename)
						.replaceAll("xxxxlevelxxxx",
								SeverityInfo.getProperty(alert.getSeverity(), "description"))
						.replaceAll("xxxxentityxxxx", entityName)
						.replaceAll("xxxxtypexxxx", faulttype).replaceAll("xxxxIPxxxx", ip)
						.replaceAll("xxxxentityIndexxxxx", entityIndex);
				StringBuffer mailcon = new StringBuffer("");
				// Month first with a 24-hour clock in the default time zone; alert.getTime() must
				// be non-null.
				DateFormat df = new SimpleDateFormat("MM/dd/yyyy HH:mm");
				mailcon.append(FrameCommon.getProperty("fault", "time") + ":"
						+ df.format(new Date(alert.getTime().longValue())));
				// Each body part after the time line starts on a new line indented by a tab.
				mailcon.append("\n\t");
				mailcon.append(mailSubject);
				mailcon.append("\n\t");
				mailcon.append(FrameCommon.getProperty("fault", "content"));
				mailcon.append("\n\t");
				mailcon.append(alert.getContent());
				mailcon.append("\n\t");
				mailcon.append(SystemConst.getProperty("systemname")
						+ FrameCommon.getProperty("all", "admin"));

				MailNofity.getSender().send(email, mailSubject, mailcon.toString());
			}

		}
		catch (Exception e)
		{
			FaultProcessorFactory.logger.info(e);
		}          
         	finally{
			// Errors on close are swallowed so they cannot replace the outcome already logged.
			try
			{
				if (null != session)
					session.close();
			}
			catch (Exception e) {
			}                          
        }
	}


	/**
	 * Standalone regex check, unrelated to notice: "a223" is one lowercase letter followed by 223,
	 * so it prints yes and then finally.
	 */
	public static void main(String[] args)
	{
	  String input = "a223";
		try {
			if (input.matches("\\p{Lower}223")) System.out.println("yes"); 
			else System.out.println("no");
		} catch (Exception e) {
			
		} finally
	    {
	        System.out.println("finally");   
	    }
	}


	
}
