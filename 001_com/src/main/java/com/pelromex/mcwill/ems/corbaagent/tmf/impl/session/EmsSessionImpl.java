/*
 * Server-side EMS session object held by one NMS client; it hands out manager objects and
 * notification channels and keeps the liveness state that SessionSupervisior reads. The loss
 * counter is cleared by ping and raised by the supervisor on each tick. The status starts open;
 * endSession moves it to closed and the supervisor can move it to timed out. After that,
 * associatedSession returns null and the supervisor releases the session. The object also acts as
 * the structured push supplier for each event channel it creates, and it takes no action on
 * subscription or disconnect calls.
 */
package com.pelromex.mcwill.ems.corbaagent.tmf.impl.session;

import com.pelromex.mcwill.ems.corbaagent.tmf.impl.EmsAgent;
import com.pelromex.mcwill.ems.corbaagent.tmf.impl.mgr.EquipmentInventoryMgr_IPOAImpl;

import common.Common_IHolder;

import emsSession.EmsSession_IPOA;
import emsSession.EmsSession_IPackage.managerNames_THolder;

import equipment.EquipmentInventoryMgr_IHelper;

import globaldefs.ExceptionType_T;
import globaldefs.ProcessingFailureException;

import org.omg.CORBA.IntHolder;
import org.omg.CosNotification.EventType;
import org.omg.CosNotification.Property;
import org.omg.CosNotifyChannelAdmin.ClientType;
import org.omg.CosNotifyChannelAdmin.EventChannel;
import org.omg.CosNotifyChannelAdmin.EventChannelHolder;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushConsumer;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushConsumerHelper;
import org.omg.CosNotifyComm.StructuredPushSupplierHelper;
import org.omg.CosNotifyComm.StructuredPushSupplierOperations;
import org.omg.CosNotifyComm.StructuredPushSupplierPOATie;
import org.omg.PortableServer.POAPackage.ServantNotActive;
import org.omg.PortableServer.POAPackage.WrongPolicy;

import session.Session_I;

