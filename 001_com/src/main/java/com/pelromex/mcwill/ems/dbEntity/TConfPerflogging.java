package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfPerflogging;

public class TConfPerflogging extends BaseTConfPerflogging {

	public TConfPerflogging() {
		super();
	}

	/**
	 * @param tLoggingId
	 */
	public TConfPerflogging(Long tLoggingId) {
		super(tLoggingId);
	}

	/**
	 * @param tLoggingId
	 * @param ipo2kport
	 * @param ipo2kadd
	 * @param userid
	 * @param ftpftpGetMillisecond
	 * @param ftpttPutMinute
	 * @param httpftpGetMillisecond
	 * @param httptttPutMinute
	 */
	public TConfPerflogging(Long tLoggingId, Integer ipo2kport,
			String ipo2kadd, Long userid, Integer ftpftpGetMillisecond,
			Integer ftpttPutMinute, String httpftpGetMillisecond,
			Integer httptttPutMinute) {
		super(tLoggingId, ipo2kport, ipo2kadd, userid, ftpftpGetMillisecond,
				ftpttPutMinute, httpftpGetMillisecond, httptttPutMinute);
	}

}
