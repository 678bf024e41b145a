/*
 * Dialog for adding, showing or updating an NE software version record. A file-selection panel
 * supplies the version name and file path, and a type tree supplies the NE type. setType picks the
 * mode's data type, title and help page. initDataEditPanel builds and lays out the components, and
 * setInfo fills or clears them from a VersionInfo. On OK, checkInfo validates the input, the user
 * may confirm a rename when the file's version differs from the typed name, and VersionUtil builds
 * a VersionInfo. That info is added when no record was shown, and updated otherwise.
 */
package com.pelromex.mcwill.ems.guiclient.versionman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.guiclient.resource.TypeTree;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.Hashtable;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * EditNeVersionFrame ,编辑版本信息
 */
public class EditNeVersionFrame extends NormalRecordEdit
{
    private static final long serialVersionUID = 902383250201464795L;
    
    /** 添加ne版本的界面类型*/
    public static final int ADD_NE = 0;
    
    /** 显示ne版本的界面类型*/
    public static final int DISPLAY_NE = 1;
    
    /** 编辑ne版本的界面类型*/
    public static final int UPDATE_NE = 2;

    private VersionFileSelectPanel fileSelectPanel;
    
    /**
     * Filled with all NE types; its selected type id is used both to validate the file name and to
     * build the VersionInfo.
     */
    private TypeTree neType;
    
    /**
     * null means a new version is being added, and non-null means an update; resetButtonAction
     * also restores the fields from it.
     */
    private VersionInfo info = null;
    
    private int type = 0;

    /**
     * This is the constructor of the class
     */
    public EditNeVersionFrame(int type) {
        // setType only sets the mode, data type, title and help page; the components come later
        // from initDataEditPanel.
        setType(type);
    }

    /**
     * Must run before layoutPanel, setInfo, setDisplay and setEditable, which all use these
     * components.
     */
    private void initComponent() {
        neType = new TypeTree(true);
        fileSelectPanel = new VersionFileSelectPanel();
        
        initType();
    }
    
    /**
     * 初始化ne类型选择树
     * 
     */
    private void initType(){
    	try{
    		// If loading the types fails, the error is logged and shown and the tree is left
    		// unfilled.
    		Hashtable types = ResourceManagerModel.getInstance().getAllNeType();
    		neType.initTree( types );
    	}catch(Exception e){
			ClientConst.sysLogger.info(e);
			ExceptionHandler.handleException(e);
    	}
    }

    /**
     * Title:布局图形界面
     * 
     */
    private void layoutPanel() {

        GridBagLayout gb = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();

        // Despite its name, this panel holds the type label and the type tree, not buttons.
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(gb);

        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 0;
        gbc.insets.top = 3;
        gbc.insets.left = 8;
        gbc.insets.bottom = 3;
        gbc.insets.right = 2;

        int x = 0;
        int y = 0;
        int width = 1;
        
        JLabel label = new JLabel( FrameCommon.getProperty("systemversionframe", "selectnetype") );
        label.setVerticalAlignment(SwingConstants.TOP);
        dataEditPanel.setBorder( new TitledBorder(LineBorder.createGrayLineBorder(),
                FrameCommon.getProperty("systemversionframe", "versioninfo")));
        
        // The label takes column 0, and the tree starts at column 1 and spans three columns.
        GridBagAdd.add(buttonPanel, label,x++,y,width,gbc);
        GridBagAdd.add(buttonPanel, neType,x,y,3,gbc);
        
        // The panels are stacked vertically: the file selection above the type selection.
        dataEditPanel.setLayout(new BoxLayout(dataEditPanel,BoxLayout.Y_AXIS));
        dataEditPanel.add( fileSelectPanel );
        dataEditPanel.add( buttonPanel );
    }
    
    

	public void initDataEditPanel() {
		initComponent() ;
		layoutPanel();
		setSize( 500 , 310 );
	}

    public void setDisplay(){
    	fileSelectPanel.setDisplay();
    	neType.getTypeTree().setEnabled(false);
    }

    public void setEditable(boolean b) {
        fileSelectPanel.setEnabled(b);
        neType.getTypeTree().setEnabled(b);
    }

    /**
     * Title:检查各输入内容
     */
    public boolean checkInfo() {

        // 版本号不能为空
        if (fileSelectPanel.getVersionName().matches("[ ]*")) {
            // The pattern "[ ]*" matches an empty name or one of spaces only; tabs do not match.
            MessageFrame messageFrame = new MessageFrame();
            String error = FrameCommon.getProperty("all", "notempty");
            messageFrame.setMessage(0, error
                    + FrameCommon.getProperty("systemversionframe", "versionname"));
            return false;
        }
        if (fileSelectPanel.getFilePath().matches("[ ]*")) {
            new MessageFrame().setMessage(0, FrameCommon
                    .getProperty("systemversionframe", "noselectversionfile"));
            return false;
        }
        if( neType.getSelectType() == null ){
            new MessageFrame().setMessage(0, FrameCommon
                    .getProperty("systemversionframe", "noselectnetype"));
            return false;
        }
        
        // getFile returns null when the version parsed from the file name does not match the typed
        // name, or cannot be parsed.
        File file = getFile();
        if( file == null){
            new MessageFrame().setMessage(0, FrameCommon
                    .getProperty("systemversionframe", "versionfilenameerror"));
            return false;
        }
        // The path must name an existing regular file, not a directory.
        if (!file.exists() || !file.isFile()) {
            new MessageFrame().setMessage(0, FrameCommon
                    .getProperty("systemversionframe", "filenotexist"));
            return false;
        }
        // The file name must also be valid for the selected NE type id.
        if( !VersionUtil.isValidNeVersionFileName(file.getName(), neType.getSelectType().getID() )){
            new MessageFrame().setMessage(0, FrameCommon
                    .getProperty("systemversionframe", "versionfilenameerror"));
            return false;
        }

        return true;
    }
    
