package com.torvevia.mds.security;

import com.torvevia.mds.toolkit.security.DataPrincipal;

import java.security.Principal;

/**
 * User or group principal, comparable with other principals.
 */
public abstract class PrincipalInfo extends DataPrincipal implements Principal, Comparable<PrincipalInfo> {

	/**
	 * Shared, mutable Everyone group with principal ID 1. The static block sets up its fields when
	 * the class loads.
	 */
	public static DataPrincipal EVERYONE = new DataPrincipal();
	static {
		EVERYONE.setPrincipalId(1);
		EVERYONE.setUser(false);
		EVERYONE.setValid(true);
	}

	/**
	 * default businessName = principalName
	 */
	public String getBusinessName() {
		// The business name defaults to the principal name. Subclasses may override it.
		return getPrincipalName();
	}

	/**
	 * @return description
	 */
	public abstract String getDescription();

	/**
	 * @return dataPrincipal
	 */
	public abstract DataPrincipal getDataPrincipal();

}
