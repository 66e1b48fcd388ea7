package com.torvevia.mds.services.helpers;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.commons.message.DefaultMessageHandler;
import com.torvevia.dsl.commons.message.MessageKey;
import com.torvevia.dsl.commons.util.Pair;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.entity.Field;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.metadata.DefaultAnswer;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IMeasureGroup;
import com.torvevia.mds.olap.metadata.INamedSet;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.DimensionType;
import com.torvevia.mds.olap.metadata.enums.LevelType;
import com.torvevia.mds.olap.metadata.enums.PropertyType;
import com.torvevia.mds.olap.metadata.enums.SelectionType;
import com.torvevia.mds.olap.metadata.enums.VariableDataType;
import com.torvevia.mds.olap.metadata.enums.VariableType;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.parameter.FlatValue;
import com.torvevia.mds.parameter.Interval;
import com.torvevia.mds.parameter.IntervalAnswer;
import com.torvevia.mds.parameter.MultiValueAnswer;
import com.torvevia.mds.parameter.ParameterFactory;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.SingleValueAnswer;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.services.helpers.olapbuilder.bics.BICSDimensionsBuilder;
import com.torvevia.mds.services.helpers.olapbuilder.bics.BICSNameBuilder;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.MDXDataSource;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.OLAPDataSource;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.AnalysisDimensionType;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.business.PropertyName;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.namedsets.NamedSetFactory;
import com.sap.tracelog.AdminLog;
import com.sap.tracelog.DevTrace;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.eclipse.emf.common.util.EMap;

/**
 * Helper providing operations to create an OLAP universe
 */
public final class OlapUniverseHelper
{    
    private static final String PROPERTY_NAME_DISABLE_FILTERS = "DISABLE_FILTERS";
    private static final String PROPERTY_NAME_HIERARCHY_UNIQUE_NAME = "HIERARCHY_UNIQUE_NAME";
    private static final String PROPERTY_NAME_IS_HIDDEN = "IS_HIDDEN";
    private static final String PROPERTY_NAME_LEVEL_UNIQUE_NAME = "LEVEL_UNIQUE_NAME";
    private static final String PROPERTY_NAME_STRUCTURE = "STRUCTURE";
    
    private static final String PROPERTY_VALUE_STRUCTURE_0 = "0";
    private static final String PROPERTY_VALUE_STRUCTURE_1 = "1";
    private static final String PROPERTY_VALUE_STRUCTURE_2 = "2";
    private static final String PROMPT_QUESTION_FORMAT = "(%s) %s";
    private static final String DIMENSION_BUSINESS_NAME_FORMAT = "%s - %s";
    private static final String LEVEL_FORMATTED_NAME_FORMAT = "%s - %s";
    private static final String SAP_PREFIX = "sap";

    public static Universe createEmptyUniverse(OlapConnection connection)
    {
        if (connection == null)
        {
            throw new IllegalArgumentException("connection cannot be null");
        }
        
        Universe universe = UniverseFactory.eINSTANCE.createUniverse();
        universe.setBusinessName(connection.getCube());

        Folder rootFolder = BusinessFactory.eINSTANCE.createFolder();
        rootFolder.setBusinessName("Root");
        universe.setRootFolder(rootFolder);

        universe.setDynamicParameters(UniverseFactory.eINSTANCE.createUniverseParameters());
        universe.setPropertyBag(EntityFactory.eINSTANCE.createPropertyBag());

        OLAPDataSource ds;
        // valueOf throws for an unknown network layer, so a connection must name a valid
        // NETWORK_LAYER constant.
        if (NETWORK_LAYER.SAPBW_BICS == NETWORK_LAYER.valueOf(connection.getNetworkLayer()))
        {
            ds = BindingFactory.eINSTANCE.createBICSDataSource();
        }
        else
        {
            MDXDataSource mdxDs = BindingFactory.eINSTANCE.createMDXDataSource();
            // Non-BICS sources start with "[Measures]". createBusinessLayer later replaces it with
            // the cube's measures dimension, or an empty string when there is none.
            mdxDs.setMeasuresHierarchyUniqueName("[Measures]");
            ds = mdxDs;
        }
        ds.setConnection(connection);
        
        OLAPBindingSet bindingSet = BindingFactory.eINSTANCE.createOLAPBindingSet();
        bindingSet.setDataSource(ds);
        universe.getBindingSets().add(bindingSet);

        // set universe parameters to their default values
        final EMap<String, String> parameters = universe.getDynamicParameters().getParameters();
        final List<DynamicParametersDictionary.DynamicParameter> dynamicParameters = DynamicParametersDictionary.getDynamicParameters(DynamicParametersDictionary.DynamicParameterType.BUSINESSLAYER);
        // Every business layer parameter starts at its dictionary default.
        for(final DynamicParametersDictionary.DynamicParameter nv : dynamicParameters)
        {
            parameters.put(nv.getName(), nv.getDefaultValue());
        }
        
        return universe;
    }

    /**
     * Creates an OLAP universe
     * @param connection OlapConnection the connection to the cube. This value must not be null.
     * @param solver IConnectionSolver the connection solver to access the OLAP cube
     * @return Universe the complete universe
     */
    public static Universe createOlapUniverse(OlapConnection connection, IConnectionSolver solver)
    {
        return createOlapUniverse(connection, solver, false, UniverseGenerationParameters.Literals.DO_NOT_DETECT_AGGREGATION_FUNCTION);
    }
    
    /**
     * Creates an OLAP universe
     * @param connection OlapConnection the connection to the cube. This value must not be null.
     * @param solver IConnectionSolver the connection solver to access the OLAP cube
     * @param createTechnameAttribute boolean true to create Technical Name attribute, false otherwise
     * @param parameters The parameters for universe generation
     * @return Universe the complete universe
     */
    public static Universe createOlapUniverse(OlapConnection connection, IConnectionSolver solver, boolean createTechnameAttribute, UniverseGenerationParameters parameters)
    {
        if (connection == null)
        {
            throw new IllegalArgumentException("connection must not be null");
        }
        Universe universe = createEmptyUniverse(connection);

        //connects to the OLAP server
        IOlapClient olapClient = null;
        ICube olapCube = null;
        try
        {
            olapClient = OlapClientHelper.createNonCachedOlapClient(connection, solver);
        }
        catch (OlapException ex)
        {
           throw new OlapUniverseHelperException.ConnectionToOlapSourceFailedException(ex);
        }
        
        try
        {
            // check if the cube exists
            try
            {
                olapCube = olapClient.getCube();
                // The client cube may be missing when the connection only names it. The lookup
                // through the connection must then find it, or generation stops.
                if (olapCube == null)
                {
                    // Cube may be a hint information. It must be found or we throw an exception
                    olapCube = OlapClientHelper.getCube(olapClient, connection);
                }
            }
            catch (OlapException ex)
            {
                // Error to get the cube. The cube may not exist on the remote server
                throw new RuntimeException (String.format("Cannot get the cube from the connection: %s", ex));
            }
            if (olapCube == null)
            {
                // The cube doesn't exists on the remote server
                throw new RuntimeException("cube does not exist in the OLAP server");
            }
            createBusinessLayer(universe, olapCube, null, solver, createTechnameAttribute, parameters);
        }
        finally
        {
            if (olapClient != null)
            {
                olapClient.dispose();
            }
        }

        return universe;
    }

    /**
     * Creates an OLAP universe from an ICube. This empty universe is then filled with the business layer and if necessary,
     * the business layer excepted the excluded items
     * @param connection The OLAP connection
     * @param cube The OLAP CUBE
     * @param excludedItems The items of the business layer to exclude of the universe
     * @param solver The connection solver
     * @param createTechnameAttribute boolean true to create Technical Name attribute, false otherwise
     * @param parameters The parameters for universe generation
     * @param accountDimension the account dimension stored in the universe properties, ignored if null or empty
     * @return Universe the complete universe
     */
    public static Universe createOlapUniverse(OlapConnection connection, ICube cube, List<String> excludedItems, IConnectionSolver solver, boolean createTechnameAttribute, UniverseGenerationParameters parameters, String accountDimension)
    {
        Universe universe = createEmptyUniverse(connection);
        createBusinessLayer(universe, cube, excludedItems, solver, createTechnameAttribute, parameters);

        if (createTechnameAttribute)
        {
            universe.getPropertyBag().setPropertyValue("TECHNAME_ATTRIBUTE", "");
        }
        
        if (parameters.isDetectAggregationFunction())
        {
            universe.getPropertyBag().setPropertyValue("DETECT_AGGREGATION", "");
        }

        if (accountDimension != null && accountDimension.length() > 0)
        {
            universe.getPropertyBag().setPropertyValue("ACCOUNT_DIMENSION", accountDimension);
        }
                
        return universe;
    }
    
    /**
     * Creates an OLAP universe from an ICube. This empty universe is then filled with the business layer and if necessary,
     * the business layer excepted the excluded items
     * @param connection The OLAP connection
     * @param cube The OLAP CUBE
     * @param solver The connection solver
     * @param createTechnameAttribute boolean true to create Technical Name attribute, false otherwise
     * @param parameters The parameters for universe generation
     * @return Universe the complete universe
     */
    public static Universe createOlapUniverse(OlapConnection connection, ICube cube, IConnectionSolver solver, boolean createTechnameAttribute, UniverseGenerationParameters parameters)
    {
        return createOlapUniverse(connection, cube, null, solver, createTechnameAttribute, parameters, null);
    }

    /**
     * Creates the business layer of the universe from the cube
     * @param universe Universe the universe for which entities must be created
     * @param olapCube ICube the cube containing the business layer
     * @param excludedItems the unique names of the items to exclude, may be null
     * @param solver IConnectionSolver the connection solver used to access olap server
     * @param createTechnameAttribute boolean true to create Technical Name attribute, false otherwise
     * @param parameters The parameters for universe generation
     */
    public static void createBusinessLayer(Universe universe, ICube olapCube, List<String> excludedItems, IConnectionSolver solver, boolean createTechnameAttribute, UniverseGenerationParameters parameters)
    {
        if (universe == null)
        {
            throw new IllegalArgumentException("universe must not be null");
        }
        if (universe.getBindingSets().size() == 0)
        {
            throw new IllegalArgumentException("universe must have a binding set");
        }
        // Only the first binding set is used throughout; every binding built later points to it.
        if (!(universe.getBindingSets().get(0) instanceof OLAPBindingSet))
        {
            throw new IllegalArgumentException("universe must have an olap binding set");
        }
        
        if (excludedItems != null)
        {
            universe.getExcludedItems().addAll(excludedItems);
        }

        universe.setBusinessName(olapCube.getUniqueName());
        universe.setDescription(olapCube.getDescription());
        if (universe.getPropertyBag() == null)
        {
            universe.setPropertyBag(EntityFactory.eINSTANCE.createPropertyBag());
        }
        universe.getPropertyBag().setPropertyValue("CAPTION", olapCube.getCaption());

        OLAPBindingSet bindingSet = (OLAPBindingSet)universe.getBindingSets().get(0);
        OLAPDataSource olapDataSource = bindingSet.getDataSource();
        if (olapDataSource == null)
        {
            throw new IllegalArgumentException("universe must have an olap datasource");
        }
        
        // The connection is taken from the solver, not from the data source. A null solver fails
        // here.
        OlapConnection connection = solver.solveOlap(olapDataSource);
        if (connection == null)
        {
            throw new IllegalArgumentException("universe must have an olap connection");
        }

        if (isSap(connection))
        {
            boolean isBicsBw = isBICS(connection);
            createSapBusinessLayer(universe, olapCube, createTechnameAttribute, parameters, isBicsBw);
            // BICS sources replace the cube description and caption with the one read from the
            // client.
            if (isBicsBw)
            {
                BICSClient olapClient = (BICSClient) olapCube.getOlapClient();
                try
                {
                    String description = olapClient.getDescription(olapCube);
                    universe.setDescription(description);
                    universe.getPropertyBag().setPropertyValue("CAPTION", description);
                }
                catch (OlapException e)
                {
                    throw NestedException.create(e);
                }
            }
        }
        else
        {
            createGenericBusinessLayer(universe, olapCube, createTechnameAttribute, parameters);
        }

        // Catalog and cube are set after the business layer, so the data source names the cube
        // actually read.
        olapDataSource.setCatalog(olapCube.getCatalog().getUniqueName());
        olapDataSource.setCube(olapCube.getUniqueName());

        if (olapDataSource instanceof MDXDataSource)
        {
            IDimension measuresDimension = OlapClientHelper.getMeasuresDimension(olapCube);
            ((MDXDataSource) olapDataSource).setMeasuresHierarchyUniqueName(
                    measuresDimension != null ? measuresDimension.getUniqueName() : "");
        }

      // Get and add Parameter to the universe
        try
        {
            IOlapCollection<IVariable> variables = olapCube.getVariables();
            // Prompts are built only when the cube exposes variables. A cube without variables
            // leaves the prompt list untouched.
            if ((variables != null) && !variables.isEmpty())
            {
                IOlapClient olapClient = olapCube.getOlapClient();
                // this map is used to create dependencies during the Parameter creation
                Map<String, Prompt> prompts = new HashMap<String, Prompt>();
                Map<String, Prompt> questionMap = new TreeMap<String, Prompt>();
                ArrayList<Prompt> promptTochange = new ArrayList<Prompt>();
                // add all Parameters to the Universe, involved dependency map will be updated
                for (final IVariable variable : variables)
                {
                    // Prompts reached earlier as dependencies come back from the shared map
                    // instead of being rebuilt. Such a prompt may be added to the data source
                    // prompts a second time here.
                    final Prompt prompt = createPromptFromVariable(variable, prompts, olapClient);
                    // Questions must stay unique across prompts. When two variables share a
                    // caption, the later prompt is renamed at once to "(uniqueName) description".
                    // The first prompt that held that question is remembered and renamed after the
                    // loop.
                    if (questionMap.containsKey(prompt.getQuestion()))
                    {
                        final Prompt p = questionMap.get(prompt.getQuestion());
                        // Example: a second variable "V2" with caption "Year" gets the question
                        // "(V2) Fiscal year", taken from its description.
                        prompt.setQuestion(String.format(PROMPT_QUESTION_FORMAT, variable.getUniqueName(), variable.getDescription()));
                        // The first holder of a repeated question must be queued only once.
                        // Otherwise a third duplicate would make its question be rewrapped again.
                        if (!promptTochange.contains(p))
                        {
                            promptTochange.add(p);
                        }
                    }
                    else
                    {
                        questionMap.put(prompt.getQuestion(), prompt);
                    }
                    // add the created variable to the Business layer
                    universe.getDataSourcePrompts().add(prompt);
                }
                // This runs after all prompts are added, so each earlier holder of a repeated
                // question is renamed exactly once. Example: business name "V1" and question
                // "Year" give "(V1) Year".
                for (final Prompt p : universe.getDataSourcePrompts())
                {
                    if (promptTochange.contains(p))
                    {
                        p.setQuestion(String.format(PROMPT_QUESTION_FORMAT, p.getBusinessName(), p.getQuestion()));
                    }
                }

            }
        }
        catch (OlapException e)
        {
            throw NestedException.create(e);
        }
    }

    
    /**
     * Is a hierarchy a hidden one
     * @param olapHierarchy the hierarchy to test
     * @return true if it is a hidden hierarchy
     */
    public static  boolean isHiddenHierarchy(IHierarchy olapHierarchy)
    {
        return olapHierarchy.getBooleanProperty(PROPERTY_NAME_IS_HIDDEN);
    }

