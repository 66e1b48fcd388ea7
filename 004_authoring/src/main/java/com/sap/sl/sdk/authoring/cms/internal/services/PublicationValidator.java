/*
 * Checks whether a universe can be published to the CMS of the session held by the given context,
 * and throws on the first failure. checkUniverse first runs the model services' publication check;
 * that check is given an SdkCMSComparator, which decides whether a secured connection points to
 * the same CMS system as the session. It then requires at least one connection, and requires each
 * connection to be a secured proxy that can be resolved through the session's InfoStore. The
 * method returns normally only when every check passes; otherwise it throws SlException,
 * IllegalStateException or AuthoringException, depending on which check failed.
 */
package com.sap.sl.sdk.authoring.cms.internal.services;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.services.datafederator.QueryServerHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.sap.sl.sdk.authoring.internal.AuthoringError;
import com.sap.sl.sdk.authoring.internal.AuthoringException;
import com.sap.sl.sdk.authoring.internal.SdkHelper;
import com.sap.sl.sdk.framework.SlContext;
import com.sap.sl.sdk.framework.SlException;
import com.sap.sl.sdk.framework.cms.CmsSessionService;
import com.sap.sl.sdk.framework.cms.spi.InternalCmsSessionService;
import com.sap.tools.commons.exception.NestedException;
import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Severity;
import com.sap.tools.commons.status.SimpleStatus;
import com.sap.tools.commons.status.StatusHelper;

import java.util.List;

public class PublicationValidator {

	// ===================================================
	// CMS COMPARATOR
	// ===================================================

	private static class SdkCMSComparator implements UniverseHelper.CMSComparator {

		final IEnterpriseSession session;
		/**
		 * May be null or empty, in which case isSystemIdentical falls back to comparing server
		 * names.
		 */
		final String clusterGUID;

		public SdkCMSComparator(final IEnterpriseSession session,
				final String clusterGUID) {
			this.session = session;
			this.clusterGUID = clusterGUID;
		}

		public boolean isSystemIdentical(final SecuredConnectionProxy secConn) {
			// Cluster GUID comparison has priority over member name comparison
			if ((isClusterGuidDefined(this.clusterGUID))
					&& (isClusterGuidDefined(secConn.getClusterGuid()))) {
				// Once both GUIDs are defined, server names are never consulted, even if they
				// would match.
				return clusterGUID.equals(secConn.getClusterGuid());
			} else {
				// check whether the connection's server belongs to the session's cluster
				final String serverName = secConn.getServerName();
				// server name can start with @
				if (serverName.startsWith("@")) {
					return serverName.equalsIgnoreCase(session
							.getClusterName());
				} else {
					// we have to check CMS address of the source server against all
					// servers that are in the cluster.
					try {
						final String[] addreses = session.getClusterMembers();
						for (String address : addreses) {
							if (serverName.equalsIgnoreCase(address))
								return true;
						}
						return false;
					} catch (SDKException e) {
						throw new NestedException(e);
					}
				}
			}
		}

		/**
		 * Treats null and the empty string alike as undefined.
		 */
		private boolean isClusterGuidDefined(String clusterGuid) {
			if ((clusterGuid != null) && (clusterGuid.length() > 0)) {
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Reports the session's CMS name as the server name on this side of the comparison.
		 */
		public String getServerName() {
			return this.session.getCMSName();
		}
	}

	// ===================================================
	// METHODS
	// ===================================================

	public static void checkUniverse(Universe universe, final SlContext context) {

		// The model-level status is checked before any connection, so a non-OK status aborts with
		// SlException before the connection checks run.
		IStatus status = canBePublish(universe, context);
		if (!StatusHelper.isOk(status)) {
			throw new SlException(status);
		}

		final List<Connection> connections = UniverseHelper
				.getConnections(universe);

		// A universe with no connection is rejected, with its resource path appended to the
		// message.
		if (connections.isEmpty()) {
			final String message = "Universe without connection: ";
			final String path = SdkHelper.getResourcePath(universe);
			throw new IllegalStateException(message + path);
		}

		// check that Universe connections exist in CMS
		for (final Connection connection : connections) {
			connectionExistOnCms(connection, context);
		}

	}

	/**
	 * Builds the comparator from the context's CMS session service and converts the returned
	 * status. The cast requires the registered CmsSessionService to be an
	 * InternalCmsSessionService, or a ClassCastException is thrown.
	 */
	private static IStatus canBePublish(Universe universe, final SlContext context) {
		final InternalCmsSessionService sessionService = (InternalCmsSessionService) context
				.getService(CmsSessionService.class);
		final IEnterpriseSession session = sessionService
				.getSession();
		final String clusterGUID = sessionService.getClusterGuid();
		final UniverseHelper.CMSComparator cmsComparator = new SdkCMSComparator(session,
				clusterGUID);

		// The model services report their own kind of status; it is carried over as is.
		final com.torvevia.dsl.commons.status.IStatus mdsStatus = UniverseHelper.canBePublishedOnCMS(universe, cmsComparator);
		// Severity is mapped by constant name, so both severity enums must share constant names,
		// or valueOf throws IllegalArgumentException.
		return new SimpleStatus(Severity.valueOf(mdsStatus.getSeverity().name()), mdsStatus.getCode(),
				mdsStatus.getCause(), mdsStatus.getMessage());
	}

	private static void connectionExistOnCms(final Connection conn, SlContext context) {

		// check connections that are secured
		if (!(conn instanceof SecuredConnectionProxy)) {
			throw new AuthoringException(
					AuthoringError.CONNECTION_IS_NOT_SECURED, null,
					SdkHelper.getResourcePath(conn));
		}

		SecuredConnectionProxy secConn = (SecuredConnectionProxy) conn;

		// check that the secured connection can be loaded from the CMS
		try {
			final CmsSessionService cmsSessionService = context
					.getService(CmsSessionService.class);
			final IEnterpriseSession session = cmsSessionService.getSession();
			final IInfoStore infoStore = (IInfoStore) session
					.getService("InfoStore");

			// The returned ID is discarded, so the call only proves the connection resolves in the
			// CMS. Any exception in this block, including from getService or the cast, becomes
			// SECURED_CONNECTION_CANT_LOAD_FROM_CMS with the original as cause.
			QueryServerHelper.getConnectionID(secConn.getIdentifier(),
					infoStore);
		} catch (final Exception ex) {
			throw new AuthoringException(
					AuthoringError.SECURED_CONNECTION_CANT_LOAD_FROM_CMS, ex,
					SdkHelper.getResourcePath(conn));
		}

	}

}
