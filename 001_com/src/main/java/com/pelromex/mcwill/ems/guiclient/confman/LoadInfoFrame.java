/*
 * Shows four load figures for one BTS in a read-only window. initDataEditPanel builds four label
 * and text-field rows and hides the help, cancel and reset buttons. setInitInfo takes the first
 * entry of objList as the BTS, fetches its load info from ConfigDataModel, and fills the fields
 * and the title. OK only closes the frame, and checkInfo and the remaining hooks do no work.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.be.platform.BTSLoadInfo;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class LoadInfoFrame extends ConfigFrame
{
	private JLabel currentUserNumber;
	private JLabel averageFreeDLChannel;
	private JLabel averageFreeULCchannel;
	private JLabel averageFreePowerUsage;
	private JTextField currentUserNumberTxt;
	private JTextField averageFreeDLChannelTxt;
	private JTextField averageFreeULCchannelTxt;
	private JTextField averageFreePowerUsageTxt;

	public LoadInfoFrame()
	{
		// The size is fixed here because the panel built later has no sizing of its own.
		setSize(400,200);
	}


	/**
	 * Each row puts a label in column 0 with span 1 and its text field in column 1 with span 3, so
	 * the four rows line up in a two-part grid.
	 */
	public void initDataEditPanel()
	{
		//初始化Frame上的组件
		currentUserNumber = new JLabel(FrameCommon.getProperty("confframe","currentUserNumber"));
		averageFreeDLChannel = new JLabel(FrameCommon.getProperty("confframe","averageFreeDLChannel"));
		averageFreeULCchannel = new JLabel(FrameCommon.getProperty("confframe","averageFreeULCchannel"));
		averageFreePowerUsage = new JLabel(FrameCommon.getProperty("confframe","averageFreePowerUsage"));

		currentUserNumberTxt = new JTextField();
		averageFreeDLChannelTxt = new JTextField();
		averageFreeULCchannelTxt = new JTextField();
		averageFreePowerUsageTxt = new JTextField();

		// The fields are never editable, so their text can only come from setInitInfo.
		currentUserNumberTxt.setEditable(false);
		averageFreeDLChannelTxt.setEditable(false);
		averageFreeULCchannelTxt.setEditable(false);
		averageFreePowerUsageTxt.setEditable(false);

		//隐藏必要的按钮
		this.helpButton.setVisible(false);
		// With the fields read-only there is nothing to reset, cancel or look up, so these buttons
		// are hidden alongside the help button.
		this.cancelButton.setVisible(false);
		this.resetButton.setVisible(false);

		//将组件进行布局
		GridBagLayout lout = new GridBagLayout();
		GridBagConstraints cs = new GridBagConstraints();
		dataEditPanel.setLayout(lout);
		dataEditPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("confframe", "loadinfo_border")));

		// x stays 0 and y goes up by one after each row, which places the rows at y = 0, 1, 2 and
		// 3.
		int x = 0;
		int y = 0;
		int span = 1;
		// Fill is HORIZONTAL and weightx is 0, so each component stretches across its cell but the
		// columns take no extra width; the insets give 3 pixels above and below and 10 on the
		// left.
		cs.fill = GridBagConstraints.HORIZONTAL;
		cs.weightx = 0;
		cs.insets.top = 3;
		cs.insets.left = 10;
		cs.insets.bottom = 3;

		span = 1;
		GridBagAdd.add(dataEditPanel, currentUserNumber, x, y, span, cs);
		span = 3;
		GridBagAdd.add(dataEditPanel, currentUserNumberTxt, x + 1, y, span, cs);
		y++;
		span = 1;
		GridBagAdd.add(dataEditPanel, averageFreeDLChannel, x, y, span, cs);
		span = 3;
		GridBagAdd.add(dataEditPanel, averageFreeDLChannelTxt, x + 1, y, span, cs);
		y++;
		span = 1;
		GridBagAdd.add(dataEditPanel, averageFreeULCchannel, x, y, span, cs);
		span = 3;
		GridBagAdd.add(dataEditPanel, averageFreeULCchannelTxt, x + 1, y, span, cs);
		y++;
		span = 1;
		GridBagAdd.add(dataEditPanel, averageFreePowerUsage, x, y, span, cs);
		span = 3;
		GridBagAdd.add(dataEditPanel, averageFreePowerUsageTxt, x + 1, y, span, cs);
	}


	@Override
	public boolean checkInfo()
	{
		// Returns false unconditionally, because the frame sends nothing to validate.
		return false;
	}


	@Override
	public void setProcessor()
	{
	}


	@Override
	public void resetButtonAction()
	{
	}


	@Override
	public void initializeContol()
	{
	}


	@Override
	public void setInitInfo()
	{
		// This cast runs before the try block, so an empty objList or a first element that is not
		// a BTS throws past the handler below.
		BTS bts = (BTS)objList.get(0);

		try
		{
			// The load info is looked up by the BTS id, and a null result means there is no data
			// for that BTS.
			BTSLoadInfo btsLoadInfo = ConfigDataModel.getInstance().getBTSLoadInfo(bts.getId());
			if(btsLoadInfo!=null)
			{
				// replaceAll takes a regex, so the brackets are escaped to match the literal
				// "[bts]" placeholder in the title text.
				this.setTitle(FrameCommon.getProperty("confframe", "loadinfo_title").replaceAll("\\[bts\\]", bts.getDisplayValue()));
				// The current-user field receives getAverageusernumber. Each number becomes text
				// through +"", so for example 12 is shown as "12".
				this.currentUserNumberTxt.setText(btsLoadInfo.getAverageusernumber()+"");
				this.averageFreeDLChannelTxt.setText(btsLoadInfo.getAveragefreeDLchannel()+"");
				this.averageFreeULCchannelTxt.setText(btsLoadInfo.getAveragefreeULchannel()+"");
				this.averageFreePowerUsageTxt.setText(btsLoadInfo.getAveragefreepowerusage()+"");
			}
			else
			{
				// When there is no load info, a different title key is used and the fields keep
				// whatever text they already hold, which is empty on first display.
				this.setTitle(FrameCommon.getProperty("confframe", "loadinfo_title_0").replaceAll("\\[bts\\]", bts.getDisplayValue()));
			}
		}
		catch (Exception e)
		{
			// A failed lookup is logged and reported through ExceptionHandler, and the fields and
			// title stay as they were.
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}
	}


	public void update(Observable arg0, Object arg1)
	{
	}
	
	/**
	 * OK sends nothing and only disposes the frame.
	 */
	public void okButtonAction()
    {
        super.dispose();
    }
}
