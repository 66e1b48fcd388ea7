/*
 * Converts the SDK's lists of values and parameters into the MDS model of either a data foundation
 * or a business layer, and which one is chosen by the constructor used. convertLovsAndPrompts
 * first builds one MDS lov per SDK lov and appends it to the MDS lov list, keeping the SQL and
 * business query pairs in maps. It then builds prompts that point at those lovs by identifier plus
 * a visible-column mapping index, and finally detects or computes the lov columns.
 * convertAssociatedLovs works for a business layer only; it links business objects to lov columns
 * and reads the mapping columns stored by the query step, so it must run afterwards.
 * setDetectColumnLov narrows every step to a single lov.
 */
package com.sap.sl.sdk.authoring.businesslayer.internal.services;

import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.lov.DataFoundationLovFactory;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.entity.Field;
import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.parameter.AnswerValue;
import com.torvevia.mds.parameter.Interval;
import com.torvevia.mds.parameter.MultiValueAnswer;
import com.torvevia.mds.parameter.ParameterFactory;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.LovFactory;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.ICsProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.lov.BusinessObjectLovType;
import com.torvevia.mds.universe.lov.UniverseLovFactory;
import com.sap.sl.qs.converter.QuerySpecConverter;
import com.sap.sl.qs.model.QuerySpecification;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.sap.sl.sdk.authoring.businesslayer.Attribute;
import com.sap.sl.sdk.authoring.businesslayer.BlContainer;
import com.sap.sl.sdk.authoring.businesslayer.BlItem;
import com.sap.sl.sdk.authoring.businesslayer.BusinessHierarchicalLov;
import com.sap.sl.sdk.authoring.businesslayer.BusinessHierarchicalLovColumn;
import com.sap.sl.sdk.authoring.businesslayer.BusinessLayer;
import com.sap.sl.sdk.authoring.businesslayer.BusinessObject;
import com.sap.sl.sdk.authoring.businesslayer.BusinessQueryLov;
import com.sap.sl.sdk.authoring.businesslayer.BusinessQueryLovColumn;
import com.sap.sl.sdk.authoring.businesslayer.Dimension;
import com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessHierarchicalLovColumnImpl;
import com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessQueryLovColumnImpl;
import com.sap.sl.sdk.authoring.datafoundation.DateValue;
import com.sap.sl.sdk.authoring.datafoundation.FlatValue;
import com.sap.sl.sdk.authoring.datafoundation.HierarchicalValue;
import com.sap.sl.sdk.authoring.datafoundation.IntervalAnswer;
import com.sap.sl.sdk.authoring.datafoundation.LovColumn;
import com.sap.sl.sdk.authoring.datafoundation.LovParameterDataType;
import com.sap.sl.sdk.authoring.datafoundation.MultipleValueAnswer;
import com.sap.sl.sdk.authoring.datafoundation.NumericValue;
import com.sap.sl.sdk.authoring.datafoundation.Parameter;
import com.sap.sl.sdk.authoring.datafoundation.SQLQueryLovColumn;
import com.sap.sl.sdk.authoring.datafoundation.SingleValueAnswer;
import com.sap.sl.sdk.authoring.datafoundation.StaticLov;
import com.sap.sl.sdk.authoring.datafoundation.StaticLovColumn;
import com.sap.sl.sdk.authoring.datafoundation.StaticLovRow;
import com.sap.sl.sdk.authoring.datafoundation.StringValue;
import com.sap.sl.sdk.authoring.datafoundation.TypedValue;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.SQLQueryLovColumnImpl;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.StaticLovColumnImpl;
import com.sap.sl.sdk.authoring.internal.AuthoringError;
import com.sap.sl.sdk.authoring.internal.SdkHelper;
import com.sap.sl.sdk.authoring.internal.SlDiagnostic;
import com.sap.sl.tools.qt.QtSqlQueryLovHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

/**
 * Regroupe les methodes de conversion SDK MDS communes à la DataFoundation et à la BusinessLayer.
 *
 */
public class SdkMdsLovPromptConverter 
{
	/**
	 * Exactly one of the data foundation field and the two business layer fields is set, depending
	 * on the constructor; several methods branch on which one is null.
	 */
	private final DataFoundation mdsDataFoundation;
	private final Universe mdsBusinessLayer;
	private final BusinessLayer sdkBusinessLayer;
	
	/**
	 * MDS lov list of the target model; convertLovs appends each converted lov here, and both the
	 * column steps and convertLovColumn search it.
	 */
	private final List<Lov> mdsLovs;
	/**
	 * SDK lovs to convert, in order; convertAssociatedLovs also uses it to tell whether an
	 * associated lov belongs to this layer.
	 */
	private final List<com.sap.sl.sdk.authoring.datafoundation.Lov> sdkLovs;
	
	/**
	 * Receives one new MDS prompt per SDK parameter, except parameters skipped in column-detection
	 * mode.
	 */
	private final List<Prompt> mdsPrompts;
	private final List<Parameter> sdkPrompts;

	/**
	 * Passed to SQL column detection, to the business query lov updater and to the reverse
	 * converter used for prompts.
	 */
	private final IConnectionSolver solver;
	/**
	 * Collects errors and warnings; failures in column detection and query spec parsing are
	 * reported here and conversion carries on with the next item.
	 */
	private final SlDiagnostic diagnostic;
	private ICsProvider csProvider;
	/**
	 * Created on first use in convertBusinessQueryLovColumns and then reused by later calls on
	 * this converter.
	 */
	private BusinessQueryLovUpdater lovUpdater;
	

	/**
	 * Pairs each converted SQL query lov with its SDK source, so columns detected later can be
	 * matched back to the SDK column settings.
	 */
	private final Map<SQLQueryLov, com.sap.sl.sdk.authoring.datafoundation.SQLQueryLov> sqlQueryLovs = new HashMap<SQLQueryLov, com.sap.sl.sdk.authoring.datafoundation.SQLQueryLov>();
	/**
	 * Pairs each converted business query lov with its SDK source; filled in convertLovs.
	 */
	private final Map<BusinessObjectLov, BusinessQueryLov> businessQueryLovs = new HashMap<BusinessObjectLov, BusinessQueryLov>();
	/**
	 * Mapping columns computed per business query lov, keyed by the MDS lov; convertLovColumn
	 * reads them, so convertBusinessQueryLovColumns must have filled them before associated lovs
	 * are converted.
	 */
	private final Map<Lov, List<LovHelper.LovMappingColumn>> lovMappingColumnMap = new HashMap<Lov, List<LovHelper.LovMappingColumn>>();
	
	/**
	 * Uses the JVM default locale when parsing query spec XML in convertBusinessQueryLov.
	 */
	private final QuerySpecConverter querySpecConverter = new QuerySpecConverter(Locale.getDefault());

	private com.sap.sl.sdk.authoring.datafoundation.Lov detectColumnLov; // Lov for which we want to detect columns, skip all others
	
	/**
	 * Targets a data foundation: the business layer fields stay null, so business query lov
	 * columns are not computed and prompt lovs are looked up in the data foundation.
	 */
	public SdkMdsLovPromptConverter(com.sap.sl.sdk.authoring.datafoundation.DataFoundation sdkDataFoundation, 
									DataFoundation mdsDataFoundation, IConnectionSolver solver, ICsProvider csProvider, SlDiagnostic diagnostic)
	{
		this.mdsDataFoundation = mdsDataFoundation;
		this.mdsBusinessLayer = null;
		this.sdkBusinessLayer = null;
		this.mdsLovs = mdsDataFoundation.getListsOfValues();
		this.sdkLovs = sdkDataFoundation.getLovs();
		this.mdsPrompts = mdsDataFoundation.getPrompts();
		this.sdkPrompts = sdkDataFoundation.getParameters();
		this.solver = solver;	
		this.csProvider = csProvider;		
		this.diagnostic = diagnostic;
	}

