/*
 * Supplies list-of-values members for a business object of an OLAP universe. The static factory
 * asks the session's connection solver whether the universe needs the isEssBase handling, builds
 * an internal data provider and constructs the provider. populateMembers then either reads members
 * straight from the cube or falls back to the inherited data-provider path. Cube reads open an
 * OLAP client on first use and keep it in olapClient; dimension and level loads dispose it at
 * once, while hierarchy drill-downs keep it for later calls until close() releases it. The path
 * argument lists the ancestors already expanded, so its size is the drill depth.
 */
package com.sap.sl.edp.lov.olap;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionProperties;
import com.torvevia.dsl.services.Messages;
import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.dsl.services.lov.impl.BusinessObjectLovProvider;
import com.torvevia.dsl.services.lov.impl.LOVException;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.enums.MemberType;
import com.torvevia.mds.olap.metadata.enums.TreeOp;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.SearchSettings;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.parameter.ParameterHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class OlapBusinessObjectLovProvider extends BusinessObjectLovProvider {

    /**
     * Used to read the "SOLVER" session property and to name the OLAP client that gets created.
     */
    private final ManagedSession managedSession;
    /**
     * Locale handed to connection specification and OLAP client creation.
     */
    private final Locale pvl;
    /**
     * Resolved on the first cube read; its catalog and cube, when set, take precedence over those
     * of the binding's data source.
     */
    private OlapConnection olapConnection;
    /**
     * Stays null until the first cube read and is reset to null after each dimension or level load
     * and in close().
     */
    private IOlapClient olapClient;
    /**
     * When true, the connection string gets the "UseGeneration" property before the client is
     * opened.
     */
    private boolean isEssBase;
    /**
     * True only while olapClient was created by this provider, which is the only case in which
     * this provider disposes it.
     */
    private boolean isTransientOlapClient;

    /**
     * Only stores state; no connection or client is opened until members are first read from the
     * cube.
     */
    private OlapBusinessObjectLovProvider(DataProvider dataProvider, ManagedSession managedSession, Universe universe,
            BusinessObject businessObject, LovInfo lovInfo, LovProviderSettings settings, int maxDepth, Locale pvl, boolean isEssBase) {

        super(dataProvider, universe, businessObject, lovInfo, settings, maxDepth);
        this.pvl = pvl;
        this.managedSession = managedSession;
        this.isEssBase = isEssBase;

    }

    /**
     * Reads the connection solver from the session property "SOLVER" to decide isEssBase once, up
     * front, because the constructor cannot reach the session properties before super() runs.
     */
    static final public BusinessObjectLovProvider createOlapBusinessObjectLovProvider(DataSourceInfo dataSourceInfo,
            ManagedSession managedSession, Universe universe, BusinessObject businessObject, LovInfo lovInfo, LovProviderSettings settings,
            int maxDepth, Locale pvl) {

        // Connection solver
        SessionProperties sessionProperties = managedSession.getSessionProperties();
        IConnectionSolver connectionSolver = (IConnectionSolver) sessionProperties.getSessionProperty("SOLVER");

        boolean isEssBase = UniverseHelper.isEssBaseUniverse(universe, connectionSolver);
        // Get dataprovider
        DataProvider dataProvider = createInternalDataProvider(dataSourceInfo, managedSession, universe, businessObject, settings,
                lovInfo);
        OlapBusinessObjectLovProvider olapBusinessObjectLovProvider = new OlapBusinessObjectLovProvider(dataProvider, managedSession,
                universe, businessObject, lovInfo, settings, maxDepth, pvl, isEssBase);
        return olapBusinessObjectLovProvider;
    }

    /**
     * The parent is closed first; the client is disposed only if this provider created it, and the
     * reference is always cleared so that a later read opens a new one.
     */
    @Override
    public void close() {

        super.close();
        if (olapClient != null) {
            if (isTransientOlapClient) {
                olapClient.dispose();
            }
        }
        olapClient = null;
    }

    /**
     * Only dimensions, hierarchies and levels report key values; any other kind of business object
     * returns false.
     */
    @Override
    public boolean hasKeyValues() {

        if (businessObject instanceof Dimension || businessObject instanceof Hierarchy || businessObject instanceof Level)
            return true;
        return false;
    }

    /**
     * Because && binds tighter than ||, the custom-binding check applies only to dimensions:
     * hierarchies and levels always read from the cube, while a dimension with a custom binding
     * uses the data provider. Null search settings or delegated search also send every object to
     * the data provider.
     */
    @Override
    protected List<Member> populateMembers(List<Member> path) {

        if (getSearchSettings() != null && !getSearchSettings().isDelegatedSearch() && (businessObject instanceof Hierarchy
                || businessObject instanceof Dimension && !BindingHelper.getOLAPBinding(businessObject).isCustom()
                || businessObject instanceof Level)) {
            return populateOlapMembersWithDiscover(path);
        }
        else {
            return populateDataProviderMembers(path);
        }
    }

    /**
     * A maxDepth of -1 means no limit; with maxDepth 2, a path of three ancestors yields an empty
     * list without touching the cube.
     */
    protected List<Member> populateOlapMembersWithDiscover(List<Member> path) {

        List<Member> members = new ArrayList<Member>();
        int pathSize = path != null ? path.size() : 0;
        if (maxDepth != -1 && pathSize > maxDepth) {
            return members;
        }

        // Business objects without an OLAP binding cannot be resolved against the cube, so they
        // fail with LOVException.
        OLAPBinding binding = BindingHelper.getOLAPBinding(businessObject);
        if (binding == null)
            throw new LOVException(Messages.NO_MAPPING);
        // Any name not filled in below is passed to getMembers as an empty string.
        String dimensionUniqueName = "";
        String hierarchyUniqueName = "";
        String levelUniqueName = "";
        String memberUniqueName = "";

        // Stays -1 except for a hierarchy with no levels, where level 0 is requested instead of a
        // level name.
        int levelNumber = -1;
        if (pathSize == 0) {
            // Determine root object
            if (businessObject instanceof Hierarchy)// root is a hierarchy
            {
                Hierarchy hierarchy = (Hierarchy) businessObject;
                hierarchyUniqueName = binding.getExpression();
                Dimension dimension = hierarchy.eContainer() instanceof Dimension ? (Dimension) hierarchy.eContainer() : null;
                if (dimension != null) {
                    OLAPBinding dimensionBinding = BindingHelper.getOLAPBinding(dimension);
                    dimensionUniqueName = dimensionBinding.getExpression();
                }
                if (hierarchy.getLevels().size() > 0) {
                    // This reassigns binding, so for a hierarchy's root load the later catalog,
                    // cube and search lookups read the first level's binding set and expression,
                    // not the hierarchy's.
                    binding = BindingHelper.getOLAPBinding((BusinessItem) hierarchy.getLevels().get(0));
                    levelUniqueName = binding.getExpression();
                }
                else
                    levelNumber = 0;

            }
            else if (businessObject instanceof Dimension) {
                levelUniqueName = binding.getExpression();
            }
            else if (businessObject instanceof Level) {
                levelUniqueName = binding.getExpression();
            }
        }

        else if (businessObject instanceof Hierarchy) {
            hierarchyUniqueName = binding.getExpression();
            memberUniqueName = ParameterHelper.formatField(path.get(pathSize - 1).getKeyField());
        }

        // The client is created lazily and reused while it is non-null, which for hierarchies
        // spans successive drill-down calls.
        if (olapClient == null) {
            // connection solver
            SessionProperties sessionProperties = managedSession.getSessionProperties();
            IConnectionSolver connectionSolver = (IConnectionSolver) sessionProperties
                    .getSessionProperty("SOLVER");

            String catalog = null, cube = null;
            try {
                olapConnection = UniverseHelper.getOlapConnection(getUniverse(), connectionSolver);

                // check for cube
                if (olapConnection.getCube() == null || olapConnection.getCube().length() == 0) {
                    catalog = ((OLAPBindingSet) binding.getBindingSet()).getDataSource().getCatalog();
                    cube = ((OLAPBindingSet) binding.getBindingSet()).getDataSource().getCube();

                    if (cube == null || cube.length() == 0) {
                        throw new RuntimeException("There is no cube specified for this universe ... ");
                    }
                }

            }
            catch (Exception ex) {
                throw new RuntimeException("Failed to resolve the Olap Connection", ex);
            }

            try {
                String connectionString = olapConnection.getConnectionString();

                // The connection string is rebuilt through a connection specification so that
                // "UseGeneration" is set to "true" before the client is created.
                if (isEssBase) {
                    connectionString = olapConnection.getConnectionString();
                    ConnectionSpecification connectionSpecification = OlapClientHelper.createConnectionSpecification(
                            connectionString, getUniverse(), pvl);
                    connectionSpecification.setProperty("UseGeneration", "true");
                    connectionString = connectionSpecification.getConnectionString();
                }

                // The client is named after the data provider's ID; catalog and cube stay null
                // here when the connection itself names a cube.
                olapClient = OlapClientHelper.createNamedOlapClient(managedSession, getDataProvider().getID(),
                        connectionString, connectionSolver, catalog, cube, pvl);
                isTransientOlapClient = true;
            }
            catch (Exception ex) {
                throw new RuntimeException("Failed to connect to the Olap cube", ex);
            }
        }

        // Recomputed on every call, because catalog and cube above are only set when a new client
        // is created.
        String catalog = olapConnection.getCatalog() == null || olapConnection.getCatalog().length() == 0 ? ((OLAPBindingSet) binding
                .getBindingSet()).getDataSource().getCatalog() : olapConnection.getCatalog();
        String cubeName = olapConnection.getCube() == null || olapConnection.getCube().length() == 0 ? ((OLAPBindingSet) (binding
                .getBindingSet())).getDataSource().getCube() : olapConnection.getCube();

        List<IMember> olapMembers = null;
        try {
            SearchSettings searchSettings = getSearchSettings();
            // Delegated search queries by the binding expression and pattern; the boolean tells
            // searchMembers whether the object is a hierarchy.
            if (searchSettings.isDelegatedSearch()) {
                // searchMembers on Binding ...
                ICube cube = olapClient.getCube();
                olapMembers = olapClient.searchMembers(
                        cube,
                        binding.getExpression(),
                        businessObject instanceof Hierarchy, // Member is true when
                                                             // Hierarchy
                        searchSettings.getSearchPattern(), searchSettings.isSearchOnKey());
            }
            else {
                // A root load reads the requested hierarchy or level as a whole, while deeper
                // loads ask for the children of memberUniqueName.
                if (pathSize == 0) {
                    olapMembers = olapClient.getMembers(catalog, dimensionUniqueName, cubeName, "", hierarchyUniqueName, levelUniqueName,
                            levelNumber, "", memberUniqueName, "", MemberType.Unknown, TreeOp.Undefined);
                }
                else {
                    olapMembers = olapClient.getMembers(catalog, dimensionUniqueName, cubeName, "", hierarchyUniqueName, levelUniqueName,
                            levelNumber, "", memberUniqueName, "", MemberType.Unknown, TreeOp.MDTREEOP_CHILDREN);
                }
            }
        }
        catch (OlapException e) {
            throw new RuntimeException("Failed to retrieve members from the olap cube", e);

        }

        // Dimension and level members form a flat list at index 0 with no children, and a client
        // created here is disposed right after, so each such call reconnects.
        if (businessObject instanceof Dimension || businessObject instanceof Level) {
            for (IMember olapMember : olapMembers) {
                Member member = createMember(olapMember);
                member.setLevelIndex(0);
                member.setLevelIdentifier(businessObject.getIdentifier());
                member.setChildrenCount(0);
                member.setWithChildren(false);
                members.add(member);
            }

            if (isTransientOlapClient) {
                olapClient.dispose();
                olapClient = null;
                isTransientOlapClient = false;

            }

        }
        else if (businessObject instanceof Hierarchy) {
            Hierarchy hierarchy = (Hierarchy) businessObject;

            for (IMember olapMember : olapMembers) {

                Member member = createMember(olapMember);
                // Child counts are reported only below the depth limit; with maxDepth 2, members
                // loaded at path size 2 get 0.
                member.setChildrenCount(maxDepth == -1 || pathSize < maxDepth ? (int) olapMember.getChildrenCount() : 0);
                if (hierarchy.getLevels().size() > 0) {
                    // The level is picked by depth, so a path of one ancestor yields members of
                    // the second level; a path as long as the level list makes get() throw.
                    member.setLevelIdentifier(hierarchy.getLevels().get(pathSize).getIdentifier());
                    if (maxDepth == -1) {
                        // With three levels and no limit, members at path sizes 0 and 1 are
                        // expandable and those at size 2 are not.
                        member.setWithChildren(pathSize < hierarchy.getLevels().size() - 1);
                    }
                    else {
                        member.setWithChildren(pathSize < maxDepth);
                    }
                }
                else {
                    // Without levels the hierarchy itself is the level, and expandability follows
                    // the child count reported by the cube.
                    member.setLevelIdentifier(hierarchy.getIdentifier());
                    member.setWithChildren(olapMember.getChildrenCount() > 0 ? true : false);
                }
                member.setLevelIndex(pathSize);

                members.add(member);
            }
        }
        return members;
    }

    /**
     * The member's caption comes from the cube caption and its key from the unique name, which is
     * what later drill-downs read back from the path as the parent key.
     */
    private Member createMember(IMember olapMember) {

        Member member = MemberFactory.eINSTANCE.createMember();
        LovHelper.initializeMemberCaption(member, olapMember.getCaption());
        LovHelper.initializeMemberKey(member, olapMember.getUniqueName());

        return member;
    }

}
