/*
 * Generates JavaScript that defines channel_selection_show and channel_selection_value, two-level
 * arrays that list, for each of three channel types, the option labels and their numeric values,
 * paired by position in SELECTIONS_SHOW and SELECTIONS_VALUE.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.webclient.platform.WebUtil;

public class GetAirlinkChannelSelectionScript {
	public static final int TYPE_COUNT = 3;
	public static final int SELECTION_COUNT = 7;
	public static final String[] SELECTIONS_SHOW = { "", 
		GetAirlinkConfigAction.FORBIDDEN_STR,
		GetAirlinkConfigAction.BCH_STR,
		GetAirlinkConfigAction.RRCH_STR,
		GetAirlinkConfigAction.RARCH_STR,
		GetAirlinkConfigAction.FACH_STR,
		GetAirlinkConfigAction.RPCH_STR };
	public static final int[] SELECTIONS_VALUE = { 0,
		1,
		2,
		4,
		8,
		512,
		1024 };
	
	private StringBuffer buf;
	
	private String sessionID;
	
	public GetAirlinkChannelSelectionScript( String sessionIDParam ) {
		buf = new StringBuffer();
		sessionID = sessionIDParam;
	}
	
	public String getScript() {
		initArray();
		initSelectionValues();
		return buf.toString();
	}
	
	private void initArray() {
		buf.append("var channel_selection_show = new Array();\r\n")
			.append("var channel_selection_value = new Array();\r\n");
	}
	
	private void initSelectionValues() {
		try {
			for( int i=0; i<TYPE_COUNT; i++ ) {
				// 首先定义子数组
				buf.append("channel_selection_show["+i+"] = new Array();\r\n");
				buf.append("channel_selection_value["+i+"] = new Array();\r\n");
				int selectionCount = SELECTION_COUNT;
				// Type 2 offers only the first two options, the empty one and FORBIDDEN_STR, while
				// type 1 gets all seven.
				if( i==2 ) selectionCount = 2;
				
				int counter = 0;
				for( int j=0; j<selectionCount; j++ ) {
					// counter, not j, indexes the output, so the skip leaves no hole: for type 0,
					// j=5 and j=6 land at positions 4 and 5 with values 512 and 1024.
					if( i==0 && j==4 ) // 第一种类型中剔除RARCH
						continue;
					buf.append("channel_selection_show["+i+"]["+counter+"] = '")
						.append( SELECTIONS_SHOW[j] )
						.append( "';\r\n" );
					buf.append("channel_selection_value["+i+"]["+counter+"] = ")
						.append( SELECTIONS_VALUE[j] )
						.append( ";\r\n" );
					counter++;
				}
			}
		}
		catch( Exception e ) {
			WebUtil.ResourceLogger.info(e);
		}
	}
}
