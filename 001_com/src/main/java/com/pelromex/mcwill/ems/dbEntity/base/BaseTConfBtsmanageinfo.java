package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Abstract persistent state for a management-info row with a Long id. As in the general-data base
 * class, equals and hashCode depend on the id only, and the descriptive fields do not take part in
 * identity.
 */
public abstract class BaseTConfBtsmanageinfo  implements Serializable {

	/**
	 * Property-name constants for queries. They are public and not final, so they can be
	 * reassigned at runtime.
	 */
	public static String PROP_MASK = "Mask";
	public static String PROP_POLEPOSITION = "Poleposition";
	public static String PROP_POWERTYPE = "Powertype";
	public static String PROP_REMARK = "Remark";
	public static String PROP_GPSTYPE = "Gpstype";
	public static String PROP_T_A2_ANTENNA_CABLE_LEN = "TA2AntennaCableLen";
	public static String PROP_CITY = "City";
	public static String PROP_POLEHEIGHT = "Poleheight";
	public static String PROP_PROPERTY_MANAGER_ADDRESS = "PropertyManagerAddress";
	public static String PROP_INSTALLTIME = "Installtime";
	public static String PROP_EQUIPMENTROOMTYPE = "Equipmentroomtype";
	public static String PROP_BTS_SEARIAL_NO = "BtsSearialNo";
	public static String PROP_EXT1 = "Ext1";
	public static String PROP_INSTALL_ADDRESS = "InstallAddress";
	public static String PROP_ORIENTATION_ANGLE = "OrientationAngle";
	public static String PROP_NINTHCABLETYPE = "Ninthcabletype";
	public static String PROP_FLOOR = "Floor";
	public static String PROP_EQUIPMENTROOM_AREA = "EquipmentroomArea";
	public static String PROP_T_A2_B_T_SCABLETYPE = "TA2BTScabletype";
	public static String PROP_EXT2 = "Ext2";
	public static String PROP_NINTHCABLEFILTERTYPE = "Ninthcablefiltertype";
	public static String PROP_LAI = "Lai";
	public static String PROP_MAINCOVERAREA = "Maincoverarea";
	public static String PROP_ANTENNAHANGHEIGHT = "Antennahangheight";
	public static String PROP_AIRCONDITIONAL = "Airconditional";
	public static String PROP_NINTHCABLEFILTERULLAGE = "Ninthcablefilterullage";
	public static String PROP_DECLINATION_ANGLE = "DeclinationAngle";
	public static String PROP_GATEWAY = "Gateway";
	public static String PROP_T_A2_ANTENNA_CABLE_TYPE = "TA2AntennaCableType";
	public static String PROP_V3SITUATION = "V3situation";
	public static String PROP_INSTALLER = "Installer";
	public static String PROP_L2_IP = "L2Ip";
	public static String PROP_FILTERTYPE = "Filtertype";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_NINTHCABLE_R_F_C_CABLE_ULLAGE = "NinthcableRFCCableUllage";
	public static String PROP_NINTHCABLELEN = "Ninthcablelen";
	public static String PROP_EQUIPMENTROOMFLOOR = "Equipmentroomfloor";
	public static String PROP_BUILDINGHEIGHT = "Buildingheight";
	public static String PROP_HARDWAREINFO = "Hardwareinfo";
	public static String PROP_T_A_TYPE = "TAType";
	public static String PROP_T_A2_B_T_SCABLE_LEN = "TA2BTScableLen";
	public static String PROP_ID = "Id";
	
	/**
	 * These three names are capitalized as SwitchIP, SwitchSite and SwitchPort, so the property
	 * names must match getSwitchIP, getSwitchSite and getSwitchPort exactly.
	 */
	public static String PROP_SWITCHIP = "SwitchIP";
	public static String PROP_SWITCHSITE = "SwitchSite";
	public static String PROP_SWITCHPORT = "SwitchPort";


	// constructors
	public BaseTConfBtsmanageinfo () {
		// initialize() runs after construction state is set. It is the extension point for
		// subclasses.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfBtsmanageinfo (java.lang.Long id) {
		// The id is set before initialize(), so an override can rely on getId().
		this.setId(id);
		initialize();
	}

