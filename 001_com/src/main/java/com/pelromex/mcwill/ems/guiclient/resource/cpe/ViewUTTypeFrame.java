/*
 * Shows a read-only dialog for one user terminal's hardware type: its EID, the type code in
 * hexadecimal and a description fetched from the configuration model. The constructor builds three
 * text fields, makes them look like labels, lays them out in a titled panel and removes the cancel
 * button. A caller then invokes getCPEType, which stores the identifiers, fills the EID and code
 * fields at once, starts the description lookup on the thread pool and finally calls actionEvent.
 */
package com.pelromex.mcwill.ems.guiclient.resource.cpe;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.exception.handler.ExceptionHandlerFactory;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.ConfirmFrame;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LookAndFeel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * <p>Description:查看UT类型对话框 </p>
 */

public class ViewUTTypeFrame extends ConfirmFrame {
    private JTextField utEID;
    private JTextField typeID;
    private JTextField typeDesc;
    /**
     * Identifiers set by getCPEType and read by the background lookup; they hold nothing useful
     * before that call.
     */
    protected long eid;
    protected long btsid;
    protected int hwType;
    protected String hwTypeDescription;

    public ViewUTTypeFrame() {
        super();
        // Removing cancelBut from buttonPane leaves only the remaining buttons, so the dialog can
        // be confirmed but not cancelled.
        buttonPane.remove(cancelBut);
        initComponent();
        // Must follow initComponent, since setDisplay works on the fields it creates; calling it
        // earlier would throw NullPointerException.
        setDisplay();
        JPanel jp = new JPanel();
        jp.setLayout(new BoxLayout(jp,BoxLayout.Y_AXIS));
        jp.add(layoutPanel());
        jp.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
                                      FrameCommon.getProperty(
                                              "systemversionframe", "uttype")));
        this.setContentPane(jp);
        setSize(500, 180);
        this.setTitle(FrameCommon.getProperty("addcpeframe", "viewcpetype"));
    }

    /**
     * 初始化组件
     */
    private void initComponent() {
        utEID=new JTextField();
        typeID=new JTextField();
        typeDesc=new JTextField();
    }

    /**
     * 布局面板
     * @return JPanel 布局面
     */
    private JPanel layoutPanel() {
        GridBagLayout gbl=new GridBagLayout();
        GridBagConstraints gbc=new GridBagConstraints();
        JPanel jp=new JPanel();
        jp.setLayout(gbl);
        gbc.fill=GridBagConstraints.BOTH;
        gbc.weightx=0;
        // Every row shares 3-pixel top and bottom and 10-pixel left insets; each label sits in
        // column 0 and its field spans columns 1 to 3.
        gbc.insets.top=3;
        gbc.insets.left=10;
        gbc.insets.bottom=3;
        int row=0;//行坐标

        GridBagAdd.add(jp, new JLabel(FrameCommon.getProperty("resourcemanagerframe", "table.uteid")), 0, row, 1, gbc);
        GridBagAdd.add(jp, utEID, 1, row, 3, gbc);
        row++;

        GridBagAdd.add(jp, new JLabel(FrameCommon.getProperty("systemversionframe", "uttypeid")), 0, row, 1, gbc);
        GridBagAdd.add(jp, typeID, 1, row, 3, gbc);
        row++;

        GridBagAdd.add(jp, new JLabel(FrameCommon.getProperty("systemversionframe", "uttypedesc")), 0, row, 1, gbc);
        GridBagAdd.add(jp, typeDesc, 1, row,3, gbc);

        return jp;
    }

    /**
     * 显示的控制
     *
     */
    public void setDisplay(){
        // The fields stay selectable but cannot be edited, and take the label border, colours and
        // font so the values read like plain labels.
        utEID.setEditable(false);
        typeID.setEditable(false);
        typeDesc.setEditable(false);
        LookAndFeel.installBorder(utEID, "Label.border");
        LookAndFeel.installColorsAndFont(utEID, "Label.backgruond",
                                         "Label.foreground", "Label.font");
        LookAndFeel.installBorder(typeID, "Label.border");
        LookAndFeel.installColorsAndFont(typeID, "Label.backgruond",
                                         "Label.foreground", "Label.font");
        LookAndFeel.installBorder(typeDesc, "Label.border");
        LookAndFeel.installColorsAndFont(typeDesc, "Label.backgruond",
                                         "Label.foreground", "Label.font");
    }

    /**
     *
     * @param eid long
     * @param btsid long
     * @param hwType int
     */
    public void getCPEType(long eid,long btsid,int hwType){
        // The fields must be set before initTypeInfo and getUTType, which read them; the pool
        // thread also reads them after this method has returned.
        this.eid=eid;
        this.btsid=btsid;
        this.hwType=hwType;
        initTypeInfo();
        getUTType();
        // Called while the description may still be loading, so the description field can be
        // filled after this point.
        actionEvent();
    }

    /**
     * 初始化对话框信息
     */
    public void initTypeInfo(){

        utEID.setText(ConvertUtil.eidToString(eid, 8));

        // 硬件类型的16进制表示
        typeID.setText(Integer.toHexString(hwType));
    }

    private void getUTType(){
        IThreadPoolRunnable itpr=new IThreadPoolRunnable(){
            public Object[] getInitData(){return null;}
            // Runs on a pool thread, so the dialog is not held up while the configuration model is
            // queried.
            public void runIt(Object[] initData){
                try {
                    hwTypeDescription = ConfigDataModel.getInstance().getUTTypeInfo(
                            eid, btsid, hwType);
                    typeDesc.setText(hwTypeDescription);
                }
                catch (Exception ex) {
                    // On failure the field shows the handler's message instead of a description
                    // and the exception is logged; hwTypeDescription keeps its previous value.
                    typeDesc.setText(ExceptionHandlerFactory.getHandler().handle(ex));
                    ClientConst.resourceLogger.info(ex);
                }
            }
        };
        ThreadPoolManager.getInstance().runIt(itpr);

        }
}
