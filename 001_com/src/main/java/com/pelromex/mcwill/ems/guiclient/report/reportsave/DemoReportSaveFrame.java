/*
 * Dialog that saves the demo report for one ReportModule to a file. The constructor keeps the
 * module and proposes a default file name, and initDataEditPanel places a DemoFileSelectPanel in
 * the inherited edit area. On OK, the builder named by the module's className receives the path,
 * the module's demo ReportData from ReportModuleFactory and the chosen document type.
 */
package com.pelromex.mcwill.ems.guiclient.report.reportsave;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.guiclient.report.buildreport.BuildReportBase;
import com.pelromex.mcwill.ems.guiclient.report.buildreport.ReportBuilderFactory;
import com.pelromex.mcwill.ems.guiclient.report.reportdata.ReportData;
import com.pelromex.mcwill.ems.guiclient.report.reportmodule.ModuleManagerFrame;
import com.pelromex.mcwill.ems.guiclient.report.reportmodule.ReportModule;
import com.pelromex.mcwill.ems.guiclient.report.reportmodule.ReportModuleFactory;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.io.File;

public class DemoReportSaveFrame extends NormalRecordEdit{

    /**
     * save报表的界面
     */
    private DemoFileSelectPanel fileSelectPanel;
    private ReportModule module;

    public DemoReportSaveFrame(ReportModule module){
        this.module = module;
        // initReportDate uses fileSelectPanel, so initDataEditPanel must already have created it
        // when the constructor reaches this call.
        initReportDate();
    }

    /**
     * overwrite this method of NormalRecordEdit
     */
    public void initDataEditPanel() {

        this.setTitle(ModuleManagerFrame.getProperty("reportSaveTitle")); //设置frame标题

        //保存文件的FileSelectPanel
        fileSelectPanel = new DemoFileSelectPanel();

        dataEditPanel.setLayout(new BorderLayout());
        dataEditPanel.add(fileSelectPanel, BorderLayout.CENTER);

        this.setHelpFileName("performance" + File.separator + "report" + File.separator
                + "templatemanage" + File.separator + "savetemplate.html"); //设置帮助文件的访问路径
        this.setSize(500, 160); //设置frame大小
    }

    /**
     * Initialize the default name of the saved report file
     */
    public void initReportDate() {

        //initialize the save report name
        String fileName = "demoReport-" + module.getName();
        // A module named Traffic, for example, proposes "demoReport-Traffic" as the file name.
        fileSelectPanel.setReportFileName(fileName);
    }

    /**
     * overwrite this method of NormalRecordEdit when click the OK
     */
    public void okButtonAction() {

        //如果文件名为空，则无法保存文件
        if (fileSelectPanel.getFilePath().trim().equals("")) {
            // show the message that could not save the report file
            new MessageFrame().setMessage(0, ModuleManagerFrame.getProperty("reportFileNull"));
            // Returning here keeps the dialog open, so the user can enter a path and press OK
            // again.
            return;
        }

        //通过setXXX方法设置reportBuilder的文件路径、数据信息、生成文件的格式
        BuildReportBase reportBuilder = ReportBuilderFactory.getInstance().getReportBuilder(module.getClassName());
        reportBuilder.setFileName(fileSelectPanel.getFilePath().trim());
        reportBuilder.setData((ReportData)ReportModuleFactory.getInstance().getReportModuleData().get(module));
        reportBuilder.setDocType(fileSelectPanel.getDocType());

        //生成文件
        try {
            // A failed build is logged and reported, and the dialog is still disposed afterwards,
            // so the user must reopen it to try again.
            reportBuilder.build();
        } catch (Exception e) {
            ClientConst.logger.info(e);
            ExceptionHandler.handleException(e);
        }

        //save完后,隐藏save界面
        dispose();
    }

    /**
     * overwrite this method of NormalRecordEdit when click the reset button
     */
    public void resetButtonAction() {
        fileSelectPanel.refresh();
    }
}
