package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfCluster;

/**
 * Database Entity
 */
public class TConfCluster extends BaseTConfCluster {

    /**
     * Constructors only delegate to the base entity. All five settings are passed in base-class
     * order.
     */
    public TConfCluster() {
        super();
    }

    /**
     * @param id
     *            id
     */
    public TConfCluster(Long id) {
        super(id);
    }

    /**
     * @param id
     *            id
     * @param type2
     *            type2
     * @param abis
     *            abis
     * @param fundip
     *            fundip
     * @param defbssip
     *            default bss ip
     * @param defbssgip
     *            default bss gip
     */
    public TConfCluster(Long id, Integer type2, Integer abis, Integer fundip, Integer defbssip, Integer defbssgip) {
        super(id, type2, abis, fundip, defbssip, defbssgip);
    }

}
