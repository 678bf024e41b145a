/*
 * Builds and drives a Swing dialog that edits one or more base stations' layer-1 calibration
 * settings. The settings are RF parameters, an eight-row PS table, an eight-row per-antenna gain
 * table with two synchronous gains, and an antenna calibration tab. initDataEditPanel must build
 * the widgets before setInitInfo runs, because setInitInfo collects the selected element ids,
 * loads the stored configuration through ConfigDataModel when exactly one element is selected, and
 * then calls setConf to copy it into the widgets. checkInfo validates the edited values. The
 * processor's run calls config, which reads the widgets back through getRfConf, getCalGeneralInfo
 * and the antenna panel, asks for any needed confirmations, sends everything with confCalibration
 * and shows the outcome in a ConfigResultFrame.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.be.platform.CalibrationNotiTrans;
import com.pelromex.mcwill.ems.client.btsbiz.ShareRFClientBizImpl;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.common.RoleConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.confman.RemoteBTSFreqValidator;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.client.security.OperatorAction;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.FreqRelatedConfigure;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItem;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfMBMSBts;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.TConfSubRfconfPs;
import com.pelromex.mcwill.ems.exception.validate.ValidateException;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.guiclient.platform.EMSApplet;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.CustomTable;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.SpecialCellEditor;
import com.pelromex.mcwill.ems.util.swing.SpecialColumnCellEditor;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.ConfirmMessageDlg;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateMessage;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Fills the inherited dataEditPanel and uses the inherited buttons, selected-element list objList
 * and processor slot.
 */
public class CalibrationConfFrame extends ConfigFrame
{
	private static final long serialVersionUID = -3859869726417055794L;
	//startFrequencyIndex
	protected SliderPanel startFreqIndex;

	/**
	 * Value fields paired with unit labels; initComponent attaches a FormatDocument to each field
	 * to restrict what can be typed.
	 */
	protected UnitTextPanel antennaPower;
	protected UnitTextPanel rxSensitivity;
	protected UnitTextPanel cableLoss;
	protected UnitTextPanel psLoss;
	/**
	 * Synchronous gains, labelled in 0.5 dB units and limited to digits with a maximum of 127.
	 */
	protected UnitTextPanel synRxGain;
	protected UnitTextPanel synTxGain;

	private JPanel rfPanel;
	private JScrollPane psPanel;

	/**
	 * Both tables are reloaded with exactly eight rows by setPsTableInfo and setGeneralInfo; their
	 * data vectors are read back when sending.
	 */
	protected JTable psTable;
	protected JTable generalTable;

	private JPanel generalPane;

	/**
	 * Stored RF configuration of the single selected element; it stays null when several are
	 * selected or nothing is stored. It is the baseline for the start-index and loss change checks
	 * and supplies the timestamp copied by getRfConf.
	 */
	protected TConfRfconf rfconf;

	protected AntennaConfigPanel anPanel;

	/**
	 * Ids of the elements in objList, in the same order, rebuilt on every setInitInfo call.
	 */
	private ArrayList idList;
    /**
     * Per-element results from confCalibration, handed to the result frame.
     */
    private ArrayList resultList;

    /**
     * setConf passes calibrationdatas to the antenna panel when it is non-null and calNoti
     * otherwise; setInitInfo fills one or the other depending on the configuration status.
     */
    private ArrayList calibrationdatas;

    private CalibrationNotiTrans calNoti;

	/**
	 * Stored general calibration for the single selected element; when it is null, setGeneralInfo
	 * shows defaults.
	 */
	protected TConfCalibrationGeneral calibrationGeneral;

	/**
	 * MBMS settings of the single selected element; checkInfo uses them to warn before the start
	 * frequency index changes.
	 */
	private TConfMBMSBts MBMSBts;

	/**
	 * PS table headers, reused each time setPsTableInfo replaces the data vector.
	 */
	protected static String [] tableTitle =
	{
		FrameCommon.getProperty("confframe","index"),
		FrameCommon.getProperty("confframe","PS_Norm_X"),
		FrameCommon.getProperty("confframe","PS_Norm_Y")
	};

	/**
	 * General table headers; the last header text is also used to look up the result column and
	 * widen it.
	 */
	protected static String [] generTitle =
	{
		FrameCommon.getProperty("confframe","antindex"),
		FrameCommon.getProperty("confframe","RXGAIN"),
		FrameCommon.getProperty("confframe","TXGAIN"),
		FrameCommon.getProperty("confframe","AntennaCalibrationResult")
	};

	/**
	 * Shows the frequency index rule text only for a single shared-RF element, and is blank
	 * otherwise.
	 */
	private JLabel freqIndexRuleLabel;
	
	/**
	 * Set from isSharedRFBTS for a single selection; it gates the rule label and the cable/PS loss
	 * confirmation in config.
	 */
	private boolean isFeedbackBTS;
	
	/**
	 * Only sets the help page and size; widgets are created later in initDataEditPanel.
	 */
	public CalibrationConfFrame()
	{
		super();
	   this.setHelpFileName("config" + File.separator
                + "l1calibrationdata.html");
		 this.setSize(660, 445);
	}


