package com.torvevia.dsl.services.resultset;

import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.consumption.UniverseProviderService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.ResourceIDImpl;
import com.torvevia.mds.securedconnection.exception.SecuredConnectionException;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.ItemNode;
import com.sap.sl.datasource.Perspective;
import com.sap.sl.datasource.TreeNode;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.List;

/**
 * Helper class to look up business objects and universes.
 *
 * @deprecated
 */
@Deprecated
public class BusinessLayerHelper {
	private static final String ENCODING = "UTF-8";
	private static ILogger LOGGER = LoggerManager.getLogger(BusinessLayerHelper.class);
	
	
	/**
	 * Get a business object from a perspective.
	 * @param perspective Perspective we want to get business object from.
	 * @param objectUuid Object identifier of the business object we want to retrieve.
	 * @return Business object retrieved from the perspective. <b>null</b> if no object has been found.
	 * @deprecated
	 */
	@Deprecated
	public static BusinessObject getOutlineBusinessObjectByUUID(Perspective perspective, String objectUuid) {
		// No perspective found
		if (perspective == null) return null;
		// Returns null when the match is some other kind of business layer item, not only when
		// nothing matches.
		BusinessLayerItem blo = getBusinessLayerObjectByUUID(perspective.getRootNodes(), objectUuid);
		return blo instanceof BusinessObject ? (BusinessObject)blo : null;
	}

	/**
	 * Get an object node from an object tree identifier.<br/>
	 * This implementation is recursive.
	 * @param treeNodes Object tree nodes we are researching into.
	 * @param objectUuid Object node identifier we want to get.
	 * @return Object node found. <b>null</b> if no node matches.
	 * @deprecated
	 */
	@Deprecated
	private static BusinessLayerItem getBusinessLayerObjectByUUID(List<TreeNode> treeNodes, String objectUuid) {
		// Depth-first, pre-order search: a node is checked before its children, and the first
		// match in list order wins.
		for (TreeNode treeNode : treeNodes) {
			if (treeNode instanceof ItemNode) {
				ItemNode on = (ItemNode) treeNode;
				// Items without an identifier fail with a NullPointerException here, because
				// equals is called on the item's identifier.
				if (on.getItem() != null && on.getItem().getIdentifier().equals(objectUuid)) return on.getItem();
			}
			BusinessLayerItem blo = null;
			// Recursive work
			if (treeNode.getChildren().size() > 0) {
				blo = getBusinessLayerObjectByUUID(treeNode.getChildren(), objectUuid);
				if (blo != null) return blo;
			}			
		}
		return null;
	}

	/**
	 * Get a reference on an universe using its identifier.
	 * @param session Semantic layer session.
	 * @param universeID Universe identifier.
	 * @param refreshParameters Should we overload (refresh) the parameters of the universe ?
	 * @return Universe we want to get. <b>null</b> if no universe could be found.
	 * @deprecated
	 */
	@Deprecated
	public static Universe getUniverseFromId(ManagedSession session, String universeID, boolean refreshParameters) {
		Universe universe = null;
		try {
			universe = openUniverseById(session, universeID, refreshParameters);
		} catch (ServiceNotFoundException eServiceNotFound) {
			IllegalStateException exception = new IllegalStateException(eServiceNotFound);
			LOGGER.error("QueryService.getUniverseFromId",exception);
			throw exception;
		} catch (SecuredConnectionException eSecuredConnection) {
			IllegalStateException exception = new IllegalStateException(eSecuredConnection);
			LOGGER.error("QueryService.getUniverseFromId", exception);
			throw exception;
		} catch (SessionException eSession) {
			IllegalStateException exception = new IllegalStateException(eSession);
			LOGGER.error("QueryService.getUniverseFromId", exception);
			throw exception;
		}
		
		// The URI lookup runs only when the ID lookup returned null without throwing.
		if (universe == null) {
			try {
				universe = openUniverseByUri(session, universeID);
			} catch (ServiceNotFoundException eServiceNotFound) {
				IllegalStateException exception = new IllegalStateException(eServiceNotFound);
				LOGGER.error("QueryService.getUniverseFromId",exception);
				throw exception;
			} catch (SecuredConnectionException eSecuredConnection) {
				IllegalStateException exception = new IllegalStateException(eSecuredConnection);
				LOGGER.error("QueryService.getUniverseFromId", exception);
				throw exception;
			} catch (SessionException eSession) {
				IllegalStateException exception = new IllegalStateException(eSession);
				LOGGER.error("QueryService.getUniverseFromId", exception);
				throw exception;
			} catch (URISyntaxException eURISyntax) {
				IllegalStateException exception = new IllegalStateException(eURISyntax);
				LOGGER.error("QueryService.getUniverseFromId", exception);
				throw exception;
			} catch (UnsupportedEncodingException e) {
				LOGGER.error("QueryService.getUniverseFromId",e);				
			}
		}
		return universe;
	}

	/**
	 * Open a universe specifying its URI.
	 * @param session Semantic layer session.
	 * @param universeUri Universe URI.
	 * @return Universe we want to get. <b>null</b> if no universe could be found.
	 * @throws ServiceNotFoundException Exception raised if the Universe consumer service cannot be found.
	 * @throws UnsupportedEncodingException Exception raised if the encoding is not supported.
	 * @throws URISyntaxException Exception raised if the encoded path is not a valid URI.
	 * @throws SecuredConnectionException Exception raised if the consumer cannot connect to the CMS.
	 * @throws SessionException Exception raised if the session has been improperly built (invalid token).
	 * @deprecated
	 */
	@Deprecated
	private static Universe openUniverseByUri(ManagedSession session, String universeUri) throws ServiceNotFoundException, UnsupportedEncodingException, URISyntaxException, SecuredConnectionException, SessionException {
        // The whole value is URL-encoded before it is parsed, so reserved characters such as "/"
        // become percent escapes, for example "a/b" becomes "a%2Fb". The result is a single
        // relative path, not a hierarchical URI.
        String universePath = URLEncoder.encode(universeUri, ENCODING);

		URI theUri = new URI(universePath);
		return getUniverseConsumer(session).getUniverse(theUri);
	}

	/**
	 * Open a universe specifying an identifier (universe ID).
	 * @param session Semantic layer session.
	 * @param universeID Universe identifier.
	 * @param refreshParameters Defines if the parameters of the universe have to be reset.
	 * @return Universe we want to get. null if no universe could be found.
	 * @throws ServiceNotFoundException Exception raised if the Universe consumer service cannot be found.
	 * @throws SecuredConnectionException Exception raised if the consumer cannot connect to the CMS.
	 * @throws SessionException Exception raised if the session has been improperly built (invalid token).
	 * @deprecated
	 */
	@Deprecated
	private static Universe openUniverseById(ManagedSession session, String universeID, boolean refreshParameters) throws ServiceNotFoundException, SecuredConnectionException, SessionException {
		ResourceID resourceId = ResourceIDImpl.create(universeID);
		// When no refresh is requested, the one-argument overload is used instead of passing
		// false.
		if (!refreshParameters) return getUniverseConsumer(session).getUniverse(resourceId);
		return getUniverseConsumer(session).getUniverse(resourceId, refreshParameters); 
	}

	/**
	 * Get the UniverseProviderService service.
	 * @param session Semantic layer session.
	 * @return Universe consumer linked to the provided session.
	 * @throws ServiceNotFoundException Exception raised if the UniverseProviderService cannot be found.
	 * @deprecated
	 */
	@Deprecated
	private static UniverseProviderService getUniverseConsumer(ManagedSession session) throws ServiceNotFoundException {
		return session.getService(UniverseProviderService.class);
	}
}
