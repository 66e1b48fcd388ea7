// Stand-in for the processing server (its IE plugin): the document engine behind the work
// sessions.
package com.torvevia.corba.generic.container.IEPlugin;

import com.torvevia.common.CdzClusterMgmt.ClusterFacadeException;
import com.torvevia.common.CdzClusterMgmt.ConnectionMode;
import com.torvevia.common.CdzClusterMgmt.SecurityCommand;
import com.torvevia.common.CdzClusterMgmt.SessionInfo;
import com.torvevia.common.CdzClusterMgmt.SessionOpeningType;
import com.torvevia.common.CdzClusterMgmt.SessionSpec;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Keeps the user sessions, and for each session (by identifier) its instance and its workspaces
 * by token: the commands sent to each workspace, in order, and its variables and reference cells.
 * The stand-in records what it is sent; it does not compute queries, lists of values, prompts,
 * functions or results, and answers those with empty results. Service extension commands (doIt)
 * go to the service extension (the DSL bridge), but for the member selection helper's, which work
 * on the axis sets of a workspace (IEAxisSets).
 */
final class IEEngine {

	static final IEEngine INSTANCE = new IEEngine();

	/** The class of the service extension the server hosts. */
	static final String SERVICE_EXTENSION = "com.torvevia.corba.generic.container.IEPlugin.DslBridgeExtension";

	private final AtomicLong counter = new AtomicLong();
	private final Map<String, SessionInfo> userSessions = new HashMap<String, SessionInfo>();
	private final Map<String, EngineSession> sessions = new HashMap<String, EngineSession>();
	private ServiceExtension serviceExtension;

	private IEEngine() {
	}

	String newId(String prefix) {
		return prefix + counter.incrementAndGet();
	}

	synchronized SessionInfo openUserSession(SessionSpec spec) throws ClusterFacadeException {
		if (spec.openingType != SessionOpeningType.USER_INFO) {
			throw new ClusterFacadeException("Unsupported session opening: " + spec.openingType);
		}
		if (spec.connMode == null) {
			throw new ClusterFacadeException("No connection mode");
		}
		String user = text(spec.userName);
		if (spec.connMode != ConnectionMode.WORKGROUP_MODE && (text(spec.configName).isEmpty() || user.isEmpty())) {
			throw new ClusterFacadeException("A " + spec.connMode + " session needs a server name and a user name");
		}
		SessionInfo info = new SessionInfo();
		info.configName = spec.configName == null ? new byte[0] : spec.configName;
		info.userName = bytes(user);
		info.serSession = bytes(newId("usersession-") + (user.isEmpty() ? "" : "-" + user));
		info.secCommands = new SecurityCommand[0];
		userSessions.put(text(info.serSession), info);
		return info;
	}

	synchronized void closeUserSession(byte[] serSession) throws ClusterFacadeException {
		if (userSessions.remove(text(serSession)) == null) {
			throw new ClusterFacadeException("Unknown user session " + text(serSession));
		}
	}

	synchronized EngineSession session(byte[] sessionId) {
		String id = text(sessionId);
		EngineSession session = sessions.get(id);
		if (session == null) {
			session = new EngineSession();
			sessions.put(id, session);
		}
		return session;
	}

	/**
	 * The service extension the server hosts, loaded by class name on first use.
	 *
	 * @throws IllegalStateException when it cannot be loaded
	 */
	synchronized ServiceExtension serviceExtension() {
		if (serviceExtension == null) {
			try {
				serviceExtension = (ServiceExtension) Class.forName(SERVICE_EXTENSION, true, IEEngine.class.getClassLoader())
						.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("The service extension " + SERVICE_EXTENSION + " is not available: " + e, e);
			} catch (LinkageError e) {
				throw new IllegalStateException("The service extension " + SERVICE_EXTENSION + " is not available: " + e, e);
			}
		}
		return serviceExtension;
	}

	static String text(byte[] bytes) {
		return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
	}

	static byte[] bytes(String text) {
		return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
	}

	/** The workspaces of one session. */
	static final class EngineSession {
		/** The instances opened on the session (one per server) and not closed yet. */
		int openInstances;
		final Map<String, Workspace> workspaces = new LinkedHashMap<String, Workspace>();
	}

