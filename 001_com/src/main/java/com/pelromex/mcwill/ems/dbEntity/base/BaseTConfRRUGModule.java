package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Entity holding optical module settings; identity depends only on the id, never on the module
 * fields.
 */
public abstract class BaseTConfRRUGModule  implements Serializable{
	/**
	 * Property names for queries; case follows the mapping and must be copied as written.
	 */
	public static String PROP_UPPER_BIT_RATE_MARGIN = "Upper_bit_rate_margin";
	public static String PROP_LOWER_BIT_RATE_MARGIN = "Lower_bit_rate_margin";
	public static String PROP_PHYSICAL_DEVICE = "Physical_device";
	public static String PROP_FUNCTION_DEFINED_BY_SERIAL_ID = "Function_defined_by_serial_id";
	public static String PROP_TXPOWER = "Txpower";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_DATE_CODE = "Date_code";
	public static String PROP_SERIAL_NO = "Serial_no";
	public static String PROP_SONET_SCRAMBLED = "Sonet_scrambled";
	public static String PROP_CONFIGSTATUS = "Configstatus";
	public static String PROP_DIGITAL_DIAGNOSTICS_INTERNAL = "Digital_diagnostics_internal";
	public static String PROP_M_NORMAL_BIT_RATE = "M_normal_bit_rate";
	public static String PROP_SONET_REACH_SPECIFIER = "Sonet_reach_specifier";
	public static String PROP_SOFTWARE_SPF_TX_DISABLE = "Software_spf_tx_disable";
	public static String PROP_HARDWARE_SPF_TX_DISABLE = "Hardware_spf_tx_disable";
	public static String PROP_LC_OPTICAL_CONNECTER = "Lc_optical_connecter";
	public static String PROP_OUI = "Oui";
	public static String PROP_LINK_LENGTH_M = "Link_length_m";
	public static String PROP_SPF_IDENTIFIER = "Spf_identifier";

	/**
	 * PROP_ID is the only property that affects equals and hashCode.
	 */
	public static String PROP_ID = "Id";


