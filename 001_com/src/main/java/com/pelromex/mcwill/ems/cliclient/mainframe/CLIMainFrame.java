/*
 * Main window of the command-line client: a black monospaced output pane sits above a prompt field
 * and a command field, with File, Tool and Help menus and a status bar. Typing goes into the
 * command field, whose three key listeners and the CLIController singleton do the command work.
 * The view is updated through refFrame, setInputEnable and the text setters. Real-time data
 * arrives through the Observer callback and is appended to the output pane. Closing the window and
 * pressing Escape both go through exitSys, which asks for confirmation, stops services and ends
 * the JVM.
 */
package com.pelromex.mcwill.ems.cliclient.mainframe;

import com.pelromex.mcwill.ems.cliclient.commandAction.performance.RealTimeDataController;
import com.pelromex.mcwill.ems.cliclient.menuAction.AboutAction;
import com.pelromex.mcwill.ems.cliclient.menuAction.ExitAction;
import com.pelromex.mcwill.ems.cliclient.menuAction.FileSelectAction;
import com.pelromex.mcwill.ems.cliclient.menuAction.MenuAction;
import com.pelromex.mcwill.ems.cliclient.menuAction.MenuLoginAction;
import com.pelromex.mcwill.ems.cliclient.platform.CliUtil;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.EmptyBorder;
import javax.swing.text.Document;

public class CLIMainFrame extends JFrame implements Observer
{
    /**
     * 菜单
     */
    private JMenuBar menuBar = new JMenuBar();

    private JMenu fileMenu = new JMenu();

    /**
     * These actions are created during field initialisation, before initFrame runs, so at
     * construction they receive a frame that has no menus or layout yet.
     */
    private MenuAction loginAction = new MenuLoginAction(this);

    private MenuAction exitAction = new ExitAction(this);

    private JMenu helpMenu = new JMenu();

    private MenuAction aboutAction = new AboutAction(this);
    
    private JMenu toolMenu = new JMenu();
    
    /**
     * Both file actions share one class and differ only by the second argument and their label.
     * Only scriptAction is put in a menu; resourceOutAction is reached through its getter.
     */
    private MenuAction scriptAction = new FileSelectAction(this,
            0,
            CLIMainFrameProUtil.getProperty("scriptAction"));

    private MenuAction resourceOutAction = new FileSelectAction(this,
            1,
            CLIMainFrameProUtil.getProperty("resourceOutAction"));

    /**
     * CLI界面面板
     */
    private JPanel cliPanel = new JPanel();

    /**
     * 滚动
     */
    private JScrollPane outputScrollPane = new JScrollPane();

    /**
     * 滚动内的编辑板，显示输出信息。
     */
    private JTextPane outputEditorPane = new JTextPane();

    /**
     * 命令输入面板
     */
    private JPanel commandPanel = new JPanel();

    /**
     * 命令提示行
     */
    private JTextField cueTField = new JTextField();

    /**
     * 命令输入行
     */
    private JTextField commandTField = new JTextField();

    /**
     * 命令输入行原有的document，允许输入时使用
     */
    private Document oldDocument;

    /**
     * 最大长度为0的document，禁止输入时使用
     */
    private FormatDocument document;
    
    /**
     * Hidden by initFrame; refFrame overwrites its text on every refresh.
     */
    private JTextArea visualTextArea=new JTextArea();
    /**
     * 状态栏面板
     */
    private JPanel statusPanel = new JPanel();

    /**
     * 状态栏label
     */
    private JLabel statusLabel=new JLabel();
    
    
    /**
     * 焦点传递方式, 即如何从一个控件跳到下一个控件
     */
    private CliFrameFocusTraversalPolicy cliFrameFocusTraversalPolicy=new 
    		CliFrameFocusTraversalPolicy(commandTField);
    
    /**
     * All three key listeners hold this frame, and initFrame attaches them to commandTField.
     */
    private CLIMainFrameKeyAction cliMainFrameKeyAction=new CLIMainFrameKeyAction(this);
    
    private CommandTFieldKeyAction commandTFieldKeyAction=new CommandTFieldKeyAction(this);
    
    private PasswordFieldKeyAction passwordFieldKeyAction=new PasswordFieldKeyAction(this);

