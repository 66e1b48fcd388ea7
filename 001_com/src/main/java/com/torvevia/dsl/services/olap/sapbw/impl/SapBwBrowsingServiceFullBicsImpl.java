/*
 * Browses an SAP BW system through a BICS client and adapts what it finds into SDK node objects.
 * openSession parses the caller's connection string, settles the connection language, connects,
 * and stores a per-session record (client, browser, original SDK spec) under a random UUID token
 * that is also set on the returned session object. The browsing calls check that the session is
 * OPENED, look that record up by token, ask its browser for root, child or matching nodes, filter
 * them by type, cache each kept node and adapt it, then sort the list. A folder passed to
 * getChildNodes is resolved through that cache, so it must come from an earlier result of the same
 * session; closeSession disposes the client and drops the record.
 */
package com.torvevia.dsl.services.olap.sapbw.impl;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapClientFactory;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ISessionProvider;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.mds.olap.protocol.bics.browsing.BICSBrowser;
import com.torvevia.mds.olap.protocol.bics.internal.BICSClientImpl;
import com.sap.ip.bi.bics.objectservices.generic.IOsNode;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeType;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeLeaf;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeTopLevel;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindMethod;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindSourceCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingSession;
import com.sap.sl.olap.sapbw.SapBwBrowsingSessionState;
import com.sap.sl.olap.sapbw.SapBwFolder;
import com.sap.sl.olap.sapbw.SapBwFolderType;
import com.sap.sl.olap.sapbw.SapBwNode;
import com.sap.sl.olap.sapbw.SapBwSource;
import com.sap.sl.olap.sapbw.SapBwSourceType;
import com.sap.sl.olap.sapbw.SapbwFactory;
import com.sap.sl.olap.sapbw.impl.SapBwBrowsingSessionImpl;
import com.sap.sl.olap.sapbw.service.SapBwBrowsingBaseService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

@SuppressWarnings("synthetic-access")
public class SapBwBrowsingServiceFullBicsImpl implements SapBwBrowsingBaseService
{
	private final static GenericLogger LOGGER = LoggingHelper.getLogger(SapBwBrowsingServiceFullBicsImpl.class);

	private static final long serialVersionUID = 8900566296253128005L;

	/**
	 * Key of the session property read by determinePlatformLocale as a Locale; when present it
	 * sets the connection language.
	 */
	private static final String PVL_PROPERTY_NAME = "PVL";
	/**
	 * Links the token on each caller-held session to its internal record; filled in openSession
	 * and emptied in closeSession, and ConcurrentHashMap lets those updates run from several
	 * threads without outside locking.
	 */
	private final ConcurrentMap<String, SapBwInternalBrowsingSessionFullBics> sessionTokenToInternalSessionMap = new ConcurrentHashMap<String, SapBwInternalBrowsingSessionFullBics>();
	/**
	 * Used both to create the OLAP client in connect and to read the platform session's locale
	 * settings in determinePlatformLocale.
	 */
	private final ISessionProvider sessionProvider;

	public SapBwBrowsingServiceFullBicsImpl(ISessionProvider sessionProvider)
	{
		super();
		this.sessionProvider = sessionProvider;
	}

