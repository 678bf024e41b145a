/*
 * Shows the system-wide frequency set and the selected BTS's frequency set side by side,
 * read-only, and pushes the system set for that BTS's type down to the BTS. When the frame is
 * triggered, actionEvent calls setInitInfo, which gathers the ids of the selected BTSs sharing the
 * first one's type, fetches both sets and passes them to setConf to fill the two FreqSetPanels.
 * The configure action runs config through the ConfRunnable; config builds a BtsFreqSet from the
 * system set via getConf, syncs it to the first collected id and records resultFlag. update later
 * checks that flag to decide whether to close the frame.
 */
package com.pelromex.mcwill.ems.guiclient.confman.btsFreq;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.sysman.SysFreqSet;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.BtsFreqSet;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigSystemFreqResultFrame;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

/******************************************************************************
 * <pre>
 * FileName: BTSFrequencySettingFrame.java
 * Description: 中心频率配置主界面
 * </pre>
 ******************************************************************************/
public class BTSFrequencySettingFrame extends ConfigFrame implements InterMainFrame
{
	private static final long		serialVersionUID	= 3183087012274431882L;
	
	private JPanel					commonPanel;
	private FreqSetPanel			sysPanel;
	private FreqSetPanel			btsPanel;
	
	/**
	 * System-wide set fetched in setInitInfo; getConf reads its flag and offsets, so it must be
	 * loaded before a configure runs.
	 */
	private SysFreqSet				sysFreqSet;
	/**
	 * Frequency set of the first collected BTS as last fetched; it is refreshed only when idList
	 * is non-empty, otherwise it keeps its previous value (null on first use).
	 */
	private BtsFreqSet btsFreqSet;
	/**
	 * bts类型（业务类型）
	 */
	private int						btsType;
	/**
	 * 待配置bts的id列表（这个功能的实现方式是可对多个bts配置，但同种类型的bts）
	 */
	private List<Long>				idList;
	/**
	 * 配置结果，-2 表示尚未配置
	 */
	private int resultFlag = -2;
	
	/**
	 * 构造方法
	 */
	public BTSFrequencySettingFrame()
	{
		setHelpFileName("config" + File.separator + "btsfreqsetting.html");
		setTitle(FrameCommon
				.getProperty("confframe", "btsFrequencySetting_title"));
		setSize(650, 350);
	}

	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.util.swing.InterMainFrame#actionEvent()
	 */
	public void actionEvent()
	{
		super.actionEvent();
		// Reloads both sets from the current selection each time the frame is triggered, after the
		// base class has handled the event.
		setInitInfo();
	}
	
	/**
	 * 初始化界面组件
	 */
	private void initComponent()
	{
		sysPanel = new FreqSetPanel();
		sysPanel.setTitle(FrameCommon
				.getProperty("confframe", "freqsystemsetting"));
		// Both panels only display values: this disables the flag combo box, and the tables are
		// never editable.
		sysPanel.setEditable(false);
		btsPanel = new FreqSetPanel();
		btsPanel.setEditable(false);
		btsPanel.setTitle(FrameCommon
				.getProperty("confframe", "freqbtssetting"));
	}
	
	/**
	 * 界面布局
	 */
	private void layoutPanel()
	{
		commonPanel = new JPanel();
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		commonPanel.setLayout(gridbag);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 0.0;

		constraints.insets.top = 3;
		constraints.insets.left = 5;
		constraints.insets.right = 5;
		constraints.insets.bottom = 3;

		int gridy = 0;
		// System panel in column 0 and BTS panel in column 1 of the same row.
		GridBagAdd.add(commonPanel, sysPanel, 0, gridy, 1, constraints);
		GridBagAdd.add(commonPanel, btsPanel, 1, gridy, 1, constraints);
	}

	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame#initDataEditPanel()
	 */
	public void initDataEditPanel()
	{
		// The panels must exist before layoutPanel adds them to commonPanel.
		initComponent();
		layoutPanel();
		dataEditPanel.setLayout(new BoxLayout(dataEditPanel,
				BoxLayout.Y_AXIS));
		dataEditPanel.add(commonPanel);
	}

	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame#checkInfo()
	 */
	public boolean checkInfo()
	{
		return true;
	}

	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.util.swing.InterMainFrame#setProcessor()
	 */
	public void setProcessor()
	{
		processor = new ConfRunnable()
		{
			@Override
			public void run()
			{
				// Observers are notified only after config returns; setChanged is needed, or
				// Observable.notifyObservers does nothing.
				config();
				this.setChanged();
				this.notifyObservers();
			}
		};
	}
	
	/**
	 * 配置方法
	 */
	private void config()
	{
		// Buttons stay disabled during the sync; because the catch does not rethrow, they are
		// re-enabled after a failure as well.
		setEditEnable(false);

		try
		{
			BtsFreqSet conf = getConf();
			// The set is sent to the first collected id alone; the returned code replaces -2 in
			// resultFlag, which update checks before closing the frame.
			this.resultFlag = ConfigDataModel.getInstance().syncconfBtsFreqSet(
					conf, idList.get(0), null);
			// objList.get(0) is cast to BTS, so the first selected element has to be a BTS here.
			showSyncconfigResultFrame(ConfigSystemFreqResultFrame.T_SYSFREQ,
					resultFlag, (BTS)objList.get(0));
		}
		catch (Exception e)
		{
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}
		setEditEnable(true);
	}

