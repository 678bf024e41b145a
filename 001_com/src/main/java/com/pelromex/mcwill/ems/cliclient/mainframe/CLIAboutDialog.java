package com.pelromex.mcwill.ems.cliclient.mainframe;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.IconButton;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class CLIAboutDialog extends JDialog {

	private CLIMainFrame frame;
	public CLIAboutDialog(CLIMainFrame frame)
	{
		super(frame);
		this.frame=frame;
		init();
	}
	private void init()
	{
		// The 540x420 size is set before setLocationRelativeTo so the centering uses the final
		// size; the 100,100 origin is replaced by that centering.
		this.setBounds(100,100,540,420);
		this.setLocationRelativeTo(this.frame);
		this.setModal(true);
		JLabel copyrightimage = new JLabel("");
		copyrightimage.setIcon(APImageIcon.createImage("images"+File.separator+"info.gif"));
		JLabel copyrightLabel = new JLabel(FrameCommon.getProperty("mainframe","copyrightinfo"));
		JLabel versionLabel = new JLabel(FrameCommon.getProperty("mainframe","versioninfo"));
		JLabel basicLabel = new JLabel(FrameCommon.getProperty("mainframe","basicinfo"));
		// The fixed 500x100 preferred size gives the basic info text room inside the 540-wide
		// dialog.
		basicLabel.setPreferredSize(new Dimension(500,100));

		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new GridLayout(3,1,5,5));
		buttonPanel.setBorder(BorderFactory.createEtchedBorder());

		IconButton okButton = new IconButton(FrameCommon.getProperty("all","ok"),
				"images"+File.separator+"button_ok.gif");

		JPanel buttonsub = new JPanel();
		buttonsub.setLayout(new FlowLayout());

		buttonsub.add(okButton);

		buttonPanel.add(copyrightLabel);
		buttonPanel.add(versionLabel);
		buttonPanel.add(buttonsub);

		JPanel centerPanel = new JPanel();
		centerPanel.setLayout(new GridLayout(2,1,5,5));
		centerPanel.setBorder(BorderFactory.createEtchedBorder());

		centerPanel.add(basicLabel);
		// The blank label fills the second row of the two-row grid, so the basic info takes only
		// the upper half of the centre panel.
		centerPanel.add(new JLabel(" "));
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(copyrightimage,BorderLayout.NORTH);
		getContentPane().add(centerPanel,BorderLayout.CENTER);
		getContentPane().add(buttonPanel,BorderLayout.SOUTH);
		this.setTitle(FrameCommon.getProperty("addmenu","about")+
				SystemConst.getProperty("systemname"));
		okButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				CLIAboutDialog.this.dispose();
			}
		});
	}
}
