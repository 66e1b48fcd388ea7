package com.torvevia.dsl.framework.service.rmi;

import com.torvevia.dsl.framework.internal.service.rmi.MethodInvocation;
import com.torvevia.dsl.framework.internal.service.rmi.MethodInvocationResult;

/**
 * This interface to a callback  that must be implemented in order to run method invocations
 *  
 *
 */
public interface MethodInvocationRunner {
	/**
	 * This method runs a method and returns
	 * the result of the execution 
	 * @param mi fully described method invocation
	 * @return The results of the execution.
	 */
	MethodInvocationResult invoke(MethodInvocation mi); 
}
