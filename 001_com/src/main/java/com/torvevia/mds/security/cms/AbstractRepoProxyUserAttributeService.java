/*
 * Gives user attribute names and values from a repository proxy for the user of one managed
 * session. serviceCreate takes the proxy from its factory and calls openSession, which builds a
 * SessionSpec from the managed session and the subclass's session mode and keeps the returned
 * SessionInfo. It then registers a subscriber whose listener closes that repository session when
 * the managed session closes. Each attribute query sends the stored logon token to the proxy, so
 * serviceCreate must finish before any query. The nested final subclasses differ only in the mode
 * number they return.
 */
package com.torvevia.mds.security.cms;

import com.bo.RepositoryProxyInterface.RepositoryProxyFactory;
import com.bo.RepositoryProxyInterface.RepositoryProxyInterface;
import com.bo.repo_proxy.RepoAccessException;
import com.bo.repo_proxy.RepoProxyConstants;
import com.bo.repo_proxy.serialization.CustomMappedAttribute;
import com.bo.repo_proxy.serialization.CustomMappedAttributeList;
import com.bo.repo_proxy.serialization.MapStringString;
import com.bo.repo_proxy.serialization.SessionInfo;
import com.bo.repo_proxy.serialization.SessionSpec;
import com.torvevia.dsl.framework.event.GenericEvent;
import com.torvevia.dsl.framework.event.GenericEventListener;
import com.torvevia.dsl.framework.event.GenericEventSubscriber;
import com.torvevia.dsl.framework.security.SecurityBaseException;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionClosedEvent;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.resources.Messages;
import com.torvevia.mds.security.DSLSecurityException;
import com.torvevia.mds.security.UserAttributeService;
import com.crystaldecisions.sdk.exception.SDKException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Subclasses only supply getSessionMode; every repository call shares the proxy and SessionInfo
 * set during serviceCreate.
 */
