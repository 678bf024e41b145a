/*
 * Swing dialog for viewing and editing load-balancing settings of one or more network elements, as
 * a TConfLoadBalance record. setInitInfo collects the element ids from objList and loads a record,
 * and setConf puts it into the fields. initDataEditPanel has to have built the fields first,
 * because setConf writes into them. On confirm, checkInfo runs each numeric field through the
 * shared validator, and the processor runnable calls config, which rebuilds a record with getConf
 * and sends it as a single sync call or as a batch. The fields idList, conf and resultFlag carry
 * state between these steps, and update uses resultFlag to close the single-element window.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfLoadBalance;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateMessage;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * 功能描述：TConfLoadBalance配置界面。
 */
public class LoadBalanceConfFrame extends ConfigFrame
{
	private static final long serialVersionUID = -3153130273128094483L;

	/**
	 * 负载均衡算法使能
	 */
	private EnableSelectPanel loadBalanceSwitch;

	/**
	 * 高负载准则：登记拥塞信令信道负载等级的门限
	 */
	private UnitTextPanel Load_high_thresholdText;

	/**
	 * 周期发送负载给本小区相邻小区的BTS的周期。
	 */
	private UnitTextPanel load_msg_send_periodText;

	/**
	 * 负载优选差别门限，超过该门限可考虑小区切换到本小区。
	 */
	private UnitTextPanel load_diff_thresholdText;

	/**
	 * 周期发送负载大于本小区的邻小区最大数量
	 */
	private UnitTextPanel neighbor_bts_power_over_numText;

	/**
	 * 启动负载均衡算法需要预留的若干种信令
	 */
	private UnitTextPanel load_balance_signal_remainsText;

	/**
	 * 启动负载均衡算法后，若UT还占用控制时隙，判定负载的周期。
	 */
	private UnitTextPanel Ut_load_balance_periodText;

	/**
	 * 负载情况信息显示
	 */
	private UnitTextPanel User_algorithm_paramText;

	/**
	 * 负载算法切换
	 */
	private EnableSelectPanel arithmeticSwitch;

	/**
	 * 公用参数部分。
	 */
	private JPanel commonPanel;

	/**
	 * 负载均衡开关部分。
	 */
	private JPanel tagPanel;

	/**
	 * 装载的数据对象。
	 */
	private TConfLoadBalance conf;

	/**
	 * 保存操作结果的标识
	 */
	private int resultFlag = -2;

	/**
	 * 保存操作的id列表
	 */
	private ArrayList	idList;

	/**
	 * 保存批量操作的结果列表
	 */
	private ArrayList resultList;

