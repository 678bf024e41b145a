/*
 * Wraps each remote call to a Front server in the same steps. It resolves the Front's CORBA
 * interface from its IP and the port FrontPort gives, fetches the current session ID for that
 * Front from the SessionQueue service, then calls the remote method with it. A missing interface
 * raises BTSCommException and a missing session raises SessionErrorException. Each failure is
 * logged to the corbabe logger and rethrown. On a CORBA TRANSIENT error the interface is dropped
 * from CorbaAdapter; methods taking a flag then retry once with the flag false, so a second
 * TRANSIENT is thrown rather than looping.
 */
package com.pelromex.mcwill.ems.be.front;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.BEStatus;
import com.pelromex.mcwill.ems.be.platform.Transaction;
import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.front.corba.BTSCommException;
import com.pelromex.mcwill.ems.front.corba.FrontBE;
import com.pelromex.mcwill.ems.front.corba.FrontServerException;
import com.pelromex.mcwill.ems.front.corba.IrrecognizableException;
import com.pelromex.mcwill.ems.front.corba.SessionErrorException;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.corba.CorbaAdapter;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Hashtable;

import org.omg.CORBA.TRANSIENT;

public class CommandSender {


	APLogger logger = APLoggerFactory.getInstance().getLogger("corbabe",
			10);

	/**
	 * Returns the Front's reply bytes for a synchronous configuration command. Pass flag true to
	 * allow one retry after a TRANSIENT error; the retry's result becomes the return value.
	 */
	public byte[] synconfig_bts(String front_id, String bts_id, byte[] command,
			String transid, boolean flag) throws BTSCommException,
			SessionErrorException, IrrecognizableException,
			FrontServerException, Exception 
	{
		FrontBE frontBE = null;
		byte[] ret = null;
		try
		{
			// removeFrontInterface in the TRANSIENT branch discards the reference resolved here,
			// so a retry resolves it again.
			frontBE = CorbaAdapter.getFrontInterface(front_id, FrontPort
					.getPort(front_id));
			if (frontBE == null)
			{
				BTSCommException ex = new BTSCommException();
				throw ex;
			}
			// The session is looked up on every call, so a session renewed between calls is picked
			// up; null means no session exists for this Front.
			String sessionId = ((SessionQueue) ServiceMan.getInstance()
					.getServiceInstance("SessionQueue"))
					.getSessionId(front_id);
			if (sessionId == null) {
				SessionErrorException ex = new SessionErrorException();
				throw ex;
			}
			ret = frontBE.synconfig_bts(bts_id, command, transid, sessionId);

		} catch (BTSCommException e) {
			logger.info(e);
			throw e;
		} catch (SessionErrorException e) {
			logger.info(e);
			throw e;
		} catch (IrrecognizableException e) {
			logger.info(e);
			throw e;
		} catch (FrontServerException e) {
			// Logs the time and the first 14 bytes of the command as hex; Arrays.copyOf pads a
			// shorter command with zeros, e.g. a 10-byte command logs 4 trailing zero bytes.
			byte[] commandHead = Arrays.copyOf(command, 14);
			logger.info("time=" + System.currentTimeMillis() + ", command.head="
					+ ConvertUtil.byteToHexString(commandHead));
			logger.info(e);
			throw e;
		} catch (TRANSIENT e) {
			CorbaAdapter.removeFrontInterface(front_id);
			if (!flag) {
				logger.info(e);
				throw e;
			}
			ret = synconfig_bts(front_id, bts_id, command, transid, false);
		} catch (Exception e) {
			logger.info(e);
			throw e;
		}
		return ret;
	}

	/**
	 * Same flow as synconfig_bts, but nothing from the Front is returned to the caller.
	 */
	public void request_bts(String front_id, String bts_id, byte[] command,
			String transid, boolean flag) throws BTSCommException,
			SessionErrorException, IrrecognizableException,
			FrontServerException, Exception 
	{
		FrontBE frontBE = null;
		try
		{
			frontBE = CorbaAdapter.getFrontInterface(front_id, FrontPort
					.getPort(front_id));
			if (frontBE == null)
			{
				BTSCommException ex = new BTSCommException();
				throw ex;
			}
			String sessionId = ((SessionQueue) ServiceMan.getInstance()
					.getServiceInstance("SessionQueue"))
					.getSessionId(front_id);
			if (sessionId == null) {
				SessionErrorException ex = new SessionErrorException();
				throw ex;
			}
			frontBE.request_bts(bts_id, command, transid, sessionId);

		} catch (BTSCommException e) {
			logger.info(e);
			throw e;
		} catch (SessionErrorException e) {
			logger.info(e);
			throw e;
		} catch (IrrecognizableException e) {
			logger.info(e);
			throw e;
		} catch (FrontServerException e) {
			byte[] commandHead = Arrays.copyOf(command, 14);
			logger.info("time=" + System.currentTimeMillis() + ", command.head="
					+ ConvertUtil.byteToHexString(commandHead));
			logger.info(e);
			throw e;
		} catch (TRANSIENT e) {
			CorbaAdapter.removeFrontInterface(front_id);
			if (!flag) {
				logger.info(e);
				throw e;
			}
			request_bts(front_id, bts_id, command, transid, false);
		} catch (Exception e) {
			logger.info(e);
			throw e;
		}
	}

