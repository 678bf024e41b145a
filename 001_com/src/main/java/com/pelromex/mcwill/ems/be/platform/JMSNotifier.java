/*
 * Publishes a serializable message to a named JMS topic through the TopicSessionFactory service.
 */
package com.pelromex.mcwill.ems.be.platform;

import com.pelromex.mcwill.ems.util.jms.TopicSessionFactory;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.io.Serializable;

public class JMSNotifier {
    public static final String TOPIC_BTS_SOFTWARE_VERSION = "btssoftwareversion";


    //UT信令通道版本信息主题
    public static final String TOPIC_UT_SOFTWARE_VERSION = "utsoftwareversion";

    /**
     * Looks the service up by name on every call; nothing is caught, so any exception reaches the
     * caller.
     */
    public static void notifyJMS(String topic, Serializable msg) {
        TopicSessionFactory sf = (TopicSessionFactory) ServiceMan.getInstance().
                                 getServiceInstance("TopicSessionFactory");
        sf.publish(topic, msg);
    }
}
