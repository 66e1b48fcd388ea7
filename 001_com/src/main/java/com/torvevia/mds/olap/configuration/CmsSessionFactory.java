/*
 * Builds sessions through the protected constructors, from a logon token or named-user
 * credentials; each result holds CMS resources the caller must release with dispose().
 */
package com.torvevia.mds.olap.configuration;

import com.torvevia.mds.olap.OlapException;

/**
 * <p>CmsSessionFactory allows creating session for a user.</p>
 * 
 */
public final class CmsSessionFactory
{
	public static CmsSession create(String sessionToken) 
		throws OlapException
	{
		return new CmsSession(sessionToken);
	}
	
	public static CmsSession create(String cmsUserName, String cmsPassword,String cmsHost,String cmsAuth) 
		throws OlapException
	{
		return new CmsSession(cmsUserName, cmsPassword, cmsHost, cmsAuth);
	}
	
	/**
	 * Tries server-side Kerberos credentials first, then falls back to a temporary token logon
	 * that is disposed before returning.
	 */
	public static CmsSessionKerberos createKerberosSession(String sessionToken) 
		throws OlapException
	{
		return new CmsSessionKerberos(sessionToken);
	}   
	
}
