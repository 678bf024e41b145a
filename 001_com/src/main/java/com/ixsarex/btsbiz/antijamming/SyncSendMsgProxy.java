package com.ixsarex.btsbiz.antijamming;

import EDU.oswego.cs.dl.util.concurrent.FutureResult;
import EDU.oswego.cs.dl.util.concurrent.TimeoutException;

import java.util.Hashtable;
import java.util.Map;

/**
 * 
 * This class is used for synchronization of request/response messages. The sender registers a key
 * with registerToCache(key) and then waits for the response by calling getResponse(key). When the
 * response arrives, notifyResponse(key, obj) wakes up the waiting sender.
 * 
 */
public class SyncSendMsgProxy {

    private final static String PROCESS_TIME_OUT = "send message timed out";

    private static SyncSendMsgProxy instance = null;

    /**
     * Lazy creation without locking; concurrent first calls may build separate instances.
     */
    public static SyncSendMsgProxy getInstance() {

        if (null == instance) {
            instance = new SyncSendMsgProxy();
        }

        return instance;
    }

    // Internal structure that associates requests with responses.
    private Registry cache = new Registry();

    private class Registry {
        // Need synchronize access
        private java.util.Map map = new Hashtable();

        public Registry(){
            super();
        }

        public synchronized boolean register(Object key, Object obj) {
            if (map.containsKey(key))
                return false; // reject registrations with existing id

            map.put(key, obj);
            return true;
        }

        public Object unregister(Object key) {
            return map.remove(key);
        }

        public synchronized Object get(Object key) {
            return map.get(key);
        }

        public boolean contain(Object key) {
            return map.containsKey(key);
        }

    }

    /**
     * Registers a new FutureResult for the key in the cache, unless one is already registered.
     * 
     * @param key the key used for cache
     */
    public void registerToCache(Object key) throws TimeoutException {
        Object obj = null;
        obj = cache.get(key);
        // Existing registrations are kept, so two callers that register the same key share one
        // FutureResult.
        if (null == (FutureResult) obj) {
            obj = new FutureResult();
            cache.register(key, obj);
        }
    }

    /**
     * Removes the entry registered for the key from the cache.
     * 
     * @param key the key used for cache
     * @param timeout not used
     */
    public void unregisterFromCache(Object key, int timeout) {
        cache.unregister(key);
    }

    /**
     * Removes the FutureResult registered for the key from the cache and sets the obj on it, which
     * wakes up the thread waiting in getResponse.
     * 
     * @param key the key used for cache:
     * @param obj the obj wanna to send to the wakenup notification thread.
     */
    public void notifyResponse(Object key, Object obj) {
        // A key with no entry is ignored, so a notification that arrives before registration or
        // after a timeout is dropped.
        if (cache.get(key) instanceof FutureResult) {

            // Removing the entry before setting it means each registration is answered at most
            // once.
            FutureResult future = (FutureResult) cache.unregister(key);
            if (future == null) {
                return;
            }
            future.set(obj);
        }
    }

    /**
     * Looks up the FutureResult for the key in the cache, then blocks the calling thread until the
     * response arrives or the specified timeout elapses.
     * 
     * @param key the key used for cache
     * @param timeoutValue the timeout in milliseconds
     * @return the response, or null if nothing is registered for the key
     */

    public Object getResponse(Object key, int timeoutValue) throws Exception {

        FutureResult future = (FutureResult) cache.get(key);
        Object obj = null;
        if (future == null) {
            return obj;
        }

        try {
            obj = future.timedGet(timeoutValue);
        }
        catch (TimeoutException e) {
            // if timeout exception, then remove the key in the cache
            cache.unregister(key);
            // The entry is removed so that a later registerToCache under the same key creates a
            // new future.
            throw new TimeoutException(timeoutValue, PROCESS_TIME_OUT);

        }
        catch (Exception e) {
            // for catching the real interrupted exception, make sure we remove the key in cache
            cache.unregister(key);
            throw e;
        }
        return obj;
    }

    /**
     * same as getResponse(key, int timeout), with a fixed time-out given as a number of seconds in
     * String format.
     * 
     * @param key
     * @return
     * @throws Exception
     */
    public Object getResponse(Object key) throws Exception {
        String TIME_OUT = "5";
        // TIME_OUT is never null here, so this is 5 * 1000 ms.
        int timeoutValue = TIME_OUT == null ? 3000 : Integer.parseInt(TIME_OUT) * 1000;
        return getResponse(key, timeoutValue);
    }

    public Object getSequenceFromTransid(int transid, long currentNeId) {
        return transid + "_" + currentNeId;
    }

    public Object getSequenceFromResp(int requestId, long currentNeId) {
        // A response carries requestId + 1, so subtracting 1 lets it match the Sequence made by
        // getSequenceFromReq.
        return new Sequence(requestId - 1, currentNeId);
    }

    public Object getSequenceFromReq(int requestId, long currentNeId) {
        return new Sequence(requestId, currentNeId);
    }

    private class Sequence {

        /** 请求或通知在SNMP中的唯一Id */
        private int messageId;

        /** UNIT ID **/
        private long id;

        public Sequence(int messageId, long tmp) {
            this.messageId = messageId;
            this.id = tmp;
        }

        @Override
        public int hashCode() {
            // Combining with bitwise AND is consistent with equals but clusters hashes; equal
            // fields always give an equal hash.
            return (Integer.valueOf(messageId)).hashCode() & (Long.valueOf(id)).hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null || !(obj instanceof Sequence)) {
                return false;
            }

            Sequence t = (Sequence) obj;
            return (this.messageId == t.getMessageId()) && (this.id == t.getId());
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getMessageId() {
            return messageId;
        }

        public void setMessageId(int messageId) {
            this.messageId = messageId;
        }
    }
}
