package com.torvevia.mds.services.helpers.olapbuilder;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IMeasureGroup;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.olapbuilder.bics.BICSUniverseBuilder;
import com.torvevia.mds.services.helpers.olapbuilder.mdx.MDXUniverseBuilder;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.OLAPDataSource;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Folder;

import java.util.List;

import org.eclipse.emf.common.util.EMap;

/**
 * Base class used to build universe from OLAP metadata.
 */
public abstract class OlapUniverseBuilder {

  /**
   * The universe being built.
   */
  protected Universe universe;

  /**
   * Cube where information are being fetched from
   */
  protected ICube cube;

  private final ConnectionProvider connectionProvider;
  private final CubeProvider cubeProvider;

  /**
   * Used in the context of automatic detection of aggregation properties.
   */
  protected boolean detectAggregation;

  public static OlapUniverseBuilder create(ConnectionProvider connectionProvider, CubeProvider cubeProvider){
    final OlapUniverseBuilder builder;
 // determine the network layer to use :
    if (NETWORK_LAYER.SAPBW_BICS == NETWORK_LAYER.valueOf(connectionProvider.getConnection().getNetworkLayer()))
    {
  	  builder = new BICSUniverseBuilder(connectionProvider, cubeProvider);
      }
      else
      {
  	  builder = new MDXUniverseBuilder(connectionProvider, cubeProvider);
      }
    return builder;
  }
  
  protected OlapUniverseBuilder(ConnectionProvider connectionProvider, CubeProvider cubeProvider) {
    this.connectionProvider=connectionProvider;
    this.cubeProvider=cubeProvider;
  }
  
  abstract public BuildingContext getBuildingContext();
  
  
  private OlapConnection getConnection() {
    return connectionProvider.getConnection();
  }

  abstract protected OLAPDataSource createDataSource();

  private Universe fillEmptyUniverse() {
    // Creates an empty universe with the first server structures
    Universe emptyUniverse = UniverseFactory.eINSTANCE.createUniverse();
    // Default business name is the cube name
    emptyUniverse.setBusinessName(getConnection().getCube());
    Folder rootFolder = BusinessFactory.eINSTANCE.createFolder();
    rootFolder.setBusinessName("Root");
    emptyUniverse.setRootFolder(rootFolder);
    emptyUniverse.setDynamicParameters(UniverseFactory.eINSTANCE.createUniverseParameters());
    emptyUniverse.setPropertyBag(EntityFactory.eINSTANCE.createPropertyBag());
    // This single binding set is the one that setCubeInformation later reads with get(0).
    OLAPDataSource ds = createDataSource();
    ds.setConnection(getConnection());
    OLAPBindingSet bindingSet = BindingFactory.eINSTANCE.createOLAPBindingSet();
    bindingSet.setDataSource(ds);
    emptyUniverse.getBindingSets().add(bindingSet);
    EMap<String, String> map = emptyUniverse.getDynamicParameters().getParameters();
    List<DynamicParametersDictionary.DynamicParameter> ldp =
        DynamicParametersDictionary.getDynamicParameters(DynamicParametersDictionary.DynamicParameterType.BUSINESSLAYER);
    // Each business layer dynamic parameter is seeded with its default value. If a name is
    // duplicated, the later entry wins.
    for (DynamicParametersDictionary.DynamicParameter nv : ldp) {
      map.put(nv.getName(), nv.getDefaultValue());
    }
    return emptyUniverse;
  }

 
  
  
  


 

  /**
   * Build a full universe from the Olap resources: cube information,
   * dimensions, measures and variables.
   * 
   * @return a Universe built according to the configuration and the Olap server content.
   */
  public Universe buildUniverse()  {
    try {
      this.cube = cubeProvider.getCube();
      this.universe = fillEmptyUniverse();
      // The building context must be initialized with the universe and cube before any builder is
      // created from its factory in the steps below.
      getBuildingContext().init(this.universe, this.cube);      
      // The order here matters. setCubeInformation needs the binding set created by
      // fillEmptyUniverse, and the override hook runs after the defaults are set so it can change
      // them.
      setCubeInformation();
      overloadCubeInformation();
      // Dimensions are processed before measures. initialScopeDone is called only after every
      // entity has been added.
      processDimensions();
      processMeasures();
      processVariables();  
      getBuildingContext().initialScopeDone();
    } catch (OlapException e) {
      // An OlapException is rethrown unchecked. Other runtime exceptions pass through unchanged.
      throw NestedException.create(e);
    } finally {
      // The cube provider is disposed whether the build succeeds or fails. A provider cannot be
      // reused for a second build that needs a new connection.
      cubeProvider.dispose();
    }
    return this.universe;
  }

  protected void overloadCubeInformation() throws OlapException {
    // stub for override
  }

  /**
   * Build a protouniverse from the Olap resources.
   * 
   * Only cube information and variables are retrieved.
   * 
   * @return a protouniverse containing information that can be retrieved from the Olap
   *         resource. For the actual dimension structure see the other method.
   */
  public Universe buildProtoUniverse()  {
    try {
      this.cube = cubeProvider.getCube();
      this.universe = fillEmptyUniverse();
      getBuildingContext().init(this.universe, this.cube); 
      setCubeInformation();
      processVariables();  
      getBuildingContext().initialScopeDone();
    } catch (OlapException e) {
      throw NestedException.create(e);
    } finally {
      cubeProvider.dispose();
    }
    return this.universe;
  }
  
