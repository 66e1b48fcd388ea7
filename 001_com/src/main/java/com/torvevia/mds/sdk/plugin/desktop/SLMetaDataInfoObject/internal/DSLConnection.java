/*
 * Connection meta data object; all behaviour comes from DSLMetaDataFile, and this class only has a
 * no-argument constructor.
 */
package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.internal;

import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLConnection;

public class DSLConnection extends DSLMetaDataFile implements IDSLConnection
{
	private static final long serialVersionUID = 1L;

	public DSLConnection()
	{
		super();
	}

}
