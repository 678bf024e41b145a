package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfBtsneighborlist;

import java.util.List;

/**
 * Database Entity
 *
 */
public class TConfBtsneighborlist extends BaseTConfBtsneighborlist{

    /**
     * Public list attached to this entity. It is never initialised here, so it starts as null.
     */
    public List lstTConfSubBtsneighborlist;

    /**
     * Constructors only delegate to the base entity.
     */
    public TConfBtsneighborlist() {
        super();
    }

    /**
     * @param id
     *            id
     */
    public TConfBtsneighborlist(Long id) {
        super(id);
    }

    /**
     * @param id
     *            id
     * @param freq
     *            freq
     * @param pnoffset
     *            pn offset
     */
    public TConfBtsneighborlist(Long id, Integer freq, Integer pnoffset) {
        super(id, freq, pnoffset);
    }

}
