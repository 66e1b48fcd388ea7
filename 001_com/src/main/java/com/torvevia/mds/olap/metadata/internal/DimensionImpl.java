/*
 * Models one dimension of a cube, taking its type, ordinal and default hierarchy at construction
 * from whichever of several alternative property keys the server sent. Hierarchies are fetched
 * through the client on the first getHierarchies call and then kept. compareTo sorts plain
 * dimensions by ordinal and puts attribute dimensions after them. isTimeDimension and
 * isMeasureDimension test the resolved type.
 */
package com.torvevia.mds.olap.metadata.internal;

import com.torvevia.mds.olap.AbstractOlapClient;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapEntityImpl;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.enums.DimensionType;

import java.util.List;

public class DimensionImpl extends OlapEntityImpl implements IDimension
{
	/**
	 * DIM_ETYPE holds an enum constant name, while the other two type keys hold numeric codes that
	 * Helper maps.
	 */
	private static final String PROPERTY_DIM_TYPE = "DIM_TYPE";
	private static final String PROPERTY_DIM_ETYPE = "DIM_ETYPE";
	private static final String PROPERTY_DIMENSION_TYPE = "DIMENSION_TYPE";

	private static final String PROPERTY_DEFAULT_HIERARCHY = "DEFAULT_HIERARCHY";
	private static final String PROPERTY_DFLT_HRY = "DFLT_HRY";

	private static final String PROPERTY_DIM_ORDINAL = "DIM_ORDINAL";
	private static final String PROPERTY_DIMENSION_ORDINAL = "DIMENSION_ORDINAL";

	private static final String PROPERTY_DIMENSION_GROUP = "DIMENSION_GROUP";

	private IOlapCollection<IHierarchy> hierarchies = null;
	private final ICube cube;
	private final DimensionType dimensionType;
	private String defaultHierarchy = "";
	/**
	 * Stays 0 when neither ordinal property exists.
	 */
	private int dimensionOrdinal;

	public DimensionImpl(IOlapClient connection , ICube cube , String name , String description , String caption ,
			String uniqueName , List<IOlapProperty> properties)
	{
		super(connection , name , description , caption , uniqueName , properties);
		this.cube = cube;

		// The name must match a DimensionType constant exactly, or valueOf throws
		// IllegalArgumentException.
		if(this.propertyExists(PROPERTY_DIM_ETYPE))
		{
			String enumValue = this.getStringProperty(PROPERTY_DIM_ETYPE);
			this.dimensionType = DimensionType.valueOf(enumValue);
		}
		else
		{
			// The -1 is kept when neither numeric key exists and maps to Unknown; DIMENSION_TYPE
			// is checked before DIM_TYPE, so DIMENSION_TYPE 1 gives Time whatever DIM_TYPE holds.
			int intDimensionType = -1;
			if(this.propertyExists(PROPERTY_DIMENSION_TYPE))
			{
				intDimensionType = this.getIntProperty(PROPERTY_DIMENSION_TYPE);
			}
			else if(this.propertyExists(PROPERTY_DIM_TYPE))
			{
				intDimensionType = this.getIntProperty(PROPERTY_DIM_TYPE);
			}

			this.dimensionType = Helper.getDimensionType(intDimensionType);

		}

		if(this.propertyExists(PROPERTY_DIMENSION_ORDINAL))
		{
			this.dimensionOrdinal = this.getIntProperty(PROPERTY_DIMENSION_ORDINAL);
		}
		else if(this.propertyExists(PROPERTY_DIM_ORDINAL))
		{
			this.dimensionOrdinal = this.getIntProperty(PROPERTY_DIM_ORDINAL);
		}

		// Here the short key DFLT_HRY is preferred, unlike the ordinal and type lookups where the
		// long key wins.
		if(this.propertyExists(PROPERTY_DFLT_HRY))
		{
			this.defaultHierarchy = this.getStringProperty(PROPERTY_DFLT_HRY);
		}
		else if(this.propertyExists(PROPERTY_DEFAULT_HIERARCHY))
		{
			this.defaultHierarchy = this.getStringProperty(PROPERTY_DEFAULT_HIERARCHY);
		}
	}

	@Override
	public String getMetadataTypeName()
	{
		// Gives for example "Dimension (Time)", using the enum's text.
		return "Dimension (" + this.getDimensionType() + ")";
	}

	@Override
	public String getDefaultHierarchy()
	{
		return this.defaultHierarchy;
	}

	@Override
	public String getDimensionGroup()
	{
		// Read on every call, not stored at construction.
		return this.getStringProperty(PROPERTY_DIMENSION_GROUP);
	}

	@Override
	public int getDimensionOrdinal()
	{
		return this.dimensionOrdinal;
	}

	@Override
	public boolean isTimeDimension()
	{
		return this.dimensionType == DimensionType.Time;
	}

	@Override
	public boolean isMeasureDimension()
	{
		return this.dimensionType == DimensionType.Measure;
	}

	@Override
	public IOlapCollection<IHierarchy> getHierarchies() throws OlapException
	{
		if(this.hierarchies == null)
		{
			this.hierarchies = ((AbstractOlapClient)this.getOlapClient()).getHierarchies(this);
		}
		return this.hierarchies;
	}

	@Override
	public ICube getCube()
	{
		return this.cube;
	}

	@Override
	public DimensionType getDimensionType()
	{
		return this.dimensionType;
	}

	/**
	 * Attribute dimensions compare equal to each other and sort after all other dimensions; other
	 * dimensions order by ordinal, equal ordinals giving 0.
	 */
	@Override
	public int compareTo(IDimension dimension)
	{
		boolean thisAttribute = isAttributeDimension(this);
		boolean otherAttribute = isAttributeDimension(dimension);
		if(thisAttribute || otherAttribute)
		{
			// Boolean.compare orders false before true: a plain dimension against an attribute one
			// gives -1, the reverse gives 1, and two attribute dimensions give 0 whatever their
			// ordinals.
			return Boolean.compare(thisAttribute , otherAttribute);
		}
		// Ordinals 3 and 5 give a negative result, so ordinal 3 sorts first.
		return Integer.compare(this.getDimensionOrdinal() , dimension.getDimensionOrdinal());
	}

	private static boolean isAttributeDimension(IDimension dimension)
	{
		// Codes 1000 and 1001 in Helper.getDimensionType yield these two types.
		return (dimension.getDimensionType() == DimensionType.AttributeCalcDimension) || (dimension.getDimensionType() == DimensionType.AttributeDimension);
	}

}
