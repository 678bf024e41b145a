/*
 * A paged table frame listing zone resources. It registers with ResourceManagerModel as an
 * observer and searches again whenever a notification carries a ZoneRes. Add, update, delete and
 * display actions become editor frames or model calls. These act on the selected row's entity,
 * which is fetched through MBeanAdaptor using the ID in column 0. dispose unregisters the
 * observer.
 */
package com.pelromex.mcwill.ems.guiclient.resource.submap;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.platform.ObserverArg;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.submap.ZoneRes;
import com.pelromex.mcwill.ems.guiclient.resource.UpdateElementFrame;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SortManager;
import com.pelromex.mcwill.ems.util.swing.template.manframe.SingleManFrame;

import java.util.Observable;
import java.util.Vector;

/**
 * 区域资源查看（查询）主框。
 *
 */
public class ZoneResSearchResultFrame extends SingleManFrame{

	private static final long serialVersionUID = -6885682926983075338L;
	
	/**
	 * 获得表的排序语句，例如:如果用户要按最小排序就取要orderBy的第一个，以此类推
	 */
	protected String orderBy[] = {" order by z.submapID ", " order by s.SubmapName ",
			" order by z.freqType "};
	
	/**
	 * 是可以排序的列，这里的值对应orderBy表的排序条件，因此不能够乱写也不可以倒着来。
	 * 0表示零列，1第1列，2第2列.....
	 */
	protected int[] sortableColumns = { 0, 1 ,2};

	/**
	 *构造函数 
	 */
	public ZoneResSearchResultFrame()
	{
		this(true);
	}
	
	/**
	 * 构造函数
	 * @param sort True：排序，False：不排序
	 */
	public ZoneResSearchResultFrame(boolean sort){
		super();
		
		// Any setup exception is only logged, and the size below is still applied.
		try {
			setSearchCase(new ZoneResSearchCase());
			ResourceManagerModel.getInstance().addObserver(this);
			this.setTitleName(FrameCommon.getProperty("resourcemanagerframe", "querysubmapresult_title"));
			initFrame();
			if(sort){
				// The condition SQL is captured once at construction. sortableColumns[i] pairs
				// with orderBy[i], so clicking column 1 sorts by submap name.
				new SortManager(table, this, searchCase.getConditionSQL(),sortableColumns, orderBy);
			}
			
			// Type 0 is the default. ZoneResMainFrame sets 1 after this constructor returns.
			this.setType(0);
		} catch (Exception e) {
			ClientConst.resourceLogger.info(e);//异常记录日志
		}
		this.setSize(600,420);
	}

	/**
	 * 启动添加数据面板。
	 */
	public void addOneData() {
		new EditZoneResFrame().actionEvent();
	}

	/**
	 * 修改所选区域。
	 */
	public void updateOneData() {
		ZoneRes res = getSelectZoneRes();
		// With no row selected, nothing happens.
		if (res == null) {
			return;
		}
		new UpdateElementFrame(res).actionEvent();
	}

	/**
	 * 删除区域。
	 */
	public void deleteOneData() {
		ZoneRes res = getSelectZoneRes();
		if (res != null) {
			try {
				ResourceManagerModel.getInstance().removeElement(res);
			} catch (Exception e) {
				//记录异常日志
				ClientConst.resourceLogger.info(e);
				// Errors are both logged and shown to the user.
				ExceptionHandler.handleException(e);
			}
		}
	}

	/**
	 * 显示所选区域信息。
	 */
	public void displayOneData() {
		ZoneRes res = getSelectZoneRes();
		if (res != null) {
			new UpdateElementFrame(res, true).actionEvent();
		}
	}
	
	/**
	 * update方法。
	 * @param observable Observable
	 * @param obj Object
	 */
	public void update(Observable observable, Object obj) {
		// obj is cast to ObserverArg without a check. Only ZoneRes notifications trigger a new
		// search and table refresh.
		if (((ObserverArg)obj).getObj() instanceof ZoneRes){
			searchModel.search();
			updateTableInfo();
		}
	}
	
	/**
	 * 获得选中行代表的实体。
	 * @return ZoneRes
	 */
	public ZoneRes getSelectZoneRes() {
		try {
			if (table.getSelectedRow() < 0) {
				return null;
			}
			GetResource mBean=new GetResource();
			// Column 0 of each row is res[0] from ZoneResSearchCase and is cast to Long here. The
			// entity is then loaded remotely through getZoneRes. On any failure this shows the
			// error and returns null.
			Long zoneResId = (Long)((Vector)dataVector.get(table.getSelectedRow())).get(0);
			return (ZoneRes) MBeanAdaptor.getMBeanAdaptor().invoke(
					mBean,
					"getZoneRes",
					new Object[] { zoneResId }, new String[] { "java.lang.Long" });
		} catch (Exception e) {
			//记录异常日志
			ClientConst.resourceLogger.info(e);
			ExceptionHandler.handleException(e);
			return null;
		}
	}
	
//当这个窗体被销毁时，把listener从被监听者中去除。
	public void dispose()
	{
		// Unregistering before disposing stops the model from calling update on a closed frame.
		ResourceManagerModel.getInstance().deleteObserver(this);
		super.dispose();
	}

	public void setCellRender() {
		super.setCellRender();
		
	}
}
