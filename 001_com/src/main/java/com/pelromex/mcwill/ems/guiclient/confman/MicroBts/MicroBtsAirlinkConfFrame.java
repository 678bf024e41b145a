/*
 * Adapts the generic airlink configuration frame to a two-antenna micro BTS. It inserts the
 * antenna tab, keeps the maximum scale at a read-only "0.25", and writes the tab's send method and
 * antenna mask into the airlink entity. It also rebuilds a read-only W0 table from an antenna
 * mask. Default preamble and TCH/BCH scales are recomputed from the L1 antenna count and the
 * enabled SB groups. initDataEditPanel creates antennaPanel, and later calls that use it depend on
 * that.
 */
package com.pelromex.mcwill.ems.guiclient.confman.MicroBts;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.guiclient.confman.AirlinkConfFrame;
import com.pelromex.mcwill.ems.guiclient.confman.airlinkconf.AirLinkTableModel;
import com.pelromex.mcwill.ems.guiclient.confman.airlinkconf.W0TableCellRender;
import com.pelromex.mcwill.ems.guiclient.confman.airlinkconf.W0TableModel;
import com.pelromex.mcwill.ems.guiclient.confman.airlinkconf.W0inputTableCellEditer;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.table.TableColumnModel;

public class MicroBtsAirlinkConfFrame extends AirlinkConfFrame
{
	private static final long serialVersionUID = -4547065006196210335L;
	/**
	 * Two antennas; the panels and loops in this package size their work by it.
	 */
	public final static int MICRO_ANTENNA_COUNT = 2;
    
    protected MicroBtsAirLinkAntennaPanel antennaPanel;
    public int getAntennaCount()
    {
    	return MICRO_ANTENNA_COUNT;
    }
    
    
    protected void initComponent() 
    {
		super.initComponent();
		maxScale.setEditable(false);
	}    
    public void setEditEnenable(boolean editable)
    {
    	antennaPanel.setEditEnable(editable);
    	super.setEditEnenable(editable);
    	// Set again after the base call, so the field stays read-only whatever the base sets.
    	maxScale.setEditable(false);
    }
    
	public void setConf(TConfAirlink conf)
	{
		super.setConf(conf);
		// Replaces whatever the base wrote into the max scale field.
		maxScale.setText("0.25");
	}


	public boolean checkInfo()
	{
        int method = antennaPanel.getSendMethod();
        // Method 0 with no antenna selected is rejected with a message before the base checks run.
        if((method == 0)&&(antennaPanel.getAntennaSource()==0))
        {
            new MessageFrame().setMessage(1,FrameCommon.getProperty("confframe", "micronoantennaselect"));
            return false;
        }
        return super.checkInfo();
	}
	
    /**
     * 设置应用实体的一些配置信息
     * @param newAirlink
     */
    public void setConfInfo(TConfAirlink newAirlink)
    {
        // Flag 1 means broadcast, and antindex is the selection bitmask; both are set before the
        // base fills the remaining fields.
        newAirlink.setMicrobts_flag(antennaPanel.getSendMethod());
        newAirlink.setMicrobts_antindex(antennaPanel.getAntennaSource());
        super.setConfInfo(newAirlink);
    }
    
	public void initW0Panel()
	{
		w0Panel = new JPanel();
		w0Panel.setLayout(new BorderLayout());
		w0Table = new JTable();
        W0TableModel w0Model = new W0TableModel()
        {
			// Cells are view-only even though editors are installed on columns 1 and 2.
			public boolean isCellEditable(int row, int column) 
			{
				return false;
			}
        };
        w0Table.setModel(w0Model);
        w0Model.setDataVector(new Object[][]{}, w0TableTitle);
        TableColumnModel colModel = w0Table.getColumnModel();
        colModel.getColumn(1).setCellEditor(new W0inputTableCellEditer());
        colModel.getColumn(2).setCellEditor(new W0inputTableCellEditer());
        colModel.getColumn(1).setCellRenderer(new W0TableCellRender());
        colModel.getColumn(2).setCellRenderer(new W0TableCellRender());
        JScrollPane scrollPane = new JScrollPane(w0Table);
		w0Panel.add(scrollPane);		
	}
	
	public void initDataEditPanel()
	{
		super.initDataEditPanel();

		initAntennaPanel();
		JTabbedPane tab = getTab();
		antennaPanel.setPreferredSize(new Dimension(500,200));
		// Placed at tab index 1, right after the first tab.
		tab.insertTab(FrameCommon.getProperty("confframe", "antennatag"), null, antennaPanel, "", 1);
		setTab(tab);
		
	}
	
	private void initAntennaPanel()
	{
		antennaPanel = new MicroBtsAirLinkAntennaPanel(this);
	}
	public void setInitInfo()
	{
		super.setInitInfo();
		
		int type = 0;
		// A null flag or null antenna index becomes 0.
		if(airConf.getMicrobts_flag() != null)
		{
			type = airConf.getMicrobts_flag();
		}
		int source = 0;
		if(airConf.getMicrobts_antindex() != null)
		{
			source = airConf.getMicrobts_antindex();
		}
		
		antennaPanel.setInfo(l1General.getAntennaMask().intValue(), type, source);
	}
	
