package com.torvevia.mds.services.helpers;

import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.SimpleStatus;
import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.Key;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.entity.Property;
import com.torvevia.mds.entity.impl.EntityFactoryImpl;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.resources.Messages;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.expression.AggregateAwareCall;
import com.torvevia.mds.toolkit.expression.AggregateAwarePart;
import com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.DimensionType;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.FilterType;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * This helper class provides business item creation helpers that allow users to create universes or
 * business items from a data foundation without knowing the model API
 */
public class RelationalUniverseHelper
{
	/**
	 * Name of the data source parameter (the dynamic parameter of a legacy universe) that marks a
	 * data foundation built on stored procedures.
	 */
	private static final String STORED_PROC_PARAMETER = "STORED_PROC_UNIVERSE"; //$NON-NLS-1$

	/**
	 * Tells whether the data foundation is built on stored procedures: its data source parameter
	 * STORED_PROC_UNIVERSE is "yes" or "y", in any letter case.
	 */
	public static boolean isStoredProc(DataFoundation dataFoundation)
	{
		if (dataFoundation == null || dataFoundation.getDataSource() == null)
		{
			return false;
		}
		String value = dataFoundation.getDataSource().getParameters().get(STORED_PROC_PARAMETER);
		return value != null && (value.equalsIgnoreCase("yes") || value.equalsIgnoreCase("y")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Tells whether the data foundation of the universe is built on stored procedures.
	 */
	public static boolean isStoredProc(Universe universe)
	{
		return isStoredProc(UniverseHelper.getDataFoundation(universe));
	}

	/**
	 * Creates an empty universe with SQL bindings
	 * 
	 * @param dataFoundation data foundation used to create the bindingset
	 * @param name Name of universe
	 * @return new empty universe attached (i.e. in the same ResourceSet) as the data foundation
	 */
	public static Universe createEmptyUniverse(DataFoundation dataFoundation, String name)
	{
		if (dataFoundation == null)
		{
			throw new IllegalArgumentException("dataFoundation cannot be null");
		}
		if((name == null) || (name.length() == 0))
		{
			throw new IllegalArgumentException("name cannot be null or empty");
		}

		// Create universe
		Universe universe = UniverseFactory.eINSTANCE.createUniverse();
		universe.setBusinessName(name);

		Folder rootFolder = BusinessFactory.eINSTANCE.createFolder();
		rootFolder.setBusinessName("Root");	
		universe.setRootFolder(rootFolder);

		//create universe Parameters
		universe.setDynamicParameters(UniverseFactory.eINSTANCE.createUniverseParameters());

		//create property bag for universe
		universe.setPropertyBag(EntityFactory.eINSTANCE.createPropertyBag());

		//creating list of all dynamic parameters to be set
	    final EMap<String, String> parameterMap = universe.getDynamicParameters().getParameters();
	    // Every business-layer dynamic parameter is seeded with its default value. A later entry
	    // with the same name overwrites an earlier one.
	    List<DynamicParametersDictionary.DynamicParameter> dynamicParameters = DynamicParametersDictionary.getDynamicParameters(DynamicParametersDictionary.DynamicParameterType.BUSINESSLAYER);
	    
	    // populating dynamic parameters map of the universe
	    for(DynamicParametersDictionary.DynamicParameter parameter : dynamicParameters)
	    {
	    	parameterMap.put(parameter.getName(), parameter.getDefaultValue());
	    }

		// Then create the binding set
		SQLBindingSet bindingSet = BindingFactory.eINSTANCE.createSQLBindingSet();
		bindingSet.setDataFoundation(dataFoundation);
		universe.getBindingSets().add(bindingSet);

		return universe;
	}
	
	/**
	 * Creates a universe based on existing data foundation object
	 * 
	 * @param dataFoundation DataFoundation object to use to initialize the 
	 * 		universe bindingsets and business layer
	 * @param unvName Business name of the universe
	 * @param solver to use for calls to the Metadata Service
	 * @return a well formed universe with business layer
	 */
	public static Universe createUniverse(DataFoundation dataFoundation, String unvName, IConnectionSolver solver)
	{
		// Create the universe (empty at first)
		Universe universe = createEmptyUniverse(dataFoundation, unvName);

		//Create business layer for this universe
		createBusinessLayer(universe, dataFoundation.getTables(), solver);

		return universe;
  	}
  	
  	/**
  	 * Creates a universe based on existing data foundation and a specific list of columns
  	 * 
  	 * @param foundation DataFoundation object to use to initialize the universe bindingsets and business layer
  	 * @param columns List of column objects representing the set of business items to create a universe on
  	 * @param unvName the desired business name of the universe
  	 * @param solver to use for calls to the Metadata Service
  	 * @return the newly created universe
  	 */
  	public static Universe createUniverse(DataFoundation foundation, List<Column> columns, String unvName, IConnectionSolver solver)
  	{
  		if ((columns == null) || (columns.size() == 0))
  			throw new IllegalArgumentException("columns cannot be null or empty");
  		
  		// Create an empty universe attached to the foundation
  		Universe universe = createEmptyUniverse(foundation, unvName);

  		// Add additional bindings for all Dimensions
  		for (Column column : columns)
  		{
  			BusinessObject createdDim = createDimensionFromColumn(universe, column, true, solver);

  			// take care to have unique names in universe
  			final String name = createdDim.getBusinessName();
    		int usedCount = 1;
    		// Appends a counter to the original name until it is unique under the root folder, so
    		// "Sales" becomes "Sales1", then "Sales2", and so on. The suffix is always added to
    		// the saved original name, never to an already suffixed one.
    		while(!UniverseHelper.isUniqueName(universe.getRootFolder(), createdDim.getBusinessName()))
			{
    			createdDim.setBusinessName(name + usedCount);    			
    			++usedCount;
			}

  			universe.getRootFolder().getBusinessItems().add(createdDim);
  		}

  		return universe;
  	}
  	
	/**
	 * Creates a universe based on DataFoundation and a specific list of columns for UI data viewing
	 * 
	 * @param  foundation DataFoundation object to use to initialize the universe bindingsets and business layer
	 * @param columns List of columns representing the set of business items to create a universe on
	 * @param solver to use for calls to the Metadata Service
	 * @return the newly created universe
	 */
	public static Universe createTransientUniverseForViewData(DataFoundation foundation, List<Column> columns, IConnectionSolver solver)
	{
		if (foundation == null)
			throw new IllegalArgumentException("dataFoundation cannot be null");

		if ((columns == null) || (columns.size() == 0))
			throw new IllegalArgumentException("columns cannot be null or empty");

		// Create an empty universe attached to the foundation
		Universe universe = createEmptyUniverse(foundation, "TRANSIENT");
		// The transient view-data universe turns off the result-set size limit.
		universe.getDynamicParameters().setMaxResultSetSizeEnabled(false);

		// Add additional bindings for all Dimensions
		for (Column column : columns)
		{
			final BusinessObject createdDim = createDimensionFromColumn(universe, column, true, solver);
			// When two selected columns share a business name, both are prefixed with their table
			// name, for example "Orders.Id", so that the items can be told apart. The result is
			// not checked for further collisions.
			if (!hasUniqueColumnName(columns, column))
			{
				createdDim.setBusinessName(column.getTable().getBusinessName() + '.' + column.getBusinessName());
			}
			else
			{
				createdDim.setBusinessName(column.getBusinessName());
			}
			universe.getRootFolder().getBusinessItems().add(createdDim);
		}
		return universe;
	}

	/**
	 * For a given column, returns true if the column's name is unique within the list of columns 
	 * @param columns the columns to compare against
	 * @param column the column to check
	 * @return true if no other column in the list has the same business name
	 */
	protected static boolean hasUniqueColumnName(List<Column> columns, Column column) 
	{
		for (Column col : columns) 
		{
			// The comparison is by reference, so only the column itself is skipped. An equal
			// business name on any other column means the name is not unique.
			if (col != column) 
			{
				if (col.getBusinessName().equals(column.getBusinessName())) 
				{
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Creates a basic new folder element
	 * 
	 * @param name Desired business name of the folder
	 * @return new Folder item
	 */
	public static Folder createEmptyFolder(String name)
	{
		if ((name == null) || (name.length() == 0))
			throw new IllegalArgumentException("folderName cannot be null or empty");

		Folder result = BusinessFactory.eINSTANCE.createFolder();
		result.setBusinessName(name);

		return result;
	}

	/**
	 * Sets up the Business layer of the universe, including all folders and Business Items
	 * The universe parameter should already have a Root folder with at least one binding set and
	 * data foundation that it works on.
	 * 
	 * @param universe The new universe that needs a business layer
	 * @param tables List of tables used to create business items
	 * @param solver to use for calls to the Metadata Service
	 * @return always true
	 */
	public static boolean createBusinessLayer(Universe universe, List<Table> tables, IConnectionSolver solver)
	{
		// dsFolder is not reset for each table. After the first federated table, later
		// non-federated tables are still placed in the last data source folder that was used.
		Folder dsFolder = null;
		
		Hashtable<DataFederatorDataSource, Folder> mapDS2Folder = new Hashtable<DataFederatorDataSource, Folder>();

		// For each selected table, create its business layer folder
		for (Table table : tables)
		{
			//For federation Create DataSource Folder (if necessary)
			DataSource ds = table.getDataSource();
			if (ds instanceof DataFederatorDataSource) {
				// One folder per federated data source is created lazily, named after its source
				// id, and reused for every later table from that source.
				dsFolder = mapDS2Folder.get(ds);
				if (dsFolder == null) {
					dsFolder = BusinessFactory.eINSTANCE.createFolder();
					String dsName = ((DataFederatorDataSource)ds).getSourceId();
					dsFolder.setBusinessName(dsName);
					universe.getRootFolder().getBusinessItems().add(dsFolder);
					mapDS2Folder.put((DataFederatorDataSource)ds, dsFolder);
				}
			}
			Folder businessFolder = RelationalUniverseHelper.createFolderFromTable(universe, table, solver);
			if (dsFolder == null) {
	  			// The folder name is made unique among its siblings, either at the root or inside
	  			// the data source folder.
	  			String name = NamingHelper.getUniqueName(universe.getRootFolder().getBusinessItems(), businessFolder.getBusinessName());
	  			businessFolder.setBusinessName(name);
				universe.getRootFolder().getBusinessItems().add(businessFolder);
			} else {
	  			String name = NamingHelper.getUniqueName(dsFolder.getBusinessItems(), businessFolder.getBusinessName());
	  			businessFolder.setBusinessName(name);
				dsFolder.getBusinessItems().add(businessFolder);
			}
		}

		return true;
	}
	
	/**
	 * Creates a business layer folder (elements, etc...) that map to the data foundation Table given
	 * 
	 * @param universe The universe that will make use of this folder
	 * @param srcTable The DataFoundation table to base a the business layer folder on
	 * @param solver to use for calls to the Metadata Service
	 * @return A new folder object
	 */
	public static Folder createFolderFromTable(Universe universe, Table srcTable, IConnectionSolver solver)
	{
		if (universe == null)
			throw new IllegalArgumentException("universe cannot be null");

		if (srcTable == null)
			throw new IllegalArgumentException("srcTable cannot be null");

		Folder folder = BusinessFactory.eINSTANCE.createFolder();
		folder.setBusinessName(NamingHelper.getDisplayableName(srcTable.getBusinessName()));

		for (Column sourceColumn : srcTable.getColumns())
		{
			// Create business item
			Dimension dimension = createDimensionFromColumn(universe, sourceColumn, false, solver);
  			String name = NamingHelper.getUniqueName(folder.getBusinessItems(), dimension.getBusinessName());
  			dimension.setBusinessName(name);

			// Add the new business item to the folder
			folder.getBusinessItems().add(dimension);
		}

		return folder;
	}
	
	/**
	 * Creates a universe business item that maps to the specified source column
	 * 
	 * @param universe The universe the business item should be added to
	 * @param srcColumn The data foundation column that the business item should map to
	 * @param solver to use for calls to the Metadata Service
	 * @return the newly created business item
	 */
	public static BusinessObject createBusinessObjectFromColumn(Universe universe, Column srcColumn, IConnectionSolver solver)
	{
		if (universe == null)
			throw new IllegalArgumentException("universe cannot be null");

		if (srcColumn == null)
			throw new IllegalArgumentException("srcColumn cannot be null");

		// Create business item
		return createDimensionFromColumn(universe, srcColumn, false, solver);	
	}

	/**
	 * Creates a universe business Dimension object from values given in parameters
	 * 
	 * @param universe The universe the business item should be added to
	 * @param name The desired business name of the newly created dimension
	 * @param dataType The data type (from the business object domain) of the new item
	 * @param select the SQL select statement fragment for the dimension
	 * @param where the SQL where statement fragment
	 * @param solver to use for calls to the Metadata Service
	 * @return the created Dimension object
	 */
	public static Dimension createDimension(Universe universe, String name, DataType dataType, String select, String where, IConnectionSolver solver)
	{
		if (universe == null)
			throw new IllegalArgumentException("universe cannot be null");

		if((name == null) || (name.length() == 0))
			throw new IllegalArgumentException("name cannot be null or empty");

		if (dataType == null)
			throw new IllegalArgumentException("dataType cannot be null");

		if((select == null) || (select.length() == 0))
			throw new IllegalArgumentException("select cannot be null or empty");
		
		Dimension dimension = BusinessFactory.eINSTANCE.createDimension();

		// Set basic properties			
		dimension.setBusinessName(name);
		dimension.setDataType(dataType);

		/* Create the business properties and the associated bindings */
		final SQLBinding binding = BindingFactory.eINSTANCE.createSQLBinding(); // select binding
		binding.setBindingSet(universe.getBindingSets().get(0));

		// Set SQL select/filters/projection functions on bindings
		BindingHelper.updateSelect(universe, binding, select, solver);
		if (where != null && where.length() > 0)
		{
			BindingHelper.updateWhere(universe, binding, where, solver);
		}

		dimension.getBindings().add(binding);
				
		return dimension;
	}

	/**
	 * Creates a universe business Dimension object from an existing column
	 * 
	 * @param universe The universe the business item should be added to
	 * @param srcColumn The data foundation Column object used as a template for the created Dimension
	 * @param createRelatedKeys true if keys connected to the srcColumn should be created as well, false otherwise
	 * @param solver to use for calls to the Metadata Service
	 * @return the created Dimension object
	 */
	public static Dimension createDimensionFromColumn(Universe universe, Column srcColumn, boolean createRelatedKeys, IConnectionSolver solver)
	{
		if (universe == null)
			throw new IllegalArgumentException("universe cannot be null");

		if (srcColumn == null)
			throw new IllegalArgumentException("srcColumn cannot be null");

		// Create the business item
		Dimension dimension = BusinessFactory.eINSTANCE.createDimension();
		dimension.setBusinessName(getDisplayableName(srcColumn));
		dimension.setDataType(DataFoundationHelper.getDataType(srcColumn));

		// Create the business properties and the associated bindings
		final SQLBinding binding = BindingFactory.eINSTANCE.createSQLBinding(); // select binding
		// Every binding is attached to the first binding set, so the universe must have at least
		// one. createEmptyUniverse provides one.
		binding.setBindingSet(universe.getBindingSets().get(0));

		// Set SQL select/filters/projection functions on bindings
		BindingHelper.updateSelect(universe, binding, solver.getDataFoundationService().computeFullyQualifiedName(srcColumn), solver);
		// The where clause is explicitly set to empty, and the column's table is added as an extra
		// table so the query generator includes it.
		BindingHelper.updateWhere(universe, binding, "", solver);
		binding.getExtraTables().add(srcColumn.getTable());

		dimension.getBindings().add(binding);

		if (createRelatedKeys)
		{
			// Add a Primary key if possible
			final Table table = srcColumn.getTable();
			// A PRIMARY_KEY attribute is added only when the column's table has a primary key with
			// at least one column. Only the first key column is used.
			final Key primaryKey = table.getPrimaryKey();
			if ((primaryKey != null) && (primaryKey.getColumns().size() > 0))
			{
				final Column firstColumn = primaryKey.getColumns().get(0);
				final Attribute keyAttribute = BusinessFactory.eINSTANCE.createAttribute();
				keyAttribute.setBusinessName(Messages.getString("RELATIONAL_UNV_HELPER_PRIMARYKEY")); //$NON-NLS-1$
				keyAttribute.setType(AttributeType.PRIMARY_KEY);
				keyAttribute.setDataType(DataFoundationHelper.getDataType(firstColumn));

				// create the binding
				final SQLBinding keyBinding = BindingFactory.eINSTANCE.createSQLBinding();
				keyBinding.setBindingSet(universe.getBindingSets().get(0));
				BindingHelper.updateSelect(universe, keyBinding, solver.getDataFoundationService().computeFullyQualifiedName(firstColumn), solver);

				keyAttribute.getBindings().add(keyBinding);
				dimension.getAttributes().add(keyAttribute);
			}
		}

		return dimension;
	}

	/**
	 * Creates a Dimension object from the specified Measure
	 * @param measure The measure from which to create the Dimension
	 * @return The newly created dimension
	 */
	public static Dimension createDimensionFromMeasure(Measure measure)
	{
		if(measure == null)
			throw new IllegalArgumentException("measure cannot be null");
		
		Dimension dimension = BusinessFactory.eINSTANCE.createDimension();

		mapFields(dimension, measure, true);

		return dimension;
	}

	/**
	 * Creates a Dimension object from the specified Attribute
	 * @param attribute The attribute from which to create the Dimension
	 * @return The newly created dimension
	 */
	public static Dimension createDimensionFromAttribute(Attribute attribute)
	{
		if(attribute == null)
			throw new IllegalArgumentException("Attribute cannot be null");
		
		Dimension dimension = BusinessFactory.eINSTANCE.createDimension();

		mapFields(dimension, attribute, true);

		return dimension;
	}

	/**
	 * Creates a universe business Measure object from values given in parameters
	 * 
	 * @param universe The universe the business item should be added to
	 * @param measureName The desired business name of the newly created Measure
	 * @param dataType The data type (from the business object domain) of the new Measure
	 * @param select the SQL select statement fragment for the Measure
	 * @param where the SQL where statement fragment
	 * @param solver to use for calls to the Metadata Service
	 * @return the created Measure object
	 */
	public static Measure createMeasure(Universe universe, String measureName, DataType dataType, String select, String where, IConnectionSolver solver)
	{
		if (universe == null)
			throw new IllegalArgumentException("universe cannot be null");

		if((measureName == null) || (measureName.length() == 0))
			throw new IllegalArgumentException("name cannot be null or empty");

		if (dataType == null)
			throw new IllegalArgumentException("dataType cannot be null");

		if((select == null) || (select.length() == 0))
			throw new IllegalArgumentException("select cannot be null or empty");

		Measure measure = BusinessFactory.eINSTANCE.createMeasure();

		// Set basic properties			
		measure.setBusinessName(measureName);
		measure.setDataType(dataType);
		measure.setWithListOfValues(false);
		measure.setAggregationFunction(AggregationFunction.SUM);

		/* Create the business properties and the associated bindings */
		final SQLBinding binding = BindingFactory.eINSTANCE.createSQLBinding(); // select binding
		binding.setBindingSet(universe.getBindingSets().get(0));

		// Set SQL select/filters/projection functions on bindings
		BindingHelper.updateSelect(universe, binding, select, solver);
		if (where != null && where.length() > 0)
		{
			BindingHelper.updateWhere(universe, binding, where, solver);
		}

		measure.getBindings().add(binding);
				
		return measure;
	}
	
	private static class DefaultMeasureBuilder implements IMeasureBuilder
	{
		@Override
		public String getSQLFragment(Column column, String originalSQL)
		{
			// Create the SQL Expression
			final DataType dataType = DataFoundationHelper.getDataType(column);
			// Numeric and percent columns are summed. Every other type is counted, yet the
			// projection function is SUM in both cases.
			if ((dataType == DataType.NUMERIC) || (dataType == DataType.PERCENT))
			{
				return String.format("SUM(%s)", originalSQL);
			}
			else
			{
				return String.format("COUNT(%s)", originalSQL);
			}
		}

		@Override
		public AggregationFunction getProjectionFunction(Column column)
		{
			// compute default projection function
			return AggregationFunction.SUM;
		}
	}
	
	/**
	 * This interface defines the API needed to transform a column into a measure.
	 */
	public interface IMeasureBuilder
	{
		/**
		 * Get the SQL fragment needed to create a measure from the source column
		 * @param column Column being used to create the measure
		 * @param originalSQL Raw expression of the column in SQL
		 * @return The corresponding select statement fragment for the measure
		 */
		String getSQLFragment(Column column, String originalSQL);
		
		/**
		 * Determines the projection function needed by this measure
		 * @param column The source column being used
		 * @return The projection function that should be used
		 */
		AggregationFunction getProjectionFunction(Column column);
	}

	/**
	 * This method creates a Measure from a measure column in the data foundation
	 * @param universe The universe that will show this Measure
	 * @param srcColumn The column used as basis for creating the Measure
	 * @param solver to use for calls to the Metadata Service
	 * @return the created Measure object
	 */
	public static Measure createMeasureFromColumn(Universe universe, Column srcColumn, IConnectionSolver solver)
	{
		return createMeasureFromColumn(universe, srcColumn, solver, new DefaultMeasureBuilder());
	}
	
	/**
	 * This method creates a Measure from a measure column in the data foundation
	 * @param universe The universe that will show this Measure
	 * @param srcColumn The column used as basis for creating the Measure
	 * @param solver to use for calls to the Metadata Service
	 * @param builder A specific implementation of the Measure builder
	 * @return the created Measure object
	 */
	public static Measure createMeasureFromColumn(Universe universe, Column srcColumn, IConnectionSolver solver, IMeasureBuilder builder)
	{
		if (universe == null)
			throw new IllegalArgumentException("universe cannot be null");

		if (srcColumn == null)
			throw new IllegalArgumentException("srcColumn cannot be null");

		final Measure measure = BusinessFactory.eINSTANCE.createMeasure();
		measure.setBusinessName(getDisplayableName(srcColumn));
		// The measure's data type is always NUMERIC, whatever the source column's type is.
		measure.setDataType(DataType.NUMERIC);
		measure.setAggregationFunction(builder.getProjectionFunction(srcColumn));
		measure.setWithListOfValues(false);

		// Add related bindings
		final SQLBinding binding = BindingFactory.eINSTANCE.createSQLBinding();
		binding.setBindingSet(universe.getBindingSets().get(0));

		// Set the projection function
		String select = builder.getSQLFragment(srcColumn, solver.getDataFoundationService().computeFullyQualifiedName(srcColumn));
		BindingHelper.updateSelect(universe, binding, select, solver);
		BindingHelper.updateWhere(universe, binding, "", solver);
		binding.getExtraTables().add(srcColumn.getTable());

		measure.getBindings().add(binding);

		return measure;
	}
	
	/**
	 * This method creates an Attribute from a column in the data foundation
	 * @param universe The Universe the Attribute will be shown on
	 * @param srcColumn The column used as basis for creating the Attribute
	 * @param solver to use for calls to the Metadata Service
 	 * @return the created Attribute object
	 */
	public static Attribute createAttributeFromColumn(Universe universe, Column srcColumn, IConnectionSolver solver)
	{
		if (universe == null)
			throw new IllegalArgumentException("universe cannot be null");
		if (srcColumn == null)
			throw new IllegalArgumentException("srcColumn cannot be null");

		final Attribute attribute = BusinessFactory.eINSTANCE.createAttribute();
		attribute.setBusinessName(getDisplayableName(srcColumn));
		attribute.setDataType(DataFoundationHelper.getDataType(srcColumn));
		attribute.setType(AttributeType.DISPLAY);

		// Add related binding
		final SQLBinding binding = BindingFactory.eINSTANCE.createSQLBinding();
		binding.setBindingSet(universe.getBindingSets().get(0));
		BindingHelper.updateSelect(universe, binding, solver.getDataFoundationService().computeFullyQualifiedName(srcColumn), solver);
		BindingHelper.updateWhere(universe, binding, "", solver);
		binding.getExtraTables().add(srcColumn.getTable());

		attribute.getBindings().add(binding);
		
		return attribute;
	}
	
	/**
	 * Each entry pairs a SQL pattern, where %s is replaced by the decoded select expression, with
	 * the projection function set on the measure. COUNT projects with SUM because partial counts
	 * are added together when results are aggregated again.
	 */
	public static enum UIAggregationFunction {
		AVERAGE("avg(%s)", AggregationFunction.DELEGATED),
		COUNT("count(%s)", AggregationFunction.SUM),
		MAX("max(%s)", AggregationFunction.MAX),
		MIN("min(%s)", AggregationFunction.MIN),	
		NONE("%s", AggregationFunction.DELEGATED),// do not create any group function 
		SUM("sum(%s)", AggregationFunction.SUM);
		
		private String sqlTransform;
		private AggregationFunction defaultProjectionFunction; 
		
		private UIAggregationFunction(String sqlTransform, AggregationFunction defaultProjectionFunction)
		{
			this.sqlTransform = sqlTransform;
			this.defaultProjectionFunction = defaultProjectionFunction;
		}

		/**
		 *  transformation definition
		 */
		public String getSqlTransform() {
			return sqlTransform;
		}

		public AggregationFunction getDefaultProjectionFunction() {
			return defaultProjectionFunction;
		}

	};
	
	/**
	 * Returns the functions the UI must not offer for a data type. Types not listed in the switch,
	 * such as NUMERIC, get an empty list, which means every function is allowed. A null type
	 * throws NullPointerException from the switch.
	 */
	public static List<UIAggregationFunction> getUnsupportedAggregationFunctions(DataType type)
	{
		List<UIAggregationFunction> aggregationFunctions = new ArrayList<UIAggregationFunction>();

		switch(type)
		{
			case BLOB:
			case LONG_TEXT:
				aggregationFunctions.add(UIAggregationFunction.SUM);
				aggregationFunctions.add(UIAggregationFunction.MIN);
				aggregationFunctions.add(UIAggregationFunction.MAX);
				aggregationFunctions.add(UIAggregationFunction.AVERAGE);
				aggregationFunctions.add(UIAggregationFunction.COUNT);
				break;
			case BOOLEAN:
				aggregationFunctions.add(UIAggregationFunction.SUM);
				aggregationFunctions.add(UIAggregationFunction.MIN);
				aggregationFunctions.add(UIAggregationFunction.MAX);
				aggregationFunctions.add(UIAggregationFunction.AVERAGE);			
				break;
			case DATE_TIME:
			case DATE:
			case STRING:
				aggregationFunctions.add(UIAggregationFunction.SUM);
				aggregationFunctions.add(UIAggregationFunction.AVERAGE);			
				break;
			default:
				break;
		
		}
	
		return aggregationFunctions;
	}
	
	/**
	 * This method creates a Measure based on the BusinessObject MDS object. 
	 * The measure takes over the business object's fields, filter and list of values
	 * 
	 * @param universe The Universe where the measure will be shown
	 * @param businessObject The BusinessObject used as basis for creating the Measure
	 * @param aggregationFunction specifies which aggregation function will be used to create the measure
	 * @param solver to use for calls to the Metadata Service
	 * @param messages list of messages indicating whether created measure is valid or not
	 * @return newly created Measure
	 */
	public static Measure createMeasureFromBusinessObject(Universe universe, 
			BusinessObject businessObject, 
			UIAggregationFunction aggregationFunction,
			IConnectionSolver solver,
			List<IStatus> messages)
	{
		if(universe == null)
			throw new IllegalArgumentException("Universe cannot be null");
		
		if(businessObject == null)
			throw new IllegalArgumentException("Business Item cannot be null");
		
		if (solver == null)
            throw new IllegalArgumentException("Solver cannot be null");
		
		boolean isErrorRaised = false;
		
		final Measure measure = BusinessFactory.eINSTANCE.createMeasure();
		// The projection function is set before mapFields, and mapFields does not touch it. An
		// unsupported function or an existing group function later replaces it with DELEGATED.
		measure.setAggregationFunction(aggregationFunction.getDefaultProjectionFunction());
		
		mapFields(measure, businessObject, false);
		
		if(!UIAggregationFunction.NONE.equals(aggregationFunction)) 
		{
			// The data type decides which functions are allowed, following
			// getUnsupportedAggregationFunctions. For example, MIN on a BOOLEAN object triggers a
			// warning.
			if(getUnsupportedAggregationFunctions(businessObject.getDataType()).contains(aggregationFunction)) 
			{
				String message = MessageFormat.format(
						Messages.getString("RELATIONAL_UNV_HELPER_NON_MUMERIC_BO_TO_MEASURE_ERR"),  //$NON-NLS-1$
						businessObject.getBusinessName()); 
				messages.add(new SimpleStatus(Severity.WARNING, message));
				measure.setAggregationFunction(AggregationFunction.DELEGATED);
				isErrorRaised = true;
			}
		}
		
		for(EntityBinding binding : businessObject.getBindings())
		{
			final EntityBinding bindingCopy = EcoreUtil.copy(binding);
			
			if (bindingCopy instanceof SQLBinding) 
			{
				SQLBinding sqlBinding = (SQLBinding) bindingCopy; 
				// skip providers or complex bindings
				if ((sqlBinding.getResult() == null) || 
						(sqlBinding.getResult().getExpression().length() == 0))
				{
					continue;
				}
				
				// Once a warning has been raised, the remaining bindings are copied unchanged and
				// no SQL transform is applied to them. NONE never wraps the expression.
				if(!isErrorRaised && !UIAggregationFunction.NONE.equals(aggregationFunction))
				{
					// does the expression already contains a group function?
					if (hasGroupFunction(sqlBinding.getResult())) 
					{
						String message = MessageFormat.format(
								Messages.getString("RELATIONAL_UNV_HELPER_BO_TO_MEASURE_ERR"),  //$NON-NLS-1$
								businessObject.getBusinessName()); 
						messages.add(new SimpleStatus(Severity.WARNING, message));
						measure.setAggregationFunction(AggregationFunction.DELEGATED);
						// keep the binding unchanged
						isErrorRaised = true;
					}
					else
					{
						// update expression with the new function: aggregationFunction.getSqlTransform()
						// what is the right locale ?
						Locale pvLocale = null;
						// The solver was already checked for null at the start of the method, so
						// this test always passes. Only the session lookup can leave the locale
						// null.
						if(solver != null)
						{
							if (solver.hasSession() && solver.getSession() != null) 
							{
								pvLocale = solver.getSession().getPrincipalLocale();
							}
						}
						final String selectSQL = BindingHelper.decodeResultExpression(universe, sqlBinding, solver, pvLocale);
						// The decoded select is wrapped with the chosen function's pattern. For
						// example, with COUNT, "T.A" becomes "count(T.A)".
						final String modifiedSelectSQL = String.format(aggregationFunction.getSqlTransform(), selectSQL);
						BindingHelper.updateSelect(universe, sqlBinding, modifiedSelectSQL, solver);
					}
				}
			}
			
			measure.getBindings().add(bindingCopy);
		}	
		
		// A successful COUNT always gives a numeric result, so the data type copied from the
		// business object is overridden. The other functions keep the source data type.
		if(!isErrorRaised && UIAggregationFunction.COUNT.equals(aggregationFunction)) {
			// if ok set data type of the result is always a numeric
			measure.setDataType(DataType.NUMERIC);
		}
	
		return measure;
	}

	/**
	 * @param encodedExpr Expression to measure
	 * @return true if the expression contains a group function
	 */
	public static boolean hasGroupFunction(BusinessSQLEncodedExpression encodedExpr) {

		if(encodedExpr == null) 
		{
			return false;
		}
		
		boolean retVal = false;
		// the easy way
		retVal = encodedExpr.isGroupFunction();
		// the hard way
		if(!retVal) 
		{
			for(ParsedPart parsePart : encodedExpr.getParsedParts())
			{
				if (parsePart instanceof ParsedReferencePart)
				{
		            ParsedReferencePart refPart = (ParsedReferencePart) parsePart;
		            if (refPart.getReferencedObject() instanceof AggregateAwareCall)
		            {
		                final AggregateAwareCall call = (AggregateAwareCall) refPart.getReferencedObject();
		                final EList<AggregateAwarePart> parts = call.getParts();
		                for(final AggregateAwarePart part: parts)
		                {
		                	final BusinessSQLEncodedExpression be = part.getBusinessExpression();
		                	if(be.isGroupFunction())
		                	{
		                		retVal = true;
		                		break;
		                	}
		                }	
		            }

		            // Stops scanning the parsed parts as soon as a group function has been found.
		            if(retVal) 
		            {
		            	// not necessary to continue
		            	break;
		            }	
				}
			}
		}
		
		return retVal;
	}
	
	/**
	 * Creates an Attribute object based on a dimension in the business layer
	 * @param name The desired name of the Attribute
	 * @param dimension The dimension business item used as basis to create the Attribute
	 * @return new Attribute object
	 */
	public static Attribute createAttributeFromDimension(String name, Dimension dimension)
	{
		if((name == null) || (name.length() == 0))
			throw new IllegalArgumentException("name cannot be null or empty");

		if(dimension == null)
			throw new IllegalArgumentException("dimension cannot be null");
		
		final Universe universe = UniverseHelper.getUniverse(dimension);
		if(universe == null)
			throw new IllegalArgumentException("dimension must be attached to the universe");

		final Attribute attribute = BusinessFactory.eINSTANCE.createAttribute();
		attribute.setType(AttributeType.DISPLAY);
		
		mapFields(attribute, dimension, true);		

		return attribute;
	}
	
	/**
	 * Create an Attribute object based on the Measure provided
	 * @param Measure The measure used as basis to create the Attribute
	 * @return new Attribute object
	 * @throws IllegalArgumentException if measure is null or isn't attached to a universe
	 */
	public static Attribute createAttributeFromMeasure(Measure measure)
	{
		if(measure == null)
			throw new IllegalArgumentException("Measure cannot be null");
		
		final Universe universe = UniverseHelper.getUniverse(measure);
		if(universe == null)
			throw new IllegalArgumentException("Measure must be attached to the universe");

		final Attribute attribute = BusinessFactory.eINSTANCE.createAttribute();
		attribute.setType(AttributeType.DISPLAY);

		mapFields(attribute, measure, true);

		return attribute;
	}
	
	/**
	 * Creates an attribute object from values given in parameters
	 * @param universe The universe the new attribute will exist in
	 * @param name The desired business name of the Attribute
	 * @param propertyType The type of the attribute
	 * @param dataType The data type (from the business object domain) of the new Measure
	 * @param select the SQL select statement fragment for the Attribute
	 * @param where the SQL where statement fragment for the Attribute
	 * @param solver to use for calls to the Metadata Service
	 * @return the created Attribute object
	 */
	public static Attribute createAttribute(Universe universe, String name, AttributeType propertyType, DataType dataType, String select, String where, IConnectionSolver solver)
	{
		if (universe == null)
			throw new IllegalArgumentException("universe cannot be null");

		if (dataType == null)
			throw new IllegalArgumentException("dataType cannot be null");

		if((select == null) || (select.length() == 0))
			throw new IllegalArgumentException("select cannot be null or empty");

		final Attribute attribute = BusinessFactory.eINSTANCE.createAttribute();

		// Set basic properties
		if (name != null)
		{
			attribute.setBusinessName(name);
		}
		// A null attribute type defaults to DISPLAY. A null name leaves the business name unset.
		attribute.setType((propertyType != null) ? propertyType : AttributeType.DISPLAY);
		attribute.setDataType(dataType);

		/* Create the entity bindings */
		final SQLBinding binding = BindingFactory.eINSTANCE.createSQLBinding(); 
		binding.setBindingSet(universe.getBindingSets().get(0));

		// Set SQL select/filters/projection functions on bindings
		BindingHelper.updateSelect(universe, binding, select, solver);
		if (where != null && where.length() > 0)
		{
			BindingHelper.updateWhere(universe, binding, where, solver);
		}

		attribute.getBindings().add(binding);
						
		return attribute;
	}

	/**
	 * Creates an index aware attribute object from values given in parameters. That is, an attribute
	 * that will be used to compute the key for an index-aware Level
	 * @param universe The universe the new attribute will exist in
	 * @param keyType The type of the attribute (Primary or Foreign key type)
	 * @param dataType The data type (from the business object domain) of the new Measure
	 * @param select the SQL select statement fragment for the Attribute
	 * @param where the SQL where statement fragment for the Attribute
	 * @param solver to use for calls to the Metadata Service
	 * @return the created Attribute object
	 */
	public static Attribute createIndexAware(Universe universe, AttributeType keyType, DataType dataType, String select, String where, IConnectionSolver solver)
	{
		// Only key types are accepted. DISPLAY is rejected, and the business name is always "Key".
		if((keyType == null) || (keyType == AttributeType.DISPLAY))
			throw new IllegalArgumentException("keyType cannot be null or equal to NONE");
				
		return createAttribute(universe, "Key", keyType, dataType, select, where, solver);		
	}
	
	/**
	 * Creates a Level object for a dimension, with an empty binding and copies of the dimension attributes
	 * @param name The desired name of the new Level
	 * @param dimension The Dimension the level is based on
	 * @return The corresponding Level
	 */
	public static Level createLevelFromDimension(String name, Dimension dimension)
	{
		if((name == null) || (name.length() == 0))
			throw new IllegalArgumentException("name cannot be null or empty");

		if(dimension == null)
			throw new IllegalArgumentException("dimension cannot be null");
		
		final Universe universe = UniverseHelper.getUniverse(dimension);
		if(universe == null)
			throw new IllegalArgumentException("dimension must be attached to the universe");

		final Level level = BusinessFactory.eINSTANCE.createLevel();
		level.setDimension(dimension);
		level.setBusinessName(dimension.getBusinessName());

		// Create there related bindings
		final SQLBinding binding = BindingFactory.eINSTANCE.createSQLBinding();
		binding.setBindingSet(universe.getBindingSets().get(0));
		level.getBindings().add(binding);
		
		//A level inherits the dimension attributes
		for (final Attribute attribute : UniverseHelper.getAttributes(dimension))
		{
			// Each copied attribute gets a new UUID so its identifier does not clash with the
			// dimension's own attribute.
			final Attribute attributeCopy = EcoreUtil.copy(attribute);
			attributeCopy.setIdentifier(EcoreUtil.generateUUID().toString() );
			level.getAttributes().add(attributeCopy);
		}

		return level;
	}

	/**
	 * If the hierarchy is of type CALENDAR then this method handles
	 * the insertion/replacement of calendar levels (CAL_*)
	 * @param hierarchy The hierarchy
	 * @param type The type
	 * @param name The business name of the new level
	 * @return Level added
	 */
	public static Level addCalendarHierarchyLevel(Hierarchy hierarchy, DimensionType type, String name)
	{
		if(hierarchy == null)
			throw new IllegalArgumentException("hierarchy cannot be null");
		
		if(type == null)
			throw new IllegalArgumentException("type cannot be null");
		
		if((name == null) || (name.length() == 0))
			throw new IllegalArgumentException("name cannot be null or empty");
		
		if(hierarchy.getType() != HierarchyType.CALENDAR)
			throw new IllegalArgumentException("hierarchy must be of type CALENDAR");
		
		// The check relies on the DimensionType naming convention that calendar levels start with
		// "CAL_".
		if(!type.name().startsWith("CAL_"))
			throw new IllegalArgumentException("type must be of type CAL_*: " + type.name());

		// otherwise, Create the Level
		final Level level = BusinessFactory.eINSTANCE.createLevel();
		level.setBusinessName(name);
		level.setType(type);
		level.setDataType(DataType.STRING);

		// Figure out the position to insert the new level based on type
		int index = 0;
		for (final Level otherLevel : hierarchy.getLevels())
		{
			// Levels are kept in the ordinal order of their DimensionType. The first level with a
			// higher ordinal marks the insertion point for the new level.
			if (type.ordinal() < otherLevel.getType().ordinal())
			{
				break;
			}
			// A level that already has the same type is removed, and the new level takes its
			// index, so each CAL_ type appears at most once. The loop stops at the first match, so
			// any later duplicates stay in place.
			if (type.ordinal() == otherLevel.getType().ordinal())
			{
				hierarchy.getLevels().remove(index);
				break;
			}
			++index;
		}

		// Add the new level to specific position in the list, note
		// that the eContainer will be implicitly set by the EMF runtime
		hierarchy.getLevels().add(index, level);

		return level;
	}

	/**
	 * Creates a level based hierarchy for a list of dimensions
	 * @param name The desired business name of the new level based hierarchy
	 * @param dimensions A list of dimensions to create associated display levels from
	 * @return The corresponding level based hierarchy
	 */
	public static Hierarchy createLevelBasedHierarchy(String name, List<Dimension> dimensions)
	{
		if((name == null) || (name.length() == 0))
			throw new IllegalArgumentException("name cannot be null or empty");

		// Create a level based hierarchy for this universe
		final Hierarchy hierarchy = BusinessFactory.eINSTANCE.createHierarchy();
		hierarchy.setBusinessName(name);
		hierarchy.setDataType(DataType.STRING);
		hierarchy.setType(HierarchyType.LEVEL_BASED);
		if(dimensions != null)
		{
			for(final Dimension dimension : dimensions)
			{
				// Every dimension must be attached to a universe, or createLevelFromDimension
				// throws.
				final Level level = RelationalUniverseHelper.createLevelFromDimension(dimension.getBusinessName(), dimension);
				hierarchy.getLevels().add(level);
			}		
		}

		return hierarchy;
	}

	/**
	 * Creates a calendar hierarchy from single date dimension
	 * @param name The desired business name of the new level hierarchy
	 * @param dateDimension The dimension to create the hierarchy from
	 * @return The corresponding calendar hierarchy
	 */
	public static Hierarchy createCalendarHierarchyFromDimension(String name, Dimension dateDimension)
	{
		if((name == null) || (name.length() == 0))
			throw new IllegalArgumentException("name cannot be null or empty");

		if (dateDimension == null)
			throw new IllegalArgumentException("dateAttribute cannot be null");

		// Only DATE or DATE_TIME dimensions can key a calendar hierarchy.
		if ((dateDimension.getDataType() != DataType.DATE) && (dateDimension.getDataType() != DataType.DATE_TIME))
			throw new IllegalArgumentException("dateAttribute must be of type DATE or DATE_TIME");

		// Create a calendar hierarchy keyed on the date dimension
		final Hierarchy hierarchy = BusinessFactory.eINSTANCE.createHierarchy();
		hierarchy.setDataType(DataType.STRING);
		hierarchy.setBusinessName(name);
		hierarchy.setType(HierarchyType.CALENDAR);
		hierarchy.setKeyDimension(dateDimension);

		return hierarchy;
	}

	/**
	 * Creates a level based hierarchy from a folder of dimensions
	 * @param name The desired business name of the hierarchy
	 * @param folder The folder containing, among other things, some dimensions to create a level based hierarchy from
	 * @return The corresponding level based hierarchy
	 */
	public static Hierarchy createLevelHierarchyFromFolder(String name, Folder folder)
	{
		if((name == null) || (name.length() == 0))
			throw new IllegalArgumentException("name cannot be null or empty");

		if(folder == null)
			throw new IllegalArgumentException("folder cannot be null");

		List<Dimension> dimensions = new ArrayList<Dimension>();
		// Only direct Dimension children are used, in folder order. Subfolders are not searched.
		for(final BusinessItem item: folder.getBusinessItems())
		{
			if(item instanceof Dimension)
			{
				final Dimension dim = (Dimension) item;
				dimensions.add(dim);
			}
		}
		
		return createLevelBasedHierarchy(name, dimensions);
	}

	/**
	 * Creates a universe business Filter object from values given in parameters
	 * 
	 * @param universe The universe the business item should be added to
	 * @param name The desired business name of the newly created filter
	 * @param where the SQL where statement fragment
	 * @param solver to use for calls to the Metadata Service
	 * @return the created Filter object
	 */
	public static Filter createNativeFilter(Universe universe, String name, String where, IConnectionSolver solver)
	{
		if (universe == null)
			throw new IllegalArgumentException("universe cannot be null");

		if((name == null) || (name.length() == 0))
			throw new IllegalArgumentException("name cannot be null or empty");

		if((where == null) || (where.length() == 0))
			throw new IllegalArgumentException("where cannot be null or empty");

		Filter filter = BusinessFactory.eINSTANCE.createFilter();

		// Set basic properties
		filter.setFilterType(FilterType.NATIVE);
		filter.setBusinessName(name);

		/* Create the binding */
		final SQLBinding binding = BindingFactory.eINSTANCE.createSQLBinding(); // select binding
		binding.setBindingSet(universe.getBindingSets().get(0));

		// Set SQL  filter on binding
		BindingHelper.updateWhere(universe, binding, where, solver);

		filter.getBindings().add(binding);
				
		return filter;
	}

	/**
	 * Detects the dimension keys associated by looking for the relationship between the foundation columns
	 * @param universe the universe containing the dimension
	 * @param dimension the dimension to consider
	 * @param solver to use for calls to the Metadata Service
	 * @return List of attributes (based on primary/foreign keys) that should be used to compute dimension keys
	 */
	static public List<Attribute> detectDimensionKeys(Universe universe, Dimension dimension, IConnectionSolver solver)
	{
		if (dimension == null) {
			throw new IllegalArgumentException("dimension cannot be null");
		}
		
		final SQLBinding sqlBinding = BindingHelper.getSQLBinding(dimension);
		if (sqlBinding == null) {
			throw new RuntimeException(String.format("Cannot find binding for %s dimension", dimension.getBusinessName()));
		}
		// This lookup assumes the universe is attached to a data foundation. It is also called
		// again to get the full table list.
		SolverCsProvider dictionaryProvider =  new SolverCsProvider(solver, UniverseHelper.getDataFoundation(universe).getDataSource());

		final Table table = getMainTable(sqlBinding);
		if (table == null) {
			throw new RuntimeException(String.format("Cannot find main table for %s dimension", dimension.getBusinessName()));
		}
		List<Table> tables = UniverseHelper.getDataFoundation(universe).getTables();
		
    	// Add a Primary key if possible
		List<Attribute> keyAttributes = new ArrayList<Attribute>();
		final Key primaryKey = table.getPrimaryKey();
		if ((primaryKey != null) && (primaryKey.getColumns().size() > 0))
		{
			// primary key
			final Column pkColumn = primaryKey.getColumns().get(0);
			final Attribute keyAttributePK = BusinessFactory.eINSTANCE.createAttribute();
			keyAttributePK.setBusinessName(Messages.getString("RELATIONAL_UNV_HELPER_PRIMARYKEY")); //$NON-NLS-1$
			// Only the first column of a multi-column primary key is used to build the key
			// attribute.
			keyAttributePK.setType(AttributeType.PRIMARY_KEY);
			keyAttributePK.setDataType(DataFoundationHelper.getDataType(pkColumn));

			// create the binding
			final SQLBinding keyBindingPK = BindingFactory.eINSTANCE.createSQLBinding();
			keyBindingPK.setBindingSet(universe.getBindingSets().get(0));
			BindingHelper.updateSelect(universe, keyBindingPK, solver.getDataFoundationService().computeFullyQualifiedName(pkColumn), solver);
			keyAttributePK.getBindings().add(keyBindingPK);
			keyAttributes.add(keyAttributePK);
			// get all primary key columns and their corresponding forereign keys
			for (Table tab : tables) {
				List<Key> foreignKeys = tab.getForeignKeys();
				for (Key foreignKey : foreignKeys)
				{
					// Every foreign key in the data foundation whose referenced column resolves to
					// this primary key column adds a FOREIGN_KEY attribute bound to the foreign
					// key's first column. No attributes are returned when there is no primary key
					// or it has no columns.
					String pkColumnName = foreignKey.getOtherColumnName();
					if (pkColumnName != null) {
						Column pkCol = solver.getDataFoundationService().getColumnFromFullyQualifiedName(pkColumnName, tables, dictionaryProvider);
						if ((pkCol != null) && (pkColumn != null) && (pkColumn.equals(pkCol))) 
						{
							// foreign key
							final Column column = foreignKey.getColumns().get(0);
							final Attribute keyAttributeFK = BusinessFactory.eINSTANCE.createAttribute();
							keyAttributeFK.setBusinessName(Messages.getString("RELATIONAL_UNV_HELPER_FOREIGNKEY")); //$NON-NLS-1$
							keyAttributeFK.setType(AttributeType.FOREIGN_KEY);
							keyAttributeFK.setDataType(DataFoundationHelper.getDataType(column));

							// create the binding
							final SQLBinding keyBindingFK = BindingFactory.eINSTANCE.createSQLBinding();
							keyBindingFK.setBindingSet(universe.getBindingSets().get(0));
							BindingHelper.updateSelect(universe, keyBindingFK, solver.getDataFoundationService().computeFullyQualifiedName(column), solver);
							keyAttributeFK.getBindings().add(keyBindingFK);
							keyAttributes.add(keyAttributeFK);
						}
					}
				}
			}	
		}
		return keyAttributes;
	}
	
	static public String getDisplayableName(Table table) {
		String aname = table.getBusinessName();
		if (table instanceof AliasTable) {
			String tname = ((AliasTable)table).getAliasedTable().getBusinessName();
			// Keeps whichever of the alias name and the aliased table name is longer. When both
			// have the same length, the alias name wins.
			if (aname.length() < tname.length()) {
				aname = tname;
			}
		}
		return NamingHelper.getDisplayableName(aname);
	}

	static public String getDisplayableName(Column column) {
		String cname = column.getBusinessName();
		Table table = column.getTable();
		if (table instanceof AliasTable) {
			String aname = table.getBusinessName();
			String tname = ((AliasTable)table).getAliasedTable().getBusinessName();
			// For an alias whose name contains the aliased table's name, that part of the alias
			// name is replaced by the column name. For example, alias "OrdersOld" of table
			// "Orders" with column "Id" gives "IdOld". When the table name is not found, the
			// column name is used unchanged.
			int i = aname.indexOf(tname);
			if (i >= 0) {
				cname = aname.substring(0, i)+cname+aname.substring(i+tname.length());
			}
		}
		return NamingHelper.getDisplayableName(cname);
	}

	/**
	 * Search for the most probable column potentially a good caption
	 * 
	 * @param columns all columns available
	 * @param factTable the fact table to consider
	 * @return column or null if none is found
	 */
	static public Column findCaptionColumnInTable(List<Column> columns, final Table factTable) {
		// Scoring rules: string or date columns outside the fact table that are not foreign keys
		// are considered first. A column named exactly like its table wins at once. Otherwise a
		// column containing "name" is preferred, shorter names being better. A plain string column
		// replaces a landmark ending in "id" or "key".
		Column landmarkColumn = null;
		
		for (Column column : columns) {
			// ignore FACT columns name
			if (column.getTable() == factTable) {
				continue;
			}

			DataType type = DataFoundationHelper.getDataType(column);
			// special case: strings that are not foreign keys!
			if (((type == DataType.STRING) || (type == DataType.DATE)) 
					&& (!DataFoundationHelper.isForeignKey(column))) {
				final String colName = column.getBusinessName().toLowerCase(Locale.getDefault());
				if (colName.equals(column.getTable().getBusinessName().toLowerCase(Locale.getDefault()))) {
					// if name of columns is the same than table name => take it (VERY good)
					return column;
				} else if (colName.contains("name") //$NON-NLS-1$
						&& ((landmarkColumn == null) || (landmarkColumn.getBusinessName().length() > colName.length())
						|| !landmarkColumn.getBusinessName().toLowerCase(Locale.getDefault()).contains("name"))) { //$NON-NLS-1$
					// column containing "name" that is shorter than the current one,
					// or the current one does not contain name
					landmarkColumn = column;
				} else if ((landmarkColumn == null) || (DataFoundationHelper.getDataType(landmarkColumn) == DataType.DATE))  {
					// take the first one
					landmarkColumn = column;	
				} else if (type == DataType.STRING) {
					final String landMarkName = landmarkColumn.getBusinessName().toLowerCase(Locale.getDefault());						
					if ((landMarkName.endsWith("id")) || (landMarkName.endsWith("key"))) { //$NON-NLS-1$ //$NON-NLS-2$
						// bad column name for landmark column: take the string column instead
						landmarkColumn = column;
					}
				}
			}
		}

		// if landmark not found then search for the first column that is 
		// not a key and being numeric
		if (landmarkColumn == null) {
			for (Column column : columns) {
				// ignore FACT columns name
				if ((column.getTable() == factTable) || 
					(DataFoundationHelper.isForeignKey(column))) {
					continue;
				}
				
				DataType type = DataFoundationHelper.getDataType(column);
				if (type == DataType.NUMERIC) {
					final String name = column.getBusinessName().toLowerCase(Locale.getDefault());
					if (landmarkColumn == null) {
						// take the first as captionColumn
						landmarkColumn = column;
						break;
					} else if ((name.endsWith("id")) || (name.endsWith("key"))) { //$NON-NLS-1$ //$NON-NLS-2$
						// do not set id and keys as captionColumn
					} else {
						// take the fist numeric that does not end with id or key
						landmarkColumn = column;
						break;
					}
				}
			}
		}
		
		return landmarkColumn;
	}
	
	/**
	 * Finds the table of the first column or table referenced in the binding result
	 * 
	 * @param sqlBinding input binding to parse
	 * @return main table found or null otherwise
	 */
	public static Table getMainTable(SQLBinding sqlBinding)
	{
        if (sqlBinding == null) {
            throw new IllegalArgumentException("sqlBinding cannot be null");
        }
        
		if (sqlBinding.getResult() == null) {
			throw new IllegalArgumentException("sqlBinding must have a result");
		}

		if (!(sqlBinding.getBindingSet() instanceof SQLBindingSet)) {
			throw new IllegalArgumentException("sqlBinding doesn't have a bindingSet");
		}

		DataFoundation dataFoundation = ((SQLBindingSet) sqlBinding.getBindingSet()).getDataFoundation();
		if (dataFoundation == null) {
			throw new IllegalArgumentException("sqlBinding doesn't have a dataFoundation");
		}

		// Returns the table of the first column or table reference, in parse order. Other kinds of
		// reference are ignored.
		for (final ParsedPart part : sqlBinding.getResult().getParsedParts())
		{
			if (part instanceof ParsedReferencePart)
			{
				final ParsedReferencePart referencePart = (ParsedReferencePart) part;
				if (referencePart.getReferenceType() == ReferenceType.COLUMN_AND_TABLE)
				{
					final Column column = (Column)referencePart.getReferencedObject();
					if (column != null)
					{
						return column.getTable();
					}
				}
				else if (referencePart.getReferenceType() == ReferenceType.TABLE)
				{
					final Table table = (Table)referencePart.getReferencedObject();
					if (table != null)
					{
						return table;
					}
				}
			}
		}

		return null;
	}
	
	public static Set<Table> getTables(SQLBinding sqlBinding)
	{
        if (sqlBinding == null) {
            throw new IllegalArgumentException("sqlBinding cannot be null");
        }
        
		// extract the table of the binding
		if (!(sqlBinding.getBindingSet() instanceof SQLBindingSet)) {
			throw new IllegalArgumentException("sqlBinding doesn't have a bindingSet");
		}

		DataFoundation dataFoundation = ((SQLBindingSet) sqlBinding.getBindingSet()).getDataFoundation();
		if (dataFoundation == null) {
			throw new IllegalArgumentException("sqlBinding doesn't have a dataFoundation");
		}

		Set<Table> tables = new LinkedHashSet<Table>();
		if (sqlBinding.getResult() != null) {
			for (final ParsedPart part : sqlBinding.getResult().getParsedParts())
			{
				if (part instanceof ParsedReferencePart)
				{
					final ParsedReferencePart referencePart = (ParsedReferencePart) part;
					// Unresolved proxy references are skipped in the result expression. The filter
					// loop below does not check for proxies.
					if (referencePart.getReferencedObject().eIsProxy()) {
						continue;
					}
					
					// Tables are collected from both the result and the filter, without
					// duplicates, and in order of first appearance.
					if (referencePart.getReferenceType() == ReferenceType.COLUMN_AND_TABLE && 
							referencePart.getReferencedObject() instanceof Column)
					{
						final Column column = (Column)referencePart.getReferencedObject();
						if (column != null && !tables.contains(column.getTable()))
						{
							tables.add(column.getTable());
						}
					}
					else if (referencePart.getReferenceType() == ReferenceType.TABLE && 
						referencePart.getReferencedObject() instanceof Table)
					{
						final Table table = (Table)referencePart.getReferencedObject();
						if (table != null && !tables.contains(table))
						{
							tables.add(table);
						}
					}
				}
			}
		}
		
		if (sqlBinding.getFilter() != null) {
			for (final ParsedPart part : sqlBinding.getFilter().getParsedParts())
			{
				if (part instanceof ParsedReferencePart)
				{
					final ParsedReferencePart referencePart = (ParsedReferencePart) part;
					if (referencePart.getReferenceType() == ReferenceType.COLUMN_AND_TABLE && 
							referencePart.getReferencedObject() instanceof Column)
					{
						final Column column = (Column)referencePart.getReferencedObject();
						if (column != null && !tables.contains(column.getTable()))
						{
							tables.add(column.getTable());
						}
					}
					else if (referencePart.getReferenceType() == ReferenceType.TABLE && 
						referencePart.getReferencedObject() instanceof Table)
					{
						final Table table = (Table)referencePart.getReferencedObject();
						if (table != null && !tables.contains(table))
						{
							tables.add(table);
						}
					}
				}
			}
		}
		
		return tables;
	}
	public static List<Column> getColumns(List<BusinessItem> items)
	{
		if(items == null)
		{
			throw new IllegalArgumentException("items cannot be null");
		}

		List<Column> allColumns = new ArrayList<Column>();

		for(BusinessItem item: items)
		{
			final SQLBinding sqlBinding = BindingHelper.getSQLBinding(item);
			if (sqlBinding != null)
			{
				for (Column column: BindingHelper.getColumns(sqlBinding, false))
				{
					if(!allColumns.contains(column))
					{
						allColumns.add(column);
					}
				}
			}
		}

		return allColumns;
	}

	public static List<BusinessItem> getImpactedBusinessItems2(Universe universe, List<Column> columns)
	{
		List<BusinessItem> items = new ArrayList<BusinessItem>();
		// This assumes the universe is contained in a resource that belongs to a resource set.
		// Each matched reference is expected to sit inside an encoded expression held by an
		// SQLBinding, and the casts fail otherwise.
		Map<EObject, Collection<EStructuralFeature.Setting>> usages = EcoreUtil.UsageCrossReferencer.findAll(columns, universe.eResource().getResourceSet());
		for (EObject object : usages.keySet())
	    {
	        if (object instanceof ParsedReferencePart)
	        {
	        	ParsedReferencePart referencePart = (ParsedReferencePart) object;
				if (columns.contains(referencePart.getReferencedObject()))
				{
					EncodedExpression encodedExpression = (EncodedExpression) referencePart.eContainer();
					SQLBinding sqlBinding = (SQLBinding) encodedExpression.eContainer();				
					if(!items.contains(sqlBinding.getBusinessItem()))
					{
						items.add(sqlBinding.getBusinessItem());
					}
				}
				
	        }
	    }
		return items;
	}
	
	/**
	 * Searches through the universe for the business items that reference any of the given data foundation columns
	 * 
	 * @param universe The universe to search
	 * @param inputColumns The columns to be searched for
	 * @return A mapping (one to many) of the affected columns and their associated business items
	 */
	public static Hashtable<Column, List<BusinessItem>> getImpactedBusinessItems(Universe universe, List<Column> inputColumns)
	{	
		Hashtable<String, List<BusinessItem>> mapColumnId2BusinessItems = new Hashtable<String, List<BusinessItem>>();
		List<String> inputColumnIDs = new ArrayList<String>();
		// Columns are matched by identifier rather than by object identity, so equivalent column
		// objects from other copies also match.
		for(Column column: inputColumns)
		{
			inputColumnIDs.add(column.getIdentifier());
		}

		// parse every code for the columns locations
		for (BusinessItem item: UniverseHelper.getBusinessItems(universe, BusinessItem.class))
		{
			final SQLBinding sqlBinding = BindingHelper.getSQLBinding(item);
			if (sqlBinding != null)
			{
				for (Column bindingColumn: BindingHelper.getColumns(sqlBinding, false))
				{
					final String uuid = bindingColumn.getIdentifier();
					if (inputColumnIDs.contains(uuid))
					{
						List<BusinessItem> items = mapColumnId2BusinessItems.get(uuid);
						if (items == null)
						{
							items = new ArrayList<BusinessItem>();
							mapColumnId2BusinessItems.put(uuid, items);
						}
						if(!items.contains(item))
						{
							items.add(item);
						}
					}
				}
			}
		}

		Hashtable<Column, List<BusinessItem>> mapColumn2BusinessItems = new Hashtable<Column, List<BusinessItem>>();
		// Only input columns referenced by at least one business item appear in the map.
		for(Column column: inputColumns)
		{
			List<BusinessItem> businessItems= mapColumnId2BusinessItems.get(column.getIdentifier());
			if(businessItems != null)
			{
				mapColumn2BusinessItems.put(column, businessItems);
			}
		}

		return mapColumn2BusinessItems;
	}
	
	/**
	 * Maps all the common business object fields from a source to a target business object
	 * @param target The business object to modify
	 * @param source The source business object
	 * @param doBindings if the business bindings have to also be propagated as well.
	 */
	private static void mapFields(BusinessObject target, BusinessObject source, boolean doBindings)
	{
		target.setBusinessName(source.getBusinessName());
		target.setDescription(source.getDescription());
		target.setState(source.getState());
		target.setDataType(source.getDataType());
		target.setFormat(source.getFormat());
		target.setAccess(source.getAccess());
		target.setForFilter(source.isForFilter());
		target.setForResult(source.isForResult());
		target.setForSort(source.isForSort());
		target.setWithListOfValues(source.isWithListOfValues());
		// The list of values is assigned by reference, not copied. Properties are copied as new
		// objects and appended, not merged.
		target.setListOfValues(source.getListOfValues());
		target.setLovEditable(source.isLovEditable());
		target.setLovFilterBeforeUse(source.isLovFilterBeforeUse());
		target.setLovRefreshable(source.isLovRefreshable());
		target.setLovSearchable(source.isLovSearchable());
		target.setLineage(source.getLineage());
		target.setMapping(source.getMapping());
		target.setTechnicalInformation(source.getTechnicalInformation());
		target.setDatabaseFormat(source.getDatabaseFormat());
		target.setFormat(source.getFormat());
		target.setDisplayHint(source.getDisplayHint());
		
		// copy the list of properties
		if(source.getPropertyBag()!= null)
		{
			if(target.getPropertyBag() == null)
				target.setPropertyBag(EntityFactoryImpl.eINSTANCE.createPropertyBag());
			//copy all properties from old object to new one
			for(Property oldProperty : source.getPropertyBag().getProperties())
			{
				Property newProperty = EntityFactoryImpl.eINSTANCE.createProperty();
				newProperty.setName(oldProperty.getName());
				newProperty.setValue(oldProperty.getValue());
				target.getPropertyBag().getProperties().add(newProperty);
			}
		}

		// Copy all bindings
		if(doBindings)
		{
			// Bindings are deep-copied so the source keeps its own bindings. The target gets each
			// copy added in the source's order.
			for(final EntityBinding binding : source.getBindings())
			{
				final EntityBinding bindingCopy = EcoreUtil.copy(binding);
				target.getBindings().add(bindingCopy);
			}
		}
	}
}