public abstract class AbstractRepoProxyUserAttributeService extends AbstractManagedService
implements UserAttributeService
{
	private static final long serialVersionUID = 1L;

	/**
	 * Set in serviceCreate from the service context; openSession reads the configuration property
	 * and the serialized session from it.
	 */
	protected ManagedSession managedSession;

	/**
	 * The same proxy instance is handed to the close listener, so the session is closed through
	 * the proxy that opened it.
	 */
	private RepositoryProxyInterface repositoryProxyInterface;
	/**
	 * Stores the sessionInfo for further uses in the service
	 */
	private SessionInfo sessionInfo;

	/*
	 * Name of the session property that gives the configuration name to use.
	 */
	private final String CONFIG_FILE_NAME_PROPERTY = "CONFIG_NAME";

	/*
	 * Name of the application used for logging in
	 */
	private final String SESSION_SPEC_NAME = "WebIntelligence";

	/*
	 * Logger
	 */
	private static final ILogger LOGGER = LoggerManager.getLogger(AbstractRepoProxyUserAttributeService.class);

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void serviceCreate(ServiceContext icontext) throws SecurityBaseException, ServiceException
	{

		if(LOGGER.isDebugEnabled())
		{
			LOGGER.debug("AbstractRepoProxyAbstractUserAttributeService.serviceCreate() - start ");
		}

		// Runs the base creation with the given context before the session is read back through
		// getServiceContext below.
		super.serviceCreate(icontext);

		managedSession = getServiceContext().getSession();

		//get the repositoryProxyInterface
		repositoryProxyInterface = RepositoryProxyFactory.getFactory().getRepoProxyInterface();

		// Each failure of openSession is logged and rethrown as a ServiceException with its own
		// message key; the parameter-missing case is caught before the general SessionException so
		// it keeps its distinct key.
		try {
			openSession();
		}
		catch (RepoAccessException e) {
			LOGGER.error("AbstractRepoProxyUserAttributeService.serviceCreate(): Unable to open session in connectionMode : ", e);
			throw new ServiceException(Messages.UNABLE_TO_INITIALIZE_REPOPROXY_EXCEPTION,e);
		}
		catch (SessionException.SessionParameterMissingException e) {
			LOGGER.error("AbstractRepoProxyUserAttributeService.serviceCreate()",e);
			throw new ServiceException(Messages.SESSION_PARAMETER_MISSING_EXCEPTION,e);
		}
		catch (SessionException e) {
			LOGGER.error("AbstractRepoProxyUserAttributeService.serviceCreate()",e);
			throw new ServiceException(Messages.UNABLE_TO_CREATE_REPOSITIORY_SERVICE_EXCEPTION,e);
		}
		catch (SDKException e) {
			LOGGER.error("AbstractRepoProxyUserAttributeService.serviceCreate()",e);
			throw new ServiceException(Messages.UNABLE_TO_CREATE_REPOSITIORY_SERVICE_EXCEPTION,e);
		}

		//Create an eventListener and register it for being closed when the session is closed
		final GenericEventSubscriber eventSubscriber = new RepoProxyUserAttributeEventSubscriber(sessionInfo, repositoryProxyInterface);

		// The subscriber captures the SessionInfo set by openSession above, so registration has to
		// come after the session is opened.
		try {
			managedSession.register(eventSubscriber);
		}
		catch (SessionException eSession)
		{
			throw new ServiceException(eSession);
		}

		if(LOGGER.isDebugEnabled())
		{
			LOGGER.debug("AbstractRepoProxyAbstractUserAttributeService.serviceCreate() - end ");
		}
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.security.UserAttributeService#getAttributeValue(java.lang.String)
	 */
	@Override
	public String getAttributeValue(String attributeName)
	throws ServiceException, DSLSecurityException {

		if(LOGGER.isDebugEnabled())
		{
			LOGGER.debug("AbstractRepoProxyUserAttributeService.getAttributeValue.");
		}

		// Stays null when the proxy returns no map or the name is not a key; hasValue relies on
		// this null.
		String result = null;

		try {
			// Every call fetches the whole attribute map for the user again with the logon token;
			// nothing is cached between calls.
			MapStringString nameValues = repositoryProxyInterface.getCustomMappedAttributesByUser(sessionInfo.logonToken());
			if(nameValues != null){
				// Lookup is by exact key, so an absent name yields null rather than an error.
				result = (String) nameValues.items.get(attributeName);
			}
			else{

				LOGGER.error("AbstractRepoProxyUserAttributeService.getAttributeValue(): Can't retrieve user attributes for session user ");
			}
			return result;

		} catch (Exception e) {

			LOGGER.error("AbstractRepoProxyUserAttributeService.getAttributeValue(): Can't retrieve value for attribute: " + attributeName, e);
			// Any failure, checked or not, leaves as a RuntimeException, so the declared
			// ServiceException and DSLSecurityException are never thrown from this body.
			throw new RuntimeException(e);
		}
	}

	public Map<String, String> getAttributeValues() throws ServiceException,
	DSLSecurityException {

		// A fresh map is returned each time; it stays empty when the proxy returns no values.
		final Map<String, String> result = new HashMap<String, String>();

		if(LOGGER.isDebugEnabled())
		{
			LOGGER.debug("AbstractRepoProxyUserAttributeService.getAttributeValues.");
		}

		try {

			MapStringString  nameValues = repositoryProxyInterface.getCustomMappedAttributesByUser(sessionInfo.logonToken());
			if (nameValues != null)
			{
				Map<String, String> map = nameValues.items;

				// Entries are copied one by one, so the caller's map is separate from the proxy's
				// items map.
				for (String propertryName : map.keySet())
				{
					result.put(propertryName, map.get(propertryName));
				}
			}
			else
			{
				LOGGER.debug("AbstractRepoProxyUserAttributeService.getAttributeValues(): No user attributes for session");

			}

		}
		catch (Exception e)
		{
			LOGGER.error("AbstractRepoProxyUserAttributeService.getAttributeValues(): Can't retrieve users attributes for session", e);
			throw new RuntimeException(e);
		}

		return result;
	}


	/* (non-Javadoc)
	 * @see com.torvevia.mds.security.UserAttributeService#getUserAttributeVariables()
	 */
	public List<UserAttributeVariable> getUserAttributeVariables()
	throws ServiceException {

		List<UserAttributeVariable> result = new ArrayList<UserAttributeVariable>();

		if(LOGGER.isDebugEnabled())
		{
			LOGGER.debug("AbstractRepoProxyUserAttributeService.getUserAttributeVariables.");
		}

		try {
			// Asks for the attribute definitions rather than the user's values, and builds one
			// variable per definition in iterator order.
			CustomMappedAttributeList userAttributes = repositoryProxyInterface.getCustomMappedAttributes(sessionInfo.logonToken());

			if (userAttributes != null) {
				// The iterator is raw, so each element is cast to CustomMappedAttribute.
				Iterator iterator = userAttributes.getIterator();
				while(iterator.hasNext())
				{
					CustomMappedAttribute customAttributes = (CustomMappedAttribute) iterator.next();

					List<RepoProxyConstants.AuthenticationMode> sources = customAttributes.getSources();

					result.add(new UserAttributeVariableImpl(customAttributes.getName(), customAttributes.getFriendlyName(), sources));

				}
			}
			else
			{
				LOGGER.debug("AbstractRepoProxyUserAttributeService.getUserAttributeVariables(): No user attributes for session");

			}

		}
		catch (Exception e)
		{
			LOGGER.error("AbstractRepoProxyUserAttributeService.getUserAttributeVariables(): Can't retrieve users attributes for session", e);
			throw new RuntimeException(e);
		}

		return result;

	}

	/**
	 * Inner class whose account type list is filled once in the constructor and returned as is, so
	 * callers see and share the same list.
	 */
	class UserAttributeVariableImpl implements UserAttributeService.UserAttributeVariable {
		final String name, friendlyName;
		final List<UserAttributeService.AccountType> accountTypes = new ArrayList<UserAttributeService.AccountType>();

		UserAttributeVariableImpl(String name, String friendlyName, List<RepoProxyConstants.AuthenticationMode> sources) {
			this.name = name;
			this.friendlyName = friendlyName;

			// Each source becomes one account type in the same order, duplicates kept; for example
			// sources LDAP, SAP give LDAP, SAP, and any mode other than the four tested maps to
			// Unknown.
			Iterator<RepoProxyConstants.AuthenticationMode> sourceIterator = sources.iterator();
			while(sourceIterator.hasNext()){

				RepoProxyConstants.AuthenticationMode src = sourceIterator.next();

				if(src.equals(RepoProxyConstants.AuthenticationMode.LDAP)){

					accountTypes.add(UserAttributeService.AccountType.LDAP);
				}
				else if (src.equals(RepoProxyConstants.AuthenticationMode.WINAD)){

					accountTypes.add(UserAttributeService.AccountType.WINAD);
				}
				else if (src.equals(RepoProxyConstants.AuthenticationMode.ENTERPRISE)){

					accountTypes.add(UserAttributeService.AccountType.Enterprise);
				}
				else if (src.equals(RepoProxyConstants.AuthenticationMode.SAP)){

					accountTypes.add(UserAttributeService.AccountType.SAP);
				}
				else {

					accountTypes.add(UserAttributeService.AccountType.Unknown);
				}
			}
		}

		public String getName() {
			return name;
		}

		public String getFriendlyName() {
			return friendlyName;
		}

		public List<UserAttributeService.AccountType> getAccountTypes() {
			return accountTypes;
		}
	}

	public boolean hasValue(String attributeName)
	throws ServiceException, DSLSecurityException {

		if(LOGGER.isDebugEnabled())
		{
			LOGGER.debug("AbstractRepoProxyUserAttributeService.hasValue.");
		}
		// A null value and a missing attribute both give false; failures come through as the
		// RuntimeException from getAttributeValue.
		return getAttributeValue(attributeName) != null;
	}

	/**
	 * Subclass for handling sessions in Workgroup mode.
	 */
	public static final class Workgroup extends AbstractRepoProxyUserAttributeService
	{
		private static final long serialVersionUID = 1L;

		/**
		 * {@inheritDoc}
		 */
		@Override
		public int getSessionMode()
		{
			// Passed unchanged into the SessionSpec by openSession, with the serialized session
			// token path.
			return 5;
		}

	}

	/**
	 * Subclass for handling sessions in Offline mode.
	 */
	public static final class Offline extends AbstractRepoProxyUserAttributeService
	{
		private static final long serialVersionUID = 1L;

		/**
		 * {@inheritDoc}
		 */
		@Override
		public int getSessionMode()
		{
			// This is the value openSession tests to send the serialized session as a logon token
			// and to trim the configuration name.
			return 6;
		}

	}


	/**
	 * Subclass for handling server side sessions in Inproc mode.
	 */
	public static final class InprocServer extends AbstractRepoProxyUserAttributeService
	{
		private static final long serialVersionUID = 1L;

		/**
		 * {@inheritDoc}
		 */
		@Override
		public int getSessionMode()
		{
			// Passed unchanged into the SessionSpec by openSession, with the serialized session
			// token path.
			return 2;
		}

	}

	/**
	 * Subclass for handling client side sessions in Inproc mode.
	 */
	public static final class InprocClient extends AbstractRepoProxyUserAttributeService
	{
		private static final long serialVersionUID = 1L;

		/**
		 * {@inheritDoc}
		 */
		@Override
		public int getSessionMode()
		{
			// Passed unchanged into the SessionSpec by openSession, with the serialized session
			// token path.
			return 1;
		}

	}


	/**
	 * Sub-class for handling WIS sessions in Http mode
	 *
	 *
	 */
	public static final class Http extends AbstractRepoProxyUserAttributeService
	{
		private static final long serialVersionUID = 1L;

		/**
		 * {@inheritDoc}
		 */
		@Override
		public int getSessionMode()
		{
			// Passed unchanged into the SessionSpec by openSession, with the serialized session
			// token path.
			return 4;
		}

	}

	/**
	 * Initialization hook; nothing to do here.
	 */
	protected void initialize()
	throws SecurityException, SDKException
	{
	}

	/**
	 * Gives the session information.
	 *
	 * @return The session as a DSL managed session.
	 */
	public ManagedSession getSession()
	{

		// Reads the context on each call instead of returning the managedSession field.
		return getServiceContext().getSession();
	}

	/**
	 * Returns the mode of the session.
	 *
	 * @return The mode a a session type (inproc, http)
	 */
	public abstract int getSessionMode();

	/**
	 * Holds a single listener built at construction; its name is the class name.
	 */
	private static final class RepoProxyUserAttributeEventSubscriber implements GenericEventSubscriber
	{
		private final GenericEventListener eventListener;

		/**
		 * Creates the event listener for closing the repository session at session termination
		 *
		 * @param sessionInfo SessionInfo object
		 * @param repProxyInterface Ref to the repository proxy
		 */
		public RepoProxyUserAttributeEventSubscriber(
				SessionInfo sessionInfo,
				RepositoryProxyInterface repProxyInterface)
		{
			this.eventListener = new RepoProxyUserAttributeEventListener(sessionInfo, repProxyInterface);
		}

		/* (non-Javadoc)
		 * @see com.torvevia.dsl.framework.event.GenericEventSubscriber#getEventListener()
		 */
		public GenericEventListener getEventListener()
		{
			return this.eventListener;
		}

		/* (non-Javadoc)
		 * @see com.torvevia.dsl.framework.event.GenericEventSubscriber#getName()
		 */
		public String getName()
		{
			return RepoProxyUserAttributeEventSubscriber.class.getName();
		}

	}

	/**
	 * Callback class for receive a SessionCloseEvent.
	 */
	private static final class RepoProxyUserAttributeEventListener implements GenericEventListener
	{
		private final SessionInfo sessionInfo;
		private final RepositoryProxyInterface repProxyInterface;

		public RepoProxyUserAttributeEventListener(SessionInfo sessionInfo, RepositoryProxyInterface repProxyInterface)
		{
			this.sessionInfo = sessionInfo;
			this.repProxyInterface = repProxyInterface;
		}

		/* (non-Javadoc)
		 * @see com.torvevia.dsl.framework.event.GenericEventListener#onEvent(com.torvevia.dsl.framework.event.GenericEvent)
		 */
		public void onEvent(GenericEvent ievent)
		{
			// Only SessionClosedEvent and its subclasses act; null events or missing references
			// are ignored silently.
			if (ievent == null ||
					!SessionClosedEvent.class.isAssignableFrom(ievent.getClass()) ||
					sessionInfo == null ||
					repProxyInterface == null)
			{
				return;
			}

			final String logonToken = sessionInfo.logonToken();

			try
			{
				// Closes the repository session that openSession opened; a failure is logged and
				// rethrown unchecked to whoever dispatched the event.
				repProxyInterface.closeSession(logonToken);
				if(LOGGER.isDebugEnabled())
				{
					LOGGER.debug("AbstractRepoProxyUserAttributeService.serviceClose().");
				}

			}
			catch (RepoAccessException e)
			{
				LOGGER.error("AbstractRepoProxyUserAttributeService.serviceClose(): Unable to close session in connectionMode", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	*
	* Opens a clientside session on the repository driver and stores its <code>SessionInfo</code>.
	*
	 * @throws SessionException.SessionParameterMissingException
	 * @throws SessionException
	 * @throws RepoAccessException
	 * @throws SDKException
	*
	*/
	private void openSession() throws SessionException.SessionParameterMissingException, SessionException, RepoAccessException, SDKException {

		if(LOGGER.isDebugEnabled())
		{
			LOGGER.debug("AbstractRepoProxyUserAttributeService.openSession - start");
		}

		//Create the session spec
		SessionSpec sessionSpec = new SessionSpec();

		//Session mode
		int sessionMode = getSessionMode();

		//Config name
		String configName = (String) managedSession.getSessionProperties().getSessionProperty(CONFIG_FILE_NAME_PROPERTY);

		// In mode 6 the serialized session is sent as a logon token, and the configuration name is
		// cut before " (Offline"; for example "Sales (Offline)" becomes "Sales". Because pos must
		// be above zero, a name that starts with the marker is kept whole.
		if(sessionMode == 6){

			// Get Offline Logon Token
			String offlineLogonToken = managedSession.getSerializedSession();
			sessionSpec.logonToken(offlineLogonToken);
			int pos = configName != null ? configName.indexOf(" (Offline") : -1;
			if(pos > 0){

				configName = configName.substring(0, pos);
			}

		}
		//Other modes use the serialized session token

		else{

			//Get the serialized session token
			String serializedSession = managedSession.getSerializedSession();
			// Every mode except 6 sends the serialized session token instead of a logon token.
			sessionSpec.serializedSessionToken(serializedSession);
		}

		// Application name and mode are set the same way in every mode.
		sessionSpec.appName(SESSION_SPEC_NAME);
		sessionSpec.sessionMode(sessionMode);

		// The domain is set only when the session carries the configuration property.
		if(configName!=null)
		{
			sessionSpec.domain(configName);
		}

		//call open session on repository driver
		sessionInfo = repositoryProxyInterface.openSession(sessionSpec);

		if(LOGGER.isDebugEnabled())
		{
			LOGGER.debug("AbstractRepoProxyUserAttributeService.openSession");
		}

	}

}
