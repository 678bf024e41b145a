/*
 * Base for statistic query dialogs. It places a condition panel built by the subclass above a row
 * of OK, reset, cancel and help buttons, and each button calls a method that subclasses override
 * or inherit. Subclasses fill conditionPanel in initConditionPanel and set condition and byType
 * before querying. getStaticResult then sends these to the server-side FaultStatic through the
 * MBean adaptor and returns its Hashtable.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.common;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.faultman.FaultStatic;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.swing.BrowserUtil;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.template.perfman.QueryResultFram;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Hashtable;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * 统计查询的条件
 */
public abstract class ConditionFrame extends QueryResultFram {

  /**
   * Filled by the subclass on OK and read when the query runs.
   */
  protected StaticCondition condition;

  /**
   * Grouping index passed as bytype to getStaticResult.
   */
  protected int byType = 0;

  public JTabbedPane contentPanel;

  protected JPanel conditionPanel = new JPanel();

  private JPanel buttonPanel = new JPanel();

  protected IconButton okButton = new IconButton(FrameCommon.getProperty("all", "ok"),
      "images" + File.separator + "button_ok.gif");

  protected IconButton resetButton = new IconButton(FrameCommon.getProperty("all", "reset"),
      "images" + File.separator + "button_reset.gif");

  protected IconButton cancelButton = new IconButton(FrameCommon.getProperty("all", "cancel"),
      "images" + File.separator + "button_cancel.gif");

  protected IconButton helpButton = new IconButton(FrameCommon.getProperty("addmenu", "help"),
      "images" + File.separator + "help.png");

  // 帮助文档名称
  private String helpFileName = "";

  private String helpHotName = "";

  //添加查询类型
  private int dataType = 0;

  // 查询
  public static final int SEARCH = 0;

  // 实时数据
  public static final int REALDATA = 1;

  // 统计
  public static final int STATISTIC = 2;

  // 分布
  public static final int DISTRIBUTION = 3;

  // 日志服务
  APLogger logger = APLoggerFactory.getInstance().getLogger("client", 10);

  public ConditionFrame() {
    // jbInit runs inside this constructor, so a subclass's initConditionPanel runs before that
    // subclass's field initializers and constructor body.
    jbInit();
  }

  public void jbInit() {
    initConditionPanel();
    initButtonPanel();
    this.getContentPane().setLayout(new BorderLayout());
    this.getContentPane().add(conditionPanel, BorderLayout.NORTH);
    this.getContentPane().add(buttonPanel, BorderLayout.SOUTH);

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

  public abstract void initConditionPanel();

  public void initButtonPanel() {
    buttonPanel.setLayout(new FlowLayout());

    buttonPanel.add(okButton);
    buttonPanel.add(resetButton);
    buttonPanel.add(cancelButton);
    buttonPanel.add(helpButton);
    okButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        okButtonAction();
      }
    });

    resetButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        resetButtonAction();
      }
    });

    cancelButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        cancelButtonAction();
      }
    });
    helpButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // An empty name disables help. The name is read at click time, so a subclass may set it
        // after construction.
        if (!helpFileName.equals("")) {
          BrowserUtil.openPage(helpFileName, helpHotName);
        }
      }
    });
  }

  public abstract void okButtonAction();

  public void cancelButtonAction() {
    // Cancel only closes the frame and starts no query.
    this.dispose();
  }

  public abstract void resetButtonAction();

  /**
   * 设置查询类型。如果是查询的话。更改其按钮名称。
   * @param type
   */
  public void setDataType(int type) {
    this.dataType = type;
    // Only SEARCH (0) relabels OK as search; every other type keeps the default label.
    if (type == SEARCH) {
      this.okButton.setText(FrameCommon.getProperty("all", "search"));
    }
  }

  /**
   * 获取统计结果
   * @param cons 查询条件
   * @param type 筛选类型 TOPN。分布。关键对象
   * @param bytype 统计分组类型
   * @return
   * @throws Exception
   */
  public Hashtable getStaticResult(StaticCondition cons, int type, int bytype) throws Exception {
    try {
      FaultStatic faultStatic = new FaultStatic();
      // The server method is called by name, so these signature strings must match its parameter
      // types exactly, and type and bytype are boxed as Integer to fit them.
      Hashtable result = (Hashtable) MBeanAdaptor.getMBeanAdaptor().invoke(faultStatic, "getStaticResult", new Object[] {
          cons, new Integer(type), new Integer(bytype) },
          new String[] {
              "com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.common.StaticCondition",
              "java.lang.Integer", "java.lang.Integer" });
      System.err.println("static result data size=" + result.size());
      return result;
    } catch (Exception e) {
      // Logged and then rethrown so the caller decides how to report the failure.
      ClientConst.faultLogger.info(e);
      throw e;
    }
  }
}
