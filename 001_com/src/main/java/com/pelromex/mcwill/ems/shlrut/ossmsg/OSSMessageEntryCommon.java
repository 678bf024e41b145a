/*
 * Entry whose setValue gathers repeated names into a list: a second value wraps the existing one
 * and the new one in an ArrayList, and later values are appended. A first value that is itself a
 * List receives appended values too.
 */
package com.pelromex.mcwill.ems.shlrut.ossmsg;

import com.ixsarex.nms.client.hlr.compositeType.CommonEntity;

import java.util.ArrayList;
import java.util.List;

public class OSSMessageEntryCommon extends CommonEntity implements OSSMessageEntry{
	// a repeated name collects its values into a list
	@Override
	public boolean setValue(String name, Object value){
		Object v = this.getValue(name);
		if(v != null){
			if(v instanceof List){
				((List)v).add(value);
				return true;
			}else{
				List list = new ArrayList();
				list.add(v);
				list.add(value);
				super.replaceValue(name, list);
				return true;
			}
		}
		return super.setValue(name, value);
	}
}
