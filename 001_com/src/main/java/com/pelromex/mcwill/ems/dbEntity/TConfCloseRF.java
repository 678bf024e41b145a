package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfCloseRF;

/**
 * Database Entity
 */
public class TConfCloseRF extends BaseTConfCloseRF {

    /**
     * serial id
     */
    private static final long serialVersionUID = 8356438131175081006L;

    /**
     * Constructors only delegate to the base entity. Note that rtstatic and closerfstatic are
     * Long, while the other values are Integer.
     */
    public TConfCloseRF() {
        super();
    }

    /**
     * @param id
     *            id
     * @param closerftype
     *            close rf type
     * @param desttype
     *            dest type
     * @param fgstatic
     *            fixedgatewaystatic
     * @param rtstatic
     *            roamingtablestatic
     * @param closerfstatic
     *            close rf static
     */
    public TConfCloseRF(Long id, Integer closerftype, Integer desttype, Integer fgstatic, Long rtstatic,
            Long closerfstatic) {
        super(id, closerftype, desttype, fgstatic, rtstatic, closerfstatic);
    }

}
