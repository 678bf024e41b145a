/*
 * Shows a progress display while the configuration of the first selected station is synced, then
 * shows the outcome. The constructor shows a label with an indeterminate progress bar, turns the
 * reset button into a details button, removes cancel, and disables OK and details. setInitInfo
 * queues a pool task that checks the station status, calls synBtsConfig with the re-study flag,
 * and swaps the panel content for a success, partial-error or failure message. OK is enabled when
 * the task ends; details is enabled only if errors came back. resetButtonAction joins the
 * handler's text for each returned exception into one message dialog.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.exception.handler.ExceptionHandlerFactory;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageDialog;
import com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;

import java.awt.FlowLayout;
import java.io.File;
import java.util.List;
import java.util.Observable;

import javax.management.MBeanException;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JProgressBar;

/**
 * 文件名：SyncConfigResultFrame.java 功能： 同步基站配置:进行同步配置
 */
public class SyncConfigResultFrame extends ConfigFrame {
	private static final long serialVersionUID = 1226411692407553451L;

	private JLabel label;

	private JProgressBar progress;
	
	private boolean isDisconnected = false;

	/**
	 * Passed to the sync call; when true the version control map is refreshed afterwards.
	 */
	private boolean reStudy = false;

	/**
	 * Exceptions returned by the sync call; null or empty means full success. Only
	 * resetButtonAction reads it, and that button is enabled only when the list is non-empty.
	 */
	protected List syncResult;

	
	
	public SyncConfigResultFrame(boolean reStudy) {
		super();
		this.reStudy = reStudy;
		progress = new JProgressBar();
		this.resetButton.setText(FrameCommon.getProperty("all", "detail"));
		resetButton.setEnabled(false);
		this.buttonPanel.remove(cancelButton);
		okButton.setEnabled(false);
		dataEditPanel.setLayout(new FlowLayout());
		label = new JLabel(FrameCommon.getProperty("confframe", "sync_ing"));
		dataEditPanel.add(label);
		progress.setIndeterminate(true);
		dataEditPanel.add(progress);
		dataEditPanel.setSize(380, 80);
		dataEditPanel.setBorder(BorderFactory.createTitledBorder(FrameCommon
				.getProperty("confframe", "sync_info")));
		this.setSize(400, 120);
		setHelpFileName("config" + File.separator + "syncconfig.html");
	}

	@Override
	public void okButtonAction() {
		this.dispose();
	}

	public void initDataEditPanel() {

	}

	@Override
	public boolean checkInfo() {
		return false;
	}

	@Override
	public void setProcessor() {
	}

	@Override
	public void resetButtonAction() {
		MessageDialog dialog = new MessageDialog(null);
		StringBuffer buffer = new StringBuffer("");
		// Each entry is cast to Exception and formatted on its own line.
		for (int i = 0; i < syncResult.size(); i++) {
			Exception e = (Exception) syncResult.get(i);
			buffer.append(
					ExceptionHandlerFactory.getHandler().handle(e)).append(
					"\n");
		}
		dialog.setMessage(this, 0, buffer.toString());
	}

	public void initializeContol() {
	}

	public void setInitInfo() {
		if (objList != null && objList.size() > 0) {
			final BTS bts = (BTS) objList.get(0);
			setTitle(FrameCommon.getProperty("confframe", "syncconfig")
					.replaceAll("\\[bts\\]", bts.getDisplayValue()));
			IThreadPoolRunnable task = new IThreadPoolRunnable() {
				
				public Object[] getInitData() {
					return null;
				}
				
				public void runIt(Object[] objects) {
					try {
						if (bts.getStatus() != 0
								&& bts.getStatus() != 5) {
							// The flag is set for actionEvent(), which may already have checked
							// it, so the error is also reported through the failure path below.
							isDisconnected = true;
							BERequestException reError = new BERequestException(16);
							reError.setEntity_type(65530);
							reError.setBtsId(bts.getBtsId());
							// Wrapping in MBeanException sends this case down the same catch path
							// as remote errors, so the handler's text is added to the failure
							// message.
							throw new MBeanException(reError);
						}
						// 调用服务
						syncResult = ConfigDataModel.getInstance().synBtsConfig(
								bts.getId(), reStudy);
						// Only a re-study sync refreshes the version control map.
						if (Boolean.valueOf(reStudy))
							ConfConst.getInstance().refreshInitVersionControlMap();
						// Clearing the panel removes the progress bar; the label is added back
						// after the try/catch, so every path ends showing only the message label.
						dataEditPanel.removeAll();
						if (syncResult == null || syncResult.isEmpty()) {
							label.setText(FrameCommon.getProperty("confframe",
									"sync_succ"));
						} else {
							label.setText(FrameCommon.getProperty("confframe",
									"sync_finishwitherror"));
							resetButton.setEnabled(true);
						}
					} catch (Exception e) {
						ClientConst.configLogger.info(e);
						dataEditPanel.removeAll();
						String property = FrameCommon.getProperty("confframe",
								"sync_fail");
						// Detail text is added only when an MBeanException wraps a
						// BERequestException; the wrapper itself goes to the handler. Other
						// failures show just the plain failure text.
						if (e instanceof MBeanException) {
							Exception exception = ((MBeanException) e)
									.getTargetException();
							if (exception instanceof BERequestException) {
								
								String result = ExceptionHandlerFactory
										.getHandler().handle(e);
								property += result;
							}
						}
						label.setText(property);
					}
					dataEditPanel.add(label);
					// Every path ends here: the panel is redrawn and OK becomes the way to close.
					dataEditPanel.updateUI();
					okButton.setEnabled(true);
				}
			};
			ThreadPoolManager.getInstance().runIt(task);
		}
	}

	public void update(Observable o, Object arg) {

	}
	
	public void actionEvent() {
		super.actionEvent();
		// Relies on the pool task having already set the flag; if the task has not reached it yet,
		// that task's catch path reports the error instead.
		if (isDisconnected) {
			BTS bts = (BTS) this.objList.get(0);
			BERequestException reError = new BERequestException(16);
			reError.setEntity_type(65530);
			reError.setBtsId(bts.getBtsId());
			ExceptionHandler.handleException(reError);
			dispose();
			return;
		}
	}
}