	/**
	 * An empty hook that every constructor calls. It runs before any subclass field initializers,
	 * so an override cannot depend on subclass fields.
	 */
	protected void initialize () {}



	/**
	 * MIN_VALUE is the "not computed" marker. setId resets it so the hash follows a change of id.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.Long _id;

	// fields
	private java.lang.String _mask;
	/**
	 * Every field starts null, including the numbers, dates and strings. Callers must check for
	 * null before unboxing a Double or Long.
	 */
	private java.lang.String _equipmentroomtype;
	private java.lang.String _remark;
	private java.lang.String _powertype;
	private java.lang.Double _tA2AntennaCableLen;
	private java.lang.String _city;
	/**
	 * The Date is stored and returned as the same reference. Mutating it outside this class
	 * changes the entity's value.
	 */
	private java.util.Date _installtime;
	private java.lang.Double _poleheight;
	private java.lang.String _btsSearialNo;
	private java.lang.String _poleposition;
	private java.lang.String _propertyManagerAddress;
	private java.lang.String _ext1;
	private java.lang.String _ninthcabletype;
	private java.lang.Long _floor;
	private java.lang.String _tA2BTScabletype;
	private java.lang.String _ext2;
	private java.lang.String _ninthcablefiltertype;
	private java.lang.String _lai;
	private java.lang.String _maincoverarea;
	private java.lang.Double _buildingheight;
	private java.lang.String _airconditional;
	private java.lang.Long _timestamp;
	private java.lang.String _gateway;
	private java.lang.String _tA2AntennaCableType;
	private java.lang.String _installer;
	private java.lang.Long _equipmentroomfloor;
	private java.lang.String _l2Ip;
	private java.lang.String _filtertype;
	private java.lang.Double _orientationAngle;
	private java.lang.Double _ninthcableRFCCableUllage;
	private java.lang.Double _declinationAngle;
	private java.lang.Double _ninthcablelen;
	private java.lang.String _v3situation;
	private java.lang.Double _equipmentroomArea;
	private java.lang.Double _antennahangheight;
	private java.lang.String _hardwareinfo;
	private java.lang.Double _tA2BTScableLen;
	private java.lang.String _tAType;
	private java.lang.String _gpstype;
	private java.lang.Double _ninthcablefilterullage;
	private java.lang.String _installAddress;
	
	/**
	 * These fields are not prefixed with an underscore, unlike the rest. Any mapping that uses
	 * field access must use these names.
	 */
	private java.lang.String switchIP;
	private java.lang.String switchSite;
	private java.lang.String switchPort;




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
		// This clears the cached hash. An instance already held in a hash collection under its old
		// id becomes unreachable there.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value associated with the column: mask
	 */
	public java.lang.String getMask () {
		return _mask;
	}

	/**
	 * Set the value related to the column: mask
	 * @param mask the mask value
	 */
	public void setMask (java.lang.String mask) {
		this._mask = mask;
	}



	/**
	 * Return the value associated with the column: equipmentroomtype
	 */
	public java.lang.String getEquipmentroomtype () {
		return _equipmentroomtype;
	}

	/**
	 * Set the value related to the column: equipmentroomtype
	 * @param equipmentroomtype the equipmentroomtype value
	 */
	public void setEquipmentroomtype (java.lang.String equipmentroomtype) {
		this._equipmentroomtype = equipmentroomtype;
	}



	/**
	 * Return the value associated with the column: remark
	 */
	public java.lang.String getRemark () {
		return _remark;
	}

	/**
	 * Set the value related to the column: remark
	 * @param remark the remark value
	 */
	public void setRemark (java.lang.String remark) {
		this._remark = remark;
	}



	/**
	 * Return the value associated with the column: powertype
	 */
	public java.lang.String getPowertype () {
		return _powertype;
	}

	/**
	 * Set the value related to the column: powertype
	 * @param powertype the powertype value
	 */
	public void setPowertype (java.lang.String powertype) {
		this._powertype = powertype;
	}