	@Override
	public SapBwBrowsingSession openSession(ConnectionSpecification connectionSpecification)
	{
		// Starts as null only so the variable is definitely assigned; the catch block always
		// throws, so past the try it holds the parsed result.
		com.torvevia.mds.olap.configuration.ConnectionSpecification mdsConnSpecification = null;
		try
		{
			// A parse failure is logged and rethrown as OpenSapBwBrowsingSessionFailedException
			// built from the caller's SDK spec, before any connection is attempted.
			mdsConnSpecification = ConnectionManager.createConnectionSpecification(connectionSpecification.getConnectionString());
		}
		catch (OlapException exception)
		{
			LOGGER.logError(exception);
			throw new OpenSapBwBrowsingSessionFailedException(connectionSpecification, exception);
		}

		// The language is settled in one of three ways. rfcPerInfoQuery forces Locale.US, whose
		// toString is "en_US". Otherwise a language already saved in the connection string is
		// kept. Failing both, the platform locale is used, and if that is null the spec is left as
		// parsed.
		BICSRuntimeConfig.MdxComplianceDetectionMethod mdxComplianceDetectionMethod = BICSRuntimeConfig.INSTANCE.detectMdxCompliance();
		if (mdxComplianceDetectionMethod == BICSRuntimeConfig.MdxComplianceDetectionMethod.rfcPerInfoQuery)
		{
			// RFC-based detection: connect with a fixed English language.
			mdsConnSpecification.setLanguage(Locale.US.toString());
			// Marking the language as saved is the same flag the else branch tests through
			// isLanguageSaved.
			mdsConnSpecification.setSaveLanguage(Boolean.TRUE);
		}
		else if (!mdsConnSpecification.isLanguageSaved())
		{
			Locale connectionLocale = determinePlatformLocale();
			if (connectionLocale != null)
			{
				mdsConnSpecification.setLanguage(connectionLocale.toString());
				mdsConnSpecification.setSaveLanguage(Boolean.TRUE);
			}
		}
		// A connect failure surfaces as OpenSapBwBrowsingSessionFailedException built from this
		// language-adjusted MDS spec; the browser is then created on top of the new client.
		BICSClientImpl bicsClient = connect(mdsConnSpecification);
		BICSBrowser browser = BICSBrowser.createBrowser(bicsClient);

		// The cast to the Impl type is what gives access to setToken and setState.
		SapBwBrowsingSessionImpl session = (SapBwBrowsingSessionImpl) SapbwFactory.eINSTANCE.createSapBwBrowsingSession();
		// The random token is the only link between the returned object and the internal record.
		// The record keeps the caller's original SDK spec, not the language-adjusted one, which is
		// why getConnectionRootChildren parses the connection string again.
		String sessionToken = UUID.randomUUID().toString();
		session.setToken(sessionToken);
		session.setState(SapBwBrowsingSessionState.OPENED);

		SapBwInternalBrowsingSessionFullBics internalSession = SapBwInternalBrowsingSessionFullBics.newSession(	bicsClient,
																												browser,
																												connectionSpecification);
		this.sessionTokenToInternalSessionMap.put(sessionToken, internalSession);

		return session;
	}

	@Override
	public void closeSession(SapBwBrowsingSession session)
	{
		// Only an OPENED session may be closed. The client is disposed before the map entry is
		// removed.
		validateSession(session, SapBwBrowsingSessionState.OPENED);
		SapBwInternalBrowsingSessionFullBics internalSession = getInternalSession(session);
		BICSClient bicsClient = internalSession.getBicsClient();
		bicsClient.dispose();
		// The two-argument remove deletes the entry only while the token still maps to this same
		// record.
		this.sessionTokenToInternalSessionMap.remove(session.getToken(), internalSession);
	}

	@Override
	public List<SapBwNode> getChildNodes(SapBwBrowsingSession session, SapBwNode parentNode)
	{
		validateSession(session, SapBwBrowsingSessionState.OPENED);

		List<SapBwNode> sdkNodeChildren = new ArrayList<SapBwNode>();
		IOsNode[] osChildrenNodes;
		IOsNode osParentNode;
		SapBwInternalBrowsingSessionFullBics internalSession = getInternalSession(session);

		// There are three cases. A folder parent is expanded through the browser. Any other parent
		// yields an empty list. A null parent yields the top-level nodes implied by the connection
		// string.
		if (parentNode != null)
		{
			if (parentNode instanceof SapBwFolder)
			{
				// parentNode corresponds to a folder.
				osParentNode = internalSession.getOsNodeCache().getOsNode(parentNode);
				osChildrenNodes = internalSession.getBrowser().getChildren(osParentNode);
			}
			else
			{
				// if the parent node is not a folder, then it does not have children.
				osChildrenNodes = null;
				osParentNode = null;
			}
		}
		else
		{
			// the parentNode is null:
			// return the SAP Bw Nodes that are located at the top-level of the connection string.
			try
			{
				// This is the only branch that wraps OlapException. Because parentNode is null
				// here, the exception's message argument is null.
				osChildrenNodes = getConnectionRootChildren(internalSession);
				osParentNode = null;
			}
			catch (OlapException exception)
			{
				throw new GetChildNodeFailedException(parentNode, exception);
			}
		}

		// The children are null only in the non-folder branch, and then the empty list is returned
		// as is.
		if (osChildrenNodes != null)
		{
			// the result can be null if the node is not a folder.
			adaptBicsToSdk(sdkNodeChildren, osChildrenNodes, osParentNode, internalSession);
		}
		return sdkNodeChildren;
	}

