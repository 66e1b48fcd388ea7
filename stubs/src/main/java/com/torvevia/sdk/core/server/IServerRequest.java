// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): a request sent to a server.
package com.torvevia.sdk.core.server;

public interface IServerRequest extends IServerMessage {
}