	/**
	 * Sends a request whose answer ends the given transaction. The transaction is registered
	 * before the request goes out, as the station may answer before the Front's call returns;
	 * a request that cannot be sent takes it back.
	 */
	public void request_bts(String front_id, String bts_id, byte[] command,
			Transaction trans) throws Exception
	{
		BEStatus status = BEModule.getInstance().getBECRSStatus();
		status.addTransaction(trans);
		try {
			// Retry is enabled, and the transaction ID doubles as the transid sent to the Front.
			request_bts(front_id, bts_id, command, trans.getTransactionID(), true);
		} catch (Exception e) {
			// Catches every failure, including one thrown after the single TRANSIENT retry,
			// because the inner call rethrows them all.
			status.removeTransaction(trans.getTransactionID());
			throw e;
		}
	}

	/**
	 * Sends a notification to the BTS through the Front; unlike synconfig_bts, a
	 * FrontServerException is logged without the command head.
	 */
	public void notice_bts(String front_id, String bts_id, byte[] command,
			String transid, boolean flag) throws BTSCommException,
			SessionErrorException, IrrecognizableException,
			FrontServerException, Exception 
	{
		FrontBE frontBE = null;
		try
		{
			frontBE = CorbaAdapter.getFrontInterface(front_id, FrontPort
					.getPort(front_id));
			if (frontBE == null) {
				BTSCommException ex = new BTSCommException();
				throw ex;
			}
			String sessionId = ((SessionQueue) ServiceMan.getInstance()
					.getServiceInstance("SessionQueue"))
					.getSessionId(front_id);

			if (sessionId == null) {
				SessionErrorException ex = new SessionErrorException();
				throw ex;
			}
			frontBE.notice_bts(bts_id, command, transid, sessionId);

		} catch (BTSCommException e) {
			logger.info(e);
			throw e;
		} catch (SessionErrorException e) {
			logger.info(e);
			throw e;
		} catch (IrrecognizableException e) {
			logger.info(e);
			throw e;
		} catch (FrontServerException e) {
			logger.info(e);
			throw e;
		} catch (TRANSIENT e) {
			CorbaAdapter.removeFrontInterface(front_id);
			if (!flag) {
				logger.info(e);
				throw e;
			}
			notice_bts(front_id, bts_id, command, transid, false);
		} catch (Exception e) {
			logger.info(e);
			throw e;
		}
	}

	/**
	 * Sends a response message, with the same lookup, retry and logging rules as notice_bts.
	 */
	public void response_bts(String front_id, String bts_id, byte[] command,
			String transid, boolean flag) throws BTSCommException,
			SessionErrorException, IrrecognizableException,
			FrontServerException, Exception 
	{
		FrontBE frontBE = null;
		try
		{
			frontBE = CorbaAdapter.getFrontInterface(front_id, FrontPort
					.getPort(front_id));
			if (frontBE == null)
			{
				BTSCommException ex = new BTSCommException();
				throw ex;
			}
			String sessionId = ((SessionQueue) ServiceMan.getInstance()
					.getServiceInstance("SessionQueue"))
					.getSessionId(front_id);
			if (sessionId == null) {
				SessionErrorException ex = new SessionErrorException();
				throw ex;
			}
			frontBE.response_bts(bts_id, command, transid, sessionId);

		} catch (BTSCommException e) {
			logger.info(e);
			throw e;
		} catch (SessionErrorException e) {
			logger.info(e);
			throw e;
		} catch (IrrecognizableException e) {
			logger.info(e);
			throw e;
		} catch (FrontServerException e) {
			logger.info(e);
			throw e;
		} catch (TRANSIENT e) {
			CorbaAdapter.removeFrontInterface(front_id);
			if (!flag) {
				logger.info(e);
				throw e;
			}
			response_bts(front_id, bts_id, command, transid, false);
		} catch (Exception e) {
			logger.info(e);
			throw e;
		}
	}