  /**
   * Update the protouniverse with information about the variables.
   * @throws OlapException
   */
  protected void processVariables() throws OlapException {
    // Nothing to do for default implementation
  }

  protected void setCubeInformation() throws OlapException {
    // This overwrites the default business name set from the connection's cube name.
    universe.setBusinessName(cube.getUniqueName());
    universe.setDescription(cube.getDescription());
    if (universe.getPropertyBag() == null) {
      universe.setPropertyBag(EntityFactory.eINSTANCE.createPropertyBag());
    }
    universe.getPropertyBag().setPropertyValue("CAPTION", cube.getCaption());

    // Update DataSource information
    OLAPBindingSet bindingSet = (OLAPBindingSet) universe.getBindingSets().get(0);
    OLAPDataSource olapDataSource = bindingSet.getDataSource();
    // cube.getCatalog() must not be null here, or a NullPointerException is thrown.
    olapDataSource.setCatalog(cube.getCatalog().getUniqueName());
    olapDataSource.setCube(cube.getUniqueName());
  }

  /**
   * 
   * Processes list of cube measure groups, excluding those already marked as excluded.
   */
  protected void  processMeasures() throws OlapException {
    MeasuresBuilder<? extends BuildingContext> measureBuilder = getBuildingContext().getBuildersFactory().createMeasuresBuilder(); 
    for (IMeasureGroup olapMeasureGroup : this.cube.getMeasureGroups()) {
      if (shouldNotExclude(olapMeasureGroup)) {
        measureBuilder.processMeasureGroup(olapMeasureGroup);
      } else {
    	// An excluded group has its measures added to the excluded list as well.
    	excludeOlapEntity(olapMeasureGroup);
      }
    }
  }

  /**
   * processes list of cube Dimensions so add them to the universe
   */
  private void processDimensions() throws OlapException {
	  DimensionsBuilder<?> dimensionsBuilder =  getBuildingContext().getBuildersFactory().createDimensionsBuilder();
    for (IDimension olapDimension : this.cube.getDimensions()) {
      if (shouldNotExclude(olapDimension)) {
    	  dimensionsBuilder.processDimension(olapDimension);
      } else {
    	  excludeOlapEntity(olapDimension);
      }
    }
  }

  /**
   * Add an OLAP entity to "excluded" entities list of the universe
   * @param entity olapEntity
   * @throws OlapException 
   */
  protected void excludeOlapEntity(IOlapEntity entity) throws OlapException {
    String uniqueName = entity.getUniqueName();
    // The contains check keeps the excluded list free of duplicates when an entity is reached more
    // than once.
    if(!this.universe.getExcludedItems().contains(uniqueName)) {
      this.universe.getExcludedItems().add(uniqueName);
    }
    // for olap entity containing children, all children are flagged as excluded too.
    if (entity instanceof IDimension) {
      // Exclusion recurses down the tree: dimension to hierarchies, hierarchy to levels and
      // hierarchy properties, and level to level properties. A child is added even if it was
      // already excluded on its own.
      for (IHierarchy hierarchy : ((IDimension) entity).getHierarchies()) {
        excludeOlapEntity(hierarchy);
      }
    } else if (entity instanceof IHierarchy) {
      for (ILevel level : ((IHierarchy) entity).getLevels()) {
        excludeOlapEntity(level);
      }
      for (IProperty property : ((IHierarchy) entity).getHierarchyProperties()) {
        excludeOlapEntity(property);
      }
    } else if (entity instanceof ILevel) {
      for (IProperty property : ((ILevel) entity).getLevelProperties()) {
        excludeOlapEntity(property);
      }
    } else if (entity instanceof IMeasureGroup) {
      for (IMeasure measure : ((IMeasureGroup) entity).getMeasures()) {
        excludeOlapEntity(measure);
      }
    }
  }

  /**
   * Test if an OLAP entity is not marked as "excluded" in the universe
   * @param olapEntity olap entity to test
   * @return <code>true</code> if the entity is not marked "excluded" in the universe.
   */
  protected boolean shouldNotExclude(IOlapEntity olapEntity) {
    // The match is on the exact unique name, so an entity is skipped only when its own name is in
    // the list. A parent's exclusion is not inherited here.
    return !this.universe.getExcludedItems().contains(olapEntity.getUniqueName());
  }

  /**
   * Returns <i>Name Builder</i> to be used for name formating
   * @return <i>Name Builder</i> to be used
   */
  protected NameBuilder getNameBuilder() {
    return new NameBuilder();
  }
  
  /**
   * Gives right {@link IncrementalBuilder} according to the current state of OlapUniverseBuilder
   * @return {@link IncrementalBuilder} according to the current state of OlapUniverseBuilder
   */
  public abstract  IncrementalBuilder getIncrementalBuilder();

}
