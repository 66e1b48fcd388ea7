/*
 * Reads custom mapped attribute values for the session user and the attribute definitions from the
 * CMS InfoStore. serviceCreate must run first, because it records the session user's ID and the
 * InfoStore that every other method queries. The three value methods load that user's IUser object
 * on first use and keep it in the user field. getUserAttributeVariables loads the definition
 * objects once in the same way. Later calls reuse both cached objects instead of querying again.
 */
package com.torvevia.mds.security.cms;

import com.torvevia.dsl.framework.security.SecurityBaseException;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.security.DSLSecurityException;
import com.torvevia.mds.security.UserAttributeService;
import com.torvevia.mds.security.ressources.Messages;
import com.torvevia.sdk.plugin.desktop.custommappedattribute.IAttribute;
import com.torvevia.sdk.plugin.desktop.custommappedattribute.IAttributeSource;
import com.torvevia.sdk.plugin.desktop.custommappedattribute.IAttributeSources;
import com.torvevia.sdk.plugin.desktop.custommappedattribute.ICustomMappedAttribute;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.plugin.desktop.user.IMappedAttributes;
import com.crystaldecisions.sdk.plugin.desktop.user.IUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CmsUserAttributeService<attr> extends AbstractManagedService implements UserAttributeService {

	private static final long serialVersionUID = 1L;

	private static final ILogger LOGGER = LoggerManager.getLogger(CmsUserAttributeService.class);

	/**
	 * Returns every CustomMappedAttribute system object; each one can hold several attribute
	 * definitions, and getUserAttributeVariables expands them all.
	 */
	private static String ATTRIBUTE_QUERY = "select SI_NAME,SI_ID,SI_ATTRIBUTES from ci_systemobjects where SI_KIND='CustomMappedAttribute'";
	/**
	 * The %d is filled with userId, and "top 1" keeps the result to at most one user object.
	 */
	private static String USER_QUERY = "select top 1 Si_ID, SI_NAME, SI_CUSTOM_MAPPED_ATTRIBUTES from ci_systemobjects where SI_ID=%d AND SI_KIND='User'";

	private IInfoStore infoStore = null;
	/**
	 * Stays -1 until serviceCreate sets it from the enterprise session; USER_QUERY is built from
	 * this value.
	 */
	private int userId = -1;
	/**
	 * Cache shared by hasValue, getAttributeValue and getAttributeValues; null means the user has
	 * not been loaded yet.
	 */
	private IUser user = null;
	private IInfoObjects attributes = null;

	/**
	 * Calls the superclass first, then takes the IEnterpriseSession out of the managed session to
	 * read the user ID and the InfoStore service; SDK and session failures both surface as
	 * ServiceException.
	 */
	@Override
	public void serviceCreate(ServiceContext context) throws ServiceException, SecurityBaseException {
		super.serviceCreate(context);
		ManagedSession session = context.getSession();
		try {
			IEnterpriseSession eSession = (IEnterpriseSession) session.getNativeSession().getSessionHandler(
					IEnterpriseSession.class);
			this.userId = eSession.getUserInfo().getUserID();
			infoStore = (IInfoStore) eSession.getService("InfoStore");

		} catch (SDKException e) {
			e.printStackTrace();
			throw new ServiceException(e);
		} catch (SessionException e) {
			e.printStackTrace();
			throw new ServiceException(e);
		}

	}

	/**
	 * Loads the user if needed, then scans the attribute names ignoring case, so "region" matches
	 * a stored "REGION". Returns false when the user has no custom attributes or the name set is
	 * null.
	 */
	@Override
	public boolean hasValue(String attributeName) throws ServiceException, DSLSecurityException {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("hasValue");
		}
		IInfoObjects col = null;
		if (this.user == null) {
			try {
				String q = String.format(USER_QUERY, this.userId);
				col = infoStore.query(q);
				// Nothing is cached when no user is found, so the next call runs the query again
				// and throws again.
				if (col.size() == 0) {
					throw new DSLSecurityException(Messages.MISSING_USERGROUP);
				}
				this.user = (IUser) col.get(0);
			} catch (SDKException e) {
				throw new ServiceException(e);
			}
		}
		if (!this.user.hasCustomMappedAttributes()) {
			return false;
		}

		IMappedAttributes ma = user.getCustomMappedAttributes();
		Set<String> names = ma.getAttributeNames();
		if (names == null) {
			return false;
		}

		for (String n : names) {
			if (attributeName.equalsIgnoreCase(n)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Hands the name to getAttribute exactly as given, without the case-insensitive scan that
	 * hasValue does. Returns null when the user has no custom attributes.
	 */
	@Override
	public String getAttributeValue(String attributeName) throws ServiceException, DSLSecurityException {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("getAttributeValue");
		}

		IInfoObjects col = null;
		if (this.user == null) {
			try {
				String q = String.format(USER_QUERY, this.userId);
				col = infoStore.query(q);
				if (col.size() == 0) {
					throw new DSLSecurityException(Messages.MISSING_USERGROUP);
				}
				this.user = (IUser) col.get(0);
			} catch (SDKException e) {
				throw new ServiceException(e);
			}
		}
		if (!this.user.hasCustomMappedAttributes()) {
			return null;
		}

		IMappedAttributes customAttributes = user.getCustomMappedAttributes();
		if (customAttributes == null) {
			return null;
		}
		return customAttributes.getAttribute(attributeName);
	}

	/**
	 * Builds a new list on each call from the cached definitions, with one variable per IAttribute
	 * across all definition objects. For example, objects holding 2 and 3 attributes give 5
	 * variables. Each queried object is cast to ICustomMappedAttribute.
	 */
	@Override
	public List<UserAttributeVariable> getUserAttributeVariables() throws ServiceException {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("getUserAttributeVariables");
		}
		List<UserAttributeVariable> variables = null;
		if (attributes == null) {
			try {
				attributes = infoStore.query(ATTRIBUTE_QUERY);
			} catch (SDKException e) {
				e.printStackTrace();
				throw new ServiceException(e);
			}
		}
		variables = new ArrayList<>();
		try {
			for (int i = 0; i < attributes.size(); ++i) {
				ICustomMappedAttribute attrMap = (ICustomMappedAttribute) attributes.get(i);
				for (IAttribute attr : attrMap.getAttributes()) {
					UserAttributeVariableImpl v = new UserAttributeVariableImpl(attr.getName(), attr.getFriendlyName(),
							attr.getSources());
					variables.add(v);
				}
			}
		} catch (SDKException e) {
			throw new ServiceException(e);
		}

		return variables;
	}


	/**
	 * accountTypes gets one entry per source, in iteration order. Any unrecognised source name
	 * becomes Unknown, so the sources secLDAP and secOther give [LDAP, Unknown].
	 */
	protected class UserAttributeVariableImpl implements UserAttributeVariable {
		final String name;
		final String friendlyName;
		final List<AccountType> accountTypes = new ArrayList<>();

		UserAttributeVariableImpl(String name, String friendlyName, IAttributeSources srcs) {
			this.name = name;
			this.friendlyName = friendlyName;
			@SuppressWarnings("unchecked")
			Iterator<IAttributeSource> i = srcs.iterator();
			while (i.hasNext()) {
				IAttributeSource src = i.next();
				// Map each attribute source to its account type
				if (src.getSourceName().equals("secLDAP"))
					this.accountTypes.add(AccountType.LDAP);
				else if (src.getSourceName().equals("secWinAD"))
					this.accountTypes.add(AccountType.WINAD);
				else if (src.getSourceName().equals("secEnterprise"))
					this.accountTypes.add(AccountType.Enterprise);
				else
					accountTypes.add(AccountType.Unknown);
			}

		}

		public String getName() {
			return this.name;
		}

		public String getFriendlyName() {
			return this.friendlyName;
		}

		/**
		 * Returns the internal list itself, so changes made by a caller show up in this variable.
		 */
		public List<AccountType> getAccountTypes() {
			return this.accountTypes;
		}
	}

	/**
	 * Returns a name-to-value map of all the user's custom attributes. The map is empty, never
	 * null, when the user has none. It is a HashMap, so entries come back in no particular order.
	 */
	@Override
	public Map<String, String> getAttributeValues() throws ServiceException, DSLSecurityException {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("getAttributeValues");
		}
		IInfoObjects col = null;
		if (this.user == null) {
			try {
				String q = String.format(USER_QUERY, this.userId);
				col = infoStore.query(q);
				if (col.size() == 0) {
					throw new DSLSecurityException(Messages.MISSING_USERGROUP);
				}
				this.user = (IUser) col.get(0);
			} catch (SDKException e) {
				throw new ServiceException(e);
			}
		}
		Map<String, String> result = new  HashMap<>();
		if (!this.user.hasCustomMappedAttributes()) {
			return result;
		}
		IMappedAttributes customAttributes = user.getCustomMappedAttributes();
		if (customAttributes == null) {
			return result;
		}
		for (String attr : customAttributes.getAttributeNames()) {
			result.put(attr,customAttributes.getAttribute(attr));
		}
		return result;
	}
}
