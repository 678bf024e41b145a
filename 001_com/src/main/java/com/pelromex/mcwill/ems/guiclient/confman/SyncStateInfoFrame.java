/*
 * Shows the sync state of the first selected element and keeps it current by polling. actionEvent
 * passes getBBURayModule to the thread pool. That method rejects an element whose status is
 * neither 0 nor 5 with an error and closes; otherwise it shows the frame, fetches the state once,
 * enables the buttons and re-queries every getStatusIterval seconds while isRun holds. setInfo
 * maps the state to a property text, or stops polling and shows the parsed error when actionResult
 * is nonzero. isRun is shared between the pool thread and the frame: dispose, an error result or
 * an exception clears it.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.confman.ResultParser;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.front.datacomm.msg.SyncStateGetRsp;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * 类名：SyncStateInfoFrame.java 功能：获取基站的同步状态
 */
public class SyncStateInfoFrame extends ConfigFrame {
	private static final long serialVersionUID = -703949688128440891L;
	
	private JLabel stateLabel;

	private boolean isRun = true;

	/**
	 * In seconds; the sleep multiplies by 1000, so 5 gives 5000 ms.
	 */
	private int getStatusIterval = 5;

	public SyncStateInfoFrame() {
		super();
		setSize(400, 150);
	}

	@Override
	public void initDataEditPanel() {
		stateLabel = new JLabel();
		// Cancel and reset are hidden, and the other buttons stay disabled until the first state
		// has been shown.
		this.cancelButton.setVisible(false);
		this.resetButton.setVisible(false);
		super.setButtonEnable(false);
		JLabel titleLabel = new JLabel(FrameCommon.getProperty("confframe",
				"SyncState_title"), JLabel.CENTER);
		dataEditPanel.setLayout(new BorderLayout());
		dataEditPanel.add(titleLabel);
		initComponent();
	}

	private void initComponent() {
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		JPanel panel = new JPanel();
		panel.setLayout(layout);
		panel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
				FrameCommon.getProperty("confframe", "SyncState_title1")));

		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 0;
		constraints.insets.top = 3;
		constraints.insets.left = 10;
		constraints.insets.bottom = 3;
		int row = 0;
		JLabel stateTextLabel = new JLabel(FrameCommon.getProperty("confframe",
				"SyncState_state"));
		GridBagAdd.add(panel, stateTextLabel, 0, row, 1, constraints);
		GridBagAdd.add(panel, stateLabel, 1, row, 3, constraints);

		dataEditPanel.setLayout(new BorderLayout());
		dataEditPanel.add(panel, BorderLayout.CENTER);
	}

	@Override
	public boolean checkInfo() {
		return true;
	}

	@Override
	public void initializeContol() {

	}

	@Override
	public void resetButtonAction() {

	}

	@Override
	public void setInitInfo() {
		NetElement bts = (NetElement) this.objList.get(0);
		setTitle(FrameCommon.getProperty("confframe", "SyncState_title")
				.replaceAll("\\[rru\\]",
						bts.getDisplayValue()));
	}

	@Override
	public void setProcessor() {

	}

	@Override
	public void update(Observable arg0, Object arg1) {

	}

	@Override
	public void actionEvent() {
		IThreadPoolRunnable task = new IThreadPoolRunnable() {
			public Object[] getInitData() {
				return null;
			}

			public void runIt(Object[] objects) {
				getBBURayModule();
			}
		};
		ThreadPoolManager.getInstance().runIt(task);
	}

	private void getBBURayModule() {
		NetElement rrb = (NetElement) this.objList.get(0);
		try {
			if (rrb.getStatus() != 0
					&& rrb.getStatus() != 5) {
				BERequestException reError = new BERequestException(16);
				reError.setEntity_type(65534);
				reError.setBtsId(((BTS) rrb).getBtsId());
				ExceptionHandler.handleException(reError);
				dispose();
				return;
			}
			// The frame is shown only after the status check passes, so an unreachable element
			// never opens it.
			super.actionEvent();
			setInfo(ConfigDataModel.getInstance()
					.getSyncStateInfo(rrb.getId()));
			setButtonEnable(true);
			// A failed sleep is only logged and polling goes on. If isRun is cleared during a
			// sleep, one more query and setInfo still run before the loop test ends it.
			while (isRun) {
				try {
					Thread.sleep(getStatusIterval * 1000);
				} catch (Exception ee) {
					ClientConst.configLogger.info(ee);
				}

				setInfo(ConfigDataModel.getInstance().getSyncStateInfo(
						rrb.getId()));
			}
		} catch (Exception e) {
			// Any query failure stops polling before the error is reported.
			isRun = false;
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}
	}

	public void setInfo(SyncStateGetRsp rsp) {
		
		int actionResult = rsp.getActionResult();
		// A nonzero result ends polling and shows the parsed result next to the title text instead
		// of updating the state label.
		if (actionResult != 0) {
			isRun = false;
			String result = ResultParser.parseResult(actionResult);
			NetElement bts = (NetElement) this.objList.get(0);
			MessageFrame messageFrame = new MessageFrame();
			String message = FrameCommon.getProperty("confframe",
					"SyncState_title").replaceAll("\\[bts\\]",
					bts.getDisplayValue());
			messageFrame.setMessage(0, message + ":"
					+ result);
			return;
		}
		int state = rsp.getState();
		// The key is built from the state number, e.g. state 2 reads "SyncState_state_2".
		stateLabel.setText(FrameCommon.getProperty("confframe",
				"SyncState_state_" + state));
	}

	@Override
	public void okButtonAction() {
		dispose();
	}

	public void dispose() {
		// Clearing isRun first lets the pool thread's loop end on its next test.
		isRun = false;
		super.dispose();
	}
}