    public static Prompt createPromptFromVariable(IVariable variable, Map<String, Prompt> prompts, IOlapClient olapClient) throws OlapException
    {
        final String id = variable.getUniqueName();
        // The map is filled before the dependencies are walked. A second visit of the same
        // variable, including a dependency cycle, then returns the existing prompt instead of
        // recursing forever.
        Prompt prompt = prompts.get(id);
        if (prompt != null)
        {
            return prompt;
        }

        final VariableType variableType = variable.getVariableType();

        prompt = ParameterFactory.eINSTANCE.createPrompt();
        prompt.setIdentifier(id);
        prompt.setBusinessName(variable.getName());
        prompt.setQuestion(variable.getCaption());
        prompt.setDescription(variable.getDescription());
        prompt.setPromptToUser(true);
        prompt.setOptional(!variable.isMandatory());
        // Complex Interval and List depend on Caption or Key, so disable it
        // global "Prompt with a unique List Of Values" activates when looking for parameters, so disable it for TEXT / NUMERIC
        prompt.setConstrained((VariableType.NUMERIC != variableType) && (VariableType.TEXT != variableType));
        prompt.setKeepLastValues(true);
        prompt.setAllowMultiValues(SelectionType.SINGLE_VALUE != variable.getSelectionType());
        prompt.setWithListOfValues((VariableType.NUMERIC != variableType) && (VariableType.TEXT != variableType));

        boolean isIndexAware;
        // Date variables are never index aware, whatever their variable type. Any other type
        // outside the listed cases throws.
        if (variable.getDataType().equals(VariableDataType.DATE))
        {
            isIndexAware = false;
        }
        else
        {
            switch (variableType)
            {
                case NUMERIC:
                case PASSWORD:
                case TEXT:
                case NOT_SUPPORTED:
                    isIndexAware = false; // Disable indexAware for non-member variable type, ie: Text, numeric
                    break;

                case MEMBER:
                case HIERARCHY_NODE:
                case HIERARCHY:
                    isIndexAware = true;
                    break;

                default:
                    throw new IllegalArgumentException(variableType.name());
            }
        }
        prompt.setIndexAware(isIndexAware);

        final PropertyBag propertyBag = EntityFactory.eINSTANCE.createPropertyBag();
        propertyBag.setPropertyValue("SAP_BW_VARIABLE_TYPE", variableType.name()); //$NON-NLS-1$
        propertyBag.setPropertyValue("IS_HIERARCHICAL_MEMBER", String.valueOf(variable.isHierarchical())); //$NON-NLS-1$
        propertyBag.setPropertyValue("SAP_BW_VARIABLE_SELECTION_TYPE", variable.getSelectionType().name()); //$NON-NLS-1$
        prompt.setPropertyBag(propertyBag);

        if (VariableDataType.DATE.equals(variable.getDataType()))
        {
            prompt.setDataType(DataType.DATE);
            prompt.setKeyDataType(DataType.DATE);
        }
        else
        {
            prompt.setKeyDataType(DataType.STRING);
            DataType dataType;
            if (variableType == VariableType.NUMERIC)
            {
                dataType = DataType.NUMERIC;
            }
            else if (variableType == VariableType.TEXT)
            {
                dataType = DataType.STRING;
            }
            else if (variableType == VariableType.MEMBER || variableType == VariableType.HIERARCHY_NODE)
            {
                dataType = DataType.MEMBER;
            }
            else
            {
                dataType = DataType.STRING;
            }
            prompt.setDataType(dataType);
        }
        // The client is cast to a BICS client unconditionally. Passing a client of another kind
        // fails here with a ClassCastException.
        prompt.setDefaultAnswer(getDefaultAnswer(variable, prompt, (BICSClient) olapClient));
        // This must stay ahead of the dependency loop below, or cyclic dependencies would recurse
        // without end.
        prompts.put(id, prompt);

        // Dependency management
        for (final IVariable var : variable.getDependencies())
        {
            prompt.getDependantPrompts().add(createPromptFromVariable(var, prompts, olapClient));
        }

        return prompt;
    }

    private static Answer getDefaultAnswer(IVariable variable, Prompt prompt, BICSClient bicsClient) throws OlapException
    {
        // With no server default answers the prompt has no default. A null result is also returned
        // whenever a date caption cannot be parsed.
        if (variable.getDefaultAnswers().isEmpty())
        {
            return null;
        }

        final List<DefaultAnswer> defAnswers = variable.getDefaultAnswers();

        Field fieldLowCap = EntityFactory.eINSTANCE.createField();
        Field fieldLowKey = EntityFactory.eINSTANCE.createField();
        Field fieldHighCap = EntityFactory.eINSTANCE.createField();
        Field fieldHighKey = EntityFactory.eINSTANCE.createField();
        FlatValue valueLow = ParameterFactory.eINSTANCE.createFlatValue();
        FlatValue valueHigh = ParameterFactory.eINSTANCE.createFlatValue();
        Date dateHigh = null;
        
        Answer defAnswer;

        switch (variable.getSelectionType())
        {
            case SINGLE_VALUE:
                final SingleValueAnswer sDefAnswer = ParameterFactory.eINSTANCE.createSingleValueAnswer();
                sDefAnswer.setParameterId(prompt.getIdentifier());

                if (VariableDataType.DATE.equals(variable.getDataType()))
                {
                    sDefAnswer.setDataType(DataType.DATE);
                    // Only the first default answer is used for a single value. A date that cannot
                    // be parsed drops the whole default answer.
                    final Date dateLow = (bicsClient).parseDate(variable, defAnswers.get(0).getLowAnswerCaption());
                    
                    if (dateLow == null)
                    {
                        return null;
                    }
                    fieldLowCap.setDate(dateLow);
                    valueLow.setCaptionField(fieldLowCap);
                }
                else
                {
                    sDefAnswer.setDataType(DataType.MEMBER);
                    fieldLowKey.setString(defAnswers.get(0).getLowAnswerKey());
                    fieldLowCap.setString(defAnswers.get(0).getLowAnswerCaption());
                    valueLow.setKeyField(fieldLowKey);
                    valueLow.setCaptionField(fieldLowCap);
                }
                sDefAnswer.setAnswerValue(valueLow);
                defAnswer = sDefAnswer;
                break;

            case MULTIPLE_VALUES:
                final MultiValueAnswer mDefAnswer = ParameterFactory.eINSTANCE.createMultiValueAnswer();
                mDefAnswer.setParameterId(prompt.getIdentifier());
                if (VariableDataType.DATE.equals(variable.getDataType()))
                {
                    mDefAnswer.setDataType(DataType.DATE);
                }
                else
                {
                    mDefAnswer.setDataType(DataType.MEMBER);
                }
                for (final DefaultAnswer answer : defAnswers)
                {
                    // Each value gets fresh fields. Reusing the objects created above would make
                    // every entry share one value.
                    valueLow = ParameterFactory.eINSTANCE.createFlatValue();
                    fieldLowKey = EntityFactory.eINSTANCE.createField();
                    fieldLowCap = EntityFactory.eINSTANCE.createField();
                    if (VariableDataType.DATE.equals(variable.getDataType()))
                    {
                        final Date dateLow = (bicsClient).parseDate(variable, answer.getLowAnswerCaption());
                        if (dateLow == null)
                        {
                            // A date that cannot be parsed is skipped here instead of dropping the
                            // whole answer. The answer may end up with fewer values, or none.
                            continue;
                        }
                        fieldLowCap.setDate(dateLow);
                        valueLow.setCaptionField(fieldLowCap);
                    }
                    else
                    {
                        fieldLowCap.setString(answer.getLowAnswerCaption());
                        fieldLowKey.setString(answer.getLowAnswerKey());
                        valueLow.setKeyField(fieldLowKey);
                        valueLow.setCaptionField(fieldLowCap);
                    }
                    mDefAnswer.getAnswerValues().add(valueLow);
                }
                defAnswer = mDefAnswer;
                break;

            case COMPLEX_SELECTION: // IntervalAnswer
                final IntervalAnswer cDefAnswer = ParameterFactory.eINSTANCE.createIntervalAnswer();
                cDefAnswer.setParameterId(prompt.getIdentifier());
                final Interval cInterval = ParameterFactory.eINSTANCE.createInterval();
                if (VariableDataType.DATE.equals(variable.getDataType()))
                {
                    cDefAnswer.setDataType(DataType.DATE);
                    final Date dateLow = (bicsClient).parseDate(variable, defAnswers.get(0).getLowAnswerCaption());
                    // A single-answer complex selection becomes a degenerate interval, with the
                    // low caption used for both bounds.
                    if (variable.getDefaultAnswers().get(0).isSingleAnswer())
                    {
                        dateHigh = (bicsClient).parseDate(variable, defAnswers.get(0).getLowAnswerCaption());
                    }
                    else
                    {
                        dateHigh = (bicsClient).parseDate(variable, defAnswers.get(0).getHighAnswerCaption());
                    }
                    
                    // Both bounds must parse, or the complex selection gets no default at all.
                    if (dateLow == null || dateHigh ==null)
                    {
                        return null;
                    }
                    fieldLowCap.setDate(dateLow);
                    fieldHighCap.setDate(dateHigh);
                    valueLow.setCaptionField(fieldLowCap);
                    valueHigh.setCaptionField(fieldHighCap);
                }
                else
                {
                    cDefAnswer.setDataType(DataType.MEMBER);
                    fieldLowCap.setString(defAnswers.get(0).getLowAnswerCaption());
                    fieldLowKey.setString(defAnswers.get(0).getLowAnswerKey());
                    if (variable.getDefaultAnswers().get(0).isSingleAnswer())
                    {
                        fieldHighCap.setString(defAnswers.get(0).getLowAnswerCaption());
                        fieldHighKey.setString(defAnswers.get(0).getLowAnswerKey());
                    }
                    else
                    {
                        fieldHighCap.setString(defAnswers.get(0).getHighAnswerCaption());
                        fieldHighKey.setString(defAnswers.get(0).getHighAnswerKey());
                    }
                    valueLow.setKeyField(fieldLowKey);
                    valueHigh.setKeyField(fieldHighKey);
                    valueLow.setCaptionField(fieldLowCap);
                    valueHigh.setCaptionField(fieldHighCap);
                }
                cInterval.setLowValue(valueLow);
                cInterval.setHighValue(valueHigh);
                cDefAnswer.setInterval(cInterval);
                defAnswer = cDefAnswer;
                break;

            // A plain interval always reads distinct low and high values from the first default
            // answer.
            case INTERVAL: // IntervalAnswer
                final IntervalAnswer iDefAnswer = ParameterFactory.eINSTANCE.createIntervalAnswer();
                iDefAnswer.setParameterId(prompt.getIdentifier());
                Interval interval = ParameterFactory.eINSTANCE.createInterval();
                if (VariableDataType.DATE.equals(variable.getDataType()))
                {
                    iDefAnswer.setDataType(DataType.DATE);
                    final Date dateLow = (bicsClient).parseDate(variable, defAnswers.get(0).getLowAnswerCaption());
                    dateHigh = (bicsClient).parseDate(variable, defAnswers.get(0).getHighAnswerCaption());
                    
                    if (dateLow == null || dateHigh ==null)
                    {
                        return null;
                    }
                    fieldLowCap.setDate(dateLow);
                    fieldHighCap.setDate(dateHigh);
                    valueLow.setCaptionField(fieldLowCap);
                    valueHigh.setCaptionField(fieldHighCap);
                }
                else
                {
                    iDefAnswer.setDataType(DataType.MEMBER);
                    fieldLowKey.setString(defAnswers.get(0).getLowAnswerKey());
                    fieldHighKey.setString(defAnswers.get(0).getHighAnswerKey());
                    fieldLowCap.setString(defAnswers.get(0).getLowAnswerCaption());
                    fieldHighCap.setString(defAnswers.get(0).getHighAnswerCaption());
                    valueLow.setKeyField(fieldLowKey);
                    valueHigh.setKeyField(fieldHighKey);
                    valueLow.setCaptionField(fieldLowCap);
                    valueHigh.setCaptionField(fieldHighCap);
                }
                interval.setLowValue(valueLow);
                interval.setHighValue(valueHigh);
                iDefAnswer.setInterval(interval);
                defAnswer = iDefAnswer;
                break;

            // Unsupported selection types leave the prompt without a default; this is only traced
            // at debug level.
            default:
                defAnswer = null;
                DevTrace.Debug(String.format("Selection type for variable %s is not supported", variable.getName()));
                break;
        }
        return defAnswer;
    }
    
