/*
 * Builds the client's main window and handles closing it. A toolbar row sits at the top and a
 * status line at the bottom. In the middle, a horizontal split puts the navigator tabs above the
 * real-time alert tabs on the left, and a desktop for internal frames on the right. The single
 * instance is kept in a static field and given to EMSApplet once built. It observes NavigatorModel
 * and rebuilds the toolbar and menu bar whenever that model sends a String key. Closing the window
 * asks for confirmation, then logs out, closes the internal frames, stops services and ends the
 * process.
 */
package com.pelromex.mcwill.ems.guiclient.mainframe;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.security.UserSecurityModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.guiclient.platform.EMSApplet;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

public class MainFrame extends JFrame implements Observer
{
    private JSplitPane leftPanel = new JSplitPane();
    private RealAlertTabbedPanel bottomPanel;
    private NavigatorPanel topPanel;
    private JLabel statusBar;
    /**
     * Public so other classes can reach the desktop directly; it stays null until jbInit has run.
     */
    public JDesktopPane desktop;

    private JMenuBar menuBar;
    private MainMenuBar mainMenuBar;
    private MainToolBar mainToolBar;
    private JPanel toolBarPanel;
    private JToolBar toolBar = new JToolBar();
    /**
     * Shared instance returned by getInstance; the constructor also assigns it, so a frame built
     * with new becomes the shared one.
     */
    public static MainFrame mainFrame;
    private JSplitPane jSplitPane = new JSplitPane();

    public MainFrame()
    {
        // Closing is routed here because the default close operation does nothing; the window only
        // goes away if exitSys ends the process.
        this.addWindowListener(new WindowAdapter()
                               {
                                   public void windowClosing(WindowEvent e)
                                   {
                                       exitSys();
                                   }
                               });
        NavigatorModel.getModel().addObserver(this);

        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        try
        {
            // A failure while building the layout is only logged, so the frame is still registered
            // with EMSApplet holding whatever parts were added before the exception.
            jbInit();
        }
        catch (Exception e)
        {
            ClientConst.logger.info(e);
        }
        setResizable(true);
        mainFrame = this;
        EMSApplet.getInstance().setMainFrame(mainFrame);
        MainStartModel.getInstance().writeObservers("ok");
    }

    /**
     * Creates the shared frame on the first call; later calls return the same instance.
     */
    public static MainFrame getInstance()
    {
        if(mainFrame == null)
            return mainFrame = new MainFrame();
        return mainFrame;
    }

    private void jbInit() throws Exception
    {
        this.setTitle(SystemConst.getProperty("systemname"));
        this.setIconImage(APImageIcon.createImage("images" + File.separator + "product.gif").getImage());
        int i = Toolkit.getDefaultToolkit().getScreenSize().width;
        int j = Toolkit.getDefaultToolkit().getScreenSize().height;
        // The half-screen size is what the frame returns to when un-maximized; for example, a
        // 1920x1080 screen gives 960x540.
        setSize(i / 2, j / 2);
        this.setExtendedState(MAXIMIZED_BOTH);

        statusBar = new JLabel();

        // The status text is padding spaces, the user name, a comma, the localized welcome text
        // and the system name.
        statusBar.setText("          " + EMSApplet.getInstance().getUser() + "," + FrameCommon.getProperty("mainframe","welcome") + SystemConst.getProperty("systemname"));

        this.getContentPane().setLayout(new BorderLayout());


        mainMenuBar = MainMenuBar.getInstance();
        if (mainMenuBar != null)
        {
            // The menu bar is installed only when both the singleton and the built bar exist, so a
            // missing definition leaves the frame without a menu instead of failing.
            menuBar = mainMenuBar.getMenuBar("mainmenu","main",null,null);
            if (menuBar != null)
            {
                this.setJMenuBar(menuBar);
            }
        }
        mainToolBar = MainToolBar.getInstance();
        // "main" is the key used at start-up; update later swaps in the toolbar for whatever key
        // NavigatorModel sends.
        toolBar = mainToolBar.buildToolBar("main");

        toolBarPanel = new JPanel(new BorderLayout());
        toolBarPanel.add(toolBar, BorderLayout.WEST);
        JLabel jLabel = new JLabel(APImageIcon.createImage("images" + File.separator + "bug.gif"));
        toolBarPanel.add(jLabel, BorderLayout.EAST);
        this.getContentPane().add(toolBarPanel, BorderLayout.NORTH);

        this.getContentPane().add(statusBar, BorderLayout.SOUTH);
        bottomPanel = RealAlertTabbedPanel.getInstance();
        topPanel = NavigatorPanel.getInstance();
        // Navigator tabs go on top and alert tabs below, with the divider starting 400 pixels
        // down.
        leftPanel.setOrientation(JSplitPane.VERTICAL_SPLIT);
        leftPanel.setDividerSize(3);
        leftPanel.setDividerLocation(400);
        leftPanel.add(topPanel, "top");
        leftPanel.add(bottomPanel, "bottom");

        jSplitPane.setBorder(null);
        jSplitPane.setDividerSize(7);
        jSplitPane.setDividerLocation(180);
        jSplitPane.setEnabled(true);
        jSplitPane.setBorder(BorderFactory.createLineBorder(Color.gray));
        getContentPane().add(jSplitPane, BorderLayout.CENTER);
        // The left side is the navigator/alert split and the right side is the desktop, with the
        // divider starting 180 pixels from the left.
        jSplitPane.add(leftPanel, "left");
        desktop = new JDesktopPane();

        jSplitPane.add(desktop, "right");
    }

