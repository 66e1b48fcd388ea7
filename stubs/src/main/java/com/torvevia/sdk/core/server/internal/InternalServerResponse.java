// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): a response whose parts the framework sets when it receives it.
package com.torvevia.sdk.core.server.internal;

import com.torvevia.sdk.core.server.IServerResponse;
import com.torvevia.sdk.core.server.ITechnicalResponse;

public interface InternalServerResponse extends IServerResponse {

	void setData(byte[] data);

	void setTechnicalResponse(ITechnicalResponse technicalResponse);
}
