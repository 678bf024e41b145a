package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfCpePortVoice;

/**
 * Database Entity
 */
public class TConfCpePortVoice extends BaseTConfCpePortVoice {
    /**
     * Constructors only delegate to the base entity, keyed by TConfCpePortVoicePK.
     */
    public TConfCpePortVoice() {
        super();
    }

    /**
     * @param comId
     *            composite id
     */
    public TConfCpePortVoice(TConfCpePortVoicePK comId) {
        super(comId);
    }

    /**
     * @param comId
     *            composite id
     * @param lid
     *            cpe id
     * @param pvport
     *            port
     */
    public TConfCpePortVoice(TConfCpePortVoicePK comId, Long lid, Integer pvport) {
        super(comId, lid, pvport);
    }

}
