package com.torvevia.mds.olap.metadata.internal;

import com.torvevia.mds.olap.AbstractOlapClient;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapEntityImpl;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IMeasureGroup;

import java.util.List;

/**
 * The measure group implementation
 */
public class MeasureGroupImpl extends OlapEntityImpl implements IMeasureGroup {

	private ICube cube;

	private IOlapCollection<IMeasure> measures;

	private IOlapCollection<IDimension> dimensions;

	/**
	 * Create a new measure group
	 * 
	 * @param connection
	 *            the olap connection
	 * @param cube
	 *            the cube that this measure group belongs to
	 * @param name
	 *            See {@link #getName()}
	 * @param description
	 *            See {@link #getDescription()}
	 * @param caption
	 *            See {@link #getCaption()}
	 * @param uniqueName
	 *            See {@link #getUniqueName()}
	 * @param properties
	 *            the olap properties. See {@link #getPropertyValue(String)}
	 */
	public MeasureGroupImpl(IOlapClient connection, ICube cube, String name, String description, String caption,
			String uniqueName, List<IOlapProperty> properties) {
		// The cube passed here is kept as given and may be null. Nothing in this class derives it
		// from the measures.
		super(connection, name, description, caption, uniqueName, properties);
		this.cube = cube;
	}

	/**
	 * {@inheritDoc}
	 */
	public ICube getCube() {
		return cube;
	}

	public String getMetadataTypeName() {
		return "MeasureGroup";
	}

	/**
	 * {@inheritDoc}
	 */
	public IOlapCollection<IMeasure> getMeasures() throws OlapException {
		// Measures are fetched on first use and cached. A null result means the next call asks the
		// client again.
		if (measures == null)
			measures = ((AbstractOlapClient) getOlapClient()).getMeasures(this);
		return measures;
	}

	/**
	 * {@inheritDoc}
	 */
	public IOlapCollection<IDimension> getDimensions() throws OlapException {
		// Dimensions of the group are loaded lazily and cached in the same way as measures.
		if (dimensions == null)
			dimensions = ((AbstractOlapClient) getOlapClient()).getDimensions(this);
		return dimensions;
	}

}
