/*
 * A Swing panel that keeps a frequency text box and a slider in step: the slider position is a
 * frequency index, and the text box shows the frequency that index maps to through
 * RPTFreqConvertUtil. Moving the slider rewrites the text unless the box has focus. Typed text
 * reaches the slider when focus leaves the box, or when setValue or setFreqValue is called. Two
 * flags stop one side's update from being re-applied by the other. setBtsType passes the type to
 * the converter, then refreshes the unit label and rebuilds the slider range and labels.
 */
package com.pelromex.mcwill.ems.guiclient.resource.rpt;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.confman.UnitTextPanel;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Hashtable;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Class RPTSliderPanel - Repeater slider panel, support frequency scroll selection in slider panel.
 * The slider only display some frequency value, others can be editable. 
 */
public class RPTSliderPanel extends JPanel
{
	private JSlider slider;
	private UnitTextPanel midText;

	/**
	 * True while the text field has focus, so slider moves do not overwrite text the user is
	 * typing.
	 */
	private boolean editFlag = false; //Is operation on middle text box
	/**
	 * True only while statChange writes the text, and textChanged returns at once while it is set.
	 */
	private boolean sliderFlag = false; //Operation on slider button

	private Hashtable labelTable = new Hashtable(); //The labels of slider

	private String unit = FrameCommon.getProperty("confframe", "u_50khz");

	/**
	 * A value of -1 means no slider change has been seen yet.
	 */
	private int oldSliderValue = -1; //Save the old position of slider

	private RPTFreqConvertUtil util = new RPTFreqConvertUtil();

	public RPTSliderPanel()
	{
		initComponent();

		layoutPanel();
	}
	
	//Set repeater type
	public void setBtsType(int btsType)
	{
		this.util.setBtsType(btsType);
		
		setUnit();
	}

	//Value is the index of freq
	public void setValue(int value)
	{ 
		// The index becomes frequency text, and textChanged then maps that text back to a slider
		// index through getFreqOffset.
		midText.getTextField().setText(getFreqDisplayValue(value));
		textChanged();
	}

	public int getValue()
	{
		return slider.getValue();
	}

