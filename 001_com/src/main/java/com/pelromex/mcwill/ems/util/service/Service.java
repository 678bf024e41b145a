/*
 * Lifecycle contract where start and stop each report success as a boolean.
 */
package com.pelromex.mcwill.ems.util.service;

public interface Service
{
    public boolean start();
    public boolean stop();
}
