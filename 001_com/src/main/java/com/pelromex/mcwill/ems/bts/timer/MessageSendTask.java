/*
 * Drives the periodic traffic that simulated stations send to the EMS. On each timer run, every
 * station in status 2 walks its configured send intervals, and each interval whose addcount
 * returns true makes send emit its message type sendnum times through the station's socket. Type
 * 152 becomes a timed burst, while 257 and 529 are resent unchanged, with 529 first uploading its
 * file. Type 769 is sent with a fixed field and counted in SimulatorApp.
 */
package com.pelromex.mcwill.ems.bts.timer;

import com.pelromex.mcwill.ems.bts.BTSEntity;
import com.pelromex.mcwill.ems.bts.SimulatorApp;
import com.pelromex.mcwill.ems.bts.SimulatorConfiguration;
import com.pelromex.mcwill.ems.be.perfman.FtpClient;
import com.pelromex.mcwill.ems.bts.data.SendInterval;
import com.pelromex.mcwill.ems.bts.msg.MessageFactory;
import com.pelromex.mcwill.ems.bts.udp.UdpUtil;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.platform.timer.RepeatTask;

import java.util.List;
import java.util.Map;

public class MessageSendTask extends RepeatTask
{
	public static final String SCH_HB = "frontheartbeat";

    /**
     * This list holds stations directly, not the map entries that the heartbeat checker unwraps.
     */
    List btsset;
	public MessageSendTask(long delay,List btslist)
	{
		super(delay, SCH_HB);
		this.btsset=btslist;
	}

	public void process()
	{
		for(int i=0;i<btsset.size();i++)
		{
			BTSEntity bts=(BTSEntity)btsset.get(i);
			// Only stations in status 2 send. Registration handling is what moves stations into
			// that status.
			if (bts.getStatus()==2)
			{
				// The interval map's entries are copied into an array and walked by index.
				Object[] si=bts.getConfig().getSend_interval().entrySet().toArray();
				for(int j=0;j<si.length;j++)
				{
					SendInterval relatemsg=(SendInterval)(((Map.Entry)si[j]).getValue());
					// addcount is called once per interval on each timer run, and only a true
					// result triggers a send.
					if(relatemsg.addcount())
					{
						int moc=relatemsg.getMoc();
						int sendnum=relatemsg.getSendnum();
						send(bts.getConfig().getBtsid(),moc,sendnum,bts);
					}
				}
			}
		}

	}

	/**
	 * Before it announces a performance file (529: name length at 15, name from 16), the station
	 * uploads it from conf/bts/perf/ into system/perfupload of its FTP server (ftp* of bts.xml).
	 */
	public static void uploadPerfFile(byte[] noti) throws Exception
	{
		SimulatorConfiguration cfg = new SimulatorConfiguration();
		// The name length is read as an unsigned byte (0-255) and decoded with the platform
		// default charset. A length of 8 takes the name from bytes 16-23.
		String name = new String(noti, 16, noti[15] & 0xff);
		FtpClient.getInstance().uploadFile("system/perfupload", "conf/bts/perf/" + name,
				cfg.getString("ftpip"), cfg.getInt("ftpport"), cfg.getString("ftpusername"), cfg.getString("ftppassword"));
	}

