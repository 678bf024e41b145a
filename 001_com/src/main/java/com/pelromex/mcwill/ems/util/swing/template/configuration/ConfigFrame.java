/*
 * Abstract internal-frame template for editing the configuration of one or more network elements,
 * with an edit panel above a row of ok, reset, cancel and help buttons. Subclasses build the form
 * in initDataEditPanel, fill it from objList in setInitInfo, validate in checkInfo and supply a
 * runnable in setProcessor. setElementList fetches fresh copies of the selected elements into
 * objList, adds a read-only list of them when the count is not one, then calls setInitInfo.
 * Pressing ok validates, marks the title as configuring, registers this frame as an Observer of
 * the processor and runs the processor on the thread pool. setButtonEnable(true) later removes
 * that title mark.
 */
package com.pelromex.mcwill.ems.util.swing.template.configuration;

import com.pelromex.mcwill.ems.client.common.RoleConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ResultParser;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TDdConfControlPK;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.swing.BrowserUtil;
import com.pelromex.mcwill.ems.util.swing.EnableTreeCellRender;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Observer;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * Implements Observer so that okButtonAction can register the frame with the processor it starts.
 */
public abstract class ConfigFrame extends InterFrame implements Observer {

    /**
     * Subclasses fill this in initDataEditPanel. jbInit places it at the top of the content pane,
     * above the optional element tree and the button row.
     */
    protected JPanel dataEditPanel = new JPanel();
    public IElement element;

    //当前需要修改的对象
    protected ArrayList objList = null;

    //操作按钮面板
    protected JPanel buttonPanel = new JPanel();

    /**
     * Assigned by the subclass in setProcessor, which okButtonAction calls just before registering
     * as its observer and submitting it to the thread pool, so it must be non-null by then.
     */
    protected ConfRunnable processor;
    /**
     * 按钮
     */
    protected IconButton okButton = new IconButton(FrameCommon.
            getProperty("all", "ok"),
            "images" + File.separator + "button_ok.gif");

    protected IconButton resetButton = new IconButton(FrameCommon.
            getProperty("all", "reset"), "images" + File.separator +
            "button_reset.gif");

    protected IconButton cancelButton = new IconButton(FrameCommon.
            getProperty("all", "cancel"), "images" + File.separator +
            "button_cancel.gif");
    /**
     * Opens helpFileName at anchor helpHotName in a browser, but only once a non-empty file name
     * has been set; the default is empty.
     */
    protected IconButton helpButton = new IconButton(FrameCommon.
            getProperty("addmenu", "help"), "images" + File.separator +
            "help.png");

    /**
     * 帮助文件
     */
    private String helpFileName = "";
    private String helpHotName = "";
    private String hieritClass;
    IElement ne = new NetElement();
    /**
     * Receives the exceptions raised while fetching elements in setElementList.
     */
    APLogger logger = APLoggerFactory.getInstance().getLogger("client", 10);

    /**
     * 构造方法
     */
    public ConfigFrame() {
        // Order matters: jbInit builds the panels, initializeContol then sets up the subclass's
        // controls, and checkButton applies role permissions last, once the button row exists.
        // These overridable calls run before the subclass's own field initializers, so subclass
        // fields assigned at declaration are still unset inside them.
        jbInit();
        initializeContol();
        checkButton();
    }