	/**
	 * Targets a business layer: mdsDataFoundation stays null, which sends convertPrompts down its
	 * business layer branch and enables the business query column step.
	 */
	public SdkMdsLovPromptConverter(BusinessLayer sdkBusinessLayer, Universe mdsBusinessLayer, IConnectionSolver solver, 
			ICsProvider csProvider, SlDiagnostic diagnostic)
	{
		this.mdsDataFoundation = null;
		this.mdsBusinessLayer = mdsBusinessLayer;
		this.sdkBusinessLayer = sdkBusinessLayer;
		this.mdsLovs = mdsBusinessLayer.getListsOfValues();
		this.sdkLovs = sdkBusinessLayer.getLovs();
		this.mdsPrompts = mdsBusinessLayer.getPrompts();
		this.sdkPrompts = sdkBusinessLayer.getParameters();
		this.solver = solver;		
		this.csProvider = csProvider;		
		this.diagnostic = diagnostic;
	}

	// when set, only this lov is converted and has its columns detected
    public void setDetectColumnLov(com.sap.sl.sdk.authoring.datafoundation.Lov detectColumnLov) 
	{
    	// Setting null restores full conversion, because every skip test first checks for a
    	// non-null value.
    	this.detectColumnLov = detectColumnLov;
	}
	
	/**
	 * The order matters: lovs must exist before prompts can point at them, and column work runs
	 * last, on the lovs just added.
	 */
	public void convertLovsAndPrompts()
	{
		convertLovs();
		convertPrompts();
		// Runs after prompts; prompt mapping indexes for static and SQL lovs are counted over SDK
		// columns, so they do not depend on detection.
		convertSQLQueryLovColumns();
		// Fills lovMappingColumnMap, which convertAssociatedLovs needs later.
		convertBusinessQueryLovColumns();
	}
	
	/**
	 * Walks a business layer container recursively and binds each business object to the MDS lov
	 * and visible-column index of its associated lov column. Needs the business layer constructor,
	 * and must follow convertLovsAndPrompts because it searches mdsLovs and reads
	 * lovMappingColumnMap.
	 */
	public void convertAssociatedLovs(BlContainer sdkContainer)
	{
		// Data foundation under the business layer; used only for associated lovs that are not
		// among this layer's SDK lovs.
		DataFoundation dataFoundation = UniverseHelper.getDataFoundation(mdsBusinessLayer);
		
		for (BlItem sdkBusinessItem : sdkContainer.getChildren()) 
		{
			if(sdkBusinessItem instanceof BusinessObject)
			{
				BusinessObject sdkBusinessObject = (BusinessObject)sdkBusinessItem;
				// The MDS item with the same identifier is cast to a business object, so both
				// models must hold the item under one identifier.
				com.torvevia.mds.universe.business.BusinessObject mdsBusinessObject = (com.torvevia.mds.universe.business.BusinessObject)UniverseHelper.getBusinessItemByIdentifier(mdsBusinessLayer, sdkBusinessObject.getIdentifier());
				
				// The enabled flag is copied even when no lov column is associated.
				mdsBusinessObject.setWithListOfValues(sdkBusinessObject.isAssociatedLovEnabled());
				
				LovColumn sdkLovColumn = sdkBusinessObject.getAssociatedLov();
				if(sdkLovColumn != null)
				{
					MdsSdkLovPromptConverter.MdsLovColumn mdsLovColumn = null;
					com.sap.sl.sdk.authoring.datafoundation.Lov sdkLov = getLov(sdkLovColumn);
					// A lov defined in this business layer was converted by convertLovs, so its
					// MDS copy is searched for in mdsLovs.
					if(sdkLovs.contains(sdkLov))
					{
						// Null when no MDS lov has that identifier or when no column of it
						// matches.
						mdsLovColumn = convertLovColumn(sdkLovColumn, sdkLov);
						if(mdsLovColumn == null)
						{
						   // There is an associated lov but its column wasn't found on the converted lov. 
						   // It may be because some expressions on the lov weren't valid.
						   // Try to get the lov from the final business layer.
						   Lov lov_fallback = UniverseHelper.getLovByIdentifier(mdsBusinessLayer, sdkLov.getIdentifier());
						   if(lov_fallback == null)
						   {
							   // report error and ignore
							   diagnostic.addError(AuthoringError.BUSINESS_LAYER_INVALID_ASSOCIATED_LOV, null, sdkLov.getName(), mdsBusinessObject.getBusinessName());	
							   return;
						   }
						   // The fallback binds the lov found by identifier to its first column,
						   // index 0, and records a warning instead of an error.
						   mdsBusinessObject.setListOfValues(lov_fallback);
						   mdsBusinessObject.setLovMappingIndex(0);
						   
						   // warning and set associated lov to first available lov column
						   diagnostic.addWarning(AuthoringError.BUSINESS_LAYER_INVALID_ASSOCIATED_LOV, null, sdkLov.getName(), mdsBusinessObject.getBusinessName());	
						}						
					}
					else
					{
						// TODO manage unlinked Lov
						for (Lov mdsLov : dataFoundation.getListsOfValues()) 
						{
							// Lovs from outside this layer are matched by identifier among the
							// data foundation's lovs; the first match wins, and with no match the
							// business object keeps its current lov.
							if(sdkLov.getIdentifier().equals(mdsLov.getIdentifier()))
							{
								mdsLovColumn = convertLovColumn(mdsLov, sdkLov, sdkBusinessObject.getAssociatedLov());
								break;
							}
						}
					}
					
					// Only a resolved column changes the business object here; after the fallback
					// path mdsLovColumn stays null, so the values it set are kept.
					if(mdsLovColumn != null)
					{
						mdsBusinessObject.setListOfValues(mdsLovColumn.getLov());
						mdsBusinessObject.setLovMappingIndex(mdsLovColumn.getMappingIndex());
					}
				}	
			}
			// Not an else: an item that is both a business object and a container is bound first
			// and then descended into.
			if(sdkBusinessItem instanceof BlContainer)
			{
				convertAssociatedLovs((BlContainer)sdkBusinessItem);
			}
		}
	}
	
