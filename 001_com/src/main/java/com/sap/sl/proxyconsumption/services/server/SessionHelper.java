/*
 * Static helpers for server-side request handling: resolving a managed session from a logon token,
 * rendering an exception and its cause chain as text for a client locale, and recording a failure
 * cause on the RPC controller.
 */
package com.sap.sl.proxyconsumption.services.server;

import com.torvevia.dsl.commons.message.MessageHandler;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.framework.session.SessionManager;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.google.protobuf.RpcController;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Locale;

public final class SessionHelper {
	
	public static ManagedSession getManagedSession(String scheme, String connectionMode, String logonToken) 
			throws SessionException
	{
		ManagedSession managedSession = null;
		SessionManager sessionManager;
		// A null or empty token is rejected with LogonTokenMissingException before any session
		// manager is contacted.
		if (logonToken != null && logonToken.length() != 0) {
			sessionManager = SessionManagerFactory.retrieveSessionManager(
					scheme, null, connectionMode);
			try {
				managedSession = sessionManager.findByLogonToken(logonToken);
			} catch (SessionException ex) {
				managedSession= 
					sessionManager.createByLogonToken(logonToken, null);
			}
		} else {
			throw (new SessionException.LogonTokenMissingException());
		}
		return managedSession;
	}
	
	private static void printExceptionSourceLocation(Throwable exc, PrintWriter pw) 
	{
		// Only the top frame is printed; an exception with an empty stack trace contributes no
		// location line.
		StackTraceElement stack[] = exc.getStackTrace();
		if (stack.length != 0) {
			StackTraceElement thrower = stack[0];
			pw.println(thrower);
		}	
	}
	
	private static void printExceptionMessage(Throwable exc, Locale locale, PrintWriter pw) 
	{
		String message;
		if (exc instanceof MessageHandler) {
			message = ((MessageHandler) exc).getLocalizedMessage(locale);
		} else {
			message = exc.getLocalizedMessage();
		}
		pw.println(message);
	}
	
	public static String exceptionToMessageString(Throwable exc, Locale clientLocale) 
	{
		StringWriter stringWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter(stringWriter);
		// Each throwable in the cause chain gives its message and then a blank line, e.g. A caused
		// by B yields "A-message", "", "B-message", "".
		for (Throwable _exc = exc; _exc != null; _exc = _exc.getCause()) {
			printExceptionMessage(_exc, clientLocale, printWriter);
			printWriter.println();
		}
		return stringWriter.toString();
	}
	
	public static String exceptionToString(Throwable exc, Locale clientLocale) 
	{
		StringWriter stringWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter(stringWriter);
		for (Throwable _exc = exc; _exc != null; _exc = _exc.getCause()) {
			printWriter.print("*** ");
			printExceptionSourceLocation(_exc, printWriter);
			printExceptionMessage(_exc, clientLocale, printWriter);
			printWriter.println();
		}
		// After the per-cause summary, the outermost exception's full stack trace is appended, and
		// that trace also lists its causes.
		exc.printStackTrace(printWriter);
		return stringWriter.toString();
	}
	
	public static void setFailed(RpcController controller, Throwable exc)
	{
		// The controller must be a DSLBridge.DSLRpcController; any other implementation raises
		// ClassCastException here.
		DSLBridge.DSLRpcController _controller = (DSLBridge.DSLRpcController) controller;
		_controller.setCause(exc);
	}
}