	/**
	 * Return the value associated with the column: t_a2_antenna_cable_len
	 */
	public java.lang.Double getTA2AntennaCableLen () {
		return _tA2AntennaCableLen;
	}

	/**
	 * Set the value related to the column: t_a2_antenna_cable_len
	 * @param tA2AntennaCableLen the t_a2_antenna_cable_len value
	 */
	public void setTA2AntennaCableLen (java.lang.Double tA2AntennaCableLen) {
		this._tA2AntennaCableLen = tA2AntennaCableLen;
	}



	/**
	 * Return the value associated with the column: city
	 */
	public java.lang.String getCity () {
		return _city;
	}

	/**
	 * Set the value related to the column: city
	 * @param city the city value
	 */
	public void setCity (java.lang.String city) {
		this._city = city;
	}



	/**
	 * Return the value associated with the column: installtime
	 */
	public java.util.Date getInstalltime () {
		// Callers receive the stored Date reference itself, not a copy.
		return _installtime;
	}

	/**
	 * Set the value related to the column: installtime
	 * @param installtime the installtime value
	 */
	public void setInstalltime (java.util.Date installtime) {
		// The passed Date is kept as is, so later changes to it by the caller show up in this
		// entity.
		this._installtime = installtime;
	}



	/**
	 * Return the value associated with the column: poleheight
	 */
	public java.lang.Double getPoleheight () {
		return _poleheight;
	}

	/**
	 * Set the value related to the column: poleheight
	 * @param poleheight the poleheight value
	 */
	public void setPoleheight (java.lang.Double poleheight) {
		this._poleheight = poleheight;
	}



	/**
	 * Return the value associated with the column: bts_searial_no
	 */
	public java.lang.String getBtsSearialNo () {
		return _btsSearialNo;
	}

	/**
	 * Set the value related to the column: bts_searial_no
	 * @param btsSearialNo the bts_searial_no value
	 */
	public void setBtsSearialNo (java.lang.String btsSearialNo) {
		this._btsSearialNo = btsSearialNo;
	}



	/**
	 * Return the value associated with the column: poleposition
	 */
	public java.lang.String getPoleposition () {
		return _poleposition;
	}

	/**
	 * Set the value related to the column: poleposition
	 * @param poleposition the poleposition value
	 */
	public void setPoleposition (java.lang.String poleposition) {
		this._poleposition = poleposition;
	}



	/**
	 * Return the value associated with the column: property_manager_address
	 */
	public java.lang.String getPropertyManagerAddress () {
		return _propertyManagerAddress;
	}

	/**
	 * Set the value related to the column: property_manager_address
	 * @param propertyManagerAddress the property_manager_address value
	 */
	public void setPropertyManagerAddress (java.lang.String propertyManagerAddress) {
		this._propertyManagerAddress = propertyManagerAddress;
	}



	/**
	 * Return the value associated with the column: ext1
	 */
	public java.lang.String getExt1 () {
		return _ext1;
	}

	/**
	 * Set the value related to the column: ext1
	 * @param ext1 the ext1 value
	 */
	public void setExt1 (java.lang.String ext1) {
		this._ext1 = ext1;
	}



	/**
	 * Return the value associated with the column: ninthcabletype
	 */
	public java.lang.String getNinthcabletype () {
		return _ninthcabletype;
	}

	/**
	 * Set the value related to the column: ninthcabletype
	 * @param ninthcabletype the ninthcabletype value
	 */
	public void setNinthcabletype (java.lang.String ninthcabletype) {
		this._ninthcabletype = ninthcabletype;
	}



	/**
	 * Return the value associated with the column: floor
	 */
	public java.lang.Long getFloor () {
		return _floor;
	}

	/**
	 * Set the value related to the column: floor
	 * @param floor the floor value
	 */
	public void setFloor (java.lang.Long floor) {
		this._floor = floor;
	}



	/**
	 * Return the value associated with the column: t_a2_b_ts_cabletype
	 */
	public java.lang.String getTA2BTScabletype () {
		return _tA2BTScabletype;
	}