	/**
	 * 获得配置好的BtsFreqSet
	 * @return			待配置的BtsFreqSet
	 */
	public BtsFreqSet getConf()
	{
		BtsFreqSet conf = new BtsFreqSet();
		// The BTS receives the system's flag and the system offsets for its type, not what the BTS
		// panel shows.
		conf.setFlag(sysFreqSet.getUseFreqSetFlag());
		// Maps the BTS type to an index into the system frequency set, e.g. type 103 gives 103 %
		// 100 - 2 = 1.
		int freqType = btsType % 100 - 2;
		List tmpList = (List) sysFreqSet.getFreqSet().get(freqType);
		// With no offsets for this type, setFreqOffsets is never called and the message carries
		// only the flag.
		if (tmpList != null && !tmpList.isEmpty())
		{
			int[] freqOffsets = new int[tmpList.size()];
			int freqOffsetsindex = 0;
			Iterator it = tmpList.iterator();
			while (it.hasNext())
			{
				Long offset = (Long) it.next();
				// Offsets are held as Long but sent as int; intValue keeps only the low 32 bits.
				freqOffsets[freqOffsetsindex++] = offset.intValue();
			}
			conf.setFreqOffsets(freqOffsets);
		}
		return conf;
	}
	
	/**
	 * 设置编辑状态
	 * @param flag			编辑状态
	 */
	public void setEditEnable(boolean flag)
	{
		setButtonEnable(flag);
	}

	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame#resetButtonAction()
	 */
	public void resetButtonAction()
	{
		// Redisplays the sets last fetched by setInitInfo; nothing is fetched again.
		setConf(sysFreqSet, btsFreqSet);
	}

	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.util.swing.InterMainFrame#initializeContol()
	 */
	public void initializeContol()
	{
	}

	/* (non-Javadoc)
	 * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
	 */
	public void update(Observable o, Object arg)
	{
		// Closes the frame only when a single element was selected and a configure has already
		// produced a result; with several elements, or before any configure, it stays open.
		if (objList.size() == 1 && !(this.resultFlag==-2)){
			this.dispose();
		}
	}

	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.util.swing.InterMainFrame#setInitInfo()
	 */
	public void setInitInfo()
	{
		idList = new ArrayList<Long>();
		if (objList == null)
		{
			return;
		}
		// The type comes from element 0 only; if that element is not a BTS, btsType stays 0 and
		// only BTSs of type 0 are collected. E.g. types 103, 103, 104 give an idList holding the
		// first two ids.
		btsType = 0;
		for (int i = 0; i < objList.size(); i++)
		{
			IElement obj = (IElement) objList.get(i);
			if (obj instanceof BTS)
			{
				if (i == 0)
					btsType = ((BTS) obj).getType();
				if (btsType == ((BTS) obj).getType())
				{
					idList.add(obj.getId());
				}
			}
		}
		try
		{
			sysFreqSet = SystemVersionDataModel.getInstance()
					.getSysFreqSet(null);
			if (idList.size() > 0)
			{
				btsFreqSet = ConfigDataModel.getInstance()
						.getBtsFreqSet(idList.get(0), null);
			}
			setConf(sysFreqSet, btsFreqSet);
		}
		catch (Exception e)
		{
			// A failure while loading either set is logged, reported and closes the frame.
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
			this.dispose();
		}
	}
	
	/**
	 * 设置BtsFreqSet
	 * @param sysFreqSet		系统的BtsFreqSet
	 * @param btsFreqSet		BTS的BtsFreqSet
	 */
	private void setConf(SysFreqSet sysFreqSet, BtsFreqSet btsFreqSet)
	{
		// Same index as in getConf; the table panels add the 2 back before frequency conversion,
		// so setFreqType has to come before setAvailableFreqs.
		int freqType = btsType % 100 - 2;
		sysPanel.setFreqType(freqType);
		btsPanel.setFreqType(freqType);
		// A missing set shows as flag 0 with an empty table instead of leaving earlier values on
		// screen.
		if (sysFreqSet == null)
		{
			sysPanel.setUseFreqSetFlag(0);
			sysPanel.setAvailableFreqs(new ArrayList<Long>());
		}
		else
		{
			sysPanel.setUseFreqSetFlag(sysFreqSet.getUseFreqSetFlag());
			sysPanel.setAvailableFreqs((List)sysFreqSet.getFreqSet()
					.get(freqType));
		}
		if (btsFreqSet == null)
		{
			btsPanel.setUseFreqSetFlag(0);
			btsPanel.setAvailableFreqs(new ArrayList<Long>());
		}
		else
		{
			btsPanel.setUseFreqSetFlag(btsFreqSet.getFlag());
			List<Long> tmpList = new ArrayList<Long>();
			// The BTS keeps offsets as int[]; they are boxed into Long to match the table, and a
			// null array gives an empty table.
			int[] freqOffsets = btsFreqSet.getFreqOffsets();
			if (freqOffsets != null)
			{
				for (int i = 0; i < freqOffsets.length; i++)
				{
					Long offsetObj = new Long(freqOffsets[i]);
					tmpList.add(offsetObj);
				}
			}
			btsPanel.setAvailableFreqs(tmpList);
		}
	}
}
