/*
 * Sets or clears an MBMS support flag on one or more selected BTSs. setInitInfo collects the ids
 * in objList and loads the MBMS, airlink and remote-BTS settings, either for the single id or for
 * a default id. setConf then shows the loaded state in the selector and the title. When support is
 * being switched on, checkInfo rejects the change if the downlink timeslot is forbidden or already
 * used by a listed channel, or if a remote-BTS conflict exists. It also asks for confirmation
 * whenever the flag changes. The processor runs config, which builds the object through getConf,
 * sends it for each id and notifies observers.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfMBMSBts;
import com.pelromex.mcwill.ems.dbEntity.TConfRemoteBts;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkBch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkBchN1;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarchN1;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrchN1;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.guiclient.platform.EMSApplet;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.ConfirmMessageDlg;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class MBMSBTSConfFrame extends ConfigFrame {
	private static final long serialVersionUID = 2199548684971354393L;
	/**
	 * This is the two-choice selector: "not supported" is its first option and "supported" its
	 * second.
	 */
	private EnableSelectPanel flagSupport;
	/**
	 * Holds the last loaded setting. getConf copies its timestamp, checkInfo compares against it,
	 * and resetButtonAction restores it.
	 */
	private TConfMBMSBts conf;
	private TConfRemoteBts confRemoteBts;
	private TConfAirlink airConf;
	/**
	 * Holds the ids of objList in the same order. A size of 1 picks the single-BTS path, and a
	 * larger size picks the batch path.
	 */
	private ArrayList idList;
	/**
	 * Holds the result code of the last single-BTS send, and stays -2 until config runs on that
	 * path.
	 */
	private int resultFlag = -2;
	
	public MBMSBTSConfFrame() {
		super();
		super.setHelpFileName("config" + File.separator + "MBMSBTS.html");
		this.setSize(400, 150);
	}

	/**
	 * checkInfo relies on airConf and confRemoteBts having been loaded by setInitInfo. The slot
	 * checks run only when the selector is set to enable support.
	 */
	public boolean checkInfo() {
		if (flagSupport.isSelectEnable()) 
		{
			// An airlink sequence id of 15 blocks enabling support.
			if(airConf.getSequenceid()==15)
			{
				new MessageFrame().setMessage(0,FrameCommon.getProperty("checkmessage", "mbmsBts_seqid"));
				return false;
			}
			
			int tsIndex = airConf.getDownlinktsnumber() - 1; // 0-------4	
			
			// 检测禁止使用时隙
			char[] forbidentch = airConf.getForbidenTch().toCharArray();
			// forbidenTch is read as five 4-character hex groups, one per TRX, so the string needs
			// at least 20 hex characters or the substring or parse throws. For example, group
			// "0004" parses to 4 (binary 100), and with tsIndex 2, (4 >> 2) & 1 = 1, so that slot
			// is forbidden.
			for (int i = 0; i < 5; i++) {// 5个TRX
				int t = Integer.parseInt(new String(forbidentch, i * 4, 4), 16);
				if (((t >> tsIndex) & 1) == 1) { // 检测到禁止使用的时隙
					new MessageFrame().setMessage(0,
							FrameCommon.getProperty("checkmessage",
									"mbmsBts_ts_forbidden"));
					return false;
				}
			}
			
			// This loop and the ones after it reject the change if any BCH, RRCH or RARCH entry,
			// or their N1 counterparts, uses the same timeslot index. All of them show the same
			// mbmsBts_cts message.
			for(int i=0; i<airConf.lstTConfSubAirlinkBch.size(); i++){
				if(((TConfSubAirlinkBch)airConf.lstTConfSubAirlinkBch.get(i)).getBchtsindex() == tsIndex){
					new MessageFrame().setMessage(0,FrameCommon.getProperty("checkmessage", "mbmsBts_cts"));
					return false;
				}
			}
			
			for(int i=0; i<airConf.lstTConfSubAirlinkRrch.size(); i++){
				if(((TConfSubAirlinkRrch)airConf.lstTConfSubAirlinkRrch.get(i)).getRrchtsindex() == tsIndex){
					new MessageFrame().setMessage(0,FrameCommon.getProperty("checkmessage", "mbmsBts_cts"));
					return false;
				}
			}
			
			for(int i=0; i<airConf.lstTConfSubAirlinkRarch.size(); i++){
				if(((TConfSubAirlinkRarch)airConf.lstTConfSubAirlinkRarch.get(i)).getRarchtsindex() == tsIndex){
					new MessageFrame().setMessage(0,FrameCommon.getProperty("checkmessage", "mbmsBts_cts"));
					return false;
				}
			}
			
			for(int i=0; i<airConf.lstTConfSubAirlinkBchN1.size(); i++){
				if(((TConfSubAirlinkBchN1)airConf.lstTConfSubAirlinkBchN1.get(i)).getBchtsindex() == tsIndex){
					new MessageFrame().setMessage(0,FrameCommon.getProperty("checkmessage", "mbmsBts_cts"));
					return false;
				}
			}
			
			for(int i=0; i<airConf.lstTConfSubAirlinkRrchN1.size(); i++){
				if(((TConfSubAirlinkRrchN1)airConf.lstTConfSubAirlinkRrchN1.get(i)).getRrchtsindex() == tsIndex){
					new MessageFrame().setMessage(0,FrameCommon.getProperty("checkmessage", "mbmsBts_cts"));
					return false;
				}
			}
			
			for(int i=0; i<airConf.lstTConfSubAirlinkRarchN1.size(); i++){
				if(((TConfSubAirlinkRarchN1)airConf.lstTConfSubAirlinkRarchN1.get(i)).getRarchtsindex() == tsIndex){
					new MessageFrame().setMessage(0,FrameCommon.getProperty("checkmessage", "mbmsBts_cts"));
					return false;
				}
			}
			
			// The small-packet FACH and RPCH lists, including the N1 ones, are generic, so no cast
			// is needed. They are compared through getScgindex against the same timeslot index.
			for(int i=0; i<airConf.TConfSmallPkgChFachs.size(); i++){
				if(airConf.TConfSmallPkgChFachs.get(i).getScgindex() == tsIndex){
					new MessageFrame().setMessage(0,FrameCommon.getProperty("checkmessage", "mbmsBts_cts"));
					return false;
				}
			}
			
			for(int i=0; i<airConf.TConfSmallPkgChRpchs.size(); i++){
				if(airConf.TConfSmallPkgChRpchs.get(i).getScgindex() == tsIndex){
					new MessageFrame().setMessage(0,FrameCommon.getProperty("checkmessage", "mbmsBts_cts"));
					return false;
				}
			}
			
			//N+1扩容小区信息
			for(int i=0; i<airConf.TConfSmallPkgChFachN1s.size(); i++){
				if(airConf.TConfSmallPkgChFachN1s.get(i).getScgindex() == tsIndex){
					new MessageFrame().setMessage(0,FrameCommon.getProperty("checkmessage", "mbmsBts_cts"));
					return false;
				}
			}
			for(int i=0; i<airConf.TConfSmallPkgChRpchN1s.size(); i++){
				if(airConf.TConfSmallPkgChRpchN1s.get(i).getScgindex() == tsIndex){
					new MessageFrame().setMessage(0,FrameCommon.getProperty("checkmessage", "mbmsBts_cts"));
					return false;
				}
			}
			
			// A remote-BTS setting with flag 1 conflicts with MBMS support, so the change is
			// refused.
			if(confRemoteBts.getFlag() == 1){
				new MessageFrame().setMessage(0, FrameCommon.getProperty("confframe", "MBMSBTS_conflictWithRemoteBTS"));
				return false;
			}
		}
		
		// The ! binds only to the left operand, so this reads (!a) == b and is true exactly when
		// the flag built from the screen differs from the loaded one. This check runs for both
		// enabling and disabling.
		if (!getConf().isMBMSBTS() == conf.isMBMSBTS()){
			// If the user declines the confirmation, nothing is sent.
			if (!(new ConfirmMessageDlg(EMSApplet.getInstance().getMainFrame(),
					FrameCommon.getProperty("all", "warning")).requestResult(FrameCommon
					.getProperty("checkmessage", "mbms_bts"))))
				return false;
		}
		return true;
	}

	/**
	 * The selector must exist before layoutPane adds it to the panel, so the order of these two
	 * calls matters.
	 */
	public void initDataEditPanel() {
		initComponent();
		layoutPane();
	}

	private void initComponent() {
		flagSupport =  new EnableSelectPanel(FrameCommon.getProperty("confframe", "MBMSBTS_notSupport"),
                FrameCommon.getProperty("confframe", "MBMSBTS_support"),0);
	}

	private void layoutPane() {
		GridBagLayout lout = new GridBagLayout();
		GridBagConstraints cs = new GridBagConstraints();
		dataEditPanel.setLayout(lout);
		dataEditPanel.setBorder(new TitledBorder(LineBorder
				.createGrayLineBorder(), FrameCommon.getProperty("confframe", "MBMSBTS_info_title")));

		int x = 0;
		int y = 0;
		int span = 1;
		cs.fill = GridBagConstraints.HORIZONTAL;
		cs.weightx = 0;
		cs.insets.top = 3;
		cs.insets.left = 10;
		cs.insets.bottom = 3;

		span = 1;
		// A single row holds the label in column 0 and the selector in column 1 with span 3.
		JLabel lable = new JLabel(FrameCommon.getProperty("confframe", "MBMSBTS_lable"));
		GridBagAdd.add(dataEditPanel, lable, x, y, span, cs);
		span = 3;
		GridBagAdd.add(dataEditPanel, this.flagSupport, x + 1, y, span, cs);		
	}

	public void initializeContol() {

	}


	/**
	 * Reset re-applies the loaded setting, which discards any change in the selector.
	 */
	public void resetButtonAction() {
		setConf(conf);
	}

	public void setInitInfo() {
		idList = new ArrayList();
		// With a null objList, idList stays empty, nothing is loaded and setConf is not called.
		if (objList == null) {
			return;
		}
		for (int i = 0; i < objList.size(); i++) {
			IElement element = (IElement) objList.get(i);
			idList.add(element.getId());
		}
		
		try {
			// For a single BTS its own id is used. For several, one default id from ConfConst
			// supplies all three settings, and the remote-BTS setting then comes from
			// getRemoteBtsFromBtsConf instead. Both paths cast the ids to Long.
			if (idList.size() == 1) {
				conf = ConfigDataModel.getInstance()
						.getMBMSBtsConf((Long) (idList.get(0)));
				airConf = ConfigDataModel.getInstance().getAirlinkConf((Long) (idList.get(0)));
				confRemoteBts = ConfigDataModel.getInstance().getRemoteBtsConf((Long) (idList.get(0)));
			} else {
				int defaultID = ConfConst.getInstance().getDefaultID(objList);
				conf = ConfigDataModel.getInstance().getMBMSBtsConf(
						new Long(defaultID));
				airConf = ConfigDataModel.getInstance().getAirlinkConf(new Long(defaultID));
				confRemoteBts = ConfigDataModel.getInstance().getRemoteBtsFromBtsConf(new Long(defaultID));
			}
		} catch (Exception e) {
			// After a load failure the error is reported, but setConf below still runs with
			// whatever conf now holds.
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}
		setConf(conf);
	}

	public void setProcessor() {
		 // The runnable sends through config and then marks itself changed and notifies its
		 // observers.
		 processor = new ConfRunnable()
	        {
	            public void run()
	            {
	            	MBMSBTSConfFrame.this.config();
	                setChanged();
	                notifyObservers();
	            }
	        };
	}

	/**
	 * The frame closes after a single-BTS send, but after a batch send it stays open.
	 */
	public void update(Observable o, Object obj) {
		if (objList.size() == 1) {
			this.dispose();
		}
	}
	
	/**
	 * A new object is built on every call. With conf loaded, it carries conf's timestamp, a flag
	 * of 1 or 0 from the selector, and config status 0. With conf null, it is returned with none
	 * of these set.
	 */
	public TConfMBMSBts getConf() {
		TConfMBMSBts telebts = new TConfMBMSBts();
		try {
			if (conf != null) {
				telebts.setTimestamp(conf.getTimestamp());
				telebts.setFlag(flagSupport.isSelectEnable()?1:0);
				telebts.setConfigstatus(0);
			}
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
		}
		return telebts;
	}


	public void setConf(Object o) {
		conf = (TConfMBMSBts) o;
		if (conf != null) {
			// The display name always comes from the first selected element, even when several are
			// selected.
			NetElement nelement = (NetElement) objList.get(0);
			// The title key is "MBMSBTS_title_" plus the config status, so status 2 gives key
			// MBMSBTS_title_2. The second argument is the MBMSBTS_title_0 text followed by "_" and
			// the status.
			setTitle(FrameCommon
					.getNoneNullProperty("confframe", "MBMSBTS_title_"
							+ conf.getConfigstatus(), FrameCommon.getProperty(
							"confframe", "MBMSBTS_title_0")+ "_"+conf.getConfigstatus())
					.replaceAll("\\[bts\\]", nelement.getDisplayValue()));
		} else if(idList.size() > 1){
			// A null conf with several BTSs selected gives the generic title. A null conf with one
			// BTS leaves the title unchanged.
			setTitle(FrameCommon.getProperty("confframe", "MBMSBTS_title_-1"));
		}

		if (conf != null) {
			// Only flag 1 selects "supported". Any other flag, or a null conf, selects "not
			// supported".
			if (conf.getFlag() == 1) {
				this.flagSupport.setSelectEnable(true);
			} else {
				this.flagSupport.setSelectEnable(false);
			}
		} else{
			this.flagSupport.setSelectEnable(false);
		}
	}
	
	private void config() {
		// Buttons and the selector stay disabled while sending. The re-enable at the end runs
		// after the catch, so it also happens after a failure.
		setEditEnable(false);
		TConfMBMSBts telebts = getConf();
		if (telebts == null)
			return;
		try {
			if (idList.size() == 1) {
				// The result of a single send is kept in resultFlag and shown together with the
				// BTS it belongs to.
				telebts.setId((Long) idList.get(0));
				resultFlag = ConfigDataModel.getInstance().syncconfMBMSBTSdata(telebts, null);
				showSyncconfigResultFrame(ConfigResultFrame.T_MBMSBTS,resultFlag,(BTS)objList.get(0));
			} else {
				// Each selected BTS is sent in turn, and the results are shown together.
				ArrayList resultList = new ArrayList();
				// One object is reused and only its id changes, so every BTS gets the same flag
				// and the timestamp of the default BTS. The results are added in idList order,
				// which matches objList.
				for (int i = 0; i < idList.size(); i++) {
					telebts.setId((Long) idList.get(i));
					resultList.add(new Integer(ConfigDataModel.getInstance().syncconfMBMSBTSdata(telebts, null)));
				}
				// The result frame pairs objList with the result list by position before
				// actionEvent displays it.
				ConfigResultFrame resultFrame = new ConfigResultFrame();
				resultFrame.setType(ConfigResultFrame.T_MBMSBTS);
				resultFrame.setElements(objList);
				resultFrame.setResult(resultList);
				resultFrame.actionEvent();
			}
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}
		setEditEnable(true);
	}
	
	public void setEditEnable(boolean bvalue)
    {
        // Both the frame's buttons and the selector's ability to change follow the same flag.
        super.setButtonEnable(bvalue);
        flagSupport.setEnableChangeSelect(bvalue);
    }
}
