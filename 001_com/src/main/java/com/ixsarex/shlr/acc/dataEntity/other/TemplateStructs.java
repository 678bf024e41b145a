package com.ixsarex.shlr.acc.dataEntity.other;

import com.ixsarex.nms.client.hlr.compositeType.CompositeEntityProperty;
import com.ixsarex.nms.client.hlr.msgBody.PublicKeyProcess;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * 集团列表: as an OSS field (a PublicKeyProcess type of conf/hlr/TVconfig.xml), the group ids and
 * names (its child fields TeamId and TeamName) that follow its tag, one pair a group
 */
@SuppressWarnings("serial")
public class TemplateStructs extends PublicKeyProcess implements Serializable {
	public TemplateStruct[] templateStructArry;

	public void unPack(CompositeEntityProperty compositeProperty, ByteBuffer bb) {
		// The parent unpacks the field before its child values are read.
		super.unPack(compositeProperty, bb);
		// list() accepts a List, a single value or null, so one group yields one entry and no
		// group yields none.
		List ids = list(getObjValue("TeamId"));
		List names = list(getObjValue("TeamName"));
		// The ids set the count, and names pair with ids by position: name i goes with id i.
		templateStructArry = new TemplateStruct[ids.size()];
		for (int i = 0; i < ids.size(); i++) {
			templateStructArry[i] = new TemplateStruct();
			templateStructArry[i].templateId = ids.get(i);
			templateStructArry[i].templateName = names.get(i);
		}
	}

	private static List list(Object value) {
		if (value instanceof List)
			return (List) value;
		List list = new ArrayList();
		if (value != null)
			list.add(value);
		return list;
	}
}