	/**
	 * Passes sessionInfo to the Front together with the current session ID and returns the Front's
	 * reply; the catch order differs, but each known exception is still logged and rethrown.
	 */
	public byte[] update_bts_session(String front_id, String bts_id,
			byte[] command, String transid, String sessionInfo, boolean flag)
			throws BTSCommException, SessionErrorException,
			IrrecognizableException, FrontServerException, Exception 
	{
		byte[] ret = null;
		FrontBE frontBE = null;
		try
		{
			frontBE = CorbaAdapter.getFrontInterface(front_id, FrontPort
					.getPort(front_id));
			if (frontBE == null)
			{
				BTSCommException ex = new BTSCommException();
				throw ex;
			}
			String sessionId = ((SessionQueue) ServiceMan.getInstance()
					.getServiceInstance("SessionQueue"))
					.getSessionId(front_id);
			if (sessionId == null) {
				SessionErrorException ex = new SessionErrorException();
				throw ex;
			}
			ret = frontBE.update_bts_session(bts_id, command, transid,
					sessionInfo, sessionId);

		} catch (BTSCommException e) {
			logger.info(e);
			throw e;
		} catch (SessionErrorException e) {
			logger.info(e);
			throw e;
		} catch (FrontServerException e) {
			logger.info(e);
			throw e;
		} catch (IrrecognizableException e) {
			logger.info(e);
			throw e;
		} catch (TRANSIENT e) {
			CorbaAdapter.removeFrontInterface(front_id);
			if (!flag) {
				logger.info(e);
				throw e;
			}
			ret = update_bts_session(front_id, bts_id, command, transid,
					sessionInfo, false);
		} catch (Exception e) {
			logger.info(e);
			throw e;
		}
		return ret;
	}

	/**
	 * Has no catch for BTSCommException, so a missing interface is logged and rethrown by the
	 * generic Exception clause.
	 */
	public void update_front_session(String front_id, String sessionInfo,
			boolean flag) throws SessionErrorException,
			IrrecognizableException, FrontServerException, Exception 
	{
		FrontBE frontBE = null;
		try
		{
			frontBE = CorbaAdapter.getFrontInterface(front_id, FrontPort
					.getPort(front_id));
			if (frontBE == null) {
				BTSCommException ex = new BTSCommException();
				throw ex;
			}
			String sessionId = ((SessionQueue) ServiceMan.getInstance()
					.getServiceInstance("SessionQueue"))
					.getSessionId(front_id);
			if (sessionId == null)
			{
				SessionErrorException ex = new SessionErrorException();
				throw ex;
			}
			frontBE.update_front_session(sessionInfo, sessionId);
		} catch (SessionErrorException e) {
			logger.info(e);
			throw e;
		} catch (FrontServerException e) {
			logger.info(e);
			throw e;
		} catch (IrrecognizableException e) {
			logger.info(e);
			throw e;
		} catch (TRANSIENT e) {
			CorbaAdapter.removeFrontInterface(front_id);
			if (!flag) {
				logger.info(e);
				throw e;
			}
			update_front_session(front_id, sessionInfo, false);
		} catch (Exception e) {
			logger.info(e);
			throw e;
		}
	}

	/**
	 * As in update_front_session, a missing interface is handled by the generic Exception clause.
	 */
	public void putBTSStatus(String front_id, long bts_id, int state,
			String sessionId, int result, long datetime, boolean flag)
			throws SessionErrorException, FrontServerException,
			IrrecognizableException, Exception {
		FrontBE frontBE = null;
		try
		{
			frontBE = CorbaAdapter.getFrontInterface(front_id, FrontPort
					.getPort(front_id));
			if (frontBE == null)
			{
				BTSCommException ex = new BTSCommException();
				throw ex;
			}
			String sessionIds = ((SessionQueue) ServiceMan.getInstance()
					.getServiceInstance("SessionQueue"))
					.getSessionId(front_id);
			if (sessionIds == null) {
				SessionErrorException ex = new SessionErrorException();
				throw ex;
			}
			// Two session values travel here: the sessionId argument is sent as data about the
			// BTS, while sessionIds from SessionQueue goes with the call itself.
			frontBE.putBTSStatus(bts_id, state, sessionId, result, datetime,sessionIds);
		}
		catch (SessionErrorException e) {
			logger.info(e);
			throw e;
		} catch (FrontServerException e) {
			logger.info(e);
			throw e;
		} catch (IrrecognizableException e) {
			logger.info(e);
			throw e;
		} catch (TRANSIENT e) {
			CorbaAdapter.removeFrontInterface(front_id);
			if (!flag) {
				logger.info(e);
				throw e;
			}
			this.putBTSStatus(front_id, bts_id, state, sessionId, result,
					datetime, false);
		} catch (Exception e) {
			logger.info(e);
			throw e;
		}
	}