	/**
	 * Turns each SDK lov into the matching MDS lov kind and appends it to mdsLovs in SDK order. In
	 * column-detection mode only the lov that is the same object as detectColumnLov is converted.
	 */
	private void convertLovs()
	{		
		for (com.sap.sl.sdk.authoring.datafoundation.Lov sdkLov : sdkLovs)
		{
            // skip ignored lov when a detectColumnLov has been specified
		    if((detectColumnLov != null) && (sdkLov != detectColumnLov)) continue;
		    
			if(sdkLov instanceof StaticLov)
			{
				// Conversion de la liste de valeur.
				com.torvevia.mds.parameter.lov.StaticLov mdsStaticLov = convertStaticLov((StaticLov)sdkLov);
				// Static lovs get their columns and rows in full here, so no later column step
				// touches them.
				mdsLovs.add(mdsStaticLov);
			}
			else 
			{
				if(sdkLov instanceof com.sap.sl.sdk.authoring.datafoundation.SQLQueryLov)
				{					
					// Conversion de la liste de valeur.
					com.sap.sl.sdk.authoring.datafoundation.SQLQueryLov sdkSQLQueryLov = (com.sap.sl.sdk.authoring.datafoundation.SQLQueryLov)sdkLov;
					SQLQueryLov mdsSQLQueryLov = convertSQLQueryLov(sdkSQLQueryLov);
					mdsLovs.add(mdsSQLQueryLov);
					
					// Recorded so convertSQLQueryLovColumns can find the SDK settings for the
					// columns detected on this MDS lov.
					sqlQueryLovs.put(mdsSQLQueryLov, sdkSQLQueryLov);
				}
				else
				{
					if(sdkLov instanceof BusinessHierarchicalLov)
					{
						// Its columns are built now from dimensions looked up in mdsBusinessLayer.
						BusinessObjectLov mdsBusinessHierarchicalLov = convertBusinessHierarchicalLov((BusinessHierarchicalLov)sdkLov);
						mdsLovs.add(mdsBusinessHierarchicalLov);
					}
					else
					{
						if(sdkLov instanceof BusinessQueryLov)
						{
							com.sap.sl.sdk.authoring.businesslayer.BusinessQueryLov sdkBusinessQueryLov = (BusinessQueryLov)sdkLov;
							// Only the query and flags are set here; its columns are computed
							// later in convertBusinessQueryLovColumns.
							BusinessObjectLov mdsBusinessQueryLov = convertBusinessQueryLov(sdkBusinessQueryLov);
							mdsLovs.add(mdsBusinessQueryLov);
							
							businessQueryLovs.put(mdsBusinessQueryLov, sdkBusinessQueryLov);
						}
						else //should not happen
						{
							// Any other lov class stops the conversion with the exception built by
							// SdkHelper.
							throw SdkHelper.createInvalidClassException(sdkLov);
						}
					}
				}
			}
		}
	}
	
	/**
	 * Detects the result columns of each SQL query lov in mdsLovs and then applies the SDK column
	 * settings to them. A failure on one lov becomes a warning and the loop moves on to the next.
	 */
	private void convertSQLQueryLovColumns()
	{
		for (Lov mdsLov : mdsLovs) 
		{
		    // skip ignored lov when a detectColumnLov has been specified
		    if(detectColumnLov != null && mdsLov.getIdentifier() != detectColumnLov.getIdentifier()) continue;
		    
			// Static and business lovs are passed over here.
			if(mdsLov instanceof SQLQueryLov)
			{
				SQLQueryLov mdsSQLQueryLov = (SQLQueryLov) mdsLov;
				
				try 
				{
					// Detection uses the connection provider and solver given to the constructor;
					// the next call then looks the SDK columns up among this MDS lov's columns.
					QtSqlQueryLovHelper.detectColumns(mdsSQLQueryLov, csProvider, solver, "Column "); //$NON-NLS-1$;
					// Looked up by the MDS lov object that convertLovs put into the map.
					com.sap.sl.sdk.authoring.datafoundation.SQLQueryLov sdkSQLQueryLov = sqlQueryLovs.get(mdsSQLQueryLov);
					convertSQLQueryLovColumns(sdkSQLQueryLov, mdsSQLQueryLov);
				} 
				catch (Exception exception) 
				{
					// The warning names the lov's query and business name; the lov stays in
					// mdsLovs with whatever columns it already had.
					diagnostic.addWarning(AuthoringError.SQL_EXPRESSION_EVALUATION_ERROR, exception, mdsSQLQueryLov.getQuery(), mdsSQLQueryLov.getBusinessName());
				}
			}
		}
	}
	
	/**
	 * Computes and stores the columns of each business query lov; returns at once with the data
	 * foundation constructor.
	 */
	private void convertBusinessQueryLovColumns()
	{
		if(mdsBusinessLayer == null)
		{
			return;
		}
		
		if(lovUpdater == null) 
		{
			lovUpdater = new BusinessQueryLovUpdater(mdsBusinessLayer, solver);
		}
		
		for(Lov mdsLov : mdsLovs) 
		{
		    // skip ignored lov when a detectColumnLov has been specified
		    if(detectColumnLov != null && mdsLov.getIdentifier() != detectColumnLov.getIdentifier()) continue;
		    
			if(mdsLov instanceof BusinessObjectLov)
			{
				BusinessObjectLov mdsBusinessQueryLov = (BusinessObjectLov) mdsLov;
				// Hierarchical business lovs already got their columns from dimensions in
				// convertBusinessHierarchicalLov.
				if(mdsBusinessQueryLov.getType() != BusinessObjectLovType.QUERY)
				{
					continue;
				}
				
				try
				{
					// Mapping columns are computed first, applied to the lov, then kept so
					// convertLovColumn can match business object identifiers by position.
					List<LovHelper.LovMappingColumn> columns = lovUpdater.getLovMappingColumns(mdsBusinessQueryLov);
					lovUpdater.updateLovColumns(mdsBusinessQueryLov, columns);
					lovMappingColumnMap.put(mdsBusinessQueryLov, columns);
				}
				catch (Exception exception) 
				{
					// A failure leaves this lov without stored mapping columns and is reported as
					// a warning naming its query and business name.
					diagnostic.addWarning(AuthoringError.QUERY_EXPRESSION_EVALUATION_ERROR, exception, mdsBusinessQueryLov.getQuery(), mdsBusinessQueryLov.getBusinessName());
				}
			}
		}
	} 
	
