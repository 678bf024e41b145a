/*
 * Sends requests to the SHLR UT server and blocks the caller until the matching replies arrive,
 * matched by transaction ID. sendSync stores a MsgItem under each ID in mSendingMsgMap, starts a
 * MessageSendThread and waits on that item. The receive side calls notifyResponse or
 * notifyException, which add a reply to the item or set its error and wake the waiter. OSS
 * messages are handed to ShlrOSSMessageSender in both directions.
 */
package com.pelromex.mcwill.ems.shlrut;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.BEResponseProcessor;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.DuplicateTransIDException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;
import com.pelromex.mcwill.ems.front.platform.processor.QueueConsumer;
import com.pelromex.mcwill.ems.shlrut.msg.QueryUTRsp;
import com.pelromex.mcwill.ems.shlrut.msg.ShlrOSSMsg;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

public class ShlrMessageSender
{

	private int transId = 0;

	/**
	 * Every exit path of sendSync removes its own entry, and replies whose ID is not in the map
	 * are dropped.
	 */
	private Hashtable mSendingMsgMap;// contain all message been sending

	private static ShlrMessageSender mInstance = null;

	private MessageQueue multipleRspQueue = null;

	private QueueConsumer multipleRspQueueConsumer = null;

	private ShlrMessageSender()
	{
		mSendingMsgMap = new Hashtable();
	}

	public static ShlrMessageSender getInstance()
	{
		if (mInstance == null)
		{
			mInstance = new ShlrMessageSender();
		}
		return mInstance;
	}

	/**
	 * IDs run 1 to 32767 and then wrap to 0: from 32766 the next call returns 32767, and the call
	 * after that returns 0. After the wrap an ID that is still pending makes sendSync throw
	 * DuplicateTransIDException.
	 */
	public synchronized int getTransId()
	{
		if (transId < 32767)
			transId++;
		else
			transId = 0;
		return transId;
	}

	/**
	 * 同步发送，而且多次发送
	 * 
	 * @param msg
	 * @param Ip
	 * @param port
	 * @param timeout
	 * @param reqversion
	 * @throws IOException
	 * @throws DuplicateTransIDException
	 * @throws MsgEncodeException
	 * @throws SHLRTimeOutException
	 * @throws Exception
	 */
	public ShlrUTRequestResult sendSync(SHLRUTMessage msg, InetAddress Ip, int port, long timeout, int reqversion)
			throws SHLRTimeOutException, DuplicateTransIDException, MsgEncodeException, IOException, Exception
	{
		if (msg instanceof ShlrOSSMsg)
		{
			return ShlrOSSMessageSender.getInstance().sendSync((ShlrOSSMsg) msg, timeout, reqversion);
		}
		else
		{
			// A pending ID is rejected, so the waiting entry is never overwritten.
			if (mSendingMsgMap.containsKey(new Integer(msg.getTransactionID())))
			{
				throw new DuplicateTransIDException();
			}
		}
		ShlrUTRequestResult ur = new ShlrUTRequestResult();
		MsgItem item = new MsgItem(String.valueOf(msg.getTransactionID()), true, reqversion);
		mSendingMsgMap.put(new Integer(msg.getTransactionID()), item);
		// Up to three rounds, each waiting up to timeout milliseconds, so one call can block about
		// 3 × timeout (15 s with 5000). A round sends again only when nothing has arrived; once
		// some replies are in, later rounds just wait for the rest.
		for (int i = 0; i < 3; i++)
		{
			// 如果已经收到信息，就不再重复发送了
			if (!item.isReceived())
			{
				// The message object itself takes the new ID, so the caller sees the changed ID
				// afterwards. Late replies to the old ID find no entry and are dropped.
				if(i!=0)//重传机制，必须换一个序列号，以便重传
				{
					synchronized(item)
					{
						mSendingMsgMap.remove(new Integer(msg.getTransactionID()));
						msg.setTransactionID(getInstance().getTransId());				
						item = new MsgItem(String.valueOf(msg.getTransactionID()), true, reqversion);
						mSendingMsgMap.put(new Integer(msg.getTransactionID()), item);						
					}										
				}
				MessageSendThread mst = new MessageSendThread(msg, Ip, port);
				mst.start();
			}

			try
			{
				synchronized (item)
				{
					//多包消息传输
					if (item.isReceivedAll() || item.exp != null)
						{
							// 发现信息收全了、发生异常了，
						}
						else
					item.wait(timeout);
				}
			}
			catch (InterruptedException ie)
			{
				// do nothing
			}

			synchronized (item)
			{
				// delete item(MsgItem) from sending map
				if (item.exp != null)
				{
					mSendingMsgMap.remove(new Integer(msg.getTransactionID()));
					throw item.exp;
				}
				if (item.isReceivedAll())
				{
					// Result 0 means all replies arrived; result 2 carries the nonzero result of a
					// QueryUTRsp as the error code.
					if (item.mRsps.get(0) instanceof QueryUTRsp)
					{
						if (((QueryUTRsp) item.mRsps.get(0)).getResult() == 0)
						{
							ur.setResult(0);
							ur.setMsgs(item.getMRsps());
							mSendingMsgMap.remove(new Integer(msg.getTransactionID()));
							ur.setMsgs(item.mRsps);
							return ur;
						}
						else
						{
							ur.setResult(2);
							ur.setErrorcode(((QueryUTRsp) item.mRsps.get(0)).getResult());
							ur.setMsgs(item.getMRsps());
							mSendingMsgMap.remove(new Integer(msg.getTransactionID()));
							ur.setMsgs(item.mRsps);
							return ur;
						}
					}
					else
					{
						ur.setResult(0);
						ur.setMsgs(item.getMRsps());
						mSendingMsgMap.remove(new Integer(msg.getTransactionID()));
						ur.setMsgs(item.mRsps);
						return ur;
					}
				}
			}
		}
		// After three rounds with only part of the reply: result 1 for a QueryUTRsp whose result
		// is 0 and for OSS replies, result 2 for a failed QueryUTRsp, and a timeout for any other
		// type.
		if (item.isReceived())
		{
			// only Rsp count error!
			if (item.mRsps.get(0) instanceof QueryUTRsp)
			{
				if (((QueryUTRsp) item.mRsps.get(0)).getResult() == 0)
				{
					ur.setResult(1);
					mSendingMsgMap.remove(new Integer(msg.getTransactionID()));
				}
				else
				{
					ur.setResult(2);
					ur.setErrorcode(((QueryUTRsp) item.mRsps.get(0)).getResult());
					mSendingMsgMap.remove(new Integer(msg.getTransactionID()));
				}
				ur.setMsgs(item.mRsps);
				return ur;
			}
			else if (item.mRsps.get(0) instanceof ShlrOSSMsg)
			{
				ur.setResult(1);
				mSendingMsgMap.remove(new Integer(msg.getTransactionID()));
				ur.setMsgs(item.mRsps);
				return ur;
			}
			else
			{
				mSendingMsgMap.remove(new Integer(msg.getTransactionID()));
				throw new SHLRTimeOutException();
			}
		}
		else
		{
			mSendingMsgMap.remove(new Integer(msg.getTransactionID()));
			throw new SHLRTimeOutException();
		}

	}

