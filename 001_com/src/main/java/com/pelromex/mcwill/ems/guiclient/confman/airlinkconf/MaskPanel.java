/*
 * Shows an integer bit mask as a row of check boxes, one per label, where bit i belongs to
 * checkBoxs[i] and labels[i]. setLabels must be called before init, which sizes the arrays from
 * the labels and lays out the boxes. Until then len is 0, so setMask does nothing and getMask
 * returns 0. With isAllButton set, two extra boxes clear or set every mask box at once.
 */
package com.pelromex.mcwill.ems.guiclient.confman.airlinkconf;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * 用来解析、编码、显示forbidden mask之类的控件
 * */
public class MaskPanel extends JPanel 
{
	protected JCheckBox[] checkBoxs;
	protected String[] labels;
	protected int len = 0;
	protected boolean isAllButton = false;
	protected JCheckBox allDisable;
	protected JCheckBox allPermit;
	
    protected JLabel[] textLabel;
    
    public static final int TEXT_BOTTOM = 0;
    public static final int TEXT_RIGHT  = 1;
    
	public MaskPanel()
	{
		this( false );
	}
	
	public MaskPanel(boolean isAllButton)
	{
		this.isAllButton = isAllButton;
		
		if( isAllButton )
		{
            allDisable = new JCheckBox();
            allPermit  = new JCheckBox();

    		// Both all buttons show the same icon in every state, so they work as clickable
    		// images: allDisable clears every box and allPermit sets every box.
    		allDisable.setSelectedIcon(APImageIcon.createImage( "images" + File.separator + "wrong01.png" ));
    		allDisable.setIcon(APImageIcon.createImage( "images" + File.separator + "wrong01.png" ));
    		allDisable.setDisabledSelectedIcon(APImageIcon.createImage( "images" + File.separator + "wrong01.png" ));
    		allDisable.setDisabledIcon(APImageIcon.createImage( "images" + File.separator + "wrong01.png" ));
    		
    		allPermit.setSelectedIcon(APImageIcon.createImage( "images" + File.separator + "tick01.png" ));
    		allPermit.setIcon(APImageIcon.createImage( "images" + File.separator + "tick01.png" ));
    		allPermit.setDisabledSelectedIcon(APImageIcon.createImage( "images" + File.separator + "tick01.png" ));
    		allPermit.setDisabledIcon(APImageIcon.createImage( "images" + File.separator + "tick01.png" ));
            
            allDisable.setToolTipText(FrameCommon.getProperty("all","alldisable"));
            allPermit.setToolTipText(FrameCommon.getProperty("all","allpermit"));
            
            allDisable.addActionListener( new ActionListener(){
				public void actionPerformed(ActionEvent arg0) 
				{
					for(int i=len-1;i>=0;--i){
						checkBoxs[i].setSelected(false);
					}
				}
			});
            allPermit.addActionListener( new ActionListener(){
				public void actionPerformed(ActionEvent arg0) 
				{
					for(int i=len-1;i>=0;--i)
					{
						checkBoxs[i].setSelected(true);
					}
				}
			});
		}
	}
	
	public void init(){
	    init( TEXT_BOTTOM );
	}
	
