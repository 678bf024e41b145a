/*
 * Opens the network-element chooser for configuration, and either shows it or drives it straight
 * into the configuration window. A lazily created shared instance keeps the tableName and confId
 * that each new ConfNeChooseFrame copies, so callers set those two values before calling action or
 * a showNeChooseFrame overload. The four-argument overload reloads the element from the server. It
 * then uses its arguments and the selected desktop frame to decide whether to show the chooser or
 * to call okButtonAction at once.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.guiclient.device.DeviceFrame;
import com.pelromex.mcwill.ems.guiclient.mainframe.MainFrame;
import com.pelromex.mcwill.ems.guiclient.platform.EMSApplet;
import com.pelromex.mcwill.ems.guiclient.resource.topology.ResourceTopuFrame;
import com.pelromex.mcwill.ems.guiclient.sysman.conftmp.TemplateFrame;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;

import javax.swing.JInternalFrame;

/**
 * 功能描述: 配置的入口类
 */
public class ConfFrameFactory {

    private static ConfFrameFactory _instance = null;

    String tableName = "";

    public static ConfFrameFactory getInstance() {
        // The instance is created on the first call and reused after that, so tableName and confId
        // persist between openings until they are set again.
        return (_instance == null ? (_instance = new ConfFrameFactory())
                : _instance);
    }

    // 1 显示网元选择 界面
    public void showNeChooseFrame() {
        ConfNeChooseFrame frame = new ConfNeChooseFrame();
        // setTableName goes first because it extends the chooser's title; setConfId may then
        // restrict the tree to single selection.
        frame.setTableName(tableName);
        frame.setConfId(confId);
        frame.actionEvent();
    }

    /**
     * 显示网元选择 界面
     * 
     * @param element
     */
    public void showNeChooseFrame(IElement element) {
        this.showNeChooseFrame(element, null, null, false);
    }

    /**
     * 如果是从拓扑图入口进入配置，则直接打开 配置 界面
     * 
     * @param element
     */
    public void showNeChooseFrame(IElement element, DeviceFrame deviceFrame,
            TemplateFrame templateFrame, boolean isConf) {

        // 0 获取 BTS
        try {
            GetResource resourceBean = new GetResource();
            Long objectId = element.getId();
            // Reloads the element by id through the MBean adaptor, calling getNetElement with a
            // Long. If this throws, including when element was null and getId fails, the error is
            // logged and handled and element keeps its old value.
            element = (NetElement) MBeanAdaptor.getMBeanAdaptor().invoke(
                    resourceBean, "getNetElement", new Object[] { objectId },
                    new String[] { "java.lang.Long" });
        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            ExceptionHandler.handleException(e);
        }
        // A null element, whether from the caller or from the lookup, falls back to the plain
        // chooser with nothing preselected.
        if (element == null) {
            this.showNeChooseFrame();
            return;
        }
        // 1 选择网元结束
        ConfNeChooseFrame frame = new ConfNeChooseFrame();
        // The element must be set before setConfId, which passes getElment() on to the tree.
        frame.setElment(element);
        frame.setTableName(tableName);
        // 0 设置 选择是哪个 类型
        frame.setConfId(confId);
        int i = 0;
        // i = 0 表示 打开 选择 界面 i = 1 表示 直接配置并关闭选择界面
        if (deviceFrame != null && templateFrame != null) {
            // When both frames are supplied, the chooser is never shown.
            i = 1;
        } else {
            // 1.1 如果是选择模板 直接关闭选择界面
            MainFrame mainFrame = EMSApplet.getInstance().getMainFrame();

            try {
                JInternalFrame[] allFrame = mainFrame.desktop.getAllFrames();
                for (int j = 0; j < allFrame.length; j++) {
                    if (allFrame[j] instanceof ResourceTopuFrame
                            || allFrame[j] instanceof DeviceFrame
                            || allFrame[j] instanceof TemplateFrame) {

                        // Only a selected topology, device or template internal frame counts; any
                        // other selected frame leaves i at 0.
                        if (allFrame[j].isSelected()) {
                            i = 1;
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                // A failure while scanning the desktop is only logged, so i keeps its value and
                // the chooser is shown unless isConf is set.
                ClientConst.configLogger.info(e);
            }

            // 1.2 isConf 为真时也直接关闭选择界面
            if (i == 0 && isConf)
                i = 1;
        }

        if (i != 0) {
            // okButtonAction reads the tree selection and the preset element, opens the
            // configuration window and disposes the chooser itself on success; dispose here also
            // closes the chooser when okButtonAction returns early.
            frame.okButtonAction();
            frame.dispose();
        } else {
            frame.actionEvent();
        }
    }

    // 按钮事件
    public void action() {
        // The element selected in the resource model, when there is one, is preselected and
        // reloaded by the four-argument overload.
        if (ResourceManagerModel.getInstance().getSelectedElement() != null) {
            this.showNeChooseFrame(ResourceManagerModel.getInstance().getSelectedElement());
        } else {
            this.showNeChooseFrame();
        }
        
    }

    // confId 用于显示不同的网元选择界面
    String confId = "";

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getConfId() {
        return confId;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

}
