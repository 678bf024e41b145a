/*
 * Extends the shared FileSelectPanel with a document-type combo box, so a demo report can be saved
 * as Excel or HTML. The constructor sets the inherited labels and the initial "xls" postfix, then
 * builds and lays out the components. initComponent must run before layoutPanel, because the
 * layout places docComboBox and the inherited path field and button. Choosing a type updates the
 * postfix, passes it to the inherited browse action, and rewrites the extension of any path
 * already entered.
 */
package com.pelromex.mcwill.ems.guiclient.report.reportsave;

import com.pelromex.mcwill.ems.guiclient.report.reportmodule.ModuleManagerFrame;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.LookAndFeel;

public class DemoFileSelectPanel extends com.pelromex.mcwill.ems.util.swing.FileSelectPanel{

    protected JComboBox docComboBox;

    public DemoFileSelectPanel() {
        this.panelDesc = ModuleManagerFrame.getProperty("reportFileInfo");
        this.lableDesc = ModuleManagerFrame.getProperty("reportFilePath");
        this.buttonName = ModuleManagerFrame.getProperty("browse");
        this.selecttype = 1;

        // This matches the combo's first item, the Excel entry, which is selected by default, so
        // the postfix and getDocType agree before any change.
        this.postfix = "xls";
        initComponent();
        layoutPanel();
    }

    /**
     * 初始化panel中的各个组件
     */
    public void initComponent() {
        super.initComponent();
        docComboBox = new JComboBox();
        docComboBox.addItem(ModuleManagerFrame.getProperty("excelDoc"));
        docComboBox.addItem(ModuleManagerFrame.getProperty("htmlDoc"));

        docComboBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Index 0 is the Excel item and 1 the HTML item, following the order they were
                // added above.
                if (docComboBox.getSelectedIndex() == 0) {
                    postfix = "xls";
                } else {
                    postfix = "htm";
                }
                browseAction.setPostfix(postfix);

                String fileName = getFilePath();
                // With no path entered there is nothing to rename, but the new postfix has already
                // been passed to the browse action.
                if ("".equals(fileName.trim())) return;

                // Cuts from the last dot onward: "D:\rep\demo.xls" becomes "D:\rep\demo.htm" when
                // HTML is chosen, and "demo" with no dot becomes "demo.htm".
                int index = fileName.lastIndexOf(".");
                if (index != -1) {
                    fileName = fileName.substring(0, index);
                }
                setFilePath(fileName + "." + postfix);
            }
        });
    }

    /**
     * layout panel的界面
     */
    public void layoutPanel() {
        GridBagLayout gridBag = new GridBagLayout();
        GridBagConstraints constraints = new GridBagConstraints();
        this.setLayout(gridBag);
        // One constraints object is reused for every component, so each add sets the fill, anchor,
        // gridwidth and ipadx it needs instead of relying on earlier values.
        constraints.fill = GridBagConstraints.NONE;
        constraints.weightx = 0;
        constraints.insets.top = 3;
        constraints.insets.left = 8;
        constraints.insets.bottom = 3;
        constraints.insets.right = 2;

        int currentRow = 0;
        //添加docComboBox组件
        JLabel docTypeLabel = new JLabel(ModuleManagerFrame.getProperty("docmentType"));
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.WEST;
        GridBagAdd.add(this, docTypeLabel, 0, currentRow, 1, constraints);

        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.gridwidth = 2;
        GridBagAdd.add(this, docComboBox, 1, currentRow, 3, constraints);

        currentRow++;
        //添加label组件
        JLabel lable = new JLabel(lableDesc);
        constraints.ipadx = 5;
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.gridwidth = 1;
        GridBagAdd.add(this, lable, 0, currentRow, 1, constraints);
        //添加filePath组件
        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.CENTER;
        // The large internal padding widens the path text field; ipadx goes back to 5 for the
        // browse button.
        constraints.ipadx = 250;
        GridBagAdd.add(this, fileName, 1, currentRow, 3, constraints);
        //添加browse按钮
        constraints.ipadx = 5;
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.EAST;
        GridBagAdd.add(this, but, 2, currentRow, 1, constraints);
    }

    /**
     * 重载setEnabled()方法，同时设置panel和panel中包含的组件的状态
     * 当在form中设置panel的状态为disable时，同时设置panel中包含的组件也为disable状态
     *
     * @param b - Whether or not to enable this panel.
     */
    public void setEnabled(boolean b) {
        // The base class handles the panel and its own components; the combo is disabled here too,
        // so a disabled panel also locks the type choice.
        super.setEnabled(b);
        docComboBox.setEnabled(b);
    }

    /**
     * Sets the display style to be disabled look and feel.
     */
    public void setDisabledDisplayStyle() {
        super.setDisabledDisplayStyle();
        // Gives the combo the same label border, colours and font as the inherited components when
        // they are shown disabled.
        LookAndFeel.installBorder(docComboBox, "Label.border");
        LookAndFeel.installColorsAndFont(docComboBox, "Label.background", "Label.foreground", "Label.font");
    }

    /**
     * set the report name ,when click the save button,then create this file
     */
    public void setReportFileName(String reportFileName) {
        // DemoReportSaveFrame passes its "demoReport-" default name here, and the name is handed
        // on to the inherited browse action.
        this.browseAction.setInitFileName(reportFileName);
    }

    /**
     * get the execl or html
     */
    public int getDocType() {
        // Returns 0 for Excel and 1 for HTML; the report builder receives this value through
        // setDocType.
        return docComboBox.getSelectedIndex();
    }

    public void refresh() {
        // Clears only the path; the chosen document type stays selected.
        this.fileName.setText("");
    }
}
