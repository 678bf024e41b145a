/*
 * Builds a Swing console window: a black read-only output pane, a command field along the bottom,
 * and a read-only prompt field to its left. The key listener on the command field passes each
 * entered line to a CommandHandler. print and println append output by reading back the whole text
 * and setting it again.
 */
package com.pelromex.mcwill.ems.front.test.cli;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EmptyBorder;

public class CLIMainFrame extends JFrame {

	/**
	 * Kept hidden above the command field. It is only cleared by reSetVisualTextAreaTxt.
	 */
	private JTextArea visualTextArea = new JTextArea();
	private CommandTFieldKeyAction commandTFieldKeyAction;
	private JPanel statusPanel = new JPanel();
	private JLabel statusLabel = new JLabel();
	private JPanel cliPanel = new JPanel();
	private JPanel commandPanel = new JPanel();
	private JTextField commandTField = new JTextField();
	private JTextField cueTField = new JTextField();
	private JScrollPane outputScrollPane = new JScrollPane();
	private JEditorPane outputEditorPane = new JEditorPane();
	String mTip;

	
	/**
	 * The key listener must exist before initFrame, because initFrame attaches it to the command
	 * field.
	 */
	public CLIMainFrame(String title,String tip,CommandHandler ch) {
		mTip = tip;
		commandTFieldKeyAction = new CommandTFieldKeyAction(this,ch);
		initFrame(title);
	}

	private void initFrame(String title) {
		// This size is what TestCli centers on screen. Closing the window exits the JVM.
		this.setBounds(100, 100, 554, 474);
		this.setDefaultCloseOperation(EXIT_ON_CLOSE);
		this.setTitle(title);
		
		statusPanel.setLayout(new BorderLayout());
		this.getContentPane().add(statusPanel, BorderLayout.SOUTH);
		
		statusPanel.add(statusLabel);

		this.getContentPane().add(cliPanel, BorderLayout.CENTER);
		cliPanel.setLayout(new BorderLayout());

		cliPanel.add(commandPanel, BorderLayout.SOUTH);
		commandPanel.setLayout(new BorderLayout());
		commandPanel.add(commandTField);

		commandTField.setBorder(new javax.swing.border.EmptyBorder(0, 0, 0, 0));

		commandTField.addKeyListener(commandTFieldKeyAction);
		commandTField.setBackground(new Color(0, 0, 0));
		commandTField.setForeground(new Color(255, 255, 255));
		commandTField.setFont(new Font("", Font.BOLD, 12));
		commandTField.setCaretColor(new Color(255, 255, 255));

		// The prompt is shown in its own non-editable field, so the typed command text never
		// includes it.
		cueTField.setText(mTip);
		cueTField.setBackground(new Color(0, 0, 0));
		cueTField.setEditable(false);
		cueTField.setBorder(new javax.swing.border.EmptyBorder(0, 0, 0, 0));
		cueTField.setFont(new Font("", Font.BOLD, 12));
		cueTField.setForeground(new Color(255, 255, 255));

		commandPanel.add(cueTField, BorderLayout.WEST);

		visualTextArea.setVisible(false);
		commandPanel.add(visualTextArea, BorderLayout.NORTH);

		cliPanel.add(outputScrollPane, BorderLayout.CENTER);
		outputScrollPane.setBorder(new javax.swing.border.EmptyBorder(0, 0, 0, 0));
		outputScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		outputScrollPane.setViewportView(outputEditorPane);
		outputEditorPane.setEditable(false);
		outputEditorPane.setText("");
		outputEditorPane.setFont(new Font("", Font.BOLD, 12));
		outputEditorPane.setBackground(new Color(0, 0, 0));
		outputEditorPane.setForeground(new Color(255, 255, 255));
		cliPanel.setBorder(new javax.swing.border.EmptyBorder(0, 0, 0, 0));

	}

	public String getCommandTFieldText() {
		return commandTField.getText();
	}

	public void setCommandTFieldText(String text) {
		this.commandTField.setText(text);
	}

	public String getCueTFieldText() {
		return cueTField.getText();
	}

	public void setCueTField(String text) {
		this.cueTField.setText(text);
	}

	public String getOutputEditorPaneText() {
		return outputEditorPane.getText();
	}

	public void setOutputEditorPane(String text) {
		this.outputEditorPane.setText(text);
	}

	public void reSetVisualTextAreaTxt() {
		visualTextArea.setText("");
	}

	public void cls(){
		outputEditorPane.setText("");
	}
	
	/**
	 * Appends the line with a CRLF ending. Every call reads and rewrites the full text, so each
	 * call costs more as output grows. The front is trimmed only when the combined length would
	 * exceed Integer.MAX_VALUE, dropping loop+1 leading characters.
	 */
	public void println(String line){
		line = line + "\r\n";
		String out = outputEditorPane.getText();
		int loop = out.length() + line.length() - Integer.MAX_VALUE;
		if (loop > 0){
			out = out.substring(loop+1);
		}
		out = out + line;
		outputEditorPane.setText(out);
		
	}
	
	/**
	 * Same as println but adds no line ending.
	 */
	public void print(String line){
		String out = outputEditorPane.getText();
		int loop = out.length() + line.length()- Integer.MAX_VALUE;
		if (loop > 0){
			out = out.substring(loop+1);
		}
		out = out + line;
		outputEditorPane.setText(out);
	}
}
