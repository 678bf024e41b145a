package com.pelromex.mcwill.ems.client.platform;

import java.util.Observable;

/**
 * Client-side data model that the screens observe; start and stop register it with, and remove
 * it from, the sources it listens to (e.g. the JMS receivers).
 */
public abstract class DataModel extends Observable {

    /**
     * Each returns true when the registration or removal succeeds.
     */
    public abstract boolean start();

    public abstract boolean stop();
}
