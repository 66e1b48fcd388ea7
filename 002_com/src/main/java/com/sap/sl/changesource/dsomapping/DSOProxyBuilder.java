/*
 * Creates DSOProxy instances from an id with an optional name, from another proxy, or from a data
 * source element. Building from an element first checks the element's runtime class against a
 * fixed set of accepted supertypes held in a static matcher, and throws a ChangeSourceException
 * for any other class.
 */
package com.sap.sl.changesource.dsomapping;

import com.sap.sl.changesource.ChangeSourceException;
import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.Filter;
import com.sap.sl.datasource.NamedSet;
import com.sap.sl.datasource.Prompt;

public class DSOProxyBuilder {

	public static DSOProxy build(String id){
		// The proxy is built with a null name.
		return build(id, null);
	}

	public static DSOProxy build(String id, String nameOrNull){
		return new DSOProxy(id, nameOrNull);
	}

	public static DSOProxy build(DSOProxy sourceProxy){
		return new DSOProxy(sourceProxy);
	}

	private static final class ExpectedSuperClasses<SUPER> {
	
		@SuppressWarnings("unchecked")
		final Class<? extends SUPER> expectedClasses[];
		
		private ExpectedSuperClasses(Class<? extends SUPER> ...expectedClasses){
			this.expectedClasses=expectedClasses;	
		}
		
		public boolean isExpectedClass(Class<? extends SUPER> candidateClass) {
			for (Class<? extends SUPER> expectedClass : expectedClasses ){
				// isAssignableFrom also accepts subclasses, so a subclass of Filter passes; the
				// first match returns true, and an empty list always gives false.
				if (expectedClass.isAssignableFrom(candidateClass)){
					return true;
				}
			}
			return false;
		}
	
		// superClass only fixes the type parameter; it is not stored
		public static <SUPER> ExpectedSuperClasses<SUPER> of(Class<SUPER> superClass, Class<? extends SUPER> ... expectedClasses){
	
			return new ExpectedSuperClasses<SUPER>(expectedClasses);
		}
	}

	/**
	 * Adding a class here widens what build(DataSourceElement) accepts.
	 */
	private static final ExpectedSuperClasses<DataSourceElement> expectedTargetClasses = ExpectedSuperClasses.of(DataSourceElement.class, BusinessObject.class, Filter.class, Prompt.class,  NamedSet.class);
	
	private static boolean isExpectedTargetElementClass(Class<? extends DataSourceElement> targetElementClass){
		return expectedTargetClasses.isExpectedClass(targetElementClass);
	}

	public static DSOProxy build(DataSourceElement targetElement) {
		// Passing a null element throws NullPointerException here, from getClass.
		if (isExpectedTargetElementClass(targetElement.getClass())){
			return new DSOProxy(targetElement);
		}else
		{
			throw ChangeSourceException.buildUnexpectedTargetDataSourceElementTypeException(targetElement);
		}
	}
}