	public LoadBalanceConfFrame()
	{
		// The help page path is built with File.separator, so it resolves under the platform's
		// directory separator.
		super();
		this.setHelpFileName("config"+File.separator+"loadbalancesetting.html");
		setSize(450, 390);
	}
	/**
	 * 初始化界面组件。
	 */
	private void initComponent()
	{
		// Shared preferred width for every numeric field.
		int width = 60;

		loadBalanceSwitch = new EnableSelectPanel();

		Load_high_thresholdText = new UnitTextPanel(width);
		load_msg_send_periodText = new UnitTextPanel(width);
		load_msg_send_periodText.setUnit(FrameCommon.getProperty("confframe","u_10ms"));
		load_diff_thresholdText = new UnitTextPanel(width);
		neighbor_bts_power_over_numText = new UnitTextPanel(width);
		load_balance_signal_remainsText = new UnitTextPanel(width);
		load_balance_signal_remainsText.setUnit(FrameCommon.getProperty("confframe","u_db"));
		Ut_load_balance_periodText = new UnitTextPanel(width);
		Ut_load_balance_periodText.setUnit(FrameCommon.getProperty("confframe","u_frame"));
		User_algorithm_paramText = new UnitTextPanel(width);
		User_algorithm_paramText.setUnit(FrameCommon.getProperty("confframe","u_k"));

		// Each field gets its own digits-only document, and maxLen and maxValue limit typing; here
		// up to 3 digits capped at 0x1FF, that is 511.
		FormatDocument conDoc = new FormatDocument("[\\p{Digit}]*");
		conDoc.setMaxLen(3);
		conDoc.setMaxValue(0x1FF);
		Load_high_thresholdText.getTextField().setDocument(conDoc);

		conDoc = new FormatDocument("[\\p{Digit}]*");
		conDoc.setMaxLen(3);
		// No maximum value is set, so any 3-digit number up to 999 can be typed.
		load_msg_send_periodText.getTextField().setDocument(conDoc);

		conDoc = new FormatDocument("[\\p{Digit}]*");
		conDoc.setMaxLen(3);
		conDoc.setMaxValue(0x7F);
		load_diff_thresholdText.getTextField().setDocument(conDoc);

		conDoc = new FormatDocument("[\\p{Digit}]*");
		// One digit only, so 0 to 9.
		conDoc.setMaxLen(1);
		neighbor_bts_power_over_numText.getTextField().setDocument(conDoc);

		conDoc = new FormatDocument("[\\p{Digit}]*");
		conDoc.setMaxLen(1);
		conDoc.setMaxValue(7);
		load_balance_signal_remainsText.getTextField().setDocument(conDoc);

		conDoc = new FormatDocument("[\\p{Digit}]*");
		conDoc.setMaxLen(4);
		// Four digits capped at 0xc80, which is 3200.
		conDoc.setMaxValue(0xc80);
		Ut_load_balance_periodText.getTextField().setDocument(conDoc);

		conDoc = new FormatDocument("[\\p{Digit}]*");
		conDoc.setMaxLen(4);
		// Four digits capped at 0x400, which is 1024.
		conDoc.setMaxValue(0x400);
		User_algorithm_paramText.getTextField().setDocument(conDoc);

		conDoc = new FormatDocument("[\\p{Digit}]*");
		conDoc.setMaxLen(2);

		arithmeticSwitch = new EnableSelectPanel();
	}
	/**
	 * 布局公用的属性画面。
	 */
	private void initCommonPanel()
	{
		commonPanel = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();

		commonPanel.setLayout(layout);
		commonPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("confframe","loadbalance_common_title")));

		// Horizontal fill stretches labels and fields to their cell width; zero weightx gives the
		// panel's extra width to no column.
		constraints.fill = GridBagConstraints.HORIZONTAL;

		constraints.weightx = 0.0;
		constraints.insets.top = 3;
		constraints.insets.left = 10;
		constraints.insets.bottom = 3;

		int rowIndex = 0;

		JLabel Load_high_thresholdLab = new JLabel(FrameCommon.getProperty("confframe","Load_high_threshold"));
		// Label and field share rowIndex, and incrementing it after each pair gives one row per
		// setting.
		GridBagAdd.add(commonPanel, Load_high_thresholdLab, 0, rowIndex, 1, constraints);
		GridBagAdd.add(commonPanel, Load_high_thresholdText, 1, rowIndex, 3, constraints);
		rowIndex++;

		JLabel load_msg_send_periodLab = new JLabel(FrameCommon.getProperty("confframe","Load_msg_send_period"));
		GridBagAdd.add(commonPanel, load_msg_send_periodLab, 0, rowIndex, 1, constraints);
		GridBagAdd.add(commonPanel, load_msg_send_periodText, 1, rowIndex, 3, constraints);
		rowIndex++;

		JLabel label_load_diff_threshold = new JLabel(FrameCommon.getProperty("confframe","Load_diff_threshold"));
		GridBagAdd.add(commonPanel, label_load_diff_threshold, 0, rowIndex, 1, constraints);
		GridBagAdd.add(commonPanel, load_diff_thresholdText, 1, rowIndex, 3, constraints);
		rowIndex++;

		JLabel label_Neighbor_bts_power_over_num = new JLabel(FrameCommon.getProperty("confframe","Neighbor_bts_power_over_num"));
		GridBagAdd.add(commonPanel, label_Neighbor_bts_power_over_num, 0, rowIndex, 1, constraints);
		GridBagAdd.add(commonPanel, neighbor_bts_power_over_numText, 1, rowIndex, 3, constraints);
		rowIndex++;

		JLabel label_Load_balance_signal_remains = new JLabel(FrameCommon.getProperty("confframe","Load_balance_signal_remains"));
		GridBagAdd.add(commonPanel, label_Load_balance_signal_remains, 0, rowIndex, 1, constraints);
		GridBagAdd.add(commonPanel, load_balance_signal_remainsText, 1, rowIndex, 3, constraints);
		rowIndex++;

		JLabel label_Ut_load_balance_period = new JLabel(FrameCommon.getProperty("confframe","Ut_load_balance_period"));
		GridBagAdd.add(commonPanel, label_Ut_load_balance_period, 0, rowIndex, 1, constraints);
		GridBagAdd.add(commonPanel, Ut_load_balance_periodText, 1, rowIndex, 3, constraints);
		rowIndex++;

		JLabel label_User_algorithm_param = new JLabel(FrameCommon.getProperty("confframe","User_algorithm_param"));
		GridBagAdd.add(commonPanel, label_User_algorithm_param, 0, rowIndex, 1, constraints);
		GridBagAdd.add(commonPanel, User_algorithm_paramText, 1, rowIndex, 3, constraints);
		rowIndex++;
		// The last row holds the algorithm switch and is not followed by an increment.
		JLabel arithmeticSwitchLable = new JLabel(FrameCommon.getProperty("confframe","arithmeticSwitch"));
		GridBagAdd.add(commonPanel, arithmeticSwitchLable, 0, rowIndex, 1, constraints);
		GridBagAdd.add(commonPanel, arithmeticSwitch, 1, rowIndex, 3, constraints);
	}
	/**
	 * 布局负载均衡开关画面。
	 */
	private void initTagPanel()
	{
		tagPanel = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();

		tagPanel.setLayout(layout);
		tagPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("confframe","loadbalance_switch_title")));

		constraints.fill = GridBagConstraints.HORIZONTAL;

		constraints.weightx = 0.0;
		constraints.insets.top = 3;
		constraints.insets.left = 10;
		constraints.insets.bottom = 3;

		int rowIndex = 0;
		JLabel loadBalanceSwitchLab = new JLabel(FrameCommon.getProperty("confframe","loadBalanceSwitch"));
		GridBagAdd.add(tagPanel, loadBalanceSwitchLab, 0, rowIndex, 1, constraints);
		GridBagAdd.add(tagPanel, loadBalanceSwitch, 1, rowIndex, 3, constraints);
	}
	/**
	 * 布局组件到画板上。
	 */
	private void layouPanel()
	{
		// Y_AXIS stacks the two titled panels vertically.
		this.dataEditPanel.setLayout(new BoxLayout(this.dataEditPanel, BoxLayout.Y_AXIS));

		initCommonPanel();

		// Both init methods create the panels, so they must run before the add calls below, which
		// would otherwise add null.
		initTagPanel();
		//在普通面板中加入负载均衡开关的画板。
		dataEditPanel.add(tagPanel);
		//在普通面板中加入公用的画板。
		dataEditPanel.add(commonPanel);
	}


	/**
	 * 根据配置对象，设置各组件的属性。
	 * @param value Object
	 */
	private void setConf(Object value)
	{
		conf = (TConfLoadBalance) value;

		// idList must already be filled by setInitInfo; with more than one element a generic batch
		// title is used.
		if(this.idList.size() > 1)
		{
			setTitle(FrameCommon.getProperty("confframe","loadbalance_title_-1"));
		}else if(conf != null)
		{
			// The title names the first and only selected element.
			NetElement item = (NetElement)objList.get(0);
			// Title key depends on configstatus, for example status 2 looks up
			// loadbalance_title_2, with loadbalance_title_0 plus "_2" passed as the alternative
			// text; the escaped regex replaces the literal placeholder [bts] with the element's
			// display value.
			setTitle(FrameCommon.getNoneNullProperty("confframe", "loadbalance_title_"+conf.getConfigstatus(), FrameCommon.getProperty("confframe","loadbalance_title_0")+"_"+conf.getConfigstatus()).replaceAll("\\[bts\\]", item.getDisplayValue()));
		}

		if (conf != null)
		{
			// Only the value 1 selects the switch; 0 or any other value clears it.
			loadBalanceSwitch.setSelectEnable( conf.getAlgorithm_switch().intValue()==1?true:false);//负载均衡算法使能

			Load_high_thresholdText.setText(FrameCommon.getSafeDisplayValue(conf.getLoad_high_threshold()));//高负载准则：登记拥塞信令信道负载等级的门限
			load_msg_send_periodText.setText(FrameCommon.getSafeDisplayValue(conf.getLoad_msg_send_period()));//周期发送负载给本小区相邻小区的BTS的周期。
			load_diff_thresholdText.setText(FrameCommon.getSafeDisplayValue(conf.getLoad_diff_threshold()));//负载优选差别门限，超过该门限可考虑小区切换到本小区。
			neighbor_bts_power_over_numText.setText(FrameCommon.getSafeDisplayValue(conf.getNeighbor_bts_power_over_num()));//周期发送负载大于本小区的邻小区最大数量
			load_balance_signal_remainsText.setText(FrameCommon.getSafeDisplayValue(conf.getLoad_balance_signal_remains()));//启动负载均衡算法需要预留的若干种信令 
			Ut_load_balance_periodText.setText(FrameCommon.getSafeDisplayValue(conf.getUt_load_balance_period()));//启动负载均衡算法后，若UT还占用控制时隙，判定负载的周期。
			User_algorithm_paramText.setText(FrameCommon.getSafeDisplayValue(conf.getUser_algorithm_param()));//负载情况信息显示
			arithmeticSwitch.setSelectEnable( conf.getArithmetic_switch().intValue()==1?true:false);//负载算法切换
		}else
		{
			// Without a record every field is emptied and the switch cleared.
			loadBalanceSwitch.setSelectEnable(false);

			Load_high_thresholdText.setText("");
			load_msg_send_periodText.setText("");
			load_diff_thresholdText.setText("");
			neighbor_bts_power_over_numText.setText("");
			load_balance_signal_remainsText.setText("");
			Ut_load_balance_periodText.setText("");
			User_algorithm_paramText.setText("");
			arithmeticSwitch.setEnabled(false);
		}
	}

	/**
	 * 初始化属性面板。
	 */
	public void initDataEditPanel()
	{
		// Components are created before layout because layout adds those same fields to panels.
		this.initComponent();
		this.layouPanel();
	}
	/**
	 * 使界面的组件可编辑，或者不可编辑。
	 * @param flag boolean
	 */
	public void setEditEnable(boolean flag)
	{
		// super.setButtonEnable calls the parent's version, not the override below.
		super.setButtonEnable(flag);
		// The load-balance switch is locked through setEnableChangeSelect, while the algorithm
		// switch further down is enabled or disabled as a whole component.
		loadBalanceSwitch.setEnableChangeSelect(flag);


		Load_high_thresholdText.getTextField().setEditable(flag);
		load_msg_send_periodText.getTextField().setEditable(flag);
		load_diff_thresholdText.getTextField().setEditable(flag);
		neighbor_bts_power_over_numText.getTextField().setEditable(flag);
		load_balance_signal_remainsText.getTextField().setEditable(flag);
		Ut_load_balance_periodText.getTextField().setEditable(flag);
		User_algorithm_paramText.getTextField().setEditable(flag);
		arithmeticSwitch.setEnabled(flag);
	}
	/**
	 * 是否显示操作按钮。
	 * @param flag boolean
	 */
	public void setButtonEnable(boolean flag)
	{
		// Only the OK and reset buttons are affected.
		this.okButton.setEnabled(flag);
		this.resetButton.setEnabled(flag);
	}

	public void initializeContol()
	{
	}

	/**
	 * 重置按钮的响应函数。
	 */
	public void resetButtonAction()
	{
		// Re-applies the stored record, discarding unsaved edits; title and fields return to their
		// loaded state.
		setConf(conf);
	}

	/**
	 * 获取此界面装载的数据对象。
	 * @return TConfLoadBalance
	 */
	public TConfLoadBalance getConf()
	{
		// Builds a new record from the current field texts; this local shadows the field, so
		// this.conf below means the loaded record.
		TConfLoadBalance conf = new TConfLoadBalance();

		// A selected switch is stored as 1, otherwise 0.
		conf.setAlgorithm_switch(loadBalanceSwitch.isSelectEnable()?new Integer(1):new Integer(0));//负载均衡算法使能

		// Integer.valueOf throws NumberFormatException on an empty field, so every field must hold
		// digits when this runs.
		conf.setLoad_high_threshold(Integer.valueOf(Load_high_thresholdText.getText()));//高负载准则：登记拥塞信令信道负载等级的门限
		conf.setLoad_msg_send_period(Integer.valueOf(load_msg_send_periodText.getText()));//周期发送负载给本小区相邻小区的BTS的周期。
		conf.setLoad_diff_threshold(Integer.valueOf(load_diff_thresholdText.getText()));//负载优选差别门限，超过该门限可考虑小区切换到本小区。
		conf.setNeighbor_bts_power_over_num(Integer.valueOf(neighbor_bts_power_over_numText.getText()));//周期发送负载大于本小区的邻小区最大数量
		conf.setLoad_balance_signal_remains(Integer.valueOf(load_balance_signal_remainsText.getText()));//启动负载均衡算法需要预留的若干种信令 
		conf.setUt_load_balance_period(Integer.valueOf(Ut_load_balance_periodText.getText()));//启动负载均衡算法后，若UT还占用控制时隙，判定负载的周期。
		conf.setUser_algorithm_param(Integer.valueOf(User_algorithm_paramText.getText()));//负载情况信息显示
		conf.setArithmetic_switch(arithmeticSwitch.isSelectEnable()?new Integer(1):new Integer(0));
		// The timestamp of the loaded record is carried over; the id is not set here, config sets
		// it for the single-element case.
		if(this.conf != null)
		{
			conf.setTimestamp(this.conf.getTimestamp());
		}

		return conf;
	}
	/**
	 * 检查输入的内容是否合乎规定。
	 * @return boolean
	 */
	public boolean checkInfo()
	{
		try
		{
			// One message object is reused for every field, changing only the item name and value
			// before each validateOne call.
			ValidateMessage msg = new ValidateMessage();
			StringBuffer errorMsg = new StringBuffer();

			msg.setItemTable(TConfLoadBalance.class.getName());
			ValidateResult result = null;

			msg.setItemName("load_high_threshold");
			msg.setValue(this.Load_high_thresholdText.getText());
			result = ValidateFactory.getValidator().validateOne(msg);
			if (!result.isCorrect())
			{
				// A newline goes only between entries, so two failures give
				// "label1:hint1\nlabel2:hint2".
				if (errorMsg.length() > 0)
				{
					errorMsg.append("\n");
				}
				errorMsg.append(FrameCommon.getProperty("confframe","Load_high_threshold")+":"+ result.getErrorHint());
			}

			msg.setItemName("load_msg_send_period");
			msg.setValue(this.load_msg_send_periodText.getText());
			result = ValidateFactory.getValidator().validateOne(msg);
			if (!result.isCorrect())
			{
				if (errorMsg.length() > 0)
				{
					errorMsg.append("\n");
				}
				errorMsg.append(FrameCommon.getProperty("confframe","Load_msg_send_period")+":"+ result.getErrorHint());
			}
			msg.setItemTable(TConfLoadBalance.class.getName());
			msg.setItemName("load_diff_threshold");
			msg.setValue(this.load_diff_thresholdText.getText());
			result = ValidateFactory.getValidator().validateOne(msg);
			if (!result.isCorrect())
			{
				if (errorMsg.length() > 0)
				{
					errorMsg.append("\n");
				}
				errorMsg.append(FrameCommon.getProperty("confframe","Load_diff_threshold")+":"+ result.getErrorHint());
			}

			msg.setItemName("neighbor_bts_power_over_num");
			msg.setValue(this.neighbor_bts_power_over_numText.getText());
			result = ValidateFactory.getValidator().validateOne(msg);
			if (!result.isCorrect())
			{
				if (errorMsg.length() > 0)
				{
					errorMsg.append("\n");
				}
				errorMsg.append(FrameCommon.getProperty("confframe","Neighbor_bts_power_over_num")+":"+ result.getErrorHint());
			}
			msg.setItemName("load_balance_signal_remains");
			msg.setValue(this.load_balance_signal_remainsText.getText());
			result = ValidateFactory.getValidator().validateOne(msg);
			if (!result.isCorrect())
			{
				if (errorMsg.length() > 0)
				{
					errorMsg.append("\n");
				}
				errorMsg.append(FrameCommon.getProperty("confframe","Load_balance_signal_remains")+":"+ result.getErrorHint());
			}
			msg.setItemName("ut_load_balance_period");
			msg.setValue(this.Ut_load_balance_periodText.getText());
			result = ValidateFactory.getValidator().validateOne(msg);
			if (!result.isCorrect())
			{
				if (errorMsg.length() > 0)
				{
					errorMsg.append("\n");
				}
				errorMsg.append(FrameCommon.getProperty("confframe","Ut_load_balance_period")+":"+ result.getErrorHint());
			}
			msg.setItemName("user_algorithm_param");
			msg.setValue(this.User_algorithm_paramText.getText());
			result = ValidateFactory.getValidator().validateOne(msg);
			if (!result.isCorrect())
			{
				if (errorMsg.length() > 0)
				{
					errorMsg.append("\n");
				}
				errorMsg.append(FrameCommon.getProperty("confframe","User_algorithm_param")+":"+ result.getErrorHint());
			}
			// An empty buffer means every validated field passed; the two switches are not
			// validated.
			if (errorMsg.length() == 0)
			{
				return true;
			} else
			{
				// The error text gets a leading header from globle_info and a trailing newline
				// before it is shown.
				errorMsg.insert(0, FrameCommon.getProperty("confframe","globle_info"));
				errorMsg.append("\n");
				// 错误信息
				MessageFrame msgFrame = new MessageFrame();
				msgFrame.setMessage(0, errorMsg.toString());
				
				return false;
			}
		} catch (Exception ex)
		{
			// Any exception during validation is logged and handled, then the method falls through
			// to return false.
			ClientConst.configLogger.info(ex);
			ExceptionHandler.handleException(ex);
		}
		return false;
	}

	/**
	 * 已经点击确定按钮时的处理函数
	 */
	public void setProcessor()
	{
		// Observers are notified only after config returns, so update sees the resultFlag that
		// config stored.
		processor = new ConfRunnable(){
				public void run() {
					config();
					setChanged();
					notifyObservers();
		}
		};
	}
	
	
	/**
	 * 执行操作。
	 */
	private void config()
	{
		// Editing and buttons stay locked while the save runs and are unlocked again at the end.
		this.setEditEnable(false);
		TConfLoadBalance tconf = this.getConf();
		try
		{
			// With one element the id goes into the record, and the synchronous call's result flag
			// is stored and shown for that element as a BTS.
			if(this.idList.size() == 1)
			{
				tconf.setId((Long)this.idList.get(0));
				resultFlag = ConfigDataModel.getInstance().syncconfLoadBalance(tconf, null, null);
				showSyncconfigResultFrame(ConfigResultFrame.T_LOADBALANCE, resultFlag, (BTS)this.objList.get(0));
			}else
			{
				// In a batch, all ids go in one call; the results are shown in a separate result
				// frame, and this dialog closes at once.
				ConfigResultFrame frame = new ConfigResultFrame();
				this.resultList = ConfigDataModel.getInstance().confLoadBalance(this.idList, tconf, null);
				frame.setType(ConfigResultFrame.T_LOADBALANCE);
				frame.setElements(objList);
				frame.setTrans(this.resultList);
				frame.actionEvent();
				this.dispose();
			}
		}catch(Exception ex)
		{
			ClientConst.configLogger.info(ex);
			ExceptionHandler.handleException(ex);
		}
		// Runs after the try as well as after a caught exception, since the catch does not
		// rethrow.
		this.setEditEnable(true);
	}

	/**
	 * 单个网元配置完成后关闭窗口。
	 * @param observable Observable
	 * @param arg Object
	 */
	public void update(Observable observable, Object arg)
	{
		// Only the single-element case closes here; a batch already closed itself in config.
		if(this.objList.size() == 1)
		{
			if(this.resultFlag != -2)
			{//已得到配置结果时退出
				this.dispose();
			}
		}
	}
	
	/**
	 * 数据窗体的初始化。
	 */
	public void setInitInfo()
	{
		// Ids are rebuilt on every call, in objList order.
		this.idList = new ArrayList();
		for(int i=0;i<this.objList.size();i++)
		{
			IElement item = (IElement)objList.get(i);
			this.idList.add(item.getId());
		}

		try
		{
			// A default id derived from all selected elements is used when no element-specific
			// record applies.
			int defaultId = ConfConst.getInstance().getDefaultID(objList);
			if(this.idList.size() == 1)
			{
				// A single element uses its own record and falls back to the default record when
				// none is stored.
				conf = ConfigDataModel.getInstance().getLoadBalanceConf((Long)this.idList.get(0), null);
				if(conf == null)
				{
					conf = ConfigDataModel.getInstance().getLoadBalanceConf(new Long(defaultId), null);
				}
			}else
			{
				// In a batch, the fields start from the default record, not from any selected
				// element's values.
				conf = ConfigDataModel.getInstance().getLoadBalanceConf(new Long(defaultId), null);
			}
		}catch(Exception ex)
		{
			// On failure, conf keeps its previous value (null on the first load), and setConf
			// below then shows that state.
			ClientConst.configLogger.info(ex);
			ExceptionHandler.handleException(ex);
		}

		setConf(conf);
	}
}
