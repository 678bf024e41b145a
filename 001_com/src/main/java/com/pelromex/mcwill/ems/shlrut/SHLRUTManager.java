/*
 * Keeps the single runtime state of the UT message service and wires it up in start: two message
 * queues sized from BEConfiguration, each drained by its own QueueConsumer pool running a
 * SHLRUTRequestProcessor, a UDP listener passed to ShlrUdpUtil, a BTS notifier fed from
 * btsNotifyQueue, and the OSS helpers. Two cached tables answer upgrade lookups: netypelist, read
 * and rebuilt under this object's lock, and htUttypeinfo, guarded by its own monitor. The queues,
 * configuration and log switch are set only once start has run.
 */
package com.pelromex.mcwill.ems.shlrut;

import com.pelromex.mcwill.ems.be.platform.BEConfiguration;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.bts.BTSVersionUtil;
import com.pelromex.mcwill.ems.dbEntity.TRmNeType;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeTypeDAO;
import com.pelromex.mcwill.ems.fe.resource.TypeUtil;
import com.pelromex.mcwill.ems.fe.sysman.SystemVersionManager;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;
import com.pelromex.mcwill.ems.front.platform.processor.QueueConsumer;
import com.pelromex.mcwill.ems.shlrut.ossmsg.OSSMessageUtil;
import com.pelromex.mcwill.ems.shlrut.ossmsg.OSSToolUtil;
import com.ixsarex.nms.common.util.RollingFileLogger;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

public class SHLRUTManager {

	private BEConfiguration mCfg;

	private static SHLRUTManager mInstance;

	private MessageQueue SHLRUTMessageQueue;

	private MessageQueue SHLRUTRegMessageQueue;

	private BTSNofifyQueue btsNotifyQueue = new BTSNofifyQueue();

	private BTSNotifier btsNotifier;

	private QueueConsumer shlrutRegMsgQueueConsumer;

	private QueueConsumer shlrutMsgQueueConsumer;

	private ShlrUdpListener listener;

	private boolean logOn = false;

	private static RollingFileLogger messageLogger = null;

	private static final String MSGLOG_ADDRHEAD = "log/shlrmessage/";

	private static final int MAX_FILE_SIZE = 1024 * 1000;

	private static final int MAX_BACKUP_INDEX = 3;

	/**
	 * Holds TRmNeType rows with a nonzero forced-upgrade version, and stays empty when the root
	 * type does not allow forced upgrades.
	 */
	private Vector netypelist = new Vector();

	

	// 通过ID/IP获取升级文件名称
	private Hashtable htUttypeinfo = new Hashtable();	

	public static SHLRUTManager getInstance() {
		if (mInstance == null) {
			mInstance = new SHLRUTManager();
		}

		return mInstance;
	}

	public BTSNofifyQueue getBtsNotifyQueue() {
		return btsNotifyQueue;
	}

	private SHLRUTManager() {

	}

	public void start(BEConfiguration cfg) throws Exception {
		this.mCfg = cfg;

		// The queues exist only after this point. SHLRUTMessageFactory.decode fetches them through
		// the getters, so decoding before start yields messages with a null queue.
		SHLRUTMessageQueue = new MessageQueue(cfg.getShlrutqueuesize());

		SHLRUTRegMessageQueue = new MessageQueue(cfg.getShlrutregqueuesize());

		//初始化属性
		
		refreshNeTypeList();

		refresh_ut_type_info(new SystemVersionManager().readUTVersionFile());

		// Separate consumer pools keep registration notices, which the factory routes to the
		// registration queue, apart from all other messages.
		shlrutMsgQueueConsumer = new QueueConsumer(cfg
				.getShlrutprocessornum(), SHLRUTMessageQueue,
				new SHLRUTRequestProcessor());
		shlrutMsgQueueConsumer.start();

		shlrutRegMsgQueueConsumer = new QueueConsumer(cfg
				.getShlrutregprocessornum(), SHLRUTRegMessageQueue,
				new SHLRUTRequestProcessor());
		shlrutRegMsgQueueConsumer.start();

		listener = new ShlrUdpListener(this.mCfg.getServerip(), cfg
				.getShlrutport());
		listener.startUp();

		ShlrUdpUtil.getInstance().init(listener);

		if (SHLRUTManager.getInstance().getCfg().getShlrutlogswitch()
				.equals("on"))
			logOn = true;

		btsNotifier = new BTSNotifier(this.mCfg.getShlrNotiIntervalNormal(),
				this.mCfg.getShlrNotiIntervalError(), btsNotifyQueue);
		btsNotifier.start();

		OSSMessageUtil.init();

		// A failure is reported only after the consumers, listener and notifier have already been
		// started.
		if (!OSSToolUtil.initOSSUtil())
			throw new Exception("oss Util init failed");
	}

	/**
	 * Created lazily on first call under a lock on the shared string constant, so concurrent
	 * callers get one logger for log/shlrmessage/msg.txt with MAX_FILE_SIZE (1,024,000) and
	 * MAX_BACKUP_INDEX (3). It is enabled if it comes up disabled.
	 */
	public static RollingFileLogger getLogger() {
		synchronized (MSGLOG_ADDRHEAD) {

			if (messageLogger == null) {
				messageLogger = new RollingFileLogger(MSGLOG_ADDRHEAD
						+ "msg.txt", true, MAX_FILE_SIZE, MAX_BACKUP_INDEX);
				if (!messageLogger.isEnabled())
					messageLogger.setEnabled(true);
			}
		}

		return messageLogger;
	}

	public BEConfiguration getCfg() {
		return mCfg;
	}

	public void setCfg(BEConfiguration cfg) {
		this.mCfg = cfg;
	}