	public void init( int textfrom )
	{
		// Without labels nothing is built and len keeps its previous value.
		if ( labels == null) 
			return;
		
		len = labels.length;
		textLabel = new JLabel[len];
		if( isAllButton )
			checkBoxs = new JCheckBox[len+1];
		else
			checkBoxs = new JCheckBox[len];
		//label显示在底部时，采用2行len列的网格
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		// Only TEXT_BOTTOM and TEXT_RIGHT build the boxes; any other value leaves them unset.
		if( textfrom == TEXT_BOTTOM )
		{
		    JPanel jp = new JPanel();
		    // With a row count given, GridLayout derives the columns from the number of
		    // components, so the boxes fill the first row and the labels fill the second. With the
		    // all buttons there are two more components, and each row ends with one of them.
		    GridLayout gl = new GridLayout(2,len);
		    jp.setLayout(gl);
		    for(int i=0;i<len;++i)
			{
				checkBoxs[i] =  new JCheckBox();
				jp.add(checkBoxs[i]);
				// Selected boxes show the tick icon and cleared ones the wrong icon, in the
				// disabled state as well, so a read-only mask stays readable.
				checkBoxs[i].setSelectedIcon(APImageIcon.createImage( "images" + File.separator + "tick01.png" ));
				checkBoxs[i].setIcon(APImageIcon.createImage( "images" + File.separator + "wrong01.png" ));

				checkBoxs[i].setDisabledSelectedIcon(APImageIcon.createImage( "images" + File.separator + "tick01.png" ));
				checkBoxs[i].setDisabledIcon(APImageIcon.createImage( "images" + File.separator + "wrong01.png" ));
				if( isAllButton ) {
					// Adding the same component again moves it, so only one copy remains, placed
					// after the newest check box.
					jp.add(allDisable);
				}
			}
		    
			for(int i=0;i<len;++i)
            {
                textLabel[i] = new JLabel(labels[i]);
                jp.add(textLabel[i]);
            }
		    
		    if( isAllButton ) {
		        jp.add(allPermit);
		    }
            
			this.add(jp);
			this.add(Box.createHorizontalStrut(10));
			jp.setMinimumSize( new Dimension(100, 20) );
		}
		else if( textfrom == TEXT_RIGHT )
		{
		    // Each mask bit gets one grid cell holding its box followed by its label.
		    setLayout(new GridLayout(1,len));
		    
		    for(int i=0;i<len;++i)
		    {
		        JPanel sp = new JPanel();
		        
		        sp.setLayout(new BoxLayout(sp, BoxLayout.X_AXIS));
		        
		        checkBoxs[i] =  new JCheckBox();
		        checkBoxs[i].setSelectedIcon(APImageIcon.createImage( "images" + File.separator + "tick01.png" ));
		        checkBoxs[i].setIcon(APImageIcon.createImage( "images" + File.separator + "wrong01.png" ));
		        checkBoxs[i].setDisabledSelectedIcon(APImageIcon.createImage( "images" + File.separator + "tick01.png" ));
		        checkBoxs[i].setDisabledIcon(APImageIcon.createImage( "images" + File.separator + "wrong01.png" ));
		        checkBoxs[i].setForeground(Color.black);
		        
                sp.add(checkBoxs[i]);
                
                textLabel[i] = new JLabel(labels[i]);
                
                sp.add(textLabel[i]);
                
                this.add(sp);
            }
		    
		    this.setMinimumSize(new Dimension(100, 20));
		}
	}
	
	public String[] getLabels()
	{
		return labels;
	}
	
	public void setLabels(String[] labels)
	{
		this.labels = labels;
	}
	
	public void setMask(int value)
	{
	    this.setMask(value, false);
	}
	
    public void setMask(int value, boolean haveUnsupportField)
	{
		for(int i = len-1;i>=0;--i)
		{
		    // Bit i of value sets checkBoxs[i]; with len 3, value 5 (binary 101) checks boxes 0
		    // and 2 and clears box 1. Bits at len and above are ignored.
		    int select = ( (value>>i)&1 );
		    
			checkBoxs[i].setSelected( select==1 );
			// With haveUnsupportField, labels of cleared bits turn red; every other label is reset
			// to black.
			if( haveUnsupportField && select==0 ) {
			    textLabel[i].setForeground(Color.RED);
			}
			else {
			    textLabel[i].setForeground(Color.BLACK);
            }
		}
	}
	
	public int getMask()
	{
		int code = 0;
		// Walks from the highest box down and shifts left before each add, so box i ends up at bit
		// i. With len 3 and boxes 0 and 2 checked, code goes 1, then 2, then 5.
		for(int i=len-1;i>=0;--i)
		{
			try
			{
				code<<=1;
				code+=(checkBoxs[i].isSelected()?1:0);
			}
			catch(Exception e)
			{
				// A box that throws is logged and counts as 0, since the shift has already
				// happened.
				ClientConst.configLogger.info(e);
			}
		}
		return code;
	}

	/**
	 * Only the mask boxes are enabled or disabled; the all buttons keep their state.
	 */
	public void setEditEnbale(boolean b) {
		for(int i=0; i < len; ++i) {
			checkBoxs[i].setEnabled(b);
		}
		
	}
}
