/*
 * Implements the EquipmentInventoryMgr_I interface directly, with every operation body left empty
 * and no state kept. The inventory operations return normally and leave their out holders and
 * iterators as the caller passed them. The org.omg.CORBA.Object methods answer with null, false or
 * 0. An instance therefore claims no repository type, offers no ORB and reaches no backend.
 */
package com.pelromex.mcwill.ems.corbaagent.tmf.impl;

import common.CapabilityList_THolder;

import equipment.EQTCreateData_T;
import equipment.EquipmentInventoryMgr_I;
import equipment.EquipmentOrHolderIterator_IHolder;
import equipment.EquipmentOrHolderList_THolder;
import equipment.EquipmentOrHolder_THolder;
import equipment.Equipment_THolder;

import globaldefs.NVSList_THolder;
import globaldefs.NameAndStringValue_T;
import globaldefs.NamingAttributesIterator_IHolder;
import globaldefs.NamingAttributesList_THolder;
import globaldefs.ProcessingFailureException;

import org.omg.CORBA.Context;
import org.omg.CORBA.ContextList;
import org.omg.CORBA.DomainManager;
import org.omg.CORBA.ExceptionList;
import org.omg.CORBA.InterfaceDef;
import org.omg.CORBA.NVList;
import org.omg.CORBA.NamedValue;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Policy;
import org.omg.CORBA.PolicyListHolder;
import org.omg.CORBA.Request;
import org.omg.CORBA.SetOverrideType;

import terminationPoint.TerminationPointIterator_IHolder;
import terminationPoint.TerminationPointList_THolder;

/**
 * Implementing the interface itself, rather than extending EquipmentInventoryMgr_IPOA, obliges the
 * class to define every org.omg.CORBA.Object method below as well as the inventory operations.
 */
public class EquipmentInventoryMgr_IImpl implements EquipmentInventoryMgr_I {

	/**
	 * provisionEquipment does nothing: newEquipmentObject_T keeps the value the caller gave it and
	 * no exception is raised.
	 */
	public void provisionEquipment(EQTCreateData_T equipSpecData, Equipment_THolder newEquipmentObject_T) throws ProcessingFailureException {
	}
	public void unprovisionEquipment(NameAndStringValue_T[] namePointer) throws ProcessingFailureException {
	}
	/**
	 * Each lookup from here on leaves its holders unchanged, so a caller reading holder.value sees
	 * what it held before the call, which is null for a default-constructed holder.
	 */
	public void getEquipment(NameAndStringValue_T[] namePointer, EquipmentOrHolder_THolder equipmentReturn) throws ProcessingFailureException {}
	public void getAllEquipment(NameAndStringValue_T[] namePointer, int howMany, EquipmentOrHolderList_THolder equipmentReturn, EquipmentOrHolderIterator_IHolder equipmentReturnIterator) throws ProcessingFailureException {}
	public void getAllEquipmentNames(NameAndStringValue_T[] namePointer, int howMany, NamingAttributesList_THolder returnedEquipmentNames, NamingAttributesIterator_IHolder returnedEquipmentNamesIterator) throws ProcessingFailureException {}
	public void setAlarmReportingOn(NameAndStringValue_T[] namePointer) throws ProcessingFailureException {}
	public void setAlarmReportingOff(NameAndStringValue_T[] namePointer) throws ProcessingFailureException {}
	public void getContainedEquipment(NameAndStringValue_T[] globalNamePointer, EquipmentOrHolderList_THolder equipmentReturn) throws ProcessingFailureException {}
	public void getAllSupportedPTPs(NameAndStringValue_T[] globalNamePointer, int howMany, TerminationPointList_THolder ptpReturn, TerminationPointIterator_IHolder ptpReturnIterator) throws ProcessingFailureException {}
	public void getAllSupportedPTPNames(NameAndStringValue_T[] globalNamePointer, int howMany, NamingAttributesList_THolder returnedPTPNames, NamingAttributesIterator_IHolder returnedPTPNamesIterator) throws ProcessingFailureException {}
	public void getAllSupportingEquipment(NameAndStringValue_T[] globalNamePointer, EquipmentOrHolderList_THolder equipmentOrHolderList) throws ProcessingFailureException {}
	public void getAllSupportingEquipmentNames(NameAndStringValue_T[] globalNamePointer, NamingAttributesList_THolder supportingEquipmentNames) throws ProcessingFailureException {}
	public void getSupportingEquipment(NameAndStringValue_T[] globalNamePointer, EquipmentOrHolderList_THolder equipmentReturn) throws ProcessingFailureException {}
	public void getSupportingEquipmentNames(NameAndStringValue_T[] globalNamePointer, NamingAttributesList_THolder returnedEquipmentNames) throws ProcessingFailureException {}
	public void getSupportedEquipment(NameAndStringValue_T[] globalNamePointer, EquipmentOrHolderList_THolder equipmentReturn) throws ProcessingFailureException {}
	public void getSupportedEquipmentNames(NameAndStringValue_T[] globalNamePointer, NamingAttributesList_THolder returnedEquipmentNames) throws ProcessingFailureException {}

/**
 * _get_interface and _get_interface_def both return null, so no interface description can be
 * obtained from this object.
 */
public InterfaceDef _get_interface() {
	return null;
  }

