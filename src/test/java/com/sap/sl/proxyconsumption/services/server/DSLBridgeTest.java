/*
 * Calls the bridge the way the extension container does, and tests how it routes commands. doIt
 * turns a header map into byte-encoded command headers, calls the container, and copies the
 * status, payload, first attachment, reply headers and error message into a Reply. call adds the
 * success check. inSession first creates a file-system session and copies its scheme, connection
 * mode and token into the headers of the real command. The data source tests in this package reuse
 * these static helpers. The tests here send a missing service or command name, an unknown method,
 * or a request of the wrong message type.
 */
package com.sap.sl.proxyconsumption.services.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandErrorHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeader;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeadersHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandResponseHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandStatus;
import com.google.protobuf.DescriptorProtos;
import com.torvevia.cdz_ext.ExtensionContainer;
import com.torvevia.dsl.commons.protobuf.generated.Commons;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The bridge as the extension container loads and calls it: commands are routed on the
 * service.name and command.name headers, and every failure comes back as an error status with
 * its message, never as an exception.
 */
class DSLBridgeTest
{
	/**
	 * Holds a container reply in plain Java values. headers keeps the order of the reply headers,
	 * attachments holds the attachment count, and attachment holds only the content of the first
	 * one.
	 */
	static final class Reply
	{
		CommandStatus status;
		byte[] payload;
		Map<String, String> headers = new LinkedHashMap<String, String>();
		String error;
		int attachments;
		byte[] attachment;
	}

	/** The bridge extension, loaded once by the container as the processing server does. */
	private static ExtensionContainer container;

	/**
	 * The lock guards the lazy creation of the shared container, so concurrent callers do not each
	 * create one. It also lets only one call run at a time. The container, once made, serves every
	 * later call from any test class.
	 */
	static synchronized Reply doIt(Map<String, String> headers, byte[] request) throws Exception
	{
		if (container == null) {
			container = new ExtensionContainer(DSLBridge.class.getName(), DSLBridgeTest.class.getClassLoader());
		}
		// Keys and values are sent as UTF-8 bytes in map order, and command() puts service.name
		// before command.name.
		CommandHeader[] in = new CommandHeader[headers.size()];
		int i = 0;
		for (Map.Entry<String, String> header : headers.entrySet()) {
			in[i++] = new CommandHeader(header.getKey().getBytes(StandardCharsets.UTF_8), header.getValue().getBytes(StandardCharsets.UTF_8));
		}
		CommandResponseHolder response = new CommandResponseHolder();
		CommandHeadersHolder outHeaders = new CommandHeadersHolder();
		CommandErrorHolder error = new CommandErrorHolder();
		Reply reply = new Reply();
		// The three holders are out parameters that the container fills, while the status comes
		// back as the return value.
		reply.status = container.doIt(in, request, response, outHeaders, error);
		// A reply without a response object leaves payload null and attachments 0, as an error
		// reply may carry no response.
		reply.payload = response.value == null ? null : response.value.payload;
		reply.attachments = response.value == null ? 0 : response.value.attachments.length;
		if (reply.attachments > 0) {
			reply.attachment = response.value.attachments[0].content;
		}
		// A reply without headers leaves reply.headers empty, which the first test asserts.
		for (CommandHeader header : outHeaders.value == null ? new CommandHeader[0] : outHeaders.value) {
			reply.headers.put(new String(header.key, StandardCharsets.UTF_8), new String(header.value, StandardCharsets.UTF_8));
		}
		// The message is read on every reply, so this helper expects the error holder to be filled
		// even on success, where the data source tests expect an empty message.
		reply.error = new String(error.value.message, StandardCharsets.UTF_8);
		return reply;
	}

	/** Runs the command, which must succeed, and gives its answer. */
	static byte[] call(Map<String, String> headers, byte[] request) throws Exception
	{
		Reply reply = doIt(headers, request);
		// The bridge's error message serves as the assertion message, so a failed command shows
		// its reason.
		assertEquals(CommandStatus.Command_Status_Success, reply.status, reply.error);
		return reply.payload;
	}

