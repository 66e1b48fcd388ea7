// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): the in-process repository server schemes.
package com.torvevia.sdk.core.session.cms;

import com.torvevia.sdk.core.context.ContextParam;
import com.torvevia.sdk.core.context.ContextParams;
import com.torvevia.sdk.core.context.MissingParameterException;
import com.torvevia.sdk.core.exception.ExceptionBuilder;
import com.torvevia.sdk.core.session.scheme.IScheme;

import java.util.HashMap;
import java.util.Map;

public final class CmsInprocScheme extends CmsScheme {

	private static final long serialVersionUID = 1L;

	public static final IScheme SCHEME = new CmsInprocScheme();

	public static final ContextParam CONFIG_NAME = new ContextParam(CmsInprocScheme.class, "inproc.configname", String.class);
	public static final ContextParam CONNECTION_CACHE = new ContextParam(CmsInprocScheme.class, "inproc.connectioncache", String.class);

	private CmsInprocScheme() {
		super("cms.inproc");
	}

	/**
	 * Outside workgroup, a session needs the repository server's name unless it is resumed from a
	 * serialized session or logon token.
	 */
	public Map<ContextParam, Exception> check(ContextParams params) {
		Map<ContextParam, Exception> badParams = new HashMap<ContextParam, Exception>();
		boolean resumed = params.getValue(SERIALIZED_SESSION) != null || params.getValue(LOGON_TOKEN) != null;
		boolean workgroup = "WORKGROUP".equals(params.getValue(CONNECTION_MODE));
		if (!resumed && !workgroup && params.getValue(CONFIG_NAME) == null) {
			badParams.put(CONFIG_NAME, ExceptionBuilder.make(MissingParameterException.class, CONFIG_NAME));
		}
		return badParams;
	}
}
