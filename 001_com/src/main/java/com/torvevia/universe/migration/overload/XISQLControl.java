/*
 * Records, for each SQL control property, whether an overload sets it and to which value, using
 * two parallel boolean arrays indexed by the enum ordinal. A property counts as overloaded only
 * after setProperty has been called for it.
 */
package com.torvevia.universe.migration.overload;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;

/**
 * Container for SQLControl information: which properties are overloaded and their values.
 */
public class XISQLControl {
	
	private static ILogger LOGGER = LoggerManager.getLogger(XISQLControl.class);
 	
	public static enum XISQLProperty {

		ALLOWSUBQUERY,	
		ALLOWSETOPERATORS,		
		ALLOWMULTIPLESQLCTXT,	
		ALLOWMULTIPLECTXTSELECTION, 	
		ALLOWMULTIPLEMEASURECTX,	
		PREVENTCARTESIANPRODUCT,		
		ALLOWCOMPLEXOPERANDS
	}


	
	public void setProperty(boolean val, XISQLProperty prop) {
		isOverloaded[prop.ordinal()] = true;
		overload[prop.ordinal()] = val;
	}
	
	public boolean isOverloaded(XISQLProperty prop) {
		return isOverloaded[prop.ordinal()];
	}
	/**
	 * An unset property throws instead of returning a default, so callers check isOverloaded
	 * first.
	 */
	public boolean getProperty(XISQLProperty prop) throws IllegalAccessException {
		if (isOverloaded[prop.ordinal()]) {
			return overload[prop.ordinal()];
		} else {
			throw new IllegalAccessException("property is not overloaded");
		}
	}

	public String toString() { 
		String result = "";
		try {
			for(XISQLProperty prop : XISQLProperty.values() ) {
				if (isOverloaded(prop)) {
					// isOverloaded is checked first, so getProperty does not throw here; lines
					// follow the enum's declaration order.
					result += (prop.toString() + ": " + getProperty(prop) +"\n");
				}
			}
		} catch (IllegalAccessException e) {	
		
			LOGGER.warn("XISQLControl.toString", e);
		}
		return result;
	}
  
	/**
	 * Both arrays are sized from the enum, so a new constant gets a slot in each automatically.
	 */
	private final boolean[] isOverloaded = new boolean[XISQLProperty.values().length];
	private final boolean[] overload     = new boolean[XISQLProperty.values().length];
	
}
