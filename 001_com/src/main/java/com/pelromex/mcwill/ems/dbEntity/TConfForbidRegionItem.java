/*
 * Extends the base item with in-memory fields for btsid, btsfreq, btsseq and an array of
 * Airlink_BCH pairs, none of which a constructor sets. getBchInfo turns that array into text.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfForbidRegionItem;

public class TConfForbidRegionItem extends BaseTConfForbidRegionItem {

	private long btsid;
	private int btsfreq;
	private int btsseq;
	private Airlink_BCH[] bchs;

	/**
	 * Appends one "-[scgindex:S,tsindex:T]" segment per entry. For example, entries (1,2) and
	 * (3,4) give "-[scgindex:1,tsindex:2]-[scgindex:3,tsindex:4]". An empty array yields "", while
	 * an unset, null array throws NullPointerException.
	 */
	public String getBchInfo() {
		String str = "";
		for (int i = 0; i < bchs.length; i++) {
			str += "-";
			str += "[scgindex:";
			str += bchs[i].scgindex;
			str += ",tsindex:";
			str += bchs[i].tsindex;
			str += "]";
		}
		return str;
	}

	public TConfForbidRegionItem() {
		super();
	}

	public TConfForbidRegionItem(TConfForbidRegionItemPK id) {
		super(id);
	}

	public int getBtsfreq() {
		return btsfreq;
	}

	public void setBtsfreq(int btsfreq) {
		this.btsfreq = btsfreq;
	}

	public int getBtsseq() {
		return btsseq;
	}

	public void setBtsseq(int btsseq) {
		this.btsseq = btsseq;
	}

	public long getBtsid() {
		return btsid;
	}

	public void setBtsid(long btsid) {
		this.btsid = btsid;
	}

	public Airlink_BCH[] getBchs() {
		return bchs;
	}

	public void setBchs(Airlink_BCH[] bchs) {
		this.bchs = bchs;
	}

	/**
	 * Non-static inner class, so each instance needs an enclosing TConfForbidRegionItem, as in
	 * item.new Airlink_BCH().
	 */
	public class Airlink_BCH {
		public int scgindex;
		public int tsindex;
	}

}