    /**
     * Creates the business layer for generic OLAP source
     * @param universe Universe
     * @param olapCube ICube
     * @param createTechnameAttribute boolean true to create Technical Name attribute, false otherwise
     * @param parameters The parameters for universe generation
     */
    private static void createGenericBusinessLayer(Universe universe, ICube olapCube, boolean createTechnameAttribute, UniverseGenerationParameters parameters)
    {
        List<IDimension> olapDimensions = null;
        try
        {
            olapDimensions = olapCube.getDimensions();
        }
        catch (OlapException ex)
        {
            throw new OlapUniverseHelperException.DimensionsFromCubeFailedException(olapCube.getCaption(), ex);
        }
        // Attribute dimensions are attached under the analysis dimension named after the first
        // hierarchy of any cube dimension whose member property matches this dimension's name. The
        // search stops at the first match within a hierarchy.
        for (IDimension olapDimension : olapDimensions)
        {
            // Excluded dimensions, and through excludeItem all their hierarchies, levels and
            // properties, are recorded so later lookups skip them too.
            if (!universe.getExcludedItems().contains(olapDimension.getUniqueName()))
            {
                if ((olapDimension.getDimensionType() == DimensionType.AttributeDimension)
                        || (olapDimension.getDimensionType() == DimensionType.AttributeCalcDimension))
                {
                    String nameDimension = olapDimension.getName();
                    try
                    {
                        for (IDimension cubeDim : olapDimensions)
                        {
                            IOlapCollection<IHierarchy> lHierarchy = cubeDim.getHierarchies();
                            if (lHierarchy != null && lHierarchy.size() > 0)
                            {
                                final IHierarchy hierarchy = lHierarchy.get(0);
                                for (final IProperty olapProperty : hierarchy.getHierarchyProperties())
                                {
                                    if (olapProperty.getPropertyType() == PropertyType.Member)
                                    {
                                        if (olapProperty.getName().compareTo(nameDimension) == 0)
                                        {
                                            Dimension dimension = createAttributeDimension(universe, olapDimension, false);
                                            // When no analysis dimension carries the hierarchy's
                                            // name, the attribute dimension falls back to the root
                                            // folder.
                                            AnalysisDimension analysisDimensionParent = UniverseHelper.<AnalysisDimension>getBusinessItemByName(universe.getRootFolder(), AnalysisDimension.class, hierarchy.getName(), false);
                                            if (analysisDimensionParent != null)
                                            {
                                                analysisDimensionParent.getBusinessItems().add(dimension);
                                            }
                                            else
                                            {
                                                universe.getRootFolder().getBusinessItems().add(dimension);
                                            }
                                            final IHierarchy hierarchyRef = olapDimension.getHierarchies().get(0);
                                            final Hierarchy newHierarchy = createHierarchy(universe, hierarchyRef, true, createTechnameAttribute, false, false);
                                            dimension.getHierarchies().add(newHierarchy);
                                            if (analysisDimensionParent != null)
                                            {
                                                if (olapDimension.getName().equals(olapDimension.getName()))
                                                {
                                                   analysisDimensionParent.setKeyDimension(dimension);
                                                }
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    catch (OlapException e)
                    {
                        // A failure while scanning hierarchies is logged and skips only this
                        // attribute dimension.
                        logException(e);
                    }
                }
                else if ((olapDimension.getDimensionType() != DimensionType.Measure)
                        && (olapDimension.getDimensionType() != DimensionType.KeyFigures))
                {
                    AnalysisDimension analysisDimension = createAnalysisDimension(universe, olapDimension, createTechnameAttribute);
                    universe.getRootFolder().getBusinessItems().add(analysisDimension);
                }
            }
            else
            {
                excludeItem(universe, olapDimension);
            }
        }

        List<IMeasure> olapMeasures = null;
        try
        {
            olapMeasures = olapCube.getMeasures();
        }
        catch (OlapException ex)
        {
            throw new OlapUniverseHelperException.MeasureGroupsFromCubeFailedException(olapCube.getCaption(), ex);
        }
        
        List<BusinessItem> listMeasure = new ArrayList<BusinessItem>();
        // Measures are created first and nested afterwards, so a parent can be found whatever
        // order the server lists the measures in.
        HashMap<String, BusinessItem>olap2measures = new HashMap<String, BusinessItem>();
        HashMap<BusinessItem, String> measureHierarchies = new HashMap<BusinessItem, String>();
        for (final IMeasure olapMeasure : olapMeasures)
        {
            if (!universe.getExcludedItems().contains(olapMeasure.getUniqueName()))
            {
                final Measure measure = createMeasure(universe, olapMeasure, parameters, false);
                listMeasure.add(measure);
                olap2measures.put(olapMeasure.getUniqueName(), measure);
                measureHierarchies.put(measure, olapMeasure.getParentMeasureUniqueName());
            }
            else
            {
                excludeItem(universe, olapMeasure);
            }
         }
        
        for (BusinessItem item : listMeasure)
        {         
            if (item instanceof Measure)
            {
                Measure measure = (Measure)item;
                String parentName = measureHierarchies.get(measure);
                // A measure without a parent, or whose parent was excluded or is unknown, goes to
                // the root folder.
                if (parentName == null)
                {
                    // RootFolder
                    universe.getRootFolder().getBusinessItems().add(measure);
                }
                else
                {
                    BusinessItem parent = olap2measures.get(parentName);
                    if (parent != null)
                    {
                        ((Measure)parent).getBusinessItems().add(measure);
                    }
                    else
                    {
                        universe.getRootFolder().getBusinessItems().add(measure);
                    }
                }
            }
        }
       
        List<IMeasureGroup> olapMeasureGroups = null;
        try
        {
            olapMeasureGroups = olapCube.getMeasureGroups();
        }
        catch (OlapException ex)
        {
            throw new OlapUniverseHelperException.MeasureGroupsFromCubeFailedException(olapCube.getCaption(), ex);
        }
        // Measures that belong to a measure group are created again inside the group folder. They
        // can appear both at the root and in their group.
        for (final IMeasureGroup olapMeasureGroup : olapMeasureGroups)
        {
            if (!universe.getExcludedItems().contains(olapMeasureGroup.getUniqueName()))
            {
                Folder measureGroup = createMeasureGroup(universe, olapMeasureGroup, parameters);
                universe.getRootFolder().getBusinessItems().add(measureGroup);
            }
            else
            {
                excludeItem(universe, olapMeasureGroup);
            }
        }
    }
    
    /**
     * Create the business layer for SAP cube
     * @param universe Universe
     * @param olapCube ICube
     * @param createTechnameAttribute boolean true to create Technical Name attribute, false otherwise
     * @param parameters The parameters for universe generation
     * @param isBICS true if the connection uses the BICS network layer
     */
    private static void createSapBusinessLayer(Universe universe, ICube olapCube, boolean createTechnameAttribute, UniverseGenerationParameters parameters, boolean isBICS)
    {
        Set<String> hierarchiesWithHV;
        Pair<Set<String>, Set<String>> characteristicsWithHNVorCV;
        List<IDimension> olapDimensions;
        try
        {
            olapDimensions = olapCube.getDimensions();
            // The hierarchy-variable and node-variable sets are queried only over BICS. Other SAP
            // sources use empty sets, so every hierarchy is created.
            if (isBICS)
            {
                final BICSClient bicsClient = (BICSClient) olapCube.getOlapClient();
                hierarchiesWithHV = bicsClient.getHierarchiesWithHVs(olapDimensions);
                characteristicsWithHNVorCV = bicsClient.getCharacteristicsWithHNVorCV();
            }
            else
            {
                hierarchiesWithHV = Collections.<String>emptySet();
                characteristicsWithHNVorCV = Pair.<Set<String>,Set<String>>of(Collections.<String>emptySet(), Collections.<String>emptySet());
            }
        }
        catch (OlapException ex)
        {
            throw new OlapUniverseHelperException.DimensionsFromCubeFailedException(olapCube.getCaption(), ex);
        }
        for (final IDimension olapDimension : olapDimensions)
        {
            // skip excluded dimensions
            if (universe.getExcludedItems().contains(olapDimension.getUniqueName()))
            {
                excludeItem(universe, olapDimension);
                continue;
            }

            // create the characteristic dimensions, measures are handled below
            if ((olapDimension.getDimensionType() != DimensionType.Measure)
                    && (olapDimension.getDimensionType() != DimensionType.KeyFigures))
            {
                Folder parentFolder = getOrCreateParentFolder(universe, olapDimension);
                List<IHierarchy> olapHierarchies;
                try
                {
                    olapHierarchies = olapDimension.getHierarchies();
                }
                catch (OlapException ex)
                {
                    throw new OlapUniverseHelperException.HierarchiesFromDimensionFailedException(olapDimension.getCaption(), ex);
                }
                // Both flags are computed once per dimension and shared by all its hierarchies in
                // mustCreateHierarchy.
                final boolean isHVDependentDimension = isHVDependentDimension(olapHierarchies, hierarchiesWithHV);
                final boolean isHNVDependentDimension = isHNVDependentDimension(olapDimension, characteristicsWithHNVorCV.getFirst());
                final IHierarchy characteristicHierarchy = OlapClientHelper.getCharacteristicHierarchy(olapDimension);
                // Structures are recognised only over BICS. For them the dimension is bound to the
                // hierarchy rather than to its last level.
                boolean isStructure = isBICS && BICSDimensionsBuilder.isStructure(olapDimension);
                Dimension characteristicDimension = createDimension(universe, characteristicHierarchy, createTechnameAttribute, isBICS, isStructure);
                characteristicDimension.setDescription(olapDimension.getDescription());
                // Member selection is denied when the characteristic is referenced by a
                // hierarchy-node variable or by the second set returned by the client.
                boolean allowMemberSelection = allowMemberSelection(olapDimension.getUniqueName(), characteristicsWithHNVorCV.getFirst(), characteristicsWithHNVorCV.getSecond());

                final IOlapClient olapClient = characteristicHierarchy.getOlapClient();
                for (final IHierarchy olapHierarchy : olapHierarchies)
                {
                    // hidden and excluded hierarchies are ignored
                    if(!isHiddenHierarchy(olapHierarchy) && !universe.getExcludedItems().contains(olapHierarchy.getUniqueName()))
                    {
                        try
                        {
                            // Only BICS sources filter hierarchies. The cast is reached only when
                            // isBICS is true.
                            boolean createHier = !isBICS || mustCreateHierarchy(olapHierarchy, olapDimension, isHVDependentDimension, isHNVDependentDimension, (BICSClient)olapClient);
                            if (createHier)
                            {
                                Hierarchy hierarchy = createHierarchy(universe, olapHierarchy, false, createTechnameAttribute, isBICS, true);
                                hierarchy.setAllowsMemberSelection(allowMemberSelection);
                                characteristicDimension.getHierarchies().add(hierarchy);
                                if (isBICS)
                                {
                                    // The hierarchy the server reports as active becomes the
                                    // default one. If none matches, no default is set.
                                    if(((BICSClient)olapClient).isActiveHierarchy(olapDimension, olapHierarchy))
                                    {
                                        characteristicDimension.setDefaultHierarchy(hierarchy);
                                    }
                                }
                            }
                        }
                        catch (OlapException e)
                        {
                            // One failing hierarchy is traced and skipped so that the rest of the
                            // dimension is still built.
                            DevTrace.Debug(e, "Exeption raised while creating SL hierarchies from Olap source");
                        }
                    }
                }
                if (isBICS)
                {
                    updateBWDimensionProperties(olapDimension, characteristicDimension);
                    // Over BICS, dimension attributes are neither filterable nor given a list of
                    // values.
                    for (Attribute attribute : characteristicDimension.getAttributes())
                    {
                        attribute.setForFilter(false);
                        attribute.setWithListOfValues(false);
                    }
                    if (characteristicHierarchy != null)
                    {
                        if (characteristicHierarchy.getBooleanProperty(PROPERTY_NAME_DISABLE_FILTERS))
                        {
                            characteristicDimension.setForFilter(false);
                        }
                    }
                    
                }
                parentFolder.getBusinessItems().add(characteristicDimension);
            }
        }

        List<IMeasure> olapMeasures;
        try
        {
            olapMeasures = olapCube.getMeasures();
        }
        catch (OlapException ex)
        {
            throw new OlapUniverseHelperException.MeasureGroupsFromCubeFailedException(olapCube.getCaption(), ex);
        }
        for (final IMeasure olapMeasure : olapMeasures)
        {
            // Check if the measure is an excluded item
            if (!universe.getExcludedItems().contains(olapMeasure.getUniqueName()))
            {
                final Measure measure = createMeasure(universe, olapMeasure, parameters, isBICS);
                if (isBICS)
                {
                    measure.setForFilter(false);
                    for (Attribute measureAttribute : measure.getAttributes())
                    {
                        measureAttribute.setForFilter(false);
                    }
                }
                universe.getRootFolder().getBusinessItems().add(measure);
            }
            else
            {
                excludeItem(universe, olapMeasure);
            }
        }
    }

    /**
     * Take the BICS specific properties and update the SL Dimension to reflect these BWs properties
     * @param olapDimension BICS dimension to inspect
     * @param slDimensionToUpdate SL dimension to update
     */
    public static void updateBWDimensionProperties(final IDimension olapDimension, final Dimension slDimensionToUpdate)
    {
        slDimensionToUpdate.setLovSearchable(true);
        slDimensionToUpdate.setLovEditable(false);
        slDimensionToUpdate.setLovRefreshable(true);
        slDimensionToUpdate.setLovFilterBeforeUse(true);
        
        // Structures stay visible but cannot be filtered on, at dimension and at hierarchy level.
        if (DimensionType.Structure == olapDimension.getDimensionType())
        {
            slDimensionToUpdate.setForFilter(false);
            for (final Hierarchy structureHierarchy : slDimensionToUpdate.getHierarchies())
            {
                structureHierarchy.setForFilter(false);
            }
        }
        else if (DimensionType.Time == olapDimension.getDimensionType())
        {
            // Time and calendar date characteristics are typed as dates and have no searchable
            // list of values.
            slDimensionToUpdate.setDataType(DataType.DATE);
            slDimensionToUpdate.setWithListOfValues(false);
            slDimensionToUpdate.setLovFilterBeforeUse(false);
            slDimensionToUpdate.setLovSearchable(false);
        }
        else if (DimensionType.CalendarDate == olapDimension.getDimensionType())
        {
            slDimensionToUpdate.setDataType(DataType.CALENDAR_DATE);
            slDimensionToUpdate.setWithListOfValues(false);
            slDimensionToUpdate.setLovFilterBeforeUse(false);
            slDimensionToUpdate.setLovSearchable(false);
        }
    }

    private static boolean isHVDependentDimension(List<IHierarchy> olapHierarchies, Set<String> hierarchiesWithHV)
    {
        for (final IHierarchy olapHierarchy : olapHierarchies)
        {
            if (hierarchiesWithHV.contains(olapHierarchy.getName()))
            {
                return true;
            }
        }
        return false;
    }

    private static boolean isHNVDependentDimension(final IDimension olapDimension,
                                                   final Set<String> characteristicsWithHNV)
    {
        return characteristicsWithHNV.contains(olapDimension.getUniqueName());
    }

    private static boolean allowMemberSelection(String characteristicName, Set<String> characteristicsWithHNV, Set<String> characteristicsWithCV)
    {
        return !characteristicsWithHNV.contains(characteristicName) && !characteristicsWithCV.contains(characteristicName);
    }

    /**
     * Decide upon 2 criteria if a universe hierarchy can be imported or not.
     * @param olapHierarchy the hierarchy to check
     * @param olapDimension the dimension of the hierarchy
     * @param isHVDependentDimension true if the dimension depends on hierarchy variables
     * @param isHNVDependentDimension true if the dimension depends on hierarchy node variables
     * @param bicsClient the BICS client
     * @return boolean true if the hierarchy must be created, false otherwise
     * @throws OlapException 
     */
    public static boolean mustCreateHierarchy(IHierarchy olapHierarchy, IDimension olapDimension, boolean isHVDependentDimension, boolean isHNVDependentDimension,
            BICSClient bicsClient) throws OlapException
    {
        // criteria 1 : This is a fake hierarchy ?
        boolean isFakeHierarchy = bicsClient.isFakeHierarchy(olapHierarchy);
        
        // criteria 2 : the dimension depends of HV/HN of variables ?
        if (isHVDependentDimension)
        {
            // only the fake hierarchy is created
            return isFakeHierarchy;
        }
        else if (isHNVDependentDimension)
        {
            // The active hierarchy is asked of the server for each hierarchy of the dimension, so
            // it may be fetched several times for one dimension.
            IHierarchy activeHierarchy = bicsClient.getActiveHierarchy(olapDimension);
            // For a dimension whose characteristic appears in the node-variable set, the fake
            // hierarchy is dropped as soon as the server reports an active hierarchy.
            boolean doNotCreateCase1 = isFakeHierarchy && activeHierarchy != null;
            // A real hierarchy of a node-variable dimension is kept only when it is the active
            // one. With no active hierarchy, no real hierarchy is created for that dimension.
            boolean doNotCreateCase2 = !isFakeHierarchy &&  (activeHierarchy == null || !activeHierarchy.getUniqueName().equals(olapHierarchy.getUniqueName()));
            boolean doNotCreate = doNotCreateCase1 || doNotCreateCase2; 
            return !doNotCreate;
        }
        else
        {
            // For nominal case we must add the hierarchy
            return true;
        }
    }

    private static Folder getOrCreateParentFolder(Universe universe, IDimension olapDimension)
    {
        // A dimension without a group goes to the root folder. Otherwise it goes into an analysis
        // dimension named after the group, created once and reused by name.
        if (olapDimension.getDimensionGroup() == null || olapDimension.getDimensionGroup().length() == 0)
        {
            return universe.getRootFolder();
        }
        
        AnalysisDimension analysisDimension = UniverseHelper.getBusinessItemByName(universe.getRootFolder(), AnalysisDimension.class, olapDimension.getDimensionGroup(), false);
        if (analysisDimension == null)
        {
           analysisDimension = BusinessFactory.eINSTANCE.createAnalysisDimension();
           analysisDimension.setBusinessName(olapDimension.getDimensionGroup());
           // Example: group "Sales Org" gives an identifier built from "SALESORG". The English
           // locale keeps upper-casing stable in any default locale.
           analysisDimension.setIdentifier(NameBuilder.buildAnalysisDimensionIdentifier(olapDimension.getDimensionGroup().toUpperCase(Locale.ENGLISH).replace(" ", "")));
           if (analysisDimension.getPropertyBag() == null)
           {
               analysisDimension.setPropertyBag(EntityFactory.eINSTANCE.createPropertyBag());
           }
           analysisDimension.getPropertyBag().setPropertyValue(PropertyName.TECHNICAL_NAME.name(), olapDimension.getDimensionGroup());
           universe.getRootFolder().getBusinessItems().add(analysisDimension);
        }
        return analysisDimension;
    }

    /**
     * Creates an analysis dimension from an olap dimension
     * @param universe Universe the universe to which the analysis dimension belongs. This value must not be null.
     * @param olapDimension IDimension the dimension of the OLAP cube from which the analysis dimension is created. This value must not be null.
     * @param createTechnameAttribute boolean true to create Technical Name attribute, false otherwise
     * @return AnalysisDimension the analysis dimension corresponding to the OLAP dimension
     */
    private static AnalysisDimension createAnalysisDimension(Universe universe, IDimension olapDimension, boolean createTechnameAttribute)
    {
        if (universe == null)
        {
            throw new IllegalArgumentException("universe cannot be null");
        }
        if (olapDimension == null)
        {
            throw new IllegalArgumentException("olapDimension cannot be null");
        }
        
        AnalysisDimension analysisDimension = BusinessFactory.eINSTANCE.createAnalysisDimension();
        NameBuilder.updateAnalysisDimensionName(analysisDimension, olapDimension);

        // set analysis dimension type
        DimensionType olapDimensionType = olapDimension.getDimensionType();
        AnalysisDimensionType analysisDimensionType = getAnalysisDimensionType(olapDimensionType);
        analysisDimension.setType(analysisDimensionType);

        // NamedSets created for this dimension
        List<NamedSet> createdNamedSets = new ArrayList<NamedSet>();

        // create content of dimension: list of hierarchies
        IOlapCollection<IHierarchy> olapHierarchies = null;
        try
        {
            olapHierarchies = olapDimension.getHierarchies();
        }
        catch (OlapException e)
        {
            throw new OlapUniverseHelperException.HierarchiesFromDimensionFailedException(olapDimension.getCaption(), e);
        }

        if (olapHierarchies != null)
        {
            for (final IHierarchy olapHierarchy : olapHierarchies)
            {
                if (!universe.getExcludedItems().contains(olapHierarchy.getUniqueName()))
                {
                    final BusinessObject createdObject;
                    Hierarchy createdHierarchy = null;
                    // if the hierarchy is one with a single level (an attribute hierarchy in the
                    // olap notation), create a dimension object in the analysis dimension instead
                    // of a business hierarchy
                    if (isAttributeHierarchy(olapHierarchy, true))
                    {
                        final Dimension parent = createDimension(universe, olapHierarchy, createTechnameAttribute, false, false);
                        final Hierarchy hierarchy = createHierarchy(universe, olapHierarchy, true, createTechnameAttribute, false, false);
                        parent.getHierarchies().add(hierarchy);
                        if (olapHierarchy.getName().equals(olapDimension.getName()))
                        {
                           analysisDimension.setKeyDimension(parent);
                        }
                        createdObject = parent;
                        createdHierarchy = hierarchy;
                    }
                    else
                    {
                        final Hierarchy hierarchy = createHierarchy(universe, olapHierarchy, true, createTechnameAttribute, false, false);
                        if (olapDimension.getDefaultHierarchy() != null && olapDimension.getDefaultHierarchy().equals(olapHierarchy.getUniqueName()))
                        {
                            analysisDimension.setDefaultHierarchy(hierarchy);        
                        }
                        createdObject = hierarchy;
                        createdHierarchy = hierarchy;
                    }
                    try
                    {
                        // Named sets are read both from the cube and from the hierarchy. A set is
                        // attached only when its dimension string equals this hierarchy's unique
                        // name, ignoring case.
                        List<INamedSet> namedSets = olapDimension.getCube().getNamedSet();
                        for (final INamedSet olapNamedSet : namedSets)
                        {
                            if (!universe.getExcludedItems().contains(olapNamedSet.getUniqueName()))
                            {
                                if ((olapNamedSet.getDimensions() != null) && (olapNamedSet.getDimensions().equalsIgnoreCase(olapHierarchy.getUniqueName())))
                                {
                                    final NamedSet namedSet = createServerNamedSet(universe, createdHierarchy, olapNamedSet);
                                    createdNamedSets.add(namedSet);
                                }
                            }
                            else
                            {
                                excludeItem(universe, olapNamedSet);
                            }
                        }
                        namedSets = olapHierarchy.getNamedSet();
                        for (final INamedSet olapNamedSet : namedSets)
                        {
                            if (!universe.getExcludedItems().contains(olapNamedSet.getUniqueName()))
                            {
                                if ((olapNamedSet.getDimensions() != null) && (olapNamedSet.getDimensions().equalsIgnoreCase(olapHierarchy.getUniqueName())))
                                {
                                    final NamedSet namedSet = createServerNamedSet(universe, createdHierarchy, olapNamedSet);
                                    createdNamedSets.add(namedSet);
                                }
                            }
                            else
                            {
                                excludeItem(universe, olapNamedSet);
                            }
                        }
                    }
                    catch (OlapException e)
                    {
                        // A failure reading named sets is logged; the hierarchy itself is still
                        // added.
                        logMessage(Messages.SETS_FROM_HIERARCHY_FAILED, olapHierarchy.getCaption(), e);
                    }

                    // add the created object to its display folder
                    final Folder createdObjectFolder = getOrCreateFolder(analysisDimension, olapHierarchy.getDisplayFolder(), false);
                    createdObjectFolder.getBusinessItems().add(createdObject);
                }
                else
                {
                    excludeItem(universe, olapHierarchy);
                }
            }
        }

        // Add NamedSet to folder
        if (createdNamedSets.size() > 4)
        {
            Folder setsFolder = BusinessFactory.eINSTANCE.createFolder();
            setsFolder.setBusinessName("Named sets");
            for (final NamedSet namedSet : createdNamedSets)
            {
                setsFolder.getBusinessItems().add(namedSet);
            }
            analysisDimension.getBusinessItems().add(setsFolder);
        }
        else
        {
            for (final NamedSet namedSet : createdNamedSets)
            {
               analysisDimension.getBusinessItems().add(namedSet);
            }
        }

        return analysisDimension;
    }

    /**
     * Maps an OLAP dimension type to an analysis dimension type
     * @param olapDimensionType the OLAP dimension type
     * @return the corresponding analysis dimension type, STANDARD by default
     */
    private static AnalysisDimensionType getAnalysisDimensionType(DimensionType olapDimensionType)
    {
        AnalysisDimensionType analysisDimensionType;
        switch (olapDimensionType)
        {
            case Time:
                analysisDimensionType = AnalysisDimensionType.TIME;
                break;
            case Customers:
                analysisDimensionType = AnalysisDimensionType.CUSTOMER;
                break;
            case Organization:
                analysisDimensionType = AnalysisDimensionType.ORGANIZATION;
                break;
            case Currency:
                analysisDimensionType = AnalysisDimensionType.CURRENCY;
                break;
            case Geography:
                analysisDimensionType = AnalysisDimensionType.GEOGRAPHY;
                break;
            case Products:
                analysisDimensionType = AnalysisDimensionType.PRODUCT;
                break;
            default:
                analysisDimensionType = AnalysisDimensionType.STANDARD;
                break;
        }
        return analysisDimensionType;
    }

    /**
     * Creates a dimension for an OLAP attribute
     * this method has the same functionalities as the method createDimension below.
     * @param universe Universe the universe to which the dimension belongs. This value must not be null.
     * @param dimensionRef the OLAP dimension that forms an attribute. This value must not be null.
     * @param createTechnameAttribute boolean true to create Technical Name attribute, false otherwise
     * @return Dimension the dimension corresponding to the OLAP dimension
     */
    private static Dimension createAttributeDimension(Universe universe, IDimension dimensionRef, boolean createTechnameAttribute) throws OlapException
    {
        if (dimensionRef == null)
        {
            throw new IllegalArgumentException("Dimension cannot be null");
        }

        // Only the first hierarchy of the attribute dimension is used; a dimension without
        // hierarchies fails here.
        final IHierarchy olapHierarchy = dimensionRef.getHierarchies().get(0);
        final Dimension dimension = BusinessFactory.eINSTANCE.createDimension();
        ILevel olapLevel = null;

        try
        {
            if (olapHierarchy.getLevels().size() > 0)
            {
                // The dimension binds to the deepest level. With no level it binds to the
                // hierarchy itself.
                olapLevel = olapHierarchy.getLevels().get(olapHierarchy.getLevels().size() - 1);
            }
        }
        catch (OlapException e)
        {
            logMessage(Messages.PROPERTIES_FROM_HIERARCHY_FAILED, olapHierarchy.getCaption(), e);
        }

        dimension.setDataType(DataType.STRING);
        NameBuilder.updateDimensionName(dimension, olapHierarchy);

        OLAPBinding dimensionBinding = BindingFactory.eINSTANCE.createOLAPBinding();
        dimensionBinding.setBindingSet(universe.getBindingSets().get(0));
        dimensionBinding.setHierarchyUniqueName(olapHierarchy.getUniqueName());
        dimensionBinding.setCustom(false);
        // if level is not empty, the binding of the business item will be that of the last level
        // of the hierarchy. If not, the binding of the business item is that of the hierarchy
        dimensionBinding.setExpression((olapLevel != null) ? olapLevel.getUniqueName() : olapHierarchy.getUniqueName());
        dimension.getBindings().add(dimensionBinding);

        // Technical name is ALWAYS included
        final Attribute indexAwareAttribute = createTechnicalNameAttribute(universe, dimensionRef.getName());
        indexAwareAttribute.setType(AttributeType.PRIMARY_KEY);
        indexAwareAttribute.setIdentifier(NameBuilder.buildIndexAwareDimensionAttributeIdentifier(dimensionRef));
        dimension.getAttributes().add(indexAwareAttribute);
        
        if (createTechnameAttribute)
        {
            final Attribute techNameAttribute = createTechnicalNameAttribute(universe, NameBuilder.buildBusinessName(dimensionRef));
            techNameAttribute.setType(AttributeType.DISPLAY);
            techNameAttribute.setIdentifier(NameBuilder.buildDimensionAttributeIdentifier(dimensionRef));
            dimension.getAttributes().add(techNameAttribute);
        }

        return dimension;
    }

    /**
     * Creates a dimension for an OLAP hierarchy
     * @param universe Universe the universe to which the dimension belongs. This value must not be null.
     * @param olapHierarchy the OLAP hierarchy that forms an attribute. This value must not be null.
     * @param createTechnameAttribute boolean true to create Technical Name attribute, false otherwise
     * @return Dimension the dimension corresponding to the OLAP hierarchy
     */
    private static Dimension createDimension(Universe universe, IHierarchy olapHierarchy, boolean createTechnameAttribute, boolean isBICS, boolean isStructure)
    {
        if (olapHierarchy == null)
        {
            throw new IllegalArgumentException("hierarchy cannot be null");
        }
        ILevel olapLevel = null;
        // Outside BICS, only attribute hierarchies may become dimensions; anything else is
        // rejected.
        if (!isBICS && !isAttributeHierarchy(olapHierarchy, false))
        {
            throw new IllegalArgumentException("hierarchy is not an attribute hierarchy");
        }
        
        try
        {
            if (olapHierarchy.getLevels().size() > 0 && !isStructure)
            {
                olapLevel = olapHierarchy.getLevels().get(olapHierarchy.getLevels().size() - 1);
            }
        }
        catch (OlapException e)
        {
            logMessage(Messages.PROPERTIES_FROM_HIERARCHY_FAILED, olapHierarchy.getCaption(), e);
        }
        Dimension dimension = BusinessFactory.eINSTANCE.createDimension();
                
        // BICS dimensions carry member values; other sources use strings.
        dimension.setDataType(isBICS ? DataType.MEMBER : DataType.STRING);
        NameBuilder.updateDimensionName(dimension, olapHierarchy);
        
        OLAPBinding dimensionBinding = BindingFactory.eINSTANCE.createOLAPBinding();
        dimensionBinding.setBindingSet(universe.getBindingSets().get(0));
        dimensionBinding.setHierarchyUniqueName(olapHierarchy.getUniqueName());
        dimensionBinding.setCustom(false);
        // if level is not empty, the binding of the business item will be that of the last level
        // of the hierarchy. If not, the binding of the business item is that of the hierarchy
        dimensionBinding.setExpression((olapLevel != null) ? olapLevel.getUniqueName() : olapHierarchy.getUniqueName());
        dimension.getBindings().add(dimensionBinding);

        boolean isSAP = isSap(olapHierarchy.getOlapClient());

        // Technical name is ALWAYS included
        final Attribute indexAwareAttribute = createTechnicalNameAttribute(universe, olapHierarchy.getName());
        indexAwareAttribute.setType(AttributeType.PRIMARY_KEY);
        indexAwareAttribute.setIdentifier(NameBuilder.buildIndexAwareDimensionAttributeIdentifier(olapHierarchy));
        dimension.getAttributes().add(indexAwareAttribute);

        if (isSAP || isBICS)
        {
            if (createTechnameAttribute)
            {
                final Attribute techNameAttribute = createTechnicalNameAttribute(universe, NameBuilder.buildBusinessName(olapHierarchy));
                techNameAttribute.setType(AttributeType.DISPLAY);
                techNameAttribute.setIdentifier(NameBuilder.buildDimensionAttributeIdentifier(olapHierarchy));
                dimension.getAttributes().add(techNameAttribute);
            }
            if (olapLevel != null)
            {
                try
                {
                    for (final IProperty olapProperty : olapLevel.getLevelProperties())
                    {
                        if (olapProperty.getPropertyType() == PropertyType.Member)
                        {
                            final Attribute attribute = createAttribute(universe, olapProperty);
                            attribute.setIdentifier(NameBuilder.buildAttributeDimensionPropertyIdentifier(olapLevel, olapProperty));
                            dimension.getAttributes().add(attribute);
                        }
                    }
                }
                catch (OlapException e)
                {
                    logMessage(Messages.PROPERTIES_FROM_HIERARCHY_FAILED, olapHierarchy.getCaption(), e);
                }
            }
            else
            {
                try
                {
                    // First pass: count repeated attribute names of the form "dimension -
                    // property". A count above zero makes createAttribute fall back to the
                    // property's unique name.
                    final Map<String, Integer> duplicateAttributes = new HashMap<String, Integer>();
                    for (final IProperty olapProperty : olapHierarchy.getHierarchyProperties())
                    {
                        if (olapProperty.getPropertyType() == PropertyType.Member)
                        {
                            String key = String.format(DIMENSION_BUSINESS_NAME_FORMAT, dimension.getBusinessName(), NameBuilder.buildBusinessName(olapProperty));
                            if(duplicateAttributes.containsKey(key))
                            {
                                Integer ct = duplicateAttributes.get(key) + 1;
                                duplicateAttributes.put(key, ct);
                            }
                            else
                                duplicateAttributes.put(key, 0);
                        }
                    }
                    for (final IProperty olapProperty : olapHierarchy.getHierarchyProperties())
                    {
                        if (olapProperty.getPropertyType() == PropertyType.Member)
                        {
                            final Attribute attribute = createAttribute(universe, olapProperty, dimension.getBusinessName(), duplicateAttributes);
                            attribute.setIdentifier(NameBuilder.buildAttributeDimensionIdentifier(olapProperty));
                            dimension.getAttributes().add(attribute);
                        }
                    }
                }
                catch (OlapException e)
                {
                    logMessage(Messages.PROPERTIES_FROM_HIERARCHY_FAILED, olapHierarchy.getCaption(), e);
                }
            }
        }

        if (isFilterForbidden(olapHierarchy.getOlapClient())) 
        {
            dimension.setForFilter(false);
        }

        return dimension;
    }

    /**
     * Creates a hierarchy in a universe from an OLAP hierarchy
     * @param universe Universe the universe to which the hierarchy belongs. This value must not be null.
     * @param olapHierarchy IHierarchy the hierarchy of the OLAP server corresponding to the business hierarchy. This value must not be null.
     * @param createHierarchyProperties boolean indicates if the hierarchy properties must be created as attributes
     * @param createTechnameAttribute boolean true to create Technical Name attribute, false otherwise
     * @param isBICS true if the hierarchy comes from a BICS source
     * @param isSap true if the hierarchy comes from a SAP source
     * @return Hierarchy the business hierarchy corresponding to the OLAP hierarchy
     */
    private static Hierarchy createHierarchy(Universe universe, IHierarchy olapHierarchy, boolean createHierarchyProperties, boolean createTechnameAttribute, boolean isBICS, boolean isSap)
    {
        if (universe == null)
        {
            throw new IllegalArgumentException("universe cannot be null");
        }

        Hierarchy hierarchy = BusinessFactory.eINSTANCE.createHierarchy();
        
        hierarchy.setDataType(isBICS ? DataType.MEMBER : DataType.STRING);
        
        // BICS universes decide the type by level count alone. No levels, or an error reading
        // them, gives a value-based hierarchy.
        if (UniverseHelper.isBICSUniverse(universe))
        {
            try
            {
                // the hierarchy type depends on the number of levels
                if (olapHierarchy.getLevels().size() > 0)
                {
                    hierarchy.setType(HierarchyType.LEVEL_BASED);
                }
                else
                {
                    hierarchy.setType(HierarchyType.VALUE_BASED);
                }
            }
            catch (OlapException e)
            {
                hierarchy.setType(HierarchyType.VALUE_BASED);
            }
        }
        else
        {
            hierarchy.setType(getHierarchyType(olapHierarchy));
        }

        if (isBICS)
        {
            BICSNameBuilder.updateBicsHierarchyName(hierarchy, olapHierarchy);
        }
        else
        {
            NameBuilder.updateHierarchyName(hierarchy, olapHierarchy);
        }

        OLAPBinding hierarchyBinding = BindingFactory.eINSTANCE.createOLAPBinding();
        hierarchyBinding.setBindingSet(universe.getBindingSets().get(0));
        hierarchyBinding.setExpression(olapHierarchy.getUniqueName());
        hierarchyBinding.setHierarchyUniqueName(olapHierarchy.getUniqueName());
        hierarchyBinding.setCustom(false);
        hierarchy.getBindings().add(hierarchyBinding);
        
        // create content of hierarchy: list of levels
        try
        {
            List<ILevel> olapLevels = olapHierarchy.getLevels();
            // Max depth counts from zero. Three levels give 2, and no levels give -1.
            hierarchy.setMaxDepth(olapLevels.size() - 1);
            if (hierarchy.getType() == HierarchyType.LEVEL_BASED)
            {
                for (final ILevel olapLevel : olapLevels)
                {
                    final Level level = createLevel(universe, olapLevel, isBICS);
                    hierarchy.getLevels().add(level);
                }
            }
            else if(!isSap && hierarchy.getType() == HierarchyType.VALUE_BASED)
            {
                for (final ILevel olapLevel : olapLevels)
                {
                    createValueBasedAttribute(universe, olapLevel, hierarchy);
                }
            }
        }
        catch (OlapException e)
        {
            logMessage(Messages.LEVELS_FROM_HIERARCHY_FAILED, olapHierarchy.getCaption(), e);
        }
        
        if (isBICS)
        {
            updateHierarchyProperties(hierarchy, olapHierarchy);
        }

        if (isFilterForbidden(olapHierarchy.getOlapClient())) 
        {
            hierarchy.setForFilter(false);
        }
        

        // Technical name is ALWAYS included
        final Attribute indexAwareAttribute = createTechnicalNameAttribute(universe, olapHierarchy.getName());
        indexAwareAttribute.setType(AttributeType.PRIMARY_KEY);
        indexAwareAttribute.setIdentifier(NameBuilder.buildIndexAwareHierarchyAttributeIdentifier(olapHierarchy));
        hierarchy.getAttributes().add(indexAwareAttribute);
        
        // create content of hierarchy: list of attributes
        if (createHierarchyProperties)
        {
            try
            {
                if (createTechnameAttribute)
                {
                    final Attribute techNameAttribute = createTechnicalNameAttribute(universe, olapHierarchy.getName());
                    techNameAttribute.setIdentifier(NameBuilder.buildHierarchyAttributeIdentifier(olapHierarchy));
                    techNameAttribute.setType(AttributeType.DISPLAY);
                    hierarchy.getAttributes().add(techNameAttribute);
                }
                        
                for (final IProperty olapProperty : olapHierarchy.getHierarchyProperties())
                {
                    if (olapProperty.getPropertyType() == PropertyType.Member)
                    {
                        final Attribute attribute = createAttribute(universe, olapProperty);
                        attribute.setIdentifier(NameBuilder.buildAttributeHierarchyIdentifier(olapHierarchy, olapProperty));
                        hierarchy.getAttributes().add(attribute);
                    }
                }
            }
            catch (OlapException e)
            {
                logMessage(Messages.PROPERTIES_FROM_HIERARCHY_FAILED, olapHierarchy.getCaption(), e);
            }
        }
        return hierarchy;
    }

    public static void updateHierarchyProperties(Hierarchy hierarchyToUpdate, IHierarchy olapHierarchy)
    {
        hierarchyToUpdate.setLovSearchable(true);
        hierarchyToUpdate.setLovEditable(false);
        hierarchyToUpdate.setLovRefreshable(true);
        hierarchyToUpdate.setLovFilterBeforeUse(false);

        final PropertyBag hierarchyProperties = hierarchyToUpdate.getPropertyBag();

        final String hierarchyVersion = olapHierarchy.getStringProperty("HRY_VERSION");
        if (hierarchyVersion != null && hierarchyVersion.length() > 0)
        {
            addHierarchyVersion(hierarchyProperties, hierarchyVersion);
        }

        final String hierarchyName = olapHierarchy.getStringProperty("HRY_NAM");
        if (hierarchyName != null && hierarchyName.length() > 0)
        {
            addHierarchyName(hierarchyProperties, hierarchyName);
        }
        else
        {
            addHierarchyName(hierarchyProperties, olapHierarchy.getUniqueName());
        }
    }

    private static void addHierarchyName(PropertyBag hierarchyPropertyBag, String hierarchyName)
    {
        hierarchyPropertyBag.setPropertyValue("HIERARCHY_NAME", hierarchyName);
    }
    
    private static void addHierarchyVersion(PropertyBag hierarchyPropertyBag, String hierarchyVersion)
    {
        hierarchyPropertyBag.setPropertyValue(PropertyName.VERSION.name(), hierarchyVersion);
    }

    public static void addLevelFormattedName(PropertyBag levelPropertyBag, String levelBusinessName, int levelNumber)
    {
        // Level numbers start at zero and are shown from one. Level 0 named "Region" gives "1 -
        // Region".
        final String formattedName = String.format(LEVEL_FORMATTED_NAME_FORMAT, Integer.toString(levelNumber + 1), levelBusinessName);
        levelPropertyBag.setPropertyValue(PropertyName.FORMATTED_NAME.name(), formattedName);
    }
    
    /**
     * Creates a new level in the specified universe based on the specified olap entity
     * @param universe Universe the universe where the level will be created ; must not be null
     * @param olapLevel ILevel the entity to use as a base to create the level ; must not be null
     * @param isBICS true if the level comes from a BICS source
     * @return Level the level created
     */
    public static Level createLevel(Universe universe, ILevel olapLevel, boolean isBICS)
    {
        if (universe == null)
        {
            throw new IllegalArgumentException("universe cannot be null");
        }
        if (olapLevel == null)
        {
            throw new IllegalArgumentException("olapLevel cannot be null");
        }

        Level level = BusinessFactory.eINSTANCE.createLevel();
        level.setDataType(isBICS ? DataType.MEMBER : DataType.STRING);

        // Naming follows the actual client type, while data type and filtering follow the isBICS
        // flag. The two can differ.
        boolean isBICSClient = olapLevel.getOlapClient() instanceof BICSClient;
        if (isBICSClient)
        {
            BICSNameBuilder.updateBicsLevelName(level, olapLevel);
            addLevelFormattedName(level.getPropertyBag(), level.getBusinessName(), olapLevel.getLevelNumber());
        }
        else
        {
            NameBuilder.updateLevelName(level, olapLevel);
        }

        OLAPBinding levelBinding = BindingFactory.eINSTANCE.createOLAPBinding();
        levelBinding.setBindingSet(universe.getBindingSets().get(0));
        levelBinding.setExpression(olapLevel.getUniqueName());
        levelBinding.setCustom(false);
        level.getBindings().add(levelBinding);

        if (olapLevel.getLevelType() != null)
        {
            level.setAllLevel(olapLevel.getLevelType() == LevelType.All);
        }

        try
        {
            for (IProperty olapProperty : olapLevel.getLevelProperties())
            {
                if (olapProperty.getPropertyType() == PropertyType.Member)
                {
                    final Attribute attribute = createAttribute(universe, olapProperty);
                    String atributeLevelIdentifier = isBICSClient ? 
                            BICSNameBuilder.buildBicsAttributeLevelIdentifier(olapLevel, olapProperty) :
                            NameBuilder.buildAttributeLevelIdentifier(olapLevel, olapProperty);
                    attribute.setIdentifier(atributeLevelIdentifier);
                    level.getAttributes().add(attribute);
                }
            }
        }
        catch (OlapException e)
        {
            logMessage(Messages.PROPERTIES_FROM_LEVEL_FAILED, olapLevel.getCaption(), e);
        }

        if (isBICS)
        {
            level.setForFilter(false);
        }
        
        if (isFilterForbidden(olapLevel.getOlapClient())) 
        {
            level.setForFilter(false);
        }

        return level;
    }

    /**
     * Adds the member properties of a level as attributes of a value based hierarchy,
     * skipping attributes whose business name already exists in the hierarchy
     * @param universe Universe the universe of the hierarchy ; must not be null
     * @param olapLevel ILevel the level whose properties are added ; must not be null
     * @param hierarchy Hierarchy the hierarchy receiving the attributes
     */
    private static void createValueBasedAttribute(Universe universe, ILevel olapLevel, Hierarchy hierarchy)
    {
        if (universe == null)
        {
            throw new IllegalArgumentException("universe cannot be null");
        }
        if (olapLevel == null)
        {
            throw new IllegalArgumentException("olapLevel cannot be null");
        }
        try
        {
            for (IProperty olapProperty : olapLevel.getLevelProperties())
            {
                if (olapProperty.getPropertyType() == PropertyType.Member)
                {
                    final Attribute attribute = createAttribute(universe, olapProperty);
                    attribute.setIdentifier(NameBuilder.buildAttributeLevelIdentifier(olapLevel, olapProperty));
                    boolean bExist = false;
                    for (Attribute current : hierarchy.getAttributes())
                    {
                        // Business names are compared exactly; the first attribute with a given
                        // name wins.
                        if (current.getBusinessName().compareTo(attribute.getBusinessName()) == 0)
                        {
                            bExist = true;
                            break;
                        }
                    }
                    if (!bExist)
                    {
                        hierarchy.getAttributes().add(attribute);                          
                    }
                }
            }
        }
        catch (OlapException e)
        {
            logMessage(Messages.PROPERTIES_FROM_LEVEL_FAILED, olapLevel.getCaption(), e);
        }
    }
    
    /**
     * Creates an attribute named "Technical Name" bound to the unique name
     * @param universe The universe to which the attribute will be added
     * @param parentName name of the object which will hold the attribute
     * @return Attribute the new attribute
     */
    public static Attribute createTechnicalNameAttribute(Universe universe, String parentName)
    {
        if (universe == null )
        {
            throw new IllegalArgumentException("universe cannot be null");
        }
        
        Attribute attribute = BusinessFactory.eINSTANCE.createAttribute();
        attribute.setBusinessName("Technical Name");
        attribute.setDescription(String.format("Technical name of %s", parentName)); 
        attribute.setType(AttributeType.DISPLAY);
        attribute.setDataType(DataType.STRING);
        attribute.setForFilter(false);
        attribute.setForSort(false);
        
        OLAPBinding attributeBinding = BindingFactory.eINSTANCE.createOLAPBinding();
        attributeBinding.setBindingSet(universe.getBindingSets().get(0));
        attributeBinding.setCustom(false);
        // Technical name attributes always bind to the member's UNIQUE_NAME property.
        attributeBinding.setExpression("UNIQUE_NAME");
        attribute.getBindings().add(attributeBinding);

        return attribute;
    }

    /**
     * Creates an attribute based on an OLAP property
     * @param universe Universe the universe to which the attribute is to be added. This value must not be null.
     * @param olapProperty IProperty the OLAP property on which the attribute is based. This value must not be null.
     * @return Attribute the new attribute
     */
    private static Attribute createAttribute(Universe universe, IProperty olapProperty)
    {
        return createAttribute(universe, olapProperty, null, null);
    }
       
    /**
     * Creates an attribute based on an OLAP property
     * @param universe Universe the universe to which the attribute is to be added. This value must not be null.
     * @param olapProperty IProperty the OLAP property on which the attribute is based. This value must not be null.
     * @param dimensionName the dimension name (used to prefix the attribute)
     * @param duplicateAttributes the number of duplicates of each attribute name, may be null
     * @return Attribute the new attribute
     */
    private static Attribute createAttribute(Universe universe, IProperty olapProperty, String dimensionName, Map<String, Integer> duplicateAttributes)
    {
        if (universe == null)
        {
            throw new IllegalArgumentException("universe cannot be null");
        }
        if (olapProperty == null)
        {
            throw new IllegalArgumentException("olapProperty cannot be null");
        }
    
        Attribute attribute = BusinessFactory.eINSTANCE.createAttribute();
        if (UniverseHelper.isBICSUniverse(universe))
        {
            attribute.setWithListOfValues(false);
        }

        String key = String.format(DIMENSION_BUSINESS_NAME_FORMAT, dimensionName, NameBuilder.buildBusinessName(olapProperty));
        // Map lookup assumes every key was counted first. A property missing from the map would
        // fail on unboxing null.
        if (duplicateAttributes != null && duplicateAttributes.get(key) > 0)
        {
            key = olapProperty.getUniqueName();
        }
        else
            key = null;
        if (dimensionName != null)
        {
            NameBuilder.updateAttributeNameWithDimensionName(attribute, olapProperty, dimensionName, key);
        }
        else
            NameBuilder.updateAttributeName(attribute, olapProperty);

        // Disable forFilter
        final IOlapClient olapClient = olapProperty.getOlapClient();
        // Typed attributes exist only for Essbase sources. All other sources keep string
        // attributes.
        final boolean isEssbase = olapClient != null  && (olapClient.getConnectionSpecification().getTARGET_PROVIDER() == TARGET_PROVIDER.ESSBASE11);
        
        DataType blDataType = DataType.STRING;
        if (isEssbase)
        {
            final com.torvevia.mds.olap.metadata.enums.DataType olapDataType = olapProperty.getDataType();
            if (olapDataType == com.torvevia.mds.olap.metadata.enums.DataType.BOOLEAN)
            {
                blDataType = DataType.BOOLEAN;
            }
            else if (olapDataType == com.torvevia.mds.olap.metadata.enums.DataType.DATE_TIME)
            {
                blDataType = DataType.DATE_TIME;
            }
            else if (olapDataType == com.torvevia.mds.olap.metadata.enums.DataType.DATE)
            {
                blDataType = DataType.DATE;
            }
            else if (olapDataType == com.torvevia.mds.olap.metadata.enums.DataType.NUMERIC)
            {
                blDataType = DataType.NUMERIC;
            }
            else if (olapDataType == com.torvevia.mds.olap.metadata.enums.DataType.STRING)
            {
                blDataType = DataType.STRING;
            }
            else if (olapDataType == com.torvevia.mds.olap.metadata.enums.DataType.BLOB)
            {
                blDataType = DataType.BLOB;
            }
            else
            {
                blDataType = DataType.STRING;
            }
    
            // Date, date-time and boolean Essbase attributes are excluded from filters.
            if (blDataType == DataType.DATE || blDataType == DataType.DATE_TIME || blDataType == DataType.BOOLEAN)
            {
                attribute.setForFilter(false);
            }
        }
        
        if (isFilterForbidden(olapClient)) 
        {
            attribute.setForFilter(false);
        }
        
        attribute.setDataType(blDataType);
        
        attribute.setType(AttributeType.DISPLAY);
        OLAPBinding attributeBinding = BindingFactory.eINSTANCE.createOLAPBinding();
        attributeBinding.setBindingSet(universe.getBindingSets().get(0));
        attributeBinding.setExpression(olapProperty.getUniqueName());
        attributeBinding.setCustom(false);
        attribute.getBindings().add(attributeBinding);

        return attribute;
    }

    /**
     * Creates a new named set
     * @param universe Universe the universe in which the named set will be added. This value must not be null.
     * @param name String the name of the named set. This value must not be empty.
     * @param hierarchy Hierarchy the hierarchy in which the named set is created. This value must not be empty.
     * @param expression The Expression of the namedSet
     * @return NamedSet the new named set
     */
    public static NamedSet createNamedSet(Universe universe, String name, Hierarchy hierarchy, String expression)
    {
        if (universe == null)
        {
            throw new IllegalArgumentException("universe cannot be null");
        }
        if ((name == null) || (name.length() == 0))
        {
            throw new IllegalArgumentException("name cannot be null or empty");
        }
        if (hierarchy == null)
        {
            throw new IllegalArgumentException("hierarchy cannot be null");
        }
        if (expression == null)
        {
            throw new IllegalArgumentException("expression cannot be null");
        }
        
        NamedSet namedSet = NamedSetFactory.eINSTANCE.createNamedSet();
        namedSet.setBusinessName(name);
        namedSet.setHierarchy(hierarchy);
        OLAPBinding namedSetBinding = BindingFactory.eINSTANCE.createOLAPBinding();
        namedSetBinding.setBindingSet(universe.getBindingSets().get(0));
        namedSetBinding.setExpression(expression);
        // User-supplied named sets are custom bindings. Server named sets, below, bind by name and
        // are not custom.
        namedSetBinding.setCustom(true);
        namedSet.getBindings().add(namedSetBinding);

        return namedSet;
    }

    /**
     * Creates a new named set configured from a server description
     * @param universe Universe the universe in which the named set will be added. This value must not be null.
     * @param hierarchy Hierarchy the hierarchy in which the named set is created. This value must not be null.
     * @param olapNamedSet INamedSet the description of the server-generated named set
     * @return NamedSet the new s named set
     */
    private static NamedSet createServerNamedSet(Universe universe, Hierarchy hierarchy, INamedSet olapNamedSet)
    {
        if (universe == null)
        {
            throw new IllegalArgumentException("universe cannot be null");
        }
        if (hierarchy == null)
        {
            throw new IllegalArgumentException("hierarchy cannot be null");
        }
        if (olapNamedSet == null)
        {
            throw new IllegalArgumentException("olapNamedSet cannot be null");
        }
        
        NamedSet namedSet = NamedSetFactory.eINSTANCE.createNamedSet();
        namedSet.setHierarchy(hierarchy);
        NameBuilder.updateNamedSetName(namedSet, olapNamedSet);
        OLAPBinding namedSetBinding = BindingFactory.eINSTANCE.createOLAPBinding();
        namedSetBinding.setBindingSet(universe.getBindingSets().get(0));
        namedSetBinding.setExpression(olapNamedSet.getName());
        namedSetBinding.setCustom(false);
        namedSet.getBindings().add(namedSetBinding);

        return namedSet;
    }

    /**
     * Creates a new measure group in the specified universe based on the specified olap entity
     * @param universe Universe the universe where the measure group will be created ; must not be null
     * @param olapMeasureGroup IMeasureGroup the entity to use as a base to create the measure group ; must not be null
     * @return Folder the folder corresponding to the measure group
     * @param parameters The parameters for universe generation
     */
    private static Folder createMeasureGroup(Universe universe, IMeasureGroup olapMeasureGroup, UniverseGenerationParameters parameters)
    {
        if (universe == null)
        {
            throw new IllegalArgumentException("universe cannot be null");
        }
        if (olapMeasureGroup == null)
        {
            throw new IllegalArgumentException("olapMeasureGroup cannot be null");
        }
        
        Folder measureGroup = BusinessFactory.eINSTANCE.createFolder();
        NameBuilder.updateMeasureGroupName(measureGroup, olapMeasureGroup);
        
        try
        {
            List<IMeasure> olapMeasures = olapMeasureGroup.getMeasures();
            for (final IMeasure olapMeasure : olapMeasures)
            {
                if (!universe.getExcludedItems().contains(olapMeasure.getUniqueName()))
                {
                    final Measure measure = createMeasure(universe, olapMeasure, parameters, false);
                    Folder folder = getOrCreateFolder(measureGroup, olapMeasure.getDisplayFolder(), false);
                    folder.getBusinessItems().add(measure);
                }
                else
                {
                    excludeItem(universe, olapMeasure);
                }
            }
        }
        catch (OlapException ex)
        {
            logMessage(Messages.MEASURES_FROM_GROUP_FAILED, olapMeasureGroup.getCaption(), ex);
        }

        return measureGroup;
    }

    /**
     * Creates a new measure from an OLAP measure
     * @param universe Universe the universe to which the measure belongs. This value must not be null.
     * @param olapMeasure IMeasure the OLAP measure from which the business measure is created. This value must not be null.
     * @param parameters The parameters for universe generation
     * @param isBics true if the measure comes from a BICS source
     * @return Measure new business measure
     */
    private static Measure createMeasure(Universe universe, IMeasure olapMeasure, UniverseGenerationParameters parameters, boolean isBics)
    {
        Measure measure = BusinessFactory.eINSTANCE.createMeasure();
        NameBuilder.updateMeasureName(measure, olapMeasure);

        // set aggregation type of the measure
        AggregationFunction aggregationFunctionType;
        if (isBics) 
        {
            // BICS measures default to delegated aggregation. Detection there recognises only Sum.
            aggregationFunctionType = AggregationFunction.DELEGATED;
            if (parameters.isDetectAggregationFunction())
            {
                aggregationFunctionType = detectAggregationFunctionForBics(olapMeasure);
            }
        }
        else if (parameters.isDetectAggregationFunction())
        {
            aggregationFunctionType = detectAggregationFunctionDefault(olapMeasure);
        }
        else
        {
            aggregationFunctionType = AggregationFunction.DELEGATED;
        }
        measure.setAggregationFunction(aggregationFunctionType);
        
        // Set data type of the measure
        measure.setWithListOfValues(false);
        switch (olapMeasure.getDataType())
        {
            case STRING:
                measure.setDataType(DataType.STRING);
                break;
            case NUMERIC:
                measure.setDataType(DataType.NUMERIC);
                break;
            case DATE:
                measure.setDataType(DataType.DATE);
                break;
            case DATE_TIME:
                measure.setDataType(DataType.DATE_TIME);
                break;
            case TIME:
                measure.setDataType(DataType.STRING);
                break;
            default:
                measure.setDataType(DataType.NUMERIC);
                break;
        }

        OLAPBinding measureBinding = BindingFactory.eINSTANCE.createOLAPBinding();
        measureBinding.setBindingSet(universe.getBindingSets().get(0));
        measureBinding.setExpression(olapMeasure.getUniqueName());
        measureBinding.setCustom(false);
        measure.getBindings().add(measureBinding);
        
        String measureId = NameBuilder.buildMeasureIdentifier(olapMeasure);
        if (olapMeasure.hasCurrency())
        {
            addAttributeToMeasure(measure, "CURRENCY", measureId, universe);
        }
        if (olapMeasure.hasUnit())
        {
            addAttributeToMeasure(measure, "UNIT", measureId, universe);
        }
        // Every measure gets a formatted value attribute. Currency and unit attributes are added
        // only when the measure has them.
        addAttributeToMeasure(measure, "FORMATTED_VALUE", measureId, universe);
        // The scaling factor attribute is added only for a positive scaling factor in a BICS
        // universe.
        int scaling = -1;
        if (UniverseHelper.isBICSUniverse(universe))
        {
            scaling = olapMeasure.getIntProperty("SCL_FCTR");
            if (scaling > 0)
            {
                addAttributeToMeasure(measure, "SCALING_FACTOR", measureId, universe);
            }
        }
        return measure;
    }

    private static AggregationFunction detectAggregationFunctionDefault(IMeasure olapMeasure)
    {
        AggregationFunction aggregationFunctionType;
        switch (olapMeasure.getMeasureAggregator())
        {
            case Sum:
                aggregationFunctionType = AggregationFunction.SUM;
                break;
            case Count:
                aggregationFunctionType = AggregationFunction.COUNT;
                break;
            case Min:
                aggregationFunctionType = AggregationFunction.MIN;
                break;
            case Max:
                aggregationFunctionType = AggregationFunction.MAX;
                break;
            case Avg:
                aggregationFunctionType = AggregationFunction.AVERAGE;
                break;
            default:
                aggregationFunctionType = AggregationFunction.DELEGATED;
                break;
        }
        return aggregationFunctionType;
    }

    private static AggregationFunction detectAggregationFunctionForBics(IMeasure olapMeasure)
    {
        AggregationFunction aggregationFunctionType;
        switch (olapMeasure.getMeasureAggregator())
        {
            case Sum:
                aggregationFunctionType = AggregationFunction.SUM;
                break;
            default:
                aggregationFunctionType = AggregationFunction.DELEGATED;
                break;
        }
        return aggregationFunctionType;
    }

    
    /**
     * Creates a new attribute of the Measure
     * @param measure the measure
     * @param attributeBindingExpression the binding expression of the attribute to be created
     * @param measureId the identifier of the measure, used to build the attribute identifier
     * @param universe the universe
     */
    public static void addAttributeToMeasure(Measure measure, String attributeBindingExpression,
                                             String measureId, Universe universe)
    {
        Attribute attribute = BusinessFactory.eINSTANCE.createAttribute();
        if (attributeBindingExpression.equals("CURRENCY"))
        {
            attribute.setBusinessName(String.format("%s Currency", measure.getBusinessName()));
            attribute.setIdentifier(measureId + ".Currency");
            attribute.setDataType(DataType.STRING);
            attribute.setType(AttributeType.DISPLAY);
            attribute.setForSort(false);
            attribute.setForFilter(false);
            OLAPBinding currencyBinding = BindingFactory.eINSTANCE.createOLAPBinding();
            currencyBinding.setBindingSet(universe.getBindingSets().get(0));
            currencyBinding.setExpression("CURRENCY");
            attribute.getBindings().add(currencyBinding);
        }
        else if (attributeBindingExpression.equals("UNIT"))
        {
            attribute.setBusinessName(String.format("%s Unit", measure.getBusinessName()));
            attribute.setIdentifier(measureId + ".Unit");
            attribute.setDataType(DataType.STRING);
            attribute.setType(AttributeType.DISPLAY);
            attribute.setForSort(false);
            attribute.setForFilter(false);
            OLAPBinding unitBinding = BindingFactory.eINSTANCE.createOLAPBinding();
            unitBinding.setBindingSet(universe.getBindingSets().get(0));
            unitBinding.setExpression("UNIT");
            attribute.getBindings().add(unitBinding);
        }
        else if (attributeBindingExpression.equals("FORMATTED_VALUE"))
        {
            attribute.setBusinessName(String.format("%s Formatted Value", measure.getBusinessName()));
            attribute.setIdentifier(measureId + ".FormattedValue");
            attribute.setDataType(DataType.STRING);
            attribute.setType(AttributeType.DISPLAY);
            attribute.setForSort(false);
            attribute.setForFilter(false);
            OLAPBinding formattedValueBinding = BindingFactory.eINSTANCE.createOLAPBinding();
            formattedValueBinding.setBindingSet(universe.getBindingSets().get(0));
            formattedValueBinding.setExpression("FORMATTED_VALUE");
            attribute.getBindings().add(formattedValueBinding);
        }
        else if (attributeBindingExpression.equals("SCALING_FACTOR"))
        {
            attribute.setBusinessName(String.format("%s Scaling Factor Value", measure.getBusinessName()));
            attribute.setIdentifier(measureId + ".ScalingFactor");
            attribute.setDataType(DataType.NUMERIC);
            attribute.setType(AttributeType.DISPLAY);
            attribute.setForSort(false);
            attribute.setForFilter(false);
            OLAPBinding scaling = BindingFactory.eINSTANCE.createOLAPBinding();
            scaling.setBindingSet(universe.getBindingSets().get(0));
            scaling.setExpression("SCALING_FACTOR");
            attribute.getBindings().add(scaling);
        }
        else
        {
            AdminLog.Error("[OLAPUniverseHelper::addAttributeToMeasure] Unknown Attribute type " + attributeBindingExpression);
            return;
        }
        
        measure.getAttributes().add(attribute);
    }
    
    /**
     * Tells if an OLAP hierarchy corresponds to an attribute
     * @param olapHierarchy IHierarchy the hierarchy to test
     * @param fromAnalysisDimension boolean if hierarchy is used in analysis dimension or not
     * @return boolean true if the hierarchy is an attribute hierarchy, false if not
     */
    private static boolean isAttributeHierarchy(IHierarchy olapHierarchy, boolean fromAnalysisDimension)
    {
        // MUST have at most 2 levels (All level may generate a second level ...)
        int levelCount = 0;
        try
        {
            levelCount = olapHierarchy.getLevels().size();
        }
        catch (OlapException e)
        {
            return false;
        }
        // More than two levels never form an attribute hierarchy; two are allowed because an All
        // level may add one.
        if (levelCount > 2)
        {
            return false;
        }

        // A hierarchy is an attribute hierarchy if it is a table-based hierarchy
        // (ie. with no level)
        String structure = olapHierarchy.getStringProperty(PROPERTY_NAME_STRUCTURE);
        if (structure != null && structure.length() != 0)
        {
            // A structure value of "0" marks a table-based hierarchy, which always counts as an
            // attribute hierarchy.
            if (structure.equals(PROPERTY_VALUE_STRUCTURE_0))
            {
                // the hierarchy is a table-based hierarchy
                return true;
            }
        }

        // when the function is called to test before adding hierarchy to analysis dimension
        if (fromAnalysisDimension)
        {
           return false;
        }

        // A hierarchy is also an attribute hierarchy if it is the same as its dimension
        // (ie. if the hierarchyUniqueName is exactly the same as the DimensionUniqueName)
        return olapHierarchy.getUniqueName().equals(olapHierarchy.getDimension().getUniqueName());
    }

    /**
     * Returns the type of the hierarchy
     * @param olapHierarchy IHierarchy the hierarchy
     * @return HierarchyType the type of the hierarchy (Level based / Value based)
     */
    private static HierarchyType getHierarchyType(IHierarchy olapHierarchy)
    {
        String structure = olapHierarchy.getStringProperty(PROPERTY_NAME_STRUCTURE);
        if (structure != null && structure.length() > 0)
        {
            // Structure "0" or "1" is level based and "2" is value based. An unknown non-empty
            // value falls back to level based, even for SAP.
            if (structure.equals(PROPERTY_VALUE_STRUCTURE_1) || structure.equals(PROPERTY_VALUE_STRUCTURE_0))
            {
                return HierarchyType.LEVEL_BASED;
            }
            else if (structure.equals(PROPERTY_VALUE_STRUCTURE_2))
            {
                return HierarchyType.VALUE_BASED;
            }
        }
        // SAP hierarchies without structure are value based
        else if (olapHierarchy.getOlapClient().getConnectionSpecification().getTargetProvider().toLowerCase(Locale.ENGLISH).contains(SAP_PREFIX))
        {
            return HierarchyType.VALUE_BASED;
        }
        return HierarchyType.LEVEL_BASED;
    }
    
    /**
     * Returns the folder corresponding to the specified name. If the folder does not exist, it will be created
     * @param parentFolder Folder the parent folder. This value must not be null.
     * @param folderName String the name of the folder. If null or empty, the parent folder is returned.
     * @param isAnalysisDimension boolean indicates whether the folder is an analysis dimension
     */
    private static Folder getOrCreateFolder(Folder parentFolder, String folderName, boolean isAnalysisDimension)
    {
        if ((folderName == null) || (folderName.length() == 0))
        {
            return parentFolder;
        }
        for (final Folder folder : parentFolder.getFolders())
        {
            if (folder.getBusinessName().equalsIgnoreCase(folderName))
            {
                return folder;
            }
        }
        Folder folder;
        if (isAnalysisDimension)
        {
            folder = BusinessFactory.eINSTANCE.createAnalysisDimension();
        }
        else
        {
            folder = BusinessFactory.eINSTANCE.createFolder();
        }
        folder.setBusinessName(folderName);
        parentFolder.getBusinessItems().add(folder);
        return folder;
    }

    /**
     * Recursively adds an entity (and its children) to the excluded items of the universe
     * @param universe Universe the universe from which the item should be excluded
     * @param entity IOlapEntity the entity that needs to be excluded from the universe
     */
    private static void excludeItem(Universe universe, IOlapEntity entity)
    {
        // The unique name is added only once, but children are still walked, so nested exclusions
        // are recorded even when the parent was already listed.
        if (!universe.getExcludedItems().contains(entity.getUniqueName()))
        {
            universe.getExcludedItems().add(entity.getUniqueName());
        }

        try
        {
            if (entity instanceof IDimension)
            {
                for (final IHierarchy hierarchy : ((IDimension)entity).getHierarchies())
                {
                    excludeItem(universe, hierarchy);
                }
            }
            else if (entity instanceof IHierarchy)
            {
                for (final ILevel level : ((IHierarchy)entity).getLevels())
                {
                    excludeItem(universe, level);
                }
                for (IProperty property : ((IHierarchy)entity).getHierarchyProperties())
                {
                    excludeItem(universe, property);
                }
            }
            else if (entity instanceof ILevel)
            {
                for (IProperty property : ((ILevel)entity).getLevelProperties())
                {
                    excludeItem(universe, property);
                }
            }
            else if (entity instanceof IMeasureGroup)
            {
                for (IMeasure measure : ((IMeasureGroup)entity).getMeasures())
                {
                    excludeItem(universe, measure);
                }
            } 
        }
        catch (OlapException exception)
        {
            // A failure while walking children is logged, and the exclusions recorded so far are
            // kept.
            logException(exception);
        }
    }
    
    /**
     * Get the hierarchy corresponding to a given unique name
     * @param universe Universe to be searched
     * @param hierarchyUniqueName String uniqueName
     * @return Hierarchy the corresponding universe hierarchy, null if there is no such hierarchy
     */
    public static Hierarchy getHierarchy(Universe universe, String hierarchyUniqueName)
    {
        if (universe == null)
        {
            throw new IllegalArgumentException("universe cannot be null");
        }
        if (hierarchyUniqueName == null)
        {
            throw new IllegalArgumentException("hierarchyUniqueName cannot be null");
        }
        
        for (final Hierarchy hierarchy : UniverseHelper.getBusinessItems(universe, Hierarchy.class))
        {
            if (hierarchyUniqueName.equals(getBusinessItemBindingExpression(hierarchy)))
            {
                return hierarchy;
            }
        }
        return null;
    }
    
    /**
     * Returns the binding expression of the business item
     * @param item BusinessItem the business item ; must not be null
     * @return String the binding expression of the business item
     */
    private static String getBusinessItemBindingExpression(BusinessItem item)
    {
        OLAPBinding mdxBinding = BindingHelper.getOLAPBinding(item);
        if (mdxBinding != null && mdxBinding.getExpression() != null)
        {
            return mdxBinding.getExpression();
        }
        return null;
    }

    private static boolean isFilterForbidden(IOlapClient olapClient)
    {
        // BPC and BSM providers forbid filtering on every generated object. A null client never
        // forbids it.
        return olapClient != null && 
            ((olapClient.getConnectionSpecification().getTARGET_PROVIDER() == TARGET_PROVIDER.BPCM10)
            || (olapClient.getConnectionSpecification().getTARGET_PROVIDER() == TARGET_PROVIDER.BPC10_SSAS)
            || (olapClient.getConnectionSpecification().getTARGET_PROVIDER() == TARGET_PROVIDER.BSM10));
    }

    /**
     * Tells whether an olapClient corresponds to a SAP cube
     * @param olapClient the olapClient to test
     * @return true if it is an SAP cube, false otherwise
     */
    private static boolean isSap(IOlapClient olapClient)
    {
        if (olapClient == null)
        {
            throw new IllegalArgumentException("olapClient cannot be null");
        }
        return olapClient.getConnectionSpecification().getTargetProvider().toLowerCase(Locale.ENGLISH).contains(SAP_PREFIX);
    }

    /**
     * Tells whether an connection corresponds to a SAP cube
     * @param connection the connection to test
     * @return true if it is an SAP cube, false otherwise
     */
    private static boolean isSap(OlapConnection connection)
    {
        if (connection == null)
        {
            throw new IllegalArgumentException("connection cannot be null");
        }
        // SAP detection from a connection uses the network layer prefix. Detection from a client
        // checks whether the target provider contains "sap".
        return connection.getNetworkLayer().toLowerCase(Locale.ENGLISH).startsWith(SAP_PREFIX);
    }

    private static boolean isBICS(OlapConnection connection)
    {
        // valueOf throws for a network layer name that is not a NETWORK_LAYER constant.
        return NETWORK_LAYER.SAPBW_BICS == NETWORK_LAYER.valueOf(connection.getNetworkLayer()); 
    }

    /**
     * Compute the property's unique name
     * @param property the property used to generate the unique name
     * @return property uniqueName
     */
    public static String computePropertyUniqueName(IProperty property)
    {
        if (property == null)
        {
            throw new IllegalArgumentException("property cannot be null");
        }

        String propertyUniqueName;
        final boolean isSap = isSap(property.getOlapClient());
        if (isSap) 
        {
            propertyUniqueName = property.getUniqueName();
        }
        else
        {
            // Compute Essbase attributes uniquename composed by the property unique name :
            // hierarchyUniqueName (or levelUniqueName) and property uniqueName
            //
            String prefix = property.getStringProperty(PROPERTY_NAME_LEVEL_UNIQUE_NAME);
            // The level unique name takes precedence over the hierarchy unique name as prefix.
            // Example: prefix "[Year]" with "Desc" gives "[Year].[Desc]".
            if (prefix == null || prefix.length() == 0)
            {
                prefix = property.getStringProperty(PROPERTY_NAME_HIERARCHY_UNIQUE_NAME);
            }

            if (prefix != null && prefix.length() > 0)
            {
                propertyUniqueName = String.format("%s.[%s]", prefix, property.getUniqueName());
            }
            else
            {
                propertyUniqueName = property.getUniqueName();
            }
        }

        return propertyUniqueName;
    }

    public static String computeAttributePropertiesName(Attribute attribute)
    {
        if (attribute == null)
        {
            throw new IllegalArgumentException("attribute cannot be null");
        }
        
        // First get the original property
        OLAPBinding attributeBinding = BindingHelper.getOLAPBinding(attribute);
        if (attributeBinding == null)
        {
            throw new RuntimeException(String.format("Attribute [%s] has no binding", attribute.getBusinessName()));
        }
        
        // Now get the unique name of the binding it's associated to
        if (attribute.eContainer() instanceof Level)
        {
            Level level = (Level)attribute.eContainer();
            OLAPBinding levelBinding = BindingHelper.getOLAPBinding(level);
            if (levelBinding == null)
            {
                throw new RuntimeException(String.format("Level [%s] has no binding", level.getBusinessName()));
            }
            // Example: level binding "[Time].[Year]" with property "Desc" gives
            // [Time].[Year].Properties("Desc").
            return String.format("%s.Properties(\"%s\")", levelBinding.getExpression(), attributeBinding.getExpression());
        }
        else if (attribute.eContainer() instanceof Hierarchy)
        {
            Hierarchy hierarchy = (Hierarchy)attribute.eContainer();
            OLAPBinding hierarchyBinding = BindingHelper.getOLAPBinding(hierarchy);
            if (hierarchyBinding == null)
            {
                throw new RuntimeException(String.format("Hierarchy [%s] has no binding", hierarchy.getBusinessName()));
            }
            return String.format("%s.Properties(\"%s\")", hierarchyBinding.getExpression(), attributeBinding.getExpression());
        }
        else if (attribute.eContainer() instanceof Dimension)
        {
            Dimension dimension = (Dimension)attribute.eContainer();
            OLAPBinding dimensionBinding = BindingHelper.getOLAPBinding(dimension);
            if (dimensionBinding == null)
            {
                throw new RuntimeException(String.format("Dimension [%s] has no binding", dimension.getBusinessName()));
            }
            return String.format("%s.Properties(\"%s\")", dimensionBinding.getExpression(), attributeBinding.getExpression());
        }
        // Attributes held by any other kind of container, such as a measure, have no property
        // unique name here.
        throw new RuntimeException(String.format("Cannot compute property [%s] unique name", attribute.getBusinessName()));
    }

    /**
     * Log the exception
     * @param cause exception to log
     */
    private static void logException(Throwable cause)
    {
        AdminLog.Error(cause, cause.getMessage());
    }
    
    /**
     * Log a given message with a given exception
     * @param messageKey message key
     * @param messageParameter additional message parameter
     * @param cause the original cause exception
     */
    static void logMessage(MessageKey messageKey, Serializable messageParameter, Throwable cause)
    {
        logMessage(messageKey, new Serializable[] {messageParameter}, cause);
    }

    /**
     * Log a given message with a given exception
     * @param messageKey message key
     * @param messageParameters additional message parameters
     * @param cause the original cause exception
     */
    private static void logMessage(MessageKey messageKey, Serializable[] messageParameters, Throwable cause)
    {
        String message = DefaultMessageHandler.buildMessage(messageKey, messageParameters, cause, Messages.getLocalizer(), Locale.getDefault());
        AdminLog.Error(cause, message);
    }

}
