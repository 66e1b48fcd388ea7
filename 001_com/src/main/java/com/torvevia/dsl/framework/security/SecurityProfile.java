package com.torvevia.dsl.framework.security;

import java.io.Serializable;

/**
 * Defines a credential that is used to make the decision to grant an entity access, i.e. get its data.
 *
 * This credential generally correspond to the security data related to the end user who wants to access to that
 * entity.
 *
 * @see SecurityAdjudicator
 */
public interface SecurityProfile extends Serializable {

	/**
	 * Gets the value of the security policy described by the tokens.
	 */
	Serializable getDscToken ( );

	/**
	 * Sets the value of the Data Security related token.
	 * <pre>
	 * DataSecurityController/DSCs are organized in controlled category of DSCs:
	 * Category of DSCs - Type of DSCs... are actual formalized DSCs
	 * </pre>
	 */
	void setDscToken ( final Serializable dscToken );

	/**
	 * Gets the value of the metadata security policy described by the tokens.
	 *
	 * @return Specific object as most tokens are in string format but a caller may need more complex information.
	 */
	Serializable getMdscToken ( );

	/**
	 * Sets the value of the metadata security related token
	 * <pre>
	 * MetaDataSecurityControllers/MDSCs are organized in controlled category of MDSCs:
	 * Category of MDSCs - Type of MDSCs... are actual formalized MDSCs
	 * </pre>
	 */
	void setMdscToken ( final Serializable mdscToken );

	/**
	 * Indicates if this security context has personalized security policies.
	 *
	 * Personalized security policies mean that a security definition exists for that end-user.
	 * Connexions without explicit identifications like single-sign-on connection can have security policies.
	 *
	 * The presence of a personalized profile allows to load the DSC and MDSC.
	 * This flag does not determines if objects from a source are filtered or not.
	 * The personalized profile determines only the existence of security info.
	 *
	 * @return true for a personalized profile, false for a generic profile
	 */
	boolean isPersonalized ( );

	/**
	 * Sets the personalized status of this security context
	 *
	 * @param isPersonalized true is the context is personalized.
	 */
	void setPersonalized ( final boolean isPersonalized );

	/**
	 * Gets the identifier of the principal related to this profile.
	 *
	 * The value of this attribute depends on the security provider.
	 * For example:
	 * <ul>
	 * <li>for a commonj provider, that may be the database user name.</li>
	 * </ul>
	 *
	 * This attribute is used to refresh the security profile at logon time or during a session.
	 *
	 * @return the principal ID.
	 *
	 * @see SecurityProvider#updateSecurityProfile(SecurityProfile)
	 */
	Serializable getPrincipalId ( );

	/**
	 * Gets the name of the principal related to this profile.
	 *
	 * The name of the principal is contextual to the corresponding domain.
	 * For example in the BO domain an examples could be:
	 * <ul>
	 * <li>the alias of the user</li>
	 * <li>a group name</li>
	 * </ul>
	 *
	 * @return the principal name.
	 */
	String getPrincipalName ( );

	/**
	 * Gets the state of the security profile.
	 * <p>
	 * The status indicates whether the security profile is valid or not.
	 * It is also possible to distinguish a profile for which a refresh process has to be done.
	 */
	SecurityState getState ( );

	/**
	 * Updates the security profile by different ways:
	 * <ul>
	 * <li>overriding</li>
	 * <li>merging</li>
	 * </ul>
	 */
	void update ( final SecurityProfile profile );

	/**
	 * Gets the identifier of the repository entity represented by this profile.
	 *
	 * The value of this attribute depends on the repository provider. For example:
	 * <ul>
	 * <li>for a BO repository, that may be the BO CUID.</li>
	 * </ul>
	 */
	String getEntityId ( );

	/**
	 * Gets the last update time of this security profile.
	 *
	 * @return a time in an a long integer format (time in milliseconds)
	 *
	 * @see java.sql.Timestamp
	 */
	long getLastUpdateTimestamp ( );
}
