/*
 * Holds the shared state of the SHLR link: configuration, the inbound message queue, and the
 * server and client TCP connections. start must run first, because the other methods read the
 * configuration it stores. Depending on the configured mode, start launches an outbound connector,
 * an inbound listener or both, and optionally the handshake thread. Connections made by
 * acceptConnection and requestConnection feed the same message queue. In the single-direction
 * modes both connection fields point to one object, so callers can use either. getSessionid logs
 * in once as the SHLR user and caches the session id.
 */
package com.pelromex.mcwill.ems.be.shlr;

import com.pelromex.mcwill.ems.be.platform.BEConfiguration;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.common.UserType;
import com.pelromex.mcwill.ems.dbEntity.TSysUser;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.fe.security.User;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;
import com.pelromex.mcwill.ems.util.security.CipherUtil;

import java.net.Socket;
import java.util.List;

public class SHLRManager {

	private MessageQueue mSHLRMessageQueue;

	private TCPConnection mServerConnection;

	private TCPConnection mClientConnection;

	private TCPConnector connector;

	private TCPConnectionLisenter lisenter;

	private BEConfiguration mCfg;

	public static final int MODE_CLIENT = 0;

	public static final int MODE_SERVER = 1;

	public static final int MODE_SERVER_CLIENT = 2;

	public static final String SHLR_USERNAME="SHLR";
	
	private String sessionid = null;

	private SHLRHandShakeSender handShakeSender;

	private static SHLRManager mInstance;

	private SHLRManager() {

	}

	/**
	 * Creates the instance lazily on the first call; since the constructor is private, this is the
	 * only way to obtain one.
	 */
	public static SHLRManager getInstance() {
		if (mInstance == null)
			mInstance = new SHLRManager();
		return mInstance;
	}

