/*
 * Data foundation meta data object; all behaviour is inherited from DSLMetaDataFile through the
 * no-argument constructor.
 */
package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.internal;

import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLDataFoundation;

public class DSLDataFoundation extends DSLMetaDataFile implements IDSLDataFoundation
{
	private static final long serialVersionUID = 1L;

	public DSLDataFoundation()
	{
		super();
	}

}
