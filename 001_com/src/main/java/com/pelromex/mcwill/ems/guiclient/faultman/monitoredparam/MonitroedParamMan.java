/*
 * Manager window listing monitored parameters. It installs MonitoredParamSearchCase with
 * MonitoredParamSearchModel and sets per-platform ORDER BY clauses for the two sortable columns.
 * It also registers as an observer of FaultPolicyModel, so each policy notification reruns the
 * search and refreshes the table. Adding opens MonitoredParamEditFrame, and deleting sends the
 * selected row's id with code 6. dispose drops the observer registration.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.monitoredparam;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.faultman.FaultPolicyModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfParam;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SortManager;
import com.pelromex.mcwill.ems.util.swing.template.manframe.SingleManFrame;

import java.util.Observable;
import java.util.Vector;

/**
 * <p>Description: 参数大于门限管理窗口类</p>
 */

public class MonitroedParamMan extends SingleManFrame implements InterMainFrame {
    public MonitroedParamMan() {
        // This runs in this class's own constructor, so orderBy and sortableColumns are already
        // initialised. The orderBy entries are still null here and are filled just below, before
        // SortManager receives them.
        this.setSearchCase(new MonitoredParamSearchCase());
        //初始化字段名数组
        if (SystemConst.getProperty("platform").equals("cn")) {
            // Entry i is the ORDER BY clause used for sortable column i; the name column chosen
            // follows the platform language.
            orderBy[0] = " order by b.TableNameCn ";
            orderBy[1] = " order by a.ParamNameCn ";

        } else {
            orderBy[0] = " order by b.TableNameEn ";
            orderBy[1] = " order by a.ParamNameEn ";
        }
        this.setTitleName(FrameCommon.getProperty("faultpolicy", "monitor.mantitle"));
        this.initFrame();
        // SortManager receives the condition SQL as it is at this moment. This is the single
        // assignment of the final field sort.
        this.sort = new SortManager(table, this, searchCase.getConditionSQL(),
                                    sortableColumns, orderBy);
        FaultPolicyModel.getInstance().addObserver(this);
        this.setType(1);
        this.setSize(620, 600);
    }

    //增加一条门限
    public void addOneData() {
        (new MonitoredParamEditFrame()).actionEvent();
    }

    //修改一个门限内容暂不实现
    public void updateOneData() {
    }

    //删除一个门限
    public void deleteOneData() {
        try {
            // With no row selected, getSelectedRow returns -1 and the lookup in getPolicy throws;
            // that exception lands in the catch below.
            FaultPolicyModel.getInstance().deleteObject(this.getPolicy().getId(),
            		6);
        } catch (Exception ex) {
            ClientConst.faultLogger.info(ex);
            ExceptionHandler.handleException(ex);
        }
    }

    //显示一个门限的详细信息
    public void displayOneData() {
    }

    /**
     * Only FaultPolicyModel notifications trigger a refresh; any other Observable is ignored.
     */
    public void update(Observable o, Object arg) {
        if ((o instanceof FaultPolicyModel)) {
            searchModel.search();
            updateTableInfo();
        }
    }

    /**
     * Replacing the search case also replaces the model, so the two always stay paired. The
     * page-size combo is then set to the model's rows per page.
     */
    public void setSearchCase(SearchCase searchCase) {
        this.searchCase = searchCase;
        this.searchModel = new MonitoredParamSearchModel(searchCase);
        updateTableInfo();
        comboxPageCount.setSelectedItem(searchModel.getRowOfPage() + "");
    }

    //得到选中的某条门限对象
    public TDdPerfParam getPolicy() {
        // Builds a new TDdPerfParam whose only field set is the id taken from cell 0 of the
        // selected row; a null cell leaves the id unset.
        int rowIndex = table.getSelectedRow();
        TDdPerfParam TDdPM = new TDdPerfParam();
        Vector record = (Vector) this.dataVector.get(rowIndex);
        if (record.get(0) != null) {
            TDdPM.setId((Long) record.get(0));
        }
        return TDdPM;
    }
    public void dispose(){
        super.dispose();
        // Removing the observer stops later policy changes from refreshing a window that is
        // already disposed.
        FaultPolicyModel.getInstance().deleteObserver(this);
    }
    /**
     * 存放表格字段名
     */
    String[] orderBy = new String[2];
    /**
     * 存放可排序的列
     */
    int[] sortableColumns = {0,1};
    /**
     * 当前窗口使用的具有窗口间排序功能的类
     */
    final SortManager sort;

}
