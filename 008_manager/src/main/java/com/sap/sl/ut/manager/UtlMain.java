/*
 * Starts the tool from the command line, and also acts as a provider built with fixed connection
 * values. main uses the private constructor, which installs the command, XML and database
 * factories as shared instances. It then passes the arguments to Command.exec and exits with the
 * returned code. The public constructor only stores sid, dsn, ssProps, ssKey and keyPhrase, and
 * each provider method hands these to the shared database factory.
 */
package com.sap.sl.ut.manager;

import com.sap.sl.ut.infoprovider.exceptions.UTInfoException;
import com.sap.sl.ut.manager.command.Command;
import com.sap.sl.ut.manager.command.CommandFactory;
import com.sap.sl.ut.manager.persistence.db.AbstractDataBaseInfoFactory;
import com.sap.sl.ut.manager.persistence.db.DataBaseInfoFactory;
import com.sap.sl.ut.manager.persistence.xml.XMLInfoFactory;

public class UtlMain extends AbstractSystemInfoProvider {

	/**
	 * Command.exec looks up the shared command factory, so this registration has to run before
	 * exec is called.
	 */
	private UtlMain(){
		
		CommandFactory.registerToAbstractFactory();
		XMLInfoFactory.registerToAbstractFactory();
		DataBaseInfoFactory.registerToAbstractFactory();
			
	}
	
	public static void main(String[] args) throws Exception{
		
		UtlMain main = new UtlMain();
		int result = main.exec(args);
		
		// System.exit ends the JVM, which makes the int returned by Command.exec the process exit
		// code.
		System.exit(result);
	
	}
	
	private int exec(String[] args){
		
		return Command.exec(args);
		
	}
	
	
	
	private String sid = null;
	private String dsn = null;
	private String ssProps = null;
	private String ssKey = null;
	private String keyPhrase = null;
	
	
	public UtlMain(String sid, String dsn, String ssProps,
			       String ssKey, String keyPhrase){
		
		this.sid = sid;
		this.dsn = dsn;
		this.ssProps = ssProps;
		this.ssKey = ssKey;
		this.keyPhrase = keyPhrase;
		
	}
	
	
	
	/**
	 * Registers the database factory again on each call, since the public constructor does not
	 * register it. The result goes into the inherited sysInfo field, and if construction throws,
	 * that field keeps its old value. A UTInfoException passes through unchanged, while any other
	 * exception is wrapped under the unexpected-exception key.
	 */
	public void constuctSystemInfo() throws UTInfoException{
		
		try {
		
			DataBaseInfoFactory.registerToAbstractFactory();
			sysInfo = AbstractDataBaseInfoFactory.getInstance().constructSystemInfo(sid,dsn,ssProps,ssKey,keyPhrase);
		
		} catch (UTInfoException e){
			throw e;
		} catch (Exception ex){
			throw new UTInfoException("com.sap.sl.ut.UsageTypesException_UTL_UNEXPECTED_EXCEPTION",ex);
		}
		
	}
	

		
	public void activateUsageType(String productName, String usageName, String usageVendor) throws UTInfoException {
		
		try {
		
			DataBaseInfoFactory.registerToAbstractFactory();
			AbstractDataBaseInfoFactory.getInstance().activateUsageType(productName,usageName,usageVendor,
		            												   sid,dsn,ssProps,ssKey,keyPhrase,true);
		
		} catch (UTInfoException e){
			throw e;
		} catch (Exception ex){
			throw new UTInfoException("com.sap.sl.ut.UsageTypesException_UTL_UNEXPECTED_EXCEPTION",ex);
		}
		
	}
	
	
	/**
	 * Makes the same call as activateUsageType, with false as the last argument instead of true.
	 */
	public void deActivateUsageType(String productName, String usageName, String usageVendor) throws UTInfoException {
		

		try {
		
			DataBaseInfoFactory.registerToAbstractFactory();
			AbstractDataBaseInfoFactory.getInstance().activateUsageType(productName,usageName,usageVendor,
		            												   sid,dsn,ssProps,ssKey,keyPhrase,false);
		
		} catch (UTInfoException e){
			throw e;
		} catch (Exception ex){
			throw new UTInfoException("com.sap.sl.ut.UsageTypesException_UTL_UNEXPECTED_EXCEPTION",ex);
		}
		
		
		
	}
	
	
	public void cleanContent(boolean cleanActiveParts) throws UTInfoException {
		

		try {
		
			DataBaseInfoFactory.registerToAbstractFactory();
			AbstractDataBaseInfoFactory.getInstance().clean(sid,dsn,ssProps,ssKey,null,cleanActiveParts);
		
		} catch (UTInfoException e){
			throw e;
		} catch (Exception ex){
			throw new UTInfoException("com.sap.sl.ut.UsageTypesException_UTL_UNEXPECTED_EXCEPTION",ex);
		}
		
	}
	
	public void cleanPPMSContent() throws UTInfoException {
		
		try {
			
			DataBaseInfoFactory.registerToAbstractFactory();
			AbstractDataBaseInfoFactory.getInstance().cleanPPMS(sid,dsn,ssProps,ssKey,null);
		
		} catch (UTInfoException e){
			throw e;
		} catch (Exception ex){
			throw new UTInfoException("com.sap.sl.ut.UsageTypesException_UTL_UNEXPECTED_EXCEPTION",ex);
		}
		}
	

}
