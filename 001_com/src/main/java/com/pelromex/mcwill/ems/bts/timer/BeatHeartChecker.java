/*
 * Repeating timer task that calls processhb on every listed station each time it runs.
 */
package com.pelromex.mcwill.ems.bts.timer;

import com.pelromex.mcwill.ems.bts.BTSEntity;
import com.pelromex.mcwill.ems.front.platform.timer.RepeatTask;

import java.util.List;
import java.util.Map;

public class BeatHeartChecker extends RepeatTask
{
	public static final String SCH_HB = "frontheartbeat";

    List btslist;
	public BeatHeartChecker(long delay,List btslist)
	{
		super(delay, SCH_HB);
		this.btslist=btslist;
	}

	public void process()
	{
		for(int i=0;i<btslist.size();i++)
		{
			// The items are map entries, not stations, so getValue unwraps each one before the
			// cast.
			BTSEntity item=(BTSEntity)(((Map.Entry)btslist.get(i)).getValue());
			item.processhb();
		}

	}
}
