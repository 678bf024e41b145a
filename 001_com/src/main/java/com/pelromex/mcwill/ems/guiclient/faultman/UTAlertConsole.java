/*
 * Shows the UT alert console: a result frame preset to list alerts with status below 3, sorted
 * through `SortManager`. It adds a toolbar button that, after an OK/Cancel confirmation, asks
 * `FaultPolicyModel` to set every UT alert's status to 2.
 */
package com.pelromex.mcwill.ems.guiclient.faultman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.faultman.FaultPolicyModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SortManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JOptionPane;

public class UTAlertConsole extends UTAlertResultFrame implements InterMainFrame {
	public IconButton buttonConfirmAll = new IconButton("", "images"
			+ File.separator + "clearregist.png");
	public UTAlertConsole(){
		super(1);
		SearchCase searchCase = new UTAlertSearchCase();
		// The search case is set before `SortManager` is created, because its constructor reads
		// `this.searchCase.getConditionSQL()`.
		searchCase.setConditionSQL(" and a.Status<3");
		this.setSearchCase(searchCase);
		new SortManager(table,this,this.searchCase.getConditionSQL(),sortableColumns,orderBy);
		this.setTitleName(FrameCommon.getProperty("fault", "utalertconsole"));
		
		buttonConfirmAll.setToolTipText(FrameCommon.getProperty("fault",
				"confirmall"));
		toolbar.addSeparator();
		toolbar.add(buttonConfirmAll);
		buttonConfirmAll.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				buttonConfirmAll_actionPerformed();
			}
		});
		
		this.checkToolbar();
	}

	/**
	 * Nothing changes unless the user presses OK. A failure in the model call is caught by the
	 * inner handler and only logged, and the outer catch logs any error from the dialog itself.
	 */
	protected void buttonConfirmAll_actionPerformed() {
		try {
			int flag = JOptionPane.showInternalConfirmDialog(this, FrameCommon
					.getProperty("fault", "sureokall"), SystemConst.getProperty("systemname"),
					JOptionPane.OK_CANCEL_OPTION);
			if (flag == JOptionPane.OK_OPTION) {
				try {
					FaultPolicyModel.getInstance().setAllUTAlertStatus(2);
				} catch (Exception ex) {
					ClientConst.faultLogger.info(ex);
				}
			}
		} catch (Exception e) {
			ClientConst.faultLogger.info(e);
		}
	}

}
