/*
 * Test frame that starts and stops a real-data feed over a temporary JMS topic. Start creates a
 * TempJMSCreator, subscribes this frame to it, and sends a RealNotice with act "start" and the
 * topic name through MBeanAdaptor's setNotice on a RealDataNotice; stop sends act "stop" for the
 * same topic, then stops the creator. The buttons toggle so only one is enabled, which keeps stop
 * from running before start has set the creator and topic. Received text messages are appended to
 * the list.
 */
package com.pelromex.mcwill.ems.guiclient.realdata;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.platform.TempJMSCreator;
import com.pelromex.mcwill.ems.fe.realdata.RealDataNotice;
import com.pelromex.mcwill.ems.fe.realdata.RealNotice;
import com.pelromex.mcwill.ems.util.swing.InterFrame;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;
import java.util.Observer;

import javax.jms.TextMessage;
import javax.management.MBeanException;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JScrollPane;

public class TestTempJMSRealData extends InterFrame implements Observer {

	JList textList = new JList();
	DefaultListModel listModel = new DefaultListModel();

	JButton startReal = new JButton("start real data");
	JButton stopReal = new JButton("stop real data");
	/**
	 * Self reference for the start listener, where this would mean the listener; assigned at the
	 * end of the constructor, before any click.
	 */
	TestTempJMSRealData frame;
	String topicName;
	TempJMSCreator jo_tempJMSCreator;
	public TestTempJMSRealData(){
		this.setSize(200,200);
		this.getContentPane().setLayout(new FlowLayout());
		this.getContentPane().add(startReal);
		this.getContentPane().add(stopReal);
		textList.setModel(listModel);
		JScrollPane scrPane = new JScrollPane(textList);
		stopReal.setEnabled(false);
		startReal.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				jo_tempJMSCreator = new TempJMSCreator();
				jo_tempJMSCreator.init();
				topicName = jo_tempJMSCreator.getTempTopicName();
				jo_tempJMSCreator.addObserver(frame);
				RealNotice jo_realNotice = new RealNotice();
				jo_realNotice.setTempTopicName(topicName);
				jo_realNotice.setAct("start");
				RealDataNotice jo_MO = new RealDataNotice();
			    // Signature array names the parameter type for the MBean call, matching the single
			    // RealNotice in params.
			    String[] signs = {"com.pelromex.mcwill.ems.fe.realdata.RealNotice"};
			    Object[] params = {jo_realNotice};
			    try{
			    	MBeanAdaptor.getMBeanAdaptor().invoke(jo_MO, "setNotice",params, signs);											
			    } catch (MBeanException me) {
			    	me.printStackTrace();
			    }catch (Exception er){
			    	er.printStackTrace();
			    }
			    	// Buttons switch even when invoke threw, since the creator and topic are
			    	// already set.
			    	stopReal.setEnabled(true);
			    	startReal.setEnabled(false);
		    }
		});
		stopReal.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				RealNotice jo_realNotice = new RealNotice();
				jo_realNotice.setTempTopicName(topicName);
				jo_realNotice.setAct("stop");
				RealDataNotice jo_MO = new RealDataNotice();
			    String[] signs = {"com.pelromex.mcwill.ems.fe.realdata.RealNotice"};
			    Object[] params = {jo_realNotice};
			    try{
					 MBeanAdaptor.getMBeanAdaptor().invoke(jo_MO, "setNotice",params, signs);											
				}
				catch (MBeanException mbe){
					System.out.println(mbe.toString());	 
				}   
				catch (Exception er){
					System.out.println(er.getClass().toString());
				}
			    // Stop reuses the topic name and creator stored by the last start.
			    jo_tempJMSCreator.stop();
			    	stopReal.setEnabled(false);
			    	startReal.setEnabled(true);
			}
		});
		this.getContentPane().add(scrPane);
		frame = this;
	}

	/* (non-Javadoc)
	 * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
	 */
	public void update(Observable arg0, Object arg1) {
		// Only TextMessage payloads are listed; other message types are ignored.
		if (arg1 instanceof TextMessage){
			try{
				listModel.addElement(((TextMessage)arg1).getText());
			}catch(Exception e){
				e.printStackTrace();
			}
		}		
	}
}