	@Override
	public List<SapBwNode> getRootNodes(SapBwBrowsingSession session)
	{
		// Root browsing is child browsing with a null parent, and it follows the connection-string
		// rules in getConnectionRootChildren.
		return getChildNodes(session, null);
	}

	@Override
	public List<SapBwSource> findSource(SapBwBrowsingSession session,
										String pattern,
										SapBwSourceType sourceType,
										SapBwBrowsingFindMethod findMethod)
	{
		validateSession(session, SapBwBrowsingSessionState.OPENED);

		List<SapBwSource> sapBwSourceList = new ArrayList<SapBwSource>();
		boolean byTechnicalName;
		IOsNode[] osFoundNodes;

		{
			// The find method is checked first, so an unsupported method throws before the session
			// record or source type is looked at.
			byTechnicalName = useTechnicalName(findMethod);
		}

		SapBwInternalBrowsingSessionFullBics internalSession = getInternalSession(session);
		// Only InfoProvider and InfoQuery searches are supported. Any other type raises
		// UnsupportedSourceTypeException.
		if (sourceType == SapBwSourceType.INFO_PROVIDER)
		{
			osFoundNodes = internalSession.getBrowser().findInfoProvider(pattern, byTechnicalName);
		}
		else if (sourceType == SapBwSourceType.INFO_QUERY)
		{
			osFoundNodes = internalSession.getBrowser().findInfoQuery(pattern, byTechnicalName);
		}
		else
		{
			throw new UnsupportedSourceTypeException(sourceType);
		}

		// Found sources are adapted with no parent node and, like browse results, fed into the
		// session's node cache.
		adaptBicsToSdk(sapBwSourceList, osFoundNodes, null, getInternalSession(session));

		return sapBwSourceList;
	}

	@Override
	public List<? extends SapBwNode> find(SapBwBrowsingFindCriterion criterion)
	{
		SapBwBrowsingSession session = criterion.getSession();
		SapBwBrowsingFindMethod findMethod = criterion.getMethod();
		String pattern = criterion.getPattern();

		// Only source criteria are handled, and they are forwarded to findSource, which also does
		// the session-state check. Any other criterion raises UnsupportedFindCriterionException.
		if (criterion instanceof SapBwBrowsingFindSourceCriterion)
		{
			SapBwBrowsingFindSourceCriterion findSourceCriterion = (SapBwBrowsingFindSourceCriterion) criterion;
			SapBwSourceType sourceType = findSourceCriterion.getSourceType();

			return findSource(session, pattern, sourceType, findMethod);
		}
		else
		{
			throw new UnsupportedFindCriterionException(criterion);
		}
	}

