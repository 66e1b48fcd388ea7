package com.torvevia.mds.securedconnection.dto;

import com.torvevia.mds.securedconnection.dto.internal.DfNativeSecuredConnectionDTOImpl;
import com.torvevia.mds.securedconnection.dto.internal.OlapSecuredConnectionDTOImpl;
import com.torvevia.mds.securedconnection.dto.internal.RelationalSecuredConnectionDTOImpl;

/**
 * Factory to be used by the clients of this feature to get
 * the secured connection DTOs
 */
public class SecuredConnectionDTOFactory {
	
	/**
	 * Creates a secured connection of relational type
	 * 
	 * @param name
	 * @return
	 */
    public static RelationalSecuredConnectionDTO createRelationalSecuredConnectionDTO(String name) {

    	// The name is handed to the shared base class; every other field starts unset (null or
    	// false) until the caller fills it.
    	return new RelationalSecuredConnectionDTOImpl(name);
    }
	
	/**
	 * Creates a secured connection of native (dfNativeSerializer) type
	 * 
	 * @param name
	 * @return
	 */
    public static DfNativeSecuredConnectionDTO createDfNativeSecuredConnectionDTO(String name) {

    	// The serializer is not set here; callers must call setDfNativeSerializer before
    	// getDfNativeSerializer returns anything but null.
    	return new DfNativeSecuredConnectionDTOImpl(name);
    }

    /**
     * Creates a secured connection of OLAP type
     *
     * @param name
     * @return
     */
    public static OlapSecuredConnectionDTO createOlapSecuredConnectionDTO(String name) {
	
	    // The parameter map is not created here, so getConnectionParameters() returns null until
	    // the first setConnectionParameters call.
	    return new OlapSecuredConnectionDTOImpl(name);
    }

    
}