	/**
	 * Set the value related to the column: t_a2_b_ts_cabletype
	 * @param tA2BTScabletype the t_a2_b_ts_cabletype value
	 */
	public void setTA2BTScabletype (java.lang.String tA2BTScabletype) {
		this._tA2BTScabletype = tA2BTScabletype;
	}



	/**
	 * Return the value associated with the column: ext2
	 */
	public java.lang.String getExt2 () {
		return _ext2;
	}

	/**
	 * Set the value related to the column: ext2
	 * @param ext2 the ext2 value
	 */
	public void setExt2 (java.lang.String ext2) {
		this._ext2 = ext2;
	}



	/**
	 * Return the value associated with the column: ninthcablefiltertype
	 */
	public java.lang.String getNinthcablefiltertype () {
		return _ninthcablefiltertype;
	}

	/**
	 * Set the value related to the column: ninthcablefiltertype
	 * @param ninthcablefiltertype the ninthcablefiltertype value
	 */
	public void setNinthcablefiltertype (java.lang.String ninthcablefiltertype) {
		this._ninthcablefiltertype = ninthcablefiltertype;
	}



	/**
	 * Return the value associated with the column: lai
	 */
	public java.lang.String getLai () {
		return _lai;
	}

	/**
	 * Set the value related to the column: lai
	 * @param lai the lai value
	 */
	public void setLai (java.lang.String lai) {
		this._lai = lai;
	}



	/**
	 * Return the value associated with the column: maincoverarea
	 */
	public java.lang.String getMaincoverarea () {
		return _maincoverarea;
	}

	/**
	 * Set the value related to the column: maincoverarea
	 * @param maincoverarea the maincoverarea value
	 */
	public void setMaincoverarea (java.lang.String maincoverarea) {
		this._maincoverarea = maincoverarea;
	}



	/**
	 * Return the value associated with the column: buildingheight
	 */
	public java.lang.Double getBuildingheight () {
		return _buildingheight;
	}

	/**
	 * Set the value related to the column: buildingheight
	 * @param buildingheight the buildingheight value
	 */
	public void setBuildingheight (java.lang.Double buildingheight) {
		this._buildingheight = buildingheight;
	}



	/**
	 * Return the value associated with the column: airconditional
	 */
	public java.lang.String getAirconditional () {
		return _airconditional;
	}

