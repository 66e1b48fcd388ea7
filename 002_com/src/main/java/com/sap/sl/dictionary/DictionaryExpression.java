package com.sap.sl.dictionary;

import com.sap.sl.datasource.DataType;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Common contract of every dictionary entry, whether it comes from a data source or is user
 * defined.
 */
public interface DictionaryExpression extends EObject  {

	public String getID();

	public String getName();

	public String getDescription();

	public DataType getType();

	/**
	 * if the expression originated from a datasource, it can originate from any
	 * object. The associated object is e.g. a compound or dimension feature 
	 * rather than a key- or display attribute from the datasource
	 * <p>
	 * It also occurs, when a dimension or hierarchy is converted to an expression:
	 * the dimension or hierarchy expressions will have this objectId set, whereas their 
	 * hierarchy levels don't
	 * <p>
	 * Note, that the dataSourceObjectId is not an id, which "resolves" the instance:
	 * in order to resolve it, you need to know the type of the object (e.g. you need to know
	 * that the referenced object is a dimension - it can be a simple - or a display attribute too)
	 */
	public String getDataSourceObjectID();
	
	/**
	 * Identifies the formula language under which this expression is known.
	 */
	public String getFormulaLanguageID();
	
	// used to "mark" the default nodes
	public ExpressionQualification getQualification();

	// if additional report properties can be associated to this object
	public boolean isReportUsableObject();

	/**
	 * Mirrors the sort definition, so callers need not use the deprecated getCustomSort.
	 */
	public boolean isCustomSortDefined();
	
	// optional format string
	public String getFormat();
	public void setFormat(String strFormat);

	// geo functionality
	public boolean isGeo();
	/**
	 * Decimal and geo flags are independent settings on the same expression.
	 */
	public boolean isDecimal();
	public void setDecimal(boolean decimal);
	public GeoProperties getGeoProperties();
	public void setGeoProperties(GeoProperties geoProperties);
	/**
	 * Clears geo properties before an expression is marked geo in another way.
	 */
	public void resetGeoInfos();
	/**
	 * Marks the expression as geo by an identifier.
	 */
	public void setAsGeo(String strGeoId);
	/**
	 * Marks the expression as geo by two other expressions giving latitude and longitude.
	 */
	public void setAsGeo(DictionaryExpression latitude, DictionaryExpression longitude);
	
	/**
	 * Attribute expressions hanging off this expression.
	 */
	public List<AttributeExpression> getAttributes();
	
	// When an expression is linked, this member contains the id of the linked expression
	public String getDataProviderID();
	// for geo properties
	@Deprecated
	public String getGeoLevel();
	
	// check, if the expression is fixed
	public boolean isFixed();
	/**
	 * Fixed expressions keep their definition when the dictionary changes.
	 */
	public void setFixed(boolean isFixed);
	
	/**
	 * Deprecated; use isCustomSortDefined and related flags instead.
	 */
	@Deprecated
	public CustomSort getCustomSort();
	
}
