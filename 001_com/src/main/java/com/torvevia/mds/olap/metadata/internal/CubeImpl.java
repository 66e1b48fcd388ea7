/*
 * Models one cube under a catalog and loads its dimensions, measures, measure groups, named sets
 * and variables lazily. Each getter fetches through the client on first use, passing this cube as
 * the parent, and reuses the stored collection afterwards. refresh drops four of these caches so
 * that the next getter call fetches them again. The cube type is read once from CUBE_TYPE and
 * decides whether the cube reports itself as a Query or a Cube.
 */
package com.torvevia.mds.olap.metadata.internal;

import com.torvevia.mds.olap.AbstractOlapClient;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapEntityImpl;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IMeasureGroup;
import com.torvevia.mds.olap.metadata.INamedSet;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.CubeType;

import java.util.List;

public class CubeImpl extends OlapEntityImpl implements ICube
{

	private ICatalog catalog;

	private IOlapCollection<IDimension> dimensions = null;

	private IOlapCollection<IMeasureGroup> measureGroups = null;

	private IOlapCollection<IMeasure> rootMeasures = null;
	private IOlapCollection<INamedSet> namedSets = null;
	private IOlapCollection<IVariable> variables = null;

	/**
	 * Stays Cube when CUBE_TYPE is absent; Helper also maps an empty value to Cube and
	 * unrecognized text to Unknown.
	 */
	private CubeType cubeType = CubeType.Cube;

	public CubeImpl(IOlapClient connection , ICatalog parent , String name , String description , String caption ,
			String uniqueName , List<IOlapProperty> properties)
	{
		super(connection , name , description , caption , uniqueName , properties);
		this.catalog = parent;

		if(this.propertyExists("CUBE_TYPE"))
		{
			this.cubeType = Helper.getCubeType(this.getStringProperty("CUBE_TYPE"));
		}
	}

	@Override
	public ICatalog getCatalog()
	{
		return this.catalog;
	}

	@Override
	public String getMetadataTypeName()
	{
		// An Unknown cube type is reported as "Cube" too, since only Query is singled out.
		if(this.cubeType == CubeType.Query) return "Query";
		return "Cube";
	}

	@Override
	public CubeType getCubeType()
	{
		return this.cubeType;
	}

	@Override
	public IOlapCollection<IDimension> getDimensions() throws OlapException
	{
		if(this.dimensions == null)
		{
			// The client must be an AbstractOlapClient; any other IOlapClient implementation makes
			// this cast throw ClassCastException.
			this.dimensions = ((AbstractOlapClient)this.getOlapClient()).getDimensions(this);
		}
		return this.dimensions;
	}

	@Override
	public IOlapCollection<IMeasure> getMeasures() throws OlapException
	{
		if(this.rootMeasures == null)
		{
			this.rootMeasures = ((AbstractOlapClient)this.getOlapClient()).getMeasures(this);
		}

		return this.rootMeasures;

	}

	@Override
	public IOlapCollection<IMeasureGroup> getMeasureGroups() throws OlapException
	{
		if(this.measureGroups == null)
		{
			this.measureGroups = ((AbstractOlapClient)this.getOlapClient()).getMeasureGroups(this);
		}
		return this.measureGroups;
	}

	@Override
	public IOlapCollection<INamedSet> getNamedSet() throws OlapException
	{
		if(this.namedSets == null)
		{
			this.namedSets = ((AbstractOlapClient)this.getOlapClient()).getNamedSets(this);
		}
		return this.namedSets;
	}

	@Override
	public IOlapCollection<IVariable> getVariables() throws OlapException
	{
		if(this.variables == null)
		{
			this.variables = ((AbstractOlapClient)this.getOlapClient()).getVariables(this);
		}
		return this.variables;
	}

	@Override
	public void refresh() throws OlapException
	{
		// Only the references are dropped; the next getter call issues a new fetch, and
		// collections already returned to callers are not touched.
		this.dimensions = null;
		this.measureGroups = null;
		this.namedSets = null;
		this.rootMeasures = null;
	}

}
