/*
 * Turns the alert search result frame into a live console of unhandled alerts. The constructor
 * limits the search to alerts whose Status is below 3, sets up sorting on that condition, titles
 * the frame and adds a confirm-all button to the inherited toolbar. Pressing the button asks the
 * user to confirm, then sets every alert to status 2 through the FaultPolicyModel singleton.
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

/**
 * 告警视窗 说明：告警视窗继承自告警搜索结果页面并改造
 */
public class AlertConsole extends AlertResultFrame implements InterMainFrame {
    public IconButton buttonConfirmAll = new IconButton(
            "", "images" + File.separator + "clearregist.png");

    /**
     * 构造函数。设置查询SQL 为未处理的告警列表 设置初始排序 设置相关按钮的标题，提示，监听器等。
     */
    public AlertConsole() {
        super(1);
        //set search case
        SearchCase searchCase = new AlertSearchCase();
        // This text is appended to the base query, which must alias the alert table as a. Status 2
        // still passes the filter, so confirmed alerts stay in the list.
        searchCase.setConditionSQL(" and a.Status<3");
        setSearchCase(searchCase);
        //set initial sort case
        new SortManager(table, this,
                this.searchCase.getConditionSQL(), sortableColumns,
                orderBy);
        setTitleName(FrameCommon.getProperty("fault", "alertconsole"));
        buttonConfirmAll.setToolTipText(FrameCommon.getProperty(
                "fault", "confirmall"));
        // The separator keeps the new button apart from whatever the toolbar already holds.
        toolbar.addSeparator();
        toolbar.add(buttonConfirmAll);
        buttonConfirmAll.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ee) {
                buttonConfirmAll_actionPerformed();
            }
        });
        checkToolbar();
    }



    /**
     * 一键回执所有未确认告警
     */
    protected void buttonConfirmAll_actionPerformed() {
        try {
            // Only an explicit OK goes on to the update. Any failure, from the dialog or from the
            // model, is logged at info level and is not shown to the user.
            if (JOptionPane.showInternalConfirmDialog(this, FrameCommon
                    .getProperty("fault", "sureokall"),
                    SystemConst.getProperty("systemname"),
                    JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION) {
                try {
                    FaultPolicyModel.getInstance().setAllAlertStatus(2);
                } catch (Exception e) {
                    ClientConst.faultLogger.info(e);
                }
            }
        } catch (Exception e) {
            ClientConst.faultLogger.info(e);
        }
    }



}
