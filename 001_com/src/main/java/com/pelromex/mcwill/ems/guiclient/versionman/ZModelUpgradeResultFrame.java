/*
 * Shows the progress of one upgrade transaction by observing messages from the "ConfigGroup" JMS
 * receiver. The constructor registers the frame as an observer and dispose unregisters it. update
 * ignores messages whose transaction id differs from result: a matching RequestResponse or a type
 * 3 SoftwareNotification sets the bar to 100, and other notifications set the reported progress.
 * actionEvent either reports a negative result as an error or builds the progress bar and shows
 * the frame.
 */
package com.pelromex.mcwill.ems.guiclient.versionman;

import com.pelromex.mcwill.ems.be.platform.RequestResponse;
import com.pelromex.mcwill.ems.be.platform.SoftwareNotification;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.JMSReceiverFactory;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.swing.ConfirmFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.BorderLayout;
import java.io.Serializable;
import java.util.Observable;
import java.util.Observer;

import javax.jms.ObjectMessage;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class ZModelUpgradeResultFrame extends ConfirmFrame implements Observer
{
	/**
	 * Transaction id to follow; a negative value is an error code, e.g. -2 shows the text under
	 * key "error_2".
	 */
	private int result;

	private JProgressBar progressBar;
	
	/**
	 * Progress is stored before the bar is updated. A message that arrives before actionEvent has
	 * created progressBar still records its value; the failed setValue is caught and logged, and
	 * actionEvent applies the stored value.
	 */
	private int progress;
	
	public ZModelUpgradeResultFrame(int result)
	{
		super();
		this.result = result;
		startTopic();
		this.setSize(300,200);
	}

	public void update(Observable o, Object arg)
	{
		try
		{
			if(arg instanceof ObjectMessage)
			{
				ObjectMessage message = (ObjectMessage)arg;
				Serializable obj = message.getObject();
				if(obj instanceof RequestResponse)
				{
					RequestResponse response = (RequestResponse)obj;
					// Any response carrying this transaction id marks the upgrade complete,
					// whatever else it holds.
					if(result == response.getTransid())
					{
						progress = 100;
						progressBar.setValue(progress);
					}
				}
				else if(obj instanceof SoftwareNotification)
				{
					SoftwareNotification notify = (SoftwareNotification)obj;
					if(result == notify.getTransactionid())
					{
						// notification type 3 ends the upgrade
						if(notify.getNotiType() == 3)
						{
							progress = 100;
							progressBar.setValue(progress);
						}
						else
						{
							progress = notify.getProgress();
							progressBar.setValue(progress);
						}
					}
				}
			}
		}
		catch(Exception e)
		{
			ClientConst.sysLogger.info(e);
		}
	}

	public void actionEvent()
	{
		// For an error code the frame is disposed right away, which also removes the observer
		// added in the constructor.
		if(result < 0)
		{
			new MessageFrame().setMessage(1,
				FrameCommon.getNoneNullProperty("systemversionframe","error_"+(0-result),null));
			dispose();
			return;
		}
		progressBar = new JProgressBar();
		progressBar.setMaximum(100);
		progressBar.setMinimum(0);
		JLabel label = new JLabel(FrameCommon.getProperty("systemversion","upgrade_progress"));
		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
		
		panel.add(label,BorderLayout.WEST);
		panel.add(progressBar,BorderLayout.CENTER);
		this.setContentPane(panel);
		// Applies any progress that arrived before the bar existed.
		progressBar.setValue(progress);
        super.actionEvent();
	}
	
	private void startTopic()
	{
		try
		{
			JMSReceiverFactory factory = 
	            (JMSReceiverFactory) ServiceMan.getInstance().getServiceInstance("JMSReceiverFactory");
			
			factory.getJMSReceiver("ConfigGroup").addObserver(this);
		}
		catch (Exception e)
		{
			ClientConst.sysLogger.info(e);		
		}		
	}
	/**
	 * Unregisters from the JMS receiver so disposed frames get no more updates; failures there are
	 * only logged.
	 */
	public void dispose()
	{
		super.dispose();
		try
		{
			JMSReceiverFactory factory = 
	            (JMSReceiverFactory) ServiceMan.getInstance().getServiceInstance("JMSReceiverFactory");

			factory.getJMSReceiver("ConfigGroup").deleteObserver(this);
		}
		catch (Exception e)
		{
			ClientConst.sysLogger.info(e);		
		}
	}

}
