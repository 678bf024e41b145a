/*
 * Window that shows, for each selected element, the outcome or progress of a version download or
 * upgrade, keyed by transaction id. The caller first passes the elements with setElement, which
 * builds the two-column table, then either transaction ids through setTrans or ready results
 * through setResult. JMS messages from the "ConfigGroup" receiver arrive through update and are
 * queued in messageList. Each updateProgress pass matches queued responses and notifications to
 * transList positions, writes their parsed result or progress into resultList, and rebuilds the
 * table rows. dispose stops the observation.
 */
package com.pelromex.mcwill.ems.guiclient.versionman;

import com.pelromex.mcwill.ems.be.platform.RequestResponse;
import com.pelromex.mcwill.ems.be.platform.SoftwareNotification;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.JMSReceiverFactory;
import com.pelromex.mcwill.ems.client.versionman.VersionResultParser;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.cpe.ZModel;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.swing.ConfirmFrame;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.jms.ObjectMessage;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

public class VersionUpdateProgressFrame extends ConfirmFrame implements Observer{
	/**
	 * Operation codes; the constructor appends the chosen code to the resource keys for the title,
	 * and initContent does the same for the first column header.
	 */
	public static final int BTS_UPGRADE = 0;
	public static final int BTS_DOWNLOAD_VERSION = 1;
	public static final int UT_UPGRADE = 2;
	public static final int UT_DOWNLOAD_VERSION = 3;
	public static final int BTE_BROADCAST = 4;
   public static final  int Z_DOWNLOAD = 5;
   public static final int Z_UPGRADE  = 6;
   public static final int BOOTLOADER_UPGRADE  = 7;
   public static final int RPT_DOWNLOAD_VERSION  = 8;
   public static final int RPT_CPE_UPGRADE  = 9;
   public static final int RPT_DSP_UPGRADE  = 10;
   public static final int RPT_BOOTLOADER_UPGRADE  = 11;
   
	private JTable table;
	private int type;
	/**
	 * Rows of the table, parallel to transList and resultList: index i in each list refers to the
	 * same element.
	 */
	private ArrayList objList;
	private ArrayList resultList;
	private ArrayList transList;
    /**
     * Received RequestResponse and SoftwareNotification objects not yet matched to a transaction;
     * unmatched ones stay queued for later passes.
     */
    private Vector<Object> messageList = new Vector<Object>();
    
    public VersionUpdateProgressFrame(int type){
    	super();
    	resultList = new ArrayList();
    	 // Only the confirm button stays; cancel and help are removed from the inherited button
    	 // bar.
    	 buttonPane.remove(cancelBut);
		 buttonPane.remove(helpButton);
		    this.type = type;
		    startTopic();
	    	this.setSize(400,300);
	    	setTitle(FrameCommon.getNoneNullProperty("systemversionframe","resulttitle_"+type,null));
    }
    

private void startTopic(){
		// Failure to find the receiver is only logged, and the window then gets no live updates.
		try{
			JMSReceiverFactory factory = (JMSReceiverFactory)ServiceMan.getInstance().
							getServiceInstance("JMSReceiverFactory");
			
			factory.getJMSReceiver("ConfigGroup").addObserver(this);
		}catch(Exception e){
			ClientConst.sysLogger.info(e);
		}
	}
	

			
	private void initContent(){
		table = new JTable();
		String[] names={FrameCommon.getNoneNullProperty("systemversionframe","objid_"+type,null),
				FrameCommon.getProperty("systemversionframe","progress")};
		DefaultTableModel model = new DefaultTableModel(){
					public boolean isCellEditable(int row,int col){	
							return false;
					}
		};
	  model.setDataVector(new Object[][]{},names);
		table.setModel(model);
		JScrollPane pane = new JScrollPane(table);
			TitledBorder border = new TitledBorder
						(LineBorder.createGrayLineBorder(),
						FrameCommon.getProperty("systemversionframe","resultborder"));
		pane.setBorder(border);
		// Column 1 holds each row's result object and is drawn by ProgressCellRender.
		table.getColumnModel().getColumn(1).setCellRenderer(new ProgressCellRender());
		JScrollPane scrollPane = new JScrollPane(table);
		     setContentPane(scrollPane);  
    }
		