	/**
	 * Creates every field and its input filter. Antenna power and RX sensitivity accept an
	 * optional leading minus and up to six characters, while cable and PS loss accept up to six
	 * digits. The layout methods place these fields, so this must run first.
	 */
	private void initComponent()
	{
		antennaPower = new UnitTextPanel();
		rxSensitivity = new UnitTextPanel();
		cableLoss=new UnitTextPanel();
		psLoss=new UnitTextPanel();
		synRxGain = new UnitTextPanel();
		synTxGain = new UnitTextPanel();
		startFreqIndex = new SliderPanel();
		startFreqIndex.setUnit(FrameCommon.getProperty("confframe","u_50khz"));
		FormatDocument format;
		// Each field gets a fresh FormatDocument, since a Swing document holds the text itself and
		// sharing one would make two fields show the same value.
		format = new FormatDocument("[\\p{Digit}]*");
		format.setMaxValue(127L);
		synRxGain.getUnitLabel().setText(FrameCommon.getProperty("confframe","u_0.5db"));
		synRxGain.getTextField().setDocument(format);
		synTxGain.getUnitLabel().setText(FrameCommon.getProperty("confframe","u_0.5db"));
        format = new FormatDocument("[\\p{Digit}]*");
        format.setMaxValue(127L);
        synTxGain.getTextField().setDocument(format);

		antennaPower.getUnitLabel().setText(FrameCommon.getProperty("confframe","u_dbm"));
		format = new FormatDocument("[-]{0,1}[0-9]*");
		format.setMaxLen(6);
		antennaPower.getTextField().setDocument(format);

		rxSensitivity.getUnitLabel().setText(FrameCommon.getProperty("confframe","u_dbm"));
		format = new FormatDocument("[-]{0,1}[0-9]*");
		format.setMaxLen(6);
		rxSensitivity.getTextField().setDocument(format);
		cableLoss.getUnitLabel().setText(FrameCommon.getProperty("confframe", "u_db"));
		format=new FormatDocument("[0-9]*");
		format.setMaxLen(6);
		cableLoss.getTextField().setDocument(format);
		psLoss.getUnitLabel().setText(FrameCommon.getProperty("confframe", "u_db"));
		format=new FormatDocument("[0-9]*");
		format.setMaxLen(6);
		psLoss.getTextField().setDocument(format);
		// Antenna panel creation goes through the protected initanPane so a subclass can supply
		// another panel.
		initanPane();
		
		freqIndexRuleLabel = new JLabel("");
		
	}

	/**
	 * Subclass hook; anPanel must be non-null before initDataEditPanel adds it as a tab.
	 */
	protected void initanPane()
	{
		anPanel = new AntennaConfigPanel();
	}

	/**
	 * Relabels the inherited OK button as send-down and the cancel button as close, with new
	 * icons.
	 */
	public void initButtonPanel()
	{
		super.initButtonPanel();
		okButton.setText(FrameCommon.getProperty("all", "sendDown"));
		okButton.setIcon(APImageIcon.createImage("images" + File.separator
				+ "loaddefault.gif"));

		cancelButton.setText(FrameCommon.getProperty("all", "close"));
		cancelButton.setIcon(APImageIcon.createImage("images" + File.separator
				+ "button_ok.gif"));


	}

	/**
	 * Stacks the frequency group above the RF parameter group. The rule label sits in the
	 * frequency group's second row, under the slider, next to an empty label.
	 */
	private void initRfPanel()
	{
		rfPanel = new JPanel();
		JPanel paramPanel = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		paramPanel.setLayout(layout);
		TitledBorder border = new TitledBorder(LineBorder.
											   createGrayLineBorder(),
											   FrameCommon.getProperty("confframe",
																	   "l1_rf_title"));
		paramPanel.setBorder(border);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 0;
		constraints.insets.top = 3;
		constraints.insets.left = 10;
		constraints.insets.bottom = 3;
		// Each row puts a label in column 0 with width 1 and its field at column 1 with width 3.
		int row = 0;
		JLabel label = new JLabel(FrameCommon.getProperty("confframe",
				"CalibrationData.antennapower"));
		GridBagAdd.add(paramPanel, label, 0, row, 1, constraints);
		GridBagAdd.add(paramPanel, antennaPower, 1, row, 3, constraints);
		row++;
		label = new JLabel(FrameCommon.getProperty("confframe",
				"CalibrationData.rxsensitivity"));
		GridBagAdd.add(paramPanel, label, 0, row, 1, constraints);
		GridBagAdd.add(paramPanel, rxSensitivity, 1, row, 3, constraints);
		row++;
		label = new JLabel(FrameCommon.getProperty("confframe", "CalibrationData.cable_loss"));
		GridBagAdd.add(paramPanel, label, 0, row, 1, constraints);
		GridBagAdd.add(paramPanel, cableLoss, 1, row, 3, constraints);
		row++;
		label = new JLabel(FrameCommon.getProperty("confframe", "CalibrationData.ps_loss"));
		GridBagAdd.add(paramPanel, label, 0, row, 1, constraints);
		GridBagAdd.add(paramPanel, psLoss, 1, row, 3, constraints);




		JPanel freqPanel = new JPanel();
		layout = new GridBagLayout();
		constraints = new GridBagConstraints();
		freqPanel.setLayout(layout);

		border = new TitledBorder(LineBorder.
								  createGrayLineBorder(),
								  FrameCommon.getProperty("confframe",
								  "l1_freq_title"));
		freqPanel.setBorder(border);
		constraints.fill = GridBagConstraints.BOTH;
		constraints.weightx = 0;
		constraints.insets.top = 3;
		constraints.insets.left = 10;
		constraints.insets.bottom = 3;
		int freqRow = 0;

		label = new JLabel(FrameCommon.getProperty("confframe",
				"CalibrationData.startfreqindex"));
		GridBagAdd.add(freqPanel, label, 0, freqRow, 1, constraints);
		GridBagAdd.add(freqPanel, startFreqIndex, 1, freqRow, 3, constraints);
		freqRow ++;
		label = new JLabel();
		GridBagAdd.add(freqPanel, label, 0, freqRow, 1, constraints);
		GridBagAdd.add(freqPanel, freqIndexRuleLabel, 1, freqRow, 3, constraints);

		rfPanel.setLayout(new BoxLayout(rfPanel, BoxLayout.Y_AXIS));
		rfPanel.add(freqPanel);
		rfPanel.add(paramPanel);
	}

