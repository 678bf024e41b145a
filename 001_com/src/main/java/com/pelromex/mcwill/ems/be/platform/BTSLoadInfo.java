package com.pelromex.mcwill.ems.be.platform;

import java.io.Serializable;

/**
 * This holds averaged load figures for one BTS. It is Serializable so it can be sent or stored as
 * a whole.
 */
public class BTSLoadInfo implements Serializable {
	/**
	 * The free channel counts are averages, split into downlink (DL) and uplink (UL).
	 */
	private int averagefreeDLchannel;
	private int averagefreeULchannel;
	/**
	 * This is the average free power usage, held as an int.
	 */
	private int averagefreepowerusage;
	/**
	 * This is the average number of users, held as an int.
	 */
	private int averageusernumber;
	/**
	 * @return Returns the averagefreeDLchannel.
	 */
	public int getAveragefreeDLchannel() {
		return averagefreeDLchannel;
	}
	/**
	 * @param averagefreeDLchannel The averagefreeDLchannel to set.
	 */
	public void setAveragefreeDLchannel(int averagefreeDLchannel) {
		this.averagefreeDLchannel = averagefreeDLchannel;
	}
	/**
	 * @return Returns the averagefreepowerusage.
	 */
	public int getAveragefreepowerusage() {
		return averagefreepowerusage;
	}
	/**
	 * @param averagefreepowerusage The averagefreepowerusage to set.
	 */
	public void setAveragefreepowerusage(int averagefreepowerusage) {
		this.averagefreepowerusage = averagefreepowerusage;
	}
	/**
	 * @return Returns the averagefreeULchannel.
	 */
	public int getAveragefreeULchannel() {
		return averagefreeULchannel;
	}
	/**
	 * @param averagefreeULchannel The averagefreeULchannel to set.
	 */
	public void setAveragefreeULchannel(int averagefreeULchannel) {
		this.averagefreeULchannel = averagefreeULchannel;
	}
	/**
	 * @return Returns the averageusernumber.
	 */
	public int getAverageusernumber() {
		return averageusernumber;
	}
	/**
	 * @param averageusernumber The averageusernumber to set.
	 */
	public void setAverageusernumber(int averageusernumber) {
		this.averageusernumber = averageusernumber;
	}
}
