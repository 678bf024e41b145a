/*
 * Test internal frame that lists messages arriving on the "Alert" JMS receiver. The constructor
 * fetches JMSReceiverFactory from ServiceMan, so services must already be started, and registers
 * this frame as an observer of the receiver. update appends a text message's body, or an object
 * message's payload class name, to the list model.
 */
package com.pelromex.mcwill.ems.guiclient.realdata;

import com.pelromex.mcwill.ems.client.platform.JMSReceiverFactory;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;

import java.util.Observable;
import java.util.Observer;

import javax.jms.ObjectMessage;
import javax.jms.TextMessage;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;

public class TestJMSFrame extends InterFrame implements Observer,InterMainFrame {

	JList textList = new JList();
	DefaultListModel listModel = new DefaultListModel();
	public TestJMSFrame() {
		this.setSize(200,200);
		this.getContentPane().add(new JLabel("test"));
		textList.setModel(listModel);
		// The cast assumes the service registered under this name is a JMSReceiverFactory.
		JMSReceiverFactory jmsFactory = (JMSReceiverFactory)ServiceMan.getInstance().getServiceInstance("JMSReceiverFactory");
		jmsFactory.getJMSReceiver("Alert").addObserver(this);
		JScrollPane scrPane = new JScrollPane(textList);
		this.getContentPane().add(scrPane);
	}

	/* (non-Javadoc)
	 * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
	 */
	public void update(Observable arg0, Object arg1) {
		try{
			if (arg1 instanceof TextMessage){
				listModel.addElement(((TextMessage)arg1).getText());
			}
			if (arg1 instanceof ObjectMessage) {
				listModel.addElement(((ObjectMessage)arg1).getObject().getClass().toString());
			}
		}catch (Exception e){
			// A failed getText or getObject only prints a stack trace, and that message is not
			// listed.
			e.printStackTrace();
		}
	}

}