	/**
	 * Set the value related to the column: airconditional
	 * @param airconditional the airconditional value
	 */
	public void setAirconditional (java.lang.String airconditional) {
		this._airconditional = airconditional;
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
	 * Return the value associated with the column: gateway
	 */
	public java.lang.String getGateway () {
		return _gateway;
	}

	/**
	 * Set the value related to the column: gateway
	 * @param gateway the gateway value
	 */
	public void setGateway (java.lang.String gateway) {
		this._gateway = gateway;
	}



	/**
	 * Return the value associated with the column: t_a2_antenna_cable_type
	 */
	public java.lang.String getTA2AntennaCableType () {
		return _tA2AntennaCableType;
	}

	/**
	 * Set the value related to the column: t_a2_antenna_cable_type
	 * @param tA2AntennaCableType the t_a2_antenna_cable_type value
	 */
	public void setTA2AntennaCableType (java.lang.String tA2AntennaCableType) {
		this._tA2AntennaCableType = tA2AntennaCableType;
	}



	/**
	 * Return the value associated with the column: installer
	 */
	public java.lang.String getInstaller () {
		return _installer;
	}

	/**
	 * Set the value related to the column: installer
	 * @param installer the installer value
	 */
	public void setInstaller (java.lang.String installer) {
		this._installer = installer;
	}



	/**
	 * Return the value associated with the column: equipmentroomfloor
	 */
	public java.lang.Long getEquipmentroomfloor () {
		return _equipmentroomfloor;
	}

	/**
	 * Set the value related to the column: equipmentroomfloor
	 * @param equipmentroomfloor the equipmentroomfloor value
	 */
	public void setEquipmentroomfloor (java.lang.Long equipmentroomfloor) {
		this._equipmentroomfloor = equipmentroomfloor;
	}



	/**
	 * Return the value associated with the column: l2ip
	 */
	public java.lang.String getL2Ip () {
		return _l2Ip;
	}

	/**
	 * Set the value related to the column: l2ip
	 * @param l2Ip the l2ip value
	 */
	public void setL2Ip (java.lang.String l2Ip) {
		this._l2Ip = l2Ip;
	}



	/**
	 * Return the value associated with the column: filtertype
	 */
	public java.lang.String getFiltertype () {
		return _filtertype;
	}

	/**
	 * Set the value related to the column: filtertype
	 * @param filtertype the filtertype value
	 */
	public void setFiltertype (java.lang.String filtertype) {
		this._filtertype = filtertype;
	}



	/**
	 * Return the value associated with the column: orientation_angle
	 */
	public java.lang.Double getOrientationAngle () {
		return _orientationAngle;
	}

	/**
	 * Set the value related to the column: orientation_angle
	 * @param orientationAngle the orientation_angle value
	 */
	public void setOrientationAngle (java.lang.Double orientationAngle) {
		this._orientationAngle = orientationAngle;
	}



	/**
	 * Return the value associated with the column: ninthcable_r_f_c_cable_ullage
	 */
	public java.lang.Double getNinthcableRFCCableUllage () {
		return _ninthcableRFCCableUllage;
	}

	/**
	 * Set the value related to the column: ninthcable_r_f_c_cable_ullage
	 * @param ninthcableRFCCableUllage the ninthcable_r_f_c_cable_ullage value
	 */
	public void setNinthcableRFCCableUllage (java.lang.Double ninthcableRFCCableUllage) {
		this._ninthcableRFCCableUllage = ninthcableRFCCableUllage;
	}



	/**
	 * Return the value associated with the column: declination_angle
	 */
	public java.lang.Double getDeclinationAngle () {
		return _declinationAngle;
	}

	/**
	 * Set the value related to the column: declination_angle
	 * @param declinationAngle the declination_angle value
	 */
	public void setDeclinationAngle (java.lang.Double declinationAngle) {
		this._declinationAngle = declinationAngle;
	}



	/**
	 * Return the value associated with the column: ninthcablelen
	 */
	public java.lang.Double getNinthcablelen () {
		return _ninthcablelen;
	}

	/**
	 * Set the value related to the column: ninthcablelen
	 * @param ninthcablelen the ninthcablelen value
	 */
	public void setNinthcablelen (java.lang.Double ninthcablelen) {
		this._ninthcablelen = ninthcablelen;
	}



	/**
	 * Return the value associated with the column: v3situation
	 */
	public java.lang.String getV3situation () {
		return _v3situation;
	}

	/**
	 * Set the value related to the column: v3situation
	 * @param v3situation the v3situation value
	 */
	public void setV3situation (java.lang.String v3situation) {
		this._v3situation = v3situation;
	}



	/**
	 * Return the value associated with the column: equipmentroom_area
	 */
	public java.lang.Double getEquipmentroomArea () {
		return _equipmentroomArea;
	}

	/**
	 * Set the value related to the column: equipmentroom_area
	 * @param equipmentroomArea the equipmentroom_area value
	 */
	public void setEquipmentroomArea (java.lang.Double equipmentroomArea) {
		this._equipmentroomArea = equipmentroomArea;
	}



	/**
	 * Return the value associated with the column: antennahangheight
	 */
	public java.lang.Double getAntennahangheight () {
		return _antennahangheight;
	}

	/**
	 * Set the value related to the column: antennahangheight
	 * @param antennahangheight the antennahangheight value
	 */
	public void setAntennahangheight (java.lang.Double antennahangheight) {
		this._antennahangheight = antennahangheight;
	}



	/**
	 * Return the value associated with the column: hardwareinfo
	 */
	public java.lang.String getHardwareinfo () {
		return _hardwareinfo;
	}

	/**
	 * Set the value related to the column: hardwareinfo
	 * @param hardwareinfo the hardwareinfo value
	 */
	public void setHardwareinfo (java.lang.String hardwareinfo) {
		this._hardwareinfo = hardwareinfo;
	}



	/**
	 * Return the value associated with the column: t_a2_b_ts_cable_len
	 */
	public java.lang.Double getTA2BTScableLen () {
		return _tA2BTScableLen;
	}

	/**
	 * Set the value related to the column: t_a2_b_ts_cable_len
	 * @param tA2BTScableLen the t_a2_b_ts_cable_len value
	 */
	public void setTA2BTScableLen (java.lang.Double tA2BTScableLen) {
		this._tA2BTScableLen = tA2BTScableLen;
	}



	/**
	 * Return the value associated with the column: t_a_type
	 */
	public java.lang.String getTAType () {
		return _tAType;
	}

	/**
	 * Set the value related to the column: t_a_type
	 * @param tAType the t_a_type value
	 */
	public void setTAType (java.lang.String tAType) {
		this._tAType = tAType;
	}



	/**
	 * Return the value associated with the column: gpstype
	 */
	public java.lang.String getGpstype () {
		return _gpstype;
	}

	/**
	 * Set the value related to the column: gpstype
	 * @param gpstype the gpstype value
	 */
	public void setGpstype (java.lang.String gpstype) {
		this._gpstype = gpstype;
	}



	/**
	 * Return the value associated with the column: ninthcablefilterullage
	 */
	public java.lang.Double getNinthcablefilterullage () {
		return _ninthcablefilterullage;
	}

	/**
	 * Set the value related to the column: ninthcablefilterullage
	 * @param ninthcablefilterullage the ninthcablefilterullage value
	 */
	public void setNinthcablefilterullage (java.lang.Double ninthcablefilterullage) {
		this._ninthcablefilterullage = ninthcablefilterullage;
	}



	/**
	 * Return the value associated with the column: installaddress
	 */
	public java.lang.String getInstallAddress () {
		return _installAddress;
	}

	/**
	 * Set the value related to the column: installaddress
	 * @param installAddress the installaddress value
	 */
	public void setInstallAddress (java.lang.String installAddress) {
		this._installAddress = installAddress;
	}



	@Override
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTConfBtsmanageinfo)) return false;
		else {
			BaseTConfBtsmanageinfo tConfBtsmanageinfo = (BaseTConfBtsmanageinfo) obj;
			// A null id on either side makes the result false, including comparing an instance
			// with itself. Unsaved rows are therefore never equal.
			if (null == this.getId() || null == tConfBtsmanageinfo.getId()) return false;
			else return (this.getId().equals(tConfBtsmanageinfo.getId()));
		}
	}

	@Override
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id, the identity hash is returned uncached. It changes once an id is
			// assigned, so this entity should not go into a hash set before it has an id.
			if (null == this.getId()) return super.hashCode();
			else {
				// For example, an id of 7 gives "<class name>:7". Including the class name keeps
				// the hash apart across subclasses with the same id.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				// Cached from here on. Later field changes other than the id leave it unchanged,
				// since only the id takes part.
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	@Override
	public String toString () {
		// Object's default output: class name and identity hash, with no column values.
		return super.toString();
	}

	/**
	 * Return the value associated with the column: switchip
	 */
	public java.lang.String getSwitchIP() {
		return switchIP;
	}

	/**
	 * @param switchIP the switchip to set
	 */
	public void setSwitchIP(java.lang.String switchIP) {
		this.switchIP = switchIP;
	}

	/**
	 * Return the value associated with the column: switchport
	 */
	public java.lang.String getSwitchPort() {
		return switchPort;
	}

	/**
	 * @param switchPort the switchport to set
	 */
	public void setSwitchPort(java.lang.String switchPort) {
		this.switchPort = switchPort;
	}

	/**
	 * Return the value associated with the column: switchsite
	 */
	public java.lang.String getSwitchSite() {
		return switchSite;
	}

	/**
	 * @param switchSite the switchsite to set
	 */
	public void setSwitchSite(java.lang.String switchSite) {
		this.switchSite = switchSite;
	}

}
