/*
 * Sends a byte payload to a server as a command request and returns the reply's bytes. processDoIt
 * wraps the input in a msgBytesValue protobuf, tags the request with the scheme in a user header
 * and passes it to the server. It then parses the response data as msgBytesValue and unwraps its
 * bytes. The static overload builds a throwaway instance for a single call.
 */
package com.sap.sl.sdk.services.common;

import com.torvevia.sdk.core.server.IServer;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.sap.sl.repository.protobuf.generated.RepositoryService;
import com.sap.sl.sdk.repository.service.RepositoryServiceImpl;
import com.sap.sl.sdk.requests.doit.Command;
import com.sap.sl.sdk.requests.doit.DoItRequest;
import com.sap.sl.sdk.requests.doit.DoItServerResponse;

public final class DoItMarshaller {

	public static DoItMarshaller newInstance(final IServer server, final String scheme) {
		return new DoItMarshaller(server, scheme);
	}

	public static byte[] processDoIt(final IServer server, final String scheme, final Command.Name commandName,
			final byte[] binaryInArgument) {
		DoItMarshaller doItMarshaller = DoItMarshaller.newInstance(server, scheme);
		return doItMarshaller.processDoIt(commandName, binaryInArgument);
	}

	public byte[] processDoIt(final Command.Name commandName, final byte[] binaryInArgument) {
		RepositoryService.msgBytesValue.Builder msgBytesValueBuilder = RepositoryService.msgBytesValue.newBuilder();
		msgBytesValueBuilder.setBytesValue(ByteString.copyFrom(binaryInArgument));

		RepositoryService.msgBytesValue request = msgBytesValueBuilder.build();
		DoItRequest serverRequest = new DoItRequest(request.toByteArray(), commandName);

		serverRequest.addUserHeader("session.scheme", scheme);

		// The cast assumes the server answers a DoItRequest with a DoItServerResponse; any other
		// response type throws ClassCastException.
		DoItServerResponse serverResponse = (DoItServerResponse) server.process(serverRequest);

		RepositoryService.msgBytesValue.Builder msgBytesValueResponseBuilder = RepositoryService.msgBytesValue.newBuilder();
		try {
			msgBytesValueResponseBuilder.mergeFrom(serverResponse.getData());
		} catch (InvalidProtocolBufferException exception) {
			// Unreadable response data surfaces as an unchecked exception, so callers need no
			// throws clause.
			throw new RepositoryServiceImpl.InvalidProtocolBufferRuntimeException(exception);
		}
		// If the response message leaves bytesValue unset, protobuf yields an empty ByteString, so
		// the result is an empty array rather than null.
		return msgBytesValueResponseBuilder.getBytesValue().toByteArray();
	}

	private final IServer server;
	private final String scheme;

	private DoItMarshaller(final IServer server, final String scheme) {
		this.server = server;
		this.scheme = scheme;
	}
}
