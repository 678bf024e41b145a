/*
 * Lays out a file-picking row: a label, a wide text field holding the path, and a browse button
 * wired to a BrowseAction. The full constructor stores its settings, then runs initComponent,
 * which creates the field, button and action, then layoutPanel, which places them. The no-argument
 * constructor creates nothing, so fileName and but stay null until initComponent runs, and
 * setEnabled or getFilePath before then throws.
 */
package com.pelromex.mcwill.ems.util.swing;

import com.pelromex.mcwill.ems.common.FrameCommon;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LookAndFeel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class FileSelectPanel extends JPanel
{
    protected JTextField fileName;
    protected JButton but;
    protected String panelDesc;
    /**
     * 文本文件夹组件的标签说明
     */
    protected String lableDesc;
    /**
     * 按钮组件的描述信息
     */
    protected String buttonName;
    /**
     * 需要选择的文件后缀名
     */
    protected String postfix;
    /**
     * 选择的类型
     */
    protected int selecttype;
    /**
     * 对应的动作
     */
    protected BrowseAction browseAction;

    public FileSelectPanel()
    {
    }

    /**
     * 构造函数
     * @param panelDesc 整个面板的说明，如果为null或者""则不填写
     * @param lableDesc 说明区标签的内容
     * @param buttonName 按钮显示的标签，如果"",或者为null这取默认的标签
     * @param type 选择文件的类型
     * @param postfix 需要选择文件的后缀，如果本项处理为null或者""的情况，这表示所有文件
     */
    public FileSelectPanel(String panelDesc, String lableDesc,
                           String buttonName, int type, String postfix)
    {
        this.panelDesc = panelDesc;
        this.lableDesc = lableDesc;
        this.buttonName = buttonName;
        this.selecttype = type;
        this.postfix = postfix;
        // The order is required because layoutPanel adds fileName and but, which initComponent
        // creates.
        this.initComponent();
        this.layoutPanel();
    }
    public void initComponent(){
        fileName = new JTextField();

        if(buttonName==null || "".equals(buttonName.trim())){
            // A null or blank button name falls back to a label read from FrameCommon, and that
            // label replaces the field's value.
            buttonName =  FrameCommon.getProperty("systemversionframe","selectfile");
        }
        but = new JButton(buttonName);
        // The action is built from selecttype and postfix at this moment, so changing those fields
        // later does not affect it.
        browseAction= new BrowseAction(this,selecttype,postfix);
        but.addActionListener(browseAction);

        if(panelDesc!=null&&  !"".equals(panelDesc.trim())){
            // A titled gray-line border is added only when panelDesc is non-blank.
            this.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),panelDesc));
        }
    }



     public void layoutPanel(){
         GridBagLayout layout = new GridBagLayout();
        // One constraints object is reused and changed between adds, so each setting carries over
        // unless reset. The insets of 3, 8, 3 and 2 apply to all three components.
        GridBagConstraints cst = new GridBagConstraints();
        this.setLayout(layout);
        cst.fill = GridBagConstraints.NONE;
        cst.weightx = 0;
        cst.insets.top = 3;
        cst.insets.left = 8;
        cst.insets.bottom = 3;
        cst.insets.right = 2;
        int y = 0;

        JLabel lb = new JLabel(lableDesc);
        cst.ipadx = 5;
        cst.anchor = GridBagConstraints.WEST;
        GridBagAdd.add(this, lb, 0, y, 1, cst);

        cst.fill = GridBagConstraints.BOTH;
        cst.anchor= GridBagConstraints.CENTER;
        // ipadx adds 250 pixels to the text field's minimum width, which makes the path field the
        // widest part of the row.
        cst.ipadx = 250;
        GridBagAdd.add(this, fileName, 1, y, 3, cst);

        cst.ipadx = 5;
        cst.fill = GridBagConstraints.NONE;
        cst.anchor= GridBagConstraints.EAST;
        GridBagAdd.add(this, but, 2, y, 1, cst);
    }

    public void setFilePath(String filepath)
    {
        fileName.setText(filepath);
    }

    public String getFilePath()
    {
        return fileName.getText();
    }

    /**
     * 扩展属性部分
     */
    public String getExtraNameInfo()
    {
        return "";
    }

    public void setEnabled(boolean f)
    {
        super.setEnabled(f);
        this.but.setEnabled(f);
        // The text field is made read-only rather than disabled, so the path stays readable and
        // selectable when the panel is off.
        this.fileName.setEditable(f);
    }

    /**
     * 将控件设置成只显示文件位置的模式
     */
    public void setDisplay(){
        this.setEnabled(false);
        // The panel is disabled first, then both controls are restyled to look like labels, which
        // leaves a plain path display.
        this.setDisabledDisplayStyle();
    }

    public void setDisabledDisplayStyle(){
        // installBorder replaces a border only when the current one is null or a UIResource, so a
        // border set directly by a caller is kept.
        LookAndFeel.installBorder(but, "Label.border" );
          LookAndFeel.installColorsAndFont(but, "Label.background",
                                     "Label.foreground",
                                     "Label.font" );
          LookAndFeel.installBorder(fileName, "Label.border" );
          LookAndFeel.installColorsAndFont(fileName, "Label.background",
                                     "Label.foreground",
                                     "Label.font" );
    }

    public BrowseAction getBrowseAction()
    {
        return browseAction;
    }

    public void setBrowseAction(BrowseAction browseAction)
    {
        // This replaces only the field. The button still calls the action created in
        // initComponent, so getBrowseAction may return a different object from the one that
        // handles clicks.
        this.browseAction = browseAction;
    }

}