		public void setElement(ArrayList list){
		    this.objList = list;
		    initContent();
		}
		
		
		private void updateProgress(){
			// table exists only after setElement, so setElement must come before setTrans,
			// setResult or any message; objList must be at least as long as resultList because
			// rows are indexed by result position.
			if(resultList == null){ 
                                return;
			}
			// Serialises passes that lock the same resultList instance, since both update and the
			// setters can start one.
			synchronized(resultList){
			        updateResultList(); 
  				DefaultTableModel model = (DefaultTableModel)table.getModel();
				Vector vector = model.getDataVector();
				// The data vector is cleared in place and refilled, then a single
				// fireTableDataChanged makes the table redraw.
				vector.removeAllElements();
				for(int i =0;i<resultList.size();i++){
					Vector v = new Vector();
					Object obj = objList.get(i);
					if(obj instanceof IElement)
					    v.add(((IElement)objList.get(i)).getDisplayValue());
					else if(obj instanceof Object[]){
						// For an Object[] element, the second item is taken as a Long id and
						// formatted with width 8.
						v.add(ConvertUtil.eidToString(((Long)((Object[])obj)[1]).longValue(), 8));
					}else if(obj instanceof ZModel){
						v.add(FrameCommon.getSafeDisplayValue(((ZModel)objList.get(i)).getUID()));
					}else if (obj instanceof TConfCpe) {
						v.add(ConvertUtil.eidToString(((TConfCpe)obj).getEid(), 8));
					}
					v.add(resultList.get(i));	
					vector.add(v);
				}
				model.fireTableDataChanged();
			}
		}
		
		
		public void setTrans(ArrayList list){
		  this.transList = list;
		  resultList = new ArrayList();
		  // A non-negative id starts its row at 0; a negative id is turned into a result code at
		  // once. Example: -2500 gives -2500+2000 = -500, which stays negative; -100 gives 1900,
		  // so the code used is 100.
		  for(int i = 0;i<list.size();i++){
		  	int transid = ((Integer)list.get(i)).intValue();
		  	int result = 0;
		  	if(transid < 0){
		  		if(transid - (-2000) < 0)
		  			result = transid-(-2000);
		  		else
		  			result = -transid;
		  		resultList.add(VersionResultParser.parseRspResult(result));
		  	}
		  	else
		  		resultList.add(new Integer(0));
		  }
		  updateProgress();
		}

		
  private void updateResultList(){
  	  if(resultList==null)
  	    return;
  	  // Scans the queue and drops every message whose transaction is in transList; the i-- after
  	  // each removal keeps the shifted next element from being skipped.
  	  for(int i = 0;messageList.size()>i;i++){
  	  	Object obj = messageList.get(i);
  	  	if(obj instanceof RequestResponse){
  	  		RequestResponse response = (RequestResponse)obj;
  	  		int transid = response.getTransid();
  	  		Integer transidInt = new Integer(transid);
  	  		if(transList.contains(transidInt)){
  	  			int index = transList.indexOf(transidInt);
  	  			int result = response.getRspResult();
  	  			if(result==1){
  	  				//如果是1,表示当前操作成功,但显示BTS返回的DSP错误等主要错误信息
					int errcode = response.getBtsErrorCode();
					if(errcode!=0){
  	  					result = errcode;
					}
  	  			}
  	  			resultList.set(index,VersionResultParser.parseRspResult(result));
  	  			messageList.remove(i);
  	  			i--;
  	  		}
  	  	}else if(obj instanceof SoftwareNotification){
  	  		SoftwareNotification notification = (SoftwareNotification)messageList.get(i);
  	  		Integer transidInt = new Integer(notification.getTransactionid());
  	  		if(transList.contains(transidInt)){
  	  			int index = transList.indexOf(transidInt);
  	  			int type = notification.getNotiType();
  	  			if(type==4||type==1||type==0||type==3 || type == 7 || type == 8){
  	  				//结果类型的Notification
  	  				int result = notification.getResult();
  	  				resultList.set(index,VersionResultParser.parseNotiResult(result));
  	  			}else {
  	  				//进度类型的Notification，只在进度比之前记录的值大时才更新
  	  				Object result = resultList.get(index);
  	  				// A row whose value is not an Integer keeps it; only a null row or a smaller
  	  				// Integer is overwritten.
  	  				if(result!=null){
  	  					if(result instanceof Integer){
  	  						if((Integer)result<notification.getProgress()){
  	  							resultList.set(index, new Integer(notification.getProgress()));
  	  						}
  	  					}
  	  				}else{
  	  					resultList.set(index, new Integer(notification.getProgress()));
  	  				}
  	  			}

  	  			messageList.remove(i);
  	  			i--;
  	  		}
  	  	}
  	  }
  }
  
  
    public void update(Observable o,Object arg){
   	 try{
   	 	// Only ObjectMessage payloads of the two known types are queued; anything else is ignored,
   	 	// and any exception, including a JMS read error, is logged and swallowed.
   	 	if(arg instanceof ObjectMessage){
   	 		ObjectMessage msg = (ObjectMessage)arg;
            System.err.println("result recv="+msg.getObject().getClass().toString());
            
   	 		if(msg.getObject() instanceof RequestResponse){	
   	 		    messageList.add(msg.getObject());	
				System.err.println("result =" + ((RequestResponse)msg.getObject()).getRspResult());
				updateProgress();	
   	 		}else if(msg.getObject() instanceof SoftwareNotification){
				messageList.add(msg.getObject());	
                System.out.println("progress ="+((SoftwareNotification)msg.getObject()).getProgress()+", notiType = " + ((SoftwareNotification)msg.getObject()).getNotiType());   	 			
				updateProgress();	
   	 		}
   	 	}
   	 }catch(Exception e){
   	 	ClientConst.sysLogger.info(e);
   	 }
    }
    
    public void dispose(){
	    super.dispose();
		JMSReceiverFactory factory = (JMSReceiverFactory)ServiceMan.getInstance().
						getServiceInstance("JMSReceiverFactory");
		// Removes the observer so the shared receiver stops calling update on the closed window.
		factory.getJMSReceiver("ConfigGroup").deleteObserver(this);
    }



	public void setResult(ArrayList list) {
		resultList = new ArrayList();
 		for(int i = 0;i<list.size();i++){
 			Object obj = list.get(i);
 			// Integer entries are treated as response codes and parsed; other entries are shown as
 			// given.
 			if(obj instanceof Integer){
			  	int transid = ((Integer)obj).intValue();
	  	  		resultList.add(VersionResultParser.parseRspResult(transid));
 			}else{
 				resultList.add(obj);
 			}		  	
		  }
		  updateProgress();
	}


}
