/*
 * Singleton scheme named "mdsfs.inproc" that checks context parameters and builds in-process
 * file-system sessions. The check reports both root paths as missing only when neither one is set,
 * and createSession hands the parameters to
 * BridgeFileSystemSessionManager.FileSystemInprocSession.
 */
package com.sap.sl.sdk.session.filesystem.scheme;

import com.torvevia.sdk.core.context.ContextParam;
import com.torvevia.sdk.core.context.ContextParams;
import com.torvevia.sdk.core.context.MissingParameterException;
import com.torvevia.sdk.core.exception.ExceptionBuilder;
import com.torvevia.sdk.core.session.ISession;
import com.torvevia.sdk.core.session.scheme.IScheme;
import com.sap.sl.sdk.session.filesystem.BridgeFileSystemSessionManager;

import java.util.HashMap;
import java.util.Map;

public final class BridgeFileSystemInprocScheme extends AbstractBridgeFileSystemScheme {

	/**
	 * The only instance, because the constructor is private; callers use it as the scheme value in
	 * context parameters.
	 */
	public static final IScheme SCHEME = new BridgeFileSystemInprocScheme();
	public static final ContextParam CONFIG_NAME = new ContextParam(BridgeFileSystemInprocScheme.class, "inproc.configname", String.class);
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Constructor.
	 */
	private BridgeFileSystemInprocScheme()
	{
		super("mdsfs.inproc");
	}

	/**
	 * Validate the specified parameters associated with the provided
	 * context parameters.
	 *
	 * @param params
	 * 		Parameters that needs to be validated.
	 * @return
	 * 		Key is invalid param, value is the exception.
	 */
	@Override
	public Map<ContextParam, Exception> check(ContextParams params)
	{
		Map<ContextParam, Exception> badParams = new HashMap<ContextParam, Exception>();
		
		// Either root path alone is enough. For example, an authoring path with a null publishing
		// path gives an empty map, while two nulls give two entries, one per parameter.
		if(params.getValue(AUTHORING_ROOT_PATH) == null && params.getValue(PUBLISHING_ROOT_PATH) == null)
		{
			Exception missingAuthoringRootPath = ExceptionBuilder.make(MissingParameterException.class, AUTHORING_ROOT_PATH);
			Exception missingPublishingRootPath = ExceptionBuilder.make(MissingParameterException.class, PUBLISHING_ROOT_PATH);
			
			badParams.put(AUTHORING_ROOT_PATH, missingAuthoringRootPath);
			badParams.put(PUBLISHING_ROOT_PATH, missingPublishingRootPath);
		}
		
		// An empty map means that no parameter was found invalid.
		return badParams;
	}
	
	/**
	 * Create a new FileSystem session.
	 */
	public ISession createSession(ContextParams params)
	{
		return new BridgeFileSystemSessionManager.FileSystemInprocSession(params);
	}
	
}
