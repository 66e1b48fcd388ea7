package com.torvevia.xi.sdk.io.loader;

import com.torvevia.xi.sdk.localisation.UnvLocalizer;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.File;

public interface IXIUniverseLoader {
	/**
	 * Load Connection
	 */
	static final int LOAD_CONNECTION = 0x00000001; 
	
	/**
	 * Load Tables
	 */
	static final int LOAD_TABLES = 0x00000002; 
	
	/**
	 * Load Joins
	 */
	static final int LOAD_JOINS = 0x00000004;
	
	/**
	 * Load Classes
	 */
	static final int LOAD_CLASSES = 0x00000008;
	
	/**
	 * Load graphical comments
	 */
	static final int LOAD_GRAPHICAL_COMMENT = 0x00000010;
	
	/**
	 * Load the List of values
	 */
	static final int LOAD_LOVS = 0x00000020;
	
	/**
	 * Load Prompts
	 */
	static final int LOAD_PROMPT = 0x00000040;
	
	/**
	 * Localization bit; the highest flag shown, so the flags so far fit in the low byte.
	 */
	static final int LOAD_LOCALIZATION = 0x00000080;
	
	XIUniverse load(File universe);
	
	/**
	 * Get the mask of the universe loader
	 */
	int getLoadMask();
	
	/**
	 * Set the mask of the universe loader
	 */
	int setLoadMask(int loadMask);
	
	/**
	 * To enable a load mask, put this one to true
	 * to disable one, put it to false
	 */
	int enableMask(int loadMask,boolean enable);
	
	
	/**
	 * Set the universe provider used to load core universes
	 */
	void setCoreUniverseProvider(IXICoreUniverseProvider provider);
	
	/**
	 * Sets the handler whose checkUniverse is given a universe.
	 */
	void setLoaderHandler(IXILoaderHandler loaderHandler);
	
	/**
	 * Access the universe localizer.
	 */
	UnvLocalizer getLocalizer();
	
	/**
	 * Call this method for a test purpose ONLY !!!
	 */
	void setForTestOnly();
}
