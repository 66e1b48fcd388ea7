/*
 * Business security profile object; it inherits all behaviour from DSLSecurityProfile and only
 * provides the no-argument constructor.
 */
package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.internal;

import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLBusinessSecurityProfile;

public class DSLBusinessSecurityProfile extends DSLSecurityProfile implements IDSLBusinessSecurityProfile
{
	private static final long serialVersionUID = 1L;

	public DSLBusinessSecurityProfile()
	{
		super();
	}

}