	/** A workspace: the commands it was sent, its data providers, links and user objects. */
	static final class Workspace {
		final String token;
		TokenMode tokenMode;
		CancelMode cancelMode;
		final List<String> commands = new ArrayList<String>();
		final List<IEDataProviders.DataProvider> dataProviders = new ArrayList<IEDataProviders.DataProvider>();
		final List<IEDataProviders.Link> links = new ArrayList<IEDataProviders.Link>();
		/** The custom sort values of the objects that have one, by object key. */
		final Map<String, List<String[]>> customSorts = new HashMap<String, List<String[]>>();
		final Map<String, Variable> variables = new LinkedHashMap<String, Variable>();

		Workspace(String token, TokenMode tokenMode) {
			this.token = token;
			this.tokenMode = tokenMode == null ? TokenMode.TM_PERSISTENT : tokenMode;
		}

		Variable variableNamed(String name) {
			for (Variable variable : variables.values()) {
				if (variable.name.equals(name)) {
					return variable;
				}
			}
			return null;
		}

		Properties toProperties() {
			Properties properties = new Properties();
			properties.setProperty("commands", Integer.toString(commands.size()));
			for (int i = 0; i < commands.size(); i++) {
				properties.setProperty("command." + i, commands.get(i));
			}
			int i = 0;
			for (Variable variable : variables.values()) {
				variable.store(properties, "variable." + i++ + ".");
			}
			properties.setProperty("variables", Integer.toString(i));
			for (i = 0; i < dataProviders.size(); i++) {
				dataProviders.get(i).store(properties, "dataprovider." + i + ".");
			}
			properties.setProperty("dataproviders", Integer.toString(i));
			return properties;
		}

		static Workspace fromProperties(String token, TokenMode tokenMode, Properties properties) {
			Workspace workspace = new Workspace(token, tokenMode);
			int commandCount = Integer.parseInt(properties.getProperty("commands", "0"));
			for (int i = 0; i < commandCount; i++) {
				workspace.commands.add(properties.getProperty("command." + i));
			}
			int variableCount = Integer.parseInt(properties.getProperty("variables", "0"));
			for (int i = 0; i < variableCount; i++) {
				Variable variable = Variable.load(properties, "variable." + i + ".");
				workspace.variables.put(variable.key, variable);
			}
			int dataProviderCount = Integer.parseInt(properties.getProperty("dataproviders", "0"));
			for (int i = 0; i < dataProviderCount; i++) {
				workspace.dataProviders.add(IEDataProviders.DataProvider.load(properties, "dataprovider." + i + "."));
			}
			return workspace;
		}
	}

	/** A variable or reference cell of a workspace. */
	static final class Variable {
		String key;
		String name;
		String formula;
		FormulaQualification qualification;
		String associatedDimension;
		String reportId;
		String blockId;
		String description;
		UserObjectType type;

		void store(Properties properties, String prefix) {
			properties.setProperty(prefix + "key", key);
			properties.setProperty(prefix + "name", name);
			properties.setProperty(prefix + "formula", formula);
			properties.setProperty(prefix + "qualification", qualification.name());
			properties.setProperty(prefix + "associatedDimension", associatedDimension);
			properties.setProperty(prefix + "reportId", reportId);
			properties.setProperty(prefix + "blockId", blockId);
			properties.setProperty(prefix + "description", description);
			properties.setProperty(prefix + "type", type.name());
		}

		static Variable load(Properties properties, String prefix) {
			Variable variable = new Variable();
			variable.key = properties.getProperty(prefix + "key");
			variable.name = properties.getProperty(prefix + "name");
			variable.formula = properties.getProperty(prefix + "formula");
			variable.qualification = FormulaQualification.valueOf(properties.getProperty(prefix + "qualification"));
			variable.associatedDimension = properties.getProperty(prefix + "associatedDimension");
			variable.reportId = properties.getProperty(prefix + "reportId");
			variable.blockId = properties.getProperty(prefix + "blockId");
			variable.description = properties.getProperty(prefix + "description");
			variable.type = UserObjectType.valueOf(properties.getProperty(prefix + "type"));
			return variable;
		}
	}
}
