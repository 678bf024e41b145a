/*
 * Serializable holder that pairs a result code, -1 until set, with a list of data rows. The
 * setters store the given references as they are.
 */
package com.pelromex.mcwill.ems.util.perfman;

import java.io.Serializable;
import java.util.ArrayList;

public class UtPerfDataInfo implements Serializable {

	private int resultCode = -1; // 返回码

	private ArrayList UtPerfDataList; // 实体行的集合对象的引用

	public int getResultCode() {
		return resultCode;
	}

	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}

	public ArrayList getUtPerfDataList() {
		return UtPerfDataList;
	}

	public void setUtPerfDataList(ArrayList UtPerfDataList) {
		this.UtPerfDataList = UtPerfDataList;
	}
}