	public void init()
	{
		// Queue size and consumer thread count come from the configuration; BEResponseProcessor
		// handles queued items on the consumer threads.
		multipleRspQueue = new MessageQueue(BEModule.getInstance().getConfig().getShlrutRspSenderQueueSize());
		multipleRspQueueConsumer = new QueueConsumer(BEModule.getInstance().getConfig().getShlrutRspSenderThreadNum(),
				multipleRspQueue, new BEResponseProcessor());
		multipleRspQueueConsumer.start();
	}

	public void sendRspWithAck(SHLRUTMessage[] msg)
	{
		// Only enqueues, so init must have run first, or the queue is still null.
		multipleRspQueue.add2(msg);
	}

	// ////-------------------internal class-----------------------------------

	/*
	 * This message record how many Rsp need recv
	 */
	public class MsgItem
	{
		public String mTransactionID; // used as request to UT

		/**
		 * Set by notifyException and cleared by each accepted reply; sendSync throws it when it
		 * finds it set.
		 */
		public Exception exp;

		/**
		 * Lowest message version a reply needs to be accepted by notifyResponse.
		 */
		public int reqversion = 0;

		private int recvRecordCount = 0; // records received; all received once it reaches the query result count

		/**
		 * Replies in arrival order, except OSS packets, which are kept sorted by package index.
		 */
		private Vector mRsps = new Vector();

		public boolean isReceived()
		{
			// 只要收到一个，就认为可以
			if (mRsps.size() > 0)
			{
				return true;
			}
			else
			{
				return false;
			}
		}

		public boolean isReceivedAll()
		{
			if (mRsps.size() == 0)
			{
				return false;
			}

			// The expected total is the first reply's queryResultCount, compared with the summed
			// page sizes. Example: a count of 250 with pages of 100, 100 and 50 completes on the
			// third reply.
			if (mRsps.get(0) instanceof QueryUTRsp)
			{
				int qrc = ((QueryUTRsp) mRsps.get(0)).getQueryResultCount();

				if (qrc <= recvRecordCount)
				{
					return true;
				}
				else
				{
					return false;
				}
			}
			else if (mRsps.get(0) instanceof ShlrOSSMsg)
			{// 按照最后一个包的类型进行判断

				synchronized (mRsps)
				{
					ShlrOSSMsg last = (ShlrOSSMsg) mRsps.lastElement();
					// The list is sorted with no duplicate indices. So, with indices from 0, this
					// holds only when every index up to the last arrived and the last packet has
					// the flag set. Example: 0, 1, 2 gives 2 == 3 - 1, but 0, 2 gives 2 != 1.
					if (last.getOssMessage().getPackageIndex() == mRsps.size() - 1
							&& last.getOssMessage().getLastOssPackFlag() == 1)
					{
						return true;
					}
					else
						return false;						
				}
			}
			else
			{
				// 只要收到一个，就认为可以
				if (mRsps.size() > 0)
				{
					return true;
				}
				else
				{
					return false;
				}
			}
		}

