package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Base persistent object holding the IPv6 data service configuration.
 */

public abstract class BaseTConfDataserviceIPv6 implements Serializable {

	// constructors
	public BaseTConfDataserviceIPv6() {
		// Only the no-argument constructor calls initialize(); the other two constructors skip the
		// hook.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfDataserviceIPv6(Long id) {
		// The id is assigned directly to the field. This class keeps no cached hash, so there is
		// nothing to reset.
		this.id = id;
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfDataserviceIPv6(Long id, Integer flag, Long timestamp,
			Integer learnedbridgeagingtimerlength, Integer egressndproxy,
			Integer ingressndproxy, Integer egressbroadcastfiltering) {

		// timestamp is accepted here, but it takes no part in equals or hashCode.
		this.id = id;
		this.flag = flag;
		this.learnedbridgeagingtimerlength = learnedbridgeagingtimerlength;
		this.egressndproxy = egressndproxy;
		this.ingressndproxy = ingressndproxy;
		this.egressbroadcastfiltering = egressbroadcastfiltering;
		this.timestamp = timestamp;
	}

	/**
	 * This hook is empty; subclasses may override it.
	 */
	protected void initialize() {
	}

	// primary key
	private Long id;

	// fields
	private Integer flag;
	private Integer learnedbridgeagingtimerlength;
	private Integer egressndproxy;
	private Integer ingressndproxy;
	private Integer egressbroadcastfiltering;
	
	private Long timestamp;

	/**
	 * Return the unique identifier of this class
	 */
	public Long getId() {
		return id;
	}

	/**
	 * Set the unique identifier of this class
	 * 
	 * @param id
	 *            the new ID
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Return the value associated with the column: learnedbridgeagingtimerlength
	 */
	public Integer getLearnedbridgeagingtimerlength() {
		return learnedbridgeagingtimerlength;
	}

	/**
	 * Set the value related to the column: learnedbridgeagingtimerlength
	 * 
	 * @param learnedbridgeagingtimerlength
	 *            the learnedbridgeagingtimerlength value
	 */
	public void setLearnedbridgeagingtimerlength(Integer learnedbridgeagingtimerlength) {
		this.learnedbridgeagingtimerlength = learnedbridgeagingtimerlength;
	}

	/**
	 * Return the value associated with the column: egressndproxy
	 */
	public Integer getEgressndproxy() {
		return egressndproxy;
	}

	/**
	 * Set the value related to the column: egressndproxy
	 * 
	 * @param egressndproxy
	 *            the egressndproxy value
	 */
	public void setEgressndproxy(Integer egressndproxy) {
		this.egressndproxy = egressndproxy;
	}

	/**
	 * Return the value associated with the column: ingressndproxy
	 */
	public Integer getIngressndproxy() {
		return ingressndproxy;
	}

	/**
	 * Set the value related to the column: ingressndproxy
	 * 
	 * @param ingressndproxy
	 *            the ingressndproxy value
	 */
	public void setIngressndproxy(Integer ingressndproxy) {
		this.ingressndproxy = ingressndproxy;
	}

	/**
	 * Return the value associated with the column: egressbroadcastfiltering
	 */
	public Integer getEgressbroadcastfiltering() {
		return egressbroadcastfiltering;
	}

	/**
	 * Set the value related to the column: egressbroadcastfiltering
	 * 
	 * @param egressbroadcastfiltering
	 *            the egressbroadcastfiltering value
	 */
	public void setEgressbroadcastfiltering(Integer egressbroadcastfiltering) {
		this.egressbroadcastfiltering = egressbroadcastfiltering;
	}

	/**
	 * Return the value associated with the column: flag
	 */
	public Integer getFlag() {
		return flag;
	}

	/**
	 * Set the value related to the column: flag
	 * 
	 * @param flag
	 *            the flag value
	 */
	public void setFlag(Integer flag) {
		this.flag = flag;
	}

	
	/**
	 * Return the value associated with the column: Timestamp
	 */
	public Long getTimestamp() {
		return timestamp;
	}

	/**
	 * Set the value related to the column: Timestamp
	 * @param timestamp
	 *            the Timestamp value
	 */
	public void setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
	}
	
	/**
	 * The hash uses egressbroadcastfiltering, egressndproxy, id, ingressndproxy and
	 * learnedbridgeagingtimerlength, and a null field adds 0. flag and timestamp are left out, in
	 * step with equals.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((egressbroadcastfiltering == null) ? 0
						: egressbroadcastfiltering.hashCode());
		result = prime * result
				+ ((egressndproxy == null) ? 0 : egressndproxy.hashCode());
		// Because mutable fields feed the hash, changing any of them while the object sits in a
		// hash-based collection makes it unreachable there.
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result
				+ ((ingressndproxy == null) ? 0 : ingressndproxy.hashCode());
		result = prime
				* result
				+ ((learnedbridgeagingtimerlength == null) ? 0
						: learnedbridgeagingtimerlength.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// Unlike the other entities here, equality compares values, so two instances with null ids
		// but the same fields are equal.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// getClass() is used instead of instanceof, so instances of different subclasses are never
		// equal, even with matching fields.
		if (getClass() != obj.getClass())
			return false;
		BaseTConfDataserviceIPv6 other = (BaseTConfDataserviceIPv6) obj;
		if (egressbroadcastfiltering == null) {
			if (other.egressbroadcastfiltering != null)
				return false;
		} else if (!egressbroadcastfiltering
				.equals(other.egressbroadcastfiltering))
			return false;
		if (egressndproxy == null) {
			if (other.egressndproxy != null)
				return false;
		} else if (!egressndproxy.equals(other.egressndproxy))
			return false;
		// A null id equals only a null id; the other fields must match as well.
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (ingressndproxy == null) {
			if (other.ingressndproxy != null)
				return false;
		} else if (!ingressndproxy.equals(other.ingressndproxy))
			return false;
		if (learnedbridgeagingtimerlength == null) {
			if (other.learnedbridgeagingtimerlength != null)
				return false;
		} else if (!learnedbridgeagingtimerlength
				.equals(other.learnedbridgeagingtimerlength))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// The default Object output is kept; no field values are printed.
		return super.toString();
	}

}
