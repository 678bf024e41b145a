package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfRRUGModule;

public class TConfRRUGModule extends BaseTConfRRUGModule {
	public TConfRRUGModule() {
		super();
	}
	/**
	 * @param tRRUId
	 */
	public TConfRRUGModule(Long tRRUId) {
		super(tRRUId);
	}
	/**
	 * @param tRRUId
	 * @param tempFlag
	 * @param temp
	 * @param b_ALC
	 * @param pll_TVoltage
	 * @param pll_SwitchTimes
	 * @param freq_Selected
	 * @param att1
	 * @param att2
	 * @param att_Selected
	 * @param productType_SN
	 * @param powerTypeChangeFlag
	 * @param bspCfgReload
	 * @param fem_TX1_1
	 * @param fem_TX2_1
	 * @param fem_TX1_2
	 * @param fem_TX2_2
	 * @param fem_TX3_2
	 * @param fem_TX4_2
	 */
	public TConfRRUGModule(Long tRRUId, Integer tempFlag, Integer temp,
			Integer b_ALC, Integer pll_TVoltage, Integer pll_SwitchTimes,
			Integer freq_Selected, Integer att1, Integer att2,
			Integer att_Selected, String productType_SN,
			Integer powerTypeChangeFlag, Integer bspCfgReload, Integer fem_TX1_1,
			String fem_TX2_1, String fem_TX1_2, Integer fem_TX2_2,
			Integer fem_TX3_2, Integer fem_TX4_2) {
		super(tRRUId, tempFlag, temp, b_ALC, pll_TVoltage, pll_SwitchTimes,
				freq_Selected, att1, att2, att_Selected, productType_SN,
				powerTypeChangeFlag, bspCfgReload, fem_TX1_1, fem_TX2_1,
				fem_TX1_2, fem_TX2_2, fem_TX3_2, fem_TX4_2);
	}

}
