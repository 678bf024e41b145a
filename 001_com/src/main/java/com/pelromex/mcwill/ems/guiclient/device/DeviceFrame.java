package com.pelromex.mcwill.ems.guiclient.device;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.control.MenuNetActionListener;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Image;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.JMenuBar;
import javax.swing.JPanel;

/**
 * BTS device panel
 * 
 *
 */
public class DeviceFrame extends InterFrame {

	// BTS of current device frame
	private BTS bts;

	// device background image
	private Image backGroundImg;

	// device components
	private List deviceComponents;

	// device component data scheduler
	private DeviceScheduler deviceScheduler;

	// BTS status scheduler
	private BTSStatusScheduler btsStatusScheduler;

	/**
	 * Maps a network element id to its open frame, so each BTS has at most one device frame. An
	 * entry is removed only in dispose().
	 */
	private static HashMap frames = new HashMap();
	
	private JPanel devicePanel;

	private boolean disposed = false; 
	
	public DeviceFrame(BTS bts) {
		this.bts = bts;
		deviceComponents = new ArrayList();
		initFrame();
	}
	
	/**
	 * 显示Device
	 */
	public static void showDeviceFrame(NetElement ne) {
		// The lookup and the insert sit under one lock, so two concurrent calls for the same id
		// cannot both create a frame.
		synchronized (DeviceFrame.frames) {
			if (frames.get(ne.getId()) != null) {
				DeviceFrame frame = (DeviceFrame) frames.get(ne.getId());
    			try {
					// A frame that is already open is brought to front and restored from its icon,
					// not created again.
					if (!frame.isSelected()) {
						frame.moveToFront();
						frame.setSelected(true);
						if(frame.isIcon()){
							frame.setIcon(false) ;
						}	
					}
				} catch (Exception e) {
					ClientConst.logger.info(e);
					ExceptionHandler.handleException(e);
				}
			} else {
				// The element must be a BTS, or this cast throws ClassCastException.
				DeviceFrame frame = new DeviceFrame((BTS) ne) ;
	    		frames.put(ne.getId(), frame) ;
	    		frame.actionEvent() ;
			}
		}	
	}

	/**
	 * initialize device panel frame
	 */
	private void initFrame() {
		// 更新ne版本状态
		ConfConst c = ConfConst.getInstance();
		// Version-control data is refreshed before the menu is built, because DeviceMenuInit
		// passes the software version to the menu lookup.
		c.refreshInitVersionControlMap();
		
		setTitle(FrameCommon.getProperty("deviceframe", "title")
				+ bts.getName() + "("
				+ FrameCommon.getNoneNullProperty("resourcemanagerframe",
						"ne_status_" + bts.getStatus(), null) + ")");
		setSize(new Dimension(700, 350));
		setMaximizable(false);
		setResizable(false);

		// initialize and set menu bar
		JMenuBar menuBar = DeviceMenuInit.init(bts);
		if (null != menuBar) {
			this.setJMenuBar(menuBar);


			// Each menu item, also those of the configuration submenus, is bound to this BTS and
			// frame (MenuNetActionListener), not to the resource tree's selection.
			for (int i = 0; i < menuBar.getMenuCount(); i++) {
				MenuNetActionListener.bindMenu(menuBar.getMenu(i), bts, this, false);
			}
		}

		// initialize background image
		backGroundImg = DeviceBackGroundImgInit.backGroundImgInit(bts);

		// initialize DevicePanel
		devicePanel = new DevicePanel(this);
		this.getContentPane().add(devicePanel, BorderLayout.CENTER);

		// get schedulers
		deviceScheduler = DeviceSchedulerFactory.getInstance().getDeviceScheduler(bts);
		// The frame must be set before schedure(), because process() cancels the task when the
		// frame is null.
		deviceScheduler.setFrame(this);
		btsStatusScheduler = DeviceSchedulerFactory.getInstance().getBTSStatusScheduler(bts);
		btsStatusScheduler.setFrame(this);		

		// schedure device scheduler and BTS status scheduler
		if (bts.getStatus() == 0 || bts.getStatus() == 5) {
			try {
				deviceScheduler.schedure();
			} catch (Exception e) {
				ClientConst.logger.info(e);
				ExceptionHandler.handleException(e);
			}
		}

		try {
			btsStatusScheduler.schedure();
		} catch (Exception e) {
			ClientConst.logger.info(e);
			ExceptionHandler.handleException(e);
		}
	}

