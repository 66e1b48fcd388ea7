package com.torvevia.semanticlayer.qt;

import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.QualificationType;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;

import java.util.List;
import java.util.Locale;

/**
 * Interface to evaluate last run qt and access some qt properties.
 * 
  */
public interface QueryUniverse {

	/**
	 * Adds a volatile business object to the universe.
	 * 
	 * @return the created business object
	 */
	public BusinessObject addVolatileBusinessObject(DataType dataType,
			QualificationType qType, String name, String qualification);

	/**
	 * Adds a volatile filter built from the given expression, the filter counterpart of
	 * addVolatileBusinessObject.
	 */
	public com.torvevia.mds.universe.business.Filter addVolatileBusinessFilter(
			String expression);

	/**
	 * Gets the calendar object translated from an underlying hierarchy
	 * 
	 * @param levelItem
	 * @param entityDimension
	 * @param usedLocale
	 * @return the calendar dimension
	 */
	public Dimension addVolatileCalendarLevelAttribute(Level levelItem,
			Dimension entityDimension, Locale usedLocale);

	/**
	 * Returns, as strings, the objects that the given business object refers to.
	 */
	public List<String> getReferencedObjects(BusinessObject businessObject);
	
	/**
	 * Resolves the business object that a query condition is built on.
	 */
	public BusinessObject getConditionObject(Condition condition);
}