	private void initComponent()
	{
		//Intial slider
		slider = new JSlider();
		slider.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent e)
			{
				statChange();
			}
		});
		slider.setPaintLabels(true);
		//Intial middle text panel
		midText = new UnitTextPanel();
		JTextField field = new JTextField();
		midText.setTextField(field);
		// Accepts an optional minus sign and digits with at most two decimals, up to 10
		// characters, so partial input such as "-" can be typed.
		FormatDocument doc = new FormatDocument(
				"[-]{0,1}([0-9]+){0,1}|[-]{0,1}([0-9]+\\.[0-9]{0,2}){0,1}");
		doc.setMaxLen(10);
		midText.getTextField().setDocument(doc);
		midText.getTextField().setPreferredSize(new Dimension(80, 22));
		midText.getTextField().setMaximumSize(new Dimension(80, 22));
		midText.getTextField().setText(slider.getValue() + "");
		midText.getTextField().setHorizontalAlignment(SwingConstants.RIGHT);
		//Middle text box
		midText.getTextField().addFocusListener(new FocusListener()
		{
			public void focusGained(FocusEvent e)
			{
				editFlag = true;
			}

			// Applies the typed frequency, then rewrites the box from the slider index, so clamped
			// input shows the frequency that was actually chosen.
			public void focusLost(FocusEvent e)
			{
				textChanged();
				//Update text
				midText.getTextField().setText(
						getFreqDisplayValue(slider.getValue()));
				editFlag = false;
			}
		});
		//Set value of slider's label
		setSliderlabel();
	}

	//Current value of this field is determined by slider
	private void statChange()
	{
		int currentValue = slider.getValue();
		// Records the last position; the first event only stores it.
		if (oldSliderValue != -1 && oldSliderValue != currentValue)
		{
			slider.setValue(currentValue);
			oldSliderValue = currentValue;
		} else if (oldSliderValue == -1)
		{
			oldSliderValue = currentValue;
		}
		sliderFlag = true;
		if (!editFlag) //Not request focus on edit
		{
			midText.getTextField().setText(getFreqDisplayValue(slider.getValue()));
		}
		sliderFlag = false;
	}

	//Set slider's label based on max index and freq step
	private void setSliderlabel()
	{
		labelTable.clear();
		int startLabel = 0;
		// The slider range is 0 to getFreqSteps inclusive, one position per frequency index.
		int endLabel = util.getFreqSteps();

		//Set the max and min value of slider
		slider.setMinimum(startLabel);
		slider.setMaximum(endLabel);
		slider.setMajorTickSpacing(10);
		slider.setPaintTicks(true);
		slider.setSnapToTicks(false);
		
		//Min slider frequency is from the first frequency
		double startFrequency = util.getStartFreq();
		//Max slider frequency is to the last frequency
		double endFrequency = util.getFreqValue(util.getFreqSteps());

		labelTable.put(new Integer(startLabel), new JLabel(""
				+ startFrequency + unit));
		labelTable.put(new Integer(endLabel), new JLabel(endFrequency + unit));
		
		// Labels go at one third and two thirds of the range. With 90 steps, label1 sits at index
		// 30 showing getFreqValue(30), and label2 at index 60 showing getFreqValue(60).
		double label1Freq = util.getFreqValue((int)((endLabel - startLabel)*100/3/100.0));
		labelTable.put(new Integer(startLabel
			    + ((endLabel - startLabel) / 3)), new JLabel(label1Freq +  unit));
		
		double label2Freq = util.getFreqValue((int)(((endLabel - startLabel)*200/3)/100.0));
		labelTable.put(new Integer(startLabel
				+ (((endLabel - startLabel) / 3) * 2)), new JLabel(label2Freq
						+ unit));
	
		slider.setLabelTable(labelTable);
	}

	//Current value of slider is determined by TextField
	//Change slider value to make two are same
	private void textChanged()
	{
		// Empty text leaves the slider where it is.
		if (midText.getTextField().getText().length() == 0)
		{
			return;
		}
		if (sliderFlag)
		{
			return;
		}
		double oldFreqValue = 0;

		try
		{
			oldFreqValue = Double.parseDouble(midText.getTextField().getText());
		}
		catch (NumberFormatException ex)
		{
			// Unparseable text such as "-" or "." leaves the slider unchanged.
			return;
		}

		int maxSliderValue = util.getFreqSteps();
		int minSliderValue = 0;

		// Frequencies above the top are clamped to the last index, and the text is corrected only
		// when the user is not editing it.
		if (oldFreqValue > util.getFreqValue(maxSliderValue))
		{
			slider.setValue(maxSliderValue);
			if (!editFlag)
			{
				midText.getTextField().setText(getFreqDisplayValue(maxSliderValue));
			}
		}
		else if (oldFreqValue < util.getFreqValue(0))
		{
			slider.setValue(minSliderValue);
			if (!editFlag)
			{
				midText.getTextField().setText(getFreqDisplayValue(minSliderValue));
			}
		}
		else
		{
			// In range, the frequency is converted to its index and the typed text is kept as
			// entered.
			int offset = util.getFreqOffset(oldFreqValue);
			slider.setValue(offset);
		}
	}

	private void layoutPanel()
	{
		GridBagLayout gb = new GridBagLayout();
		GridBagConstraints gc = new GridBagConstraints();
		this.setLayout(gb);
		gc.weightx = 0.0;
		gc.insets.top = 3;
		gc.insets.left = 10;
		gc.insets.bottom = 3;
		gc.fill = GridBagConstraints.BOTH;

		GridBagAdd.add(this, new JLabel(FrameCommon.getProperty("confframe", "freqindex")), 0, 0, 1,
				gc);
		GridBagAdd.add(this, midText, 1, 0, 1, gc);
		// The slider spans 8 grid columns, starting at column 2 after the label and the text box.
		gc.gridwidth = 8;
		GridBagAdd.add(this, slider, 2, 0, 8, gc);
	}

	private String getFreqDisplayValue(int freqIndex)
	{
		return util.getFreqValue(freqIndex) + "";
	}

	public void setFreqValue(double value)
	{
		// Takes a frequency rather than an index, unlike setValue.
		midText.getTextField().setText(value+"");
		textChanged();
	}

	public JSlider getSlider()
	{
		return slider;
	}

	private void setUnit()
	{
		midText.getUnitLabel().setText(unit);
		// The labels are rebuilt because setBtsType runs just before, and the step count and start
		// frequency come from the converter.
		setSliderlabel();
	}
	
	public void setEditEnable(boolean enableFlag)
	{
		midText.getTextField().setEditable(enableFlag);
		// Both inputs are switched together, so neither can change the value alone.
		slider.setEnabled(enableFlag);
		
	}

}