	/**
	 * Creates one MDS prompt per SDK parameter, copying its flags, data type, associated lov,
	 * default answer and custom properties, and appends it to mdsPrompts.
	 */
	private void convertPrompts()
	{
		MdsSdkLovPromptConverter mdsSdkLovPromptConverter = null;
		if(mdsBusinessLayer != null)
		{
			// Reverse converter, built only for a business layer; used below to rebuild the SDK
			// columns of a business query lov from its MDS query.
			mdsSdkLovPromptConverter = new MdsSdkLovPromptConverter(mdsBusinessLayer, sdkBusinessLayer, solver, null); // use to update prompt lov		
		}
		
		for (Parameter sdkPrompt : sdkPrompts)
		{
			Prompt mdsPrompt = ParameterFactory.eINSTANCE.createPrompt();
			mdsPrompt.setIdentifier(sdkPrompt.getIdentifier());
			mdsPrompt.setBusinessName(sdkPrompt.getName());
			mdsPrompt.setDescription(sdkPrompt.getDescription());
			mdsPrompt.setHidden(sdkPrompt.isHidden()); 
			
			mdsPrompt.setPromptToUser(sdkPrompt.isUserPrompted());
			mdsPrompt.setQuestion(sdkPrompt.getPromptText());
			
			// convertPromptDataType throws on a data type outside its four cases, which stops the
			// whole conversion.
			mdsPrompt.setDataType(convertPromptDataType(sdkPrompt.getDataType()));
			mdsPrompt.setAllowMultiValues(sdkPrompt.isMultipleValuesAllowed());
			
			mdsPrompt.setKeepLastValues(sdkPrompt.isKeepLastValuesEnabled());
			mdsPrompt.setIndexAware(sdkPrompt.isIndexAwarePrompt());
			mdsPrompt.setConstrained(sdkPrompt.isSelectedOnlyFromList());
			
			// Typed as Object because the associated lov may be a lov column, a dimension or an
			// attribute.
			Object associatedLov = sdkPrompt.getAssociatedLov();
			if(associatedLov != null)
			{
				// The constructor used decides the branch: data foundation prompts accept only
				// static and SQL lov columns, anything else throws.
				if(mdsDataFoundation != null)
				{
					// The prompt is added to the mds data foundation,
					// so their is no mds business layer yet (created later from this data foundation).
					// All lov pointed by the prompts must exist in the mds data foundation.
					
					if(associatedLov instanceof StaticLovColumn)
					{
						StaticLovColumnImpl sdkStaticLovColumn = (StaticLovColumnImpl)associatedLov;
						
						StaticLov sdkStaticLov = sdkStaticLovColumn.getStaticLov();						
						// Looked up by the SDK lov's identifier among the data foundation lovs;
						// with no match the prompt gets a null lov.
						Lov mdsStaticLov = getMdsDataFoundationLov(sdkStaticLov.getIdentifier());
						setAssociatedStaticLov(sdkStaticLovColumn, mdsPrompt, mdsStaticLov);
					}
					else
					{
						if(associatedLov instanceof SQLQueryLovColumn)
						{
							SQLQueryLovColumnImpl sdkSQLQueryLovColumn = (SQLQueryLovColumnImpl)associatedLov;
							
							com.sap.sl.sdk.authoring.datafoundation.SQLQueryLov sdkSQLQueryLov = sdkSQLQueryLovColumn.getSqlQueryLov();	
							Lov mdsSQLQueryLov = getMdsDataFoundationLov(sdkSQLQueryLov.getIdentifier());
							setAssociatedSQLQueryLov(sdkSQLQueryLovColumn, mdsPrompt, mdsSQLQueryLov);
						}
						else //should not happen
						{
							throw SdkHelper.createInvalidClassException(associatedLov);
						}
					}
				}
				else
				{
					// The prompt is created with its MDS business layer from the SDK business layer:
					// lov of the prompt is looked up in the MDS business layer
					
					if(associatedLov instanceof StaticLovColumn)
					{
						StaticLovColumnImpl sdkStaticLovColumn = (StaticLovColumnImpl)associatedLov;
						
						StaticLov sdkStaticLov = sdkStaticLovColumn.getStaticLov();						
						Lov mdsStaticLov = getMdsBusinessLayerLov(sdkStaticLov.getIdentifier());
						// In column-detection mode a lov missing from the business layer skips the
						// whole parameter, so no MDS prompt is added for it.
						if((detectColumnLov != null) && (mdsStaticLov == null)) continue;
						setAssociatedStaticLov(sdkStaticLovColumn, mdsPrompt, mdsStaticLov);
					}
					else
					{
						if(associatedLov instanceof SQLQueryLovColumn)
						{
							SQLQueryLovColumnImpl sdkSQLQueryLovColumn = (SQLQueryLovColumnImpl)associatedLov;
							
							com.sap.sl.sdk.authoring.datafoundation.SQLQueryLov sdkSQLQueryLov = sdkSQLQueryLovColumn.getSqlQueryLov();	
							Lov mdsSQLQueryLovColumn = getMdsBusinessLayerLov(sdkSQLQueryLov.getIdentifier());
							if((detectColumnLov != null) && (mdsSQLQueryLovColumn == null)) continue;
							setAssociatedSQLQueryLov(sdkSQLQueryLovColumn, mdsPrompt, mdsSQLQueryLovColumn);
						}
						else
						{
							if(associatedLov instanceof BusinessHierarchicalLovColumn)
							{
								BusinessHierarchicalLovColumnImpl sdkBusinessHierarchicalLovColumn = (BusinessHierarchicalLovColumnImpl)associatedLov;
								
								BusinessHierarchicalLov sdkBusinessHierarchicalLov = sdkBusinessHierarchicalLovColumn.getBusinessHierarchicalLov();						
								Lov mdsBusinessHierarchicalLov = getMdsBusinessLayerLov(sdkBusinessHierarchicalLov.getIdentifier());		
								if((detectColumnLov != null) && (mdsBusinessHierarchicalLov == null)) continue;
								mdsPrompt.setListOfValues(mdsBusinessHierarchicalLov); 
								// Uses the column's plain position; the MDS hierarchical columns
								// are all created visible, so no hidden ones need to be skipped.
								mdsPrompt.setListOfValuesMappingIndex(sdkBusinessHierarchicalLov.getColumns().indexOf(sdkBusinessHierarchicalLovColumn));
							}
							else
							{
								if(associatedLov instanceof BusinessQueryLovColumn)
								{
									BusinessQueryLovColumnImpl sdkBusinessQueryLovColumn = (BusinessQueryLovColumnImpl)associatedLov;
									
									com.sap.sl.sdk.authoring.businesslayer.BusinessQueryLov sdkBusinessQueryLov = sdkBusinessQueryLovColumn.getBusinessQueryLov();									
																		
									BusinessObjectLov mdsBusinessQueryLov = (BusinessObjectLov)getMdsBusinessLayerLov(sdkBusinessQueryLov.getIdentifier());									
									// The cast requires the lov found under that identifier to be
									// a business object lov.
									if((detectColumnLov != null) && (mdsBusinessQueryLov == null)) continue;
										
									// update business query lov columns from columns found in the lov query spec
									BusinessQueryLov sdkUpdatedBusinessQueryLov = mdsSdkLovPromptConverter.convertBusinessQueryLov(mdsBusinessQueryLov);
									
									// get sdk column from updated sdk query lov
									BusinessQueryLovColumnImpl sdkUpdatedBusinessQueryLovColumn = (BusinessQueryLovColumnImpl)getSdkLovColumn(sdkUpdatedBusinessQueryLov, sdkBusinessQueryLovColumn.getName());									
									
									// The updated SDK lov is rebuilt from the MDS query, so the
									// column is found there by name, and its position in the
									// updated list becomes the mapping index.
									mdsPrompt.setListOfValues(mdsBusinessQueryLov);
									mdsPrompt.setListOfValuesMappingIndex(sdkUpdatedBusinessQueryLov.getColumns().indexOf(sdkUpdatedBusinessQueryLovColumn));
								}
								else
								{
									if (associatedLov instanceof Dimension)
									{
										Dimension sdkDimension = (Dimension)associatedLov;
										// Dimensions and attributes give the prompt a business
										// object identifier instead of a lov and mapping index.
										mdsPrompt.setListOfValuesBusinessObjectIdentifier(sdkDimension.getIdentifier());
									}
									else
									{
										if(associatedLov instanceof Attribute) 
										{
											Attribute sdkAttribute = (Attribute)associatedLov;
											mdsPrompt.setListOfValuesBusinessObjectIdentifier(sdkAttribute.getIdentifier());
										}
										else //should not happen
										{
											throw SdkHelper.createInvalidClassException(associatedLov);
									    }
									}	
								}	
							}
						}
					}
				}
			}

			// Default values are enabled exactly when a default answer exists.
			mdsPrompt.setDefaultValuesEnabled(sdkPrompt.getDefaultAnswer() != null);
			if (sdkPrompt.getDefaultAnswer() != null)
				mdsPrompt.setDefaultAnswer(convertAnswer(sdkPrompt.getDefaultAnswer(), sdkPrompt));
			
			// Custom properties are copied through SdkHelper onto the new prompt.
			SdkHelper.convertSdkCustomProperties(sdkPrompt.getCustomProperties(), mdsPrompt);

			// Added last, after all fields are set; a parameter skipped above never reaches this
			// line.
			mdsPrompts.add(mdsPrompt);
		}
	}
	
	/**
	 * Returns the lov that owns a column of any of the four column kinds; any other kind throws.
	 */
	private com.sap.sl.sdk.authoring.datafoundation.Lov getLov(LovColumn sdkLovColumn)
	{
		if(sdkLovColumn instanceof StaticLovColumn) return ((StaticLovColumn)sdkLovColumn).getStaticLov(); 
		if(sdkLovColumn instanceof SQLQueryLovColumn) return ((SQLQueryLovColumn)sdkLovColumn).getSqlQueryLov(); 
		if(sdkLovColumn instanceof BusinessHierarchicalLovColumn) return ((BusinessHierarchicalLovColumn)sdkLovColumn).getBusinessHierarchicalLov();
		if(sdkLovColumn instanceof BusinessQueryLovColumn) return ((BusinessQueryLovColumn)sdkLovColumn).getBusinessQueryLov();
		throw SdkHelper.createInvalidClassException(sdkLovColumn);
	}
	