	// constructors
	public BaseTConfRRUGModule() {
		// initialize() runs after all fields are set in every constructor, so an override can read
		// them.
		initialize();
	}

	
	/**
	 * Constructor for primary key
	 */
	public BaseTConfRRUGModule (Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfRRUGModule (
		Long id,
		Integer physicalDevice,
		Integer functionDefinedBySerialId,
		Integer lcOpticalConnecter,
		Integer sonetReachSpecifier,
		Integer sonetScrambled,
		Integer mNormalBitRate,
		Integer linkLengthM,
		Integer txpower,
		Integer oui,
		String spfIdentifier,
		Integer hardwareSpfTxDisable,
		Integer upperBitRateMargin,
		Integer lowerBitRateMargin,
		String serialNo,
		String dateCode,
		Integer digitalDiagnosticsInternal,
		Integer softwareSpfTxDisable,
		Integer configstatus) {

		// The id is set first; because setId clears the cached hash, it must always go through the
		// setter.
		this.setId(id);
		this.setPhysical_device(physicalDevice);
		this.setFunction_defined_by_serial_id(functionDefinedBySerialId);
		this.setLc_optical_connecter(lcOpticalConnecter);
		this.setSonet_reach_specifier(sonetReachSpecifier);
		this.setSonet_scrambled(sonetScrambled);
		this.setM_normal_bit_rate(mNormalBitRate);
		this.setLink_length_m(linkLengthM);
		this.setTxpower(txpower);
		this.setOui(oui);
		this.setSpf_identifier(spfIdentifier);
		this.setHardware_spf_tx_disable(hardwareSpfTxDisable);
		this.setUpper_bit_rate_margin(upperBitRateMargin);
		this.setLower_bit_rate_margin(lowerBitRateMargin);
		this.setSerial_no(serialNo);
		this.setDate_code(dateCode);
		this.setDigital_diagnostics_internal(digitalDiagnosticsInternal);
		this.setSoftware_spf_tx_disable(softwareSpfTxDisable);
		this.setConfigstatus(configstatus);
		initialize();
	}

	protected void initialize () {}



	/**
	 * Cached hash where Integer.MIN_VALUE means not yet computed; only setId resets it, since no
	 * other field feeds the hash.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;
	/**
	 * Most of these fields are Integer rather than int, so a value that was never set stays null
	 * rather than 0.
	 */
	private Integer _physical_device;
	private Integer _function_defined_by_serial_id;
	private Integer _lc_optical_connecter;
	private Integer _sonet_reach_specifier;
	private Integer _sonet_scrambled;
	private Integer _m_normal_bit_rate;
	private Integer _link_length_m;
	private Integer _txpower;
	private Integer _oui;
	private String _spf_identifier;
	private Integer _hardware_spf_tx_disable;
	private Integer _upper_bit_rate_margin;
	private Integer _lower_bit_rate_margin;
	private String _serial_no;
	private String _date_code;
	private Integer _digital_diagnostics_internal;
	private Integer _software_spf_tx_disable;
	private Long _timestamp;
	private Integer _configstatus;
	
	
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
		this._id = id;
		// The cached hash is cleared on every id change, so a later hashCode call works from the
		// new id.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value associated with the column: Physical_device
	 */
	public Integer getPhysical_device () {
		return _physical_device;
	}

	/**
	 * Set the value related to the column: Physical_device
	 * @param physicalDevice the Physical_device value
	 */
	public void setPhysical_device (Integer physicalDevice) {
		this._physical_device = physicalDevice;
	}



	/**
	 * Return the value associated with the column: Function_defined_by_serial_id
	 */
	public Integer getFunction_defined_by_serial_id () {
		return _function_defined_by_serial_id;
	}

	/**
	 * Set the value related to the column: Function_defined_by_serial_id
	 * @param functionDefinedBySerialId the Function_defined_by_serial_id value
	 */
	public void setFunction_defined_by_serial_id (Integer functionDefinedBySerialId) {
		this._function_defined_by_serial_id = functionDefinedBySerialId;
	}



	/**
	 * Return the value associated with the column: Lc_optical_connecter
	 */
	public Integer getLc_optical_connecter () {
		return _lc_optical_connecter;
	}

	/**
	 * Set the value related to the column: Lc_optical_connecter
	 * @param lcOpticalConnecter the Lc_optical_connecter value
	 */
	public void setLc_optical_connecter (Integer lcOpticalConnecter) {
		this._lc_optical_connecter = lcOpticalConnecter;
	}



	/**
	 * Return the value associated with the column: Sonet_reach_specifier
	 */
	public Integer getSonet_reach_specifier () {
		return _sonet_reach_specifier;
	}

	/**
	 * Set the value related to the column: Sonet_reach_specifier
	 * @param sonetReachSpecifier the Sonet_reach_specifier value
	 */
	public void setSonet_reach_specifier (Integer sonetReachSpecifier) {
		this._sonet_reach_specifier = sonetReachSpecifier;
	}



	/**
	 * Return the value associated with the column: Sonet_scrambled
	 */
	public Integer getSonet_scrambled () {
		return _sonet_scrambled;
	}

	/**
	 * Set the value related to the column: Sonet_scrambled
	 * @param sonetScrambled the Sonet_scrambled value
	 */
	public void setSonet_scrambled (Integer sonetScrambled) {
		this._sonet_scrambled = sonetScrambled;
	}



	/**
	 * Return the value associated with the column: M_normal_bit_rate
	 */
	public Integer getM_normal_bit_rate () {
		return _m_normal_bit_rate;
	}

	/**
	 * Set the value related to the column: M_normal_bit_rate
	 * @param mNormalBitRate the M_normal_bit_rate value
	 */
	public void setM_normal_bit_rate (Integer mNormalBitRate) {
		this._m_normal_bit_rate = mNormalBitRate;
	}



	/**
	 * Return the value associated with the column: Link_length_m
	 */
	public Integer getLink_length_m () {
		return _link_length_m;
	}

	/**
	 * Set the value related to the column: Link_length_m
	 * @param linkLengthM the Link_length_m value
	 */
	public void setLink_length_m (Integer linkLengthM) {
		this._link_length_m = linkLengthM;
	}



	/**
	 * Return the value associated with the column: Txpower
	 */
	public Integer getTxpower () {
		return _txpower;
	}

	/**
	 * Set the value related to the column: Txpower
	 * @param txpower the Txpower value
	 */
	public void setTxpower (Integer txpower) {
		this._txpower = txpower;
	}



	/**
	 * Return the value associated with the column: Oui
	 */
	public Integer getOui () {
		return _oui;
	}

	/**
	 * Set the value related to the column: Oui
	 * @param oui the Oui value
	 */
	public void setOui (Integer oui) {
		this._oui = oui;
	}



	/**
	 * Return the value associated with the column: Spf_identifier
	 */
	public String getSpf_identifier () {
		return _spf_identifier;
	}

	/**
	 * Set the value related to the column: Spf_identifier
	 * @param spfIdentifier the Spf_identifier value
	 */
	public void setSpf_identifier (String spfIdentifier) {
		this._spf_identifier = spfIdentifier;
	}



	/**
	 * Return the value associated with the column: Hardware_spf_tx_disable
	 */
	public Integer getHardware_spf_tx_disable () {
		return _hardware_spf_tx_disable;
	}

	/**
	 * Set the value related to the column: Hardware_spf_tx_disable
	 * @param hardwareSpfTxDisable the Hardware_spf_tx_disable value
	 */
	public void setHardware_spf_tx_disable (Integer hardwareSpfTxDisable) {
		this._hardware_spf_tx_disable = hardwareSpfTxDisable;
	}



	/**
	 * Return the value associated with the column: Upper_bit_rate_margin
	 */
	public Integer getUpper_bit_rate_margin () {
		return _upper_bit_rate_margin;
	}

	/**
	 * Set the value related to the column: Upper_bit_rate_margin
	 * @param upperBitRateMargin the Upper_bit_rate_margin value
	 */
	public void setUpper_bit_rate_margin (Integer upperBitRateMargin) {
		this._upper_bit_rate_margin = upperBitRateMargin;
	}



	/**
	 * Return the value associated with the column: Lower_bit_rate_margin
	 */
	public Integer getLower_bit_rate_margin () {
		return _lower_bit_rate_margin;
	}

	/**
	 * Set the value related to the column: Lower_bit_rate_margin
	 * @param lowerBitRateMargin the Lower_bit_rate_margin value
	 */
	public void setLower_bit_rate_margin (Integer lowerBitRateMargin) {
		this._lower_bit_rate_margin = lowerBitRateMargin;
	}



	/**
	 * Return the value associated with the column: Serial_no
	 */
	public String getSerial_no () {
		return _serial_no;
	}

	/**
	 * Set the value related to the column: Serial_no
	 * @param serialNo the Serial_no value
	 */
	public void setSerial_no (String serialNo) {
		this._serial_no = serialNo;
	}



	/**
	 * Return the value associated with the column: Date_code
	 */
	public String getDate_code () {
		return _date_code;
	}

	/**
	 * Set the value related to the column: Date_code
	 * @param dateCode the Date_code value
	 */
	public void setDate_code (String dateCode) {
		this._date_code = dateCode;
	}



	/**
	 * Return the value associated with the column: Digital_diagnostics_internal
	 */
	public Integer getDigital_diagnostics_internal () {
		return _digital_diagnostics_internal;
	}

	/**
	 * Set the value related to the column: Digital_diagnostics_internal
	 * @param digitalDiagnosticsInternal the Digital_diagnostics_internal value
	 */
	public void setDigital_diagnostics_internal (Integer digitalDiagnosticsInternal) {
		this._digital_diagnostics_internal = digitalDiagnosticsInternal;
	}



	/**
	 * Return the value associated with the column: Software_spf_tx_disable
	 */
	public Integer getSoftware_spf_tx_disable () {
		return _software_spf_tx_disable;
	}

	/**
	 * Set the value related to the column: Software_spf_tx_disable
	 * @param softwareSpfTxDisable the Software_spf_tx_disable value
	 */
	public void setSoftware_spf_tx_disable (Integer softwareSpfTxDisable) {
		this._software_spf_tx_disable = softwareSpfTxDisable;
	}




	public Long getTimestamp() {
		return _timestamp;
	}


	public void setTimestamp(Long timestamp) {
		_timestamp = timestamp;
	}

	public Integer getConfigstatus() {
		return _configstatus;
	}

	public void setConfigstatus(Integer configstatus) {
		_configstatus = configstatus;
	}





	public boolean equals (Object obj) {
		if(null == obj) return false;
		// Any subclass of this base matches; two objects of different subclasses with the same id
		// compare equal.
		if(!(obj instanceof BaseTConfRRUGModule)) return false;
		else {
			BaseTConfRRUGModule tConfRRUGModule = (BaseTConfRRUGModule) obj;
			// Two objects without an id are never equal here, even when all their other fields
			// match.
			if(null == this.getId() || null == tConfRRUGModule.getId()) return false;
			else return (this.getId().equals(tConfRRUGModule.getId()));
		}
	}


	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// While the id is null the identity hash is returned and not cached; once an id is
			// assigned the hash value changes.
			if(null == this.getId()) return super.hashCode();
			else {
				// Hash source is "<class name>:<id hash>"; a subclass gives a different hash than
				// the base for the same id.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		return super.toString();
	}


}
