/*
 * Adds a config status and an abstract byte form to BtsBizMo; the subclasses shown return from
 * encode and decode the index just past their bytes.
 */
package com.ixsarex.btsbiz;

public abstract class BtsBizNeMo extends BtsBizMo {
    private int configStatus;

    public abstract int encode(byte[] codes, int beginIndex) throws Exception;

    public abstract int decode(byte[] codes, int beginIndex) throws Exception;

    public abstract int getLength();

    public int getConfigStatus() {
        return configStatus;
    }

    public void setConfigStatus(int configStatus) {
        this.configStatus = configStatus;
    }
}
