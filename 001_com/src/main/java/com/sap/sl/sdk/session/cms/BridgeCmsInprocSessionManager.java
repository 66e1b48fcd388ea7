package com.sap.sl.sdk.session.cms;

import com.torvevia.sdk.core.session.cms.CmsInprocScheme;
import com.sap.sl.sdk.session.util.CmsSessionHelper.ConnectionMode;

/**
 * Manager of the bridged CMS sessions of the in-process deployment ("cms.inproc"); one nested
 * manager per connection mode is declared by {@link BridgeCmsSessionContribution}.
 */
public class BridgeCmsInprocSessionManager extends AbstractBridgeCmsSessionManager {

	private static final long serialVersionUID = 1L;

	public static final String INPROC_DEPLOYMENT = "inproc";

	/**
	 * The instance returned by getInstance. The public constructors still create separate
	 * managers.
	 */
	private static final BridgeCmsInprocSessionManager INSTANCE = new BridgeCmsInprocSessionManager();

	public BridgeCmsInprocSessionManager() {
		// The default manager is online but is named after this class, so its resource name
		// differs from the nested online manager's.
		this(BridgeCmsInprocSessionManager.class.getName(), ConnectionMode.ONLINE);
	}

	protected BridgeCmsInprocSessionManager(String resourceName, ConnectionMode connectionMode) {
		// Every nested manager shares the in-process scheme and deployment; only the connection
		// mode and the resource name differ.
		super(resourceName, CmsInprocScheme.SCHEME, INPROC_DEPLOYMENT, connectionMode);
	}

	/**
	 * Always the same online instance, built when the class is loaded.
	 */
	public static final BridgeCmsInprocSessionManager getInstance() {
		return INSTANCE;
	}

	/** Sessions connected to the repository server. */
	public static final class BridgeCmsInprocOnlineSessionManager extends BridgeCmsInprocSessionManager {
		private static final long serialVersionUID = 1L;

		public BridgeCmsInprocOnlineSessionManager() {
			// Each nested class is named after itself, so each connection mode gets its own
			// resource name.
			super(BridgeCmsInprocOnlineSessionManager.class.getName(), ConnectionMode.ONLINE);
		}
	}

	/** Sessions working on the cached repository content. */
	public static final class BridgeCmsInprocOfflineSessionManager extends BridgeCmsInprocSessionManager {
		private static final long serialVersionUID = 1L;

		public BridgeCmsInprocOfflineSessionManager() {
			super(BridgeCmsInprocOfflineSessionManager.class.getName(), ConnectionMode.OFFLINE);
		}
	}

	/** Sessions without a repository server. */
	public static final class BridgeCmsInprocWorkgroupSessionManager extends BridgeCmsInprocSessionManager {
		private static final long serialVersionUID = 1L;

		public BridgeCmsInprocWorkgroupSessionManager() {
			super(BridgeCmsInprocWorkgroupSessionManager.class.getName(), ConnectionMode.WORKGROUP);
		}
	}
}