	private void send(long btsid,int moc,int sendnum,BTSEntity bts)
	{
		byte[] outb=null;
		byte[] outd=null;
		switch(moc)
		{
			// In each of sendnum rounds, one 152 message carries a fresh transaction id at offset
			// 12 and the round index i at offset 14. Then 32 messages of type 153 follow, covering
			// link states 1-4 at offset 14 and values 0-7 at offset 16, each sent after a 50 ms
			// pause. With sendnum 2 that is 66 sends over at least 3.2 s. They go from copies of the
			// shared templates: another station's round may run at the same time.
			case 152:
				try{
				 outd=MessageFactory.getInstance().getMsg(moc, btsid, 0).clone();
				 outb =  MessageFactory.getInstance().getMsg(153, btsid, 0).clone();
				for(int i=0;i<sendnum;i++)
				{
					// A new transaction id is taken once per round and reused for all 33 messages
					// of that round.
					int transactionId=bts.getTransactionId();
					Message.encodeUnsignedInt2Bytes(transactionId,outd,12,2);
					Message.encodeUnsignedLong2Bytes(i,outd,14,4);
					UdpUtil.getInstance().getSocket(btsid).send(SimulatorApp.getInstance().getEmsip(),SimulatorApp.getInstance().getEmsport(),outd);

					Message.encodeUnsignedInt2Bytes(transactionId,outb,12,2);
					//链路状态1至4，每个状态发送8条消息
					Message.encodeUnsignedInt2Bytes(1,outb,14,2);
					for(int ii=0;ii<8;ii++)
					{
						Message.encodeUnsignedInt2Bytes(ii,outb,16,2);




						// Waiting on the buffer gives the pause before each send. A notify on the
						// same buffer would cut the pause short.
						synchronized (outb)
						{
							try{
								outb.wait(50);
							}
							catch(Exception e)
							{
							}
						}
						UdpUtil.getInstance().getSocket(btsid).send(SimulatorApp.getInstance().getEmsip(),SimulatorApp.getInstance().getEmsport(),outb);
					}

					Message.encodeUnsignedInt2Bytes(2,outb,14,2);
					for(int ii=0;ii<8;ii++)
					{
						Message.encodeUnsignedInt2Bytes(ii,outb,16,2);




						synchronized (outb)
						{
							try{
								outb.wait(50);
							}
							catch(Exception e)
							{
							}
						}
						UdpUtil.getInstance().getSocket(btsid).send(SimulatorApp.getInstance().getEmsip(),SimulatorApp.getInstance().getEmsport(),outb);
					}

					Message.encodeUnsignedInt2Bytes(3,outb,14,2);
					for(int ii=0;ii<8;ii++)
					{
						Message.encodeUnsignedInt2Bytes(ii,outb,16,2);




						synchronized (outb)
						{
							try{
								outb.wait(50);
							}
							catch(Exception e)
							{
							}
						}
						UdpUtil.getInstance().getSocket(btsid).send(SimulatorApp.getInstance().getEmsip(),SimulatorApp.getInstance().getEmsport(),outb);
					}

					Message.encodeUnsignedInt2Bytes(4,outb,14,2);
					for(int ii=0;ii<8;ii++)
					{
						Message.encodeUnsignedInt2Bytes(ii,outb,16,2);
						synchronized (outb)
						{
							try{
								outb.wait(50);
							}
							catch(Exception e)
							{
							}
						}
						UdpUtil.getInstance().getSocket(btsid).send(SimulatorApp.getInstance().getEmsip(),SimulatorApp.getInstance().getEmsport(),outb);
					}

				}
				outb =  MessageFactory.getInstance().getMsg(moc, btsid, 0);
				}
				catch(Exception e)
				{
					// A failure stops the remaining rounds of this burst, and the timer run moves
					// on to the next interval.
					e.printStackTrace();
				}
				break;
			case 257:
			case 529:
				try{
					outb =  MessageFactory.getInstance().getMsg(moc, btsid, 0);
					// The upload runs before any send, so if it throws, no 529 message goes out.
					if (moc == 529)
						uploadPerfFile(outb);
					for(int i=0;i<sendnum;i++)
					{
						// The same unmodified buffer is sent sendnum times, so with sendnum 3 the
						// EMS receives three identical copies.
						UdpUtil.getInstance().getSocket(btsid).send(SimulatorApp.getInstance().getEmsip(),SimulatorApp.getInstance().getEmsport(),outb);
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
				break;
			case 769:
				try{
					outb =  MessageFactory.getInstance().getMsg(moc, btsid, 0);
					for(int i=0;i<sendnum;i++)
					{
						// The 4-byte field at offset 14 is set to 1 on every pass, so all copies
						// are identical.
						Message.encodeUnsignedLong2Bytes(1L,outb,14,4);
						UdpUtil.getInstance().getSocket(btsid).send(SimulatorApp.getInstance().getEmsip(),SimulatorApp.getInstance().getEmsport(),outb);
						// The shared static counter grows by one for each copy sent. An exception
						// stops the count at the copies already sent.
						SimulatorApp.registcpenum++;
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
				break;
			default:
				break;

		}
	}
}
