package com.torvevia.dsl.commons.resource;

/**
 * Abstraction of all resources secured with Authorization in DI Platform. A secured resource has an access state and
 * supports a state life cycle
 */
public interface SecuredResource extends ManagedResource {

	/**
	 * Check if this resource is accessible Should be used by user mainly for long operation like execute, refresh,
	 * set..., in order to have exception : accessDenied, securityError or confirmDialog
	 * 
	 * @return true if this resource is accessible, false otherwise
	 */
	boolean isAccessible();

}