    /**
     * 设置显示版本信息
     * 
     */
    public void setInfo( VersionInfo info ){
        // The record is stored before the fields are filled so that resetButtonAction can apply it
        // again.
        this.info = info;
        
        if( info != null ){
            fileSelectPanel.setVersionName( info.getVersionName() );
            // The path is cleared, so an update needs a newly selected file; only display mode
            // shows the stored file name.
            fileSelectPanel.setFilePath( "" );
            
            neType.setSelectType( info.getTypeId() );
            
            if( type == DISPLAY_NE || type == UPDATE_NE)
                neType.getTypeTree().setEnabled( false );
            
            if( type == DISPLAY_NE)
                fileSelectPanel.setFilePath( info.getFilename() );
            
            // Whenever a record is given, the type and version name are locked, so an update can
            // change only the file.
            neType.setEnabled( false );
            fileSelectPanel.setVersionEditable( false );
        }
        else{
            // With no record, the file panel is refreshed and the type selection is cleared, as
            // for a new entry.
            fileSelectPanel.refresh();
            neType.getTypeTree().setSelectionPaths(null);
            if( type == DISPLAY_NE || type == UPDATE_NE)
                neType.getTypeTree().setEnabled( false );
        }
    }


	public void okButtonAction() {
        if (checkInfo()) {
            try {
                // Fields stay locked while the request is built and sent, and are re-enabled on
                // cancel or failure.
                setEditable(false);
                
                // 如果指定的版本名与文件名不符，则询问用户是否改为指定的名称
                String versionNumber = ConvertUtil.integerToIp( ConvertUtil.ipToLong( fileSelectPanel.getVersionName()) );
                // The typed name is converted to a number and back, so it is compared in that form
                // with the version string parsed from the file name. getFile has already matched
                // the numeric values, so a mismatch here is only in the written form.
                File file = getFile();

                file.getName().toUpperCase();
                if (!versionNumber.equals( VersionUtil.parseVersionNumber(file.getName()) )) {
                    int i = JOptionPane
                            .showConfirmDialog(
                                    this,
                                    FrameCommon.getProperty("systemversionframe",
                                            "versionfiletorename"),
                                    FrameCommon.getProperty("all", "attention"),
                                    JOptionPane.OK_CANCEL_OPTION,
                                    JOptionPane.WARNING_MESSAGE);

                    // Cancelling the rename re-enables the fields and returns.
                    if (i != JOptionPane.OK_OPTION) {
                        setEditable(true);
                        return;
                    }

                    // After the user accepts, this is called with true, and its result is not
                    // used. It is called again below with false to build the VersionInfo that is
                    // sent.
                    VersionUtil.setupNeVersionInfo(file, versionNumber, neType.getSelectType().getID(), true);
                }

                VersionInfo info = VersionUtil.setupNeVersionInfo(file, versionNumber, neType.getSelectType().getID(), false);

                // A null record means the dialog was opened for adding, so add is used; otherwise
                // the shown record is updated.
                if( this.info == null )
                    SystemVersionDataModel.getInstance().addNeVersion(info, null);
                else
                    SystemVersionDataModel.getInstance().updateNeVersion(info, null);

                dispose();
            } catch (Exception exception) {
                ClientConst.sysLogger.info(exception);
                ExceptionHandler.handleException(exception);
                // Fields are re-enabled on failure or cancel; on success the frame is disposed.
                setEditable(true);
            }
        }
        return;
	}

	/**
	 * Applies the last shown record again; with none, this clears the fields.
	 */
	public void resetButtonAction() {
        setInfo(info);
	}

    /**
     * 返回需要上传的文件,如果文件名非法，则返回null
     * 
     */
    private File getFile() {
        // Despite its name, this variable holds the trimmed file path.
        String versionNumber = fileSelectPanel.getFilePath().trim();
        File file = new File(versionNumber);
        
        String inputName = fileSelectPanel.getVersionName();

        try {
            // The typed name and the number parsed from the file name are compared as numbers. A
            // mismatch or any parse exception yields null, which checkInfo reports as a file name
            // error.
            String number = VersionUtil.parseVersionNumber(file.getName());
            if (ConvertUtil.ipToLong(inputName) != ConvertUtil.ipToLong(number)) {
                return null;
            }
        } catch (Exception exception) {
            ClientConst.sysLogger.info(exception);
            return null;
        }

        return file;
    }

    public int getType() {
        return type;
    }

    /**
     * ADD_NE, DISPLAY_NE and UPDATE_NE map to data types 0, 2 and 1. Display mode sets no help
     * page, and any other value changes nothing beyond storing the type.
     */
    public void setType(int type) {
        this.type = type;
        
        switch( this.type ){
            case ADD_NE:
                super.setDataType(0);
                this.setTitle( FrameCommon.getProperty("systemversionframe", "addneversiontitle") );
                setHelpFileName( "system" + File.separator + "addbtsversion.html");
                break;
            case DISPLAY_NE:
                super.setDataType(2);
                this.setTitle( FrameCommon.getProperty("systemversionframe", "displayneversiontitle") );
                break;
            case UPDATE_NE:
            	super.setDataType(1);
                this.setTitle( FrameCommon.getProperty("systemversionframe", "updateneversiontitle") );
                setHelpFileName( "system" + File.separator + "updatebtsversion.html");
                break;
        }
    }
}
