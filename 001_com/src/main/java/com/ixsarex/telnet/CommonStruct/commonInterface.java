/*
 * A message that can be sent to telnet clients supplies its text through getString.
 */
package com.ixsarex.telnet.CommonStruct;

public interface commonInterface {
    public abstract String getString();
}
