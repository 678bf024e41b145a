/*
 * Lets the user pick network elements in a tree and opens the configuration window class that
 * matches them, the configuration item and the software version. okButtonAction is reached by the
 * OK button or by a double click. It builds the element list, checks it against the EMS group
 * limit, requires one parent type and one GUI class across all elements, and creates that class by
 * reflection. getGuiClass combines the element's parent type, confId and the version from
 * getVersion to look up the class name in ConfConst. setConfId should follow setElment, because it
 * hands the current element to the tree.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TRmNeType;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.fe.sysman.EmsInfo;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NeChooseFrame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;

import javax.swing.JOptionPane;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * 功能描述: 显示配置网元选择 界面类
 */
public class ConfNeChooseFrame extends NeChooseFrame {

    private static final long serialVersionUID = -3780239743386421281L;

    // 0 表名
    public String tableName = "";

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
        // Each call appends another suffix, so calling it twice repeats the configuration name and
        // the table name in the title.
        this.setTitle(this.getTitle() + "--"
                + FrameCommon.getProperty("all", "confman") + "--" + tableName);
    }

    public ConfNeChooseFrame() {
        super();
        this.setHelpFileName("config" + File.separator + "selectconfigne.html");
        // 刷新树
        this.neTree.refreshTree();
        // refreshTree sets the tree back to single selection; several stations are configured at once
        this.neTree.getResourceTree().getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);

        // 双击确定
        this.neTree.getResourceTree().addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 2) {
                    TreePath[] selectPaths = neTree.getResourceTree()
                            .getSelectionPaths();
                    // No selection is treated as an empty array, which goes straight on to
                    // okButtonAction.
                    if (selectPaths == null) {
                        selectPaths = new TreePath[0];
                    }
                    ArrayList list = new ArrayList();
                    for (int i = 0; i < selectPaths.length; i++) {
                        Object obj = null;
                        TreePath path = selectPaths[i];

                        if (path != null) {
                            obj = ((BasicTreeNode) path
                                    .getLastPathComponent()).getObject();
                            // Any non-element node ends the double click silently, without the
                            // message that okButtonAction would show.
                            if (obj == null || (!(obj instanceof NetElement))) {
                                // 不是网元 直接退出
                                return;
                            }             
                            list.add(obj);
                        }
                    }

                    // 都是网元则继续配置
                    okButtonAction();
                }
            }
        });
    }

    // 1 根据不同的网元弹出不同的配置窗口
    public void okButtonAction() {

        ArrayList list = new ArrayList();
        TreePath[] selectPaths = neTree.getResourceTree().getSelectionPaths();
        // The preset element counts only when nothing is selected in the tree, and only if it is a
        // BTS template; a non-template element leaves the list empty.
        if (selectPaths == null && elment != null && elment instanceof BTS) {
            if (((BTS) elment).isTemplate())//模板的情况，直接加入元素
              list.add(elment);
           
        } else {
            if (selectPaths == null) {
                selectPaths = new TreePath[0];
            }
            for (int i = 0; i < selectPaths.length; i++) {
                Object obj = null;
                TreePath path = selectPaths[i];

                if (path != null) {
                    obj = ((BasicTreeNode) path.getLastPathComponent())
                            .getObject();
                    // One non-element node aborts the whole action with the select-element
                    // message, even if the other paths are valid.
                    if (obj == null || (!(obj instanceof NetElement))) {
                        new MessageFrame().setMessage(0,
                                FrameCommon.getProperty("all", "selectne"));
                        // 提示请选择网元
                        return;
                    }
                    list.add(obj);
                }
            }
        }
        // 2 判断是否超过最大配置网元数
        if (this.isOutOfMaxGrouConfNumberr(list)) {
            return;
        }

        // 3 根据网元类型产生不同的配置界面
        String newClassName = "";
        int preType = -1;
        // Each element is cast to BTS, and the first one sets the reference parent type and GUI
        // class. For example, two elements whose GUI classes differ end with the not-supported
        // message at i = 1.
        for (int i = 0; i < list.size(); i++) {
            // 3.1 得到网元的父类型值
            int type = ConfConst.getInstance().getNeParentTypeId(
                    ((BTS) list.get(i)).getType());

            if (i > 0) {
                if (type != preType) {

                    new MessageFrame().setMessage(
                            0,
                            FrameCommon.getProperty("all", "notsupportall")
                                    .replaceAll("configitem", tableName));
                    // 该配置项XX暂不支持所选网元！
                    return;
                }
            }
            preType = type;

            // 3.2 查找对应的 类名
            String tempClass = getGuiClass(list.get(i));

            if (i > 0) {
                if (!tempClass.equals(newClassName)) {

                    new MessageFrame().setMessage(
                            0,
                            FrameCommon.getProperty("all", "notsupportall")
                                    .replaceAll("configitem", tableName));
                    // 该配置项XX暂不支持所选网元！
                    return;
                }

            }
            newClassName = tempClass;
        }

        // Reached with an empty name when the list is empty, and with a null or empty name when
        // ConfConst has no class for the type, confId and version.
        if (newClassName == null || newClassName.equals("")) {
            // 配置项%1在该EMS版本下不支持该类型网元配置!
            new MessageFrame().setMessage(0, FrameCommon
                    .getProperty("all", "notsupportthisversion").replaceAll(
                            "configitem", tableName));
            return;
        }

        // 3.1 超过最大值 不能配置 直接返回
        if (this.isOutOfMaxGrouConfNumberr(list)) {
            return;
        }

        // 4 显示配置界面
        try {
            // The name must be that of a ConfigFrame with a public no-argument constructor. A
            // missing class, a wrong type or any exception up to actionEvent lands in the catch
            // below and shows the not-supported message.
            ConfigFrame f = (ConfigFrame) Class.forName(newClassName)
                    .newInstance();

            // 多个网元时提示确认
            if (list.size() >1 )
            {
              String msg = FrameCommon.getProperty("confframe",
                  "warning_mul_conf");
              // Any answer other than OK (0) cancels; the frame just created is then dropped
              // without being shown, and the chooser stays open.
              if (JOptionPane.showInternalConfirmDialog(this, msg, FrameCommon
                  .getProperty("all", "warning"), JOptionPane.OK_CANCEL_OPTION) != 0) {
                return;
              }
            }

            f.setElementList(list);
            // The configuration frame receives both the selected list and the element preset by
            // the factory.
            f.setElement(this.elment);

            f.actionEvent();
            // The chooser closes only after the configuration frame has been started.
            this.dispose();
        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            // 配置项%1在该EMS版本下不支持该类型网元配置!
            new MessageFrame().setMessage(0, FrameCommon
                    .getProperty("all", "notsupportthisversion").replaceAll(
                            "configitem", tableName));
            return;
        }

    }

    // 2 得到gui配置的类名
    public String getGuiClass(Object o) {
        NetElement e = (NetElement) o;
        String neId = e.getId().toString();
        int type = e.getType();

        String neVersion = this.getVersion(neId);
        if (neVersion == null || neVersion.length() == 0) {
            // 没有得到网元版本时使用默认版本
            ClientConst.configLogger
                    .warning("[ConfNeChooseFrame:getGuiClass] neVersion="
                            + neVersion);
            neVersion = "0.0.0.0";
        }

        for (int i = 0; i < ConfConst.getInstance().getNeTypeList().size(); i++) {
            TRmNeType elementtype = (TRmNeType) ConfConst.getInstance()
                    .getNeTypeList().get(i);

            // The first entry with isType 0 and this id maps the type to its parent; if none
            // matches, the element's own type is used. For example, type 12 with parent 3 is
            // looked up as 3.
            if (elementtype.getIsType().intValue() == 0
                    && elementtype.getId().intValue() == type) {
                type = elementtype.getNeParentTypeId().intValue();
                break;
            }
        }
        // 2.2 得到对应类
        return ConfConst.getInstance().getGUIClass(type, confId, neVersion);
    }

    // 2.1 查找网元版本号
    public String getVersion(String btsid) {
        String neversion = "";
        try {
            // The element id is passed as a string; a thrown error is only logged and leaves the
            // empty string.
            neversion = ConfigDataModel.getInstance().getNeVersion(btsid);

        } catch (Exception e) {
            ClientConst.configLogger.info(e);
        }
        if (neversion == null) {
            neversion = "1";
        }
        return neversion;
    }

    // 3 是否越过了最大网元配置数目
    private boolean isOutOfMaxGrouConfNumberr(ArrayList finalList) {

        try {
            SystemVersionDataModel model = SystemVersionDataModel.getInstance();

            EmsInfo emsInfo = model.getEmsInfo();

            // Missing EMS information blocks configuration with its own message rather than
            // allowing any number of elements.
            if (emsInfo == null) {
                // 没有得到最大的配置数量
                new MessageFrame().setMessage(0, FrameCommon
                        .getProperty("confframe", "not_conf_max_group_conf"));
                return true;
            }

            int maxConfigNum = emsInfo.getMaxGroupConfigNum();
            // The limit is inclusive: with maxGroupConfigNum 10, ten elements pass and eleven show
            // the over-limit message.
            if (maxConfigNum >= finalList.size()) {
                return false;
            }

            // 已经超过单个配置项的最大值
            new MessageFrame().setMessage(0, FrameCommon
                    .getProperty("confframe", "out_of_max_conf_num"));
            return true;

        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            ExceptionHandler.handleException(e);
            // Any failure counts as over the limit, so configuration does not go on when the check
            // cannot run.
            return true;
        }

    }

    public String confId = "";

    public String getConfId() {
        return confId;
    }

    public void setConfId(String confId) {
        this.confId = confId;

        // confId must not be null, since equals is called on it; values not listed here keep the
        // discontiguous selection set in the constructor.
        if (confId.equals("CalibrationData")
                || confId.equals("CalibrationResult")
                || confId.equals("SynchronizeConfigurations")
                || confId.equals("VerifyConfiguration")
                || confId.equals("BTSSystemStatus")
                || confId.equals("RFStatus")
                || confId.equals("DeviceStatus")
                || confId.equals("UserCounts")
                || confId.equals("UTOnLine")
                || confId.equals("UTOnLineInfo")
                || confId.equals("ExportBTSConfiguration")
                || confId.equals("BTSSerialNo")
                || confId.equals("RRULightModuleParams")
                || confId.equals("RRUQueryStatus")
                || confId.equals("SyncBTSDefaultConf")
                || confId.equals("AntiJammingParameterSetting")
                || confId.equals("SharedRFBTS")
                || confId.equals("RRUVersion") || confId.equals("RRURFVersion")
                || confId.equals("RRURayModule") || confId.equals("BBURayModule")
                || confId.equals("SyncBTSDefaultConf")
                || confId.equals("RRUStatus")
                || confId.equals("BatteriesInfo") || confId.equals("SyncStateInfo")
                || confId.equals("BTSFrequencySetting")) {
            // Mode 1 is TreeSelectionModel.SINGLE_TREE_SELECTION, so only one element can be
            // picked for these items.
            neTree.getResourceTree().getSelectionModel().setSelectionMode(1); // 设为单选;
        }

        // getElment() is read here, so an element set after setConfId does not reach the tree.
        this.neTree.setConfId(confId, this.getElment());
       
    }
}
