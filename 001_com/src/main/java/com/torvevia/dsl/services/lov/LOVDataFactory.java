package com.torvevia.dsl.services.lov;

import com.sap.sl.member.Member;

public class LOVDataFactory {

    /**
     * Gets the lov value of a member.
     * @param <T>
     * @param member Member for which to get lov value
     * @param resultType result type
     * @return always null
     */
    public static <T>  T getLOVValue(Member member,Class<T> resultType) {
    	
    	// No lookup is done; the member and result type are ignored and every caller receives
    	// null, so callers must handle a missing value.
    	return null;
    }
    
}
