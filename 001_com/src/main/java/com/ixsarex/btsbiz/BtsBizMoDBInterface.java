/*
 * Contract for loading a BtsBizMo from the database, saving or updating it, and returning the
 * object it serves.
 */
package com.ixsarex.btsbiz;

import java.io.Serializable;

public interface BtsBizMoDBInterface extends Serializable {
    public abstract void loadBtsBizMoFromDB() throws Exception;

    public abstract void saveOrUpdateBtsBizMo() throws Exception;

    public abstract BtsBizMo getBtsBizMo();
}
