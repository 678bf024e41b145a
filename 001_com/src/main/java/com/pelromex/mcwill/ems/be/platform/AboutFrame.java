package com.pelromex.mcwill.ems.be.platform;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.IconButton;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class AboutFrame extends JFrame{

	/**
	 * jbInit must finish before setVisible so the frame appears fully laid out. If building
	 * throws, the exception is only logged at info level and the frame is never made visible.
	 */
	public AboutFrame(){
		try{
			jbInit();
			this.setVisible(true);
		}
		catch(Exception e){
			ClientConst.logger.info(e);
		}
	}

	private void jbInit(){

		JLabel snapshotLabel = new JLabel("");
		snapshotLabel.setIcon(APImageIcon.createImage("images" + File.separator + "info.gif"));
		JLabel copyrightinfoLabel = new JLabel(FrameCommon.getProperty("mainframe", "copyrightinfo"));
		JLabel versioninfoLabel = new JLabel(FrameCommon.getProperty("mainframe", "versioninfo"));
		// The location shown is the JVM's working directory (user.dir), appended after a space to
		// the localized prefix. A read-only, borderless JTextField looks like a label but still
		// lets the user select and copy the path.
		JTextField installLocationLabel=new JTextField(FrameCommon.getProperty("mainframe", "installLocation")+" "+System.getProperty("user.dir"));  
		installLocationLabel.setBorder(BorderFactory.createEmptyBorder());
		installLocationLabel.setEditable(false);
		JLabel basicinfoLabel = new JLabel(FrameCommon.getProperty("mainframe", "basicinfo"));
		basicinfoLabel.setPreferredSize(new Dimension(500,100));

		//底部
		JPanel bottompanel = new JPanel();
		bottompanel.setLayout(new GridLayout(3,1,5,5));
		bottompanel.setBorder(BorderFactory.createEtchedBorder());
		IconButton OK_Button=new IconButton(FrameCommon.getProperty("all","ok"),"images"+File.separator+"button_ok.gif");
		JPanel buttonpanel = new JPanel();
		buttonpanel.setLayout(new FlowLayout());
		buttonpanel.add(OK_Button);
		bottompanel.add(copyrightinfoLabel);
		JPanel versionandinstallloactionPanel=new JPanel();
		versionandinstallloactionPanel.setLayout(new GridBagLayout());
		GridBagConstraints gridbagconstraint = new GridBagConstraints();
		gridbagconstraint.fill = GridBagConstraints.HORIZONTAL;
		gridbagconstraint.weightx = 0;
		gridbagconstraint.insets.top = 3;
		gridbagconstraint.insets.left = 0;
		gridbagconstraint.insets.right = 5;
		gridbagconstraint.insets.bottom = 3;
		GridBagAdd.add(versionandinstallloactionPanel,versioninfoLabel,0,0,1,gridbagconstraint);
		GridBagAdd.add(versionandinstallloactionPanel,installLocationLabel,0,1,2,gridbagconstraint);
		bottompanel.add(versionandinstallloactionPanel);
		bottompanel.add(buttonpanel);

		//中间panel
		JPanel centerpanel = new JPanel();
		centerpanel.setLayout(new GridLayout(2,1,5,5));
		centerpanel.setBorder(BorderFactory.createEtchedBorder());
		centerpanel.add(basicinfoLabel);
		// A blank label fills the second cell of the two-row grid, so the basic info takes only
		// the top half of the centre area.
		centerpanel.add(new JLabel(" "));

		this.getContentPane().setLayout(new BorderLayout());
		this.getContentPane().add(snapshotLabel,BorderLayout.NORTH);
		this.getContentPane().add(centerpanel,BorderLayout.CENTER);
		this.getContentPane().add(bottompanel,BorderLayout.SOUTH);

		// The localized "about" text and the system name are concatenated with no separator
		// between them.
		this.setTitle(FrameCommon.getProperty("addmenu","about")+SystemConst.getProperty("systemname"));
		this.setSize(540,420);

		OK_Button.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				// Closing is handled only here. dispose releases the frame's native resources; no
				// state is kept for reuse.
				dispose();
			}
		});
	}
}
