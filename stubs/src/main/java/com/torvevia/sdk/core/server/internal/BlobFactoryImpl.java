// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): opens the blobs the
// processing server keeps aside; a blob key is the URL of the blob's content.
package com.torvevia.sdk.core.server.internal;

import com.torvevia.sdk.core.exception.ExceptionBuilder;
import com.torvevia.sdk.core.server.CommunicationException;
import com.torvevia.sdk.core.server.IServer;
import com.torvevia.sdk.core.server.common.blob.IBlob;
import com.torvevia.sdk.core.server.common.blob.IBlobFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class BlobFactoryImpl implements IBlobFactory {

	public IBlob create(final String key, IServer server) {
		return new IBlob() {
			public String getKey() {
				return key;
			}

			public InputStream getBlobStream() {
				try {
					return new URL(key).openStream();
				} catch (IOException e) {
					throw ExceptionBuilder.make(CommunicationException.UnexpectedServerException.class, e);
				}
			}
		};
	}
}
