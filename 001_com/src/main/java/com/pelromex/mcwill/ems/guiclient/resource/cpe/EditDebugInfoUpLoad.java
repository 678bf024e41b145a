/*
 * Views and sets a terminal's debug-information upload: an on/off switch, an upload duration in
 * hours and minutes, and the time it was last set. The constructor takes the EID and BTS id from
 * the object passed in, and setInitInfo loads the stored record and shows it through setConf. OK
 * runs checkInfo, then config, which builds a record with getConf and sends it with
 * ConfUTDeubgInfoUpLoad. debugStatusChanged keeps both spinners enabled only while the switch is
 * on.
 */
package com.pelromex.mcwill.ems.guiclient.resource.cpe;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.dbEntity.TConfUtDebugUpload;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.guiclient.confman.EnableSelectPanel;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * 配置终端调试信息上报
 *
 */
public class EditDebugInfoUpLoad extends ConfigFrame {

	/**
	 * Last loaded record, or null when none exists; Reset shows it again.
	 */
	private TConfUtDebugUpload conf;
    private Object cpe;
    private long eid, btsId;
	private JTextField cpeEID;	
	private EnableSelectPanel debugInfoPanel;
	private JSpinner timeHour;
	private JSpinner timeMin;
	private JTextField timeCfgFiled;

    public EditDebugInfoUpLoad(Object cpe) {
		super();
		
	    this.cpe = cpe;
	    // Any object that is not a CPE is cast to TConfCpe, so another type throws
	    // ClassCastException.
	    if(this.cpe instanceof CPE) {
	    	this.eid = ((CPE)this.cpe).getEid();
			this.btsId = ((CPE)this.cpe).getBtsId();
	    } else {
	    	this.eid = ((TConfCpe)this.cpe).getEid();
			this.btsId = ((TConfCpe)this.cpe).getBtsId();
	    }
	    
		this.setHelpFileName("resource" + File.separator + "setcpedebugreport.html");//设置CPE检测上报文档
		this.setTitle(FrameCommon.getProperty("addcpeframe", "setDebugInfoUpLoad"));
        this.setSize(450, 210);
        
        setInitInfo();
    }

    private void initComponent(){
    	cpeEID = new JTextField();
        cpeEID.setEditable(false);
        
        debugInfoPanel = new EnableSelectPanel( 
				FrameCommon.getProperty("addcpeframe", "permit_1"),
				FrameCommon.getProperty("addcpeframe", "permit_0"),0);
        debugInfoPanel.addActionListner( new ActionListener() {
        	public void actionPerformed(ActionEvent e) {
				debugStatusChanged();
        	}
        });
        // Hours range from 0 to 24 and minutes from 0 to 60, which allows totals above one day;
        // checkInfo rejects those.
        timeHour = new JSpinner( new SpinnerNumberModel(0, 0, 24, 1));
		timeMin = new JSpinner( new SpinnerNumberModel(0, 0, 60, 1));
        timeCfgFiled = new JTextField();
		timeCfgFiled.setEditable(false);
    }
    
