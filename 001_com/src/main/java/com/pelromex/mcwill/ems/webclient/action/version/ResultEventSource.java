/*
 * Pushes per-element status of version download and upgrade operations to pushlet subscribers. A
 * caller gives element IDs with setElement and then either transaction ids (setTrans) or direct
 * results (setResult), which fill a status list aligned by index with the elements. Responses and
 * notifications from the "ConfigGroup" JMS receiver reach update, are queued, and are folded into
 * that list by matching transaction id. After each change every element's status is multicast as a
 * data event. The constructor registers the instance, and messages are ignored while it is not
 * alive.
 */
package com.pelromex.mcwill.ems.webclient.action.version;

import com.pelromex.mcwill.ems.be.platform.RequestResponse;
import com.pelromex.mcwill.ems.be.platform.SoftwareNotification;
import com.pelromex.mcwill.ems.client.platform.JMSReceiver;
import com.pelromex.mcwill.ems.client.platform.JMSReceiverFactory;
import com.pelromex.mcwill.ems.client.versionman.VersionResultParser;
import com.pelromex.mcwill.ems.exception.handler.ExceptionHandlerFactory;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.webclient.platform.WebUtil;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.jms.ObjectMessage;

import nl.justobjects.pushlet.core.Dispatcher;
import nl.justobjects.pushlet.core.Event;
import nl.justobjects.pushlet.core.EventSource;

/**
 * Acts both as a JMS receiver observer, which feeds it messages, and as a pushlet event source,
 * whose lifecycle calls reach activate, passivate and stop.
 */
public class ResultEventSource implements Observer, EventSource {

    /**
     * Notification type codes, compared with SoftwareNotification.getNotiType in updateResultList
     * to choose between a parsed result and a raw progress value.
     */
    public static final int BTS_UPGRADE = 0;

    public static final int BTS_DOWNLOAD_VERSION = 1;

    public static final int UT_UPGRADE = 2;

    public static final int UT_DOWNLOAD_VERSION = 3;

    public static final int BTE_BROADCAST = 4;

    public static final int ZMODULE_DOWNLOAD = 5;

    public static final int ZMODULE_UPGRADE = 6;

    public static final int BOOTLOADER_UPGRADE = 7;

    public static final int RPT_DOWNLOAD_SOFTWARE = 8;

    public static final int RPT_CPE_UPGRADE = 9;

    public static final int RPT_DSP_UPGRADE = 10;

    /**
     * Pushlet subject on which every status event is multicast.
     */
    private static final String SUBJECT = "/versionPushlet";

    private static final String ELEMENT_ID = "elementID";

    private static final String ELEMENT_STATUS = "elementStatus";

    /**
     * Gates update; set by activate and cleared by passivate.
     */
    private boolean alive = false;

    /**
     * Messages queued by the JMS thread in update and removed once updateResultList applies or
     * discards them.
     */
    private Vector messageList = new Vector();

    /**
     * One status per element, index-aligned with elementList and with transList when set; null
     * until setResult or setTrans runs, which keeps updateProgress silent.
     */
    private ArrayList resultList;

    private ArrayList elementList;

    private ArrayList transList;

    public ResultEventSource() {
        // Blocks for up to about 60 seconds while activate retries.
        this.activate();
    }

    public void setResult(ArrayList result) {
        resultList = new ArrayList();
        // Integer entries are raw response codes converted by the parser; any other entry is
        // published as given.
        for (int i = 0; i < result.size(); i++) {
            Object res = result.get(i);
            if (res instanceof Integer) {
                int res1 = ((Integer) res).intValue();
                resultList.add(VersionResultParser.parseRspResult(res1));
            }
            else {
                resultList.add(res);
            }
        }
        updateProgress();
    }

    public void setElement(ArrayList elements) {
        // Read by position in updateProgress, so it must hold String entries and at least as many
        // as resultList before results arrive.
        elementList = elements;
    }