	/**
	 * Derives the top-level nodes from the stored connection string on each call. A non-empty cube
	 * equal to the catalog is taken as an InfoProvider, and its children are returned. A non-empty
	 * cube that differs is tried as an InfoProvider and, if absent, as an InfoQuery. An empty cube
	 * with a non-empty catalog is taken as an InfoArea, and its children are returned. With
	 * neither, the system root nodes are returned. For example, catalog "ABC" with cube "ABC"
	 * lists the provider's children, while catalog "ABC" with cube "XYZ" and no provider "XYZ"
	 * lists the query alone.
	 */
	private IOsNode[] getConnectionRootChildren(SapBwInternalBrowsingSessionFullBics internalSession) throws OlapException
	{
		IOsNode[] osChildrenNodes;
		ConnectionSpecification connectionSpecification = internalSession.getConnectionSpecification();
		String connectionString = connectionSpecification.getConnectionString();

		com.torvevia.mds.olap.configuration.ConnectionSpecification mdsConnectionSpecification = ConnectionManager.createConnectionSpecification(connectionString);
		String catalogName = 	mdsConnectionSpecification.getCatalog();	// either a cube name, either an infoArea name.
		String cubeName = 	mdsConnectionSpecification.getCubeName();	// either a cube name or an infoQuery name.
		if ((cubeName != null) && (cubeName.length() != 0))
		{
			// Cube name equal to catalog name is read as an InfoProvider with its InfoArea; a null
			// catalog never matches here.
			if (cubeName.equals(catalogName))
			{
				// here, we were given an InfoProvider and its associated InfoArea:
				IOsNode osNode = BrowsableOsNodeFinder.findInfoProvider(internalSession.getBrowser(), cubeName);
				osChildrenNodes = internalSession.getBrowser().getChildren(osNode);
			}
			else
			{
				// here, we were given an (infoQuery) or an (infoProvider in an unknown infoArea)
				IOsNode osNode = UnbrowsableOsNodeFinder.findInfoProvider(internalSession.getBrowser(), cubeName);
				if (osNode != null)
				{
					// here, we were given an infoProvider in an unknown infoArea.
					IOsNode browsableOsNode = BrowsableOsNodeFinder.findInfoProvider(internalSession.getBrowser(), cubeName);
					osChildrenNodes = internalSession.getBrowser().getChildren(browsableOsNode);
				}
				else
				{
					// here, we were given an infoQuery.
					IOsNode osInfoQueryNode = UnbrowsableOsNodeFinder.findInfoQuery(internalSession.getBrowser(), cubeName);
					// A query has no children to list, so the query node itself becomes the single
					// top-level entry.
					osChildrenNodes = new IOsNode[] {osInfoQueryNode};
				}
			}
		}
		else if ((catalogName != null) && (catalogName.length() != 0))
		{
			// here, we were given a connection string with an infoArea.
			IOsNode osNode = BrowsableOsNodeFinder.findInfoArea(internalSession.getBrowser(), catalogName);
			osChildrenNodes = internalSession.getBrowser().getChildren(osNode);
		}
		else
		{
			// neither a cube nor an infoArea: browse from the system root nodes.
			osChildrenNodes = internalSession.getBrowser().getRootNodes();
		}

		return osChildrenNodes;
	}

	/**
	 * Appends kept nodes to sdkNodes and then sorts the whole list, including any entries it
	 * already held. The unchecked cast lets the same code fill both List<SapBwNode> and
	 * List<SapBwSource>. The node array is iterated directly, so it must be non-null.
	 */
	@SuppressWarnings("unchecked")
	private final <T> void adaptBicsToSdk(List<T> sdkNodes,
											IOsNode[] osNodes,
											IOsNode osParentNode,
											SapBwInternalBrowsingSessionFullBics internalSession)
	{
		ConnectionSpecification connectionSpecification = internalSession.getConnectionSpecification();
		for (IOsNode osNode : osNodes)
		{
			if (keepNode(osNode))
			{
				// The node is cached before it is adapted, so a folder returned here can later be
				// expanded by getChildNodes. Filtered-out nodes never enter the cache.
				internalSession.getOsNodeCache().feedCache(osNode);

				// And then create a node in the 'sdk world' (with the Sap BW Node hierarchy in the middle)
				sdkNodes.add((T) BicsToSdkAdapter.createSdkNodeFromOsNode(	osNode,
																			osParentNode,
																			connectionSpecification,
																			internalSession.getBrowser().getMdxComplianceAnalysisStrategy()));
			}
		}

		// Comparator defined based on the folder type and node caption:
		Collections.sort(sdkNodes, new SapBwNodeCaptionComparator());
	}

	/**
	 * Returns null for a token that is unknown or already removed by closeSession.
	 */
	private SapBwInternalBrowsingSessionFullBics getInternalSession(SapBwBrowsingSession session)
	{
		final String sessionToken = session.getToken();
		return this.sessionTokenToInternalSessionMap.get(sessionToken);
	}

	/**
	 * Compares states by identity. The exception reports the names of both states.
	 */
	private static void validateSession(SapBwBrowsingSession session, SapBwBrowsingSessionState expectedState)
	{
		SapBwBrowsingSessionState actualState = session.getState();
		if (actualState != expectedState)
		{
			throw new InvalidSessionStateException(actualState, expectedState);
		}
	}

	/**
	 * BY_DESCRIPTION maps to false and BY_TECHNICAL_NAME maps to true; any other value throws, so
	 * the initial true is never returned unchecked.
	 */
	private static boolean useTechnicalName(SapBwBrowsingFindMethod findMethod)
	{
		boolean useTechnicalName = true;
		if (findMethod == SapBwBrowsingFindMethod.BY_DESCRIPTION)
		{
			useTechnicalName = false;
		}
		else if (findMethod == SapBwBrowsingFindMethod.BY_TECHNICAL_NAME)
		{
			useTechnicalName = true;
		}
		else
		{
			throw new UnsupportedFindMethodException(findMethod);
		}
		return useTechnicalName;
	}

