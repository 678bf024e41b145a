/*
 * Dialog that shows the per-BTS outcome of a configuration run. It opens with an indeterminate
 * progress bar. setElements supplies the BTS list, and setResult then swaps in a read-only
 * two-column table. Row i pairs the display value of element i with the parsed status i. Responses
 * passed to update are stored and replayed into the status list before each redraw. setElements
 * must come before setResult, because the table build reads the element count.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.be.platform.RequestResponse;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ResultParser;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.util.swing.ConfirmFrame;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.jms.ObjectMessage;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class ConfigSystemFreqResultFrame extends ConfirmFrame implements Observer{
	public static int T_SYSFREQ = 43;
	public static int T_DATAPKGFILTER = 57;
	private JLabel label;
	private JProgressBar progress;
	private JTable table;
	/**
	 * Static column headers, read once from the "confframe" properties when the class loads.
	 */
	private static String[] title={FrameCommon.getProperty("confframe", "result_bts"),FrameCommon.getProperty("confframe", "result_status")};
	
	private ArrayList resultList;
	private ArrayList transList = new ArrayList();
	private Vector messageList=new Vector();
	/**
	 * Overrides isCellEditable so no result cell can be edited.
	 */
	private DefaultTableModel model=new DefaultTableModel(){
		public boolean isCellEditable(int rowIndex, int mColIndex) {
			return false;
	    }};
	private ArrayList elements;
	
	/**
	 * Removes the inherited cancel button and hides help, leaving the progress panel as content
	 * until the first table build.
	 */
	public ConfigSystemFreqResultFrame(){
		buttonPane.remove(cancelBut);
		helpButton.setVisible(false);
		JPanel panel=new JPanel();
		progress=new JProgressBar();
		panel.setLayout(new FlowLayout());
		label=new JLabel(FrameCommon.getProperty("confframe", "BTSFrequency_configing"));
		panel.add(label);
		progress.setIndeterminate(true);
		panel.add(progress);
		
		panel.setBorder(BorderFactory.createTitledBorder(FrameCommon.getProperty("confframe", "BTSFrequency_confcommon_title")));
		this.setContentPane(panel);
		this.setSize(400,300);
		this.setResizable(true);
	}
	
	/**
	 * The title key is built from the type, e.g. type 43 looks up "r_type_43" with a null default.
	 */
	public void setType(int type){
		this.setTitle(FrameCommon.getNoneNullProperty("confframe", "r_type_"+type, null));
	}
	
	public void setElements(ArrayList list) {
		elements=list;
	}
	
	/**
	 * The list must hold at least as many entries as there are elements; otherwise the exception
	 * is logged and the table keeps its previous contents.
	 */
	public void setResult(ArrayList list){
		this.resultList=list;
		updateTableInfo();
	}
	
	public void displayResultPanel(){
		table=new JTable();
		JScrollPane scrollPanel=new JScrollPane(table);
		scrollPanel.setPreferredSize(new Dimension(390,220));
		table.setModel(model);
		this.setContentPane(scrollPanel);
	}
	
	/**
	 * The first call builds the table and replaces the progress panel; later calls reuse it.
	 */
	private synchronized void updateTableInfo(){
		if(table==null)
			displayResultPanel();
		try {
			// Locks the result list so the replay and the row build see one consistent state when
			// another thread holds the same lock.
			synchronized(resultList) {
				updateResultList();
				// All rows are rebuilt from scratch on every call, so the table always mirrors the
				// full list.
				Object[][] obj=new Object[elements.size()][];
				for(int i=0;i<elements.size();i++){
					obj[i]=new Object[2];
					int result = ((Integer)(resultList.get(i))).intValue();
					BTS bts = (BTS)(elements.get(i));
					obj[i][0]=bts.getDisplayValue();
					obj[i][1]=ResultParser.parseResult(result);
				}
				this.model.setDataVector(obj, title);
				model.fireTableDataChanged();
				dataPane.updateUI(); 
			}
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
		}
		
	}

	
	private void updateResultList(){
		if(resultList==null) return;
		for(int i=0;messageList.size()>i;i++){
			RequestResponse msg=(RequestResponse)messageList.get(i);
			Integer tid=new Integer(msg.getTransid());
			// transList holds no transaction id in this class, since the results come final
			// through setResult, so a stored response matches no row and is skipped.
			if(transList.contains(tid)){
				int index=transList.indexOf(tid);
				int result=msg.getRspResult();
				// A successful rspResult of 1 is replaced by a non-zero BTS error code, as in the
				// listener class.
				if(result==1){
					int error_code=msg.getBtsErrorCode();
					if(error_code!=0)
						result=error_code;
				}
				resultList.set(index,new Integer(result));
			}
		}
	}
	

	/**
	 * Each RequestResponse is kept and triggers a full redraw; other message types are ignored.
	 */
	public void update(Observable o, Object arg) {
		try {
			if(arg instanceof ObjectMessage){
				ObjectMessage smsg=(ObjectMessage)arg;
				if(smsg.getObject() instanceof RequestResponse){
					messageList.add((RequestResponse)smsg.getObject());
					this.updateTableInfo();
				}
			}
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
		}
	}	
}