    /**
     * 控制器
     */
    private CLIController controller;

    /**
     * Construct the frame
     */
    public CLIMainFrame()
    {
        super();
        initFrame();
    }

    /**
     * Component initialization
     */
    private void initFrame()
    {
        // These bounds give the restored size; the extended state set below then maximises the
        // window.
        setBounds(100, 100, 554, 474);
        setIconImage(APImageIcon.createImage(
                "images" + File.separator + "product.gif").getImage());
        setTitle(CLIMainFrameProUtil.getProperty("cliMainFrameTitle"));
        this.setExtendedState(JFrame.MAXIMIZED_BOTH);//全屏显示

         setJMenuBar(menuBar);
         menuBar.add(fileMenu);
         menuBar.add(toolMenu);
         menuBar.add(helpMenu);

         fileMenu.setText(CLIMainFrameProUtil.getProperty("fileMenu"));
         fileMenu.add(loginAction);
         fileMenu.add(exitAction);
         
         toolMenu.setText(CLIMainFrameProUtil.getProperty("toolMenu"));
         toolMenu.add(scriptAction);
         
         helpMenu.setText(CLIMainFrameProUtil.getProperty("helpMenu"));
         helpMenu.add(aboutAction);

         getContentPane().add(statusPanel,BorderLayout.SOUTH);
         statusPanel.setLayout(new BorderLayout());
         statusPanel.add(statusLabel);
         statusLabel.setText(CLIMainFrameProUtil.getProperty("statusBarTxt"));
         
        getContentPane().add(cliPanel, BorderLayout.CENTER);

        cliPanel.setLayout(new BorderLayout());
        cliPanel.setBorder(new EmptyBorder(0, 0, 0, 0)); 
        cliPanel.add(outputScrollPane, BorderLayout.CENTER);
        cliPanel.add(commandPanel, BorderLayout.SOUTH);

        outputScrollPane.setBorder(new EmptyBorder(0, 0, 0, 0));
        outputScrollPane
                .setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        outputScrollPane.setViewportView(outputEditorPane);

        outputEditorPane.setEditable(false);
        outputEditorPane.setFocusable(false);
        // A run of blank lines comes before the login prompt, so the prompt starts lower in the
        // black pane rather than at its top edge.
        outputEditorPane
                .setText("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n"+CLIMainFrameProUtil.getProperty("pleLoginInfo"));
        outputEditorPane.setBackground(new Color(0, 0, 0));
        outputEditorPane.setForeground(new Color(255, 255, 255));
        outputEditorPane.setBorder(new EmptyBorder(0, 0, 0, 0)); 
        outputEditorPane.setFont(new java.awt.Font("monospaced", 0, 15));

        commandPanel.setLayout(new BorderLayout());
        commandPanel.add(cueTField, BorderLayout.WEST);
        commandPanel.add(commandTField);
        commandPanel.add(visualTextArea, BorderLayout.NORTH);
        
        cueTField.setText(CLIMainFrameProUtil.getProperty("routeCueTxt"));
        cueTField.setBackground(new Color(0, 0, 0));
        cueTField.setEditable(false);
        cueTField.setFocusable(false);
        cueTField.setBorder(new EmptyBorder(0, 0, 0, 0)); 
        cueTField.setForeground(new Color(255, 255, 255));
        cueTField.setFont(new java.awt.Font("monospaced", 0, 15));
        
        commandTField.setBorder(new EmptyBorder(0, 0, 0, 0)); 
        // Listeners are added in this order: password handling, command handling, then
        // Escape-to-exit.
        commandTField.addKeyListener(passwordFieldKeyAction);
        commandTField.addKeyListener(commandTFieldKeyAction);
        commandTField.addKeyListener(cliMainFrameKeyAction);
        commandTField.setBackground(new Color(0, 0, 0));
        commandTField.setForeground(new Color(255, 255, 255));
        commandTField.setCaretColor(new Color(255, 255, 255));
        commandTField.setFont(new java.awt.Font("monospaced", 0, 15));
        // The field's own document is kept so setInputEnable can restore it. Swapping documents,
        // rather than disabling the field, keeps it focusable so its key listeners still receive
        // events. Text typed before the swap stays in oldDocument and reappears when it is
        // restored.
        oldDocument=commandTField.getDocument();
        document=new FormatDocument(".*");
        document.setMaxLen(0);
        visualTextArea.setVisible(false);
        visualTextArea.setBorder(new EmptyBorder(0, 0, 0, 0)); 
        this.setFocusTraversalPolicy(cliFrameFocusTraversalPolicy);
        
        // The controller is a singleton and is linked back to this frame. Its getModel feeds the
        // key listeners and the login dialog, and its getReFrameResult feeds refFrame.
        controller=CLIController.getInstance();
        controller.setFrame(this);
        
        // Registers this frame for real-time data notifications, which are handled in update.
        RealTimeDataController.getInstance().addObserver(this);
        
        this.addWindowListener(new WindowAdapter()
        {
            //窗口关闭事件
            @Override
            public void windowClosing(WindowEvent e)
            {
                exitSys();
            }
        });
        // Under JFrame's default HIDE_ON_CLOSE the window would vanish even if the exit
        // confirmation were cancelled; with DO_NOTHING_ON_CLOSE, only exitSys decides.
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        
    }

