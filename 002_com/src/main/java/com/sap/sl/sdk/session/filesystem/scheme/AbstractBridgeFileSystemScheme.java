/*
 * Base for file-system bridge schemes: it passes a scheme name to AbstractScheme and defines two
 * String context parameters, the authoring and publishing root paths, which the in-process scheme
 * checks and the helpers fill in.
 */
package com.sap.sl.sdk.session.filesystem.scheme;

import com.torvevia.sdk.core.context.ContextParam;
import com.torvevia.sdk.core.model.Instanciable;
import com.torvevia.sdk.core.session.scheme.AbstractScheme;

public abstract class AbstractBridgeFileSystemScheme extends AbstractScheme implements Instanciable {
	public static final ContextParam AUTHORING_ROOT_PATH = new ContextParam(AbstractBridgeFileSystemScheme.class, "authoringRootPath", String.class);
	public static final ContextParam PUBLISHING_ROOT_PATH = new ContextParam(AbstractBridgeFileSystemScheme.class, "publishingRootPath", String.class);
	
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor.
	 * 
	 * @param name
	 * 		The name of the scheme.
	 */
	protected AbstractBridgeFileSystemScheme(String name)
	{
		super(name);
	}
}
