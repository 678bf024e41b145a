/*
 * A dialog that lets the user pick which export columns go into an .xls file and where to write
 * it. The left list holds every ExportItem from MgmInfoExcelUtil's container, and the right list
 * holds the chosen ones; four buttons move items between them. MgmInfoExcelUtil.initProperties()
 * runs before the container is read to fill the lists. On OK, the chosen items are passed in
 * right-list order, with the file path, to MgmInfoExcelUtil.exportData. The dialog closes only
 * when that call succeeds.
 */
package com.pelromex.mcwill.ems.guiclient.resource.btsmanageinfo;

import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.exception.resource.MgmParseHardwareInfoException;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FileSelectPanel;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class MgmInfoExportFrm extends NormalRecordEdit {

	private FileSelectPanel fileSelectPanel;

	private JPanel choosePanel;

	/**
	 * Holds the available items. Its model is the DefaultListModel set in initDataEditPanel, which
	 * the button handlers cast to.
	 */
	JList listchoosing;

	/**
	 * Holds the chosen items, which are exported in their list order.
	 */
	JList listchoosed;

	public void initDataEditPanel() {
		setTitle(FrameCommon.getProperty("selectframe",
				"mgmexportselectfileframetitle"));
		fileSelectPanel = new FileSelectPanel(FrameCommon.getProperty(
				"selectframe", "mgmexportset"), FrameCommon.getProperty(
				"selectframe", "mgmexportselectdec"), FrameCommon.getProperty(
				"selectframe", "browse"), 1, "xls");
		choosePanel = new JPanel();
		choosePanel.setBounds(100, 100, 480, 153);
		choosePanel.setLayout(new GridBagLayout());
		choosePanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon
				.getProperty("selectframe", "chooseitem")));

		// One constraints object is reused for every add. GridBagLayout copies the constraints
		// when a component is added, so later changes to c do not move components already placed.
		GridBagConstraints c = new GridBagConstraints();
		JLabel lbchoosing = new JLabel(FrameCommon.getProperty("selectframe",
				"lbchoosing"));
		JLabel lbchoosed = new JLabel(FrameCommon.getProperty("selectframe",
				"lbchoosed"));
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0;
		c.insets.top = 3;
		c.insets.left = 8;
		c.insets.bottom = 3;
		c.insets.right = 2;

		c.insets.left = 0;
		JButton add = new JButton(">");
		add.setSize(new Dimension(100, 20));
		add.setVerticalAlignment(SwingConstants.TOP);
		// The handlers read listchoosing and listchoosed when clicked, so the lists can be created
		// further down. Items already chosen are skipped, so this button never adds a duplicate.
		add.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				Object[] objects = listchoosing.getSelectedValues();
				for (int i = 0; i < objects.length; i++) {
					if (!((DefaultListModel) (listchoosed.getModel()))
							.contains(objects[i])) {
						((DefaultListModel) listchoosed.getModel())
								.addElement(objects[i]);
					}
				}
			}
		});
		JButton del = new JButton("<");
		del.setSize(new Dimension(100, 20));
		del.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				Object[] objects = listchoosed.getSelectedValues();
				for (int i = 0; i < objects.length; i++) {
					// the key column always stays selected
					if (!((ExportItem) objects[i]).getHead().equals(
							MgmInfoExcelUtil.getContainer().getKeycolname())) {
						((DefaultListModel) listchoosed.getModel())
								.removeElement(objects[i]);
					}
				}
			}
		});
		// Clears the chosen list first, then copies every available item. The right list ends up
		// in the same order as the left one, with no duplicates.
		JButton addAll = new JButton(">>");
		addAll.setSize(new Dimension(100, 20));
		addAll.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				((DefaultListModel) listchoosed.getModel()).removeAllElements();
				Enumeration items = ((DefaultListModel) listchoosing.getModel())
						.elements();
				while (items.hasMoreElements()) {
					((DefaultListModel) listchoosed.getModel())
							.addElement(items.nextElement());
				}
			}
		});
		JButton delAll = new JButton("<<");
		delAll.setSize(new Dimension(100, 20));
		// Resets the chosen list to the single item at index 1 of the available list. This is the
		// same item that is preselected when the dialog opens.
		delAll.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {

				((DefaultListModel) listchoosed.getModel()).removeAllElements();
				((DefaultListModel) listchoosed.getModel())
						.addElement(((DefaultListModel) listchoosing.getModel())
								.get(1));

			}
		});
		JPanel buttons = new JPanel();
		buttons.setLayout(new GridBagLayout());
		c.gridy = 0;
		c.gridx = 0;
		buttons.add(add, c);
		c.gridy = 1;
		buttons.add(del, c);
		c.gridy = 2;
		buttons.add(addAll, c);
		c.gridy = 3;
		buttons.add(delAll, c);
		c.insets.left = 10;
		c.gridy = 0;
		c.gridx = 0;
		c.weightx = 1;
		choosePanel.add(lbchoosing, c);
		c.gridx = 3;
		choosePanel.add(lbchoosed, c);
		listchoosing = new JList();
		listchoosed = new JList();
		JScrollPane spchoosing = new JScrollPane(listchoosing);
		spchoosing.setPreferredSize(new Dimension(200, 300));
		JScrollPane spchoosed = new JScrollPane(listchoosed);
		spchoosed.setPreferredSize(new Dimension(200, 300));
		c.weightx = 2;
		c.gridx = 0;
		c.gridy = 1;
		choosePanel.add(spchoosing, c);
		c.weightx = 1;
		c.gridx = 2;
		choosePanel.add(buttons, c);
		c.weightx = 2;
		c.gridx = 3;
		choosePanel.add(spchoosed, c);
		dataEditPanel.setLayout(new BorderLayout());
		dataEditPanel.add(choosePanel, BorderLayout.CENTER);
		dataEditPanel.add(fileSelectPanel, BorderLayout.SOUTH);
		setHelpFileName("resource" + File.separator + "script" + File.separator
				+ "exportMgm.html");
		setSize(600, 480);
		// This call must run before getContainer() is read below.
		MgmInfoExcelUtil.initProperties();
		listchoosing.setEnabled(true);
		listchoosing.setModel(new DefaultListModel());
		listchoosed.setEnabled(true);
		listchoosed.setModel(new DefaultListModel());
		for (int i = 0; i < MgmInfoExcelUtil.getContainer().getExportItems()
				.size(); i++) {
			ExportItem item = (ExportItem) MgmInfoExcelUtil.getContainer()
					.getExportItems().get(i);
			((DefaultListModel) listchoosing.getModel()).addElement(item);
			// Only the item at index 1 starts in the chosen list.
			if (i == 1) {
				((DefaultListModel) listchoosed.getModel()).addElement(item);
			}
		}
	}

	/**
	 * A blank or whitespace-only path shows an error and returns, leaving the dialog open.
	 */
	public void okButtonAction() {
		if (fileSelectPanel.getFilePath().trim().equals("")) {
			new MessageFrame().setMessage(JOptionPane.ERROR_MESSAGE, FrameCommon
					.getProperty("selectframe", "mgmExportFileNull"));
			return;
		}
		ArrayList exportedItem = new ArrayList();
		Enumeration enums = ((DefaultListModel) listchoosed.getModel())
				.elements();
		while (enums.hasMoreElements()) {
			exportedItem.add((ExportItem) enums.nextElement());
		}
		// Each failure type shows its own message and returns before dispose(), so the user can
		// correct the input and retry. A file error shows a fixed text, a hardware-info parse
		// error shows the exception's own text, and anything else goes to ExceptionHandler.
		try {
			MgmInfoExcelUtil.exportData(fileSelectPanel.getFilePath(),
					exportedItem);
			JOptionPane.showMessageDialog(this, FrameCommon.getProperty(
					"selectframe", "mgmexportsucc"), CLIMainFrameProUtil
					.getProperty("messageDialogTitle"),
					JOptionPane.ERROR_MESSAGE);
		} catch (InvalidFileException e2) {
			new MessageFrame().setMessage(JOptionPane.ERROR_MESSAGE, FrameCommon
					.getProperty("selectframe", "createexcelfilefailed"));
			ClientConst.resourceLogger.info(e2);
			return;
		} catch (MgmParseHardwareInfoException e1) {
			new MessageFrame().setMessage(JOptionPane.ERROR_MESSAGE, e1.toString());
			ClientConst.resourceLogger.info(e1);
			return;
		} catch (Exception e) {
			ExceptionHandler.handleException(e);
			ClientConst.resourceLogger.info(e);
			return;
		}
		dispose();
	}

	public void resetButtonAction() {
		fileSelectPanel.setFilePath("");
	}
}
