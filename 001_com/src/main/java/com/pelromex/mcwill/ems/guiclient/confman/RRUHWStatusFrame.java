/*
 * Shows live RRU hardware readings for one element in a read-only window that polls in the
 * background. actionEvent submits getRRUStatus to the shared thread pool, which checks the
 * element's status, fetches once, enables the buttons and then refetches every few seconds.
 * setInfo turns each raw reading into display units, or shows the error and stops polling. The
 * isRun flag connects the threads: polling continues while it is true, and dispose, an error reply
 * or an exception clears it.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.confman.ResultParser;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUHardwareGetRsp;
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
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class RRUHWStatusFrame extends ConfigFrame{
	private static final long serialVersionUID = 8533403901285601543L;
	private JLabel rru_current;
	private JLabel rru_temperature;
	private JLabel rru_cyble_delay;
	private JLabel rru_freqency_offset;
	/**
	 * Controls the polling loop; cleared by dispose, by an error reply in setInfo and by an
	 * exception in getRRUStatus.
	 */
	private boolean isRun = true;
	/**
	 * Poll period in seconds; the loop sleeps 5 × 1000 = 5000 ms between requests.
	 */
	private int getStatusIterval = 5;


	public RRUHWStatusFrame() {
		super();
		this.setSize( 400, 200);
	}
	/**对话框初始时取得的页面信息
	 */
	public void setInitInfo() {
		NetElement o = (NetElement)objList.get(0);
		this.setTitle(FrameCommon.getProperty("confframe", "rrustatus_title").replaceAll("\\[rru\\]", o.getDisplayValue()));
	}
	
	public void initDataEditPanel() {
		rru_current = new JLabel();
		rru_temperature = new JLabel();
		rru_cyble_delay = new JLabel();
		rru_freqency_offset = new JLabel();
		// Nothing can be configured here, so cancel and reset are hidden and the remaining buttons
		// stay disabled until the first reading arrives.
		cancelButton.setVisible(false);
		resetButton.setVisible(false);
		super.setButtonEnable(false);
		JLabel label = new JLabel(FrameCommon.getProperty("confframe", "gettingrrustatus"),SwingConstants.CENTER);
		dataEditPanel.setLayout(new BorderLayout());
		dataEditPanel.add(label);
		initComponent();
	}
	
	/**界面主体部分初始化
	 */
	private void initComponent() {
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		JPanel panel = new JPanel();
		panel.setLayout(layout);
		panel.setBorder(new TitledBorder(LineBorder
				.createGrayLineBorder(),FrameCommon.getProperty("confframe", "l1_rf_title")));
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 0;
		constraints.insets.top = 3;
		constraints.insets.left = 10;
		constraints.insets.bottom = 3;

		int row = 0;
		JLabel label = new JLabel(FrameCommon.getProperty("confframe", "rru_current"));
		GridBagAdd.add(panel, label, 0, row, 1, constraints);
		GridBagAdd.add(panel, rru_current, 1, row, 3, constraints);
		row++;
		label = new JLabel(FrameCommon.getProperty("confframe", "rru_temperature"));
		GridBagAdd.add(panel, label, 0, row, 1, constraints);
		GridBagAdd.add(panel, rru_temperature, 1, row, 3, constraints);
		row++;
		label = new JLabel(FrameCommon.getProperty("confframe", "rru_cyble_delay"));
		GridBagAdd.add(panel, label, 0, row, 1, constraints);
		GridBagAdd.add(panel, rru_cyble_delay, 1, row, 3, constraints);
		row++;
		label = new JLabel(FrameCommon.getProperty("confframe", "rru_freqency_offset"));
		GridBagAdd.add(panel, label, 0, row, 1, constraints);
		GridBagAdd.add(panel, rru_freqency_offset, 1, row, 3, constraints);

		// The layout is replaced and the readings panel is placed in the center of the data area.
		dataEditPanel.setLayout(new BorderLayout());
		dataEditPanel.add(panel, BorderLayout.CENTER);
	}
	/**验证用户输入的信息
	 */
	public boolean checkInfo() {
		return true;
	}

	/**对话框初始时程序设置的页面信息
	 */
	public void initializeContol() {
	}

	/**对话框上命令区中重置按钮事件处理程序
	 */
	public void resetButtonAction() {
	}

	/**此界面不做配置，无需处理器
	 */
	public void setProcessor() {
	}

	/**此界面无需处理观察者通知
	 */
	public void update(Observable o, Object arg) {
	}
	
	public void actionEvent(){
		IThreadPoolRunnable initTask = new IThreadPoolRunnable() {
			public Object[] getInitData() {
				return null;
			}
			public void runIt(Object[] obj) {
				getRRUStatus();				
			}
	
		};
		ThreadPoolManager.getInstance().runIt(initTask);
		
	}
	
	/**在后台线程中周期查询RRU硬件状态，直到界面关闭或查询失败
	 */
	private void getRRUStatus(){
		NetElement o = (NetElement)objList.get(0);
		try{
			// Readings are requested only for elements whose status is 0 or 5; for any other
			// status the error is reported with the element's BTS id and the window closes without
			// polling.
			if (o.getStatus() == 0
					|| o.getStatus() == 5) {			
				super.actionEvent();
				RRUHardwareGetRsp rsp = ConfigDataModel.getInstance().getRRUHWStatus(o.getId());
				setInfo(rsp);
				setButtonEnable(true);	
			} else {
				BERequestException exception = new BERequestException(16);
				exception
						.setEntity_type(65534);
				exception.setBtsId(((BTS) o).getBtsId());
				ExceptionHandler.handleException(exception);
				this.dispose();
				return;
			}
			// Each pass sleeps first and then fetches, so a dispose during the sleep still lets
			// one more request and display run before the loop ends.
			while(isRun){
				try {
					Thread.sleep(getStatusIterval*1000); 
				} catch (Exception ee) {
					ClientConst.configLogger.info(ee);
				}				
				RRUHardwareGetRsp rsp = ConfigDataModel.getInstance().getRRUHWStatus(o.getId());			
				setInfo(rsp);
			}
		} catch (Exception ex) {
			// Any failure ends polling for good; the window stays open with the last values shown.
			isRun = false;
			ClientConst.configLogger.info(ex);
			ExceptionHandler.handleException(ex);
		} 
	}
	
	public void setInfo(RRUHardwareGetRsp rsp){
		// A nonzero action result stops polling and reports the parsed reason under the element's
		// status title; the labels keep their previous values.
		int rspResult = rsp.getActionResult();
	
		if (rspResult != 0) {
			isRun = false;
			String result = ResultParser.parseResult(rspResult);
			NetElement o = (NetElement)objList.get(0);
			MessageFrame messageFrame = new MessageFrame();
			String tmp = FrameCommon.getProperty("confframe", "bststatus_title").replaceAll("\\[bts\\]", o.getDisplayValue());
			messageFrame.setMessage(0, tmp + ":"+ result);
			return;
		} else {
			//单位需要转化
			double tmp = (double)rsp.getRru_current() * 11 / 1088;
			rru_current.setText(String.format("%.1f", tmp) + "(A)");
			tmp = (double)rsp.getRru_temperature() / 4;
			rru_temperature.setText(String.format("%.1f", tmp) + "℃");
			// Delay 6144 → 6144 / 61.44 = 100.00 us; frequency offset 42028 → (42028 − 41728) /
			// 300 = 1.00 PPM, and raw values below 41728 give negative PPM.
			tmp = (double)rsp.getRru_cyble_delay() / 61.44;
			rru_cyble_delay.setText(String.format("%.2f", tmp) + "(us)");
			tmp = (double)(rsp.getRru_freqency_offset() - 41728) / 300;
			rru_freqency_offset.setText(String.format("%.2f", tmp) + "(PPM)");
		}
	}
	public void okButtonAction() {
		// OK only closes the window, because there is nothing to apply.
		dispose();
	}
	
	public void dispose(){
		// The flag is cleared before the frame closes, so the background loop exits after its
		// current pass.
		isRun = false;
		super.dispose();
	}
}