    private void layoutPanel(){
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints cons = new GridBagConstraints();
		dataEditPanel.setLayout(layout);      
		dataEditPanel.setBorder( new TitledBorder(LineBorder.createGrayLineBorder(),
											FrameCommon.getProperty("addcpeframe", "DebugInfoUpLoad")));

		int row = 0;
		cons.fill = GridBagConstraints.HORIZONTAL;
		cons.weightx = 0.0;
		cons.insets.top = 3;
		cons.insets.left = 10;
		cons.insets.bottom = 3;

		JLabel label = new JLabel(FrameCommon.getProperty("resourcemanagerframe", "table.uteid"));
		GridBagAdd.add(dataEditPanel, label, 0, row, 1, cons);
		cons.gridwidth = 4;
		GridBagAdd.add(dataEditPanel, cpeEID, 1, row, 3, cons);
		
		//接口检测上报开关
		label = new JLabel(FrameCommon.getProperty("addcpeframe", "DebugInfoUpLoadSwitch"));
		GridBagAdd.add(dataEditPanel, label, 0, ++row, 1, cons);
		cons.gridwidth = 4;
		GridBagAdd.add(dataEditPanel, debugInfoPanel, 1, row, 3, cons);

		//上报时间长度
		label = new JLabel( FrameCommon.getProperty("addcpeframe", "totaltime"));
		cons.gridwidth = 1;
		GridBagAdd.add( dataEditPanel, label, 0, ++row, 1, cons);
		
		GridBagAdd.add( dataEditPanel, timeHour, 1, row, 1, cons);
		label = new JLabel( FrameCommon.getProperty("all", "hour"));
		GridBagAdd.add(dataEditPanel, label, 2, row, 1, cons);
    
		GridBagAdd.add(dataEditPanel, timeMin, 3, row, 1, cons);
		label = new JLabel( FrameCommon.getProperty("all", "minute"));
		GridBagAdd.add(dataEditPanel, label, 4, row, 1, cons);
    
		//上次设置时间
		label = new JLabel( FrameCommon.getProperty("addcpeframe", "lastcfgtime"));
		GridBagAdd.add( dataEditPanel, label, 0, ++row, 1, cons);
		cons.gridwidth = 4;
		GridBagAdd.add( dataEditPanel, timeCfgFiled, 1, row, 3, cons);
    	
    }
    
    public void initDataEditPanel() {
        initComponent();
        layoutPanel();
    }
    
    private void debugStatusChanged() {
		// Called after every setConf as well as on switch changes, so the spinners' enabled state
		// always matches the switch.
		timeHour.setEnabled( debugInfoPanel.isSelectEnable());
		timeMin.setEnabled( debugInfoPanel.isSelectEnable());
	}

	public void setInitInfo() {
        try {
        	cpeEID.setText(ConvertUtil.eidToString(this.eid, 8));
        	TConfUtDebugUpload obj = ConfigDataModel.getInstance().getUTDeubgInfoUpLoadConf(new Long(this.eid) , new Long(this.btsId));
            this.setConf(obj);
        } catch (Exception e) {
            ClientConst.resourceLogger.info(e);
            ExceptionHandler.handleException(e);
        }
    }
    
    /**
     * 显示上报配置数据
     * @param conf 上报配置
     */
    public void setConf( TConfUtDebugUpload conf){
        this.conf = conf;
        // With no record the switch is turned off, the last-set time is cleared and the title gets
        // the utconfigstatus_0 text.
        if (this.conf == null) {
			debugInfoPanel.setSelectEnable( false);
			timeCfgFiled.setText("");
			debugStatusChanged();
			this.setTitle(FrameCommon.getProperty("addcpeframe", "setDebugInfoUpLoad") + " - " + FrameCommon.getProperty("confframe", "utconfigstatus_0"));
			return;
		}

		debugInfoPanel.setSelectEnable(this.conf.getSwitchFlag().intValue() == 1);

		//总秒数
		long totalSeconds = this.conf.getTimeLength();
		//天秒数
		long daySecond = (int) ((totalSeconds - 1) / (24 * 60 * 60)) * 60 * 60 * 24;
		//小时
		int tempI = (int) ((totalSeconds - daySecond) / 3600);
		//小时秒数
		long hourSecond = daySecond + 60 * 60 *tempI;
		//小时数
		((SpinnerNumberModel)timeHour.getModel()).setValue(new Integer(tempI));
		
		//分钟数
		tempI = (int)((totalSeconds - hourSecond) / 60);
		//分钟秒数
		long minSecond = hourSecond + 60 * tempI;
		//分钟
		((SpinnerNumberModel)timeMin.getModel()).setValue(new Integer(tempI));
		//秒,最大59
		tempI = (int)(totalSeconds - minSecond);
    	// The stored milliseconds are formatted as yyyyMMddHHmmss, then toTimeString inserts the
    	// separators.
    	timeCfgFiled.setText( toTimeString(
    								DateTimeUtil.getDateFromTimeMill("yyyyMMddHHmmss", this.conf.getLastCfgTime())));

		debugStatusChanged();
    }
    
