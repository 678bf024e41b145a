/*
 * Keeps one lazily created map from transaction id to base-station id. addMap fills it, and a
 * second add for the same id replaces the earlier station. getNeId and remove work on one id at a
 * time. The transId field is only stored and returned.
 */
package com.ixsarex.btsbiz.antijamming;

import java.util.HashMap;
import java.util.Map;

public class TransidNeidFactory {

    public static TransidNeidFactory instance = null;

    private Map<Integer, Long> map = new HashMap<Integer, Long>();

    private int transId;

    public TransidNeidFactory(){

    }

    public static TransidNeidFactory getInstance() {

        if (null == instance) {
            instance = new TransidNeidFactory();
        }

        return instance;
    }

    public void addMap(int transId, long nowNeId) {

        map.put(transId, nowNeId);

    }

    /**
     * Returns null for an id never added or already removed.
     */
    public Long getNeId(int transId) {
        Object obj = map.get(transId);
        if (obj == null) {
            return null;
        }
        else {
            return (Long) obj;
        }
    }

    public void remove(int transId) {
        map.remove(transId);
    }

    public Map getMap() {
        return map;
    }

    public void setMap(Map map) {
        this.map = map;
    }

    public int getTransId() {
        return transId;
    }

    public void setTransId(int transId) {
        this.transId = transId;
    }
}