    public void setW0Display(int antennaSource)
    {
    	// Replaces the rows in place. Each row holds the 1-based antenna number, 1.0 if bit i of
    	// the mask is set (else 0.0), and 0.0. For example, mask 2 gives rows [1,0,0] and [2,1,0].
    	Vector v = ((W0TableModel)w0Table.getModel()).getDataVector();
    	v.removeAllElements();
        for(int i=0; i<getAntennaCount();i++)
        {            
        	Vector vec = new Vector();
        	vec.add(new Long(i+1));
            int leave = antennaSource>>i&0x01;
            if(leave ==1)
            {
            	vec.add(new Double(1));
            }
            else
            {
            	vec.add(new Double(0));
            }
            vec.add(new Double(0));
            v.add(vec);
        }
        ((W0TableModel)w0Table.getModel()).fireTableDataChanged();        
    }
    
    
    public double getMaxPreambleScale()
    {
    	return getMaxScale();
    }
    
    public double getMaxBchScale(int srbNumber)
    {
    	// Uses the TCH maximum as the BCH maximum.
    	return getMaxTchScale(srbNumber);
    }
    
    public String getDefaultPreambleScale()
    {

		//根据天线数量重新计算其值
		int annNumber = getAnnNumber();
		
		double maxScale = getMaxScale();
		// Example: max 0.25, unicast, three enabled SBs on the selected antennas gives
		// 0.25/sqrt(3)=0.14434. With scgh 8, idleCode is 4, and two antennas cap the value at
		// 2*0.25/2=0.25. The result is "0.1443". If the SB count is 0, the value stays at max.
		double scale = maxScale;
		
		//获取一个扰码组占用的编码字节数代值
		double idleCode = sbPanel.getScghNumber()/2.0;
		// Unicast or a single L1 antenna counts SBs on the selected antennas; broadcast on two
		// antennas uses the busier antenna's SB count.
		if((antennaPanel.getSendMethod()==0)||(annNumber==1))
		{
			int antNum = getScgAntNumber();
			if(antNum != 0)
				scale =maxScale/Math.sqrt(antNum);
		}
		else
		{
			int antNum = getScgAntMaxNumber();
			if(antNum != 0)
				scale = maxScale/Math.sqrt(antNum);
		}
		scale = Math.min(scale, annNumber*maxScale/Math.sqrt(idleCode));
		// Truncates, rather than rounds, to four decimal places.
		scale =(int)(scale*10000)/10000.0;
		return scale+"";
    
    }
    
    /**
     * SB indices 0 to 4 alternate between antennas, even to antenna 0 and odd to antenna 1. With
     * all five enabled that is 3 against 2, giving 3.
     */
    private int getScgAntMaxNumber()
    {
    	int ant0Count = 0;
    	int ant1Count = 0;
    	for(int i=0; i<5; i++)
    	{
    		boolean isEnable = sbPanel.isSBEnable(i);
    		if(isEnable)
    		{
    			if((i%2)==0)
    			{
    				ant0Count++;
    			}
    			else
    			{
    				ant1Count++;
    			}
    		}
    	}
    	return Math.max(ant0Count, ant1Count); 
    }
    
    /**
     * Counts enabled SBs per antenna the same way, then sums those on antennas set in the panel's
     * mask. With all enabled, mask 3 gives 5 and mask 2 gives 2.
     */
    private int getScgAntNumber()
    {
    	int[] annList = new int[MICRO_ANTENNA_COUNT];
    	for(int i=0; i<5; i++)
    	{
      		boolean isEnable = sbPanel.isSBEnable(i);
    		if(isEnable)
    		{
    			annList[i%2]++;
    		}
    	}
    	int antennaMask = antennaPanel.getAntennaSource();
    	int count = 0;
		for(int j=0; j<MICRO_ANTENNA_COUNT; j++)
		{
			boolean isAnn = ((antennaMask>>j)&1)!=0;
			if(isAnn)
				count+=annList[j];
		}
    	return count;
    }
    
    private int getAnnNumber()
    {
		// Counts the set bits among the low two bits of the L1 antenna mask; 0 when l1General is
		// null.
		int number = 0;
		if(l1General != null)
		{
			int antMask = l1General.getAntennaMask().intValue();
			for(int j=0; j<MICRO_ANTENNA_COUNT; j++)
			{
				boolean isAnn = ((antMask>>j)&1)!=0;
				if(isAnn)
					number++;
			}
		}
		return number;
    }
    
	/**
	 * 计算开销信道的比例值
	 */
	public String calTchBchValue(AirLinkTableModel srbModel, int row, int colIndex)
	{
		String info = "";
		//根据天线数量重新计算其值
		int annNumber = getAnnNumber();

		//获取一个扰码组占用的编码字节数
		int dmchNum = srbModel.getBchNumber(row)*2;
		int satchNum = srbModel.getRarchNumber(row)*2;
		int sdchNum = srbModel.getRrchNumber(row);

		int idleCode = 0;
		
		int sCodeNum = srbModel.getScghNumber();
		
		// Example: scgh 16 with bch 1, rarch 1 and rrch 2 gives dmch 2, satch 2 and sdch 2, so
		// leftCode is 10.
		int leftCode = sCodeNum -idleCode- (sdchNum + satchNum + dmchNum) ;
		
		double maxScale = getMaxScale();
		// leftCode/2 is integer division. Continuing the example with two antennas: 5+4*2+2+2=17,
		// so scale is max/sqrt(17).
		double scale = maxScale/Math.sqrt(leftCode/2+annNumber*annNumber*dmchNum +sdchNum + satchNum);
		// Column 6 gives the TCH value and column 7 the BCH value (antenna count times scale);
		// each is capped and truncated to four decimals, and any other column returns "".
		if(colIndex==6)
		{
			scale = (int)(Math.min(scale, getMaxTchScale(row))*10000)/10000.0;
			info += (scale);
		}
		if(colIndex==7)
		{
			scale = annNumber*scale;
			scale = (int)(Math.min(scale, getMaxBchScale(row))*10000)/10000.0;
			info +=(scale);
		}
		return info;
	}
        
}