	/**
	 * Finds the first MDS lov in mdsLovs whose identifier equals the SDK lov's and resolves the
	 * column in it; null if no lov matches.
	 */
	private MdsSdkLovPromptConverter.MdsLovColumn convertLovColumn(LovColumn sdkLovColumn, com.sap.sl.sdk.authoring.datafoundation.Lov sdkLov)
	{
		Lov mdsLov;
		for (Iterator<Lov> iterator = mdsLovs.iterator(); iterator.hasNext();) 
		{
			mdsLov = iterator.next();
			if(mdsLov.getIdentifier().equals(sdkLov.getIdentifier()))
			{
				return convertLovColumn(mdsLov, sdkLov, sdkLovColumn);
			}
		}
		return null;
	}
	
	/**
	 * Computes the column's position among the visible columns before it. Business query columns
	 * are matched by business object identifier through lovMappingColumnMap, all other kinds by
	 * column name; null when nothing matches. Example: columns A, hidden B, C give C the index 1,
	 * since only A is visible before it.
	 */
	private MdsSdkLovPromptConverter.MdsLovColumn convertLovColumn(Lov mdsLov, com.sap.sl.sdk.authoring.datafoundation.Lov sdkLov, LovColumn sdkLovColumn)
	{
		com.torvevia.mds.parameter.lov.LovColumn mdsLovColumn;
		int mappingIndex;
		EList<com.torvevia.mds.parameter.lov.LovColumn> mdsLovColumns = mdsLov.getColumns();
				
		if(sdkLovColumn instanceof BusinessQueryLovColumn)
		{
			String businessObjectIdentifier = ((BusinessQueryLovColumnImpl)sdkLovColumn).getIdentifier();				
			mappingIndex = 0;
			// Read by position i alongside mdsLovColumns, so the code expects both lists to line
			// up index by index.
			List<LovHelper.LovMappingColumn> lovMappingColumns = lovMappingColumnMap.get(mdsLov);
			for(int i= 0; i < mdsLovColumns.size(); i++)
			{
				if(lovMappingColumns.get(i).getIdentifier().equals(businessObjectIdentifier))
				{
					return new MdsSdkLovPromptConverter.MdsLovColumn(mdsLov, mappingIndex);
				}
				// The hidden flag comes from the MDS column at the same position; the matched
				// column itself is never counted.
				if(!mdsLovColumns.get(i).isHidden())
				{
					mappingIndex++;
				}
			}
		}
		else
		{
			mappingIndex = 0;
			for (Iterator<com.torvevia.mds.parameter.lov.LovColumn> iterator = mdsLovColumns.iterator(); iterator.hasNext();) 
			{
				mdsLovColumn = iterator.next();
				// Plain name equality; the first column with that name wins.
				if(mdsLovColumn.getName().equals(sdkLovColumn.getName()))
				{
					return new MdsSdkLovPromptConverter.MdsLovColumn(mdsLov, mappingIndex);
				}
				if(!mdsLovColumn.isHidden())
				{
					mappingIndex++;
				}
			}
		}
		return null;
	}
	
	/**
	 * Builds an MDS static lov in three passes: columns, then key links, then row data keyed by
	 * row id. The key pass runs only after all columns exist, because a key may point at a later
	 * column.
	 */
	private com.torvevia.mds.parameter.lov.StaticLov convertStaticLov(StaticLov sdkStaticLov)
	{
		com.torvevia.mds.parameter.lov.StaticLov mdsStaticLov = LovFactory.eINSTANCE.createStaticLov();
		mdsStaticLov.setIdentifier(sdkStaticLov.getIdentifier());
		mdsStaticLov.setBusinessName(sdkStaticLov.getName());				
		mdsStaticLov.setDescription(sdkStaticLov.getDescription());
		mdsStaticLov.setHidden(sdkStaticLov.isHidden());
		
		
		// Colonne de la liste de valeur.
		for (StaticLovColumn sdkStaticLovColumn : sdkStaticLov.getColumns())
		{
			StaticLovColumnImpl sdkStaticLovColumnImpl = (StaticLovColumnImpl) sdkStaticLovColumn;

			com.torvevia.mds.parameter.lov.StaticLovColumn mdsStaticLovColumn = LovFactory.eINSTANCE.createStaticLovColumn();
			mdsStaticLovColumn.setName(sdkStaticLovColumnImpl.getName());
			// The SDK object name becomes the technical name, which getMdsLovColumn prefers when
			// it looks columns up again.
			mdsStaticLovColumn.setTechnicalName(sdkStaticLovColumnImpl.getObjectName());
			mdsStaticLovColumn.setType(convertPromptDataType(sdkStaticLovColumnImpl.getDataType()));
			mdsStaticLovColumn.setHidden(sdkStaticLovColumnImpl.isHidden());
			
			mdsStaticLov.getColumns().add(mdsStaticLovColumn);
		}
		
		// Associe les clefs de la liste de valeur aux colonnes de la liste de valeur.
		for (StaticLovColumn sdkStaticLovColumn : sdkStaticLov.getColumns())
		{
			// Both the key column and its owner are resolved in the new MDS lov, by object name
			// or, when that is null, by name.
			StaticLovColumnImpl keyColumn = (StaticLovColumnImpl)sdkStaticLovColumn.getKeyColumn();
			if(keyColumn != null)
			{
				com.torvevia.mds.parameter.lov.LovColumn mdsKeyLovColumn = getMdsLovColumn(keyColumn, mdsStaticLov);
				com.torvevia.mds.parameter.lov.LovColumn mdsLovColumn = getMdsLovColumn(sdkStaticLovColumn, mdsStaticLov);
				mdsLovColumn.setKeyColumn(mdsKeyLovColumn);
			}
		}

		// Lignes de la liste de valeur.
		int rowId  = 0;
		// Row ids run 0, 1, 2 in SDK row order and key each column's data map.
		for (StaticLovRow sdkStaticLovRow : sdkStaticLov.getRows())
		{
			com.torvevia.mds.parameter.lov.StaticLovRow mdsStaticLovRow = LovFactory.eINSTANCE.createStaticLovRow();
			mdsStaticLovRow.setId(rowId);
			mdsStaticLov.getRows().add(mdsStaticLovRow);
			
			int i = 0;
			for (StaticLovColumn sdkStaticLovColumn : sdkStaticLov.getColumns())
			{
				// Values are matched to columns by position; a short row leaves the remaining
				// columns without data for that row, and extra values are ignored. Example: three
				// columns and a row of two values fill only the first two columns.
				if(i >= sdkStaticLovRow.getValues().size()) break; // invalid sdkStaticLovRow
				
				// Looked up again for each cell; the cast below needs a match in this static lov.
				com.torvevia.mds.parameter.lov.LovColumn mdsLovColumn = getMdsLovColumn(sdkStaticLovColumn, mdsStaticLov);
				FlatValue sdkValue = sdkStaticLovRow.getValues().get(i++);
				String mdsValue = convertStaticValue(sdkValue);
				
				((com.torvevia.mds.parameter.lov.StaticLovColumn)mdsLovColumn).getData().put(rowId, mdsValue);
			}
			rowId++;
		}
		
		return mdsStaticLov;
	}
	
