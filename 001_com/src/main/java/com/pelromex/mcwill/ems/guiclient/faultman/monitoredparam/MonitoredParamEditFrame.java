/*
 * Dialog that adds a monitored parameter to the fault policy. The left list shows tables for
 * network element type 1, and selecting one fills the right list with that table's parameters
 * whose MOC is 0. OK sends the chosen parameter's id to FaultPolicyModel with code 6.
 * initDataEditPanel builds both lists and sets data type 0, which okButtonAction and
 * resetButtonAction need before they act. checkInfo must find a selection in both lists before the
 * id is read.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.monitoredparam;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.faultman.FaultPolicyModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.cellrender.JListCellRender;
import com.pelromex.mcwill.ems.util.swing.control.ParamItem;
import com.pelromex.mcwill.ems.util.swing.control.PerfTableListFactory;
import com.pelromex.mcwill.ems.util.swing.control.TableItem;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * <p>Description: 参数监视编辑对话框类</p>
 */

public class MonitoredParamEditFrame extends NormalRecordEdit {
    // Set by initDataEditPanel, which the superclass constructor calls: an initializer here would
    // run after it and wipe them.
    private JList tableList;
    private JList paramList;

    //数据编辑面板中的具体信息参见实现方法
    public void initDataEditPanel() {
        setTitle(FrameCommon.getProperty("faultpolicy", "monitor.mantitle"));
        // Assigned here because the superclass constructor calls this method before this class's
        // field initializers run; without it, initialNeType would still be 0 when the table model
        // is built below.
        initialNeType = 1;

        //领域列表
        JLabel tableLabel = new JLabel(FrameCommon.getProperty("faultpolicy", "monitor.table") + ":");
        tableList = new JList();
        JScrollPane scrollTableList = new JScrollPane(tableList);
        scrollTableList.setPreferredSize(new Dimension(200, 400));
        tableLabel.setVerticalAlignment(SwingConstants.TOP);
        //初始化领域FIELD

        tableList.setModel(PerfTableListFactory.createTableModel(initialNeType));
        // Rebuilds the parameter list only when the selected table differs from the remembered
        // one, so an event that leaves the same table selected keeps the parameter list and its
        // selection.
        tableList.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
            	if(!((TableItem)tableList.getSelectedValue()).equals(initialTableItem)){
	            	initialTableItem=(TableItem)tableList.getSelectedValue();
	            	DefaultListModel model=PerfTableListFactory.createParamModel(initialTableItem, initialNeType);
	            	DefaultListModel temp2Model = new DefaultListModel();
					for (int i = 0; i < model.size(); i++) {
						ParamItem item = (ParamItem) model.get(i);
						// If every parameter of a table has a nonzero MOC, the right list stays
						// empty and checkInfo will refuse OK.
						if (item.getOne().getMoc().intValue() == 0) {
							//不是对象参数
							temp2Model.addElement(item);
						}
					}
					paramList.setModel(temp2Model);
            	}
            }
        });
        //参数列表
        JLabel paramLabel = new JLabel(FrameCommon.getProperty("faultpolicy", "monitor.param") + ":");
        paramList = new JList();
        JScrollPane scrollParamList = new JScrollPane(paramList);
        scrollParamList.setPreferredSize(new Dimension(200, 400));
        paramLabel.setVerticalAlignment(SwingConstants.TOP);


        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new GridBagLayout());
        buttonPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
                                               FrameCommon.getProperty("faultpolicy", "monitor.group")));
        GridBagConstraints cons = new GridBagConstraints();
        cons.fill = GridBagConstraints.BOTH;
        cons.weightx = 0;
        cons.insets.top = 3;
        cons.insets.left = 10;
        cons.insets.bottom = 3;
        int row = 1;
        GridBagAdd.add(buttonPanel, tableLabel, 0, row, 1, cons);
        GridBagAdd.add(buttonPanel, scrollTableList, 1, row, 3, cons);
        GridBagAdd.add(buttonPanel, paramLabel, 2, row, 1, cons);
        GridBagAdd.add(buttonPanel, scrollParamList, 3, row, 3, cons);
        tableList.setCellRenderer(new JListCellRender());
        paramList.setCellRenderer(new JListCellRender());

        dataEditPanel.setLayout(new BorderLayout());
        dataEditPanel.add(buttonPanel, BorderLayout.SOUTH);

        this.setSize(680, 510);
        // okButtonAction and resetButtonAction only act when dataType is 0, which is the value set
        // here.
        this.setDataType(0);
        //对话框默认是不能多选
        tableList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        paramList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        this.setHelpFileName("fault" + File.separator + "monotoredparam.html");
    }

    //确定按钮动作
    public void okButtonAction() {
        // checkInfo returns true only when paramList has a selection, so the cast and getOne()
        // below never see a null value.
        if(checkInfo()){
        	this.paramId=((ParamItem)paramList.getSelectedValue()).getOne().getId();
            if ((dataType == 0)) {
                try {
                    // Code 6 is the same value MonitroedParamMan passes to deleteObject and
                    // MonitoredParamSearchCase passes to getRecordCount.
                    FaultPolicyModel.getInstance().addObject(paramId,6);
                } catch (Exception ex) {
                    ClientConst.faultLogger.info(ex);
                    ExceptionHandler.handleException(ex);
                }
                // The dialog closes even when addObject failed, after the error has been logged
                // and shown.
                this.dispose();
            }
        }
    }

    /**
     * Builds one message naming every list without a selection, e.g. both empty gives two lines.
     * It shows the message through MessageFrame and returns false. Any exception thrown here is
     * logged, handled and also gives false.
     */
    public boolean checkInfo(){
    	try {
    		if (tableList.getSelectedValue() == null ||paramList.getSelectedValue() == null){
    			String message = "";
    			if (tableList.getSelectedValue() == null) {
                    message += FrameCommon.getProperty("faultpolicy", "threshold.table") + FrameCommon.getProperty("all", "notempty") + "\n";
                }
    			if (paramList.getSelectedValue() == null) {
                    message += FrameCommon.getProperty("faultpolicy", "threshold.param") + FrameCommon.getProperty("all", "notempty") + "\n";
                }

                MessageFrame dialog = new MessageFrame();
                dialog.setMessage(0, message);
                return false;
    		}
    		return true;
        } catch (Exception ex) {
            ClientConst.faultLogger.info(ex);
            ExceptionHandler.handleException(ex);
            return false;
        }
    }
    //重置按钮动作
    public void resetButtonAction() {
        // Reset discards this dialog and opens a fresh one instead of clearing selections, so both
        // lists are rebuilt from scratch.
        if ((dataType == 0)) {
            this.dispose();
            (new MonitoredParamEditFrame()).actionEvent();
        }
    }

	/**
	 * Last table whose parameters were loaded; the selection listener compares against it to skip
	 * redundant reloads.
	 */
	private TableItem initialTableItem = null;

	/**
	 * Set from the selected parameter just before addObject and read only in okButtonAction.
	 */
	private Long paramId = null;

	private int initialNeType = 1;
}