	/**
	 * Returns the Front's ping result or throws. A TRANSIENT error drops the cached interface and
	 * is thrown at once, with no retry.
	 */
	public int ping(String front_id, boolean flag) throws SessionErrorException,
			FrontServerException, IrrecognizableException, Exception {
		int ret = 0;
		FrontBE frontBE = null;
		try
		{
			frontBE = CorbaAdapter.getFrontInterface(front_id, FrontPort
					.getPort(front_id));
			if (frontBE == null) 
			{
				BTSCommException ex = new BTSCommException();
				throw ex;
			}
			String sessionId = ((SessionQueue) ServiceMan.getInstance()
					.getServiceInstance("SessionQueue"))
					.getSessionId(front_id);
			if (sessionId == null) 
			{
				SessionErrorException ex = new SessionErrorException();
				throw ex;
			}
			ret = frontBE.ping(sessionId);
		} catch (SessionErrorException e) {
			logger.info(e);
			throw e;
		} catch (FrontServerException e) {
			logger.info(e);
			throw e;
		} catch (IrrecognizableException e) {
			logger.info(e);
			throw e;
		} catch (TRANSIENT e) {
			CorbaAdapter.removeFrontInterface(front_id);
			logger.info(e);
			throw e;
		} catch (Exception e) {
			logger.info(e);
			throw e;
		}
		return ret;
	}
	/**
	 * Asks the Front to refresh its UT descriptions; as with ping, TRANSIENT is not retried.
	 */
	public void refreshutdesc(String front_id) throws SessionErrorException,
			FrontServerException, IrrecognizableException, Exception {
		FrontBE frontBE = null;
		try
		{
			frontBE = CorbaAdapter.getFrontInterface(front_id, FrontPort
					.getPort(front_id));
			if (frontBE == null)
			{
				BTSCommException ex = new BTSCommException();
				throw ex;
			}
			String sessionId = ((SessionQueue) ServiceMan.getInstance()
					.getServiceInstance("SessionQueue"))
					.getSessionId(front_id);
			if (sessionId == null) 
			{
				SessionErrorException ex = new SessionErrorException();
				throw ex;
			}
			frontBE.refreshutdesc(sessionId);
		} catch (SessionErrorException e) {
			logger.info(e);
			throw e;
		} catch (FrontServerException e) {
			logger.info(e);
			throw e;
		} catch (IrrecognizableException e) {
			logger.info(e);
			throw e;
		} catch (TRANSIENT e) {
			CorbaAdapter.removeFrontInterface(front_id);
			logger.info(e);
			throw e;
		} catch (Exception e) {
			logger.info(e);
			throw e;
		}
	}

	public void refresh_ut_type_info(Hashtable ut_type_info, String front_id)
			throws Exception {
		FrontBE frontBE = null;
		try {
			// Serializes the table with Java object serialization before contacting the Front, so
			// a non-serializable entry fails before any lookup; the Front receives only the bytes.
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(baos);
			out.writeObject(ut_type_info);
			out.flush();
			byte[] dest = baos.toByteArray();
			frontBE = CorbaAdapter.getFrontInterface(front_id, FrontPort
					.getPort(front_id));
			if (frontBE == null) 
			{
				BTSCommException ex = new BTSCommException();
				throw ex;
			}
			String sessionId = ((SessionQueue) ServiceMan.getInstance()
					.getServiceInstance("SessionQueue")).getSessionId(front_id);
			if (sessionId == null) 
			{
				SessionErrorException ex = new SessionErrorException();
				throw ex;
			}
			frontBE.refresh_ut_type_info(dest, sessionId);
		} catch (SessionErrorException e) {
			logger.info(e);
			throw e;
		} catch (FrontServerException e) {
			logger.info(e);
			throw e;
		} catch (IrrecognizableException e) {
			logger.info(e);
			throw e;
		} catch (TRANSIENT e) {
			CorbaAdapter.removeFrontInterface(front_id);
			logger.info(e);
			throw e;
		} catch (Exception e) {
			logger.info(e);
			throw e;
		}
	}

}
