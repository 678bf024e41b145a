/*
 * Publishes structured notification events on a CORBA notification channel for one agent session,
 * and keeps that session's set of transaction IDs. Call setSessionID first, then createPublisher.
 * createPublisher creates a channel through the shared CorbaAgent factory and binds it in the
 * naming service under the session ID. It then gets a structured push-consumer proxy from the
 * channel's default supplier admin and connects this object to it as the supplier.
 * sendNotification builds each event and pushes it through that proxy, which is held in Publisher.
 * The transaction ID set does not depend on the channel and can be used at any time.
 */
package com.pelromex.mcwill.ems.corbaagent;

import java.util.Hashtable;

import org.omg.CORBA.Any;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.SystemException;
import org.omg.CosEventComm.Disconnected;
import org.omg.CosNotification.EventHeader;
import org.omg.CosNotification.EventType;
import org.omg.CosNotification.FixedEventHeader;
import org.omg.CosNotification.Property;
import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotifyChannelAdmin.AdminLimitExceeded;
import org.omg.CosNotifyChannelAdmin.ClientType;
import org.omg.CosNotifyChannelAdmin.EventChannel;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushConsumer;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushConsumerHelper;
import org.omg.CosNotifyChannelAdmin.SupplierAdmin;
import org.omg.CosNotifyComm.StructuredPushSupplierHelper;
import org.omg.CosNotifyComm.StructuredPushSupplierOperations;
import org.omg.CosNotifyComm.StructuredPushSupplierPOATie;

public class AgentConnection implements StructuredPushSupplierOperations {

    private String Username;
    private String Password;
    private String SessionID;
    /**
     * Assigned only in createPublisher, so sendNotification needs createPublisher to have run
     * first.
     */
    private StructuredProxyPushConsumer Publisher;
    /**
     * Used as a set: each ID is stored as both key and value, so adding the same ID twice keeps a
     * single entry.
     */
    private Hashtable TransactionIDs;
    private EventChannel channel;
    private SupplierAdmin _SupplierAdmin;

    public AgentConnection() {
        this.TransactionIDs = new Hashtable();
        this.channel = null;
    }

    public void sendNotification(String domain_name, String type_name, Property[] properties) {
        EventHeader event = null;
        FixedEventHeader header = null;
        EventType type = null;
        Property[] save = null;

        StructuredEvent myEvent = new StructuredEvent();
        type = new EventType(domain_name, type_name);
        // The event name is the next value from CorbaAgent.getEventID() turned into text, and the
        // variable header stays empty.
        header = new FixedEventHeader(type, CorbaAgent.getEventID() + "");
        save = new Property[0];
        event = new EventHeader(header, save);
        myEvent.header = event;
        // One extra slot holds the urgent flag: with two properties the array has length 3 and the
        // flag goes at index 2.
        myEvent.filterable_data = new Property[properties.length + 1];
        for (int q = 0; q < properties.length; ++q) {
            myEvent.filterable_data[q] = properties[q];
        }
        Any urgenceSet = CorbaAgent.mOrb.create_any();
        urgenceSet.insert_boolean(false);
        myEvent.filterable_data[properties.length] = new Property("urgent", urgenceSet);
        myEvent.remainder_of_body = CorbaAgent.mOrb.create_any();
        try {
            boolean exists = false;
            try {
                // A CORBA system error during the liveness probe counts as not existent, so the
                // event is dropped with a message rather than thrown.
                exists = !this.Publisher._non_existent();
            } catch (SystemException X) {
                exists = false;
            }
            if (exists) {
                this.Publisher.push_structured_event(myEvent);
            } else {
                System.err.println("Object " + this.Publisher + " not existent");
            }
        } catch (Disconnected ex) {
            CorbaAgent.CORBAAGENT_SYS_LOGGER.info("ignore");
        }

    }

    public void createPublisher() throws Exception {
        IntHolder id = new IntHolder();
        Property[] prop = new Property[0];
        Property[] admin = new Property[0];

        // The channel ID comes back through id and is used only in the log line; the following
        // rebind replaces any object already bound under this session ID.
        this.channel = CorbaAgent.mFactory.create_channel(prop, admin, id);

        //Channel Benennen
        CorbaAgent.mNc.rebind(CorbaAgent.mNc.to_name(this.SessionID), this.channel);
        CorbaAgent.CORBAAGENT_SYS_LOGGER.info("Channel " + id.value + " created and bound to name " + this.SessionID + ".");

        //Erzeuge Lieferant
        StructuredPushSupplierPOATie servant = new StructuredPushSupplierPOATie(this);

        // Hole Supplier Administration zum Channel
        this._SupplierAdmin = this.channel.default_supplier_admin();

        // Hole Consumer Proxy
        ClientType ctype = ClientType.STRUCTURED_EVENT;
        IntHolder holder = new IntHolder();

        try {
            org.omg.CORBA.Object consumer_obj = this._SupplierAdmin.obtain_notification_push_consumer(ctype, holder);
            this.Publisher = StructuredProxyPushConsumerHelper.narrow(consumer_obj);
        } catch (AdminLimitExceeded e) {
            System.err.println("Could not get consumer proxy, maximum number of proxies exceeded!");
            // Running out of proxies ends the whole JVM with status 1, not just this session.
            System.exit(1);
        }
        try {
            // The tie servant is activated on the shared POA to get a reference. If that or the
            // connect call fails, the error is only logged, and Publisher stays set but not
            // connected.
            this.Publisher.connect_structured_push_supplier(StructuredPushSupplierHelper.narrow(CorbaAgent.mPoa.servant_to_reference(servant)));
        } catch (Exception ex) {
            CorbaAgent.CORBAAGENT_SYS_LOGGER.info(ex);
        }
    }

    /**
     * Called by the channel when it drops this supplier; it only logs, and Publisher is kept.
     */
    public void disconnect_structured_push_supplier() {
        CorbaAgent.CORBAAGENT_SYS_LOGGER.info("Disconnected!");
    }

    public void subscription_change(EventType[] added, EventType[] removed) {
    }

    public void addTransactionID(int id) {
        this.TransactionIDs.put(new Integer(id), new Integer(id));
    }

    /**
     * True only for IDs that were added and not yet removed.
     */
    public boolean IsExistTransactionID(int id) {

        if (this.TransactionIDs.get(new Integer(id)) != null) {
            return true;

        } else {
            return false;

        }

    }

    public void removeTransactionID(int id) {
        this.TransactionIDs.remove(new Integer(id));
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String aPassword) {
        this.Password = aPassword;
    }

    public String getSessionID() {
        return SessionID;
    }

    public void setSessionID(String aSessionID) {
        this.SessionID = aSessionID;
    }

    public String getUsername() {
        return Username;
    }

    public void setUsername(String aUsername) {
        this.Username = aUsername;
    }
}
