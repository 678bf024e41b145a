package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfBtsreset;

public class TConfBtsreset extends BaseTConfBtsreset{


    /**
     * Constructors only delegate to the base entity. The delay values are passed through
     * unchanged.
     */
    public TConfBtsreset() {
        super();
    }

    /**
     * @param id
     *            id
     */
    public TConfBtsreset(Long id) {
        super(id);
    }

    /**
     * @param id
     *            id
     * @param delayby1s
     *            delayby1s
     * @param delayby60s
     *            delayby60s
     */
    public TConfBtsreset(Long id, Integer delayby1s, Integer delayby60s) {
        super(id, delayby1s, delayby60s);
    }

}
