// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): a message exchanged with a server; marshaled to XML by the marshaler bound under its
// qualified name (see Qualified).
package com.torvevia.sdk.core.server;

import java.io.Serializable;

public interface IServerMessage extends Serializable {
}
