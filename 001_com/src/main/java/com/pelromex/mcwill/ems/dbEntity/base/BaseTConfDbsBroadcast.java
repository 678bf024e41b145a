package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Base persistent object holding the DBS broadcast configuration.
 */

public abstract class BaseTConfDbsBroadcast  implements Serializable {

	/**
	 * These are the mapped property names for queries. natApKey has no PROP_ constant here.
	 */
	public static String PROP_DBS_SERVER_IP = "Dbs_server_ip";
	public static String PROP_BS_BROADCAST_PORT = "Bs_broadcast_port";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_DBS_SERVER_PORT = "Dbs_server_port";
	public static String PROP_ID = "Id";
	public static String PROP_CONFIGSTATUS = "Configstatus";


	// constructors
	public BaseTConfDbsBroadcast () {
		// initialize() is called last, after the fields are set.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfDbsBroadcast (
		Long id) {

		// Setting the id through setId keeps the cached hash reset.
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfDbsBroadcast (
		Long id,
		Long dbsServerIp,
		Integer dbsServerPort,
		Integer bsBroadcastPort,
		Integer configstatus) {

		this.setId(id);
		this.setDbs_server_ip(dbsServerIp);
		this.setDbs_server_port(dbsServerPort);
		this.setBs_broadcast_port(bsBroadcastPort);
		// timestamp and natApKey are not required fields; natApKey keeps its default of 1.
		this.setConfigstatus(configstatus);
		initialize();
	}

	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE means the hash has not been computed yet.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;

	// fields
	private Long _dbs_server_ip;
	private Integer _dbs_server_port;
	private Integer _bs_broadcast_port;
	private Integer _configstatus;
	private Long _timestamp;
	/**
	 * This starts at 1 for every new instance, including instances built by the no-argument
	 * constructor.
	 */
	private Integer natApKey = 1;


	/**
	 * Return the unique identifier of this class
     */
	public Long getId () {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (Long id) {
		_id = id;
		// The cached hash is cleared whenever the id changes, so the next call recomputes it from
		// the new key.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value associated with the column: Dbs_server_ip
	 */
	public Long getDbs_server_ip () {
		return _dbs_server_ip;
	}

	/**
	 * Set the value related to the column: Dbs_server_ip
	 * @param dbsServerIp the Dbs_server_ip value
	 */
	public void setDbs_server_ip (Long dbsServerIp) {
		this._dbs_server_ip = dbsServerIp;
	}



	/**
	 * Return the value associated with the column: Dbs_server_port
	 */
	public Integer getDbs_server_port () {
		return _dbs_server_port;
	}

	/**
	 * Set the value related to the column: Dbs_server_port
	 * @param dbsServerPort the Dbs_server_port value
	 */
	public void setDbs_server_port (Integer dbsServerPort) {
		this._dbs_server_port = dbsServerPort;
	}



	/**
	 * Return the value associated with the column: Bs_broadcast_port
	 */
	public Integer getBs_broadcast_port () {
		return _bs_broadcast_port;
	}

	/**
	 * Set the value related to the column: Bs_broadcast_port
	 * @param bsBroadcastPort the Bs_broadcast_port value
	 */
	public void setBs_broadcast_port (Integer bsBroadcastPort) {
		this._bs_broadcast_port = bsBroadcastPort;
	}



	/**
	 * Return the value associated with the column: Configstatus
	 */
	public Integer getConfigstatus () {
		return _configstatus;
	}

	/**
	 * Set the value related to the column: Configstatus
	 * @param configstatus the Configstatus value
	 */
	public void setConfigstatus (Integer configstatus) {
		this._configstatus = configstatus;
	}



	/**
	 * Return the value associated with the column: Timestamp
	 */
	public Long getTimestamp () {
		return _timestamp;
	}

	/**
	 * Set the value related to the column: Timestamp
	 * @param timestamp the Timestamp value
	 */
	public void setTimestamp (Long timestamp) {
		this._timestamp = timestamp;
	}



	/**
	 * Equality uses the id only; a null id on either side is never equal, even to itself.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		// This instanceof check accepts subclasses, while the hash includes the concrete class
		// name.
		if (!(obj instanceof BaseTConfDbsBroadcast)) return false;
		else {
			BaseTConfDbsBroadcast object = (BaseTConfDbsBroadcast) obj;
			if (null == this.getId() || null == object.getId()) return false;
			else return (this.getId().equals(object.getId()));
		}
	}

	public int hashCode () {
		// With no id, the identity hash is returned uncached. Once an id exists, a hash is derived
		// from "className:idHash" and kept.
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	/**
	 * This is the default Object representation with no field values.
	 */
	public String toString () {
		return super.toString();
	}

	/**
	 * natApKey lies outside equals and hashCode.
	 */
	public Integer getNatApKey() {
		return natApKey;
	}

	public void setNatApKey(Integer natApKey) {
		this.natApKey = natApKey;
	}


}