public class EmsSessionImpl
extends EmsSession_IPOA
implements StructuredPushSupplierOperations
{
	/**
	 * Number of supervisor ticks since the last ping or clear, compared against
	 * SessionSupervisior.MAX_LOSS_NUM.
	 */
	private int losenum = 0;
	/**
	 * Value returned by the login check in EmsSessionFactoryImpl. It is passed to each
	 * EquipmentInventoryMgr created here and stays empty until the factory sets it.
	 */
	public String emsSession = "";

	public final static int STATUS_OPEN = 0;
	public final static int STATUS_CLOSED = 1;
	public final static int STATUS_TIMEOUT = 2;

	/**
	 * Any value other than STATUS_OPEN makes the supervisor release the session and remove it from
	 * the session table.
	 */
	private int mSessionStatus = STATUS_OPEN;

	private Session_I mAssociateSession;

	/**
	 * increase nms session loss num
	 */
	public int addLossNum()
	{
		losenum++;
		return losenum;
	}

	/**
	 * clear nms session loss num
	 */
	public void clearLossNum()
	{
		losenum = 0;
	}

	/**
	 * return session loss num
	 * 
	 * @return int
	 */
	public int getLossNum()
	{
		return losenum;
	}

	/**
	 * set session status
	 * @param status int
	 */
	public void setSessionStatus(int status)
	{
		mSessionStatus = status;
	}

	/** get session status */
	public int getSessionStatus()
	{
		return mSessionStatus;
	}

	/**
	 * session is the NMS peer used for pinging and liveness probes. If it is null, the supervisor
	 * treats the peer as lost once the loss count runs out.
	 */
	public EmsSessionImpl(Session_I session)
	{
		super();
		mAssociateSession = session;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * emsSession.EmsSession_IOperations#getSupportedManagers(emsSession.EmsSession_IPackage
	 * .managerNames_THolder)
	 */
	public void getSupportedManagers(managerNames_THolder managerNames)
			throws ProcessingFailureException
	{
		// emsSession not in used so that this method
		// not need to Impl.
	}

	/**
	 * get manager
	 * 
	 * @param managerName
	 *            java.lang.String
	 * @param mgr
	 *            common.Common_IHolder
	 * @exception ProcessingFailureException
	 */
	public void getManager(java.lang.String managerName, Common_IHolder mgr)
			throws ProcessingFailureException
	{
		// create manager according to managerName.

		if (managerName.equals("EquipmentInventoryMgr"))
		{
			// Only the name "EquipmentInventoryMgr" is served. Each call activates a new manager
			// servant on the agent's POA, bound to this session's emsSession value, so repeated
			// calls return distinct objects.
			try
			{
				EquipmentInventoryMgr_IPOAImpl manager = new EquipmentInventoryMgr_IPOAImpl(this.emsSession);
				mgr.value = EquipmentInventoryMgr_IHelper.narrow(EmsAgent.getInstance().mPoa
												.servant_to_reference(manager));
			}
			catch (final ServantNotActive e)
			{
				e.printStackTrace();
				throw new ProcessingFailureException(
						ExceptionType_T.EXCPT_INTERNAL_ERROR, e.toString());
			}
			catch (final WrongPolicy e)
			{
				e.printStackTrace();
				throw new ProcessingFailureException(
						ExceptionType_T.EXCPT_INTERNAL_ERROR, e.toString());
			}
		}

		else
		{
			// Any other manager name is rejected with EXCPT_NOT_IMPLEMENTED.
			throw new ProcessingFailureException(
					ExceptionType_T.EXCPT_NOT_IMPLEMENTED,"not support this manager type!");
		}

	}



	/**
	 * get event channel for mangers. 
	 * 
	 * @param eventChannel EventChannelHolder
	 * @exception ProcessingFailureException
	 */
	public void getEventChannel(EventChannelHolder eventChannel)
			throws ProcessingFailureException
	{
		// Every call creates a new channel from the agent's notification factory with no QoS or
		// admin properties. The channel id written into channelIdHolder is not read afterwards.
		IntHolder channelIdHolder = new IntHolder();

		Property[] initialQos = new Property[0];
		Property[] initialAdmin = new Property[0];
		StructuredProxyPushConsumer consumer = null;
		StructuredPushSupplierPOATie suppliertie;
		try
		{
			EventChannel channel = EmsAgent.getInstance().mFactory
					.create_channel(initialQos, initialAdmin,
							channelIdHolder);

			// The tie wraps this object so it can be activated as a StructuredPushSupplier. The
			// supplier is then connected to a structured proxy push consumer obtained from the
			// channel's default supplier admin, and that proxy's id holder is discarded.
			suppliertie = new StructuredPushSupplierPOATie(this);

			consumer = StructuredProxyPushConsumerHelper
					.narrow(channel.default_supplier_admin()
							.obtain_notification_push_consumer(
									ClientType.STRUCTURED_EVENT,
									new IntHolder()));

			consumer
					.connect_structured_push_supplier(StructuredPushSupplierHelper
							.narrow(EmsAgent.getInstance().mPoa
									.servant_to_reference(suppliertie)));
			eventChannel.value = channel;
			// The caller receives the channel, while the proxy consumer is added to the agent's
			// event channel collection.
			EmsAgent.getInstance().getEventChannels().add(consumer);
		}
		catch (Exception e ) 
		{
			// event channel creation fail
			e.printStackTrace();
			// A failure in creating the channel, obtaining the proxy, activating the tie or
			// connecting is reported as EXCPT_INTERNAL_ERROR.
			throw new ProcessingFailureException(
					ExceptionType_T.EXCPT_INTERNAL_ERROR, ""+e.toString());
		}

	}

	/**
	 * return associate session referred by this <code>EmsSessionImpl</code>
	 * instance.
	 * 
     * 
	 */
	public Session_I associatedSession()
	{
		// Hides the peer once the session is closed or timed out, so SessionSupervisior treats the
		// session like one with a missing peer.
		return (mSessionStatus == STATUS_OPEN) ? mAssociateSession : null;
	}

	/**
	 * invoked by <code>Session_I</code>'s ping regularly. this method clear
	 * session loss number.
	 */
	public void ping()
	{
		// Clearing the counter postpones the supervisor's next liveness probe of this session.
		clearLossNum();
	}
	
	
	/**
	 * close the emssession
	 */
	public void endSession()
	{
		// Only marks the session; the supervisor releases it and removes it from the session table
		// on its next tick.
		mSessionStatus = STATUS_CLOSED;
	}

	/* (non-Javadoc)
	 * @see org.omg.CosNotifyComm.StructuredPushSupplierOperations#subscription_change(org.omg.CosNotification.EventType[], org.omg.CosNotification.EventType[])
	 */
	public void subscription_change(EventType[] added, EventType[] removed)
	{
		
		
	}

	/* (non-Javadoc)
	 * @see org.omg.CosNotifyComm.StructuredPushSupplierOperations#disconnect_structured_push_supplier()
	 */
	public void disconnect_structured_push_supplier()
	{
		// noop
		
	}

}
