/*
 * Wraps a dictionary expression in a command for the CHANGE_DICTIONARY_EXPRESSION_GEO_INFOS action
 * and exposes its geographic settings through getters. Each getter reads the wrapped expression
 * when called and throws ArgumentNullException if it is null, so a command built with null fails
 * only when it is read. Geo properties are optional: without them the qualification falls back to
 * GEO_NONE, while the level and the latitude and longitude ids throw instead.
 */
package com.sap.sl.sdk.parser.xml;

import com.torvevia.sdk.core.exception.common.ArgumentNullException;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.GeoQualification;

public class DPChangeDictionaryExpressionGeoInfos extends DPCommand
{
	/**
	 * Set once by the constructor and may be null; the null case is only detected by the getters.
	 */
	private DictionaryExpression dictionaryExpression;
	
	public DPChangeDictionaryExpressionGeoInfos(DictionaryExpression dpExpression)
	{
		super(ProcessDPAction.CHANGE_DICTIONARY_EXPRESSION_GEO_INFOS);
		this.dictionaryExpression=dpExpression;
	}
 
	public String getDPExpressionID() 
	{
		if (this.dictionaryExpression!=null)
		{
			return this.dictionaryExpression.getID();
		}
		throw new ArgumentNullException();
	}

	public String getDPExpressionName() 
	{
		if (this.dictionaryExpression!=null)
		{
			return this.dictionaryExpression.getID();
		}
		throw new ArgumentNullException();
	}
	
	public boolean getDPExpressionIsGeo() 
	{
		if (this.dictionaryExpression!=null)
		{
			return this.dictionaryExpression.isGeo();
		}
		throw new ArgumentNullException();
	}

	/**
	 * Returns GEO_NONE rather than throwing when the expression exists but has no geo properties,
	 * unlike getDPExpressionGeoLevel.
	 */
	public GeoQualification getGeoQualification() 
	{
		if (this.dictionaryExpression!=null)
		{
			if (this.dictionaryExpression.getGeoProperties()!=null)
			{
				return this.dictionaryExpression.getGeoProperties().getGeoQualification();
			}
			return GeoQualification.GEO_NONE;
		}
		throw new ArgumentNullException();
	}

	public String getDPExpressionGeoLevel() 
	{
		if (this.dictionaryExpression!=null && this.dictionaryExpression.getGeoProperties()!=null)
		{
			return this.dictionaryExpression.getGeoProperties().getGeoLevel();
		}
		throw new ArgumentNullException();
	}

	public String getLatitudeDictionaryExpressionId()
	{
		// Only answers for expressions qualified GEO_MAPS_BY_LONG_LAT; any other qualification,
		// including GEO_NONE, throws ArgumentNullException even though the expression itself is
		// present.
		if (this.dictionaryExpression!=null && this.dictionaryExpression.getGeoProperties()!=null && this.dictionaryExpression.getGeoProperties().getGeoQualification() == GeoQualification.GEO_MAPS_BY_LONG_LAT)
		{
			return this.dictionaryExpression.getGeoProperties().getLatitudeObjectId();
		}
		throw new ArgumentNullException();
	}

	public String getLongitudeDictionaryExpressionId()
	{
		if (this.dictionaryExpression!=null && this.dictionaryExpression.getGeoProperties()!=null && this.dictionaryExpression.getGeoProperties().getGeoQualification() == GeoQualification.GEO_MAPS_BY_LONG_LAT)
		{
			return this.dictionaryExpression.getGeoProperties().getLongitudeObjectId();
		}
		throw new ArgumentNullException();
	}

}
