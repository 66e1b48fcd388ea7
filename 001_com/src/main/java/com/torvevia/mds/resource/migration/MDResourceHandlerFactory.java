/*
 * Creates resource handlers for callers that pass a callback and, optionally, load options.
 */
package com.torvevia.mds.resource.migration;

import java.util.Map;

public class MDResourceHandlerFactory {
	
	public static MDSResourceHandler createHandler(HandlerCallBack callBack, Map<?, ?> options ) {
		return new MDSResourceHandler( callBack,options );
		
	}
	
	public static MDSResourceHandler createHandler(HandlerCallBack callBack ) {
		return new MDSResourceHandler( callBack );		
	}
	
}
