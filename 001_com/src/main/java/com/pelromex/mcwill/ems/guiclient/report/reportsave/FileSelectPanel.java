/*
 * Builds a titled form for choosing how a report is saved. The form holds a report module list
 * filled from ReportModuleFactory, start and end DateButtons, an Excel/HTML document type list,
 * and a read-only file path with a browse button. The browse button is handled by a BrowseAction
 * created with this panel. That action receives the chosen document type whenever the type list
 * changes, and the report file name through setReportFileName. Callers read the selections back
 * through getFilePath, getStartDate, getEndDate, getSelectModule and getDocType, and refresh puts
 * them back to their starting values.
 */
package com.pelromex.mcwill.ems.guiclient.report.reportsave;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.report.reportmodule.ModuleManagerFrame;
import com.pelromex.mcwill.ems.guiclient.report.reportmodule.ReportModule;
import com.pelromex.mcwill.ems.guiclient.report.reportmodule.ReportModuleFactory;
import com.pelromex.mcwill.ems.util.swing.control.DateButton;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class FileSelectPanel extends JPanel {
	private JComboBox reportModuleComboBox;

	private DateButton startDayField;

	private DateButton endDayField;

	private JTextField filePath;

	private BrowseAction browse;
    
	private ReportSaveFrame frame;
    
	private JComboBox docComboBox;
    /**
     * 当前指标的时间策略
     */
    private int dateType = 0;

	/**
	 * Maps the time policy to the date type given to both DateButtons: policy 0 gives 1, 1 gives
	 * 2, 2 gives 3, and any other value keeps the default 0. init runs last so that the buttons
	 * receive the mapped value.
	 */
	public FileSelectPanel(ReportSaveFrame f, int policy) {
		this.frame = f;
		if (policy == 0)
			dateType = 1;
		if (policy == 1)
			dateType = 2;
		if (policy == 2)
			dateType = 3;
		init();
	}

	private void init() {
		this.setBounds(100, 100, 429, 241);
		GridBagLayout g;
		g = new GridBagLayout();
		this.setLayout(g);
		this.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
				ModuleManagerFrame.getProperty("reportFileInfo")));
		this.browse = new BrowseAction(this);
		JLabel moduleLbl = new JLabel();
		moduleLbl.setText(ModuleManagerFrame.getProperty("reportModule") );
		GridBagConstraints gCon = new GridBagConstraints();
		gCon.anchor = GridBagConstraints.WEST;
		gCon.gridy = 0;
		gCon.gridx = 0;
		this.add(moduleLbl, gCon);

		reportModuleComboBox = new JComboBox();
		gCon = new GridBagConstraints();
		gCon.insets = new Insets(10, 0, 0, 0);
		gCon.anchor = GridBagConstraints.WEST;
		gCon.ipadx = 95;
		gCon.gridy = 0;
		gCon.gridx = 2;
		// Modules are added in the order the factory returns them, so index 0, which refresh
		// selects, is the factory's first module.
		List rm = ReportModuleFactory.getInstance().getReportModules();
		int size = rm.size();
		for (int i = 0; i < size; i++) {
			ReportModule rml = (ReportModule)rm.get(i);
			reportModuleComboBox.addItem(rml);
		}
		this.add(reportModuleComboBox, gCon);

		JLabel startDayLbl = new JLabel();
		startDayLbl.setText(ModuleManagerFrame.getProperty("startDay") );
		gCon = new GridBagConstraints();
		gCon.anchor = GridBagConstraints.WEST;
		gCon.gridy = 1;
		gCon.gridx = 0;
		this.add(startDayLbl, gCon);

		// Both date buttons get the owning frame, a default text from the report properties and
		// the same dateType; only the last argument differs between them.
		startDayField = new DateButton(frame,
						FrameCommon.getProperty("report", "starttime"), dateType, 1);
		gCon = new GridBagConstraints();
		gCon.insets = new Insets(5, 0, 5, 0);
		gCon.anchor = GridBagConstraints.WEST;
		gCon.ipadx = 120;
		gCon.gridy = 1;
		gCon.gridx = 2;
		this.add(startDayField, gCon);

		JLabel endDayLbl = new JLabel();
		endDayLbl.setText(ModuleManagerFrame.getProperty("endDay") );
		gCon = new GridBagConstraints();
		gCon.anchor = GridBagConstraints.WEST;
		gCon.gridy = 2;
		gCon.gridx = 0;
		this.add(endDayLbl, gCon);

		endDayField = new DateButton(frame,
						FrameCommon.getProperty("report", "endtime"), dateType, 2);
		gCon = new GridBagConstraints();
		gCon.anchor = GridBagConstraints.WEST;
		gCon.insets = new Insets(0, 0, 5, 0);
		gCon.ipadx = 120;
		gCon.gridy = 2;
		gCon.gridx = 2;
		this.add(endDayField, gCon);

		JLabel docTypeLbl = new JLabel();
		docTypeLbl.setText(ModuleManagerFrame.getProperty("docmentType") );
		gCon = new GridBagConstraints();
		gCon.fill = GridBagConstraints.HORIZONTAL;
		gCon.gridy = 3;
		gCon.gridx = 0;
		this.add(docTypeLbl, gCon);

		docComboBox = new JComboBox();
		gCon = new GridBagConstraints();
		gCon.insets = new Insets(0, 0, 5, 135);
		gCon.fill = GridBagConstraints.HORIZONTAL;
		gCon.ipadx = -15;
		gCon.gridy = 3;
		gCon.gridx = 2;
		// Index 0 is Excel and index 1 is HTML; getDocType and the listener below rely on this
		// order.
		docComboBox.addItem(ModuleManagerFrame.getProperty("excelDoc") );
		docComboBox.addItem(ModuleManagerFrame.getProperty("htmlDoc") );
		// The listener is attached only after the items are added, so selecting the first item
		// during setup cannot call it while filePath is still null.
		docComboBox.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
                int selectDoc = docComboBox.getSelectedIndex();
				browse.setDocType(selectDoc);
                // When a path is present, its last four characters are replaced by the new
                // extension, so "report.xls" becomes "report.htm" when HTML is chosen. An empty or
                // blank path is left as it is.
                String file = filePath.getText();
                if (!("".equals(file.trim()))) {
                    if (selectDoc == 0) {
                        filePath.setText(file.substring(0, file.length() - 4) + ".xls");
                    } else {
                    	filePath.setText(file.substring(0, file.length() - 4) + ".htm");
                    }
                }
			}
		});
		this.add(docComboBox, gCon);

		JLabel filePathLbl = new JLabel();
		filePathLbl.setText(ModuleManagerFrame.getProperty("reportFilePath") );
		gCon = new GridBagConstraints();
		gCon.insets = new Insets(0, 0, 0, 10);
		gCon.gridy = 4;
		gCon.gridx = 0;
		this.add(filePathLbl, gCon);

		filePathLbl.setText(ModuleManagerFrame.getProperty("reportFilePath"));
		// The field is not editable, so its text is set only by setFilePath and the document type
		// listener. The white background and black disabled text keep it looking like a normal
		// field.
		filePath = new JTextField();
		filePath.setEditable(false);
		filePath.setBackground(Color.white);
		filePath.setBorder(LineBorder.createGrayLineBorder());
		filePath.setDisabledTextColor(Color.black);
		gCon = new GridBagConstraints();
		gCon.insets = new Insets(0, 0, 5, 20);
		gCon.ipadx = 240;
		gCon.gridy = 4;
		gCon.gridx = 2;
		this.add(filePath, gCon);
		JButton selectFile = new JButton();
		gCon = new GridBagConstraints();
		gCon.anchor = GridBagConstraints.NORTH;
		gCon.gridy = 4;
		gCon.gridx = 3;
		this.add(selectFile, gCon);
		selectFile.setText(ModuleManagerFrame.getProperty("browse") );
		// Clicks go to the same BrowseAction that tracks the document type and file name.
		selectFile.addActionListener(browse);
	}

	public void setFilePath(String path) {
		this.filePath.setText(path);
	}

	public String getFilePath() {
		return this.filePath.getText();
	}

	public String getStartDate() {
		return startDayField.getText();
	}

	public String getEndDate() {
		return endDayField.getText();
	}

	public ReportModule getSelectModule() {
		return (ReportModule)reportModuleComboBox.getSelectedItem();
	}

	/**
	 * Clears the path, sets both dates to now and selects the first module; the document type is
	 * not reset. With no modules loaded, setSelectedIndex(0) throws IllegalArgumentException.
	 */
	public void refresh() {
		this.setFilePath("");
		this.getStartDayField().setDate(new Date());
		this.getEndDayField().setDate(new Date());
		this.reportModuleComboBox.setSelectedIndex(0);
	}

	/**
	 * @return 返回 endDayField。
	 */
	public DateButton getEndDayField() {
		return endDayField;
	}

	/**
	 * @param endDayField 要设置的 endDayField。
	 */
	public void setEndDayField(DateButton endDayField) {
		// Replaces only the reference: the button added to the panel in init stays on screen,
		// while getEndDate then reads the new button.
		this.endDayField = endDayField;
	}

	/**
	 * @return 返回 startDayField。
	 */
	public DateButton getStartDayField() {
		return startDayField;
	}

	/**
	 * @param startDayField 要设置的 startDayField。
	 */
	public void setStartDayField(DateButton startDayField) {
		// As with setEndDayField, the displayed start button is unchanged; only getStartDate
		// switches to the new one.
		this.startDayField = startDayField;
	}

	public void setReportFileName(String name) {
		// Passed straight to BrowseAction; this panel keeps no copy of the name.
		this.browse.setFileName(name);
	}
    /**
     * Disables both date buttons so the user cannot change the range.
     */
    public void dateFieldEnableFalse() {
		this.startDayField.setEnabled(false);
		this.endDayField.setEnabled(false);
    }
	/**
	 * 返回报告文件的文档类型
	 */
	public int getDocType() {
		// Returns 0 for Excel and 1 for HTML, following the order the items were added in init.
		return docComboBox.getSelectedIndex();
	}
}
