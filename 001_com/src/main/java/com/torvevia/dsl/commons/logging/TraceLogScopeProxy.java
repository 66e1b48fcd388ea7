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
 * Proxy automatically measuring timer when made on an object scoping method calls by tracelog XL
 */
public final class TraceLogScopeProxy implements InvocationHandler {

	/**
	 * Proxy handler that wraps every interface call in a tracelog XL timer scope, recording the
	 * call's result or its exception.
	 */
	private final Object target;

	/**
	 * Create a proxy to the object scoping method calls by tracelog XL
	 * @param intf the interface instantiated by the created proxy
	 * @param obj the actual instance of the interface
	 * @return the instrumented proxy
	 */
	public static <INTF> INTF of(Class<INTF> intf, INTF obj) {

		// Uses obj's class loader, so intf must be visible from it.
		return intf.cast(Proxy.newProxyInstance(

				obj.getClass().getClassLoader(),

				new Class<?>[] { intf },

				new TraceLogScopeProxy(obj)));

	}

	private TraceLogScopeProxy(Object obj) {

		target = obj;

	}

	@Override
	public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {

		final class Call extends Pretty {

			/**
			 * Stays true while the call runs, so the same message renders as the call line before
			 * completion and the return or throw line after.
			 */
			boolean open = true;

			Object result = null;

			Throwable thrown = null;

			@Override
			protected void pretty(Formatter fmt) {

				if (open) {

					fmt.format("calling %s(%s) ...", method.getName(), args != null ? Pretty.separated(Arrays.asList(args)) : "");

				} else {

					fmt.format("... %sing from %s()", thrown == null ? "return" : "throw", method.getName());

					if (thrown != null) {

						fmt.format(": %s", thrown);

					} else if (result != null || method.getReturnType() != void.class) {

						fmt.format(" = %s", result);

					}

				}

			}

		}

		Scope.PolicyScoper<Scope.Timer<Call>> scope = TraceLog.XL.from(CallPoint.CALLER.caller()).scope(new Call());

		Call call = scope.policy().message();

		try {

			call.result = method.invoke(target, args);

			scope.setResult(call.result);

		} catch (InvocationTargetException exc) {

			Throwable cause = exc.getCause();

			// The scope receives a non-null error even if the wrapped exception had no cause.
			scope.setError(Checked.nonNullOrDefault(cause, "unknown cause"));

			call.thrown = cause;

			throw cause;

		} finally {

			// The finally block marks the call as closed before closing the scope, so the closing
			// message shows the outcome on both success and failure.
			call.open = false;

			scope.close();

		}

		return call.result;

	}

}