  public void _release() {
  }

  /**
   * Answering false makes callers treat the object as existing.
   */
  public boolean _non_existent() {
	return false;
  }

  /**
   * Returns 0 for every maximum, so all instances fall into the same bucket of any hash keyed on
   * this value.
   */
  public int _hash(int maximum) {
	return 0;
  }

  /**
   * Answers false for every repository id, including this interface's own id.
   */
  public boolean _is_a(String repositoryId) {
	return false;
  }

  public DomainManager[] _get_domain_managers() {
	return null;
  }
  /**
   * Returns null instead of a reference, so code that duplicates before storing a reference ends
   * up holding null.
   */
  public org.omg.CORBA.Object _duplicate() {
	return null;
  }
public org.omg.CORBA.Object _get_interface_def() {
	return null;
  }

  /**
   * Reports false even when other is this same object.
   */
  public boolean _is_equivalent(org.omg.CORBA.Object other) {
	return false;
  }

  public Policy _get_policy(int policyType) {
	return null;
  }
  /**
   * _request and both _create_request forms return null, so dynamic invocation on this object
   * yields no Request.
   */
  public Request _request(String operationName) {
	return null;
  }
public org.omg.CORBA.Object _set_policy_override(Policy[] policies, SetOverrideType setAdd) {
	return null;
  }

  public Request _create_request(Context context, String operationName, NVList argumentList, NamedValue resultReference) {
	return null;
  }

  public Request _create_request(Context context, String operationName, NVList argumentList, NamedValue resultReference, ExceptionList exceptionList, ContextList contextList) {
	return null;
  }

  /**
   * Returns null rather than a type id.
   */
  public String _repository_id() {
	return null;
  }

  public org.omg.CORBA.Object _set_policy_overrides(Policy[] policies, SetOverrideType setAdd) {
	return null;
  }

  public Policy _get_client_policy(int policyType) {
	return null;
  }

  public Policy[] _get_policy_overrides(int[] types) {
	return null;
  }

  /**
   * Answers false and leaves inconsistentPolicies unset.
   */
  public boolean _validate_connection(PolicyListHolder inconsistentPolicies) {
	return false;
  }

  public org.omg.CORBA.Object _get_component() {
	return null;
  }

  /**
   * Returns null, so no ORB can be reached through this object.
   */
  public ORB _get_orb() {
	return null;
  }

	/**
	 * The attribute setters and getCapabilities are empty too: they change nothing and leave
	 * capabilityList and additionalInfo as passed.
	 */
	public void setNativeEMSName(NameAndStringValue_T[] globalNamePointer, String newNativeEMSName) throws ProcessingFailureException {}
	public void setUserLabel(NameAndStringValue_T[] globalNamePointer, String newValue, boolean all) throws ProcessingFailureException {}
	public void setOwner(NameAndStringValue_T[] globalNamePointer, String newOwner) throws ProcessingFailureException {}
	public void getCapabilities(CapabilityList_THolder capabilityList) throws ProcessingFailureException {}
	public void setAdditionalInfo(NameAndStringValue_T[] globalNamePointer, NVSList_THolder additionalInfo) throws ProcessingFailureException {}
}