	/**
	 * Starts with a single placeholder row that setPsTableInfo later replaces with eight. The
	 * editor limits cells to five characters in the range 0–65535.
	 */
	private void initPsPanel()
	{
		psTable = new CustomTable();
		NumberTableModel model = new NumberTableModel();

		Object [][] initObj = new Object [][]
		{{"1", "100", "100"}};

		model.setDataVector(initObj, tableTitle);
		psTable.setModel(model);
		SpecialCellEditor edit = new SpecialCellEditor();
		edit.setMaxValue(65535.0);
		edit.setMinvalue(0.0);
		edit.setMaxLen(5);
		psTable.setDefaultEditor(Object.class, edit);
		psPanel = new JScrollPane(psTable);
		psPanel.setPreferredSize(new Dimension(300, 300));
	}

	/**
	 * The empty placeholder row is replaced in setGeneralInfo. The editor is given column index 3
	 * with a single 0-or-1 pattern, and a 0–127 numeric range.
	 */
	private void initGeneralPane()
	{
        generalTable=new CustomTable();
        NumberTableModel geneModel=new NumberTableModel();
        Object [][] initOblect=new Object [][]
        {
                {}
        };
        geneModel.setDataVector(initOblect,generTitle);

        generalTable.setModel(geneModel);
        SpecialColumnCellEditor edit=new SpecialColumnCellEditor(3,"[0-1]{1}");
        edit.setMaxValue(127.0);
        edit.setMinvalue(0.0);
        generalTable.setDefaultEditor(Object.class,edit);
        generalPane=new JPanel();
        // This local scroll pane shadows the psPanel field, which still holds the PS tab's pane.
        JScrollPane psPanel=new JScrollPane(generalTable);
        psPanel.setPreferredSize(new Dimension(300,300));

        JPanel gainPanel=new JPanel();
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints constraints=new GridBagConstraints();
        gainPanel.setLayout(layout);
        constraints.fill=GridBagConstraints.HORIZONTAL;
        constraints.weightx=0;
        constraints.insets.top=3;
        constraints.insets.left=10;
        constraints.insets.bottom=3;
        int row=0;
        JLabel label = new JLabel(FrameCommon.getProperty("confframe", "synRxGain"));
        GridBagAdd.add(gainPanel, label, 0, row, 1, constraints);
        GridBagAdd.add(gainPanel, synRxGain, 1, row, 3, constraints);
        // Both gains share row 0, with the TX label placed at column 2 after the RX field.
        label = new JLabel(FrameCommon.getProperty("confframe", "synTxGain"));
        GridBagAdd.add(gainPanel, label, 2, row, 1, constraints);
        GridBagAdd.add(gainPanel, synTxGain, 3, row, 3, constraints);

        generalPane.setLayout(new BorderLayout());
        generalPane.add(gainPanel,BorderLayout.NORTH);
        generalPane.add(psPanel,BorderLayout.CENTER);

	}
	/**
	 * Buttons follow only the editable flag. Each tab also needs its own configure permission: RF,
	 * PS, general and calibration each check a separate key with the configure action code.
	 */
	public void setEditEnable(boolean editable)
	{
		boolean isAuthorRF = RoleConst.getInstance().isAuthorOper(
				"CalibrationData_rf",
				Integer.toString(OperatorAction.ACTION_CONFIG.intValue()));
		boolean isAuthorPS = RoleConst.getInstance().isAuthorOper(
				"CalibrationData_ps",
				Integer.toString(OperatorAction.ACTION_CONFIG.intValue()));
		boolean isAuthorGeneral = RoleConst.getInstance().isAuthorOper(
				"CalibrationData_general",
				Integer.toString(OperatorAction.ACTION_CONFIG.intValue()));
		boolean isAuthorCal = RoleConst.getInstance().isAuthorOper(
				"CalibrationData_Calibration",
				Integer.toString(OperatorAction.ACTION_CONFIG.intValue()));

		super.setButtonEnable(editable);
		setRfEnable(editable && isAuthorRF);
		setGeneralEnable(editable && isAuthorGeneral);
		setPsEnable(editable && isAuthorPS);
		setAnEnable(editable && isAuthorCal);
	}

