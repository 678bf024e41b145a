package com.pelromex.mcwill.ems.guiclient.mainframe;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.InterFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AboutFrame extends InterFrame{

  public AboutFrame() {
      try {
          // Any exception while building is only logged, and the constructor still returns a
          // possibly partly built frame.
          jbInit();
      }
      catch (Exception e) {
          ClientConst.logger.info(e);
      }
  }

  private void jbInit(){
      JLabel jLb = new JLabel("");
      jLb.setIcon(APImageIcon.createImage("images"+File.separator+"info.gif"));
      JLabel jLb1 = new JLabel(FrameCommon.getProperty("mainframe","copyrightinfo"));
      JLabel jLb2 = new JLabel(FrameCommon.getProperty("mainframe","versioninfo"));
      JLabel jLb3 = new JLabel(FrameCommon.getProperty("mainframe","basicinfo"));
      // The fixed preferred size gives the basic-information text room within the 540 by 420
      // frame.
      jLb3.setPreferredSize(new Dimension(500,100));
      JPanel jPn1 = new JPanel();
      jPn1.setLayout(new GridLayout(3,1,5,5));
      jPn1.setBorder(BorderFactory.createEtchedBorder());
      IconButton jBu = new IconButton(FrameCommon.getProperty("all","ok"),"images"+File.separator+"button_ok.gif");
      JPanel jPn2 = new JPanel();
      jPn2.setLayout(new FlowLayout());
      jPn2.add(jBu);
      jPn1.add(jLb1);
      jPn1.add(jLb2);
      jPn1.add(jPn2);

      JPanel jPn3 = new JPanel();
      // Two equal rows with a blank label in the second, so the basic text takes the upper half of
      // the middle area.
      jPn3.setLayout(new GridLayout(2,1,5,5));
      jPn3.setBorder(BorderFactory.createEtchedBorder());
      jPn3.add(jLb3);
      jPn3.add(new JLabel(" "));

      this.getContentPane().setLayout(new BorderLayout());
      this.getContentPane().add(jLb,BorderLayout.NORTH);
      this.getContentPane().add(jPn3,BorderLayout.CENTER);
      this.getContentPane().add(jPn1,BorderLayout.SOUTH);

      this.setTitle(FrameCommon.getProperty("addmenu","about") +SystemConst.getProperty("systemname"));
      this.setSize(540,420);
      // Closing goes through dispose alone; no other action is taken.
      jBu.addActionListener(new ActionListener(){
          public void actionPerformed(ActionEvent e){
              dispose();
          }
      });
  }


}
