/*
 * Wraps a target behind a dynamic proxy of one interface so that each call through the proxy runs
 * inside a trace log scope. The invoke method forwards the call to the target and records the
 * result or thrown cause on a Call message, then marks it closed and closes the scope. How a Call
 * renders depends on when it is formatted: an [IN] line with arguments while open, and an [OUT]
 * line once closed.
 */
package com.torvevia.dsl.commons.logging;

import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;
import com.sap.tracelog.util.CallPoint;
import com.sap.tracelog.util.Checked;
import com.sap.tracelog.util.Pretty;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Formatter;

/**
 * A dynamic proxy that brackets method invocation by TraceLog Scope, flushing
 * parameter results to the tracelog context object (XL).
 * 
 */
public final class TraceLogScopeProxy implements InvocationHandler {

	// ////////////////////////////////////////////////////////////////////////////////////////////
	// { public API

	/** Constructs a Scope proxy, to be used as a regular object of type INTF. */
	public static <INTF> INTF of(Class<INTF> intf, INTF target) {
		// The proxy is defined in the target's class loader, so intf must be visible from that
		// loader; the cast checks the proxy against intf.
		ClassLoader classLoader = target.getClass().getClassLoader();
		Class<?>[] interfaces = {intf};
		InvocationHandler invocationHandler = new TraceLogScopeProxy(target);
		return intf.cast(Proxy.newProxyInstance(classLoader, interfaces, invocationHandler));
	}

	// } public API
	// ////////////////////////////////////////////////////////////////////////////////////////////

	private final Object target;

	private TraceLogScopeProxy(Object target) {
		this.target = target;
	}

	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

		CallPoint callPoint = CallPoint.CALLER.caller();
		Scope.PolicyScoper<Scope.Timer<Call>> scope = //
		TraceLog.XL.from(callPoint).scope(new Call(method, args));

		Call call = scope.policy().message();

		try {
			call.setResult(method.invoke(target, args));
			scope.setResult(call.getResult());
		} catch (InvocationTargetException eInvocationTarget) {
			// The target's own exception is rethrown instead of the reflection wrapper, so callers
			// see what a direct call would throw; the placeholder text is only used for the scope
			// error.
			Throwable cause = eInvocationTarget.getCause();
			scope.setError(Checked.nonNullOrDefault(cause, "unknown cause"));
			call.setThrown(cause);
			throw cause;
		} finally {
			// In the finally block, closed is set before the scope closes, on both the success and
			// failure paths, so the Call renders as an [OUT] line at that point.
			call.setClosed(true);
			scope.close();
		}

		return call.getResult();
	}

	private final static class Call extends Pretty {

		private final Method method;
		private final Object[] args;

		private boolean closed;
		private Object result;
		private Throwable thrown;

		public Call(Method method, Object[] args) {
			this.method = method;
			this.args = args;
		}

		@Override
		protected void pretty(Formatter fmt) {

			// FQN
			final String methodFullName = getMethodFullName(method.getDeclaringClass(), method
					.getName());

			if (closed) {
				if (thrown == null) {
					fmt.format("[OUT] %s()", methodFullName);
					// For a non-void method, a null result still prints, for example "[OUT]
					// a.B.get() = null".
					if (result != null || method.getReturnType() != void.class) {
						fmt.format(" = %s", result);
					}
				} else {
					fmt.format("[OUT][X] %s(): %s", methodFullName, thrown);
				}
			} else {
				// Reflection passes null args for methods that take no arguments.
				if (args == null) {
					fmt.format("[IN] %s()...", methodFullName);
				} else {
					fmt.format("[IN] %s(%s)...", methodFullName, Pretty.separated(Arrays
							.asList(args)));
				}
			}

		}

		public boolean isClosed() {
			return closed;
		}

		public void setClosed(boolean closed) {
			this.closed = closed;
		}

		public Object getResult() {
			return result;
		}

		public void setResult(Object result) {
			this.result = result;
		}

		public Throwable getThrown() {
			return thrown;
		}

		public void setThrown(Throwable thrown) {
			this.thrown = thrown;
		}

		private static String getMethodFullName(Class<?> cls, String methodName) {
			return String.format("%s.%s", cls.getName(), methodName);
		}

	}

}