	/**
	 * Refreshes every widget from the loaded data, and is called by setInitInfo and by reset.
	 * Fields keep their previous text when rfconf is null, while both tables and the antenna panel
	 * are always rebuilt.
	 */
	public void setConf()
	{

		if(rfconf!=null && idList.size()==1)
		{
			NetElement bts=(NetElement)objList.get(0);
			// The title is chosen by configuration status; for status 2 the key is
			// calibrationconf_title_2, falling back to the status-0 title plus "_2" when that key
			// is missing. "[bts]" is then replaced with the element's display value.
			String title=FrameCommon.getNoneNullProperty("confframe","calibrationconf_title_"+rfconf.getConfigstatus(),
					FrameCommon.getProperty("confframe","calibrationconf_title_0")+"_"+rfconf.getConfigstatus());
			this.setTitle(title.replaceAll("\\[bts\\]",bts.getDisplayValue()));
		}
		else if (idList.size() > 1)
		{
			this.setTitle(FrameCommon.getProperty("confframe","calibrationconf_title_-1"));
		}
		// With several elements selected, rfconf is null, so the RF fields keep whatever text they
		// already hold.
		if (rfconf != null)
		{
			antennaPower.getTextField().setText(FrameCommon.getSafeDisplayValue(rfconf.getAntennapower()));
			startFreqIndex.getSlider().setValue(rfconf.getStartfreqindex().intValue());
			long rxdb = rfconf.getRxsensitivity();
			rxSensitivity.getTextField().setText(rxdb + "");
			cableLoss.getTextField().setText(FrameCommon.getSafeDisplayValue(rfconf.getCableLoss()));
			psLoss.getTextField().setText(FrameCommon.getSafeDisplayValue(rfconf.getPsLoss()));
		}
		this.setPsTableInfo();
		this.setGeneralInfo();
		// When several elements are selected, neither source is loaded and calNoti is passed as
		// is.
		if(calibrationdatas!=null)
		{
			    anPanel.setConf(calibrationdatas);
		}
		else
		{
			anPanel.setConf(calNoti);
		}
		try{
			if(idList.size()==1 && isFeedbackBTS)
			{
				freqIndexRuleLabel.setText(FrameCommon.getProperty("confframe","frequencyIndexRule"));
			}
			else
			{
				freqIndexRuleLabel.setText("");
			}
		}
		catch(Exception e)
		{
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}
	}

	/**
	 * Always produces rows indexed 1 to 8. Stored entries beyond eight are ignored and missing
	 * rows are zero-filled; for example, three stored entries fill rows 1–3 and rows 4–8 get 0/0.
	 */
	protected void setPsTableInfo()
	{
		Object [][] initOblect = new Object[8][];
		if (rfconf == null)
		{

			for (int i = 0; i < 8; i++)
			{
				initOblect[i] = new Object[3];
				initOblect[i][0] = new Long(i + 1);
                initOblect[i][1] = new Long(0);
                initOblect[i][2] = new Long(0);
			}
		}
		else
		{
			// Reads the public list field directly, so the stored list's order decides which entry
			// lands in which row.
			List list = rfconf.lstrfconfps;
			for (int i = 0; i < Math.min(8, list.size()); i++)
			{
				TConfSubRfconfPs item = (TConfSubRfconfPs) list.get(i);
				initOblect[i] = new Object[3];
				initOblect[i][0] = new Long(i + 1);
				initOblect[i][1] = item.getPsNormX();
				initOblect[i][2] = item.getPsNormY();
			}
			for (int i = Math.min(8, list.size()); i < 8; i++)
			{
				initOblect[i] = new Object[3];
				initOblect[i][0] = new Long(i + 1);
                initOblect[i][1] = new Long(0);
				initOblect[i][2] = new Long(0);
			}
		}
		NumberTableModel model = (NumberTableModel) psTable.getModel();
		model.setDataVector(initOblect, tableTitle);
		model.fireTableDataChanged();
	}

	/**
	 * Always produces eight rows. With no stored general data, both synchronous gains show 31 and
	 * each antenna row shows gains 30/30 with result 1.
	 */
	public void setGeneralInfo()
	{
		if (objList.size() == 1)
		{
			NetElement bts = (NetElement) objList.get(0);
			// For an element type whose remainder by 100 is 4, both gain documents get a maximum
			// of 127, the same value initComponent already set.
			if ( (bts.getType() % 100) == 4)
			{
				FormatDocument format = (FormatDocument) (synRxGain.getTextField().
						getDocument());
				format.setMaxValue(127L);
				format = (FormatDocument) (synTxGain.getTextField().getDocument());
				format.setMaxValue(127L);
			}
		}
		Object[][] init = new Object[8][];
		if (calibrationGeneral == null)
		{
			synRxGain.getTextField().setText("31");
			synTxGain.getTextField().setText("31");
			for (int i = 0; i < 8; i++)
			{
				init[i] = new Object[4];
				init[i][0] = new Long(i + 1);
				init[i][1] = new Long(30);
				init[i][2] = new Long(30);
				init[i][3] = new Integer(1);
			}
		}
		else
		{
			synRxGain.getTextField().setText(calibrationGeneral.getSynRxgain() +
											 "");
			synTxGain.getTextField().setText(calibrationGeneral.getSynTxgain() +
											 "");
			// Stored items are placed by their own row index, not by list position, so each index
			// must lie in 0–7 or the array store throws. Duplicate indexes overwrite earlier
			// items.
			List list = calibrationGeneral.getListTConfCalibrationGItem();
			if (list != null)
			{
				for (int i = 0; i < Math.min(8, list.size()); i++)
				{
					TConfCalibrationGItem item = (TConfCalibrationGItem) list.get(
							i);
					int antIndex = item.getId().getRowIndex();
					init[antIndex] = new Object[4];
					init[antIndex][0] = new Long(antIndex + 1);
					init[antIndex][1] = item.getRxGain();
					init[antIndex][2] = item.getTxGain();
					init[antIndex][3] = item.getAntennaCalibrationResult();
				}
			}
			// Fills any row no stored item covered with the 30/30/1 defaults; for example, items
			// at indexes 0 and 5 fill rows 1 and 6 and leave the other six at defaults.
			for (int i = 0; i < 8; i++)
			{
				if (init[i] == null)
				{
					init[i] = new Object[4];
					init[i][0] = new Long(i + 1);
					init[i][1] = new Long(30);
					init[i][2] = new Long(30);
					init[i][3] = new Integer(1);
				}
			}
		}

		NumberTableModel model = (NumberTableModel) generalTable.getModel();
		model.setDataVector(init, generTitle);
		// Renderers are installed before the change event so the highlighting shows on the
		// repaint.
		setGainValueAlert(init);
		 // The lookup matches the header text, so it depends on generTitle's last entry.
		 TableColumn column=generalTable.getColumn(FrameCommon.getProperty("confframe","AntennaCalibrationResult"));
		 column.setMinWidth(140);
		model.fireTableDataChanged();
	}

