/*
 * Sends plain-text email over SMTP through a pool of reusable sender objects that all share one
 * static set of SMTP properties and credentials. getSender hands out the first sender whose
 * isActive flag is set, adds a new one while the pool holds fewer than POOL_SIZE, and otherwise
 * waits a second and retries. send clears the flag while it works and loads the server and
 * credentials through getConfig on the first call, while auth is still null. It then builds one
 * message from the configured user to a single recipient.
 */
package com.pelromex.mcwill.ems.util.fault.noticefunction;

import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.security.CipherUtil;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.io.File;
import java.util.Date;
import java.util.Properties;
import java.util.Vector;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.PasswordAuthentication;
import javax.mail.SendFailedException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public class MailNofity {
private static boolean isInitOk = false;
/**
 * This is the JVM-wide system properties object, so the SMTP keys that getConfig puts here are
 * visible to the whole process.
 */
private static Properties props = System.getProperties();
private static PasswordAuthentication auth = null;
/**
 * A relative path, resolved against the process working directory.
 */
private static String configFile = "conf" + File.separator + "smtp.xml";
/**
 * True means the sender is free to be handed out; send clears it only while a message is being
 * built and sent.
 */
private boolean isActive = true;
//用普通的Vector作为发送对象池
private static Vector senderList = new Vector();
private static int POOL_SIZE = 30;
public static APLogger logger = APLoggerFactory.getInstance().getLogger(
		"security", 10);

//从对象池中获取发送对象
public static MailNofity getSender() {
	// A linear scan that returns the first free sender in insertion order.
	for (int i = 0; i < senderList.size(); i++) {
		MailNofity sender = (MailNofity) senderList.get(i);
		if (sender.isActive)
			return sender;
	}
	// Once the pool reaches 30 senders and none is free, the caller sleeps 1000 ms and scans again
	// by recursion, repeating until some send finishes.
	if (senderList.size() >= POOL_SIZE) {
		try {
			Thread.sleep(1000);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getSender();
	}
	MailNofity sender = new MailNofity();
	senderList.add(sender);
	return sender;
}

//得到邮件发送的配置信息
public static boolean getConfig() {
	XmlManage xm = new XmlManage();
	// If the file cannot be read, props and auth are left unchanged and false is returned.
	if (xm.read(configFile)){
		try{
			props.put("mail.smtp.host",xm.getRootElement().selectChild("server").getElementText());
			props.put("mail.smtp.auth", "true");
			// The password is stored encrypted and is decrypted through CipherUtil first; a
			// missing element or a failed decryption is printed and yields false.
			auth = new PasswordAuthentication(xm.getRootElement().selectChild("username").getElementText(),
											  CipherUtil.getInstance().decrypt(xm.getRootElement().selectChild("password").getElementText()));
			return true;
		} catch(Exception e){
		    e.printStackTrace();
		}				
	}
	return false;
}

public void send(String sendTO,String subject,String content) throws Exception {
	isActive = false;
	try {
	if (auth == null) {
		getConfig();
	}
	// Returns the shared static auth, so the session authenticates with whatever credentials
	// getConfig loaded last.
	class EMailAuthenticator extends Authenticator {
		public EMailAuthenticator() {
			super();
		}
		public PasswordAuthentication getPasswordAuthentication() {
			return auth;
		}
	}
	Authenticator authenticator = new EMailAuthenticator();
	// getDefaultInstance returns the process-wide default session; after the first call the props
	// and authenticator passed here are not applied again.
	Session session = Session.getDefaultInstance(props, authenticator);
	Message mail = new MimeMessage(session);
	// The configured user name doubles as the From address, so it must parse as an email address.
	mail.setFrom(new InternetAddress(auth.getUserName()));
	mail.setRecipient(Message.RecipientType.TO,
					  new InternetAddress(sendTO));
	mail.setSubject(subject);
	mail.setSentDate(new java.util.Date());
	mail.setText(content);
	try {
		Transport.send(mail);
	} catch (SendFailedException ex) {
		ex.printStackTrace();
		throw ex;
	} catch (MessagingException ex) {
		ex.printStackTrace();
		throw ex;
	}
	// A failed delivery is logged and passed on to the caller. The sender goes back to the pool in
	// every case, including an exception thrown earlier (for example a bad address).
	} finally {
		isActive = true;
	}
}

public static void main(String[] args){
    try{
        StringBuffer bf = new StringBuffer();
        bf.append("Subject:").append("告警级别").append("eventflow module test mail from tester");
        StringBuffer bf1 = new StringBuffer();
        bf1.append("告警级别");
        MailNofity.getSender().send("someone@mail.example",bf.toString(), bf1.toString());
    }catch(Exception e){
        e.printStackTrace();
    }
}

}
