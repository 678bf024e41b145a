/*
 * A cell component showing either a 0 to 100 percent bar or a final text. Values outside 0 to 100
 * are turned into text by VersionResultParser, and once text is shown the panel ignores later
 * values.
 */
package com.pelromex.mcwill.ems.guiclient.versionman;

import com.pelromex.mcwill.ems.client.versionman.VersionResultParser;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class ProgressPanel extends JPanel
{
	private JProgressBar progress;
	private JLabel label;
	/**
	 * Set once text replaces the bar; every later setValue returns at once.
	 */
	private boolean isFinal;
	public ProgressPanel()
	{
		label = new JLabel();

		progress = new JProgressBar();
		progress.setMinimum(0);
		progress.setMaximum(100);
		progress.setStringPainted(true);
		setLayout(new BorderLayout());
		add(progress, BorderLayout.CENTER);
		isFinal = false;
	}

	public void setValue(String value)
	{
		if (isFinal)
			return;
		label.setText(value);
		// Swaps the bar for the label and refreshes the UI.
		removeAll();
		add(label, BorderLayout.CENTER);
		updateUI();
		isFinal = true;
	}

	public void setValue(int value)
	{
		if (isFinal)
			return;
		// values outside 0..100 are result codes, shown as text
		if (value < 0 || value > 100)
		{
			setValue(VersionResultParser.parseNotiResult(value));
		}
		else
		{
			// The bar never moves backward: 40 after 60 is ignored.
			if (value < progress.getValue())
				return;
			progress.setValue(value);
			removeAll();
			add(progress, BorderLayout.CENTER);
			updateUI();
		}
	}
}