	public MessageQueue getSHLRUTMessageQueue() {
		return SHLRUTMessageQueue;
	}

	public MessageQueue getSHLRUTRegMessageQueue() {
		return SHLRUTRegMessageQueue;
	}

	public void setSHLRUTMessageQueue(MessageQueue messageQueue) {
		this.SHLRUTMessageQueue = messageQueue;
	}

	/**
	 * Only the first cached type whose id maps to this module and software type is checked.
	 * CompareTag picks the versions tested and CompareMethodTag picks the test; the first version
	 * that triggers returns the forced version, otherwise null is returned. Example: both tags 2,
	 * forced 100, softVer 120, hdVer 90; 90 is below 100, so 100 is returned.
	 */
	public synchronized Long getUTForceUpgradeVersion(
			int module, int type, long softVer,
			long hdVer) {

		for (int i = 0; i < netypelist.size(); i++) {
			TRmNeType netype = (TRmNeType) netypelist.get(i);

			if ((module == TypeUtil.getModulType(netype.getId().intValue()))
					&& (type == TypeUtil.getSoftwareType(netype.getId().intValue()))) {

				long[] vers = null;

				if (netype.getCompareTag() == 0) {
					vers = new long[] { softVer };
				} else if (netype.getCompareTag() == 1) {
					vers = new long[] { hdVer };
				} else if (netype.getCompareTag() == 2) {
					vers = new long[] { softVer, hdVer };
				} else {
					return null;
				}

				for (int j = 0; j < vers.length; j++) {

					String str;
					String forcestr;
					try {
						str = Message.convertULongtoIpStr(vers[j]);
						forcestr = Message
								.convertULongtoIpStr(netype
										.getForceUpgradeVersion());
					} catch (Exception ex) {
						return null;
					}

					// no forced upgrade from a pre-V52 version to a V52 version while the switch is on
					if (BEModule.getInstance().getConfig().
							isUpgrade_ut_switch()&&(!BTSVersionUtil
							.getInstance().checkversion(str,
									"v52btsVer"))
							&& (BTSVersionUtil.getInstance().checkversion(
									forcestr, "v52btsVer")))
						return null;

					// Method 2 upgrades only older versions, and method 3 upgrades any differing
					// one: with method 3, 120 against forced 100 returns 100.
					if (netype.getCompareMethodTag() == 2) {

						if (vers[j] < netype.getForceUpgradeVersion()) {
							return netype.getForceUpgradeVersion();
						}
					} else if (netype.getCompareMethodTag() == 3) {
						if (vers[j] != netype.getForceUpgradeVersion()) {
							return netype.getForceUpgradeVersion();
						}
					} else {
						return null;
					}
				}

				return null;
			}
		}

		return null;
	}

	/**
	 * The key is TypeUtil.getType(module, type), then a colon, then the id as converted by
	 * Message.convertULongtoIpStr. Returns null when no entry matches.
	 */
	public  String getUtTypeFilename(int module,
			int type, long id) throws Exception {
		
		synchronized (htUttypeinfo)
		{
			return (String) htUttypeinfo.get(TypeUtil.getType(module, type) + ":"
					+ Message.convertULongtoIpStr(id));
		}
		 
	}

	/**
	 * Clear and putAll share one lock with getUtTypeFilename, so readers see either the whole old
	 * map or the whole new one. Always returns true.
	 */
	public boolean refresh_ut_type_info(Hashtable mhtUttypeinfo) {

		synchronized (htUttypeinfo) {
			htUttypeinfo.clear();

			htUttypeinfo.putAll(mhtUttypeinfo);
		}

		return true;
	}

	/**
	 * Runs under the same lock as getUTForceUpgradeVersion. The list is emptied first, so a
	 * missing root record, a root whose AllowForceUpgrade is not 1, or a failed lookup leaves
	 * forced upgrades off. Errors are logged and rethrown.
	 */
	public synchronized void refreshNeTypeList() throws Exception {

		try {
			netypelist.clear();

			TRmNeType root = getRootUTType();

			if ((root == null) || (root.getAllowForceUpgrade() != 1))
				return;

			List ls = TRmNeTypeDAO.getInstance().findAll();

			for (int i = 0; i < ls.size(); i++) {
				TRmNeType netype = (TRmNeType) ls.get(i);

				if ((netype.getForceUpgradeVersion().longValue()) != 0)
					netypelist.add(netype);
			}
		} catch (Exception e) {
			ShlrUTService.SHLRUT_LOGGER.info(e);

			throw e;
		}
	}

	private TRmNeType getRootUTType() throws Exception {

		try {
			List ls = TRmNeTypeDAO.getInstance().find(
					"from TRmNeType s where s.Id=99999 and s.IsUt=1");

			if (ls.size() != 1)
				return null;
			else
				return (TRmNeType) ls.get(0);
		} catch (Exception ex) {
			ex.printStackTrace();

			throw ex;
		}
	}

	/**
	 * Never returns null: query failures are logged and an empty list comes back. Matches only UT
	 * rows with a positive parent type id.
	 */
	public List getUTType(int moduleType, int sofwareType) {

		List ls = new ArrayList();

		try {

			int type = TypeUtil.getType(moduleType, sofwareType);

			String hql = "from TRmNeType s where s.Id=" + type
					+ " and s.IsUt=1 and s.NeParentTypeId>0";

			ls.addAll(TRmNeTypeDAO.getInstance().find(hql));
		} catch (Exception ex) {
			ShlrUTService.SHLRUT_LOGGER.info(ex);
		}

		return ls;
	}

	public boolean isLogOn() {
		return logOn;
	}

}