	/**
	 * For the RX column (1) and the TX column (2), this averages the nonzero gains of rows whose
	 * result cell is 1. The averaging loop casts the result cell to Integer and the gain cells to
	 * Long. It then hands the renderer every row whose gain is not strictly within 20 of that
	 * average.
	 */
	public void setGainValueAlert(Object[][] data)
	{
		TableColumnModel model=generalTable.getColumnModel();
		for(int col=1;col<3;col++)
		{
			ArrayList rows=new ArrayList();
			long sum=0;
			int count=0;
			int max=0;
			int min=0;
			for(int row=0;row<8;row++)
			{
				if(data[row][col]!=null && ((Integer)data[row][3]).intValue()==1)
				{
				int value=((Long)data[row][col]).intValue();
				if(value==0)
				{
					continue;
				}
				// Zero gains are skipped, so zero can serve as the unset marker for max and min.
				if(max==0)
				{
					max=value;
				}
				else
				{
					max=Math.max(max,value);
				}
				if(min==0)
				{
					min=value;
				}
				else
				{
					min=Math.min(min,value);
				}
				count+=1;
				sum+=value;
				}
				
			}
			// drop the highest and lowest value from the average
			if(count>2)
			{
				sum=sum-max-min;
				count-=2;
			}
			// With no usable gains, no rows are flagged, but a renderer with an empty list is
			// still installed.
			if(count==0)
			{
				//do nothing
			}
			else
			{
				long tempaverage=sum/count;
				for(int row=0;row<8;row++)
				{
					// This pass checks every row, including rows left out of the average; a zero
					// gain against an average of 33 is flagged.
					if(data[row][col]!=null)
					{
					int value=((Long)data[row][col]).intValue();
					if(!(value>(tempaverage-20) && value<(tempaverage+20)))
					{
						rows.add(new Integer(row));
					}
					}
				}
			}
			// A new renderer replaces the column's previous one on every call.
			CalibrationTableCellRender render=new CalibrationTableCellRender();
			render.setColumColor(col,rows);
			model.getColumn(col).setCellRenderer(render);
		}

	}


	/**
	 * Builds one item per current table row, in table order, casting the cells to Long and
	 * Integer. Empty or non-numeric synchronous gain text makes Integer.valueOf throw, which
	 * config catches and reports.
	 */
	public TConfCalibrationGeneral getCalGeneralInfo()
	{
		TConfCalibrationGeneral calGeneral = new TConfCalibrationGeneral();
		Vector initOblect = ((NumberTableModel) generalTable.getModel()).getDataVector();
		ArrayList list=new ArrayList();
		for(int i = 0; i < initOblect.size(); i++)
		{
			Vector itemVec = (Vector) initOblect.get(i);
			TConfCalibrationGItem item = new TConfCalibrationGItem();
			item.setRxGain( (Long) itemVec.get(1));
			item.setTxGain( (Long) itemVec.get(2));
			item.setAntennaCalibrationResult((Integer)itemVec.get(3));
			item.setPredH("0");
			list.add(item);

		}
		calGeneral.setSynRxgain(Integer.valueOf(synRxGain.getTextField().getText()));
		calGeneral.setSynTxgain(Integer.valueOf(synTxGain.getTextField().getText()));
		calGeneral.setListTConfCalibrationGItem(list);
		return calGeneral;
	}

	/**
	 * Item ids come from the index column, which setPsTableInfo sets to 1–8.
	 */
	public ArrayList getPsInfo()
	{
		ArrayList list = new ArrayList();
		Vector psVec = ( (NumberTableModel) psTable.getModel()).getDataVector();
		for (int i = 0; i < psVec.size(); i++)
		{
			Vector itemVec = (Vector) psVec.get(i);
			TConfSubRfconfPs item = new TConfSubRfconfPs();
			item.setId( (Long) itemVec.get(0));
			item.setPsNormX( (Long) itemVec.get(1));
			item.setPsNormY( (Long) itemVec.get(2));
			list.add(item);
		}
		return list;
	}

