/*
 * Provides the dialog that edits the automatic configuration sync schedule: a time of day and a
 * list of config items. initDataEditPanel builds a TimeSelectPanel at the top and a
 * ConfigItemsPanel at the bottom, then setAutoSyncInfo fills them from the ConfigDataModel
 * singleton. OK reads both panels back, writes them to the model and closes. Reset reloads from
 * the model. The syncTime and configItemList fields carry values between loading and saving.
 */
package com.pelromex.mcwill.ems.guiclient.sysman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * 自动同步配置
 */
public class AutoSyncConfigFrame extends NormalRecordEdit {

    /** 同步时间 */
    private TimeSelectPanel syncTimePanel;

    /** 需要同步的配置项 */
    private ConfigItemsPanel configPanel;

    /** 自动同步时间 */
    private String syncTime;

    /** 需要同步的配置项列表 */
    private List configItemList;

    /**
     * C'tor
     *  
     */
    public AutoSyncConfigFrame() {}

    /**
     * 初始化
     */
    public void initDataEditPanel() {
        syncTimePanel = new TimeSelectPanel(null, 1);
        syncTimePanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
            FrameCommon.getProperty("systemversionframe", "autosynctime")));
        configPanel = new ConfigItemsPanel();
        configPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
            FrameCommon.getProperty("systemversionframe", "syncconfigitemlist")));
        dataEditPanel.setLayout(new BorderLayout());
        dataEditPanel.add(syncTimePanel, BorderLayout.NORTH);
        dataEditPanel.add(configPanel, BorderLayout.SOUTH);
        // Must follow the panel creation above, because setAutoSyncInfo writes into both panels.
        setAutoSyncInfo();
        this.setTitle(FrameCommon.getProperty("systemversionframe", "autosyncconfigtitle"));
        this.setSize(500, 400);
        // 设置HELP信息
        this.setHelpFileName("system" + File.separator + "autoverifyconfig.html");
    }

    /**
     * 检测输入的合法性
     * 
     * @return: boolean true=可以执行后面的动作，false=需要重新输入false
     */
    public boolean checkInfo() {
        // Always true, so OK always goes on to save.
        return true;
    }

    /**
     * 获取自动同步的时间和配置项
     *  
     */
    public void setAutoSyncInfo() {
        // If the first call throws, the second is skipped. Either failure is logged and shown, and
        // the panels are still filled below from whatever the fields hold, which is null on the
        // first load.
        try {
            syncTime = ConfigDataModel.getInstance().getConfMonitorScheduleTime();
            configItemList = ConfigDataModel.getInstance().getAllTDdMonitorConfigs();
        } catch (Exception e) {
            ClientConst.sysLogger.info(e);
            ExceptionHandler.handleException(e);
        }
        // A null list is replaced by an empty one, so the panel always receives a list.
        if (configItemList != null) { // 所有可以同步的配置项
            configPanel.setConfigItemList(configItemList);
        } else {
            configPanel.setConfigItemList(new ArrayList());
        }
        // A null or blank time falls back to "0:0", hour 0 and minute 0, using ":" as the
        // separator.
        if (syncTime == null || syncTime.trim().equals("")) { // 缺省时间设为0:0
            syncTimePanel.setSelectTime("0:0", ":");
        } else {
            syncTimePanel.setSelectTime(syncTime, ":");
        }
    }

    /**
     * 监听序号为0的Button
     */
    public void okButtonAction() {
        if (checkInfo()) {
            try {
                // A null list or time skips only that write. A throw from either write is
                // reported, and the dialog stays open instead of being disposed.
                configItemList = configPanel.getConfigItemList();
                if (configItemList != null) {
                    ConfigDataModel.getInstance().setTDdMonitorConfigs(configItemList);
                }
                syncTime = syncTimePanel.getSelectTime(":");
                if (syncTime != null) {
                    ConfigDataModel.getInstance().setConfMonitorScheduleTime(syncTime);
                }
                this.dispose();
            } catch (Exception e) {
                ClientConst.sysLogger.info(e);
                ExceptionHandler.handleException(e);
            }
        }
    }

    /**
     * 监听序号为1的Button
     */
    public void resetButtonAction() {
        // Reset discards edits by fetching fresh values from the model, not by reusing the cached
        // fields.
        setAutoSyncInfo();
    }

}
