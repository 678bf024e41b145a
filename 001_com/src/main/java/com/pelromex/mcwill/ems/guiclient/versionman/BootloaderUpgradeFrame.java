/*
 * Dialog that lets the user pick a bootloader version for a set of UTs and then starts the
 * upgrade. After construction, setObjet must be called with the UT list and the UT type. It fills
 * versionList with that type's versions whose app type is 1, puts the type name into the border
 * title, and adds a read-only tree of the UT eids. ok maps each UT to the id sent to
 * updateBootloader, hands the returned transactions and the same UT list to a
 * VersionUpdateProgressFrame, and closes. The UT list may mix Object[] rows, CPE objects and
 * TConfCpe records, and ok, setObjet and setBorder each branch on these three forms.
 */
package com.pelromex.mcwill.ems.guiclient.versionman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.client.versionman.VersionDownloadDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.fe.resource.TypeUtil;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.BrowserUtil;
import com.pelromex.mcwill.ems.util.swing.EnableTreeCellRender;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class BootloaderUpgradeFrame extends InterFrame {

    private JPanel contentPanel;

    private JList versionList;

    /**
     * UTs to upgrade, set by setObjet. An Object[] element holds the id sent for upgrade at index
     * 0, the Long eid shown in the tree at index 1 and the Integer UT type at index 2.
     */
    private ArrayList<Object> objList;

    /**
     * VersionInfo objects parallel to versionList: entry i is the version shown in list row i.
     */
    private ArrayList versions;

    private IconButton okButton = new IconButton(FrameCommon.getProperty("all", "ok"), "images" + File.separator +
            "button_ok.gif");
    private IconButton cancelButton = new IconButton(FrameCommon.getProperty("all", "cancel"), "images" + File.separator
            + "button_cancel.gif");
    protected IconButton helpButton = new IconButton(FrameCommon.getProperty("addmenu", "help"), "images" +
            java.io.File.separator + "help.png");
    private JPanel buttonPanel;

    /**
     * Help page opened by the help button; while it is empty, the button does nothing.
     */
    private String helpFileName = "";
    private String helpHotName = "";

    /**
     * Kept so that setBorder can replace the default title once the UT type is known.
     */
    private javax.swing.border.TitledBorder border = null;

    public BootloaderUpgradeFrame() {
        initComponent();
        this.setTitle(FrameCommon.getProperty("systemversionframe", "bl_upgrade"));
        // Initial size without the UT tree; setObjet enlarges the frame when it adds the tree.
        this.setSize(400, 300);
        setHelpFileName("version" + File.separator + "bootloaderupgrade.html");
    }

    public void initButtonPanel() {
        buttonPanel = new JPanel();
        buttonPanel.setLayout(new FlowLayout());
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ok();
            }
        });
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cancel();
            }
        });
        helpButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (!helpFileName.equals("")) {
                    BrowserUtil.openPage(helpFileName, helpHotName);
                }
            }
        });

    }

    private void initComponent() {
        contentPanel = new JPanel();
        contentPanel.setLayout(new BorderLayout());

        versionList = new JList();
        versionList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        JScrollPane scrollpane = new JScrollPane(versionList);
        border = new TitledBorder(FrameCommon.getProperty("systemversionframe", "selectblversion"));
        scrollpane.setBorder(border);
        scrollpane.setPreferredSize(new Dimension(300, 200));
        contentPanel.add(scrollpane, java.awt.BorderLayout.NORTH);

        initButtonPanel();
        contentPanel.add(buttonPanel, java.awt.BorderLayout.SOUTH);
        setContentPane(contentPanel);
    }

    public void cancel() {
        dispose();
    }

    public void ok() {
        if (versionList.getSelectedValue() == null) {
            new MessageFrame().setMessage(0, FrameCommon.getProperty("systemversionframe", "noselectversion"));
            return;
        }
        ArrayList l = new ArrayList();
        // Builds the id list in objList order: index 0 of an Object[] row, or the eid of a CPE or
        // TConfCpe as a Long.
        for (int i = 0; i < objList.size(); i++) {
            if (objList.get(i) instanceof Object[]) {
                l.add(((Object[]) objList.get(i))[0]);
            } else if (objList.get(i) instanceof CPE) {
                CPE cpe = (CPE) objList.get(i);
                l.add(new Long(cpe.getEid()));
            } else {
                // Any other element is a configuration record; its eid is added.
                TConfCpe cpe = (TConfCpe) objList.get(i);
                l.add(new Long(cpe.getEid()));
            }
        }
        // The selected index is valid in versions because initList built the list data from
        // versions in the same order, after filtering.
        VersionInfo version = (VersionInfo) versions.get(versionList.getSelectedIndex());
        try {
            // 7: bootloader 升级进度
            VersionUpdateProgressFrame pframe = new VersionUpdateProgressFrame(7);
            // The progress frame appears only after updateBootloader returns. If the call throws,
            // the error is logged and reported, and the dialog stays open.
            ArrayList trans = VersionDownloadDataModel.getInstance().updateBootloader(l, version, null);
            pframe.setElement(objList);
            pframe.setTrans(trans);
            pframe.actionEvent();
            dispose();
        } catch (Exception e) {
            ClientConst.sysLogger.info(e);
            ExceptionHandler.handleException(e);
        }
    }

    private void initList(int utType) {
        try {
            // versions is replaced by the full set for this UT type, then filtered in place.
            versions = SystemVersionDataModel.getInstance().getUtVersionOfType(new Long(utType));
            // 只保留应用类型为 1 的版本
            for (int i = 0; i < versions.size(); i++) {
                if (((VersionInfo) versions.get(i)).getAppType() != 1) {
                    versions.remove(i);
                    // Stepping i back after a removal re-checks the element that shifted into slot
                    // i. App types [1,2,2,1] lose index 1, then the next 2, which is now at index
                    // 1, leaving [1,1].
                    i--;
                }
            }
            Vector listData = new Vector();
            for (int i = 0; i < versions.size(); i++) {
                listData.add(((VersionInfo) versions.get(i)).getVersionName());
            }
            versionList.setListData(listData);
        } catch (Exception e) {
            // A failed lookup is only logged; the list display keeps its previous contents.
            ClientConst.sysLogger.info(e);
        }
    }

    public void setObjet(ArrayList<Object> objList, int utType) {
        this.objList = objList;
        initList(utType);
        // Versions load even when objList is null; the title, tree and larger size are applied
        // only for a non-null list.
        if (objList != null) {
            setBorder();
            DefaultMutableTreeNode groupnode = new DefaultMutableTreeNode(FrameCommon.getProperty("all", "selectedut"));
            DefaultTreeModel model = new DefaultTreeModel(groupnode);
            JTree bsttree = new JTree(model);
            bsttree.setCellRenderer(new EnableTreeCellRender());
            for (int i = 0; i < objList.size(); i++) {
                if (objList.get(i) instanceof Object[]) {
                    Object[] objs = (Object[]) objList.get(i);
                    // Object[] rows show the eid at index 1 in the tree, while ok sends index 0.
                    DefaultMutableTreeNode child = new DefaultMutableTreeNode(ConvertUtil.eidToString((Long) objs[1], 8));
                    groupnode.add(child);
                } else if (objList.get(i) instanceof CPE) {
                    CPE cpe = (CPE) objList.get(i);
                    DefaultMutableTreeNode child = new DefaultMutableTreeNode(ConvertUtil.eidToString(cpe.getEid(), 8));
                    groupnode.add(child);
                } else {
                    TConfCpe cpe = (TConfCpe) objList.get(i);
                    DefaultMutableTreeNode child = new DefaultMutableTreeNode(ConvertUtil.eidToString(cpe.getEid(), 8));
                    groupnode.add(child);
                }
            }
            // The disabled tree is display only; reload makes it show the children added after the
            // tree was built.
            bsttree.setEnabled(false);
            model.reload();
            JPanel tmpPanel = new JPanel();
            tmpPanel.setLayout(new BorderLayout());
            tmpPanel.add(bsttree, BorderLayout.CENTER);
            JScrollPane scrollPane = new JScrollPane(tmpPanel);
            scrollPane.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
                    FrameCommon.getProperty("all", "selectedut")));
            scrollPane.setSize(getContentPane().getWidth(), 100);
            contentPanel.add(scrollPane, BorderLayout.CENTER);
            setSize(400, 400);
        }
    }

    private void setBorder() {
        try {
            int type = 0;
            // Only the first UT decides the type in the title. An empty list makes get(0) throw,
            // which the catch logs and reports.
            if (objList.get(0) instanceof Object[]) {
                Object[] obj = (Object[]) objList.get(0);
                type = ((Integer) obj[2]).intValue();
            } else if (objList.get(0) instanceof CPE) {
                CPE cpe = (CPE) objList.get(0);
                type = cpe.getType();
            } else {
                TConfCpe cpe = (TConfCpe) objList.get(0);
                // The type of a TConfCpe is derived from its hardware and software types.
                type = TypeUtil.getType(cpe.getHardwaretype(), cpe.getSoftwaretype());
            }
            ResourceType rt = (ResourceType) ResourceManagerModel.getInstance().getAllUtType().get(new Long(type));

            // An unknown type keeps the default title.
            if (rt == null)
                return;
            String title = FrameCommon.getProperty("systemversionframe", "selectblversion");

            String utName = rt.getName(SystemConst.getProperty("platform"));
            if (utName != null) {
                // The [type] placeholder is replaced with the type's name for the configured
                // platform; a null name leaves the placeholder in the title.
                title = title.replaceAll("\\[type\\]", utName);
            }
            this.border.setTitle(title);
        } catch (Exception e) {
            ClientConst.sysLogger.info(e);
            ExceptionHandler.handleException(e);
        }
    }

    public String getHelpFileName() {
        return helpFileName;
    }

    public void setHelpFileName(String helpFileName) {
        this.helpFileName = helpFileName;
    }

    public String getHelpHotName() {
        return helpHotName;
    }

    public void setHelpHotName(String helpHotName) {
        this.helpHotName = helpHotName;
    }
}