	/**
	 * Long.valueOf throws on empty or non-numeric text, so checkInfo's validation is what keeps
	 * this from failing. The timestamp is copied only when a stored configuration was loaded.
	 */
	public TConfRfconf getRfConf()
	{
		TConfRfconf rfInfo = new TConfRfconf();
		rfInfo.setStartfreqindex(new Long(startFreqIndex.getSlider().getValue()));
		rfInfo.setAntennapower(Long.valueOf(antennaPower.getTextField().getText()
											));
		long rxRef = Long.valueOf(rxSensitivity.getTextField().getText()).
					 longValue();
		rfInfo.setRxsensitivity(new Long(rxRef));
		rfInfo.setCableLoss(Long.valueOf(cableLoss.getTextField().getText())); 
		rfInfo.setPsLoss(Long.valueOf(psLoss.getTextField().getText()));
		rfInfo.lstrfconfps = getPsInfo();
		if(this.rfconf!=null)
		{
		rfInfo.setTimestamp(this.rfconf.getTimestamp());
		}
		return rfInfo;
	}


	/**
	 * initComponent must come first, because the RF, PS and general panes place its widgets and it
	 * also creates anPanel. The frame then shows four tabs and applies per-permission editing.
	 */
	public void initDataEditPanel()
	{
		initComponent();
		initRfPanel();
		initPsPanel();
		initGeneralPane();
		JTabbedPane tabbed = new JTabbedPane();
		JPanel rfPane = new JPanel();
		rfPane.setLayout(new BorderLayout());
		rfPane.add(rfPanel, BorderLayout.NORTH);
		tabbed.add(FrameCommon.getProperty("confframe", "rftag"), rfPane);
		JPanel psPane = new JPanel();
		psPane.setLayout(new BorderLayout());
		psPane.add(psPanel, BorderLayout.NORTH);
		tabbed.add(FrameCommon.getProperty("confframe", "pstag"), psPane);
        JPanel genPane=new JPanel();
        genPane.setLayout(new BorderLayout());
        genPane.add(generalPane,BorderLayout.NORTH);
        tabbed.add(FrameCommon.getProperty("confframe","genertag"),genPane);
		tabbed.add(FrameCommon.getProperty("confframe","antag"), anPanel);
		dataEditPanel.setLayout(new BorderLayout());
		dataEditPanel.add(tabbed,BorderLayout.CENTER);

		this.setEditEnable(true);
	}


	/**
	 * Returns true only when every check passes; any exception is logged and reported, and the
	 * method returns false. The six field errors are gathered into one message, one line each,
	 * before anything is shown.
	 */
	public boolean checkInfo()
	{
		try
		{
			ValidateMessage msgSend = new ValidateMessage();
			///////////////antennapower///////////////////////
			msgSend.setItemTable(TConfRfconf.class. getName());
			msgSend.setItemName("antennapower");
			msgSend.setValue(antennaPower.getTextField().getText());
			ValidateResult resultAnt = ValidateFactory.getValidator().validateOne(msgSend);
			StringBuffer errorDetail = new StringBuffer();
			if (!resultAnt.isCorrect())
			{
				if (errorDetail.length() > 0)
				{
					errorDetail.append("\n");
				}
				errorDetail.append(FrameCommon.getProperty("confframe",
						"CalibrationData.antennapower")
								   + ":" + resultAnt.getErrorHint());
			}
			//////////////////////rxsensitivity////////////////////////////
			msgSend.setItemName("rxsensitivity");
			msgSend.setValue(rxSensitivity.getTextField().getText());
			resultAnt = ValidateFactory.getValidator().validateOne(msgSend);
			if (!resultAnt.isCorrect())
			{
				if (errorDetail.length() > 0)
				{
					errorDetail.append("\n");
				}
				errorDetail.append(FrameCommon.getProperty("confframe",
						"CalibrationData.rxsensitivity")
								   + ":" + resultAnt.getErrorHint());
			}
			////////////////////////cableLoss//////////////////////////////////

			msgSend.setItemName("cableloss");
			msgSend.setValue(cableLoss.getTextField().getText());
			resultAnt = ValidateFactory.getValidator().validateOne(msgSend);
			if (!resultAnt.isCorrect())
			{
					if (errorDetail.length() > 0) {
						errorDetail.append("\n");
					}
					errorDetail.append(FrameCommon.getProperty("confframe","CalibrationData.cable_loss") + ":" +resultAnt.getErrorHint());
			}
			//////////////////////psloss/////////////////////////////////
			msgSend.setItemName("psLoss");
			msgSend.setValue(psLoss.getTextField().getText());
			resultAnt = ValidateFactory.getValidator().validateOne(msgSend);
			if (!resultAnt.isCorrect())
			{
				if (errorDetail.length() > 0) {
					errorDetail.append("\n");
				}
				errorDetail.append(FrameCommon.getProperty("confframe","CalibrationData.ps_loss") + ":" +resultAnt.getErrorHint());

			}
			//////////////////////////////synRxGain Value//////////////
			msgSend.setItemTable(TConfCalibrationGeneral.class. getName());
			msgSend.setItemName("synRxgain");
			msgSend.setValue(synRxGain.getTextField().getText());
			resultAnt = ValidateFactory.getValidator().validateOne(msgSend);
			if (!resultAnt.isCorrect())
			{
					if (errorDetail.length() > 0) {
						errorDetail.append("\n");
					}
					errorDetail.append(FrameCommon.getProperty("confframe","synRxGain") + ":" +resultAnt.getErrorHint());
			}
			///////////////////SynTxGain value////////////////////////
			msgSend.setItemName("synTxgain");
			msgSend.setValue(synTxGain.getTextField().getText());
			resultAnt = ValidateFactory.getValidator().validateOne(msgSend);
			if (!resultAnt.isCorrect())
			{
					if (errorDetail.length() > 0) {
						errorDetail.append("\n");
					}
					errorDetail.append(FrameCommon.getProperty("confframe","synTxGain") + ":" +resultAnt.getErrorHint());
			}
			// The header goes in front and a newline at the end, then validation stops before any
			// of the frequency checks.
			if (errorDetail.length() != 0)
			{
				String head = FrameCommon.getProperty("confframe", "globle_info");
				errorDetail.insert(0, head);
				errorDetail.append("\n");
				new MessageFrame().setMessage(0, errorDetail.
						toString());
				return false;
			}
			
			/****************Verify for mbms btss****************/
			if(this.MBMSBts != null && this.MBMSBts.isMBMSBTS()
					&& this.startFreqIndex.getSlider().getValue() != this.rfconf.getStartfreqindex().intValue())
			{
				if(!new ConfirmMessageDlg(EMSApplet.getInstance().getMainFrame(), FrameCommon.getProperty("all", "warning")).requestResult(FrameCommon.getProperty("checkmessage", "mbms_freq")))
				{
					return false;
				}
			}
			// validate the startFreqIndex, 
			FreqRelatedConfigure freqConf = new FreqRelatedConfigure((Long)idList.get(0)); 
			freqConf.rfconf = getRfConf();
			GetResource getRes = new GetResource();
			// The element is fetched through the MBean adaptor by calling getNetElement with one
			// Long argument, and its type and id feed both checks below.
			BTS bts = (BTS) MBeanAdaptor.getMBeanAdaptor().invoke(getRes,
					"getNetElement",
					new Object[]
					{(Long) idList.get(0)},
					new String[]
					{"java.lang.Long"});
			freqConf.btsType = bts.getType();
			freqConf.btsid = bts.getBtsId();
			if (!RemoteBTSFreqValidator.validateRemoteBtsFreqModify((Long) idList.get(0),
					bts.getType(), freqConf.rfconf.getStartfreqindex())) {
				new MessageFrame().setMessage(0,
						FrameCommon.getProperty("confframe",
						"nl_rf_conf_remote"));
				return false;
			}
			try
			{
				ValidateResult result = ValidateFactory.getValidator().validateSpecialObject(
						freqConf);
				if (result.isCorrect())
				{
					return true;
				}
				else
				{
					// Errors whose key mentions sysFreqSet are shown and block the send; any other
					// error becomes a confirmation, and the user's choice is returned.
					if (result.getErrorObjectKey() != null && result.getErrorObjectKey().contains("sysFreqSet")) {
						
						MessageFrame messageFrame = new MessageFrame();
						messageFrame.setMessage(0, result.getErrorHint());
						
						return false;
					}
					return new ConfirmMessageDlg(EMSApplet.getInstance().getMainFrame()).requestResult(result.getErrorHint() + FrameCommon.getProperty("all","suretomodify"));
				}
			}
			catch (ValidateException se)
			{
				// Unwraps the carried exception so the outer catch logs and reports it.
				throw (Exception) se.getObject();
			}
		}
		catch (Exception e)
		{
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}

		return false;
	}