	/**
	 * Copies identity, SQL text and the row-count and timeout limits with their enabled flags;
	 * columns are filled later by convertSQLQueryLovColumns after detection.
	 */
	private SQLQueryLov convertSQLQueryLov(com.sap.sl.sdk.authoring.datafoundation.SQLQueryLov sdkSQLQueryLov)
	{
		// Conversion de la liste de valeur.
		SQLQueryLov mdsSQLQueryLov = DataFoundationLovFactory.eINSTANCE.createSQLQueryLov();
		mdsSQLQueryLov.setIdentifier(sdkSQLQueryLov.getIdentifier());
		mdsSQLQueryLov.setBusinessName(sdkSQLQueryLov.getName());				
		mdsSQLQueryLov.setDescription(sdkSQLQueryLov.getDescription());
		mdsSQLQueryLov.setHidden(sdkSQLQueryLov.isHidden());
		
		mdsSQLQueryLov.setQuery(sdkSQLQueryLov.getSQLExpression());

		mdsSQLQueryLov.setMaxRowsEnabled(sdkSQLQueryLov.isMaxRowCountEnabled());
		mdsSQLQueryLov.setMaxRows(sdkSQLQueryLov.getMaxRowCount());
		mdsSQLQueryLov.setMaxRetrievalTimeEnabled(sdkSQLQueryLov.isQueryExecutionTimeoutEnabled());
		mdsSQLQueryLov.setMaxRetrievalTime(sdkSQLQueryLov.getQueryExecutionTimeout());
		
		return mdsSQLQueryLov;
	}
	
	/**
	 * Matches each SDK column to a detected MDS column and copies its name, hidden flag, type and
	 * object name onto it; SDK columns with no match are skipped.
	 */
	private void convertSQLQueryLovColumns(com.sap.sl.sdk.authoring.datafoundation.SQLQueryLov sdkSQLQueryLov, SQLQueryLov mdsSQLQueryLov)
	{
		
		// Colonne de la liste de valeur.
		for (SQLQueryLovColumn sdkSQLQueryLovColumn : sdkSQLQueryLov.getColumns())
		{
			com.torvevia.mds.parameter.lov.LovColumn mdsSQLQueryLovColumn = getMdsLovColumn(sdkSQLQueryLovColumn, mdsSQLQueryLov);
			if(mdsSQLQueryLovColumn == null) continue;

			// The name is set after a lookup that may have matched by object name, so the MDS
			// column takes the SDK name either way.
			mdsSQLQueryLovColumn.setName(sdkSQLQueryLovColumn.getName());
			mdsSQLQueryLovColumn.setHidden(sdkSQLQueryLovColumn.isHidden());
			mdsSQLQueryLovColumn.setType(convertPromptDataType(sdkSQLQueryLovColumn.getDataType()));
			mdsSQLQueryLovColumn.setTechnicalName(sdkSQLQueryLovColumn.getObjectName());
			
			SQLQueryLovColumn keyColumn = sdkSQLQueryLovColumn.getKeyColumn();
			if(keyColumn != null)
			{
				// The key column is resolved in the same MDS lov; a key with no detected match
				// sets a null key.
				com.torvevia.mds.parameter.lov.LovColumn mdsKeyLovColumn = getMdsLovColumn(keyColumn, mdsSQLQueryLov);
				mdsSQLQueryLovColumn.setKeyColumn(mdsKeyLovColumn);
			}
		}
	}
	
	/**
	 * Builds a hierarchical business lov with one visible MDS column per SDK column, each tied to
	 * that column's dimension, in column order. Search on database and filter before use are
	 * always turned off.
	 */
	private BusinessObjectLov convertBusinessHierarchicalLov(BusinessHierarchicalLov sdkBusinessHierarchicalLov)
	{
		BusinessObjectLov mdsBusinessHierarchicalLov = UniverseLovFactory.eINSTANCE.createBusinessObjectLov();
		mdsBusinessHierarchicalLov.setType(BusinessObjectLovType.HIERARCHICAL);		
		mdsBusinessHierarchicalLov.setIdentifier(sdkBusinessHierarchicalLov.getIdentifier());
		mdsBusinessHierarchicalLov.setBusinessName(sdkBusinessHierarchicalLov.getName());				
		mdsBusinessHierarchicalLov.setDescription(sdkBusinessHierarchicalLov.getDescription());
		mdsBusinessHierarchicalLov.setHidden(sdkBusinessHierarchicalLov.isHidden());
		
		mdsBusinessHierarchicalLov.setMaxRowsEnabled(sdkBusinessHierarchicalLov.isMaxRowCountEnabled());
		mdsBusinessHierarchicalLov.setMaxRows(sdkBusinessHierarchicalLov.getMaxRowCount());
		mdsBusinessHierarchicalLov.setMaxRetrievalTimeEnabled(sdkBusinessHierarchicalLov.isQueryExecutionTimeoutEnabled());
		mdsBusinessHierarchicalLov.setMaxRetrievalTime(sdkBusinessHierarchicalLov.getQueryExecutionTimeout());
		mdsBusinessHierarchicalLov.setSearchOnDatabase(false);
		mdsBusinessHierarchicalLov.setFilterBeforeUse(false);
		
		// connect each dimension columns
		for (BusinessHierarchicalLovColumn sdkBusinessHierarchicalLovColumn : sdkBusinessHierarchicalLov.getColumns())
		{
			// each column is associated with a dimension
			BusinessItem mdsBusinessItem = UniverseHelper.getBusinessItemByIdentifier(mdsBusinessLayer, sdkBusinessHierarchicalLovColumn.getDimension().getIdentifier());
			// The cast requires the business item found under that identifier to be an MDS
			// dimension.
			com.torvevia.mds.universe.business.Dimension mdsDimension = (com.torvevia.mds.universe.business.Dimension)mdsBusinessItem;
			mdsBusinessHierarchicalLov.getDimensions().add(mdsDimension);				
			
			// dimension->column mapping
			com.torvevia.mds.parameter.lov.LovColumn mdsBusinessHierarchicalLovColumn = LovFactory.eINSTANCE.createLovColumn();
			mdsBusinessHierarchicalLovColumn.setName(sdkBusinessHierarchicalLovColumn.getName());
			mdsBusinessHierarchicalLovColumn.setHidden(false);
			mdsBusinessHierarchicalLovColumn.setTechnicalName(mdsDimension.getIdentifier()); // no datafoundation column
			// The column type follows the dimension's data type rather than any SDK column
			// setting.
			mdsBusinessHierarchicalLovColumn.setType(mdsDimension.getDataType());
			mdsBusinessHierarchicalLov.getColumns().add(mdsBusinessHierarchicalLovColumn);
		}		
		
		return mdsBusinessHierarchicalLov;
	}
	
