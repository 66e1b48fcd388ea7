/*
 * Sends SessionService commands through doIt, which returns the status, error text, payload and
 * reply headers. One test creates a file-system session on a temporary folder and closes it with
 * the session message the create reply returned. Another checks that a Uri session whose folder
 * name has a plus sign gets the same token as fileSystemSession gives for that folder. A third
 * checks that an unknown scheme is answered with an error.
 */
package com.sap.sl.proxyconsumption.services.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandStatus;
import com.torvevia.dsl.commons.protobuf.generated.Commons;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/**
 * SessionService through the bridge: a file-system session is created on a folder and closed by
 * its token.
 */
class SessionServiceThroughBridgeTest
{
	@Test
	void createsAndClosesAFileSystemSession() throws Exception
	{
		Commons.msgSessionParameters request = DSLBridgeTest.fileSystemSession(Files.createTempDirectory("mdsfs").toFile());

		DSLBridgeTest.Reply created = DSLBridgeTest.doIt(DSLBridgeTest.command("SessionService", "createSession"), request.toByteArray());

		assertEquals(CommandStatus.Command_Status_Success, created.status, created.error);
		Commons.msgSession session = Commons.msgSession.parseFrom(created.payload);
		assertEquals("mdsfs", session.getSessionScheme());
		// a file-system session serves every connection mode
		assertEquals("*", session.getSessionConnectionMode());
		assertFalse(session.getSessionToken().isEmpty());
		// The token comes back both in the payload and in the session.token reply header, and the
		// two must match.
		assertEquals(session.getSessionToken(), created.headers.get("session.token"));
		assertEquals("mdsfs", created.headers.get("session.scheme"));

		// closeSession is sent the whole msgSession from the create reply, which includes its
		// token.
		DSLBridgeTest.Reply closed = DSLBridgeTest.doIt(DSLBridgeTest.command("SessionService", "closeSession"), session.toByteArray());

		assertEquals(CommandStatus.Command_Status_Success, closed.status, closed.error);
		// An empty msgVoid serializes to zero bytes.
		assertEquals(0, Commons.msgVoid.parseFrom(closed.payload).getSerializedSize());
	}

	@Test
	void aFileSystemSessionByUriKeepsAPlusInItsFolder() throws Exception
	{
		// The prefix puts a plus sign in the folder name; under form-style decoding a plus becomes
		// a space, which would name a different folder.
		File folder = Files.createTempDirectory("a+b").toFile();
		// The path ends in a separator and is used for both the authoring and the publishing root.
		String path = folder.getAbsolutePath() + File.separator;
		Commons.msgSessionParameters byUri = Commons.msgSessionParameters.newBuilder()
				.setSessionScheme(Commons.msgSessionParameters.SessionScheme.Uri)
				.setSessionUri("mdsfs:/authoringRootPath=" + path + ";publishingRootPath=" + path)
				.build();

		DSLBridgeTest.Reply created = DSLBridgeTest.doIt(DSLBridgeTest.command("SessionService", "createSession"), byUri.toByteArray());
		// The same folder's session is also created through fileSystemSession, so equal tokens
		// show the plus sign was kept.
		DSLBridgeTest.Reply expected = DSLBridgeTest.doIt(DSLBridgeTest.command("SessionService", "createSession"), DSLBridgeTest.fileSystemSession(folder).toByteArray());

		assertEquals(CommandStatus.Command_Status_Success, created.status, created.error);
		assertEquals(expected.headers.get("session.token"), created.headers.get("session.token"));
	}

	@Test
	void anUnknownSessionSchemeIsRejected() throws Exception
	{
		Commons.msgSessionParameters request = Commons.msgSessionParameters.newBuilder()
				.setSessionScheme(Commons.msgSessionParameters.SessionScheme.Uri)
				.setSessionUri("nosuchscheme://host/path")
				.build();

		DSLBridgeTest.Reply reply = DSLBridgeTest.doIt(DSLBridgeTest.command("SessionService", "createSession"), request.toByteArray());

		assertEquals(CommandStatus.Command_Status_Error, reply.status);
		// Only checks that some error text is present, not its wording.
		assertFalse(reply.error.isEmpty());
	}
}
