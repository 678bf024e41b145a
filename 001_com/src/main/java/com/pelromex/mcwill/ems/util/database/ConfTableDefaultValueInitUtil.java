/*
 * Builds lists of new configuration entity objects filled with fixed default values, one static
 * method per table. Each method makes a fresh ArrayList, fills it with new entities whose ids come
 * from a loop index or a constant, and returns it as a raw List. Nothing is shared between calls,
 * so the methods can be called in any order and callers own the returned objects. W0 values are
 * passed through ConvertUtil.w02Double before they are stored.
 */
package com.pelromex.mcwill.ems.util.database;

import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItem;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItemPK;
import com.pelromex.mcwill.ems.dbEntity.TConfRespolicyBw;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkBch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkTch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkW0;
import com.pelromex.mcwill.ems.dbEntity.TConfSubCalibrationData;
import com.pelromex.mcwill.ems.dbEntity.TConfSubCalibrationDataPK;
import com.pelromex.mcwill.ems.dbEntity.TConfSubRfconfPs;
import com.pelromex.mcwill.ems.util.ConvertUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 配置表的默认数据的生成
 */
public class ConfTableDefaultValueInitUtil
{
	public static final int W0_VALUE_BASE = 32767;
	public static final int CAL_I = 1;
	public static final int CAL_Q = 2;

	/**
	 * Returns eight bandwidth rows with ids 0 through 7: row 0 gets bwclassi 100 and rows 1 to 7
	 * get 0.
	 */
	public static List getBandwidthDefaultValue(int type)
	{

		List list = new ArrayList();
		for (int index = 0; index < 8; index++)
		{
			TConfRespolicyBw model = new TConfRespolicyBw();
			model.setId(new Long(index));

			if (index == 0)
			{
				model.setBwclassi(new Integer(100));
			}
			else
			{
				model.setBwclassi(new Integer(0));
			}
			list.add(model);
		}
		return list;
	}

	/***
	 * 获取当前校正的w0默认值
	 */
	public static List getAirlinkW0DefaultValue(int type)
	{

		List list = new ArrayList();
		// Type 0 gives eight fixed I/Q pairs that mirror around the middle: rows 0 and 7, 1 and 6,
		// 2 and 5, and 3 and 4 hold the same pair. Editing one row usually means editing its
		// mirror too.
		if (type == 0)
		{
			TConfSubAirlinkW0 model = new TConfSubAirlinkW0();
			model.setId(new Long(0));
			model.setW0I(ConvertUtil.w02Double(7753));
			model.setW0Q(ConvertUtil.w02Double(-8608));
			list.add(model);
			TConfSubAirlinkW0 model1 = new TConfSubAirlinkW0();
			model1.setId(new Long(1));
			model1.setW0I(ConvertUtil.w02Double(-10230));
			model1.setW0Q(ConvertUtil.w02Double(-5439));
			list.add(model1);
			TConfSubAirlinkW0 model2 = new TConfSubAirlinkW0();
			model2.setId(new Long(2));
			model2.setW0I(ConvertUtil.w02Double(7122));
			model2.setW0Q(ConvertUtil.w02Double(9129));
			list.add(model2);
			TConfSubAirlinkW0 model3 = new TConfSubAirlinkW0();
			model3.setId(new Long(3));
			model3.setW0I(ConvertUtil.w02Double(11585));
			model3.setW0Q(ConvertUtil.w02Double(0));
			list.add(model3);
			TConfSubAirlinkW0 model4 = new TConfSubAirlinkW0();
			model4.setId(new Long(4));
			model4.setW0I(ConvertUtil.w02Double(11585));
			model4.setW0Q(ConvertUtil.w02Double(0));
			list.add(model4);
			TConfSubAirlinkW0 model5 = new TConfSubAirlinkW0();
			model5.setId(new Long(5));
			model5.setW0I(ConvertUtil.w02Double(7122));
			model5.setW0Q(ConvertUtil.w02Double(9129));
			list.add(model5);
			TConfSubAirlinkW0 model6 = new TConfSubAirlinkW0();
			model6.setId(new Long(6));
			model6.setW0I(ConvertUtil.w02Double(-10230));
			model6.setW0Q(ConvertUtil.w02Double(-5439));
			list.add(model6);
			TConfSubAirlinkW0 model7 = new TConfSubAirlinkW0();
			model7.setId(new Long(7));
			model7.setW0I(ConvertUtil.w02Double(7753));
			model7.setW0Q(ConvertUtil.w02Double(-8608));
			list.add(model7);
		}
		else
		{
			// Any other type gives eight identical rows, ids 0 to 7, each built from W0_VALUE_BASE
			// and 0.
			for (int index = 0; index < 8; index++)
			{

				TConfSubAirlinkW0 model = new TConfSubAirlinkW0();
				model.setId(new Long(index));
				model.setW0I(ConvertUtil.w02Double(W0_VALUE_BASE));
				model.setW0Q(ConvertUtil.w02Double(0));
				list.add(model);
			}
		}
		return list;
	}

