/*
 * Lists zone records from a ZoneSearchCase and lets the user start a software upgrade for one of
 * them. The constructor replaces the toolbar contents with a single upgrade button and limits the
 * table to single selection. Pressing the button builds a ZModel from the selected row's stored
 * values and opens a ZModelUpgradeFrame for it, or shows a message when no row is selected.
 */
package com.pelromex.mcwill.ems.guiclient.resource.cpe;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.fe.resource.cpe.ZModel;
import com.pelromex.mcwill.ems.guiclient.versionman.ZModelUpgradeFrame;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.cellrender.EidCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.IPCellRender;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.manframe.SingleManFrame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Vector;

import javax.swing.ListSelectionModel;

/**
 * <p>Description:Zone查询结果界面 </p>
 */

public class ZoneSearchResultFrame
        extends SingleManFrame {
    private CPE cpe;
    private IconButton upgradebut = new IconButton("",
                                    "images" + File.separator + "z_upgrade.png");

    public ZoneSearchResultFrame(final ZoneSearchCase sz) {
        super();
        // Any exception during setup is only logged, so the frame may be shown only partly set up.
        try {
            setSearchCase(sz);
            upgradebut.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (table.getSelectedRowCount() > 0) {
                        upgradeSelectZModel();
                    }
                    else {//If not choose one row, show a message dialog
                        new MessageFrame().setMessage(0,
                                                      FrameCommon.getProperty(
                                "manframe", "plschoose"));
                    }
                }
            });
            initFrame();
            // Clearing after initFrame leaves the upgrade button as the only toolbar item.
            toolbar.removeAll();
            toolbar.add(upgradebut);
            upgradebut.setToolTipText(FrameCommon.getProperty(
                    "resourcemanagerframe", "z_model_upgrade_tooltip"));
            this.table.getSelectionModel().setSelectionMode(ListSelectionModel.
                    SINGLE_SELECTION);
            this.setType(0);
            this.checkToolbar();
            this.setSize(620, 600);
        }
        catch (Exception ex) {
            ClientConst.resourceLogger.info(ex);
        }

    }

    private void upgradeSelectZModel() {
         ZModel upgradeZModel = getSelectZModel();

        new ZModelUpgradeFrame(upgradeZModel).actionEvent();
        return;
    }

    /**
     * 获得选择的TSP
     * @return TSP
     */
    public ZModel getSelectZModel() {
        ZModel zModel = new ZModel();
        // The selected view row is used directly as the index into dataVector; the elements read
        // must be Long, or the casts throw ClassCastException. Element 1 is not used.
        Vector vector = (Vector) dataVector.get(table.getSelectedRow());
        zModel.setEID((Long)vector.get(0)); //Zone的Eid
        zModel.setUID((Long)vector.get(2)); //产品ID
        zModel.setType((Long)vector.get(3)); //型号
        zModel.setSoftwareVersion((Long)vector.get(4)); //当前版本

        return zModel;
    }


    public ZoneSearchResultFrame() {
        this(new ZoneSearchCase());
    }


    public void addOneData() {
    }


    public void deleteOneData() {
    }


    public void displayOneData() {
    }


    public void updateOneData() {
    }

    /**
     * 设置CPE并更新标题
     * @param cpe
     */
    public void setCpe(CPE cpe) {
        this.cpe = cpe;
        String s = FrameCommon.getProperty("resourcemanagerframe",
                                           "zoneresult_title");
        if (s != null) {
            // The title template's [eid] placeholder is replaced by the formatted EID; if the
            // property is missing, the title is set to null.
            s = s.replaceAll("\\[eid\\]", ConvertUtil.eidToString((cpe.getEid()),8));
        }
        this.setTitle(s);
    }

    /**
     * 设置某些列的显示方式
     */
    public void setCellRender() {
        super.setCellRender();

        // Columns are looked up by header text, so these keys must match the titles from
        // ZoneSearchCase; an unknown header makes getColumn throw IllegalArgumentException.
        this.table.getColumn(FrameCommon.getProperty("resourcemanagerframe",
                "table.uteid")).setCellRenderer(new EidCellRender());

        this.table.getColumn(FrameCommon.getProperty("resourcemanagerframe",
                "table.productType")).setCellRenderer(new IPCellRender());

        this.table.getColumn(FrameCommon.getProperty("resourcemanagerframe",
                "table.softwareType")).setCellRenderer(new IPCellRender());

    }
}
