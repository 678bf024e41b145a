/*
 * Shows the CPE statistic rows of a CPEStatCase in the shared single-management-frame template and
 * turns its add button into an export to an .xls file. The constructor hands the case to the
 * search model. If the model reports a failed initialisation, it stops before registering as an
 * observer or building menus. Export writes the case's title vector and its last loaded data
 * vector, so the file reflects whatever rows initDataVector most recently produced.
 */
package com.pelromex.mcwill.ems.guiclient.resource.shlrcpe;

import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.JxlExcelUtil;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.ChooserFileFilter;
import com.pelromex.mcwill.ems.util.swing.pagesearch.DefaultSearchModel;
import com.pelromex.mcwill.ems.util.swing.template.manframe.SingleManFrame;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

public class CPEStatResultFrame extends SingleManFrame {

	private static final long serialVersionUID = 5479824722602643289L;

	private CPEStatCase statCase;

	public CPEStatResultFrame() {
		this(new CPEStatCase());
	}

	public CPEStatResultFrame(CPEStatCase statCase) {
		this.statCase = statCase;
		setSearchCase(statCase);
		// On a failed model init the frame is disposed and the rest of setup, including observer
		// registration and toolbar changes, is skipped.
		if (!((DefaultSearchModel) searchModel).isInitSuccessful()) {
			super.dispose();
			return;
		}
		ResourceManagerModel.getInstance().addObserver(this);

		initFrame();// 加入菜单和工具条
		initToolbar();
		setTitle(FrameCommon.getProperty("resourcemanagerframe", "cpestatresult_title"));

	}

	/**
	 * Only the add button stays visible; it gets a save icon and tooltip and reaches save through
	 * addOneData.
	 */
	private void initToolbar() {
		buttonEdit.setVisible(false);
		buttonDelete.setVisible(false);
		buttonDisplay.setVisible(false);
		String fileLocal = "images" + File.separator
				+ "button_toolbar_save.gif";
		buttonAdd.setIcon(APImageIcon.createImage(fileLocal));
		buttonAdd.setToolTipText(FrameCommon.getProperty(
                "multistatic", "save"));
	}

	private void save() {
		JFileChooser fc = new JFileChooser();
		String descript = "";
		ChooserFileFilter filter = new ChooserFileFilter();
		filter.addExtension("xls");
		descript = "xls file";

		filter.setDescription(descript);
		fc.setFileFilter(filter);
		int value = fc.showSaveDialog(this);
		fc.setFileSelectionMode(JFileChooser.FILES_ONLY);

		if (value == JFileChooser.APPROVE_OPTION) {
			String fileName = fc.getSelectedFile().getAbsolutePath();
			// A chosen name such as report becomes report.xls, and a name already ending in .xls
			// is kept. The check is case-sensitive, so REPORT.XLS gains a second suffix.
			if (!fileName.endsWith(".xls"))
				fileName += ".xls";
			JxlExcelUtil excel;
			try {
				excel = new JxlExcelUtil(fileName);
				excel.makeExcel("Sheet1",statCase.getTitleVetor(),statCase.getDataVector());
						JOptionPane.showMessageDialog(this,
								FrameCommon.getProperty("selectframe", "searchresultexportsucc"),
								CLIMainFrameProUtil.getProperty("messageDialogTitle"),
								JOptionPane.ERROR_MESSAGE);
			} catch (Exception exp) {
				exp.printStackTrace();
				// Falls back to toString when the exception carries no message, so the dialog text
				// is never null.
				JOptionPane.showMessageDialog(this,
						String.valueOf(exp.getMessage() != null ? exp.getMessage() : exp.toString()),
						CLIMainFrameProUtil.getProperty("messageDialogTitle"),
						JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	public void addOneData() {
		save();
	}

	/**
	 * Edit, delete and display do nothing; their buttons are hidden in initToolbar.
	 */
	public void updateOneData() {

	}

	public void deleteOneData() {

	}
	public void displayOneData() {
		
	}

}
