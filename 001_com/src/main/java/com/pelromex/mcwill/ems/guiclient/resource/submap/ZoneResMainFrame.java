/*
 * A zone-resource result frame that keeps all the parent's search, sort and edit behaviour but
 * replaces the parent's type 0 and query title with type 1 and a zone-resource title.
 */
package com.pelromex.mcwill.ems.guiclient.resource.submap;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;

/**
 * 查找某一制式的区域资源弹出子图信息的主框。
 *
 */
public class ZoneResMainFrame extends ZoneResSearchResultFrame implements InterMainFrame{

	private static final long serialVersionUID = 4226146619494123749L;
	
	/**
	 * 构造函数。
	 */
	public ZoneResMainFrame()
	{
		super();	
		this.setType(1);
		this.setTitleName(FrameCommon.getProperty("resourcemanagerframe", "zoneRes_title"));
	}
}
