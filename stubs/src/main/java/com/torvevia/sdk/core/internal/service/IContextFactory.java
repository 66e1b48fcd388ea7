// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): creates the contexts of a configurator and checks their parameters.
package com.torvevia.sdk.core.internal.service;

import com.torvevia.sdk.core.context.ContextParam;
import com.torvevia.sdk.core.context.ContextParams;
import com.torvevia.sdk.core.context.IContext;

import java.util.Map;

public interface IContextFactory {

	IContext create(ContextParams params);

	/**
	 * Returns the invalid parameters with their reasons; null or empty when all are valid.
	 */
	Map<ContextParam, Exception> check(ContextParams params);
}