	/**
	 * Keeps only five node types: the InfoArea and Favorites top-level nodes, areas, InfoProviders
	 * and queries. Every other type is dropped before caching and adaptation.
	 */
	private static boolean keepNode(IOsNode osNode)
	{
		OsNodeType type = osNode.getType();
		return 							// keep:
		((type == OsNodeTypeTopLevel.SYS_INFOAREA_TOPLEVEL) ||
			(type == OsNodeTypeTopLevel.SYS_FAVORITES_TOPLEVEL) ||
			(type == OsNodeTypeLeaf.AREA) ||
			(type == OsNodeTypeLeaf.INFOPROVIDER) || (type == OsNodeTypeLeaf.QUERY));
	}

	/**
	 * Orders two folders by folder type alone. Otherwise it orders by name, with null names first,
	 * and breaks name ties by technical name. For example, a HISTORY folder (1) sorts before a
	 * ROLE folder (2), whatever their captions.
	 */
	private static final class SapBwNodeCaptionComparator<T extends SapBwNode> implements Comparator<T>
	{
		/**
		 * Filled once in the static initializer and only read afterwards. A lower number sorts
		 * earlier.
		 */
		private static Map<SapBwFolderType, Integer> FOLDER_ORDINAL;

		static
		{
			{
				FOLDER_ORDINAL = new HashMap<SapBwFolderType, Integer>();

				FOLDER_ORDINAL.put(SapBwFolderType.FAVORITES, Integer.valueOf(0));
				FOLDER_ORDINAL.put(SapBwFolderType.HISTORY, Integer.valueOf(1));
				FOLDER_ORDINAL.put(SapBwFolderType.ROLE, Integer.valueOf(2));
				FOLDER_ORDINAL.put(SapBwFolderType.INFO_AREA, Integer.valueOf(3));
				FOLDER_ORDINAL.put(SapBwFolderType.INFO_PROVIDER, Integer.valueOf(4));
			}
		}

		@Override
		public int compare(T o1, T o2)
		{
			if ((o1 instanceof SapBwFolder) && (o2 instanceof SapBwFolder))
			{
				int ordinal1 = SapBwNodeCaptionComparator.FOLDER_ORDINAL.get(((SapBwFolder) o1).getSapBwFolderType()).intValue();
				int ordinal2 = SapBwNodeCaptionComparator.FOLDER_ORDINAL.get(((SapBwFolder) o2).getSapBwFolderType()).intValue();
				// Gives a three-way result without subtracting the ordinals.
				return ordinal1 < ordinal2 ? -1 : ordinal1 == ordinal2 ? 0 : 1;
			}
			else if ((o1.getName() == null) && (o2.getName() == null))
			{
				return 0;
			}
			else if (o1.getName() == null)
			{
				return -1;
			}
			else if (o2.getName() == null)
			{
				return 1;
			}
			else
			{
				int result;

				result = o1.getName().compareTo(o2.getName());
				if (result == 0)
				{
					// Breaks a tie between equal names so that same-caption nodes still sort in a
					// fixed order.
					result = o1.getTechnicalName().compareTo(o2.getTechnicalName());
				}
				return result;
			}
		}
	}

	/**
	 * Returns the PVL session property when set and otherwise falls back to the principal's
	 * locale. openSession handles a null result by leaving the language unset.
	 */
	private Locale determinePlatformLocale()
	{
		Locale pvl = this.sessionProvider.getSession().getSessionProperties().getSessionProperty(PVL_PROPERTY_NAME, Locale.class);
		Locale connectionLocale;
		if (pvl != null)
		{
			connectionLocale = pvl;
		}
		else
		{
			// then fall-back to the session's locale if the PVL property is not set
			connectionLocale = this.sessionProvider.getSession().getPrincipalLocale();
		}
		return connectionLocale;
	}