	/** The parameters of a file-system session on the folder, for SessionService.createSession. */
	static Commons.msgSessionParameters fileSystemSession(File root)
	{
		// The folder path, with a trailing separator, is both the authoring and the publishing
		// root, so items published there are read from the same folder.
		String path = root.getAbsolutePath() + File.separator;
		return Commons.msgSessionParameters.newBuilder()
				.setSessionScheme(Commons.msgSessionParameters.SessionScheme.FileSystem)
				.setSessionConnectionMode(Commons.msgSessionParameters.SessionConnectionMode.InprocServerMode)
				.addSessionParameters(Commons.msgSessionParameters.msgSessionParameter.newBuilder().setKey("authoringRootPath").setValue(path))
				.addSessionParameters(Commons.msgSessionParameters.msgSessionParameter.newBuilder().setKey("publishingRootPath").setValue(path))
				.build();
	}

	/** The headers of a command of a service in a new file-system session on the folder. */
	static Map<String, String> inSession(String service, String command, File root) throws Exception
	{
		// Each inSession call creates a new session, so every command built this way runs in a
		// session of its own.
		Reply created = doIt(command("SessionService", "createSession"), fileSystemSession(root).toByteArray());
		assertEquals(CommandStatus.Command_Status_Success, created.status, created.error);
		Map<String, String> headers = command(service, command);
		// The session headers from createSession's reply follow the routing headers in the map,
		// and so in the sent header array.
		headers.put("session.scheme", created.headers.get("session.scheme"));
		headers.put("session.connectionMode", created.headers.get("session.connectionMode"));
		headers.put("session.token", created.headers.get("session.token"));
		return headers;
	}

	static Map<String, String> command(String service, String command)
	{
		Map<String, String> headers = new LinkedHashMap<String, String>();
		// A null name leaves the header out entirely; this is how the first two tests send a
		// command that lacks one of them.
		if (service != null) {
			headers.put("service.name", service);
		}
		if (command != null) {
			headers.put("command.name", command);
		}
		return headers;
	}

	@Test
	void aCommandWithoutServiceNameFails() throws Exception
	{
		Reply reply = doIt(command(null, "createSession"), new byte[0]);

		assertEquals(CommandStatus.Command_Status_Error, reply.status);
		// The message names the method that failed and the header it could not use.
		assertEquals("DSLBridge.doIt Method service.name", reply.error);
		// A failed call returns no headers at all.
		assertTrue(reply.headers.isEmpty());
	}

	@Test
	void aCommandWithoutCommandNameFails() throws Exception
	{
		Reply reply = doIt(command("SessionService", null), new byte[0]);

		assertEquals(CommandStatus.Command_Status_Error, reply.status);
		assertEquals("DSLBridge.doIt Method command.name", reply.error);
	}

	@Test
	void aMethodTheServiceDoesNotHaveFails() throws Exception
	{
		Reply reply = doIt(command("SessionService", "dropSession"), new byte[0]);

		assertEquals(CommandStatus.Command_Status_Error, reply.status);
		// An unknown method gets the same message as a missing command name, so the text alone
		// does not tell the two cases apart.
		assertEquals("DSLBridge.doIt Method command.name", reply.error);
	}

	@Test
	void aRequestThatIsNoMessageOfTheMethodFails() throws Exception
	{
		// createSession needs a session scheme, which these bytes lack
		Reply reply = doIt(command("SessionService", "createSession"), Commons.msgVoid.getDefaultInstance().toByteArray());

		assertEquals(CommandStatus.Command_Status_Error, reply.status);
		assertFalse(reply.error.isEmpty());
	}

	@Test
	void theCommandMayNameItsMethodByASerializedMethodDescriptor() throws Exception
	{
		// For this short name every byte of the serialized descriptor is below 0x80, so doIt's
		// UTF-8 conversion sends the bytes unchanged.
		String method = new String(DescriptorProtos.MethodDescriptorProto.newBuilder().setName("dropSession").build().toByteArray(),
				StandardCharsets.UTF_8);

		Reply reply = doIt(command("SessionService", method), new byte[0]);

		// the name is read from the descriptor: the unknown method is reported like a plain name
		assertEquals(CommandStatus.Command_Status_Error, reply.status);
		assertEquals("DSLBridge.doIt Method command.name", reply.error);
	}
}
