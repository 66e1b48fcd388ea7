package com.torvevia.mds.repository.cms;

import com.torvevia.dsl.framework.service.rmi.RequestProcessor;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.framework.session.SessionManager;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.security.IUserInfo;

/**
 * Wraps an enterprise session and exposes its user, service and session manager lookups through
 * NativeSession.
 */
public final class CMSNativeSession implements NativeSession {

		private IEnterpriseSession enterpriseSession;
		
		/**
		 * Constructor.
		 */
		public CMSNativeSession(IEnterpriseSession enterpriseSession)
		{
			this.enterpriseSession = enterpriseSession;
		}

		/**
		 * Get the session it manages, as defined by T.
		 */
		@SuppressWarnings("unchecked")
		public <T> T getSessionHandler(Class<T> sessionHandlerClass)
		{
			// the requested class is not checked; the enterprise session is always returned
			T sessionHandler = (T)(this.enterpriseSession);
		
			// The cast is unchecked, so a mismatched class only fails later with
			// ClassCastException at the caller's use.
			return sessionHandler;
		}

		/**
		 * Get user id of this session.
		 */
		public int getPrincipalIdentifier() throws SessionException.PrincipalNotFoundException
		{
			// SDK failures reading the user info are reported as PrincipalNotFoundException so
			// callers see a session-level error.
			try {
	      final IUserInfo userInfo = this.enterpriseSession.getUserInfo();
	      return userInfo.getUserID();
			}		
	    catch (final SDKException eSDK) {
	      throw new SessionException.PrincipalNotFoundException(eSDK);
			}
		}

		/**
		 * Get user name of this session.
		 */
		public String getPrincipalName() throws SessionException.PrincipalNotFoundException
		{
			// Same wrapping as the id lookup: any SDKException becomes PrincipalNotFoundException.
			try {
	      final IUserInfo userInfo = this.enterpriseSession.getUserInfo();
	      return userInfo.getUserName();
	    }
			catch (final SDKException eSDK) {
	      throw new SessionException.PrincipalNotFoundException(eSDK);
			}
		}

		/**
		* Get the session native session manager.
		*/
		public SessionManager getSessionManager()
		{
			// Every instance hands back the same shared CMSSessionManager.
			return CMSSessionManager.getInstance();
		}

		/**
		* Get the enterprise session handler.
		*/
		public IEnterpriseSession getEnterpriseSession()
		{
			return this.enterpriseSession;
		}

		/**
		* Set the enterprise session handler.
		*/
		public void setEnterpriseSession(final IEnterpriseSession enterpriseSession)
		{
			// Replaces the wrapped session; later calls, including getSessionHandler, use the new
			// one.
			this.enterpriseSession = enterpriseSession;
		}


		// inner class
		private static final class MoreServiceNames
		{
			/** OCA remoting service name. */
			public static final String OCA_REMOTING_SERVICE = "MDSRemotingService";

			/** OCA remoting server kind. */
			public static final String OCA_REMOTING_SERVER_KIND = "MDSRemotingServer";

			/** OCA request processor. */
			public static final String OCA_REQUEST_PROC = "RequestProcessor";

			/** OCA infostore. */
			public static final String OCA_INFOSTORE = "InfoStore";
		}

		/**
		 * Looks up the request processor service by name; an SDK failure becomes
		 * RequestProcessorNotFoundException.
		 */
		public RequestProcessor getRequestProcessor() throws SessionException.RequestProcessorNotFoundException {
			try {
				return (RequestProcessor) this.enterpriseSession.getService(MoreServiceNames.OCA_REQUEST_PROC);
			} catch (final SDKException eSDK) {
				throw new SessionException.RequestProcessorNotFoundException(eSDK);
			}
		}
			
	} // end class CMSNativeSession