	/**
	 * All inputs are read first, so a parse failure aborts before any prompt. Declining a prompt
	 * returns before editing is disabled. After a successful send the result frame is shown and
	 * this frame disposed; editing is re-enabled at the end on success and after an error.
	 */
	public void config()
	{
		try
		{

			TConfRfconf rfInfo = getRfConf();
			ArrayList antsList = anPanel.getCalConf();
			TConfCalibrationGeneral calGeneral = getCalGeneralInfo();
			// For a single element in a forbidden region, changing the start frequency index needs
			// confirmation.
			if(idList.size()==1 && ConfigDataModel.getInstance().isForbidRegionBTS((Long)idList.get(0)) && rfInfo!=null && rfInfo.getStartfreqindex().longValue()!=rfconf.getStartfreqindex().longValue())
			{
			if(!new ConfirmMessageDlg(EMSApplet.getInstance().getMainFrame(), FrameCommon.getProperty("all", "warning")).requestResult(FrameCommon.getProperty("confframe","antennaMaskModified")+ FrameCommon.getProperty("all","suretomodify")))
			{
				return;
			}
			}
			//check cableloss and PSloss changed for feedback BTS
			boolean cableChanged = false;
			if(idList.size()==1 && isFeedbackBTS)
			{
				// For a shared-RF element, a change to cable or PS loss needs confirmation and
				// marks the send to include the elements sharing its RF.
				if(rfInfo != null && (rfInfo.getCableLoss().longValue() != rfconf.getCableLoss().longValue()
									|| rfInfo.getPsLoss().longValue() != rfconf.getPsLoss().longValue()))
				{
					cableChanged = true;
					if(!new ConfirmMessageDlg(EMSApplet.getInstance().getMainFrame(), FrameCommon.getProperty("all", "warning")).requestResult(FrameCommon.getProperty("confframe","feedbackLossModified")+ FrameCommon.getProperty("all","suretomodify")))
					{
						return;
					}
				}
			}

			this.setEditEnable(false);

			// This local idList shadows the field. It holds the shared-RF element ids and stays
			// null unless the losses changed, while this.idList still holds the selected ids.
			ArrayList idList = null;
			List subBtsList = null;
			if (cableChanged) {
				idList = getSharedRFBtsIDs((Long)this.idList.get(0));
				subBtsList = getSharedRFBtss(idList);
			}
			ConfigResultFrame confResultFrame = new ConfigResultFrame();
			confResultFrame.setType(ConfigResultFrame.T_L1CALIBRATION);

			// The selected ids go first and the shared-RF ids (possibly null) fifth.
			resultList = ConfigDataModel.getInstance().confCalibration(this.
					idList, rfInfo, calGeneral, antsList, idList, null);
			// When losses changed, the result list shows the selected elements followed by the
			// shared-RF elements.
			if (cableChanged) {
				ArrayList btsList = new ArrayList();
				btsList.addAll(this.objList);
				btsList.addAll(subBtsList);
				confResultFrame.setElements(btsList);

			} else {
				confResultFrame.setElements(this.objList);
			}

			confResultFrame.setResult(resultList);
			confResultFrame.actionEvent();
			this.dispose();
		}
		catch (Exception e)
		{
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}
		this.setEditEnable(true);
	}

