package com.torvevia.mds.resource.migration;

import java.util.Map;

public class MDResourceHandlerFactory {
	
	/**
	 * The callback and options are handed to the handler constructor.
	 */
	public static MDSResourceHandler createHandler(HandlerCallBack callBack, Map<?, ?> options ) {
		MDSResourceHandler handler = new MDSResourceHandler( callBack,options );
		return handler;
		
	}
	
	public static MDSResourceHandler createHandler(HandlerCallBack callBack ) {
		MDSResourceHandler handler = new MDSResourceHandler( callBack );
		return handler;		
	}
	
}
