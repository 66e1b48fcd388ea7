// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): the repository server scheme whose servers are reached remotely.
package com.torvevia.sdk.core.session.cms;

import com.torvevia.sdk.core.context.ContextParam;
import com.torvevia.sdk.core.context.ContextParams;
import com.torvevia.sdk.core.context.MissingParameterException;
import com.torvevia.sdk.core.exception.ExceptionBuilder;
import com.torvevia.sdk.core.session.scheme.IScheme;

import java.util.HashMap;
import java.util.Map;

public final class CmsOccaScheme extends CmsScheme {

	private static final long serialVersionUID = 1L;

	public static final IScheme SCHEME = new CmsOccaScheme();

	/** The repository server's name. */
	public static final ContextParam HOST = ContextParam.forName("host");

	private CmsOccaScheme() {
		super("cms.occa");
	}

	/**
	 * A session needs the repository server's name unless it is resumed from a serialized session
	 * or logon token.
	 */
	public Map<ContextParam, Exception> check(ContextParams params) {
		Map<ContextParam, Exception> badParams = new HashMap<ContextParam, Exception>();
		boolean resumed = params.getValue(SERIALIZED_SESSION) != null || params.getValue(LOGON_TOKEN) != null;
		if (!resumed && params.getValue(HOST) == null) {
			badParams.put(HOST, ExceptionBuilder.make(MissingParameterException.class, HOST));
		}
		return badParams;
	}
}
