/*
 * Builds a modal dialog where the user types or browses for a file path, with script-execution
 * texts when type is 0 and resource-export texts for any other value. The OK button is handled by
 * FileSelectDialogOKAction, which gets this dialog and the main frame's model, and the Browse
 * button by BrowseAction, which gets this dialog and the type. setFilePath, getFilePath, getFrame
 * and getType_2 expose the path field, owner frame and type to code holding the dialog.
 */
package com.pelromex.mcwill.ems.cliclient.mainframe;

import com.pelromex.mcwill.ems.cliclient.menuAction.BrowseAction;
import com.pelromex.mcwill.ems.cliclient.menuAction.FileSelectDialogOKAction;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.IconButton;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * 文件选择对话框
 * 
 * 
 */
public class FileSelectDialog extends JDialog {
	/* 文件路径输入框 */
	private JTextField filePath;
	/* 客户端主界面对象引用 */
	private CLIMainFrame frame;
	/* Dialog类型：0、脚本执行对话框；1、资源出出对话框 */
	private int type;

	/**
	 * 文件选择对话框构造器
	 * 
	 * @param type
	 *            Dialog类型：0、脚本执行对话框；1、资源出出对话框
	 */
	public FileSelectDialog(CLIMainFrame frame, int type) {
		// The main frame becomes the dialog's owner.
		super(frame);
		getContentPane().setLayout(new BorderLayout());
		this.type = type;
		this.frame = frame;
		// init reads both type and frame, so it must run after they are stored.
		init();
	}

	/**
	 * 文件选择对话框界面初始化方法
	 */
	private void init() {
		setBounds(100, 100, 500, 170);
		setResizable(false);
		// This replaces the 100,100 position set above, placing the 500 by 170 dialog relative to
		// the main frame.
		setLocationRelativeTo(frame);
		if (type == 0) {
			setTitle(CLIMainFrameProUtil.getProperty("scriptAction"));
		} else {
			setTitle(CLIMainFrameProUtil.getProperty("resourceOut"));
		}
		// As a modal dialog, showing it blocks the caller until the dialog is closed.
		setModal(true);

		JPanel panel = new JPanel();
		getContentPane().add(panel, BorderLayout.SOUTH);

		IconButton okButton = new IconButton(FrameCommon.getProperty("all", "ok"), "images" + File.separator + "button_ok.gif");
		okButton.addActionListener(new FileSelectDialogOKAction(this, frame.getController().getModel()));

		IconButton cancelButton = new IconButton(FrameCommon.getProperty("all", "cancel"), "images" + File.separator + "button_cancel.gif");
		// Cancel disposes the dialog on a mouse click and leaves the path and the model untouched.
		cancelButton.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				dispose();
			}
		});
		/* 添加按钮 */
		panel.add(okButton);
		panel.add(cancelButton);

		JPanel contentPanel = new JPanel();
		contentPanel.setLayout(new GridBagLayout());
		getContentPane().add(contentPanel, BorderLayout.CENTER);

		contentPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), ""));

		JLabel inputLabel = new JLabel();
		if (0 == type) {
			inputLabel.setText(CLIMainFrameProUtil.getProperty("scriptFilePath"));
		} else {
			inputLabel.setText(CLIMainFrameProUtil.getProperty("resourceFilePath"));
		}
		GridBagConstraints gbc3_3 = new GridBagConstraints();
		gbc3_3.gridy = 0;
		gbc3_3.gridx = 0;
		contentPanel.add(inputLabel, gbc3_3);

		filePath = new JTextField();
		GridBagConstraints gbc = new GridBagConstraints();
		// The label sits in row 0, while the path field and the Browse button share row 1; ipadx
		// adds 240 pixels of padding to the field's width.
		gbc.ipadx = 240;
		gbc.gridy = 1;
		gbc.gridx = 1;
		contentPanel.add(filePath, gbc);

		JButton browseButton = new JButton();
		browseButton.setText(CLIMainFrameProUtil.getProperty("browse"));
		browseButton.addActionListener(new BrowseAction(this, type));
		GridBagConstraints gbc4_1 = new GridBagConstraints();
		// A 20-pixel left inset separates the Browse button from the path field.
		gbc4_1.insets = new Insets(0, 20, 0, 0);
		gbc4_1.gridy = 1;
		gbc4_1.gridx = 2;
		contentPanel.add(browseButton, gbc4_1);
	}

	/**
	 * 设置查询路经方法
	 * 
	 * @param filePath
	 *            路径
	 */
	public void setFilePath(String filePath) {
		this.filePath.setText(filePath);
	}

	/**
	 * 获取查询路径方法
	 * 
	 * @return 路径字符串
	 */
	public String getFilePath() {
		return this.filePath.getText();
	}

	/**
	 * 获取客户端主界面对象引用方法
	 * 
	 * @return 客户端主界面对象引用
	 */
	public CLIMainFrame getFrame() {
		return this.frame;
	}

	/**
	 * 获取类型方法
	 * 
	 * @return 类型:0、脚本执行对话框；1、资源出出对话框
	 */
	public int getType_2() {
		// Returns the type given to the constructor: 0 for script execution, any other value for
		// resource export.
		return this.type;
	}
}
