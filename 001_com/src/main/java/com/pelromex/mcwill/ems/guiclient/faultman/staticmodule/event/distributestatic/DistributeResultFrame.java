/*
 * Result window for event distribution statistics. The constructor stores the condition, the
 * result table and byType first, because jbInit calls back into initResultPanel, which builds a
 * ResultPanel from those fields and from the window title. The title is the base result title plus
 * "---" and the label for byType. Any exception during construction is logged and the constructor
 * returns, leaving the window as far as it got.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.event.distributestatic;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.common.ResultPanel;
import com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.common.StaticCondition;
import com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.common.StaticResultFrame;

import java.io.File;
import java.util.Hashtable;

/**
 * 事件分布统计的结果窗口
 */

public class DistributeResultFrame extends StaticResultFrame {

    //查询条件
    private StaticCondition conditions;
    //明细记录集
    private Hashtable resultDataSet;
    //统计的方式：0按子网1按网元2按类别3按级别
    private int byType = 0;

    /**
     * 构造函数。
     */
    public DistributeResultFrame(StaticCondition conditions,Hashtable resultDataSet, int byType) {
        try {
            this.conditions = conditions;
            this.resultDataSet = resultDataSet;
            this.byType = byType;
            String windowtitle = FrameCommon.getProperty("faultstatic",
                                                  "eventdistributestaticresultframe.title") + "";

            //标题。
            switch (byType) {
            case 0:
                windowtitle += "---" + FrameCommon.getProperty("multistatic",
                        "multistatic.bysubmap");
                break;
            case 1:
                windowtitle += "---" + FrameCommon.getProperty("multistatic",
                        "multistatic.bynet");
                break;
            case 2:
                windowtitle += "---" +
                        FrameCommon.getProperty("faultstatic", "bytype");
                break;
            case 3:
                windowtitle += "---" +
                        FrameCommon.getProperty("faultstatic", "bylevel");
                break;
            }
            this.setTitle(windowtitle);
            // Must follow the field assignments and setTitle, since initResultPanel reads
            // conditions, resultDataSet, byType and getTitle. If jbInit throws, the help name
            // below is never set, so help does nothing.
            jbInit();
            this.setHelpFileName("fault" + File.separator + "static" +
                                 File.separator +
                                 "eventdistristaticresult.html");
        } catch (Exception ex) {
            ClientConst.faultLogger.info(ex);
            return;
        }
    }

    public void initResultPanel(){
        // The title passed on is the full window title built in the constructor; the remaining
        // numbers and empty strings are passed to ResultPanel as written.
        resultPanel = new ResultPanel(conditions,resultDataSet,1,byType,getTitle(),"","",2);
    }


}
