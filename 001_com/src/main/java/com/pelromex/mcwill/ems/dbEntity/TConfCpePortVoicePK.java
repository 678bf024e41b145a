/*
 * Composite key class that adds nothing to its base; both constructors pass id and cpePortId
 * straight to the matching base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfCpePortVoicePK;

public class TConfCpePortVoicePK extends BaseTConfCpePortVoicePK {

    public TConfCpePortVoicePK() {
        super();
    }

    public TConfCpePortVoicePK(Long id, Long cpePortId) {
        super(id, cpePortId);
    }
}
