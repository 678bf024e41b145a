package com.ixsarex.emsclientapi;

/**
 * Entry point that builds the single EMSClientAPI instance, with init required before createAPI.
 */
public interface IEMSClientAPIHelper {

	/**
	 * initialize once only , and only if there is a valid <i>emsJmxIP</i>.
	 * Once api-agent start up.
	 * 
	 * @throws EMSClientAPIException
	 */
	void init(String myJmxLocalPort) throws EMSClientAPIException;

	/**
	 * create api, if not exist.
	 * 
	 * @return api
	 * @throws EMSClientAPIException
	 */
	EMSClientAPI createAPI() throws EMSClientAPIException;
}
