package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Abstract persistent state for one general-data row, keyed by a Long id. Identity rests on the id
 * alone: equals and hashCode ignore every other field, so two instances with the same id are equal
 * even when their data differs.
 */
public abstract class BaseTConfBtsgeneraldata  implements Serializable {

	/**
	 * Property-name constants for use in queries and criteria. They are public and not final, so
	 * any code can reassign them, and every reader of the constant then sees the new name.
	 */
	public static String PROP_NAT_A_P_KEY = "NatAPKey";
	public static String PROP_SAGSIGNALPOINTCODE = "Sagsignalpointcode";
	public static String PROP_SAGRXPORTFORVOICE = "Sagrxportforvoice";
	public static String PROP_DEFAULTGATEWAY = "Defaultgateway";
	public static String PROP_EMSIPADDR = "Emsipaddr";
	public static String PROP_SAGTXPORTFORVOICE = "Sagtxportforvoice";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_SAG_VLAN_USAGE = "SagVlanUsage";
	public static String PROP_CONFIGSTATUS = "Configstatus";
	public static String PROP_SAGID = "Sagid";
	public static String PROP_SAGIPADDRESSFORVOICE = "Sagipaddressforvoice";
	public static String PROP_BTSIPADDRESS = "Btsipaddress";
	public static String PROP_BOOTUPDATASOURCE = "Bootupdatasource";
	public static String PROP_SAG_VLAN_I_D = "SagVlanID";
	public static String PROP_SAGIPADDRESS = "Sagipaddress";
	public static String PROP_SAGRXPORTFORSIGNAL = "Sagrxportforsignal";
	public static String PROP_SUBNETMASK = "Subnetmask";
	public static String PROP_NETWORKID = "Networkid";
	public static String PROP_LOCATIONAREAID = "Locationareaid";
	public static String PROP_BTSSIGNALPOINTCODE = "Btssignalpointcode";
	public static String PROP_SAGIPADDRESSFORSIGNAL = "Sagipaddressforsignal";
	public static String PROP_SAGTXPORTFORSIGNAL = "Sagtxportforsignal";
	public static String PROP_FORBIDFLAG = "Forbidflag";
	/**
	 * The list holds PROP_TIMESTAMP and PROP_FORBIDFLAG, but the required-fields constructor sets
	 * neither of those fields.
	 */
	public static String PROP_ID = "Id";


