package com.torvevia.dsl.framework.security;

import java.io.Serializable;

/**
 * Defines a policy which describes the security to which an end user object should respond in order to grant access.
 *
 * It basically contains the list of {@link SecurityAdjudicator} that should be considered while calculating the
 * security of a compound policy.
 * <p>
 * A policy is computed by merging several policy objects. Each compound policy object corresponds to a particular
 * subject which is specific to its domain. Domains could be for example:
 * <ul>
 * <li>the server
 * <li>the end-user session</li>
 * </ul>
 * A compound policy object is going to be provided by a set of {@link SecurityAdjudicator}; each adjudicator is
 * likely to compute its own compound policy based on a subject.
 * This class encapsulates the compilation of these compound policies computed by the set of security adjudicators.
 */
public interface SecurityPolicy extends Serializable {

	/**
	 * Indicates if this policy requires the DSC security part to be checked.
	 *
	 * @return true is DSC part has to be checked. False if not.
	 */
	boolean isDscRetained ( );

	/**
	 * Indicates if this policy requires the MDSC security part to be checked.
	 *
	 * @return true is MDSC part has to be checked. False if not.
	 */
	boolean isMdscRetained ( );

	/**
	 * Gets the name associated with this policy.
	 */
	String getPolicyName ( );

	/**
	 * Digests this policy with the given security profile.
	 *
	 * @param profile
	 *
	 * @return digest
	 */
	SecurityDigest digest ( final SecurityProfile profile );
}
