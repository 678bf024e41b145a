/*
 * Drives the antenna tab of the micro BTS airlink editor. It pairs a send-method switch with a
 * two-entry antenna list whose selection is read back as a bitmask. Every change to the selection
 * turns the selected indices into a mask and passes it to the owning frame's W0 table. Changing
 * the method rebuilds the list's selection mode, selection and enabled state from the stored
 * antenna mask. setInfo loads saved values, and getSendMethod and getAntennaSource read the
 * current state back.
 */
package com.pelromex.mcwill.ems.guiclient.confman.MicroBts;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.confman.EnableSelectPanel;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class MicroBtsAirLinkAntennaPanel extends JPanel 
{

	private static final long serialVersionUID = -9104242316300310662L;
	private EnableSelectPanel sendMethodControl;
	private JList antennaResource;
	private JScrollPane antennaScrollPane;
    private Vector<String> antData;
    /**
     * Holds the L1 antenna mask given to setInfo, not the list selection. Masks 0 and 3 leave the
     * list free to edit, while 1 or 2 pin it to entry mask-1.
     */
    private int antennaMask;
    private MicroBtsAirlinkConfFrame frame;
	
	public MicroBtsAirLinkAntennaPanel(MicroBtsAirlinkConfFrame frame)
	{
		this.frame = frame;
    	initComponent();
    	layoutPanel();
	}
	
	public void initComponent()
	{
		// The switch's "select enabled" state is send method 1, which the rest of this class
		// treats as broadcast; the listener reapplies list state on each change.
		sendMethodControl = new EnableSelectPanel(FrameCommon.getProperty("confframe", "Airlink.sendMethod_0"), FrameCommon.getProperty("confframe", "Airlink.sendMethod_1"),0);
		sendMethodControl.addActionListner(new ActionListener(){

			public void actionPerformed(ActionEvent arg0) 
			{
				boolean broad = sendMethodControl.isSelectEnable();
				setMethodControlEnable(broad);
			}
			
		});
		
        antennaResource = new JList();
        antData = new Vector<String>();
		// Two entries, matching MICRO_ANTENNA_COUNT, each labeled with a property text and a
		// 1-based number.
		for(int i=0; i<2;i++)
		{
			antData.add(FrameCommon.getProperty("confframe", "calresult_ann")+(i+1));
		}
        antennaResource.setListData(antData);
        antennaResource.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        antennaResource.addListSelectionListener(new ListSelectionListener()
        {
			// Also fires on selection set from code, such as in setInfo or setMethodControlEnable,
			// so the W0 rows follow them too; selecting both entries sends mask 3.
			public void valueChanged(ListSelectionEvent e) 
			{
				int[] inds = antennaResource.getSelectedIndices();
	        	int mask = getAntennaMask(inds);
	        	frame.setW0Display(mask);
			}     
        });
        antennaScrollPane = new JScrollPane(antennaResource);
        antennaScrollPane.setPreferredSize(new Dimension(100,45));
	}
	
	
	private void setMethodControlEnable(boolean broad)
	{
		// Broadcast locks the list. Masks 0 or 3 select every entry; otherwise only entry mask-1
		// is selected, so mask 2 selects entry 1.
		if(broad)
		{
			antennaResource.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
			if((antennaMask==3)||(antennaMask==0))
			{
				int[] inds = new int[antData.size()];
				for(int i = 0; i<antData.size(); i++)
				{
					inds[i] = i;
				}
				antennaResource.setSelectedIndices(inds);
			}
			else
			{
				antennaResource.setSelectedIndex(antennaMask-1);
			}
			// The W0 display follows antennaMask rather than the selection, with 0 shown as 3 so
			// both antennas get weight 1.
			frame.setW0Display(antennaMask==0?3:antennaMask);
			antennaResource.setEnabled(false);
		}
		else
		{
			// Single selection: masks 0 or 3 select the first entry and leave the list editable,
			// while 1 or 2 fix the one antenna and lock the list.
			antennaResource.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			if((antennaMask==3)||(antennaMask==0))
			{
				antennaResource.setSelectedIndex(0);
				antennaResource.setEnabled(true);
			}
			else
			{
				antennaResource.setSelectedIndex(antennaMask-1);
				antennaResource.setEnabled(false);
			}
		}
	}
	
	public void layoutPanel()
	{
    	GridBagLayout layout = new GridBagLayout();
        GridBagConstraints constraints = new GridBagConstraints();
        setLayout(layout);
        setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),FrameCommon.getProperty("confframe", "antennatitle")));
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weightx = 0;
        constraints.insets.top = 3;
        constraints.insets.left = 10;
        constraints.insets.bottom=3;
        int y = 0;
        GridBagAdd.add(this, new JLabel(FrameCommon.getProperty("confframe", "Airlink.selectmethod")), 0, y, 1, constraints);
        GridBagAdd.add(this, sendMethodControl, 1, y, 3, constraints);
        y++;
        GridBagAdd.add(this, new JLabel(FrameCommon.getProperty("confframe", "Airlink.selectantenna")), 0, y, 1, constraints);
        GridBagAdd.add(this,antennaScrollPane,1,y,3,constraints);
	}
	
	
	public void setEditEnable(boolean enable)
	{
		sendMethodControl.setEnableChangeSelect(enable);
		boolean broad = sendMethodControl.isSelectEnable();
		// The list is editable only when editing is allowed, the method is not broadcast, and the
		// mask is 0 or 3.
		antennaResource.setEnabled(enable&(!broad)&((antennaMask==0)||(antennaMask==3)));
	}
	
	public void setInfo(int antMask, final int type, final int antSource)
	{
		antennaMask = antMask;
		int [] inds = null;
		// antSource is a saved mask: 1 selects entry 0, 2 selects entry 1, 3 selects both, and any
		// other value clears the selection. Type values other than 0 or 1 leave the selection mode
		// and enabled state as they were.
		if(antSource == 1)
		{
			inds = new int[1];
			inds[0] = 0;
		}
		else if(antSource == 2)
		{
			inds = new int[1];
			inds[0] = 1;
		}
		else if(antSource ==3)
		{
			inds = new int[2];
			inds[0] = 0;
			inds[1] = 1;
		}
		else
		{
			inds = new int[0];
		}
		antennaResource.setSelectedIndices(inds);
		sendMethodControl.setSelectEnable(type == 1);
		if(type==0)
		{
			antennaResource.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			if((antennaMask==0)||(antennaMask==3))
			{
				antennaResource.setEnabled(true);
			}
			else
			{
				antennaResource.setEnabled(false);
			}
		}
		else if(type==1)
		{
			antennaResource.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
			antennaResource.setEnabled(false);
		}
	}
	
	public int getSendMethod()
	{
		return (sendMethodControl.isSelectEnable())?1:0;
	}
	
	public int getAntennaSource()
	{
		int[] inds = antennaResource.getSelectedIndices();
		return getAntennaMask(inds);
	}
		
	/**
	 * Sums 1 << index for each selected index, so {0,1} gives 1+2=3, {1} gives 2, and null or
	 * empty gives 0.
	 */
	private int getAntennaMask(int []inds)
	{
		if((inds == null)||(inds.length==0))
			return 0;
		int antMask = 0;
		for(int i=0; i<inds.length; i++)
		{
			antMask += 1<< inds[i];
		}
		return antMask;
	}
}