	/**
	 * Builds a query business lov: sets its flags, attaches a new query bound to mdsBusinessLayer
	 * and turns the SDK query spec XML into the query definition. Columns are left to
	 * convertBusinessQueryLovColumns.
	 */
	private BusinessObjectLov convertBusinessQueryLov(BusinessQueryLov sdkBusinessQueryLov)
	{
		// Conversion de la liste de valeur.
		BusinessObjectLov mdsBusinessQueryLov = UniverseLovFactory.eINSTANCE.createBusinessObjectLov();
		mdsBusinessQueryLov.setType(BusinessObjectLovType.QUERY);
		mdsBusinessQueryLov.setIdentifier(sdkBusinessQueryLov.getIdentifier());
		mdsBusinessQueryLov.setBusinessName(sdkBusinessQueryLov.getName());				
		mdsBusinessQueryLov.setDescription(sdkBusinessQueryLov.getDescription());
		mdsBusinessQueryLov.setHidden(sdkBusinessQueryLov.isHidden());
		
		// Forcing a filter before use implies search on database. Example: filter forced true and
		// search allowed false give search on database true and filter before use true.
		mdsBusinessQueryLov.setSearchOnDatabase(sdkBusinessQueryLov.isFilterForcedBeforeUse() || sdkBusinessQueryLov.isSearchInDatabaseAllowed());
		mdsBusinessQueryLov.setFilterBeforeUse(sdkBusinessQueryLov.isFilterForcedBeforeUse());

		// Query spec conversion		
		Query mdsQuery =  UniverseFactory.eINSTANCE.createQuery();
		mdsQuery.setUniverse(mdsBusinessLayer);
		mdsBusinessQueryLov.setQuery(mdsQuery);		
		String querySpecXml = sdkBusinessQueryLov.getExpression();
		// A null or empty expression gives a query with a null definition.
		if(querySpecXml != null && querySpecXml.length() != 0)
		{
			try
			{
				// The XML is parsed into a query specification, converted to a query spec, and
				// serialized back to XML for the MDS query.
				QuerySpecification querySpecification = (QuerySpecification)querySpecConverter.getXsdObject(querySpecXml, QuerySpecification.class);
				QuerySpec querySpec = querySpecConverter.convertXsdToDslQuerySpec(querySpecification);
				String queryDefinition = QuerySpecSerializer.toXML(querySpec);
				mdsQuery.setQueryDefinition(queryDefinition);
			}
			catch(Exception exception)
			{
				// On failure an error is recorded, the definition stays unset, and the lov is
				// still returned and added to mdsLovs.
				diagnostic.addError(AuthoringError.INVALID_QUERY_SPEC, exception, sdkBusinessQueryLov.getName());			
			}
		}
		else
		{
			mdsQuery.setQueryDefinition(null);
		}
		
		return mdsBusinessQueryLov;
	}
	
	/**
	 * Maps the four SDK data types one to one; any other constant throws IllegalArgumentException
	 * with its name, and a null type makes the switch throw NullPointerException.
	 */
	private DataType convertPromptDataType(LovParameterDataType sdkDataType)
	{
		switch(sdkDataType)
		{
		case STRING : return DataType.STRING;
		case NUMERIC : return DataType.NUMERIC;
		case DATE : return DataType.DATE;
		case DATE_TIME : return DataType.DATE_TIME ;
		}
		
		throw new IllegalArgumentException(sdkDataType.name());
	}
	
	/**
	 * Converts single, multiple and interval answers value by value through convertValue; any
	 * other answer class throws.
	 */
	private Answer convertAnswer(com.sap.sl.sdk.authoring.datafoundation.Answer sdkAnswer, Parameter sdkPrompt)
	{
		if(sdkAnswer instanceof SingleValueAnswer)
		{
			SingleValueAnswer sdkSingleValueAnswer = (SingleValueAnswer) sdkAnswer;
			com.torvevia.mds.parameter.SingleValueAnswer mdsSingleValueAnswer = ParameterFactory.eINSTANCE.createSingleValueAnswer();
			mdsSingleValueAnswer.setAnswerValue(convertValue(sdkSingleValueAnswer.getValue()));
			return mdsSingleValueAnswer;
		}
		
		
		if(sdkAnswer instanceof MultipleValueAnswer)
		{
			MultipleValueAnswer sdkMultiValueAnswer = (MultipleValueAnswer)sdkAnswer;
			MultiValueAnswer mdsMultiValueAnswer = ParameterFactory.eINSTANCE.createMultiValueAnswer();
			// Values keep their SDK order in the MDS answer.
			for (TypedValue sdkValue : sdkMultiValueAnswer.getValues())
			{
				mdsMultiValueAnswer.getAnswerValues().add(convertValue(sdkValue));
			}
			return mdsMultiValueAnswer;
		}
		
		if(sdkAnswer instanceof IntervalAnswer)
		{
			IntervalAnswer sdkIntervalAnswer = (IntervalAnswer)sdkAnswer;
			TypedValue lowValue = sdkIntervalAnswer.getLowValue();
			TypedValue highValue = sdkIntervalAnswer.getHighValue();
			
			com.torvevia.mds.parameter.IntervalAnswer mdsIntervalAnswer = ParameterFactory.eINSTANCE.createIntervalAnswer();
			Interval mdsInterval = ParameterFactory.eINSTANCE.createInterval();
			// Low and high bounds go through the same value conversion, so each may be flat or
			// hierarchical.
			mdsInterval.setLowValue(convertValue(lowValue));
			mdsInterval.setHighValue(convertValue(highValue));
			mdsIntervalAnswer.setInterval(mdsInterval);
			return mdsIntervalAnswer;
		}
		
		//should not happen
		throw SdkHelper.createInvalidClassException(sdkAnswer);
	}
	
	/**
	 * Renders a static cell as text: a date as its millisecond time, a number through
	 * Double.toString, a string unchanged. Example: the number 3 becomes "3.0".
	 */
	private String convertStaticValue(FlatValue sdkValue)
	{
		if(sdkValue instanceof DateValue)
		{
			DateValue dateValue = (DateValue) sdkValue;
			long time = dateValue.getValue().getTime();
			return Long.toString(time);
		}
		if(sdkValue instanceof NumericValue)
		{
			NumericValue numericValue = (NumericValue) sdkValue;
			double number = numericValue.getValue();
			return Double.toString(number);
		}
		if(sdkValue instanceof StringValue)
		{
			StringValue stringValue = (StringValue) sdkValue;
			return stringValue.getValue();
		}
		
		//should not happen
		throw SdkHelper.createInvalidClassException(sdkValue);
	}
	
	/**
	 * Flat values become an MDS flat value holding a caption field. A hierarchical value needs at
	 * least one flat value: the last is the caption and the ones before it form the path. Example:
	 * A, B, C give path A, B and caption C; an empty list fails on get(-1).
	 */
	private AnswerValue convertValue(TypedValue sdkValue)
	{
		if(sdkValue instanceof FlatValue)
		{
			com.torvevia.mds.parameter.FlatValue mdsFlatValue = ParameterFactory.eINSTANCE.createFlatValue();
			mdsFlatValue.setCaptionField(createField((FlatValue)sdkValue));
			return mdsFlatValue;
		}
		
		if(sdkValue instanceof HierarchicalValue)
		{
			HierarchicalValue sdkHierarchicalValue = (HierarchicalValue)sdkValue;
			com.torvevia.mds.parameter.HierarchicalValue mdsHierarchicalValue = ParameterFactory.eINSTANCE.createHierarchicalValue();
			
			List<FlatValue> flatValues = sdkHierarchicalValue.getFlatValues();
			int valueCount = flatValues.size();
			// Stops one short of the end, leaving the last value for the caption; each path entry
			// is converted as a flat value.
			for(int i = 0; i < valueCount - 1; i++)
			{
				mdsHierarchicalValue.getValuePath().add((com.torvevia.mds.parameter.FlatValue)convertValue(flatValues.get(i)));
			}
			
			mdsHierarchicalValue.setCaptionField(createField(flatValues.get(valueCount - 1)));
			return mdsHierarchicalValue;
		}

		//should not happen
		throw SdkHelper.createInvalidClassException(sdkValue);
	}
	