	/**
	 * change window tile if BTS status is changed
	 * 
	 * @param theBTS
	 */
	public void setBTSStatus(BTS theBTS) {
		// The title and schedulers are touched only on a status change. A name change alone is not
		// copied.
		if (this.bts.getStatus() != theBTS.getStatus()) {
			this.setTitle(FrameCommon.getProperty("deviceframe", "title")
					+ theBTS.getName()
					+ "("
					+ FrameCommon.getNoneNullProperty("resourcemanagerframe",
					"ne_status_" + theBTS.getStatus(), null) + ")");

			if (theBTS.getStatus() == 0
					|| theBTS.getStatus() == 5) {
				// A failed poll has dropped the device scheduler (stopDeviceScheduler): a new one is
				// made as at open. State 1 is taken as running, so a scheduler that is already
				// running is not scheduled twice.
				if (null == deviceScheduler) {
					deviceScheduler = DeviceSchedulerFactory.getInstance().getDeviceScheduler(bts);
					deviceScheduler.setFrame(this);
				}
				if (deviceScheduler.getState() != 1) {
					try {
						deviceScheduler.schedure();
					} catch (Exception e) {
						ClientConst.logger.info(e);
						ExceptionHandler.handleException(e);
					}
				}
			} else {
				// After a failed poll there is no device scheduler left to stop.
				if (null != deviceScheduler && deviceScheduler.getState() == 1) {
					this.stopDeviceScheduler();
				}
			}

			bts.setName(theBTS.getName());
			bts.setStatus(theBTS.getStatus());
		}
	}

	public BTS getBts() {
		return bts;
	}

	public void setBts(BTS bts) {
		this.bts = bts;
	}

	public Image getBackGroundImg() {
		return backGroundImg;
	}

	public void setBackGroundImg(Image backGroundImg) {
		this.backGroundImg = backGroundImg;
	}

	public List getDeviceComponents() {
		return deviceComponents;
	}

	public void setDeviceComponents(List deviceComponents) {
		this.deviceComponents = deviceComponents;
	}

	public JPanel getDevicePanel() {
		return devicePanel;
	}

	public void setDevicePanel(JPanel devicePanel) {
		this.devicePanel = devicePanel;
	}

	/**
	 * stop Device and BTS scheduler
	 */
	protected void stopFrameScheduler() {
		stopDeviceScheduler();
		
		if (null != btsStatusScheduler) {
			btsStatusScheduler.cancel();
			btsStatusScheduler = null;
		}
	}

	/**
	 * stop device scheduler
	 */
	protected void stopDeviceScheduler() {
		if (null != deviceScheduler) {
			deviceScheduler.cancel();
			deviceScheduler = null;
		}
	}

	public void dispose() {
		super.dispose();
		// Removing the entry lets a later showDeviceFrame for this id open a new frame. Setting
		// the disposed flag makes any pending scheduler tick cancel itself.
		DeviceFrame.frames.remove(this.bts.getId());
		this.setDisposed(true);
		stopFrameScheduler();
	}

	public boolean isDisposed() {
		return disposed;
	}

	public void setDisposed(boolean disposed) {
		this.disposed = disposed;
	}

	/**
	 * Exception handle
	 * 
	 * @param e
	 */
	public void manageException(Exception e) {
		handleException(e);
		stopDeviceScheduler();
	}

	public void manageDeviceException(Exception e) {
		handleException(e);
		stopDeviceScheduler();
	}

	public void handleException(Exception e) {
		this.setTitle(FrameCommon.getProperty("deviceframe", "title")
				+ bts.getName() + "("
				+ FrameCommon.getProperty("resourcemanagerframe",
						"ne_status_4") + ")");
		// Status 4 is what the title shows after an exception. The next status poll that returns a
		// different status starts the normal update path again.
		bts.setStatus(4);
	}

}
