// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): the token of a session opened by a session service: the context parameters that reach it.
package com.torvevia.sdk.core.session;

import com.torvevia.sdk.core.context.ContextParams;

import java.io.Serializable;

public interface ISessionToken extends Serializable {

	ContextParams getContextParameters();
}