    /**
     * 界面初始化
     */
    public void jbInit() {
        initDataEditPanel();
        initButtonPanel();
        //不能放大
        this.setMaximizable(false);
        // NORTH holds the edit form and SOUTH the buttons. CENTER stays free for the element tree
        // that setElementList adds.
        this.getContentPane().setLayout(new BorderLayout());
        this.getContentPane().add(dataEditPanel, BorderLayout.NORTH);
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

    public void initButtonPanel() {
        // The order of adding fixes the component indices 0 to 3 that checkButton uses as
        // permission keys. Reordering changes which permission applies to which button.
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
                if (!helpFileName.equals("")) {
                    BrowserUtil.openPage(helpFileName, helpHotName);
                }

            }
        });

    }

    public void cancelButtonAction() {
        this.dispose();
    }

    /**
     * Does nothing when checkInfo rejects the input. Otherwise the processor runs asynchronously,
     * so its result arrives through the Observer callback and not here.
     */
    public void okButtonAction() {
        if (!checkInfo()) {
            return;
        }
        setProcessor();
        this.setTitle(getTitle() + "(" +
                FrameCommon.getProperty("all", "configrating") + ")");
        processor.addObserver(this);
        ThreadPoolManager.getInstance().runIt(processor);

    }

    /**
     * Each entry must be a NetElement. Only its id is used, and objList holds the object returned
     * by the remote getNetElement call rather than the object passed in.
     */
    public void setElementList(ArrayList list) {
        // Any failure (wrong type, remote error, null list) is reported and the ok button disabled.
        // objList then holds only the elements fetched before the failure, or is empty.
        try {
            objList = new ArrayList();
            for (int i = 0; i < list.size(); i++) {
                GetResource getR = new GetResource();
                Long id = ((NetElement) list.get(i)).getId();
                objList.add(MBeanAdaptor.getMBeanAdaptor().invoke(getR, "getNetElement",
                        new Object[]{id}, new String[]{"java.lang.Long"}));
            }

        } catch (Exception ex) {
            logger.info(ex);
            okButton.setEnabled(false);
            ExceptionHandler.handleException(ex);
        }

        // A tree is shown whenever the count is not exactly one, so an empty objList gets a tree
        // holding only the root. Example: three elements give three disabled child nodes labelled
        // by IP plus a space, and the frame grows by 120 pixels.
        if ((objList != null) && (objList.size() != 1)) {
            //选择的是多个网元，添加一个树
            DefaultMutableTreeNode top = new DefaultMutableTreeNode(FrameCommon.
                    getProperty("all", "selectedne"));
            DefaultTreeModel treeModel = new DefaultTreeModel(top);
            JTree tree = new JTree(treeModel);

            tree.setCellRenderer(new EnableTreeCellRender());
            for (int i = 0; i < objList.size(); i++) {
                top.add(new DefaultMutableTreeNode(((NetElement) objList.get(i)).
                        getIP() + " "));
            }

            tree.setEnabled(false);
            treeModel.reload();

            JPanel panel = new JPanel();
            panel.setLayout(new BorderLayout());
            panel.add(tree, BorderLayout.CENTER);
            JScrollPane scrollPane = new JScrollPane(panel);
            scrollPane.setBorder(new TitledBorder(LineBorder.
                    createGrayLineBorder(), FrameCommon.getProperty("all", "selectedne")));
            scrollPane.setSize(this.getContentPane().getWidth(), 100);
            getContentPane().add(scrollPane, BorderLayout.CENTER);
            // Grows the frame so the added list does not squeeze the edit and button panels.
            this.setSize(this.getWidth(), this.getHeight() + 120);

        }

        // Runs even after a fetch failure, so subclasses must cope with an empty or partial
        // objList.
        setInitInfo();
    }

    /**
     * The help button is left unchanged. Re-enabling also strips the configuring suffix that
     * okButtonAction appended to the title.
     */
    public void setButtonEnable(boolean enabled) {
        okButton.setEnabled(enabled);
        cancelButton.setEnabled(enabled);
        resetButton.setEnabled(enabled);
        if (enabled) {
            resetTitle();
        }
    }

    public void resetTitle() {
        this.setTitle(getTitle().replaceAll("\\(" +
                FrameCommon.getProperty("all", "configrating") + "\\)", ""));
    }

    /**
     * Reads the message template from key "type_" plus type in the confframe group; for example,
     * type 3 reads type_3. [TO] becomes the BTS display value when a BTS is given, and [result]
     * becomes the text ResultParser derives from the result code. The message is shown as RESULT,
     * so it has no Cancel button.
     */
    public void showSyncconfigResultFrame(int type, int result,BTS bts) {
        System.err.println("result=" + result);
        MessageFrame messageDialog = new MessageFrame();
        String message = FrameCommon.getNoneNullProperty("confframe", "type_" +type , null);
        if(bts != null){
        	message = message.replaceAll("\\[TO\\]", bts.getDisplayValue());
        }
        messageDialog.setMessage(MessageFrame.RESULT, message.replaceAll("\\[result\\]",
                ResultParser.parseResult(result)));
    }

    public void setHieritClass(String className) {
        hieritClass = className;
    }

    /**
     * Permissions are looked up by the concrete subclass's class name and keyed by a button's
     * index in buttonPanel as a string. A button with a list is enabled only if some non-null
     * entry passes isAuthorOper, and a button with no list is enabled. Example: the map {"0":
     * [pk]} with pk not authorized disables ok and enables the others.
     */
    public void checkButton() {
        //get author
        HashMap map = RoleConst.getInstance().getButtonAuthor(this.getClass().getName());
        // With no permission entry for this class, the buttons keep their current state.
        if (map == null) {
            return;
        }
        Component[] cs = buttonPanel.getComponents();

        // Indices count hidden buttons too, so a key keeps matching the same button whether or not
        // others are hidden. Hidden buttons are not changed.
        for (int i = 0; i < cs.length; i++) {
            if (!cs[i].isVisible()) {
                continue;
            }
            ArrayList list = (ArrayList) map.get(Integer.toString(i));
            if (list != null) {
                boolean enabled = false;
                for (int j = 0; j < list.size(); j++) {
                    TDdConfControlPK pk = (TDdConfControlPK) list.get(j);
                    if ((pk != null) &&
                            RoleConst.getInstance().isAuthorOper(pk.getConfId(), Integer.toString(pk.getAction().intValue()))) {
                        enabled = true;
                        break;
                    }
                }

                cs[i].setEnabled(enabled);

            } else {
                cs[i].setEnabled(true);
            }

        }
    }

    /**
     * 初始化数据编辑区域
     */
    public abstract void initDataEditPanel();

    /**
     * 进行界面数据校验,并对内存中数据进行修改
     * @return 传入的数据是否合法
     */
    public abstract boolean checkInfo();

    /**
     * Must assign processor. It is called on every ok press after checkInfo succeeds, so it can
     * build the processor from the validated data.
     */
    public abstract void setProcessor();

    public IElement getElement() {
        return element;
    }

    public void setElement(IElement element) {
        this.element = element;
    }

    public abstract void resetButtonAction();

    /**
     * Called once from the constructor, after the panels are built and before any element list is
     * set.
     */
    public abstract void initializeContol();

    /**
     * Called at the end of setElementList to fill the form from objList.
     */
    public abstract void setInitInfo();


}
