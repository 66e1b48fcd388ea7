package com.torvevia.dsl.framework.security;

/**
 * Specification for a security adjudicator.
 * Such objects are responsible for computing a {@link SecurityPolicy} for a given subject.
 * Each security adjudicator is associated with a {@link SecurityProvider}.
 */
public interface SecurityAdjudicator {

	/**
	 * Gets a security policy derived from a subject and specific to the security adjudicator
	 * <p>
	 * The returned security policy will be used in data source control check by indicating which part
	 * of the security information will be involved in these checks:
	 * <ul>
	 *  <li>the DSC part
	 *  <li>the metadata DSC part</li>
	 * </ul>
	 *
	 * @param subject the subject from which the policy should be calculated from
	 *
	 * @throws SecurityBaseException
	 *
	 * @return security policy net result associated with this adjudicator
	 */
	SecurityPolicy issuePolicy ( final Object subject ) throws SecurityBaseException ;
}
