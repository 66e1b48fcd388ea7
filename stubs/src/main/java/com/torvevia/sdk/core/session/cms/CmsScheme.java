// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): the schemes that reach the servers through a repository server (CMS) session.
package com.torvevia.sdk.core.session.cms;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.CrystalEnterprise;
import com.torvevia.sdk.core.context.ContextParam;
import com.torvevia.sdk.core.context.ContextParams;
import com.torvevia.sdk.core.session.ISession;
import com.torvevia.sdk.core.session.scheme.AbstractScheme;

import java.util.Properties;
import java.util.UUID;

public abstract class CmsScheme extends AbstractScheme {

	private static final long serialVersionUID = 1L;

	/** ONLINE, OFFLINE or WORKGROUP. */
	public static final ContextParam CONNECTION_MODE = new ContextParam(CmsScheme.class, "connectionMode", String.class);

	protected CmsScheme(String name) {
		super(name);
	}

	/**
	 * The session is known by the serialized session or logon token it was given, else by the
	 * logon token of a new logon to the repository server with the settings' user name, password,
	 * host and authentication mode, else (workgroup) by a new identifier; its properties are the string parameters it was created with, the password
	 * left out.
	 */
	public ISession createSession(ContextParams params) {
		Object id = params.getValue(SERIALIZED_SESSION);
		if (id == null) {
			id = params.getValue(LOGON_TOKEN);
		}
		if (id == null && !"WORKGROUP".equals(params.getValue(CONNECTION_MODE))) {
			id = logon(params);
		}
		if (id == null) {
			id = getName() + ":" + UUID.randomUUID();
		}
		Properties properties = new Properties();
		for (java.util.Map.Entry<ContextParam, Object> entry : params.asMap().entrySet()) {
			if (entry.getValue() instanceof String && !"password".equals(entry.getKey().getName())) {
				properties.setProperty(entry.getKey().getName(), (String) entry.getValue());
			}
		}
		return new CmsSession(id, properties);
	}

	private static String logon(ContextParams params) {
		try {
			return CrystalEnterprise.getSessionMgr().logon((String) params.getValue(ContextParam.forName("userName")),
					(String) params.getValue(ContextParam.forName("password")), (String) params.getValue(ContextParam.forName("host")),
					(String) params.getValue(ContextParam.forName("authMode"))).getLogonTokenMgr().getDefaultToken();
		} catch (SDKException e) {
			throw new IllegalStateException(e);
		}
	}

	private static final class CmsSession implements ISession {
		private static final long serialVersionUID = 1L;
		private final Object id;
		private final Properties properties;

		CmsSession(Object id, Properties properties) {
			this.id = id;
			this.properties = properties;
		}

		public Object getID() {
			return id;
		}

		public Properties getProperties() {
			return properties;
		}

		public void destroy() {
			// nothing is held on this side
		}

		public <T> T getAdapter(Class<T> type) {
			return type.isInstance(this) ? type.cast(this) : null;
		}
	}
}