	/**
	 * Stores the value through the setter for its kind: date, string or double; any other kind
	 * throws.
	 */
	private Field createField(FlatValue sdkValue)
	{	
		if(sdkValue instanceof DateValue)
		{
			Field mdsField = EntityFactory.eINSTANCE.createField();
			mdsField.setDate(((DateValue)sdkValue).getValue());
			return mdsField;
		}
		
		if(sdkValue instanceof StringValue)
		{
			Field mdsField = EntityFactory.eINSTANCE.createField(); 
			mdsField.setString(((StringValue)sdkValue).getValue());
			return mdsField;
		}
		
		if(sdkValue instanceof NumericValue)
		{
			Field mdsField = EntityFactory.eINSTANCE.createField();
			mdsField.setDouble(((NumericValue)sdkValue).getValue());
			return mdsField;
		}
		
		//should not happen
		throw SdkHelper.createInvalidClassException(sdkValue);
	}
	
	/**
	 * Points the prompt at the MDS lov and sets the mapping index to the number of visible SDK
	 * columns before the given one. The column is found by identity; if it is not among the lov's
	 * columns the index is left unset.
	 */
	private void setAssociatedStaticLov(StaticLovColumn sdkStaticLovColumn, Prompt mdsPrompt, Lov mdsStaticLov)
	{
		StaticLov sdkStaticLov = sdkStaticLovColumn.getStaticLov();
		mdsPrompt.setListOfValues(mdsStaticLov);
		
		int mappingIndex = 0;
		for(StaticLovColumn sdkCurrentStaticLovColumn : sdkStaticLov.getColumns())
		{
			if(sdkCurrentStaticLovColumn == sdkStaticLovColumn)
			{
				mdsPrompt.setListOfValuesMappingIndex(mappingIndex);
				break;
			}
			if(!sdkCurrentStaticLovColumn.isHidden()) // hidden column are skipped
			{
				mappingIndex++;
			}
		}
	}
	
	/**
	 * Same index rule as for static lovs, counted over the SDK SQL lov columns, which exist before
	 * detection runs.
	 */
	private void setAssociatedSQLQueryLov(SQLQueryLovColumn sdkSQLQueryLovColumn, Prompt mdsPrompt, Lov mdsSQLQueryLov)
	{
		com.sap.sl.sdk.authoring.datafoundation.SQLQueryLov sdkSQLQueryLov = sdkSQLQueryLovColumn.getSqlQueryLov();
		mdsPrompt.setListOfValues(mdsSQLQueryLov);
		
		int mappingIndex = 0;
		for(SQLQueryLovColumn sdkCurrentSQLQueryLovColumn : sdkSQLQueryLov.getColumns())
		{
			if(sdkCurrentSQLQueryLovColumn == sdkSQLQueryLovColumn)
			{
				mdsPrompt.setListOfValuesMappingIndex(mappingIndex);
				break;
			}
			if(!sdkCurrentSQLQueryLovColumn.isHidden()) // hidden column are skipped
			{
				mappingIndex++;
			}
		}
	}
	
	/**
	 * Linear search by identifier over the data foundation lovs; returns the first match, or null.
	 */
	private Lov getMdsDataFoundationLov(String lovIdentifier)
	{
		for (Lov mdsLov : mdsDataFoundation.getListsOfValues()) 
		{
			if(mdsLov.getIdentifier().equals(lovIdentifier))
			{
				return mdsLov;
			}
		}
		return null;
	}
	
	/**
	 * Linear search by identifier over the business layer lovs; returns the first match, or null.
	 */
	private Lov getMdsBusinessLayerLov(String lovIdentifier)
	{
		for(Lov mdsLov : mdsBusinessLayer.getListsOfValues())
		{
			if(mdsLov.getIdentifier().equals(lovIdentifier))
			{
				return mdsLov;
			}
		}
		return null;
	}
	
	/**
	 * Compares the given string with each column's name and returns the first match, or null.
	 */
	private LovColumn getSdkLovColumn(BusinessQueryLov sdkBusinessQueryLov, String columnIdentifier)
	{
		BusinessQueryLovColumn sdkBusinessQueryLovColumn;
		for (Iterator<BusinessQueryLovColumn> iterator = sdkBusinessQueryLov.getColumns().iterator(); iterator.hasNext();) 
		{
			sdkBusinessQueryLovColumn = iterator.next();
			if(columnIdentifier.equals(sdkBusinessQueryLovColumn.getName()))
			{
				return sdkBusinessQueryLovColumn;
			}
		}
		return null;
	}
	
	/**
	 * Resolves an SDK column to its MDS column in mdsLov. Static and SQL columns use the object
	 * name when it is not null and the name otherwise; a non-null object name that matches nothing
	 * returns null without trying the name. Business query columns always use the name.
	 */
	private com.torvevia.mds.parameter.lov.LovColumn getMdsLovColumn(LovColumn sdkLovColumn, Lov mdsLov)
	{
		if(sdkLovColumn instanceof StaticLovColumn)
		{
		    // Get StaticLovColumn from its technicalName if any then fallback on the business name
			StaticLovColumnImpl staticLovColumn = (StaticLovColumnImpl) sdkLovColumn;	
			String technicalName = staticLovColumn.getObjectName();
			if(technicalName != null)
			{
				return getMdsLovColumnByTechnicalName(technicalName, mdsLov);
			}
			else
			{
				return getMdsLovColumnByBusinessName(staticLovColumn.getName(), mdsLov);
			}
		}
		
		if(sdkLovColumn instanceof SQLQueryLovColumn)
		{
            // Get SQLQueryLovColumn from its technicalName if any then fallback on the business name
			SQLQueryLovColumnImpl sqlQueryLovColumn = (SQLQueryLovColumnImpl) sdkLovColumn;
			String technicalName = sqlQueryLovColumn.getObjectName();
			if(technicalName != null)
			{
				return getMdsLovColumnByTechnicalName(technicalName, mdsLov);
			}
			else
			{
				return getMdsLovColumnByBusinessName(sqlQueryLovColumn.getName(), mdsLov);
			}
		}
				
		if(sdkLovColumn instanceof BusinessQueryLovColumn)
		{
			// Get BusinessQueryLovColumn from its business name
			BusinessQueryLovColumnImpl businessQueryLovColumn = (BusinessQueryLovColumnImpl) sdkLovColumn;
			return getMdsLovColumnByBusinessName(businessQueryLovColumn.getName(), mdsLov);
		}
		
		//should not happen
		throw SdkHelper.createInvalidClassException(sdkLovColumn);
	}
	
	/**
	 * First column whose name equals businessName, or null; businessName must not be null because
	 * equals is called on it.
	 */
	private com.torvevia.mds.parameter.lov.LovColumn getMdsLovColumnByBusinessName(String businessName, Lov mdsLov)
	{
		com.torvevia.mds.parameter.lov.LovColumn mdsLovColumn;
		for (Iterator<com.torvevia.mds.parameter.lov.LovColumn> iterator = mdsLov.getColumns().iterator(); iterator.hasNext();) 
		{
			mdsLovColumn = iterator.next();
			if(businessName.equals(mdsLovColumn.getName()))
			{
				return mdsLovColumn;
			}
		}
		return null;
	}
	
	/**
	 * First column whose technical name equals technicalName, or null; columns without a technical
	 * name never match.
	 */
	private com.torvevia.mds.parameter.lov.LovColumn getMdsLovColumnByTechnicalName(String technicalName, Lov mdsLov)
	{
		com.torvevia.mds.parameter.lov.LovColumn mdsLovColumn;
		for (Iterator<com.torvevia.mds.parameter.lov.LovColumn> iterator = mdsLov.getColumns().iterator(); iterator.hasNext();) 
		{
			mdsLovColumn = iterator.next();
			if(technicalName.equals(mdsLovColumn.getTechnicalName()))
			{
				return mdsLovColumn;
			}
		}
		return null;
	}
}