	private ArrayList getSharedRFBtsIDs(Long btsId) throws Exception {
		return ShareRFClientBizImpl.getInstance().getSharedRFBtsIDs(btsId, null);
	}

	/**
	 * Resolves each id through the resource model with category argument 3, keeping the input
	 * order.
	 */
	private ArrayList getSharedRFBtss(ArrayList btsIDs) throws Exception {
		ArrayList btsList = new ArrayList();

		for (int i = 0; i < btsIDs.size(); i++) {
			Long id = (Long) btsIDs.get(i);
			NetElement bts = (NetElement) ResourceManagerModel.getInstance().
							 getElement(id, 3);
			btsList.add(bts);
		}

		return btsList;
	}

	/**
	 * Toggles only editability; the fields keep their values.
	 */
	private void setRfEnable(boolean isEdit)
	{
		startFreqIndex.setEditEnable(isEdit);
		antennaPower.getTextField().setEditable(isEdit);
		rxSensitivity.getTextField().setEditable(isEdit);
		cableLoss.getTextField().setEditable(isEdit);
		psLoss.getTextField().setEditable(isEdit);
	}

	private void setPsEnable(boolean isEdit)
	{
		( (NumberTableModel) psTable.getModel()).setEditable(isEdit);
	}

	private void setGeneralEnable(boolean isEdit)
	{
        synRxGain.getTextField().setEditable(isEdit);
        synTxGain.getTextField().setEditable(isEdit);
        ( (NumberTableModel) generalTable.getModel()).setEditable(isEdit);
	}

	private void setAnEnable(boolean isEdit)
	{
		anPanel.setEditEnable(isEdit);
	}

	/**
	 * Runs config and then notifies the runnable's observers once config returns, whether or not
	 * the send went ahead.
	 */
	public void setProcessor()
	{
		processor = new
					ConfRunnable()
		{

			public void run()
			{
				CalibrationConfFrame.this.config();
				this.setChanged();
				this.notifyObservers();
			}
		};
	}

	/**
	 * Re-applies the data loaded in setInitInfo without fetching again, discarding the user's
	 * edits.
	 */
	public void resetButtonAction()
	{
		setConf();
	}

	public void initializeContol()
	{
	}

	/**
	 * Data is loaded only for a single selection; with several selected, the loaded fields keep
	 * their earlier values. setConf sits in its own try so a load failure still fills the widgets
	 * with defaults.
	 */
	public void setInitInfo()
	{
		idList = new ArrayList();
		for (int i = 0; i < objList.size(); i++)
		{
			IElement eachElement = (IElement) objList.get(i);
			idList.add(eachElement.getId());
		}
		try{
			if(idList.size()==1)
			{
				isFeedbackBTS = ShareRFClientBizImpl.getInstance().isSharedRFBTS((Long) idList.get(0), null);	
				Long btsId = (Long) idList.get(0);
				rfconf = ConfigDataModel.getInstance().getTConfRfconf(btsId);
				calibrationGeneral =ConfigDataModel.getInstance().getCalibrationgeneral(btsId);
				NetElement bts=	(NetElement)objList.get(0);
				startFreqIndex.setBtsType(bts.getType());

				// With no stored RF configuration, an empty list is passed to the antenna panel.
				if(rfconf==null){
					// 为空的情况，就返回空的数值。
					calibrationdatas=new ArrayList();
				}else if(rfconf.getConfigstatus().intValue() == 2 || rfconf.getConfigstatus().intValue() == 1)
				{
					// 状态为2或1时，调用数据库的配置查询数据。
					calibrationdatas = ConfigDataModel.getInstance().getCalibrationdatas((Long)idList.get(0));
				}else
				{
					// 其他状态先查询上次同步上来的数据，没有时再查询数据库。
					Object [] cals = ConfigDataModel.getInstance().getHistoryCalibrationdatas(btsId,new Integer(0));
					// The first array element is used as the history record; with no history,
					// calNoti stays null and the database query below runs.
					if(cals!=null){
						calNoti = (CalibrationNotiTrans)cals[0];
					}					
					if(calNoti==null){
						calibrationdatas = ConfigDataModel.getInstance().getCalibrationdatas((Long)idList.get(0));
					}
				}
				this.MBMSBts = ConfigDataModel.getInstance().getMBMSBtsConf((Long)idList.get(0));
			}	
		}catch(Exception e){
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);		
		}

		try
		{
			this.setConf();
		}
		catch (Exception e)
		{
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}
	}



	/**
	 * Observer callback; intentionally does nothing.
	 */
	public void update(Observable o, Object arg)
	{
	}

}
