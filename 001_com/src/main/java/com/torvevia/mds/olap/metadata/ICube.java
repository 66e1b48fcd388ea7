package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.metadata.enums.CubeType;

/**
 * Represents the explicit <code>Cube</code> object as defined by OLEDB for Analysis
 * (ADO M object) specification.
 *
 */
public interface ICube extends IOlapEntity 
{
    /**
     * Returns the catalog contains this cube.
     *
     * @return returns the catalog.
     */
    public ICatalog getCatalog();

    /**
     * Returns the type of the cube.
     *
     * @return returns the type of the cube.
     */
    public CubeType getCubeType();

    /**
     * Returns collection of dimensions in this cube.
     *
     * @return returns the dimensions.
     * @throws OlapException throw when server has an error or communication fails.
     */
    public IOlapCollection<IDimension> getDimensions() throws OlapException;

    /**
     * Returns collection of measure groups in this cube.
     *
     * @return Returns the measure groups.
     */
    public IOlapCollection<IMeasureGroup> getMeasureGroups() throws OlapException;

    /**
     * Returns collection of measures in this cube.
     *
     * @return returns the measures.
     * @throws OlapException throw when server has an error or communication fails.
     */
    public IOlapCollection<IMeasure> getMeasures() throws OlapException;

    /**
     * Returns collection of variables for this cube.
     * <p><b>NOTE:</b> Variables are only useful for cube view.
     *
     * @return returns the variables.
     * @throws OlapException throw when server has an error or communication fails.
     */
    public IOlapCollection<IVariable> getVariables() throws OlapException;

    /**
     * Returns collection of named sets for this cube.
     *
     * @return returns the named sets.
     * @throws OlapException throw when server has an error or communication fails.
     */
    public IOlapCollection<INamedSet> getNamedSet() throws OlapException;

    /**
     * Refresh the structural metadata for this Cube.
     *
     * @throws OlapException throw when server has an error or communication fails.
     */
    public void refresh() throws OlapException;
}
