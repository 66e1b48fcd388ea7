/*
 * Adds no descriptors of its own: it is a singleton over the inherited DataSourceStruct fields,
 * and main prints it through StructUtils.toStr.
 */
package com.sap.sl.sdk.parser.xml.structure;

public class ServerObjectStruct extends DataSourceStruct {
	
	private ServerObjectStruct() {
	}
	
	private static ServerObjectStruct instance = new ServerObjectStruct();
	
	public static ServerObjectStruct getInstance() {
		return instance;
	}
	
	public static void main(String args[]) {
		ServerObjectStruct struct = ServerObjectStruct.getInstance();
		String str = StructUtils.toStr(struct);
		System.out.println(str);
	}

}
