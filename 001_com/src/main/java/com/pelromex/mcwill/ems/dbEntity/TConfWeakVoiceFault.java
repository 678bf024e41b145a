package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfWeakVoiceFault;

import java.util.ArrayList;
import java.util.List;

/**
 * Entity for the weak voice fault configuration table; callers fill TConfDnInfos directly.
 */
public class TConfWeakVoiceFault extends BaseTConfWeakVoiceFault
{
/**
 * 弱电故障配置表对应的实体类
 */
	public static final int MAXCODELISTSIZE = 20;
	/**
	 * Public list that starts empty, never null, and is filled by callers.
	 */
	public List<TConfDnInfo> TConfDnInfos = new ArrayList<TConfDnInfo>();
	
	public TConfWeakVoiceFault()
	{
		super();
	}
	
	
	
	
	/**
	 * @param ID
	 */
	public TConfWeakVoiceFault(Long ID)
	{
		super(ID);
	}




	/**
	 * @param ID
	 * @param SWITCHID
	 * @param STUDYSWITCH
	 * @param POSITIONPUTSWITCH
	 * @param CALLPUTSWITCH
	 * @param ANALYTICPUTSWITCH
	 * @param OPERATADMIN
	 * @param ONOFFFLAG
	 */
	public TConfWeakVoiceFault(Long ID, Integer SWITCHID,
			Integer STUDYSWITCH, Integer POSITIONPUTSWITCH,
			Integer CALLPUTSWITCH, Integer ANALYTICPUTSWITCH,
			Integer OPERATADMIN, Integer ONOFFFLAG)
	{
		super(ID, SWITCHID, STUDYSWITCH, POSITIONPUTSWITCH, CALLPUTSWITCH,
				ANALYTICPUTSWITCH, OPERATADMIN, ONOFFFLAG);
	}

}
