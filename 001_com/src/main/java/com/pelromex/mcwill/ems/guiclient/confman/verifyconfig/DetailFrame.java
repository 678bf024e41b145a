/*
 * Internal frame that shows the comparison detail for one BTS in a scrolling label, with an OK
 * button that closes it. Callers set the BTS, the detail and optionally a configuration name, then
 * call actionEvent. actionEvent builds the title by replacing "[bts]" in a resource template with
 * the BTS display value, adds the configuration name in front when one is set, and then shows the
 * frame.
 */
package com.pelromex.mcwill.ems.guiclient.confman.verifyconfig;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.InterFrame;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class DetailFrame extends InterFrame{

			/**
			 * Wrapped in a scroll pane so long text can scroll. Top alignment keeps short text at
			 * the top of the view.
			 */
			private JLabel detailLabel = new JLabel("");

			private String detail ;

			private BTS bts ;

			private String confName ;

			public DetailFrame() {
						super();
						initComponent();
						setSize(560,400);
			}
			private void initComponent()
			{
						JPanel panel = new JPanel();
						panel.setLayout(new BorderLayout());
						IconButton but = new IconButton(FrameCommon.getProperty("all","ok"),"images"+ File.separator +"button_ok.gif");
					but.addActionListener(new ActionListener(){
									public void actionPerformed(ActionEvent e)
									{
												dispose();
									}
						});

						JScrollPane scroll = new JScrollPane(detailLabel);
						scroll.setBorder(BorderFactory.createTitledBorder(FrameCommon.getProperty("verifyconfigframe","diffdetai")));
          detailLabel.setVerticalAlignment(JLabel.TOP);
          panel.add(scroll,BorderLayout.CENTER);
          JPanel panel2 = new JPanel();
           panel2.setBorder(BorderFactory.createEtchedBorder());
           panel2.add(but);

          panel.add(panel2,BorderLayout.SOUTH);

						setContentPane(panel);
			}

			public String getDetail() {
						return detail;
			}

			/**
			 * The label is updated at once, so this can also be called after the frame is shown.
			 */
			public void setDetail(String detail) {
						this.detail = detail;
						detailLabel.setText(detail);
			}

			public BTS getBts() {
						return bts;
			}

			public void setBts(BTS bts) {
						this.bts = bts;
			}

			public String getConfName() {
						return confName;
			}

			public void setConfName(String confName) {
						this.confName = confName;
			}

			/**
			 * setBts must have been called first, since the title reads bts.getDisplayValue(). The
			 * brackets are escaped because replaceAll takes a regular expression.
			 */
			public void actionEvent()
			{
						if(confName != null)
									setTitle(confName+FrameCommon.getProperty("verifyconfigframe","detai_title").replaceAll("\\[bts\\]",
									bts.getDisplayValue()));
						else
									setTitle(FrameCommon.getProperty("verifyconfigframe","detai_title").replaceAll("\\[bts\\]",
									bts.getDisplayValue()));
						super.actionEvent();
			}
}