		public void addRsp(SHLRUTMessage h)
		{
			// A second OSS packet with an index already held is logged and discarded, so it is not
			// counted twice.
			if (h instanceof ShlrOSSMsg)
			{
				// 只增加到指定的OSS包
				ShlrOSSMsg msg = (ShlrOSSMsg) h;
				try
				{
					synchronized (mRsps)
					{
						int i = 0;
						while (i < mRsps.size())// 查找位置
						{
							ShlrOSSMsg om = (ShlrOSSMsg) mRsps.get(i);
							if (msg.getOssMessage().getPackageIndex() == om.getOssMessage().getPackageIndex())
							{
								// exist ,wrong!
								ShlrUTService.SHLRUT_LOGGER.severe("receive same package index:"
										+ msg.getOssMessage().getPackageIndex() + ", transid:" + msg.getTransactionID());
								return;
							}
							else if (msg.getOssMessage().getPackageIndex() < om.getOssMessage().getPackageIndex())
							{
								// 在此停下插入
								break;
							}
							i++;
						}
						// 在此插入
						mRsps.add(i, msg);
					}
				}
				catch (Exception ee)
				{
					ShlrUTService.SHLRUT_LOGGER.info(ee);
				}
			}
			else
				mRsps.add(h);

			if (h instanceof QueryUTRsp)
			{
				// Summed page sizes are what isReceivedAll compares with queryResultCount.
				recvRecordCount += ((QueryUTRsp) h).getPageSize();
			}
		}

		public MsgItem(String transactionID, boolean ackFlag, int v)
		{
			this.mTransactionID = transactionID;
			this.exp = null;
			reqversion = v;
		}

		// get all rsps
		public List/* SHLRUTMessage */getMRsps()
		{
			return mRsps;
		}
	}

	public void notifyException(int transactionID, Exception me, boolean oss)
	{
		// 只能是OSS消息III
		if (oss)
		{
			ShlrOSSMessageSender.getInstance().setException(transactionID, me);
		}
		else
		{
			// Unknown IDs are ignored; otherwise the waiting sendSync wakes and throws this error.
			MsgItem msgi = (MsgItem) mSendingMsgMap.get(new Integer(transactionID));
			if (msgi != null)
			{
				synchronized (msgi)
				{
					msgi.exp = me;
					msgi.notify();
				}
			}
		}

	}

	/*
	 * add rsp to record if have all rsp recv, then we wakeup caller
	 */
	public void notifyResponse(SHLRUTMessage ep)
	{
		if (ep instanceof ShlrOSSMsg)
		{
			//再次hash回去的不是OSS消息，因此可以不关弄返回型
			ShlrOSSMessageSender.getInstance().notifyResponse((ShlrOSSMsg) ep);
		}
		else
		{
			// No entry means the call has already ended or moved to a new ID on retry, so the
			// reply is ignored.
			MsgItem mi = (MsgItem) mSendingMsgMap.get(new Integer(ep.getTransactionID()));
			if (mi != null)
			{
				// A reply whose version is below the one required records an error and is not
				// added.
				if(ep.getVersion()<mi.reqversion)//版本匹配，如果大于、等于都行，其他的认为出错
				{
					notifyException(ep.getTransactionID(), new SHLRRspErrException(-1), false);
					return;
				}
				// set value to it
				//判断是否是错误包，当1X查询不成功的时候，1X回错误包
				if (ep instanceof QueryUTRsp && ((QueryUTRsp)ep).getResult() != 0)
				{
					// A failed query is reported as an error carrying its result code, so sendSync
					// throws instead of returning the reply.
					notifyException(ep.getTransactionID(), new SHLRRspErrException(((QueryUTRsp)ep).getResult()), false);
				}
				else
				{
					synchronized(mi)
					{
						// A valid reply clears an earlier error that sendSync has not yet seen.
						mi.exp = null;
						mi.addRsp(ep);
						if (mi.isReceivedAll())
						{
							//多包消息，应该收到最后一个包再激活，可能返回多个包
							mi.notify();
						}					
					}
						
				}
			}			
		}
	}
}