    public void setTrans(ArrayList trans) {
        transList = trans;

        resultList = new ArrayList();
        for (int i = 0; i < trans.size(); i++) {
            int res = ((Integer) trans.get(i)).intValue();
            // A negative entry is already a response code rather than a transaction id. Tracing
            // the branches: -5 becomes 5; -2000 becomes 2000; -2500 becomes -500 because it lies
            // below -2000.
            if (res < 0) {
                // this is no resp error code, so parse it as the result
                int realRes = 0 - res;
                if (res - (-2000) < 0) {
                    realRes = res - (-2000);
                }

                resultList.add(VersionResultParser.parseRspResult(realRes));
            }
            else {
                // A real transaction id starts at status 0 until a matching response or
                // notification replaces it.
                resultList.add(new Integer(0));
            }
        }
        updateProgress();
    }

    /**
     * @see java.util.Observer
     */
    public void update(Observable o, Object arg) {
        if (!alive) {
            return;
        }

        try {
            // Payloads of other types are dropped without being queued.
            if (arg instanceof ObjectMessage) {
                ObjectMessage msg = (ObjectMessage) arg;
                System.err.println("result recv=" + msg.getClass().toString());

                if (msg.getObject() instanceof RequestResponse) {
                    messageList.add(msg.getObject());
                    System.err.println("result ="
                        + ((RequestResponse) msg.getObject()).getRspResult());
                    updateProgress();
                }
                else if (msg.getObject() instanceof SoftwareNotification) {
                    messageList.add(msg.getObject());
                    System.err.println("progress ="
                        + ((SoftwareNotification) msg.getObject()).getProgress());
                    updateProgress();
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateProgress() {
        // Before setResult or setTrans there are no slots, so queued messages wait in messageList.
        if (resultList == null) {
            return;
        }
        // collect (element, result) pairs to send
        Vector list = new Vector();

        // Folding and snapshotting happen under the list's lock so an event batch reflects one
        // consistent state; the events themselves are sent after the lock is released.
        synchronized (resultList) {
            updateResultList();

            for (int i = 0; i < resultList.size(); i++) {
                Vector elementIDm = new Vector();

                elementIDm.add((String) elementList.get(i));
                elementIDm.add(resultList.get(i));
                list.add(elementIDm);
            }
        }
        try {
            // create and send an event for each element
            for (int j = 0; j < list.size(); j++) {
                Event event = Event.createDataEvent(SUBJECT);
                Vector oneRecordMap = (Vector) list.elementAt(j);
                // Status values may be Integers or parser results, so both fields are sent as
                // their string forms.
                event.setField(ELEMENT_ID, String.valueOf(oneRecordMap.elementAt(0)));
                event.setField(ELEMENT_STATUS, String.valueOf(oneRecordMap.elementAt(1)));
                Dispatcher.getInstance().multicast(event);
            }

        }
        catch (Exception e) {
            // One failing multicast stops the rest of this batch; the next update resends all
            // elements.
            WebUtil.SystemLogger.info(ExceptionHandlerFactory.getHandler().handle(e));
            e.printStackTrace();
        }

    }

    @SuppressWarnings("unused")
    private String getDisplayValue(String result) {
        int res;
        try {
            res = Integer.parseInt(result);
        }
        catch (Exception e) {
            return result;
        }

        if (res >= 0 && res <= 100) {
            return result;
        }
        else if (res > 100) {
            return WebClientUtil.getNoneNullProperty("systemversionframe", "result_" + res,
                WebClientUtil.getProperty("systemversionframe", "result_2000") + res);
        }
        else if (res == -2000
            || res == -4001
            || res == -4000
            || res == -4002
            || res == -4004) {
            return WebClientUtil.getNoneNullProperty("systemversionframe", "result_" + res,
                result);
        }
        else {
            return WebClientUtil.getNoneNullProperty("systemversionframe", "error_"
                + ((0 - res) - 2000),
                WebClientUtil.getProperty("systemversionframe", "result_-2002") + ((0 - res) - 2000));
        }
    }

    private void updateResultList() {
        if (resultList == null) {
            return;
        }
        // Each handled message is removed and i is stepped back so the element that shifts into
        // position i is not skipped.
        for (int i = 0; i < messageList.size(); i++) {
            Object msg = messageList.get(i);
            if (msg instanceof RequestResponse) {

                RequestResponse resp = (RequestResponse) msg;
                Integer trans = new Integer(resp.getTransid());

                // Messages for transactions outside this operation, or any message when no
                // transactions are set, are discarded.
                if (transList == null || transList.contains(trans) == false) {
                    messageList.remove(i);
                    i--;
                    continue;
                }
                // With duplicate ids in transList, only the first matching slot is updated.
                int index = transList.indexOf(trans);
                int res = resp.getRspResult();

                // A result of 1 is replaced by the BTS error code when that code is nonzero, so
                // the specific error is parsed instead.
                if (res == 1) // 1=operatedFailed

                {
                    int err_code = resp.getBtsErrorCode();
                    if (err_code != 0) {
                        res = err_code;
                    }
                }
                resultList.set(index, VersionResultParser.parseRspResult(res));

                messageList.remove(i);
                i--;
            }
            else if (msg instanceof SoftwareNotification) {
                SoftwareNotification note = (SoftwareNotification) messageList.get(i);
                Integer trans = new Integer(note.getTransactionid());

                if (transList == null || transList.contains(trans) == false) {
                    messageList.remove(i);
                    i--;
                    continue;
                }
                int index = transList.indexOf(trans);

                int notitype = note.getNotiType();
                // These six types report a final result; every other type, such as UT_UPGRADE or
                // ZMODULE_UPGRADE, carries a progress value shown as a bare Integer.
                if (notitype == BTE_BROADCAST || notitype == BTS_DOWNLOAD_VERSION
                    || notitype == BTS_UPGRADE || notitype == UT_DOWNLOAD_VERSION
                    || notitype == RPT_DOWNLOAD_SOFTWARE || notitype == BOOTLOADER_UPGRADE) {
                    int res = note.getResult();
                    resultList.set(index, VersionResultParser.parseNotiResult(res));
                }
                else {
                    resultList.set(index, new Integer(note.getProgress()));
                }
                messageList.remove(i);
                i--;
            }

        }

    }

    /**
     * @see nl.justobjects.pushlet.core.EventSource
     */
    public void activate() {
        try {
            int i = 0;
            // Polls the service registry because the receiver factory or its "ConfigGroup"
            // receiver may not exist yet.
            while (true) {
                Object object = ServiceMan.getInstance().getServiceInstance(
                    JMSReceiverFactory.class.getSimpleName());
                if (null != object) {
                    JMSReceiver receiver = ((JMSReceiverFactory) object)
                        .getJMSReceiver("ConfigGroup");
                    if (null != receiver) {
                        receiver.addObserver(this);
                        break;
                    }
                }

                // Gives up after the 21st failed attempt, i.e. after 20 sleeps of 3 seconds.
                if (i == 20) {
                    System.out.println("Config Result Event Source activate failer!");
                    break;
                }
                i++;
                Thread.sleep(3000);
            }

        }
        catch (Exception e) {
            WebUtil.SystemLogger.info(ExceptionHandlerFactory.getHandler().handle(e));
            System.out.println("Config Result Event Source activate failer!");

        }
        // Reached on success, after giving up and after an exception, so update accepts messages
        // once this returns.
        alive = true;
    }

    /**
     * @see nl.justobjects.pushlet.core.EventSource
     */
    public void passivate() {
        // The observer stays registered; update simply returns early until activate runs again.
        alive = false;
    }

    /**
     * @see nl.justobjects.pushlet.core.EventSource
     */
    public void stop() {
        // Unregisters from the same receiver activate used; any exception, including a missing
        // factory or receiver, is logged, and alive is left unchanged.
        try {
            ((JMSReceiverFactory) ServiceMan.getInstance().getServiceInstance(
                JMSReceiverFactory.class.getSimpleName())).getJMSReceiver(
                "ConfigGroup").deleteObserver(this);
        }
        catch (Exception e) {
            WebUtil.SystemLogger.info(ExceptionHandlerFactory.getHandler().handle(e));
            e.printStackTrace();
        }
    }

}
