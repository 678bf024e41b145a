/*
 * Groups a topic name, its station ids and its messages keyed by MOC.
 */
package com.pelromex.mcwill.ems.be.platform.timer;

import com.pelromex.mcwill.ems.front.datacomm.Message;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RealTopic {
	String topicname;
	Map<Integer,Message> msgs = new HashMap<Integer,Message>();
	List<Long> btsids;
	public RealTopic(String topicname,List<Long> btsids,Message[] message){
		this.topicname = topicname;
		this.btsids = btsids;
		for(int i=0;i<message.length;i++){
			// A later message with the same MOC replaces an earlier one.
			msgs.put(message[i].getMoc(), message[i]);
		}
		
	}
}
