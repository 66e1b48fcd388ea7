package com.sap.sl.queryspec;

/**
 * @deprecated This class should not be instantiated.
 */
@Deprecated
public interface Member
{
	/**
	 * @deprecated simple getter
	 */
	@Deprecated
	String getCaption();
	
	/**
	 * @deprecated simple setter
	 */
	@Deprecated
	void setCaption(String name);
		
	/**
	 * @deprecated simple getter
	 */
	@Deprecated
	String getKey();
	
	/**
	 * @deprecated simple setter
	 */
	@Deprecated
	void setKey(String value);		
}
