/*
 * Dialog that takes a host name or IP address for one network element and opens a ping for it in a
 * new Windows command window. The field is prefilled from the element, checked for emptiness and
 * an allowed character set, and only then passed to the shell.
 */
package com.pelromex.mcwill.ems.guiclient.resource.netelement;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.searchandstatics.ConditionFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Ping网元对话框。
 */
public class PingFrame extends ConditionFrame {
	private JTextField param;//设置参数

	private NetElement selectedBTS;

	APLogger logger = APLoggerFactory.getInstance().getLogger("client",
            10);

	public PingFrame(NetElement selectedBTS) {
		super();
		this.selectedBTS = selectedBTS;
		setHelpFileName("resource" + File.separator + "editdiagparam.html");
		setTitle(FrameCommon.getProperty("resourcemanagerframe",
				"ping.title"));
		this.setSize(450, 130);
		// The public IP is used when it is non-blank and differs from the element IP, otherwise
		// the element IP; the element must be a BTS for the casts.
		if (((BTS)this.selectedBTS).getPublicip()!=null && !((BTS)this.selectedBTS).getPublicip().trim().equals("") && !this.selectedBTS.getIP().equals(((BTS)this.selectedBTS).getPublicip()) )
				param.setText(((BTS)this.selectedBTS).getPublicip());
		else
			param.setText(this.selectedBTS.getIP());
	}

	/**
	 * 条件面板初始化，条件面板继承了一个模板类
	 */
	public void initConditionPanel() {
		conditionPanel.setBorder(new TitledBorder(LineBorder
				.createGrayLineBorder(), FrameCommon.getProperty(
				"resourcemanagerframe", "ping.param")));

		GridBagLayout layout = new GridBagLayout();
		conditionPanel.setLayout(layout);
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 0; // 设置权重系数为0，使各组件为固定大小，而不随容器大小的改变而改变。
		c.insets.top = 3;
		c.insets.left = 10;
		c.insets.bottom = 3;
	
		param = new JTextField();

		int col = 0;
		int row = 0;

		JLabel label = new JLabel(FrameCommon.getProperty("resourcemanagerframe",
				"ping.param"));
		GridBagAdd.add(conditionPanel, label, col, row, 1, c);

		// The label takes one grid cell at column 0 and the field spans three columns beside it in
		// the same row.
		GridBagAdd.add(conditionPanel, param, col + 1, row, 3, c);

	}

	public void resetButtonAction() {
	
	}

	/**
	 * 确定按钮事件
	 */
	public void okButtonAction() {

		if (checkInfo()) {
			try {
				String target = param.getText().trim();
				// 只允许主机名或IP地址字符，防止命令注入
				if (!target.matches("[A-Za-z0-9.:\\-]+"))
					return;
				String command;
				command = "ping " + target;
				// cmd /C start opens a separate console window, so the ping runs there and this
				// dialog does not wait for it.
				Runtime.getRuntime().exec("cmd /C start "+ command);
			} catch (Exception e) {
				
			}
		}

	}

	/**
	 * Blank or whitespace-only input shows the not-empty message and blocks the ping.
	 */
	public boolean checkInfo() {
		if (param.getText().trim().length() == 0) {
			new MessageFrame().setMessage(
					1,
					FrameCommon.getProperty("resourcemanagerframe",
							"ping.ip")
							+ FrameCommon.getProperty("all", "notempty"));
			return false;
		}
		return true;
	}

	/**
	 * 当按回车键时调用此方法
	 */
	public void enterAction() {
		// Enter behaves exactly like the OK button.
		okButtonAction();
		
	}

}
