/*
 * Specializes the OLAP universe build for MDX sources. It supplies an MDXDataSource whose measures
 * hierarchy name starts as "[Measures]", and after the inherited measures processing it replaces
 * that name with the unique name found in the cube. Measures, dimensions and attributes builders
 * all come from one factory held by a single building context, and each builder is handed that
 * same context. No incremental builder is offered.
 */
package com.torvevia.mds.services.helpers.olapbuilder.mdx;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.enums.DimensionType;
import com.torvevia.mds.services.helpers.olapbuilder.AttributesBuilder;
import com.torvevia.mds.services.helpers.olapbuilder.BuildersFactory;
import com.torvevia.mds.services.helpers.olapbuilder.BuildingContext;
import com.torvevia.mds.services.helpers.olapbuilder.ConnectionProvider;
import com.torvevia.mds.services.helpers.olapbuilder.CubeProvider;
import com.torvevia.mds.services.helpers.olapbuilder.DimensionsBuilder;
import com.torvevia.mds.services.helpers.olapbuilder.IncrementalBuilder;
import com.torvevia.mds.services.helpers.olapbuilder.MeasuresBuilder;
import com.torvevia.mds.services.helpers.olapbuilder.OlapUniverseBuilder;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.MDXDataSource;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.OLAPDataSource;

public class MDXUniverseBuilder extends OlapUniverseBuilder
{

  /**
   * Constructor 
   * 
   * @param connectionProvider 
   * @param cubeProvider 
   */
  public MDXUniverseBuilder(
      ConnectionProvider connectionProvider,
      CubeProvider cubeProvider)
  {
    super(connectionProvider, cubeProvider);
  }

  @Override
  protected OLAPDataSource createDataSource()
  {
    // create a MDXDataSource as the default OLAPDataSource
    MDXDataSource mdxDs = BindingFactory.eINSTANCE.createMDXDataSource();
    // attribute default value
    mdxDs.setMeasuresHierarchyUniqueName("[Measures]");    
    return mdxDs;
  }

  @Override
  protected void processMeasures() throws OlapException
  {
    // The inherited measures processing runs first, and the data source name is set only once it
    // has returned.
    super.processMeasures();
    
    // need to set the measureshierarchy uniqueName
    IHierarchy measuresHierarchy = getMeasuresHierarchy();    
    MDXDataSource olapDataSource = getDataSource();    
    // The cube's name replaces the "[Measures]" default; when no measure dimension with a
    // hierarchy exists, the name becomes an empty string rather than keeping the default.
    olapDataSource.setMeasuresHierarchyUniqueName(measuresHierarchy != null ? measuresHierarchy.getUniqueName() : "");
  }

  /**
   * 
   * @return the current OLAPDataSource
   */
  protected MDXDataSource getDataSource()
  {
    // the data source of the first binding set
    OLAPBindingSet bindingSet = (OLAPBindingSet) universe.getBindingSets().get(0);
    // Requires the universe to hold at least one binding set, whose data source at index 0 is an
    // MDXDataSource; otherwise the list access or the casts fail.
    OLAPDataSource olapDataSource = bindingSet.getDataSource();
    return (MDXDataSource) olapDataSource;
  }

  /**
   * Returns the first hierarchy of the measures' dimension, or null if there is none
   */
  private IHierarchy getMeasuresHierarchy() throws OlapException
  {
    for (IDimension dimension : cube.getDimensions())
    {
      // A measure-type dimension with no hierarchies is skipped and the search goes on, so the
      // result is the first hierarchy of the first measure dimension that has one.
      if (dimension.getDimensionType() == DimensionType.Measure && !dimension.getHierarchies().isEmpty())
      {
        return dimension.getHierarchies().get(0);
      }
    }

    return null;
  }
  
  // -- construction override
  
  MDXBuildingContext buildingContext = new MDXBuildingContext();  
  
  /**
   * Every builder the factory creates receives this one field, so they all share the same context
   * instance.
   */
  @Override
  public BuildingContext getBuildingContext()
  {
    return buildingContext;
  }
    
  class MDXBuildingContext extends BuildingContext
  {
    MDXBuildersFactory mdxcsBuildersFactory = new MDXBuildersFactory();
    
    public BuildersFactory getBuildersFactory()
    {
      return mdxcsBuildersFactory;
    }
  }

  /**
   * An inner, non-static class, so each created builder is given the enclosing builder's context
   * rather than a new one.
   */
  class MDXBuildersFactory implements BuildersFactory
  {
    @Override
    public MeasuresBuilder<MDXBuildingContext> createMeasuresBuilder()
    {
      return new MeasuresBuilder<MDXBuildingContext>(buildingContext);
    }

    @Override
    public DimensionsBuilder<MDXBuildingContext> createDimensionsBuilder()
    {
      return new DimensionsBuilder<MDXBuildingContext>(buildingContext);
    }

    @Override
    public AttributesBuilder<MDXBuildingContext> createAttributesBuilder()
    {
      return new AttributesBuilder<MDXBuildingContext>(buildingContext);
    }    
    
  }
  
  /**
   * Returns null, so no incremental builder is offered for MDX universes.
   */
  @Override
  public IncrementalBuilder getIncrementalBuilder()
  {
    return null;
  }
  
}
