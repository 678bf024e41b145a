/*
 * Dialog that starts a software upgrade for a list of network elements, either the base unit
 * software or one of two RRU images. The constructor builds the info label and button row and sets
 * the title and help page from the type. setObjet must then be called with the element list; it
 * adds the read-only element tree and the two choice combo boxes and enlarges the window. Pressing
 * OK reads those combos, sends the element ids to VersionDownloadDataModel, hands the result to a
 * VersionUpdateProgressFrame and closes this dialog.
 */
package com.pelromex.mcwill.ems.guiclient.versionman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.versionman.VersionDownloadDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.guiclient.confman.UnitComboBoxPanel;
import com.pelromex.mcwill.ems.util.swing.BrowserUtil;
import com.pelromex.mcwill.ems.util.swing.EnableTreeCellRender;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.InterFrame;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class RRUUpgradeFrame extends InterFrame {
	private JPanel contentPanel;
	
    /**
     * Elements to upgrade, set by setObjet; ok reads them as IElement for their ids, and setObjet
     * reads them as NetElement for display names.
     */
    private ArrayList objList;
    
    /** 网元升级 */
    public static final int T_NE = 0;

    /** 终端升级 */
    public static final int T_UT = 1;


	private IconButton okButton = new IconButton(FrameCommon.getProperty(
			"all", "ok"), "images" + File.separator + "button_ok.gif");

	private IconButton cancelButton = new IconButton(FrameCommon.getProperty(
			"all", "cancel"), "images" + File.separator + "button_cancel.gif");

	protected IconButton helpButton = new IconButton(FrameCommon.getProperty(
			"addmenu", "help"), "images" + File.separator + "help.png");

	/**
	 * Help page path opened by the help button; it stays empty when the type is neither T_NE nor
	 * T_UT, and the button then does nothing.
	 */
	private String helpFileName = "";

	private String helpHotName = "";
    
	private JPanel buttonPanel;
    private int type = T_NE;
    
    /**
     * First combo, created only in setObjet: index 0 takes the BTS software path in ok, and any
     * other index the RRU path.
     */
    private UnitComboBoxPanel rru_bbu_choice;
    /**
     * Second combo, consulted only when the first is not at index 0: index 0 maps to RRU image
     * kind 1 and any other index to kind 2.
     */
    private UnitComboBoxPanel rru_choice;
	/**
	 * Constructor
	 * 
	 */
	public RRUUpgradeFrame(int type) {
		// Must be assigned before initComponent, which picks the info text from type.
		this.type = type;
		initComponent();
        if (type == T_NE)
        {        
            setTitle(FrameCommon.getProperty("systemversionframe", "bts_upgradate"));
    		setHelpFileName("version" + File.separator + "neupgrade.html");
        }
        else if (type == T_UT)
        {
            setTitle(FrameCommon.getProperty("systemversionframe", "ut_upgrade"));
    		setHelpFileName("version" + File.separator + "utupgrade.html");
        }
        // Starting size before any element list is shown; setObjet raises the height to 450 to fit
        // the tree and the choice panel.
        setSize(400, 300);
	}
	
	public void initButtonPanel() {
		buttonPanel = new JPanel();
		buttonPanel.setLayout(new FlowLayout());

		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		buttonPanel.add(helpButton);

		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ok();
			}
		});
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				cancel();
			}
		});
		helpButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// An empty help path means no page is configured, so the click is ignored.
				if (!helpFileName.equals(""))
					BrowserUtil.openPage(helpFileName, helpHotName);			
			}
		});
	}
	
	/**                                    
	 * Init the interface.                            
	 * 
	 */
	private void initComponent() {
    	contentPanel = new JPanel();
    	contentPanel.setLayout(new BorderLayout());
        
        String obiInfo = FrameCommon.getProperty("systemversionframe", "info_bts_upgrade");
        if (type == T_UT) obiInfo = FrameCommon.getProperty("systemversionframe", "info_ut_upgrade");
        
        JLabel info = new JLabel(obiInfo);
        contentPanel.add(info, BorderLayout.NORTH);
        
        //bottom part
		initButtonPanel();        
        // initButtonPanel has just filled buttonPanel; contentPanel goes in the center so setObjet
        // can later add the tree and choices to it.
        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new BorderLayout());
        mainPanel.add(contentPanel, BorderLayout.CENTER);
        mainPanel.add(buttonPanel, BorderLayout.SOUTH);
        
        setContentPane(mainPanel);
	}
	
    
	public void cancel() {
		this.dispose();
	}

    /**
     * Starts the upgrade for every element in objList. Needs a prior setObjet with a non-null
     * list, since objList and both combo boxes are set there. On any exception the error is
     * printed, logged and reported, and the dialog stays open; on success it disposes itself.
     */
    public void ok()
    {
        try
        {
            ArrayList neList = new ArrayList();
            // Only the ids go to the download request; the full element list is given to the
            // progress frame separately.
            for(int i = 0; i < objList.size(); i++)
            {
            	neList.add(((IElement) objList.get(i)).getId());
            }
            VersionUpdateProgressFrame progressFrame = new VersionUpdateProgressFrame(0);
            progressFrame.setElement(objList);
            
        	ArrayList resultList = null;
        	// Example: first combo at index 1 and second at index 1 gives updateRRUSoftware(2,
        	// ids, null); with the first combo at index 0 the second is ignored.
        	int btsrruChoice = rru_bbu_choice.getComboBox().getSelectedIndex();
        	if (btsrruChoice == 0) {	//bts
            	resultList = VersionDownloadDataModel.getInstance().updateBTSSoftware(neList, null);
        	}else {	//rru
            	int rrucmfChoice = rru_choice.getComboBox().getSelectedIndex();
            	if (rrucmfChoice == 0) {//rruMCU
                	resultList = VersionDownloadDataModel.getInstance().updateRRUSoftware(1, neList, null);
            	}else {					//rruFPGA
                	resultList = VersionDownloadDataModel.getInstance().updateRRUSoftware(2, neList, null);
            	}
        	}
        	// The progress frame gets the result list only after the download request returns.
        	progressFrame.setResult(resultList);
        	progressFrame.actionEvent();
        	cancel();
        }
        catch (Exception t)
        {
                t.printStackTrace();
                ClientConst.sysLogger.info(t);
                ExceptionHandler.handleException(t);
        }
    }


	/**
	 * @param objList
	 */
	public void setObjet(ArrayList objList, int page)
	{
        this.objList = objList;
        
        if (objList != null)
        {
            String selected = "selectedne";
            if (type == T_UT) selected = "selectedut";
            
            DefaultMutableTreeNode root = new DefaultMutableTreeNode(FrameCommon.getProperty("all", selected));
            DefaultTreeModel treeModel = new DefaultTreeModel(root);
            JTree mgwtree = new JTree(treeModel);
        
            mgwtree.setCellRenderer(new EnableTreeCellRender());

            for(int i = 0; i < objList.size(); i++)
            {
                NetElement obj = (NetElement)objList.get(i);
                root.add(new DefaultMutableTreeNode(obj.getDisplayValue()));
            }
            
            // The tree only shows the selection; disabling it blocks interaction with it.
            mgwtree.setEnabled(false);
            // Children were added straight to root, which fires no model events, so reload makes
            // the tree pick them up.
            treeModel.reload();
            
            JPanel scrollPanel = new JPanel();
            scrollPanel.setLayout(new BorderLayout());
            scrollPanel.add(mgwtree, BorderLayout.CENTER);
            JScrollPane mgwScroll = new JScrollPane(scrollPanel);
            mgwScroll.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("all", "selectedne")));
            mgwScroll.setSize(getContentPane().getWidth(), 100);
            contentPanel.add(mgwScroll, BorderLayout.CENTER);
            
            JPanel choicePanel = new JPanel();
            rru_bbu_choice = new UnitComboBoxPanel();
            rru_bbu_choice.getComboBox().addItem(FrameCommon.getProperty("all", "rru_bbu_choice_bbu"));
            rru_bbu_choice.getComboBox().addItem(FrameCommon.getProperty("all", "rru_bbu_choice_rru"));
            // The listener reads rru_choice, which is assigned a few lines below. It is attached
            // after both items are added, so no event fires during setup, and rru_choice exists by
            // the time the user changes the selection.
            rru_bbu_choice.getComboBox().addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					int index = rru_bbu_choice.getComboBox().getSelectedIndex();
					if (index == 0)//bts
						rru_choice.getComboBox().setEnabled(false);
					else//rru
						rru_choice.getComboBox().setEnabled(true);
				}
			});

            rru_choice = new UnitComboBoxPanel();
            rru_choice.getComboBox().addItem(FrameCommon.getProperty("all", "rru_choice_mcu"));
            rru_choice.getComboBox().addItem(FrameCommon.getProperty("all", "rru_choice_fpga"));
            // Starts disabled to match the first combo's initial selection at index 0, the BTS
            // path.
            rru_choice.getComboBox().setEnabled(false);
            
            
    		choicePanel.setBorder(new TitledBorder(LineBorder
    				.createGrayLineBorder(), FrameCommon.getProperty("all",
    						"rru_upgrade_choice")));        
    		GridBagLayout gbl = new GridBagLayout();
    		GridBagConstraints gbc = new GridBagConstraints();
    		choicePanel.setLayout(gbl);
    		gbc.fill = GridBagConstraints.HORIZONTAL;
    		gbc.weightx = 0;
    		gbc.insets.top = 3;
    		gbc.insets.left = 10;
    		gbc.insets.bottom = 3;
            int row = 0;
    		GridBagAdd.add(choicePanel, new JLabel(FrameCommon.getProperty("all","rrubbu_choice")), 0, row, 1, gbc);
    		// The post-increment moves the second label and combo pair to the next grid row.
    		GridBagAdd.add(choicePanel, rru_bbu_choice, 1, row++, 3, gbc);
    		GridBagAdd.add(choicePanel, new JLabel(FrameCommon.getProperty("all", "rru_choice")), 0, row, 1, gbc);
    		GridBagAdd.add(choicePanel, rru_choice, 1, row, 3, gbc);
            contentPanel.add(choicePanel, BorderLayout.SOUTH);
            
            setSize(400, 450);
        }
	}

	/**
	 * @return 返回 helpFileName。
	 */
	public String getHelpFileName() {
		return helpFileName;
	}

	/**
	 * @param helpFileName
	 *            要设置的 helpFileName。
	 */
	public void setHelpFileName(String helpFileName) {
		this.helpFileName = helpFileName;
	}

	/**
	 * @return 返回 helpHotName。
	 */
	public String getHelpHotName() {
		return helpHotName;
	}

	/**
	 * @param helpHotName
	 *            要设置的 helpHotName。
	 */
	public void setHelpHotName(String helpHotName) {
		this.helpHotName = helpHotName;
	}
    

}