    public String getCommandTFieldText()
    {
        return commandTField.getText();
    }
    
    public void setCommandTFieldText(String text)
    {
         commandTField.setText(text);
    }

    public String getCueTFieldText()
    {
        return cueTField.getText();
    }
    
    public void setCueTField(String text)
    {
        cueTField.setText(text);
    }

    public String getOutputEditorPaneText()
    {
        return outputEditorPane.getText();
    }

    public void setOutputEditorPane(String text)
    {
        outputEditorPane.setText(text);
    }
    
    public CLIController getController()
    {
        return controller;
    }
    
    public String getStatusLabel()
    {
        return statusLabel.getText();
    }
    
    public void setStatusLabel(String text)
    {
        statusLabel.setText(text);
    }
    
    /**
     * Clears the command line, then takes a two-element result from the controller: index 0
     * becomes the prompt text, and index 1 is output to append.
     */
    public void refFrame()
    {
        setCommandTFieldText("");
        String[] reFrameResult=controller.getReFrameResult();
        setCueTField(reFrameResult[0]);
        // !"".endsWith(x) is true only when x is non-empty, so an empty result adds no blank line.
        // For example, {"> ", "done"} sets the prompt to "> " and appends "\rdone".
        if(!"".endsWith(reFrameResult[1]))
        {
            setOutputEditorPane(getOutputEditorPaneText()+"\r"+reFrameResult[1]);
            
        }
        visualTextArea.setText("pelromex");
    }
    
    public JTextField getCommandTField()
    {
        return commandTField;
    }

    public MenuAction getScriptAction()
    {
        return scriptAction;
    }
    
    public MenuAction getResourceOutAction()
    {
        return resourceOutAction;
    }
    
    //程序退出
    public void exitSys()
    {
        // Any answer other than OK, including closing the confirmation box, leaves the application
        // running.
        if (JOptionPane.showConfirmDialog(this, FrameCommon.getProperty("mainframe","confirmexit")+"?", FrameCommon.getProperty("all","ok"),
                JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION)
        {
            return;
        }
        
        //关闭调度器
        ServiceMan.getInstance().stop();

        // Closing the MBean client may throw; its message is only logged, and finally makes
        // System.exit(0) run whether the close succeeds or fails.
        try
        {
            MBeanAdaptor.closeClient();
        } catch(Exception e){
            CliUtil.SystemLogger.info(e.getMessage());
        }
        finally
        {
            System.exit(0);
        }
    }
    
    /**通知
     * 
     */
    @Override
    public void update(Observable o, Object arg)
    {
        // Non-String notifications are ignored. Each String is appended after a carriage return,
        // the same separator the login and refresh paths use.
        if(arg instanceof String)
        {
            outputEditorPane.setText(outputEditorPane.getText()+"\r"+(String)arg);
        }
    }

    /**
     * true restores the original editable document; false swaps in the zero-length FormatDocument.
     * The same field object stays in place either way.
     */
    public void setInputEnable(boolean isEnable)
    {
        if(isEnable)
        {
            commandTField.setDocument(oldDocument);
        }
        else
        {
           commandTField.setDocument(document);
        }
    }
}
