/*
 * Business security options object; it inherits all behaviour from DSLSecurityProfile and adds
 * nothing beyond the constructor.
 */
package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.internal;

import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLBusinessSecurityOptions;

public class DSLBusinessSecurityOptions extends DSLSecurityProfile implements IDSLBusinessSecurityOptions
{
	private static final long serialVersionUID = 1L;

	public DSLBusinessSecurityOptions()
	{
		super();
	}

}
