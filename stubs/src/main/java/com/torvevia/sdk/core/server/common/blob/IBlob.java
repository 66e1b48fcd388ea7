// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): a large result the processing server keeps aside and the client reads by key.
package com.torvevia.sdk.core.server.common.blob;

import java.io.InputStream;

public interface IBlob {

	String getKey();

	InputStream getBlobStream();
}
