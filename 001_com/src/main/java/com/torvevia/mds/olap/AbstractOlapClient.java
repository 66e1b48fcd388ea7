package com.torvevia.mds.olap;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.DataSource;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.metadata.IAnswer;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.metadata.IDatabaseFunction;
import com.torvevia.mds.olap.metadata.IDatabaseProperty;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IMeasureGroup;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.INamedSet;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.MemberType;
import com.torvevia.mds.olap.metadata.enums.TreeOp;
import com.torvevia.mds.olap.query.IQueryResult;
import com.torvevia.mds.olap.xml.XmlTextWriter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public abstract class AbstractOlapClient implements IOlapClient
{

    private static GenericLogger logger = LoggingHelper.getLogger(AbstractOlapClient.class);

    private ConnectionSpecification connectionSpecification = null;

    /**
     * Shared by every client instance and changed only under the class lock through the static
     * synchronized counters.
     */
    private static int ref_count_ = 0;

    private static final String TAG_PINGRESULTS = "PingResults";

    private static final String TAG_MESSAGE = "Message";

    private static final String TAG_ATTRIBUTE_LABEL = "Label";

    /**
     * Returns the ConnectionSpecification
     * 
     * @return ConnectionSpecification
     */
    public ConnectionSpecification getConnectionSpecification()
    {
        return connectionSpecification;
    }

    /**
     * Returns the connection information as an XML formatted string. The default implementation returns an
     * empty string.
     * 
     * @return String
     */
    public String getConnectionInformation()
    {
        return "";
    }

    private static void addMessage(final XmlTextWriter w, final String key, final String value) throws OlapException
    {
        w.addStartElement(TAG_MESSAGE);
        w.addAttribute(TAG_ATTRIBUTE_LABEL, key);
        w.addContent(value);
        w.addEndElement(TAG_MESSAGE);
    }

    /**
     * Builds a PingResults XML document of labelled Message elements; any writer failure is logged
     * and an empty string returned.
     */
    protected String getConnectionInformation(final Properties properties)
    {
        try
        {
            XmlTextWriter writer = XmlTextWriter.CreateXmlTextWriter();
            writer.addDocument();

            writer.addStartElement(TAG_PINGRESULTS);

            addMessage(writer, "BusinessObjects Configuration", "");

            addMessage(writer, "Version", "");
            addMessage(writer, "Build", "");
            // Throws if no connection specification was set through initialize.
            addMessage(writer, "Language", getConnectionSpecification().getLanguage());

            if (properties != null)
            {
                // Every key is cast to String, so a Properties object holding a non-String key
                // fails here.
                for (Object key : properties.keySet())
                    addMessage(writer, (String) key, properties.getProperty((String) key));
            }

            addMessage(writer, "Network Layer", getConnectionSpecification().getNetworkLayer());
            addMessage(writer, "Target Provider", getConnectionSpecification().getTargetProvider());

            // add data source properties
            try
            {
                // Only the first data source is described; an OlapException there is logged and
                // the document still completes.
                IDataSource dtsrc = getDataSources().get(0);
                for (IOlapProperty prop : dtsrc.getProperties())
                {
                    addMessage(writer, prop.getPropertyName(), prop.getPropertyValue());
                }
            }
            catch (OlapException oe)
            {
                logger.logError(oe);
            }

            writer.addEndElement(TAG_PINGRESULTS);

            writer.endDocument();
            return writer.getBuffer();
        }
        catch (OlapException e)
        {
            logger.logError(e);
            return "";
        }
    }

    /**
     * Returns a collection of the DataSource objects associated with this information
     * 
     * @return IOlapCollection<IDataSource>
     */
    public abstract IOlapCollection<IDataSource> getDataSources() throws OlapException;

    /**
     * Returns a collection of the DatabaseProperty objects associated with this information
     * 
     * @return List<IDatabaseProperty>
     */
    public abstract List<IDatabaseProperty> getDatabaseProperties() throws OlapException;

    /**
     * Returns a collection of the DatabaseFunction objects associated with this information
     * 
     * @return List<IDatabaseFunction>
     */
    public abstract List<IDatabaseFunction> getFunctions() throws OlapException;

    /**
     * Returns a collection of the Catalog objects defined in the DataSource
     * 
     * @param dataSource
     * @return IOlapCollection<ICatalog>
     */
    public abstract IOlapCollection<ICatalog> getCatalogs(IDataSource dataSource) throws OlapException;

    /**
     * Returns a collection of the Catalog objects defined in the Catalog
     * 
     * @param catalog
     * @return IOlapCollection<ICatalog>
     */
    public IOlapCollection<ICatalog> getCatalogs(ICatalog catalog) throws OlapException
    {
        return OlapEntityFactory.<ICatalog> createOlapCollection();
    }

    /**
     * Returns a collection of the Cube objects defined in the catalog
     * 
     * @param catalog
     * @return IOlapCollection<ICube>
     */
    public abstract IOlapCollection<ICube> getCubes(ICatalog catalog) throws OlapException;

    /**
     * Returns a collection of the NamedSet objects defined in the cube
     * 
     * @param cube
     * @return IOlapCollection<INamedSet>
     */
    public abstract IOlapCollection<INamedSet> getNamedSets(ICube cube) throws OlapException;

    /**
     * Returns a collection of the NamedSet objects defined in the hierarchy
     * 
     * @param hierarchy
     * @return IOlapCollection<INamedSet>
     */
    public IOlapCollection<INamedSet> getNamedSets(IHierarchy hierarchy) throws OlapException
    {
        return OlapEntityFactory.<INamedSet> createOlapCollection();
    }

    /**
     * Returns a collection of the Measure objects available in the Cube
     * 
     * @param cube
     * @return IOlapCollection<IMeasure>
     */
    public IOlapCollection<IMeasure> getMeasures(ICube cube) throws OlapException
    {
        return OlapEntityFactory.<IMeasure> createOlapCollection();
    }

    /**
     * Returns a collection of the Measure objects available in the MeasureGroup
     * 
     * @param measureGroup
     * @return IOlapCollection<IMeasure>
     */
    public IOlapCollection<IMeasure> getMeasures(IMeasureGroup measureGroup) throws OlapException
    {
        return OlapEntityFactory.<IMeasure> createOlapCollection();
    }

    /**
     * Returns a collection of the MeasureGroup objects defined in the cube
     * 
     * @param cube
     * @return IOlapCollection<IMeasureGroup>
     */
    public IOlapCollection<IMeasureGroup> getMeasureGroups(ICube cube) throws OlapException
    {
        // by default, returns an empty collection
        return OlapEntityFactory.<IMeasureGroup> createOlapCollection();
    }

    /**
     * Returns a collection of the Dimension objects defined in the cube
     * 
     * @param cube
     * @return IOlapCollection<IDimension>
     */
    public abstract IOlapCollection<IDimension> getDimensions(ICube cube) throws OlapException;

    /**
     * Returns a collection of the Dimension objects defined in the Measure group
     * 
     * @param measureGroup
     * @return IOlapCollection<IDimension>
     */
    public abstract IOlapCollection<IDimension> getDimensions(IMeasureGroup measureGroup) throws OlapException;

    /**
     * Returns a collection of the Hierarchy objects defined in the dimension
     * 
     * @param dimension
     * @return IOlapCollection<IHierarchy>
     */
    public abstract IOlapCollection<IHierarchy> getHierarchies(IDimension dimension) throws OlapException;

    /**
     * Returns a collection of the Level objects defined in the hierarchy
     * 
     * @param hierarchy
     * @return IOlapCollection<ILevel>
     */
    public abstract IOlapCollection<ILevel> getLevels(IHierarchy hierarchy) throws OlapException;

    /**
     * Returns a collection of the Member objects defined in the level
     * 
     * @param level
     * @return IOlapCollection<IMember>
     */
    public abstract IOlapCollection<IMember> getMembers(ILevel level) throws OlapException;

    /**
     * Returns a collection of the root Member objects defined in the hierarchy
     * 
     * @param hierarchy
     * @return IOlapCollection<IMember>
     */
    public IOlapCollection<IMember> getRootMembers(IHierarchy hierarchy) throws OlapException
    {
        // A null hierarchy or one with no levels yields an empty collection; otherwise the roots
        // are the members of the first level.
        if ((hierarchy == null) || (hierarchy.getLevels().isEmpty()))
            return OlapEntityFactory.<IMember> createOlapCollection();
        ILevel level = hierarchy.getLevels().get(0);
        return level.getMembers();
    }

    /**
     * Returns a collection of the Member objects defined in the member with the defined TreeOp
     * 
     * @param member
     * @param treeOp
     * @return IOlapCollection<IMember>
     */
    public abstract IOlapCollection<IMember> getMembers(IMember member, TreeOp treeOp) throws OlapException;

    /**
     * Returns a collection of the Member objects defined
     * 
     * @param catalog_name
     * @param schema_name
     * @param cube_name
     * @param dimension_unique_name
     * @param hierarchy_unique_name
     * @param level_unique_name
     * @param treeOp
     * @param member_name
     * @return IOlapCollection<IMember>
     * @throws OlapException
     */
    public abstract IOlapCollection<IMember> getMembers(String catalog_name, String schema_name, String cube_name,
            String dimension_unique_name, String hierarchy_unique_name, String level_unique_name, int treeOp,
            String member_name, String viewCaption_, final String viewCaptionColumnName_, MemberType viewCaption_type_,
            final TreeOp viewTreeOp_) throws OlapException;

    /**
     * Not supported by default; subclasses that allow this lookup must override it.
     */
    public IMeasure getMeasure(final String catalog_name, final String schema_name, final String cube_name,
            final String measure_unique_name) throws OlapException
    {
        throw new IllegalStateException();
    }

    /**
     * Returns a collection of the property objects defined in the level
     * 
     * @param level
     * @return IOlapCollection<IProperty>
     */
    public abstract IOlapCollection<IProperty> getProperties(ILevel level) throws OlapException;

    /**
     * Returns a collection of the property objects defined in the hierarchy
     * 
     * @param hierarchy
     * @return IOlapCollection<IProperty>
     */
    public abstract IOlapCollection<IProperty> getProperties(IHierarchy hierarchy) throws OlapException;

    /**
     * Returns the cube associated to the given catalogName and cubeName
     * 
     * @param catalogName
     * @param cubeName
     * @return ICube
     */
    public ICube getCube(String catalogName, String schemaName, String cubeName) throws OlapException
    {
        // Catalog and cube are matched by name with equals, so catalogName and cubeName must be
        // non-null; schemaName is ignored here.
        ICube cube = null;

        // Get the only DataSource in the universe
        List<IDataSource> dataSources = getDataSources();
        // Exactly one data source is required; none or several both raise the same exception.
        if ((dataSources == null) || (dataSources.size() != 1))
        {
            throw new OlapException("No DataSource");
        }
        IDataSource dataSource = dataSources.get(0);

        // Find the catalog
        ICatalog catalog = null;
        List<ICatalog> catalogs = dataSource.getCatalogs();
        for (ICatalog cat : catalogs)
        {
            if (catalogName.equals(cat.getName()))
            {
                catalog = cat;
                break;
            }
        }
        if (catalog == null)
        {
            throw new OlapException("Catalog not found : " + catalogName);
        }

        // Find the cube
        List<ICube> cubes = catalog.getCubes();
        for (ICube cur : cubes)
        {
            if (cubeName.equals(cur.getName()))
            {
                cube = cur;
                break;
            }
        }
        if (cube == null)
        {
            throw new OlapException("Cube not found : " + cubeName);
        }

        return cube;
    }

    /**
     * Returns the cube associated to the connection specification
     * 
     * @return ICube
     */
    public ICube getCube() throws OlapException
    {
        // Requires initialize to have run; a missing or empty catalog name fails before any data
        // source is read.
        String catalogName = this.connectionSpecification.getCatalog();
        if ((catalogName == null) || (catalogName.length() == 0))
        {
            throw new OlapException("Missing catalog name");
        }

        // Get the only DataSource in the universe
        List<IDataSource> dataSources = getDataSources();
        if ((dataSources == null) || (dataSources.size() != 1))
        {
            throw new OlapException("No DataSource");
        }
        IDataSource dataSource = dataSources.get(0);

        // Get the only Catalog in the universe
        List<ICatalog> catalogs = dataSource.getCatalogs();
        // The configured catalog name is only checked for presence; the single catalog found is
        // used whatever its name.
        if ((catalogs == null) || (catalogs.size() != 1))
        {
            throw new OlapException("No Catalog");
        }
        ICatalog catalog = catalogs.get(0);

        // Look for cube...
        List<ICube> cubes = catalog.getCubes();
        if ((cubes == null) || (cubes.size() == 0))
        {
            throw new OlapException("No Cube");
        }
        else if (cubes.size() == 1)
        {
            // NO need to specify a specific cube
            return cubes.get(0);
        }
        else
        {
            // Ask for the specific cube in the connectionSpecification
            String cubeName = this.connectionSpecification.getCube();
            if ((cubeName == null) || (cubeName.length() == 0))
            {
                throw new OlapException("Missing cube name");
            }
            else
            {
                for (ICube cur : cubes)
                {
                    // Here the cube is matched by unique name, unlike getCube(catalog, schema,
                    // cube) which matches by name.
                    if (cur.getUniqueName().equals(cubeName))
                    {
                        return cur;
                    }
                }

                // no matching cube
                throw new OlapException("Cube not found : " + cubeName);
            }
        }
    }

    /**
     * Returns the dimension associated to the given catalogName and dimensionName
     * 
     * @param catalogName
     * @param dimensionName
     * @return IDimension
     */
    public abstract IDimension getDimension(String catalogName, String schemaName, String cubeName, String dimensionName)
            throws OlapException;

    /**
     * Returns the hierarchy associated to the given catalogName and hierarchyName
     * 
     * @param catalogName
     * @param hierarchyName
     * @return IHierarchy
     */
    public abstract IHierarchy getHierarchy(String catalogName, String schemaName, String cubeName, String dimensionName,
            String hierarchyName) throws OlapException;

    /**
     * Executes the statement and returns a query result
     * 
     * @param statement
     * @return IQueryResult
     */
    public abstract IQueryResult executeStatement(String statement) throws OlapException;

    /**
     * Cancels a running query
     */
    public void cancelQuery() throws OlapException
    {
        // do nothing
    }

    /**
     * Returns the Connected state
     * 
     * @return boolean
     */
    public abstract boolean getIsConnected();

    public void setKeyDate(final Date date_) throws OlapException
    {
        throw new OlapException("Unsupported operation.");
    }

    public Date getKeyDate() throws OlapException
    {
        throw new OlapException("Unsupported operation.");
    }

    public void checkStatement(String request_) throws OlapException
    {
        throw new OlapException("Unsupported operation.");
    }

    /**
     * Initializes the client with the given connection specification
     * 
     * @param connectionSpecification
     * @throws OlapException
     */
    protected void initialize(ConnectionSpecification connectionSpecification) throws OlapException
    {
        this.connectionSpecification = connectionSpecification;
        String logonToken = this.connectionSpecification.getSessionToken();
        // A missing token only logs a warning; initialization still succeeds.
        if ((logonToken == null) || (logonToken.length() == 0))
        {
            logger.logWarn("SessionToken not found, SSO mode won't be available.");
        }
    }

    /**
     * Increments the connections ref count
     */
    protected synchronized static void IncrementRefCount()
    {
        ++ref_count_;
        logger.logDebug("IncrementRefCount() -> RefCount=" + ref_count_);
    }

    /**
     * Decrements the connections ref count
     */
    protected synchronized static void DecrementRefCount()
    {
        // dispose decrements the shared count; the increment must be done by whoever opens the
        // connection, or the count drops below zero.
        --ref_count_;
        logger.logDebug("DecrementRefCount() -> RefCount=" + ref_count_);
    }

    public void dispose()
    {
        DecrementRefCount();
    }

    protected List<DataSource> getEnvironmentDataSources(TARGET_PROVIDER destinationType_) throws OlapException
    {
        return new ArrayList<DataSource>();
    }

    protected static void addConnectionInformation(final StringBuilder connectionInformation, final String message,
            final String value)
    {
        // Message and value are appended without XML escaping, so they must not contain markup
        // characters.
        connectionInformation.append("<Message Label=\"");
        connectionInformation.append(message);
        connectionInformation.append("\">");
        connectionInformation.append(value);
        connectionInformation.append("</Message>");
        connectionInformation.append("\n");
    }

    /* ******************************************************************************************************************* */
    /* ****************************************************** VARIABLES **************************************************** */
    /* ******************************************************************************************************************* */

    public IOlapCollection<IVariable> getVariables(final ICube cube_) throws OlapException
    {
        return OlapEntityFactory.<IVariable> createOlapCollection();
    }

    public IAnswer buildSkippedAnswer(final IVariable variable_) throws OlapException
    {
        throw new OlapException("Unsupported operation.");
    }

    public IAnswer buildSingleAnswer(final IVariable variable_, final String value_) throws OlapException
    {
        throw new OlapException("Unsupported operation.");
    }

    public IAnswer buildMultipleAnswer(final String variable_, final Collection<String> values_) throws OlapException
    {
        throw new OlapException("Unsupported operation.");
    }

    public IAnswer buildIntervalAnswer(final String variable_, final String lowerBound_, final String upperBound_)
            throws OlapException
    {
        throw new OlapException("Unsupported operation.");
    }

    public void provideAnswers(final ICube cube_, final List<IAnswer> answer_,
            final Map<String, List<String>> newPromptKeyDate_, final boolean mdx_prepared_) throws OlapException
    {
    }

    /* ******************************************************************************************************************* */
    /* **************************************************** MEMBERS SEARCH ************************************************* */
    /* ******************************************************************************************************************* */

    public IOlapCollection<IMember> searchMembers(final ICube cube_, final String name_,
            final boolean isNameSpecializedLevel_, final String key_, final boolean isKeySpecializedLevel_)
            throws OlapException
    {
        throw new OlapException("Unsupported operation.");
    }

    public int hasScalingFactor(String uniqueName_) throws OlapException
    {
        // -1 is returned when no scaling factor is available.
        return -1;
    }

}