	// constructors
	public BaseTConfBtsgeneraldata () {
		// initialize() runs last in every constructor, so a subclass override sees the id and, in
		// the full constructor, all fields already set.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfBtsgeneraldata (java.lang.Long id) {
		// setId runs before initialize(), so an override of initialize() can read getId().
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfBtsgeneraldata (
		java.lang.Long id,
		java.lang.Integer bootupdatasource,
		java.lang.Long emsipaddr,
		java.lang.Long subnetmask,
		java.lang.Long sagipaddressforsignal,
		java.lang.Integer networkid,
		java.lang.Integer btssignalpointcode,
		java.lang.Integer sagrxportforsignal,
		java.lang.Long sagipaddressforvoice,
		java.lang.Integer sagrxportforvoice,
		java.lang.Integer sagtxportforsignal,
		java.lang.Long sagid,
		java.lang.Long locationareaid,
		java.lang.Long btsipaddress,
		java.lang.Long defaultgateway,
		java.lang.Integer sagsignalpointcode,
		java.lang.Integer configstatus,
		java.lang.Integer sagtxportforvoice,
		java.lang.Integer natAPKey,
		java.lang.Long sagipaddress,
		java.lang.Integer sagVlanUsage,
		java.lang.Integer sagVlanID) {

		// Timestamp is not among the required fields and stays null here. Forbidflag keeps its
		// field default of 0.
		this.setId(id);
		this.setBootupdatasource(bootupdatasource);
		this.setEmsipaddr(emsipaddr);
		this.setSubnetmask(subnetmask);
		this.setSagipaddressforsignal(sagipaddressforsignal);
		this.setNetworkid(networkid);
		this.setBtssignalpointcode(btssignalpointcode);
		this.setSagrxportforsignal(sagrxportforsignal);
		this.setSagipaddressforvoice(sagipaddressforvoice);
		this.setSagrxportforvoice(sagrxportforvoice);
		this.setSagtxportforsignal(sagtxportforsignal);
		this.setSagid(sagid);
		this.setLocationareaid(locationareaid);
		this.setBtsipaddress(btsipaddress);
		this.setDefaultgateway(defaultgateway);
		this.setSagsignalpointcode(sagsignalpointcode);
		this.setConfigstatus(configstatus);
		this.setSagtxportforvoice(sagtxportforvoice);
		this.setNatAPKey(natAPKey);
		this.setSagipaddress(sagipaddress);
		this.setSagVlanUsage(sagVlanUsage);
		this.setSagVlanID(sagVlanID);
		// This call comes after all setters, so an initialize() override that derives or checks
		// values sees the complete state.
		initialize();
	}

	/**
	 * A hook for subclasses, empty by default. Every constructor calls it, so it runs before the
	 * subclass constructor body and before the subclass's own field initializers.
	 */
	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE marks "not yet computed". A real hash that happens to equal MIN_VALUE is
	 * recomputed on each call, which costs time but still gives the right value.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.Long _id;

	// fields
	private java.lang.Integer _bootupdatasource;
	private java.lang.Long _emsipaddr;
	private java.lang.Long _subnetmask;
	private java.lang.Long _sagipaddressforsignal;
	private java.lang.Integer _networkid;
	private java.lang.Integer _btssignalpointcode;
	private java.lang.Integer _sagrxportforsignal;
	private java.lang.Long _sagipaddressforvoice;
	private java.lang.Integer _sagrxportforvoice;
	private java.lang.Integer _sagtxportforsignal;
	private java.lang.Long _sagid;
	private java.lang.Long _locationareaid;
	private java.lang.Long _btsipaddress;
	private java.lang.Long _defaultgateway;
	private java.lang.Integer _sagsignalpointcode;
	private java.lang.Long _timestamp;
	private java.lang.Integer _configstatus;
	private java.lang.Integer _sagtxportforvoice;
	private java.lang.Integer _natAPKey;
	private java.lang.Long _sagipaddress;
	private java.lang.Integer _sagVlanUsage;
	private java.lang.Integer _sagVlanID;
	/**
	 * This is the only field with a default: 0 rather than null, so getForbidflag() returns 0
	 * until it is set. The name is not prefixed with an underscore, unlike the other fields.
	 */
	private java.lang.Integer Forbidflag=0;




	/**
	 * Return the unique identifier of this class
	 */
	public java.lang.Long getId () {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (java.lang.Long id) {
		this._id = id;
		// This resets the cached hash, so the next hashCode() uses the new id. An instance already
		// stored in a hash set or map under its old hash will no longer be found there after the
		// id changes.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value associated with the column: bootupdatasource
	 */
	public java.lang.Integer getBootupdatasource () {
		return _bootupdatasource;
	}

	/**
	 * Set the value related to the column: bootupdatasource
	 * @param bootupdatasource the bootupdatasource value
	 */
	public void setBootupdatasource (java.lang.Integer bootupdatasource) {
		this._bootupdatasource = bootupdatasource;
	}



	/**
	 * Return the value associated with the column: emsipaddr
	 */
	public java.lang.Long getEmsipaddr () {
		return _emsipaddr;
	}

	/**
	 * Set the value related to the column: emsipaddr
	 * @param emsipaddr the emsipaddr value
	 */
	public void setEmsipaddr (java.lang.Long emsipaddr) {
		this._emsipaddr = emsipaddr;
	}



	/**
	 * Return the value associated with the column: subnetmask
	 */
	public java.lang.Long getSubnetmask () {
		return _subnetmask;
	}

	/**
	 * Set the value related to the column: subnetmask
	 * @param subnetmask the subnetmask value
	 */
	public void setSubnetmask (java.lang.Long subnetmask) {
		this._subnetmask = subnetmask;
	}



	/**
	 * Return the value associated with the column: sagipaddressforsignal
	 */
	public java.lang.Long getSagipaddressforsignal () {
		return _sagipaddressforsignal;
	}

	/**
	 * Set the value related to the column: sagipaddressforsignal
	 * @param sagipaddressforsignal the sagipaddressforsignal value
	 */
	public void setSagipaddressforsignal (java.lang.Long sagipaddressforsignal) {
		this._sagipaddressforsignal = sagipaddressforsignal;
	}



	/**
	 * Return the value associated with the column: networkid
	 */
	public java.lang.Integer getNetworkid () {
		return _networkid;
	}

	/**
	 * Set the value related to the column: networkid
	 * @param networkid the networkid value
	 */
	public void setNetworkid (java.lang.Integer networkid) {
		this._networkid = networkid;
	}



	/**
	 * Return the value associated with the column: btssignalpointcode
	 */
	public java.lang.Integer getBtssignalpointcode () {
		return _btssignalpointcode;
	}

	/**
	 * Set the value related to the column: btssignalpointcode
	 * @param btssignalpointcode the btssignalpointcode value
	 */
	public void setBtssignalpointcode (java.lang.Integer btssignalpointcode) {
		this._btssignalpointcode = btssignalpointcode;
	}



	/**
	 * Return the value associated with the column: sagrxportforsignal
	 */
	public java.lang.Integer getSagrxportforsignal () {
		return _sagrxportforsignal;
	}

	/**
	 * Set the value related to the column: sagrxportforsignal
	 * @param sagrxportforsignal the sagrxportforsignal value
	 */
	public void setSagrxportforsignal (java.lang.Integer sagrxportforsignal) {
		this._sagrxportforsignal = sagrxportforsignal;
	}



	/**
	 * Return the value associated with the column: sagipaddressforvoice
	 */
	public java.lang.Long getSagipaddressforvoice () {
		return _sagipaddressforvoice;
	}

	/**
	 * Set the value related to the column: sagipaddressforvoice
	 * @param sagipaddressforvoice the sagipaddressforvoice value
	 */
	public void setSagipaddressforvoice (java.lang.Long sagipaddressforvoice) {
		this._sagipaddressforvoice = sagipaddressforvoice;
	}



	/**
	 * Return the value associated with the column: sagrxportforvoice
	 */
	public java.lang.Integer getSagrxportforvoice () {
		return _sagrxportforvoice;
	}

	/**
	 * Set the value related to the column: sagrxportforvoice
	 * @param sagrxportforvoice the sagrxportforvoice value
	 */
	public void setSagrxportforvoice (java.lang.Integer sagrxportforvoice) {
		this._sagrxportforvoice = sagrxportforvoice;
	}



	/**
	 * Return the value associated with the column: sagtxportforsignal
	 */
	public java.lang.Integer getSagtxportforsignal () {
		return _sagtxportforsignal;
	}

	/**
	 * Set the value related to the column: sagtxportforsignal
	 * @param sagtxportforsignal the sagtxportforsignal value
	 */
	public void setSagtxportforsignal (java.lang.Integer sagtxportforsignal) {
		this._sagtxportforsignal = sagtxportforsignal;
	}



	/**
	 * Return the value associated with the column: sagid
	 */
	public java.lang.Long getSagid () {
		return _sagid;
	}

	/**
	 * Set the value related to the column: sagid
	 * @param sagid the sagid value
	 */
	public void setSagid (java.lang.Long sagid) {
		this._sagid = sagid;
	}



	/**
	 * Return the value associated with the column: locationareaid
	 */
	public java.lang.Long getLocationareaid () {
		return _locationareaid;
	}

	/**
	 * Set the value related to the column: locationareaid
	 * @param locationareaid the locationareaid value
	 */
	public void setLocationareaid (java.lang.Long locationareaid) {
		this._locationareaid = locationareaid;
	}



	/**
	 * Return the value associated with the column: btsipaddress
	 */
	public java.lang.Long getBtsipaddress () {
		return _btsipaddress;
	}

	/**
	 * Set the value related to the column: btsipaddress
	 * @param btsipaddress the btsipaddress value
	 */
	public void setBtsipaddress (java.lang.Long btsipaddress) {
		this._btsipaddress = btsipaddress;
	}



	/**
	 * Return the value associated with the column: defaultgateway
	 */
	public java.lang.Long getDefaultgateway () {
		return _defaultgateway;
	}

	/**
	 * Set the value related to the column: defaultgateway
	 * @param defaultgateway the defaultgateway value
	 */
	public void setDefaultgateway (java.lang.Long defaultgateway) {
		this._defaultgateway = defaultgateway;
	}



	/**
	 * Return the value associated with the column: sagsignalpointcode
	 */
	public java.lang.Integer getSagsignalpointcode () {
		return _sagsignalpointcode;
	}

	/**
	 * Set the value related to the column: sagsignalpointcode
	 * @param sagsignalpointcode the sagsignalpointcode value
	 */
	public void setSagsignalpointcode (java.lang.Integer sagsignalpointcode) {
		this._sagsignalpointcode = sagsignalpointcode;
	}



	/**
	 * Return the value associated with the column: timestamp
	 */
	public java.lang.Long getTimestamp () {
		return _timestamp;
	}

	/**
	 * Set the value related to the column: timestamp
	 * @param timestamp the timestamp value
	 */
	public void setTimestamp (java.lang.Long timestamp) {
		this._timestamp = timestamp;
	}



	/**
	 * Return the value associated with the column: configstatus
	 */
	public java.lang.Integer getConfigstatus () {
		return _configstatus;
	}

	/**
	 * Set the value related to the column: configstatus
	 * @param configstatus the configstatus value
	 */
	public void setConfigstatus (java.lang.Integer configstatus) {
		this._configstatus = configstatus;
	}



	/**
	 * Return the value associated with the column: sagtxportforvoice
	 */
	public java.lang.Integer getSagtxportforvoice () {
		return _sagtxportforvoice;
	}

	/**
	 * Set the value related to the column: sagtxportforvoice
	 * @param sagtxportforvoice the sagtxportforvoice value
	 */
	public void setSagtxportforvoice (java.lang.Integer sagtxportforvoice) {
		this._sagtxportforvoice = sagtxportforvoice;
	}



	/**
	 * Return the value associated with the column: natAPKey
	 */
	public java.lang.Integer getNatAPKey () {
		return _natAPKey;
	}

	/**
	 * Set the value related to the column: natAPKey
	 * @param natAPKey the natAPKey value
	 */
	public void setNatAPKey (java.lang.Integer natAPKey) {
		this._natAPKey = natAPKey;
	}



	/**
	 * Return the value associated with the column: sagipaddress
	 */
	public java.lang.Long getSagipaddress () {
		return _sagipaddress;
	}

	/**
	 * Set the value related to the column: sagipaddress
	 * @param sagipaddress the sagipaddress value
	 */
	public void setSagipaddress (java.lang.Long sagipaddress) {
		this._sagipaddress = sagipaddress;
	}



	/**
	 * Return the value associated with the column: sag_vlan_usage
	 */
	public java.lang.Integer getSagVlanUsage () {
		return _sagVlanUsage;
	}

	/**
	 * Set the value related to the column: sag_vlan_usage
	 * @param sagVlanUsage the sag_vlan_usage value
	 */
	public void setSagVlanUsage (java.lang.Integer sagVlanUsage) {
		this._sagVlanUsage = sagVlanUsage;
	}



	/**
	 * Return the value associated with the column: sag_vlan_i_d
	 */
	public java.lang.Integer getSagVlanID () {
		return _sagVlanID;
	}

	/**
	 * Set the value related to the column: sag_vlan_i_d
	 * @param sagVlanID the sag_vlan_i_d value
	 */
	public void setSagVlanID (java.lang.Integer sagVlanID) {
		this._sagVlanID = sagVlanID;
	}



	@Override
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTConfBtsgeneraldata)) return false;
		else {
			BaseTConfBtsgeneraldata tConfBtsgeneraldata = (BaseTConfBtsgeneraldata) obj;
			// Instances without an id never equal anything, not even themselves. Two unsaved
			// objects with identical data therefore compare unequal, and x.equals(x) is false
			// while the id is null.
			if (null == this.getId() || null == tConfBtsgeneraldata.getId()) return false;
			else return (this.getId().equals(tConfBtsgeneraldata.getId()));
		}
	}

	@Override
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id, the identity hash is used and not cached. Assigning an id later, for
			// example on save, changes the hash, and the object is then lost from any hash
			// collection it was already in.
			if (null == this.getId()) return super.hashCode();
			else {
				// The base class name is part of the hash, so equal ids hash alike in every
				// subclass, as equals calls them equal. For example,
				// "…BaseTConfBtsgeneraldata:" + 42L.hashCode() gives the key "…:42".
				String hashStr = BaseTConfBtsgeneraldata.class.getName() + ":" + this.getId().hashCode();
				// The result is cached until setId clears it. Each instance computes it only once.
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	@Override
	public String toString () {
		// Identity-style output only, with no field values.
		return super.toString();
	}


public Integer getForbidflag() {
	return Forbidflag;
}

/**
 * Unlike setId, this does not touch the cached hash, since Forbidflag has no part in identity.
 */
public void setForbidflag(Integer forbidflag) {
	Forbidflag = forbidflag;
}


}