	/**
	 * Standalone check that prints the clock before and after opening a socket to a fixed host,
	 * showing how long the attempt took or its error.
	 */
	public static void main(String[] args) {
		try {
			System.out.println(System.currentTimeMillis());
			new Socket("192.168.2.58", 11234);
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println(System.currentTimeMillis());
	}

	public void start(BEConfiguration cfg, MessageQueue mq) throws Exception {

		mCfg = cfg;
		mSHLRMessageQueue = mq;

		// A mode outside 0 to 2 starts neither connector nor listener, but the handshake thread
		// below can still start.
		switch (mCfg.getSHLRMode()) {
        case MODE_CLIENT:
			connector = new TCPConnector(mCfg.getSHLRConnectorInterval(), this);
			connector.schedure();
			break;
		case MODE_SERVER:
			lisenter = new TCPConnectionLisenter(mCfg.getSHLREMSServerPort(),
					this);
			lisenter.start();
			break;
		case MODE_SERVER_CLIENT:
			lisenter = new TCPConnectionLisenter(mCfg.getSHLREMSServerPort(),
					this);
			lisenter.start();
			connector = new TCPConnector(mCfg.getSHLRConnectorInterval(), this);
			connector.schedure();
			break;
		}
		if(getCfg().isHandShakeOn()){
			handShakeSender=new SHLRHandShakeSender(mCfg.getSHLRHandShakeSendInterval(),this);
			handShakeSender.start();
		}

	}

	public synchronized TCPConnection acceptConnection(Socket sock)
			throws Exception {
		// Only one inbound connection is kept. A new socket is taken only if none exists or the
		// previous one has closed; otherwise the caller gets an exception. In server-only mode the
		// connection also becomes the client connection, which the handshake sender checks.
		if (mServerConnection == null || (!mServerConnection.isOpen())) {
			mServerConnection = new TCPConnection(sock, SHLRManager
					.getInstance().getSHLRMessageQueue());
			mServerConnection.startrecv();

			if (mCfg.getSHLRMode() == MODE_SERVER)
				mClientConnection = mServerConnection;

			return mServerConnection;
		} else {
			throw new Exception("Client Connection is existed!");
		}
	}

	public synchronized TCPConnection requestConnection() throws Exception {
		BEModule.BE_COMM_LOGGER.info("try to connect with:\n\tIP:"
				+ mCfg.getSHLRIP() + "\n\tPort:" + mCfg.getSHLRServerPort());
		// The socket is opened synchronously, so a failed connection attempt propagates as an
		// exception and the stored client connection is left unchanged.
		Socket sock = new Socket(mCfg.getSHLRIP(), mCfg.getSHLRServerPort());
		mClientConnection = new TCPConnection(sock, SHLRManager.getInstance()
				.getSHLRMessageQueue());
		mClientConnection.startrecv();

		if (mCfg.getSHLRMode() == MODE_CLIENT)
			mServerConnection = mClientConnection;

		BEModule.BE_COMM_LOGGER.info("succeed to connect with:\n\tIP:"
				+ mCfg.getSHLRIP() + "\n\tPort:" + mCfg.getSHLRServerPort());
		return mClientConnection;

	}

	/**
	 * Fills the head in place and returns the same object. isToShlr true sets the destination to
	 * the SHLR code and the source to the EMS code; false swaps them. The user type comes from
	 * configuration either way.
	 */
	public SHLRMessage assignMessageHead(SHLRMessage msg,boolean isToShlr){
		msg.setUserType(mCfg.getSHLRMsgUserType());
		if(isToShlr){
			msg.setDestinationCode(mCfg.getSHLR_SHLRCode());
			msg.setSourceCode(mCfg.getSHLR_EMSCode());
		}else{
			msg.setDestinationCode(mCfg.getSHLR_EMSCode());
			msg.setSourceCode(mCfg.getSHLR_SHLRCode());
		}
		return msg;
	}
	
	/**
	 * @return Returns the mClientConnection.
	 */
	public TCPConnection getClientConnection() {
		return mClientConnection;
	}

	/**
	 * @param clientConnection
	 *            The mClientConnection to set.
	 */
	public void setClientConnection(TCPConnection clientConnection) {
		mClientConnection = clientConnection;
	}

	/**
	 * @return Returns the mCfg.
	 */
	public BEConfiguration getCfg() {
		return mCfg;
	}

	/**
	 * @param cfg
	 *            The mCfg to set.
	 */
	public void setCfg(BEConfiguration cfg) {
		mCfg = cfg;
	}

	/**
	 * @return Returns the mSHLRMessageQueue.
	 */
	public MessageQueue getSHLRMessageQueue() {
		return mSHLRMessageQueue;
	}

	/**
	 * @param messageQueue
	 *            The mSHLRMessageQueue to set.
	 */
	public void setSHLRMessageQueue(MessageQueue messageQueue) {
		mSHLRMessageQueue = messageQueue;
	}

	/**
	 * @return Returns the mServerConnection.
	 */
	public TCPConnection getServerConnection() {
		return mServerConnection;
	}

	/**
	 * @param serverConnection
	 *            The mServerConnection to set.
	 */
	public void setServerConnection(TCPConnection serverConnection) {
		mServerConnection = serverConnection;
	}

	public String getSessionid() throws Exception {
		// Login runs only when no id is cached; setSessionid can replace the id or set it to null
		// so that the next call logs in again.
		if (sessionid == null) {
			User u = new User();
			List rls = TSysUserDAO.getInstance().find(
					"from TSysUser s where s.UserId='"+SHLR_USERNAME+"'");
			// Without a stored SHLR user there is no password to log in with, so the call fails
			// here.
			if (rls.size() <= 0) {
				
				throw new Exception("SHLR user not found from t_sys_user");
			}
			TSysUser ur = (TSysUser) rls.get(0);
			// The stored password is encrypted with CipherUtil and passed with the SHLR name and
			// the server user type to User.test, whose result becomes the cached id.
			sessionid = u.test(SHLR_USERNAME, CipherUtil.getInstance().encrypt(
					ur.getPassword()), "", UserType.SERVER, null);
		}

		return sessionid;
	}

	/**
	 * @param sessionid
	 *            The sessionid to set.
	 */
	public void setSessionid(String sessionid) {
		this.sessionid = sessionid;
	}

}
