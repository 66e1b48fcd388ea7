package com.torvevia.dsl.services.resultset.impl;

/**
 * Interface that we need to have in order to be able to configure Strict mode in the adapters.
 * 
 */
public interface ConfigurableNode {

	/**
	 * Lets adapters be switched into strict mode after construction.
	 */
	public void setStrict(boolean strict);
	
	public boolean isStrict();
	
}
