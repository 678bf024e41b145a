/*
 * Builds a fixed-size confirmation frame: a replaceable data area sits above a centred row of OK,
 * Cancel and Help buttons. A BorderLayout panel, content, holds dataPane in CENTER and the buttons
 * in SOUTH, and it is installed as the frame's real content pane. The overridden getContentPane
 * and setContentPane work on dataPane only, so callers fill or swap the centre area while the
 * buttons stay. Button clicks call ok(), cancel() or open the help page, and by default ok() just
 * closes the frame.
 */
package com.pelromex.mcwill.ems.util.swing;

import com.pelromex.mcwill.ems.common.FrameCommon;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.LookAndFeel;
import javax.swing.border.EmptyBorder;

public class ConfirmFrame extends InterFrame
{
    private JTextArea infoText ;
    protected JPanel buttonPane ;
    protected JPanel content;
    protected JComponent dataPane;
    protected IconButton okBut ;
    protected IconButton cancelBut ;
    protected IconButton helpButton;
    /**
     * 存储帮助文档的文件名称
     */
    private String helpFileName = "";
    /**
     * 存储帮助文件热点位置
     */
    private String helpHotName = "";

    public String getHelpFileName()
    {
        return helpFileName;
    }

    public void setHelpFileName(String helpFileName)
    {
        this.helpFileName = helpFileName;
    }

    public String getHelpHotName()
    {
        return helpHotName;
    }

    public void setHelpHotName(String helpHotName)
    {
        this.helpHotName = helpHotName;
    }

    public ConfirmFrame()
    {
        // The fields content and dataPane have no initializers, so any value written during
        // superclass construction survives. The null check keeps such a value and only builds the
        // panel when none exists. initComponent needs content to be non-null.
        if ( content == null )
        {
            content = new JPanel();
            content.setLayout( new BorderLayout() );
            dataPane = new JPanel();
            content.add( dataPane , BorderLayout.CENTER );
        }
        initComponent();
        setMaximizable( false );
        setResizable( false );
        setSize( new Dimension( 400 , 200 ) );
    }

    public void setContentPane( JComponent cnt )
    {
        // Only the CENTER component is swapped, so the button row in SOUTH stays. When content
        // does not exist yet, it is created without a default dataPane, and nothing is removed.
        if ( content == null )
        {
            content = new JPanel();
            content.setLayout( new BorderLayout() );
        }
        else
        {
            content.remove( dataPane );
        }
        dataPane = cnt;
        content.add( dataPane , BorderLayout.CENTER );
        content.updateUI();
    }

    public Container getContentPane()
    {
        if ( content == null )
        {
            content = new JPanel();
            content.setLayout( new BorderLayout() );
            dataPane = new JPanel();
            content.add( dataPane , BorderLayout.CENTER );
        }
        // This returns the centre area, not the frame's real content pane, so
        // getContentPane().add(...) places components above the buttons using the JPanel's default
        // FlowLayout.
        return dataPane;
    }

    /**
     * 初始化框架中的组件
     */
    private void initComponent()
    {
        setTitle( FrameCommon.getProperty("checkmessage","titledefault"));
        infoText = new JTextArea();

        // The text area takes the label border, colours and font so it reads like a label. The
        // border is then replaced by 10 pixels of empty padding, and wrapping happens at word
        // boundaries. infoText is not shown until setInfo adds it.
        LookAndFeel.installBorder( infoText, "Label.border" );
        LookAndFeel.installColorsAndFont( infoText,
                                          "Label.background",
                                          "Label.foreground",
                                          "Label.font" );

        infoText.setBorder( new EmptyBorder( 10 , 10 , 10 , 10 ) );
        infoText.setLineWrap( true      );
        infoText.setWrapStyleWord( true      );
        infoText.setAutoscrolls( true      );
        infoText.setAlignmentY( 0.5f    );
        infoText.setEditable( false   );

        buttonPane = this.createButtonPanel();
        content.add( buttonPane , BorderLayout.SOUTH );
        // The super call is needed because this class's own setContentPane would put content
        // inside itself as the centre component instead of installing it on the frame.
        super.setContentPane( content );
    }

    /**
     * 创建操作面板
     * @return 只包含确定等按钮的面板
     */
    private JPanel createButtonPanel()
    {
        JPanel contentPane = new JPanel();
        contentPane.setLayout( new FlowLayout( FlowLayout.CENTER ) );

        //创建按钮
        okBut = new IconButton( FrameCommon.getProperty("all","ok") ,
                                "images"+File.separator+"button_ok.gif");
        cancelBut = new IconButton( FrameCommon.getProperty("all","cancel") ,
                                                  "images"+File.separator+"button_cancel.gif");
        helpButton = new IconButton(FrameCommon.getProperty("addmenu","help"),"images"+File.separator+"help.png");
        //将按钮加到面板中
        contentPane.add( okBut );
        contentPane.add( cancelBut );
        contentPane.add(helpButton);
        //注册按钮的监听器
        okBut.addActionListener( new ActionListener()
        {
            public void actionPerformed( ActionEvent e )
            {
                ok();
            }
        }
        );
        cancelBut.addActionListener( new ActionListener()
        {
            public void actionPerformed( ActionEvent e )
            {
                cancel();
            }
        }
        );
        helpButton.addActionListener(new ActionListener(){
            public void actionPerformed( ActionEvent e )
            {
                if(helpFileName.equals("") == false)
                {
                    // helpHotName is passed as the position within the help page and may stay
                    // empty.
                    BrowserUtil.openPage(helpFileName,helpHotName);
                }
            }
        });
        return contentPane;
    }

    /**
     * 显示提示信息
     * @param s 需要显示的信息文字
     */
    public void setInfo( String s )
    {
        // removeAll discards whatever the caller put into dataPane, including components added
        // through getContentPane, so the message replaces that content.
        infoText.setText( s );
        dataPane.removeAll();
        dataPane.add( infoText );
    }

    /**
     * "确认"处理方法
     */
    public void ok()
    {
        // By default OK only closes the frame. A subclass overrides this to act before it calls
        // cancel().
        cancel();
    }

    /**
     * "取消"处理方法
     */
    public void cancel()
    {
        this.setVisible( false );
        this.dispose();
    }
}
