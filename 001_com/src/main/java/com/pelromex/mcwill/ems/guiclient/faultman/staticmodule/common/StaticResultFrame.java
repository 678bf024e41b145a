/*
 * Abstract base for statistics result windows, built by calling jbInit after construction. jbInit
 * asks the subclass for its result panel through initResultPanel, places it in the center, puts an
 * OK/help button row at the bottom and sizes the window to 640x480. OK closes the window. Help
 * opens the page named by helpFileName, anchored at helpHotName, and does so only if a name has
 * been set.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.common;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.BrowserUtil;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JPanel;

/**
 * 静态查询结果面板的公共父类
 */

public abstract class StaticResultFrame extends InterFrame implements InterMainFrame{
    private String exportFileName = "";
    private String exportMainImgName = "";
    /**
     * Public so that a subclass's initResultPanel can assign it; jbInit adds it to the content
     * pane right after that call, so it must be set by then.
     */
    public JPanel resultPanel;
    /**
     * Each button label comes from the property bundle named by the first argument and the key
     * named by the second; the icon path is joined with the platform file separator.
     */
    private IconButton okButton = new IconButton(FrameCommon.getProperty("all","ok"),"images"+File.separator+"button_ok.gif");
    private IconButton helpButton  = new IconButton(FrameCommon.getProperty("addmenu","help"),"images"+File.separator+"help.png");
    private IconButton exportButton  = new IconButton(FrameCommon.getProperty("multistatic","save"),"images"+File.separator+"button_toolbar_save.gif");
    private JPanel buttonPanel;
    //帮助文件名称
    private String helpFileName = "";
    //帮助文件的热连接
    private String helpHotName = "";

    /**
     * 默认构造函数。
     */
    public StaticResultFrame() {
    }

    /**
     * 初始化。
     */
    public void jbInit(){
        this.getContentPane().setLayout(new BorderLayout());
        // Must come before the add calls below, because this is where the subclass assigns
        // resultPanel.
        initResultPanel();
        initButtonPanel();
        this.getContentPane().add(resultPanel,BorderLayout.CENTER);
        this.getContentPane().add(buttonPanel,BorderLayout.SOUTH);
        // The window size is fixed here; a subclass that calls setSize before jbInit is overridden
        // by this value.
        this.setSize(640,480);
    }
    public abstract void initResultPanel();

    /**
     * Only the OK and help buttons are placed in the row.
     */
    private  void initButtonPanel(){
        buttonPanel = new JPanel();
        buttonPanel.setLayout(new FlowLayout());
        buttonPanel.add(okButton);
        buttonPanel.add(helpButton);
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // Closes only this result window; its own fields are left as they are.
                StaticResultFrame.this.dispose();
            }
        });
        helpButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // helpFileName is read at click time, so a name set after jbInit still works
                // (DistributeResultFrame sets it after jbInit); while it is still the empty
                // default, clicking help does nothing.
                if(!helpFileName.equals("")){
                    BrowserUtil.openPage(helpFileName,helpHotName);
                }

            }
        });
    }
    private void exportFile(){
    }

    public String getExportFileName() {
        return exportFileName;
    }

    public void setExportFileName(String exportFileName) {
        this.exportFileName = exportFileName;
    }

    public String getExportMainImgName() {
        return exportMainImgName;
    }

    public void setExportMainImgName(String exportMainImgName) {
        this.exportMainImgName = exportMainImgName;
    }

    public String getHelpFileName() {
        return helpFileName;
    }

    public void setHelpFileName(String helpFileName) {
        this.helpFileName = helpFileName;
    }

    public String getHelpHotName() {
        return helpHotName;
    }

    public void setHelpHotName(String helpHotName) {
        this.helpHotName = helpHotName;
    }

    public JPanel getResultPanel() {
        return resultPanel;
    }

    public void setResultPanel(JPanel resultPanel) {
        this.resultPanel = resultPanel;
    }
}
