/*
 * Shows the fronts found by a search in a sortable table and keeps that table current. The
 * constructor registers the frame as an observer of ResourceManagerModel and of the "Resource" JMS
 * receiver, and dispose removes both registrations. Update and display open an UpdateFrontFrame on
 * the front in the selected row, and delete passes that front to the model. Incoming status
 * changes of type 1 redraw the current page, and notices that carry a Front rerun the search
 * through refreshAction.
 */
package com.pelromex.mcwill.ems.guiclient.resource.front;

import com.pelromex.mcwill.ems.be.platform.StatusChange;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.JMSReceiverFactory;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.platform.ObserverArg;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.front.Front;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.cellrender.StatusCellRender;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SortManager;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.manframe.SingleManFrame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Observable;
import java.util.Vector;

import javax.jms.ObjectMessage;

public class FrontSearchResultFrame extends SingleManFrame {
	
	private IconButton buttonRefresh = new IconButton("",
			"images"+File.separator+"refresh.png");
	
	/**
	 * Each entry pairs by index with sortableColumns, so table column 0 sorts with " order by
	 * n.Name ".
	 */
	protected String[] orderBy = new String[] {
			" order by n.Name "
	};
	
	/**
	 * 参考orderBy,表示在表中哪几列可以进行排序操作
	 */
	protected int[] sortableColumns = new int[] {
			0,
	};
	public FrontSearchResultFrame() {
		this(true);
	}

	/**
	 * With searchInDB false no SortManager is built here, so a caller can set its own search case
	 * and attach a SortManager for that condition, as SearchFrontFrame does; true attaches one for
	 * the default FrontSearchCase condition.
	 */
	public FrontSearchResultFrame(boolean searchInDB) {
		this.setSearchCase(new FrontSearchCase());
		ResourceManagerModel.getInstance().addObserver(this);
		((JMSReceiverFactory)ServiceMan.getInstance().getServiceInstance(
				"JMSReceiverFactory")).getJMSReceiver("Resource").addObserver(this);
		this.setTitleName(FrameCommon.getProperty("resourcemanagerframe",
				"queryfrontresult_title"));
		initFrame();
		if(searchInDB){
			new SortManager(this.table, this, searchCase.getConditionSQL(),
					sortableColumns, orderBy);
		}
		
		setType(0);
		setTitle(FrameCommon.getProperty("resourcemanagerframe",
				"queryfrontresult_title"));
		setSize(600, 600);
		initToolbar();
	}
	private void initToolbar(){
		buttonRefresh.setRolloverIcon(APImageIcon.createImage("images"+File.separator+"refresh_mo.png"));
		buttonRefresh.setToolTipText(FrameCommon.getProperty("all", "refresh"));
		// Inserts the refresh button at index 8 of the inherited toolbar.
		toolbar.add(buttonRefresh,8);
		buttonRefresh.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				refreshAction();
			}			
		});
	}
	/**
	 * Reruns the current search, then redraws the table from its results.
	 */
	private void refreshAction(){
		searchModel.search();
		updateTableInfo();
	}	
	/**
	 * Left empty, so adding does nothing from this result list.
	 */
	public void addOneData() {

	}
	
	public void updateOneData() {
		Front obj = getSelectFront();
		if (obj == null) {
			return;
		}
		new UpdateFrontFrame(obj).actionEvent();
	}
	
	public void deleteOneData() {
		
		Front obj = null;
		
		// Failures from the lookup or the removal are logged and reported through ExceptionHandler
		// instead of reaching the caller.
		try{
			obj = getSelectFront();
			ResourceManagerModel.getInstance().removeFront(obj);
		}catch(Exception e){
			ClientConst.resourceLogger.info(e);
			ExceptionHandler.handleException(e);
		}
	}
	
	public void displayOneData() {
		Front obj = getSelectFront();
		if (obj == null) {
			return;
		}
		new UpdateFrontFrame(obj,true).actionEvent();
	}

	/**
	 * Takes the Long id from column 0 of the selected row in dataVector and returns the model's
	 * element for that id with type 4. With no selection, getSelectedRow gives -1 and the Vector
	 * lookup throws, so a message is shown and null is returned, which makes the update and
	 * display actions return early.
	 */
	private Front getSelectFront() {
		try {
			GetResource getResource = new GetResource();
			Long id = (Long) ((Vector) dataVector.get(table.getSelectedRow()))
					.get(0);
			Front element = (Front)MBeanAdaptor.getMBeanAdaptor().invoke(getResource, "getFront", 
					new Object[]{id},new String[]{"java.lang.Long"});
			return ((Front)ResourceManagerModel.getInstance().getElement(id, 4));
		} catch (Exception e) {
			MessageFrame mf = new MessageFrame();
			mf.setMessage(0, e.toString());
			ClientConst.resourceLogger.info(e);
			return null;
		}
	}
	
	/**
	 * Both observers are removed before super.dispose so a closed frame no longer receives model
	 * or JMS notices.
	 */
	public void dispose() {
		ResourceManagerModel.getInstance().deleteObserver(this);
			((JMSReceiverFactory) ServiceMan.getInstance().getServiceInstance(
					"JMSReceiverFactory")).getJMSReceiver(
					"Resource").deleteObserver(this);
		super.dispose();
	}	
	
	/**
	 * A JMS ObjectMessage is unwrapped first, so a StatusChange arriving by JMS or directly from
	 * the model is handled the same way. Status type 1 refreshes only the current page. Arguments
	 * matching no branch go to the superclass.
	 */
	public void update(Observable o, Object arg) {
		if (arg instanceof ObjectMessage) {
			try {
				ObjectMessage obj = (ObjectMessage) arg;
				if (obj.getObject() instanceof StatusChange) {
					if (((StatusChange) obj.getObject()).getStatusType() == 1) {
						updateCurrentPageTableInfo(true);
					}
				} else if(arg instanceof ObserverArg 
						&& (((ObserverArg)arg).getObj() instanceof Front)){
					refreshAction();
				}

			} catch (Exception e) {
				// Errors from reading the JMS payload are only logged, so one bad message does not
				// stop later updates.
				ClientConst.resourceLogger.info(e);
			}
		} else if (arg instanceof StatusChange) {
			if (((StatusChange) arg).getStatusType() == 1) {
				updateCurrentPageTableInfo(true);
			}
		}else if(arg instanceof ObserverArg){
			if (((ObserverArg)arg).getObj() instanceof Front) {
				refreshAction();
			}
		}else{
			super.update(o, arg);
		}
	}
	
	/**
	 * Finds the status column by its localized header text, so this property must match the header
	 * the table shows.
	 */
	public void setCellRender() {
		super.setCellRender();
		table.getColumn(FrameCommon.getProperty("resourcemanagerframe",
		"front_status")).setCellRenderer(
				new StatusCellRender("resourcemanagerframe", "ne_status_"));
	}
}