	/***
	 * 得到校错通用增益的默认值
	 */
	public static List getCalibrationGeneralGainDefaultalue(int type)
	{

		List list = new ArrayList();
		// Eight rows whose composite key holds row index 0 to 7, each with rx and tx gain 30 and
		// predH as the string "0".
		for (int index = 0; index < 8; index++)
		{
			TConfCalibrationGItem modelItem = new TConfCalibrationGItem();
			TConfCalibrationGItemPK model = new TConfCalibrationGItemPK();
			model.setRowIndex(new Integer(index));
			modelItem.setId(model);
			modelItem.setRxGain(new Long(30));
			modelItem.setTxGain(new Long(30));
			modelItem.setPredH("0");
			list.add(modelItem);
		}
		return list;
	}

	/***
	 * 得到校正的内容的子载波数据
	 * @param calType 校准类型
	 */
	@SuppressWarnings("unchecked")
	public static List getSubCalibrationDataDefaultValue(int type, int calType)
	{
		List list = new ArrayList();
		// One row per index 0 to 639, keyed through the composite key object.
		for (int index = 0; index < 640; index++)
		{
			TConfSubCalibrationData model = new TConfSubCalibrationData();
			TConfSubCalibrationDataPK modelPK = new TConfSubCalibrationDataPK();
			modelPK.setRowIndex(new Long(index));
			model.setId(modelPK);

			// calType 1 or 3 fills every row with 8192; any other value, for example 2, leaves
			// every row at 0.
			if (calType == 1 || calType == 3 || calType == 1)
			{
				model.setCalDataForCarrier(new Integer(8192));
			}
			else
			{
				model.setCalDataForCarrier(new Integer(0));
			}

			list.add(model);
		}
		return list;
	}

	/**
	 * 获取ps默认的数据
	 */
	public static List getCalibrationPsDefaultValue(int type)
	{
		List list = new ArrayList();
		for (int index = 0; index < 8; index++)
		{
			TConfSubRfconfPs model = new TConfSubRfconfPs();

			// Ids here start at 1, so the eight rows are 1 to 8, unlike the tables above, which
			// start at 0.
			model.setId(new Long(index + 1));
			model.setPsNormX(new Long(16384));
			model.setPsNormY(new Long(0));
			list.add(model);
		}
		return list;
	}

	/**
	 * Returns a single BCH row, id 0, with scg index 2 and ts index 1.
	 */
	public static List getTConfSubAirlinkBchDefaultValue(int flag)
	{
		List list = new ArrayList();
		TConfSubAirlinkBch modle = new TConfSubAirlinkBch();
		modle.setId(new Long(0));
		modle.setBchscgindex(new Integer(2));
		modle.setBchtsindex(new Integer(1));
		list.add(modle);
		return list;
	}

	public static List getTConfSubAirlinkRarchDefaultValue(int flag)
	{
		List list = new ArrayList();
		// The loop starts at 1, so this yields three rows with ids 1 to 3, each with scg index
		// equal to its id and ts index 0.
		for (int index = 1; index < 4; index++)
		{
			TConfSubAirlinkRarch modle = new TConfSubAirlinkRarch();
			modle.setId(new Long(index));
			modle.setRarchscgindex(new Integer(index));
			modle.setRarchtsindex(new Integer(0));
			list.add(modle);
		}
		return list;
	}

	public static List getTConfSubAirlinkRrchDefaultValue(int flag)
	{
		List list = new ArrayList();
		// Five rows with ids 0 to 4, each with scg index equal to its id and ts index 2.
		for (int index = 0; index < 5; index++)
		{
			TConfSubAirlinkRrch modle = new TConfSubAirlinkRrch();
			modle.setId(new Long(index));
			modle.setRrchscgindex(new Integer(index));
			modle.setRrchtsindex(new Integer(2));
			list.add(modle);
		}
		return list;
	}

	public static List getTConfSubAirlinkTchDefaultValue(int flag)
	{
		List list = new ArrayList();
		for (int index = 0; index < 8; index++)
		{
			TConfSubAirlinkTch modle = new TConfSubAirlinkTch();
			modle.setId(new Long(index));

			// Index 1 is tested before index < 4, so row 1 gets 981/347, rows 0, 2 and 3 get
			// 1147/406, and rows 4 to 7 get 0/0. Swapping the tests would give row 1 the 1147/406
			// pair.
			if (index == 1)
			{
				modle.setBchScale(new Integer(981));
				modle.setTchScale(new Integer(347));
			}
			else if (index < 4)
			{
				modle.setBchScale(new Integer(1147));
				modle.setTchScale(new Integer(406));
			}
			else
			{
				modle.setBchScale(new Integer(0));
				modle.setTchScale(new Integer(0));
			}

			list.add(modle);
		}
		return list;
	}
}
