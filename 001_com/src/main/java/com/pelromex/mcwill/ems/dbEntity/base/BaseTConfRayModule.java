package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * This is an object that contains data related to the T_CONF_RAY_MODULE table.
 */
public class BaseTConfRayModule implements Serializable  {
    

	/**
	 * A fixed serialVersionUID keeps serialized instances readable after a recompile, as long as
	 * the fields stay compatible.
	 */
	private static final long serialVersionUID = -5689727142978829509L;

	/**
	 * This class defines no equals or hashCode, so two instances with the same id are still
	 * distinct in sets and comparisons.
	 */
	public BaseTConfRayModule() {
        super();
    }
   

    // fields
    private Long id;
    /**
     * The fields are boxed Long so a null column can be held as null instead of 0.
     */
    private Long voltage;
    private Long electricity;
    private Long transmit;
    private Long incept;
    private Long timestamp;
    /**
     * Unlike the other fields here, configstatus is an Integer.
     */
    private Integer configstatus;



    /**
     * Return the value associated with the column: ID
     */
    public Long getId () {
        return id;
    }

    /**
     * Set the value related to the column: ID
     * @param id the ID value
     */
    public void setId (Long id) {
        this.id = id;
    }


    /**
     * Return the value associated with the column: VOLTAGE
     */
    public Long getVoltage () {
        return voltage;
    }

    /**
     * Set the value related to the column: VOLTAGE
     * @param voltage the VOLTAGE value
     */
    public void setVoltage (Long voltage) {
        this.voltage = voltage;
    }


    /**
     * Return the value associated with the column: ELECTRICITY
     */
    public Long getElectricity () {
        return electricity;
    }

    /**
     * Set the value related to the column: ELECTRICITY
     * @param electricity the ELECTRICITY value
     */
    public void setElectricity (Long electricity) {
        this.electricity = electricity;
    }


    /**
     * Return the value associated with the column: TRANSMIT
     */
    public Long getTransmit () {
        return transmit;
    }

    /**
     * Set the value related to the column: TRANSMIT
     * @param transmit the TRANSMIT value
     */
    public void setTransmit (Long transmit) {
        this.transmit = transmit;
    }


    /**
     * Return the value associated with the column: INCEPT
     */
    public Long getIncept () {
        return incept;
    }

    /**
     * Set the value related to the column: INCEPT
     * @param incept the INCEPT value
     */
    public void setIncept (Long incept) {
        this.incept = incept;
    }


    /**
     * Return the value associated with the column: TIMESTAMP
     */
    public Long getTimestamp () {
        return timestamp;
    }

    /**
     * Set the value related to the column: TIMESTAMP
     * @param timestamp the TIMESTAMP value
     */
    public void setTimestamp (Long timestamp) {
        this.timestamp = timestamp;
    }


    /**
     * Return the value associated with the column: CONFIGSTATUS
     */
    public Integer getConfigstatus () {
        return configstatus;
    }

    /**
     * Set the value related to the column: CONFIGSTATUS
     * @param configstatus the CONFIGSTATUS value
     */
    public void setConfigstatus (Integer configstatus) {
        this.configstatus = configstatus;
    }


}