	/**
	 * The factory result is cast to BICSClientImpl because openSession needs that type for the
	 * browser. A failure is logged and wrapped together with the MDS spec.
	 */
	private BICSClientImpl connect(com.torvevia.mds.olap.configuration.ConnectionSpecification mdsConnSpecification)
	{
		BICSClientImpl bicsClient;
		try
		{
			bicsClient = (BICSClientImpl) OlapClientFactory.Create(mdsConnSpecification, this.sessionProvider);
		}
		catch (OlapException exception)
		{
			LOGGER.logError(exception);
			throw new OpenSapBwBrowsingSessionFailedException(mdsConnSpecification, exception);
		}
		return bicsClient;
	}

	/**
	 * Both constructors put the spec's toString into the message, one for the SDK form and one for
	 * the MDS form.
	 */
	public static final class OpenSapBwBrowsingSessionFailedException extends BaseRuntimeException
	{
		private static final long serialVersionUID = 1L;

		public OpenSapBwBrowsingSessionFailedException(	com.torvevia.mds.olap.configuration.ConnectionSpecification mdsConnSpecification,
															Throwable cause)
		{
			super(Messages.OPEN_SAP_BW_BROWSING_SESSION_FAILED, new Serializable[] {mdsConnSpecification.toString()}, cause);
		}

		public OpenSapBwBrowsingSessionFailedException(ConnectionSpecification connectionSpecification, Throwable cause)
		{
			super(Messages.OPEN_SAP_BW_BROWSING_SESSION_FAILED, new Serializable[] {connectionSpecification.toString()}, cause);
		}
	}

	/**
	 * The message argument is the parent's technical name, or null when browsing from the root.
	 */
	public static final class GetChildNodeFailedException extends BaseRuntimeException
	{
		private static final long serialVersionUID = 1L;

		public GetChildNodeFailedException(SapBwNode parent, Throwable cause)
		{
			super(Messages.GET_CHILD_NODE_FAILED, new Serializable[] {parent != null ? parent.getTechnicalName() : null}, cause);
		}
	}

	public static final class UnsupportedFindMethodException extends BaseRuntimeException
	{
		private static final long serialVersionUID = 1L;

		public UnsupportedFindMethodException(SapBwBrowsingFindMethod findMethod)
		{
			// The find method's name becomes the single message argument.
			super(Messages.UNSUPPORTED_FIND_METHOD, new Serializable[] {findMethod.getName()});
		}
	}

	public static final class UnsupportedSourceTypeException extends BaseRuntimeException
	{
		private static final long serialVersionUID = 1L;

		public UnsupportedSourceTypeException(SapBwSourceType sourceType)
		{
			super(Messages.UNSUPPORTED_SOURCE_TYPE, new Serializable[] {sourceType.getName()});
		}
	}

	public static final class FindSourceFailedException extends BaseRuntimeException
	{
		private static final long serialVersionUID = 1L;

		public FindSourceFailedException(String pattern, SapBwSourceType sourceType,
											SapBwBrowsingFindMethod findMethod, Throwable cause)
		{
			// The source type and find method objects go into the message array directly, so those
			// types must be Serializable for this to compile.
			super(	Messages.FIND_SOURCE_FAILED, new Serializable[] {pattern, sourceType, findMethod},
					cause);
		}
	}

	public static final class FindNodeFailedException extends BaseRuntimeException
	{
		private static final long serialVersionUID = 1L;

		public FindNodeFailedException(String pattern, SapBwBrowsingFindMethod findMethod, Throwable cause)
		{
			super(Messages.FIND_NODE_FAILED, new Serializable[] {pattern, findMethod}, cause);
		}
	}

	public static final class InvalidSessionStateException extends BaseRuntimeException
	{
		private static final long serialVersionUID = 1L;

		public InvalidSessionStateException(SapBwBrowsingSessionState actualState,
											SapBwBrowsingSessionState expectedState)
		{
			// The message carries the actual state name followed by the expected state name.
			super(	Messages.INVALID_SAP_BW_BROWSING_SESSION_STATE,
					new Serializable[] {actualState.getName(), expectedState.getName()});
		}
	}

	public static final class UnsupportedFindCriterionException extends BaseRuntimeException
	{
		private static final long serialVersionUID = 1L;

		public UnsupportedFindCriterionException(SapBwBrowsingFindCriterion criterion)
		{
			// Reports the criterion's runtime class name, which tells which criterion subtype
			// arrived.
			super(Messages.UNSUPPORTED_FIND_CRITERION, new Serializable[] {criterion.getClass().getName()});
		}
	}
}
