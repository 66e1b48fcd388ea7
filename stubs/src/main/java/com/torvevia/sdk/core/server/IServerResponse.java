// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): the response of a server: the returned bytes and the technical part (return code, tokens).
package com.torvevia.sdk.core.server;

public interface IServerResponse extends IServerMessage {

	byte[] getData();

	ITechnicalResponse getTechnicalResponse();
}
