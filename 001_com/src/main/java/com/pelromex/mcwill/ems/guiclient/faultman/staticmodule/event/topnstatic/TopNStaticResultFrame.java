/*
 * Shows the results of a top-N fault event statistics query in a window titled with the grouping
 * chosen in the condition frame. The constructor stores the condition, the result table and
 * byType, builds the title, then calls jbInit. initResultPanel passes the stored values and the
 * finished title to a ResultPanel.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.event.topnstatic;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.common.ResultPanel;
import com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.common.StaticCondition;
import com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.common.StaticResultFrame;

import java.io.File;
import java.util.Hashtable;

public class TopNStaticResultFrame extends StaticResultFrame {
	private StaticCondition conditions=null;
	private Hashtable resultDataSet=null;
	private int byType=0;
	/*
	 * parameter conditions 查询的查询条件
	 * parameter resultDataSet 查询的结果集
	 * @parameter byType 按什么类型查询的
	 */
	public TopNStaticResultFrame(StaticCondition conditions,Hashtable resultDataSet,int byType) {
		super();
		try{
			// Fields and title are set before jbInit. Anything built during initialization that
			// reads them, such as getTitle in initResultPanel, then sees the passed values.
			this.conditions = conditions;
			this.resultDataSet = resultDataSet;
			this.byType=byType;
			String title = "";
			title=FrameCommon.getProperty("faultstatic","eventtopnstaticresultframe.title")+"";
	        // All four tab indexes of the condition frame map to a suffix. For example, byType 3
	        // gives the base title, then "---", then the level label. Other values leave the base
	        // title unchanged.
	        switch(byType){
	        case 0:
	        	title+="---"+FrameCommon.getProperty("multistatic","multistatic.bysubmap");
	        	break;
	        case 1:
	        	title+="---"+FrameCommon.getProperty("multistatic","multistatic.bynet");
	        	break;
	       case 2:
	        	title+="---"+FrameCommon.getProperty("faultstatic","bytype");
	        	break;
	        case 3:
	        	title+="---"+FrameCommon.getProperty("faultstatic","bylevel");
	        	break;
	       }
	        
			setTitle(title);
			jbInit();
			setHelpFileName("fault"+File.separator+"static"+File.separator+"eventtopnstaticresult.html");
		}catch (Exception e) {
	       ClientConst.faultLogger.info(e);
		}	
	}

	public void initResultPanel() {
		// Passes 2 where MultiStaticResultFrame passes 0. It also passes the stored byType and the
		// finished title.
		resultPanel = new ResultPanel(conditions, resultDataSet,
				2, byType,
				getTitle(), "", "",2
				);
	}
	

}
