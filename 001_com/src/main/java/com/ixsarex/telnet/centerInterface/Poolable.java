/*
 * A task body that ThreadPool workers call with the object given to launch.
 */
package com.ixsarex.telnet.centerInterface;

public interface Poolable {
    public void run(Object o);
}