    /**
     * 从界面获取上报配置
     */
    public TConfUtDebugUpload getConf() {
    	TConfUtDebugUpload cfg = new TConfUtDebugUpload();
    	cfg.setEid( new Long(this.eid));
    	cfg.setBtsId( new Long(this.btsId));
		// The switch is stored as 1 for on and 0 for off, the same coding that setConf reads back.
		cfg.setSwitchFlag( debugInfoPanel.isSelectEnable() ? new Integer(1): new Integer(0));

		long l = 0;
		// When the switch is off the duration is sent as 0. When it is on, 2 hours and 15 minutes
		// gives 2*3600 + 15*60 = 8100 seconds.
		if( debugInfoPanel.isSelectEnable()) {
			//上报时间长度
			l = ((SpinnerNumberModel)timeHour.getModel()).getNumber().intValue() * 60 * 60
						+ ((SpinnerNumberModel)timeMin.getModel()).getNumber().intValue() * 60;
		}
    	cfg.setTimeLength( new Long(l));
    	// The last-set time is the current clock at the moment the record is built, not the value
    	// loaded.
    	cfg.setLastCfgTime(new Long(System.currentTimeMillis()));//上次配置时间
    	
    	return cfg;
    }
    
    public boolean checkInfo() {
		if( debugInfoPanel.isSelectEnable()) {
			//上报时间长度
			long s = ((SpinnerNumberModel)timeHour.getModel()).getNumber().intValue() * 60 * 60
						+ ((SpinnerNumberModel)timeMin.getModel()).getNumber().intValue() * 60;
			// The duration must be between 1 minute and 24 hours inclusive: 0h 0m (0 s) and 24h 1m
			// (86460 s) are both rejected. The check is skipped when the switch is off.
			if( s < (1 * 60) || s > ( 24 * 60 * 60) ) {
				//上报的总时长不能为0.
				new MessageFrame().setMessage(0, 
								 FrameCommon.getProperty("addcpeframe", "totaltimecantbezero"));
				return false;
			}

		}
        return true;
    }
    
    public void config() {
    	TConfUtDebugUpload conf = this.getConf();
    	try{
    		int ret = ConfigDataModel.getInstance().ConfUTDeubgInfoUpLoad(conf);
    		
            String msg = FrameCommon.getNoneNullProperty(
            					"confframe", "result_" + ret, 
            					FrameCommon.getProperty("confframe", "result_unknown") + ret);
    		new MessageFrame().setMessage(2, 
                    FrameCommon.getProperty("addcpeframe", "setDebugInfoUpLoad") + ":" + msg);
    		// The dialog closes only if the call returns; on an exception it stays open.
    		this.dispose();
    	}catch(Exception e){
    	    ClientConst.resourceLogger.info(e);
    	    ExceptionHandler.handleException(e);
    	}
    	
    }

    public void okButtonAction() {	
    	if (checkInfo()) {
            config();
        }
        
    }

    public void resetButtonAction() {
        this.setConf( conf);
    }

	public void setProcessor() {
	}

	public void initializeContol() {
	}

	public void update(Observable o, Object arg) {
	}
	
    /**
     * Splits the digits into groups of 4, 2, 2, 2 and 2 characters plus the rest, joined by "-",
     * "-", " ", ":" and ":". Text shorter than 12 characters throws
     * StringIndexOutOfBoundsException.
     */
    private String toTimeString( String s) {
    	StringBuffer buf = new StringBuffer();
    	buf.append( s.substring( 0, 4));
    	buf.append( "-");
    	buf.append( s.substring( 4, 6));
    	buf.append( "-");
    	buf.append( s.substring( 6, 8));
    	buf.append( " ");
    	buf.append( s.substring( 8, 10));
    	buf.append( ":");
    	buf.append( s.substring( 10, 12));
    	buf.append( ":");
    	buf.append( s.substring( 12));
    	return buf.toString();
    }
	
}
