/*
 * Holds a connection name, which is passed to the superclass, and one DfNativeSerializer set after
 * construction; getName and setName are inherited from the superclass.
 */
package com.torvevia.mds.securedconnection.dto.internal;

import com.torvevia.datafederator.nativeconnection.DfNativeSerializer;
import com.torvevia.mds.securedconnection.dto.DfNativeSecuredConnectionDTO;

/**
 *  A DfNativeSecuredConnectionDTO implementation
 **/
public class DfNativeSecuredConnectionDTOImpl extends SecuredConnectionDTOImpl implements DfNativeSecuredConnectionDTO{

	/**
	 * Stays null until setDfNativeSerializer is called; the getter returns the stored reference as
	 * it is.
	 */
	private DfNativeSerializer dfNativeSerializer;
	
	public DfNativeSecuredConnectionDTOImpl(String name) {
		super(name);
	}
	
	public DfNativeSerializer getDfNativeSerializer(){
		return dfNativeSerializer;
	}
	
	/**
	 * sets a DfNativeSerializer in the DTO
	 *  	
	 * @param dfNativeSerializer
	 */
	public void setDfNativeSerializer(DfNativeSerializer dfNativeSerializer){
		this.dfNativeSerializer = dfNativeSerializer;
	}
}
