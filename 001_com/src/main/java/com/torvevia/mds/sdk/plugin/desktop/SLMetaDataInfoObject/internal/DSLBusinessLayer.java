/*
 * Business layer meta data object; all of its behaviour comes from DSLMetaDataFile through the
 * no-argument constructor.
 */
package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.internal;

import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLBusinessLayer;

public class DSLBusinessLayer extends DSLMetaDataFile implements IDSLBusinessLayer
{
	private static final long serialVersionUID = 1L;

	public DSLBusinessLayer()
	{
		super();
	}

}
