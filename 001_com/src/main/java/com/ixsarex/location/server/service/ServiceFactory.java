/*
 * Process-wide registry of the server's service objects. Services are stored through the setters
 * and read back through the getters on the getInstance object. Every reference is null until set,
 * and FrontServiceImpl reads the key-info service in its constructor, so that service must be
 * registered first.
 */
package com.ixsarex.location.server.service;

public class ServiceFactory {
	private static ServiceFactory instance = null;

	private UtKeyInfoQueryService utKeyInfoQueryService;

	private FrontService frontService;

	public FrontService getFrontService() {
		return frontService;
	}

	public void setFrontService(FrontService frontService) {
		this.frontService = frontService;
	}

	public void setLocationCalcService(LocationCalcService locationCalcService) {
		this.locationCalcService = locationCalcService;
	}

	public UtKeyInfoQueryService getUtKeyInfoQueryService() {
		return utKeyInfoQueryService;
	}

	public void setUtKeyInfoQueryService(
			UtKeyInfoQueryService utKeyInfoQueryService) {
		this.utKeyInfoQueryService = utKeyInfoQueryService;
	}

	public ClientService getClientservice() {
		return clientservice;
	}

	public void setClientservice(ClientService clientservice) {
		this.clientservice = clientservice;
	}

	public EMSSupportService getEmsSupportService() {
		return emsSupportService;
	}

	public void setEmsSupportService(EMSSupportService emsSupportService) {
		this.emsSupportService = emsSupportService;
	}

	public LocationCalcService getLocationCalcService() {
		return locationCalcService;
	}

	private ClientService clientservice = null;

	private EMSSupportService emsSupportService = null;

	private LocationCalcService locationCalcService = null;

	/**
	 * Private, so getInstance is the only way to obtain the factory.
	 */
	private ServiceFactory() {

	}

	/**
	 * Synchronized lazy creation, so concurrent first calls still produce a single instance.
	 */
	public synchronized static ServiceFactory getInstance() {
		if (instance == null) {
			instance = new ServiceFactory();
		}
		return instance;
	}

}
