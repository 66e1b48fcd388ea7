/*
 * Connection shortcut meta data object; it inherits everything from DSLMetaDataFile and only adds
 * the no-argument constructor.
 */
package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.internal;

import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLConnectionShortcut;

public class DSLConnectionShortcut extends DSLMetaDataFile implements IDSLConnectionShortcut
{
	private static final long serialVersionUID = 1L;

	public DSLConnectionShortcut()
	{
		super();
	}

}
