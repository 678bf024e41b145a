/*
 * Swing form that edits one repeater record (TConfRpt) together with its CPE part: identifier,
 * name, type, home base station, transmit power, gains and frequencies. The constructor builds the
 * widgets, lays them out, fills the type tree from ResourceManagerModel and then blanks every
 * field with setElement(null). setElement copies a loaded record into the fields, and getElement
 * writes the fields back into that record or a new one. Choosing a base station in the resource
 * tree records it, retunes both frequency sliders to its type and sets the receive frequency from
 * its RF configuration. Callers must get true from checkInfo before calling getElement.
 */
package com.pelromex.mcwill.ems.guiclient.resource.rpt;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.TConfRpt;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;
import com.pelromex.mcwill.ems.guiclient.confman.UnitTextPanel;
import com.pelromex.mcwill.ems.guiclient.mainframe.ResourceTree;
import com.pelromex.mcwill.ems.guiclient.resource.ElementInfoPanel;
import com.pelromex.mcwill.ems.guiclient.resource.TypeTree;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.CheckTextUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateMessage;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Hashtable;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.LookAndFeel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class RPTInfoPanel extends ElementInfoPanel {
    public static final int DEFAULT_BTSTYPE = 2;
    //过滤器.
    public static long[] filter = {2L, 4L, 6L};

    //界面变量------------------------------
    //RPT设备ID
    private 	JLabel  				eid			   					= new JLabel();
    private 	JTextField 			eidTxt		    = new JTextField();
    //RPT设备台名称
    private 	JLabel  				utNameLabel			   		= new JLabel();
    private 	JTextField 			utNameTxt		    = new JTextField();
    //RPT设备类别
    private 	JLabel  				type			        = new JLabel();
    /**
     * Tree of repeater types filled by initType. checkInfo requires a selection, and getElement
     * stores the selected type's ID in the CPE.
     */
    private     TypeTree              typeTxt                    = new TypeTree();
    //访问Home基站的ID
    private     JLabel              homeBtsId               = new JLabel();
    /**
     * Restricted by filter in initComponent. Its selection listener calls treeSelectionChanged,
     * the only place selectedBTS is assigned.
     */
    private     ResourceTree        resourceTree            = new ResourceTree(3);
    //RPT设备发射功率
    private 	JLabel  				transPower 			= new JLabel();
    private 	UnitTextPanel   transPowerTxt 		= new UnitTextPanel();
    //RPT设备心跳时间
    private 	JLabel  				heartbeatLabel 	= new JLabel();
    private 	UnitTextPanel   heartbeatTxt 		= new UnitTextPanel();
    //RPT设备发射频率
    private     JLabel              txFrequencyLabel = new JLabel();
    /**
     * setElement restores only this slider from the record; the receive slider is derived from the
     * chosen base station.
     */
    private     RPTSliderPanel      txFrequency       = new RPTSliderPanel();
    //RPT设备接收频率
    private 	JLabel  			    rxFrequencyLabel = new JLabel();
    /**
     * Not user-editable; treeSelectionChanged fills it from the home station's RF configuration.
     */
    private     RPTSliderPanel      rxFrequency        = new RPTSliderPanel();
    //下行增益.
    private 	JLabel  				dnLinkGainLabel = new JLabel();
    private 	JTextField 			dnLinkGainTxt		    = new JTextField();
    //上行增益.
    private 	JLabel  				upLinkGainLabel = new JLabel();
    private 	JTextField 			upLinkGainTxt		    = new JTextField();
    //RPT数据更新.-------------------------------
    private TConfRpt repeater = null;
    /**
     * Keeps its value across setElement(null), which clears only the tree's selection.
     */
    private BTS selectedBTS = null;
    /**
     * Home station id as a decimal string, set only when setElement loads a record that has one.
     * It stays empty for a new record, so checkInfo shows its change-of-home notice on every add.
     */
    private String btsTemp = "";//用于判断更新rpt时，是否更改了歸屬地
    /**
     * repeater starts null, so the first getElement(false) creates a fresh record.
     */
    public RPTInfoPanel() {
        initComponent();
        layoutPanel();
        initType() ;
        //赋初值.
        setElement(null);
    }

    /**初始化设备类别*/
    private void initType(){
        try{
            // A failure here is logged and shown to the user, and construction continues.
            Hashtable table = ResourceManagerModel.getInstance().getAllRepeaterType() ;
            typeTxt.initTree(table) ;
        }catch(Exception e){
            ClientConst.resourceLogger.info(e);
            ExceptionHandler.handleException(e);
        }
    }

    private void initComponent() {
        //初始化各组件的特性
        this.setLayout( new BorderLayout() );
        //eidLabel
        eid.setText("*  " + FrameCommon.getProperty("addrptframe", "eid"));
        //nameLabel
        utNameLabel.setText("   " + FrameCommon.getProperty("addrptframe", "name"));
        //transPower

        transPower.setText("*  " + FrameCommon.getProperty("addrptframe", "transpower"));
        //heartbeat
        heartbeatLabel.setText("   " + FrameCommon.getProperty("addrptframe", "heartbeat"));
        //dnlinkGain .
        dnLinkGainLabel.setText("*  " + FrameCommon.getProperty("addrptframe", "dnlinkgain"));
        //uplinkGain
        upLinkGainLabel.setText("*  " + FrameCommon.getProperty("addrptframe","uplinkgain"));
        //frequency
        txFrequencyLabel.setText("*  " + FrameCommon.getProperty("addrptframe", "txfrequency"));
        rxFrequencyLabel.setText("   " + FrameCommon.getProperty("addrptframe", "rxfrequency"));
        //type
        type.setText("*  " + FrameCommon.getProperty("addrptframe", "type"));
        //home
        homeBtsId.setText("*  " + FrameCommon.getProperty("addrptframe", "canRegbtsid"));
        // Aligns the label with the top of the two-row type tree beside it.
        type.setVerticalAlignment(SwingConstants.TOP);
        //过濾器.
        resourceTree.setTypeFilter(filter);
        //初始化资源树
        resourceTree.getResourceTree().getSelectionModel().setSelectionMode(
            TreeSelectionModel.SINGLE_TREE_SELECTION );
        // Every selection change goes to treeSelectionChanged, which rejects non-station nodes and
        // updates the frequencies.
        resourceTree.getResourceTree().addTreeSelectionListener(  new TreeSelectionListener(){
          public void valueChanged(TreeSelectionEvent e){
            treeSelectionChanged(e);
          } } );

        //UT编号
        FormatDocument eidDoc = new FormatDocument("[0-9a-fA-F]*");
        // At most 8 hex digits, so getElement's base-16 parse yields at most FFFFFFFF =
        // 4294967295, which fits in the long eid.
        eidDoc.setMaxLen(8);
        eidTxt.setDocument(eidDoc);
        //UT名称
        FormatDocument nameDoc = new FormatDocument(".*");
        nameDoc.setMaxLen(50);
        utNameTxt.setDocument(nameDoc);
        //发射功率
        FormatDocument tranDoc = new FormatDocument("[0-9]*");
        tranDoc.setMaxValue(39);//数据库发射功率的最大值为39.
        transPowerTxt.getTextField().setDocument(tranDoc);
        transPowerTxt.setUnit(FrameCommon.getProperty("confframe", "u_dbm"));
        //心跳时间.
        FormatDocument heartDoc = new FormatDocument("[0-9]*");
        heartDoc.setMaxValue(255);
        heartbeatTxt.getTextField().setDocument( heartDoc );
        heartbeatTxt.setUnit(FrameCommon.getProperty("confframe", "u_min"));
        // Heartbeat cannot be typed; getElement always stores 0, whatever the field shows.
        heartbeatTxt.getTextField().setEditable(false);
        //下行增益
        FormatDocument dnLinkGain = new FormatDocument("[0-9]*");
        // The gains accept digits only, up to 255 (0xFF), and getElement parses them with
        // Integer.valueOf.
        dnLinkGain.setMaxValue(0xFF);
        dnLinkGainTxt.setDocument(dnLinkGain);
        //上行增益
        FormatDocument upLinkGain = new FormatDocument("[0-9]*");
        upLinkGain.setMaxValue(0xFF);
        upLinkGainTxt.setDocument(upLinkGain);
        //频率 .
        rxFrequency.setEditEnable(false);
        // Both sliders start on type 2 until a chosen base station supplies its own type.
        txFrequency.setBtsType(2);
        rxFrequency.setBtsType(2);
        rxFrequency.setBorder( new TitledBorder(LineBorder.createGrayLineBorder(),"") );
        txFrequency.setBorder( new TitledBorder(LineBorder.createGrayLineBorder(),""));
    }

    private void layoutPanel() {
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        //初始化RPT信息面板
        this.setLayout( gridbag );
        this.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
            FrameCommon.getProperty( "addrptframe","fillinfo")));
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 0.0;
        c.insets.top = 2;
        c.insets.left = 8;
        //第一行
        GridBagAdd.add(this, eid, 0, 0, 1, c);
        GridBagAdd.add(this, eidTxt, 1, 0, 3, c);
        GridBagAdd.add(this, utNameLabel, 2, 0, 1, c);
        GridBagAdd.add(this, utNameTxt, 3, 0, 3, c);

        //第二行--------------------------------------
        GridBagAdd.add(this, dnLinkGainLabel, 0, 1, 1, c);
        GridBagAdd.add(this, dnLinkGainTxt, 1, 1, 3, c);
        GridBagAdd.add(this, transPower, 2, 1, 1, c);
        GridBagAdd.add(this, transPowerTxt, 3, 1, 3, c);
        //第三行----------------------------------------------
        GridBagAdd.add(this, upLinkGainLabel, 0, 2, 1, c);
        GridBagAdd.add(this, upLinkGainTxt, 1, 2, 3, c);
        GridBagAdd.add(this, heartbeatLabel, 2, 2, 1, c);
        GridBagAdd.add(this, heartbeatTxt, 3, 2, 3, c);

        //第四行---------------------------------------------
        GridBagAdd.add(this, homeBtsId, 0, 3, 1, c);
        // The constraint object c is shared by every add. gridheight is raised only around the
        // tree pane and the type tree, then set back to 1.
        c.gridheight = 2;
        JScrollPane jsp = new JScrollPane(resourceTree.getResourceTree());
        jsp.setPreferredSize(new java.awt.Dimension(200,150));
        GridBagAdd.add(this, jsp, 1, 3, 3, c);
        c.gridheight = 1;
        GridBagAdd.add(this, type, 2, 3, 1, c);
        //add work type.
        c.gridheight = 2;
        GridBagAdd.add(this, typeTxt, 3, 3, 3, c);
        c.gridheight = 1;
        //第五行--------------------------------------------
        GridBagAdd.add(this, txFrequencyLabel, 0, 5, 1, c);
        c.gridwidth = 3;
        GridBagAdd.add(this, txFrequency, 1, 5, 3, c);
        c.gridwidth = 1;
        //第6行.
        GridBagAdd.add(this, rxFrequencyLabel, 0, 6, 1, c);
        c.gridwidth = 3;
        GridBagAdd.add(this, rxFrequency, 1, 6, 3, c);
        c.gridwidth = 1;

    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with a message: identifier
     * (1 to 8 hex digits), type, transmit power, downlink gain, uplink gain, home station. Empty
     * number fields also get focus. After these pass, a changed home station only raises a notice,
     * and the transmit power then goes through the TConfRpt validator. Returns true only when
     * every check passes; any exception is logged, shown and returns false.
     */
    public boolean checkInfo() {
        //RPT的eid
        if (!CheckTextUtil.checkText(this, eidTxt.getText(),
                                     "[0-9a-fA-F]+", 1, 8, "rpteid"))
            return false;
        //type
        if (typeTxt.getSelectType() == null) {
            new MessageFrame().setMessage(0,
                                          FrameCommon.getProperty("checkmessage",
                "selectrpttype"));
            return false;
        }
        //发射功率.
        if (transPowerTxt.getTextField().getText().equals("")) {
            new MessageFrame().setMessage(0,
                                          FrameCommon.getProperty(
                                              "addrptframe", "transpower") +
                                          FrameCommon.getProperty("all", "notempty"));
            transPowerTxt.requestFocus();
            return false;
        }
        //下行增益.
        if (dnLinkGainTxt.getText().equals("")) {
            new MessageFrame().setMessage(0,
                                          FrameCommon.getProperty(
                                              "addrptframe", "dnlinkgain") +
                                          FrameCommon.getProperty("all", "notempty"));
            dnLinkGainTxt.requestFocus();
            return false;
        }
        //上行增益.
        if (upLinkGainTxt.getText().equals("")) {
            new MessageFrame().setMessage(0,
                                          FrameCommon.getProperty(
                                              "addrptframe", "uplinkgain") +
                                          FrameCommon.getProperty("all", "notempty"));
            upLinkGainTxt.requestFocus();
            return false;
        }
        //is the resource is selected.
        if (selectedBTS == null) {
            new MessageFrame().setMessage(0,
                                          FrameCommon.getProperty("addrptframe",
                    "selecthomebts"));
            return false;
        }
        //若UT进行归属调整则进行提示是否是已正确归属地
        if(!btsTemp.equals(selectedBTS.getBtsId()+"")){
            new MessageFrame().setMessage(2,
                                    FrameCommon.getProperty("addrptframe",
                    "updaterpt_alert"));
        }
        ValidateMessage message = new ValidateMessage();
        try {
            // sb collects validator hints separated by newlines; with only transmit power
            // validated, it holds at most one line.
            StringBuffer sb = new StringBuffer();
            message.setItemTable(TConfRpt.class.getName());
            //validate发射功率.
            message.setItemName("transPower");
            message.setValue(transPowerTxt.getTextField().getText());
            ValidateResult result = ValidateFactory.getValidator().validateOne(
                message);
            if (!result.isCorrect()) {
                if (sb.length() > 0) {
                    sb.append("\n");
                }
                sb.append(FrameCommon.getProperty("addrptframe",
                                                  "transpower") + ":" +
                          result.getErrorHint());
            }
            //检查错误.
            if (sb.length() == 0) {
                return true;
            } else {
                new MessageFrame().setMessage(0,
                                              sb.toString());
                return false;
            }

        } catch (Exception e) {
            ClientConst.resourceLogger.info(e);
            ExceptionHandler.handleException(e);
            return false;
        }
    }

    /**
     * Passing true forces a new record even when one is loaded, and link status 2 is set only on
     * new records. Example: identifier text 1A2B becomes eid 6699. Called without a passing
     * checkInfo, it can throw, since it parses the number fields and dereferences the selected
     * type and station.
     */
    public IElement getElement(boolean para) {
        if( repeater == null || para){
            repeater = new TConfRpt();
            repeater.setLinkstatus(new Integer(2));
        }
        repeater.setEid(Long.parseLong(eidTxt.getText(),16));
        repeater.setTransmitPower( Integer.valueOf(this.transPowerTxt.getTextField().getText()) );
        // Heartbeat is always written as 0, ignoring the displayed field.
        repeater.setHearbeatTime(new Integer(0));
        repeater.setDownloadPlus( Integer.valueOf(dnLinkGainTxt.getText()) );
        repeater.setUploadPlus( Integer.valueOf(upLinkGainTxt.getText()) );
        repeater.setTransmitFrequence(new Integer(txFrequency.getValue()));
        repeater.setReceiveFrequence(new Integer(rxFrequency.getValue()));
        //add cpe.
        CPE cpe = repeater.getCpe();
        // A loaded record keeps its own CPE object; only a record without one gets a fresh CPE.
        if( cpe == null ){
            cpe = new CPE() ;
            repeater.setCpe(cpe);
        }
        cpe.setUserId(utNameTxt.getText().trim());
        cpe.setType( typeTxt.getSelectType().getID().intValue()  );
        // Stored as a decimal string, the form that setElement parses with Long.valueOf and that
        // checkInfo compares against btsTemp.
        cpe.setHomeBtsId( selectedBTS.getBtsId()+"" );

        return repeater;
    }

    /**
     * Any argument that is not a TConfRpt, null included, takes the blanking branch. That branch
     * leaves repeater, selectedBTS and btsTemp as they were, so reset and getElement(false) still
     * act on the last loaded record.
     */
    public void setElement(IElement ne) {
        if (ne != null && ne instanceof TConfRpt) {
            repeater = (TConfRpt)ne;
            // A loaded record's identifier is locked; the blanking branch unlocks it again.
            this.eidTxt.setEditable(false);
            //基本信息.
            eidTxt.setText( ConvertUtil.eidToString(repeater.getEid(),8)  );
            transPowerTxt.getTextField().setText(FrameCommon.getSafeDisplayValue(repeater.getTransmitPower() ));
            //心跳时间.
            heartbeatTxt.getTextField().setText(FrameCommon.getSafeDisplayValue(repeater.getHearbeatTime()));
            //上行增益、下行增益
            dnLinkGainTxt.setText(FrameCommon.getSafeDisplayValue(repeater .getDownloadPlus()));
            upLinkGainTxt.setText(FrameCommon.getSafeDisplayValue(repeater .getUploadPlus()));
            //cpe info. ut name, type, homebtsid
            CPE cpe = repeater.getCpe() ;

            // Precondition: a loaded record carries a CPE, since its fields are read without a
            // null check.
            utNameTxt.setText( cpe.getUserId() );
            // Selects the type node through setType's depth-first search; if no ID matches, the
            // previous type selection stays.
            setType( cpe.getType(), typeTxt.getRoot());
            //homebtsid
            String homeBtsId = cpe.getHomeBtsId();

            if( homeBtsId != null   ){
                // The id is parsed as a decimal long. A station the model does not know leaves the
                // tree selection unchanged, yet btsTemp still records the id.
                BTS bts = ResourceManagerModel.getInstance().getBTSbyBtsId( Long.valueOf(homeBtsId) );
                if( bts != null ){
                    resourceTree.setSelectElement(bts);
                }
                btsTemp = homeBtsId;
            }
            //频率赋值.
            //接收频率为归属站频率
            txFrequency.setValue(repeater.getTransmitFrequence());
       } else{
           eidTxt.setEditable(true);
           eidTxt.setText("");
           utNameTxt.setText("");

           //基本信息.
           transPowerTxt.getTextField().setText("");
           //心跳时间.
           heartbeatTxt.getTextField().setText("");
           //上行增益、下行增益
           dnLinkGainTxt.setText("");
           upLinkGainTxt.setText("");
           typeTxt.getTypeTree().clearSelection(); //清除选择.
           //set selection null
           resourceTree.getResourceTree().clearSelection();
           //频率赋值
           this.txFrequency.setValue(0);
           this.rxFrequency.setValue(0);

        }
    }

    /**
     * Depth-first, pre-order search below node, without testing node itself. It selects and
     * returns true at the first node whose ResourceType ID equals ID. Example with root → A(1) →
     * B(5) and ID 5: A does not match, so the search goes into A and finds B.
     */
    private boolean setType(long ID, BasicTreeNode node) {
        for (int i = 0; i < node.getChildCount(); i++) {
            BasicTreeNode child = (BasicTreeNode) node.getChildAt(i);
            ResourceType type = (ResourceType)child.getObject() ;
            if (type.getID().longValue() == ID) {
                typeTxt.setSelectNode(child);
                return true;
            } else {
                if( setType(ID,child)) return true;
            }
        }
        return false;
    }

    /**重置功能*/
    public void reset(){
        // With no loaded record, repeater is null and the form blanks. After a failed add,
        // getElement has already filled repeater, so reset shows the values last submitted.
        this.setElement(repeater);
    }

    /**TConfRpt 不允许外部添加&修改*/
    public void setDisplay(){
        // Read-only mode: all inputs are locked, and the six text fields take the label border,
        // colours and font from the look-and-feel defaults so they read as labels.
        eidTxt.setEditable(false);
        utNameTxt.setEditable(false);
        transPowerTxt.getTextField().setEditable(false);
        heartbeatTxt.getTextField().setEditable(false);
        dnLinkGainTxt.setEnabled(false);
        upLinkGainTxt.setEnabled(false);
        typeTxt.getTypeTree().setEnabled(false);
        resourceTree.setEnable(false);
        txFrequency.setEditEnable(false);
        rxFrequency.setEditEnable(false);
        //标签的外观风格（颜色、字体）
        LookAndFeel.installBorder(eidTxt, "Label.border" );
        LookAndFeel.installColorsAndFont(	eidTxt, "Label.backgruond", "Label.foreground",
                                                        "Label.font");
        LookAndFeel.installBorder(utNameTxt, "Label.border" );
        LookAndFeel.installColorsAndFont(	utNameTxt, "Label.backgruond", "Label.foreground",
                                                        "Label.font");
        LookAndFeel.installBorder(transPowerTxt.getTextField(), "Label.border" );
        LookAndFeel.installColorsAndFont(	transPowerTxt.getTextField(), "Label.backgruond", "Label.foreground",
                                                        "Label.font");
        LookAndFeel.installBorder(heartbeatTxt.getTextField(), "Label.border" );
        LookAndFeel.installColorsAndFont(	heartbeatTxt.getTextField(), "Label.backgruond", "Label.foreground",
                                                        "Label.font");
        LookAndFeel.installBorder(dnLinkGainTxt, "Label.border" );
        LookAndFeel.installColorsAndFont(	dnLinkGainTxt, "Label.backgruond", "Label.foreground",
                                                        "Label.font");
        LookAndFeel.installBorder(upLinkGainTxt, "Label.border" );
        LookAndFeel.installColorsAndFont(	upLinkGainTxt, "Label.backgruond", "Label.foreground",
                                                        "Label.font");

    }

    /**获取所选点基站*/
    private BTS getSelectBts(){
        BTS bts = null;
        // Returns null when nothing is selected or the chosen node holds something other than a
        // BTS.
        TreePath path = resourceTree.getResourceTree().getSelectionPath();
        if( path != null ){
             Object o = ( (BasicTreeNode)path.getLastPathComponent() ).getObject();
             if( o instanceof BTS ) bts = (BTS)o;
        }
        return bts;
    }

    /**返回RPT的大小.*/
    public java.awt.Dimension getFrameSize(){
        // Fixed size that EditRPTFrame uses to size its window.
        return new java.awt.Dimension( 730,450 ) ;
    }

    //树选择变更.
    private void  treeSelectionChanged( TreeSelectionEvent e ){
        // On an empty or non-station selection, the previous station is put back in the tree and a
        // prompt is shown; selectedBTS stays as it was.
        BTS bts = getSelectBts();
        if( bts == null ){
            //数据为空.
            resourceTree.setSelectElement(selectedBTS);
            new MessageFrame().setMessage(0, FrameCommon.getProperty("all", "selectne"));
            return ;
        }
        selectedBTS = bts;
        // The station's type is passed to both sliders and to the converter, so all three are set
        // to the same type.
        int type = selectedBTS.getType();
        txFrequency.setBtsType(type);
        rxFrequency.setBtsType(type);
        //初始值
        FreqConvertUtil util = new FreqConvertUtil();
        util.setBtsType(type);
        //上行频率选择接收频点
        try{
            // The station's RF configuration supplies the start frequency index, which is
            // converted into the receive frequency; with no configuration the receive slider keeps
            // its value. A failure here is logged and shown, but the station and the slider types
            // are already updated.
            TConfRfconf conf =
                ConfigDataModel.getInstance().getTConfRfconf(selectedBTS.getId());
            //赋值.
            if( conf != null){
                double v = util.getMidFreqValue(conf.getStartfreqindex().intValue() );
                rxFrequency.setFreqValue(v);
            }
        }catch(Exception exp){
            ClientConst.resourceLogger.info(exp);
            ExceptionHandler.handleException(exp);
        }
    }

    public static void main(String[] args){
        // Shifts in a 1 bit four times, 0 → 1 → 3 → 7 → 15. The result is neither printed nor
        // returned.
        int a = 0;
        for( int i = 0; i< 4; i++ )
             a = (a << 1) + 1 ;

    }
}
