package com.torvevia.mds.security;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.service.ServiceException;

import java.util.List;
import java.util.Map;

/**
 * Interface user by DSL for all classes dealing with giving User Attributes for
 * an embedded managed session.
 */
public interface UserAttributeService extends ManagedService
{
	/**
	 * Definition of AccountType.
	 *
	 *
	 */
	enum AccountType
	{
		/** LDAP Account. */
		LDAP,

		/** SAP Account. */
		SAP,

		/** WINAD Account. */
		WINAD,

		/** Enterprise Account. */
		Enterprise,

		/** Unknown. */
		Unknown;

		/**
		 * These labels are display strings, not the constant names, so valueOf() cannot parse them
		 * back; SAP prints "SAP R3" and WINAD prints "SSO WINDOWS".
		 */
		@Override
		public String toString()
		{
			// The default branch only matters if a constant is added without a case here; it then
			// prints like Unknown.
			switch (this)
			{
				case LDAP:
					return "LDAP";
				case SAP:
					return "SAP R3";
				case WINAD:
					return "SSO WINDOWS";
				case Enterprise:
					return "Enterprise";
				case Unknown:
					return "Unknown type";
				default:
					return "Unknown type";
			}
		}
	}

	/**
	 * A Universe User Attribute.
	 *
	 *
	 */
	interface UserAttributeVariable
	{
		/**
		 * Returns the name of the Universe User Attribute. This value is the one stored
		 * in the metadata.
		 *
		 * @return The name of the user attribute.
		 */
		String getName();

		/**
		 * Returns the friendly name of the Universe User Attribute.
		 *
		 * @return The friendly name.
		 */
		public abstract String getFriendlyName();

		/**
		 * The available accounts from where we can collect attributes.
		 * example:
		 * List<AccountType> = <LDAP, WINAD, Enterpise>.
		 * @return The account types.
		 */
		public List<AccountType> getAccountTypes();
	}

	/**
	 * Collects and returns the list of Universe User Attributes
	 * for the user authenticated to the current service context.
	 * @return The list of variables or empty.
	 * @throws ServiceException Generic service exception.
	 */
	public abstract List<UserAttributeVariable> getUserAttributeVariables() throws ServiceException;

	/**
	 * Returns the User Attribute Value for a specifc user attribute name.
	 *
	 * @param attributeName The name of the user attribute.
	 *
	 * @return The value or <code>null</code> if not found.
	 *
	 * @throws ServiceException Generic service exception.
	 * @throws DSLSecurityException Generic security exception.
	 */
	public abstract String getAttributeValue(
			String attributeName) throws ServiceException, DSLSecurityException;

	/**
	 * Collect and returns all the user attribute values for all user attribute fields.
	 *
	 * @return All the user attribute values for all attribute fields as a key/value list or empty.
	 *
	 * @throws ServiceException Generic service exception.
	 * @throws DSLSecurityException Generic security exception.
	 */
	public abstract Map<String, String> getAttributeValues() throws ServiceException, DSLSecurityException;

	/**
	* Tells if the managed service has a value available for the attribute name.
	* This method does not provide any distinction between a <code>null</code> value or none.
	*
	* @param attributeName The name of the user attribute.
	*
	* @return <code>true</code> if there is a value associated to the attribute name, <code>false</code>
	*
	* @throws ServiceException Generic service exception.
	* @throws DSLSecurityException Generic security exception.
	 */
	boolean hasValue(String attributeName) throws ServiceException, DSLSecurityException;

}
