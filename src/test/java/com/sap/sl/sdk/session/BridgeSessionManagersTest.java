/*
 * Checks the session managers that the session manager factory returns for a scheme and a
 * deployment: the file-system manager under mdsfs and the in-process repository-server manager
 * under cms. Sessions are created from a bridge context, from parameters, from a logon token or
 * from a serialized session. Each test checks which calls return the same session object and which
 * build a new one. readBack round-trips a session through Java serialization to check that
 * deserializing yields the live instance.
 */
package com.sap.sl.sdk.session;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.crystaldecisions.sdk.framework.CrystalEnterprise;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.sap.sl.sdk.session.cms.BridgeCmsInprocSessionManager;
import com.sap.sl.sdk.session.filesystem.BridgeFileSystemSessionManager;
import com.sap.sl.workspace.service.WorkspaceManagerService;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManager;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.framework.session.SessionParameters;
import com.torvevia.dsl.framework.session.SessionType;
import com.torvevia.mds.repository.cms.CMSSessionManager;
import com.torvevia.sdk.core.context.IContext;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Locale;

import org.junit.jupiter.api.Test;

/**
 * The session managers the contributions register, and the managed services of their sessions.
 */
class BridgeSessionManagersTest {

	@Test
	void aFileSystemSessionBridgesItsContext() throws Exception {
		// The mdsfs scheme with the inproc deployment resolves to the bridge's file-system
		// manager.
		SessionManager manager = SessionManagerFactory.retrieveSessionManager("mdsfs", "inproc");
		assertTrue(manager instanceof BridgeFileSystemSessionManager);
		IContext context = SdkSessions.fileSystem();

		// The native session hands back the very context passed in as its IContext handler.
		ManagedSession session = ((AbstractBridgeSessionManager) manager).createByBridgeContext(null, context, Locale.ENGLISH);
		assertSame(context, session.getNativeSession().getSessionHandler(IContext.class));
		// A second call with the same context returns the session already made, not a new one.
		assertSame(session, ((AbstractBridgeSessionManager) manager).createByBridgeContext(null, context, Locale.ENGLISH));
		// The bridged session offers the workspace manager service.
		assertTrue(session.getService(WorkspaceManagerService.class) != null);
		context.destroy();
	}

	@Test
	void aFileSystemSessionIsOpenedAgainByItsLogonToken() throws Exception {
		SessionManager manager = SessionManagerFactory.retrieveSessionManager("mdsfs", "inproc");
		// Both the authoring and the publishing root paths point at the system temporary folder.
		String root = System.getProperty("java.io.tmpdir");
		SessionParameters parameters = manager.getSessionParameters();
		parameters.setParameterValueByName("authoringRootPath", root);
		parameters.setParameterValueByName("publishingRootPath", root);
		ManagedSession session = manager.createSession(parameters, Locale.ENGLISH);
		// The token is read before logoff, and the session is reopened from it afterwards on the
		// same system URI.
		String logonToken = session.getLogonToken();
		session.logoff();

		ManagedSession again = manager.createByLogonToken(logonToken, Locale.ENGLISH);
		assertEquals(session.getSystemUri(), again.getSystemUri());
		again.logoff();
	}

	@Test
	void aSessionTypeWithAnEmptyDeploymentIsTheTypeWithoutOne() {
		SessionType withEmptyDeployment = SessionManagerFactory.createSessionType("cms", "", null);
		// An empty deployment string yields a session type equal to the one made with a null
		// deployment.
		assertEquals(SessionManagerFactory.createSessionType("cms", null, null), withEmptyDeployment);
	}

	@Test
	void aRepositoryServerSessionOnTheInProcessDeployment() throws Exception {
		SessionManager manager = SessionManagerFactory.retrieveSessionManager("cms", "inproc");
		assertTrue(manager instanceof BridgeCmsInprocSessionManager);
		SessionParameters parameters = manager.getSessionParameters();
		parameters.setParameterValueByName("host", "localhost");
		parameters.setParameterValueByName("userName", "sdk");

		ManagedSession session = manager.createSession(parameters, Locale.ENGLISH);
		// The session reports the scheme and deployment it was retrieved under.
		assertEquals("cms", session.getScheme());
		assertEquals("inproc", session.getDeployment());
		// The manager finds the created session again by its logon token.
		assertSame(session, manager.findByLogonToken(session.getLogonToken()));
		session.logoff();
	}

	@Test
	void aSessionRemovedByItsLogonTokenIsNotReturnedForItsSerializedSession() throws Exception {
		SessionManager manager = SessionManagerFactory.retrieveSessionManager("cms", "inproc");
		// A repository-server session is opened directly to obtain a serialized session and its
		// default logon token.
		IEnterpriseSession enterpriseSession = CrystalEnterprise.getSessionMgr().logon("sdk", "", "localhost", "secEnterprise");
		String serializedSession = enterpriseSession.getSerializedSession();
		String logonToken = enterpriseSession.getLogonTokenMgr().getDefaultToken();

		ManagedSession session = manager.createBySerializedSession(serializedSession, logonToken, Locale.ENGLISH);
		// Once the entry for this token is removed, creating from the same serialized session
		// builds a new session rather than returning the first one.
		manager.removeByLogonToken(logonToken);
		ManagedSession again = manager.createBySerializedSession(serializedSession, Locale.ENGLISH);
		assertNotSame(session, again);
		// All three sessions are logged off, with the directly opened one last.
		again.logoff();
		session.logoff();
		enterpriseSession.logoff();
	}

	@Test
	void anInProcessRepositoryServerSessionIsFoundAgainWhenDeserialized() throws Exception {
		SessionManager manager = BridgeCmsInprocSessionManager.getInstance();
		SessionParameters parameters = manager.getSessionParameters();
		parameters.setParameterValueByName("host", "localhost");
		parameters.setParameterValueByName("userName", "sdk");
		ManagedSession session = manager.createSession(parameters, Locale.ENGLISH);

		// Deserializing yields the very instance created above, not a copy.
		assertSame(session, readBack(session));
		session.logoff();
	}

	@Test
	void aRepositoryServerSessionOfTheCmsManagerIsFoundAgainWhenDeserialized() throws Exception {
		// This session is created by credentials through the CMS session manager itself rather
		// than through the bridge manager.
		ManagedSession session = CMSSessionManager.getInstance().createByCredentials("localhost", "sdk", "", "secEnterprise", Locale.ENGLISH);

		assertSame(session, readBack(session));
		session.logoff();
	}

	/**
	 * Round-trips an object through Java serialization in memory. The output stream is closed
	 * before reading, so every byte has been flushed into the array.
	 */
	private static Object readBack(Object object) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(object);
		}
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			return in.readObject();
		}
	}
}