    //取得窗口居中的位置
    public Point getCurPosition(JInternalFrame frame)
    {
        // x is half the desktop width (integer-divided) minus half the frame width, so a
        // 1000-pixel desktop and a 400-pixel frame give x = 300. y adds the main window's top edge
        // to the same centering, so a 600-pixel desktop, a 200-pixel frame and a window at y = 0
        // give y = 200. The desktop is read through the frame registered with EMSApplet, which the
        // constructor set to this one.
        Point curPosition = new Point();
        double x = EMSApplet.getInstance().getMainFrame().getDesktop().getWidth() / 2 -frame.getSize().getWidth()/2;
        double y = EMSApplet.getInstance().getMainFrame().getLocation().y + EMSApplet.getInstance().getMainFrame().getDesktop().getHeight() / 2 -frame.getSize().getHeight()/2;
        curPosition.setLocation(x, y);
        return curPosition;
    }

    /**
     * The frame should already have its size before it is added, because centering uses it and a
     * zero size would put its corner, not its middle, at the center.
     */
    public void addInterFrame(JInternalFrame frame)
    {
        try
        {
            desktop.add(frame);
            frame.setLocation(getCurPosition(frame));
            frame.addInternalFrameListener(new InternalFrameListener()
            {
                public void internalFrameClosed(InternalFrameEvent event)
                {

                }

                public void internalFrameIconified(InternalFrameEvent event)
                {
                }

                public void internalFrameDeiconified(InternalFrameEvent event)
                {
                }

                public void internalFrameActivated(InternalFrameEvent event)
                {
                }

                public void internalFrameDeactivated(InternalFrameEvent event)
                {
                }

                public void internalFrameOpened(InternalFrameEvent event)
                {
                }

                public void internalFrameClosing(InternalFrameEvent event)
                {
                    // Of all the listener methods only closing acts: the frame being closed is
                    // disposed explicitly.
                    JInternalFrame delFrame = event.getInternalFrame();
                    delFrame.dispose();
                }
            });
        }
        catch (Exception e)
        {
            ClientConst.logger.info(e);
        }
    }

    public JDesktopPane getDesktop()
    {
        return this.desktop;
    }

    public JLabel getStatusBar()
    {
        return statusBar;
    }

    /**
     * Reacts only to NavigatorModel notifications whose argument is a String, used as the key for
     * both the toolbar and the menu bar; other notifications are ignored.
     */
    public void update(Observable o, Object arg)
    {
        if (o instanceof NavigatorModel)
        {
            if (arg instanceof String)
            {
                // The old toolbar is removed first so only the new one sits in the WEST slot;
                // repaint and validate then lay out the newly added components.
                toolBarPanel.remove(toolBar);
                toolBar = mainToolBar.buildToolBar((String)arg);
                toolBarPanel.add(toolBar, BorderLayout.WEST);
                this.setJMenuBar(mainMenuBar.getMenuBar("mainmenu",(String)arg,null,null));
                this.repaint();
                validate();
            }

        }
    }

    private void exitSys()
    {
        // Cancelling returns without doing anything, and since the close operation does nothing
        // the window stays open.
        if (JOptionPane.showConfirmDialog(this,FrameCommon.getProperty("mainframe","confirmexit") + "?",FrameCommon.getProperty("all","ok"),JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION)
        {
           try
            {
                // A logout failure is logged and shutdown continues, so a failed logout does not
                // block exit.
                UserSecurityModel.getInstance().logout(null);
            }
            catch(Exception ex)
            {
                ClientConst.logger.info(ex);
            }
            JInternalFrame allFrames[] = desktop.getAllFrames();
            for (int i = 0; i < allFrames.length; i++)
            {
                // Each frame is closed in its own try, so one that refuses to close does not stop
                // the rest.
                try
                {
                     allFrames[i].setClosed(true);
                }
                catch(Exception ex)
                {
                     ClientConst.logger.info(ex);
                }
            }
            // Services are stopped after the frames close and before the process exits with status
            // 0.
            ServiceMan.getInstance().stop();
            System.exit(0);
        }

    }
}
