/*
 * Skeletal BtsBizMoDBInterface that keeps the business object it persists and leaves loading and
 * saving to subclasses.
 */
package com.ixsarex.btsbiz;

public abstract class BtsBizMoDBInterfaceBase implements BtsBizMoDBInterface {
    private BtsBizMo btsBizMo;

    public BtsBizMoDBInterfaceBase(BtsBizMo btsBizMo) {
        this.btsBizMo = btsBizMo;
        // Links the object back to this helper, so its getBtsBizMoDBInterface returns this; a null
        // btsBizMo throws NullPointerException here.
        this.btsBizMo.setBtsBizMoDBInterface(this);
    }

    @Override
    public BtsBizMo getBtsBizMo() {
        return btsBizMo;
    }

    @Override
    public abstract void loadBtsBizMoFromDB() throws Exception;

    @Override
    public abstract void saveOrUpdateBtsBizMo() throws Exception;

}
