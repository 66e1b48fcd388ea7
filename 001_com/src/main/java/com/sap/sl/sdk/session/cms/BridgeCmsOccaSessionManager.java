package com.sap.sl.sdk.session.cms;

import com.torvevia.sdk.core.session.cms.CmsOccaScheme;
import com.sap.sl.sdk.session.util.CmsSessionHelper.ConnectionMode;

/**
 * Manager of the bridged CMS sessions of the deployment that reaches the servers remotely
 * ("cms.occa"); one nested manager per connection mode is declared by {@link BridgeCmsSessionContribution}.
 */
public class BridgeCmsOccaSessionManager extends AbstractBridgeCmsSessionManager {

	private static final long serialVersionUID = 1L;

	public static final String OCCA_DEPLOYMENT = "occa";

	/**
	 * The instance returned by getInstance. The public constructors still create separate
	 * managers.
	 */
	private static final BridgeCmsOccaSessionManager INSTANCE = new BridgeCmsOccaSessionManager();

	public BridgeCmsOccaSessionManager() {
		// The default manager is online but is named after this class, so its resource name
		// differs from the nested online manager's.
		this(BridgeCmsOccaSessionManager.class.getName(), ConnectionMode.ONLINE);
	}

	protected BridgeCmsOccaSessionManager(String resourceName, ConnectionMode connectionMode) {
		// Every nested manager shares the remote scheme and deployment; only the connection mode
		// and the resource name differ.
		super(resourceName, CmsOccaScheme.SCHEME, OCCA_DEPLOYMENT, connectionMode);
	}

	/**
	 * Always the same online instance, built when the class is loaded.
	 */
	public static final BridgeCmsOccaSessionManager getInstance() {
		return INSTANCE;
	}

	/** Sessions connected to the repository server. */
	public static final class BridgeCmsOccaOnlineSessionManager extends BridgeCmsOccaSessionManager {
		private static final long serialVersionUID = 1L;

		public BridgeCmsOccaOnlineSessionManager() {
			// Each nested class is named after itself, so each connection mode gets its own
			// resource name.
			super(BridgeCmsOccaOnlineSessionManager.class.getName(), ConnectionMode.ONLINE);
		}
	}

	/** Sessions working on the cached repository content. */
	public static final class BridgeCmsOccaOfflineSessionManager extends BridgeCmsOccaSessionManager {
		private static final long serialVersionUID = 1L;

		public BridgeCmsOccaOfflineSessionManager() {
			super(BridgeCmsOccaOfflineSessionManager.class.getName(), ConnectionMode.OFFLINE);
		}
	}

	/** Sessions without a repository server. */
	public static final class BridgeCmsOccaWorkgroupSessionManager extends BridgeCmsOccaSessionManager {
		private static final long serialVersionUID = 1L;

		public BridgeCmsOccaWorkgroupSessionManager() {
			super(BridgeCmsOccaWorkgroupSessionManager.class.getName(), ConnectionMode.WORKGROUP);
		}
	}
}
