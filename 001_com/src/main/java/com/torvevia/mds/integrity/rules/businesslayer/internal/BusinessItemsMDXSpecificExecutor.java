/*
 * Runs OLAP-specific checks on business items. Measures and calculated members need a solve order
 * and a language that are empty or whole numbers, and measures need an aggregation function.
 * Calculated members must have unique names within their hierarchy and named sets within the
 * universe. Custom measures and named sets must not clash with names already in the cube.
 * doExecute expands the checked object into the items to test and passes each one to
 * checkBusinessItem, which skips items that have no OLAP binding. Cube lookups open an OLAP client
 * from the universe's first binding set and dispose of it in a finally block. Parse and
 * cube-access exceptions are caught and reported as errors.
 */
package com.torvevia.mds.integrity.rules.businesslayer.internal;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.integrity.IRuleStatus;
import com.torvevia.mds.integrity.rules.businesslayer.BusinessItemsMDXSpecificRule;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.INamedSet;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.namedsets.NamedSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * BusinessItemsMDXSpecificExecutor.
 *
 */
public class BusinessItemsMDXSpecificExecutor extends AbstractDBRuleExecutor { // $codepro.audit.disable

    /**
     * Checks if is empty.
     *
     * @param string the string
     * @return true, if is empty
     */
    private static boolean isEmpty(String string) {
        // A string that holds only whitespace counts as non-empty.
        return string == null || string.length() == 0;
    }

    /**
     * Constructor.
     *
     * @param rule
     */
    public BusinessItemsMDXSpecificExecutor(final BusinessItemsMDXSpecificRule rule) {
        super(rule);
        setLinkedToDataFoundation(false);
    }

    /**
     * Returns null; findings are recorded through addError and addWarning. A hierarchy expands to
     * itself plus its calculated members, attributes and levels. A dimension, level or measure
     * expands to its attributes followed by itself. A folder expands to all business items beneath
     * it, and any other business item is checked alone. An object that is not a business item is
     * adapted to a universe, and all of that universe's business items are checked.
     */
    @Override
    protected IRuleStatus doExecute(final Object checkedObject, final ITaskMonitor monitor) {
        List<BusinessItem> businessItems;
        BusinessItem businessItem;
        Universe universe;
        Folder folder;
        final String taskName = getRule().getName();

        // -1: amount of work not known yet
        monitor.beginTask(taskName, -1);

        if (null != (businessItem = getAdapter(checkedObject, BusinessItem.class))) {
            if (businessItem instanceof Hierarchy) {
                Hierarchy hierarchy = (Hierarchy) businessItem;

                // We have to run specific rules for entity.
                businessItems = new ArrayList<BusinessItem>();

                businessItems.add(hierarchy);
                businessItems.addAll(hierarchy.getCalculatedMembers());
                businessItems.addAll(hierarchy.getAttributes());
                businessItems.addAll(hierarchy.getLevels());

            } else if (businessItem instanceof Dimension) {
                businessItems = new ArrayList<BusinessItem>();
                Dimension dimension = (Dimension) businessItem;
                businessItems.addAll(dimension.getAttributes());
                businessItems.add((Dimension) businessItem);
            } else if (businessItem instanceof Level) {
                businessItems = new ArrayList<BusinessItem>();
                Level level = (Level) businessItem;
                businessItems.addAll(level.getAttributes());
                businessItems.add((Level) businessItem);

            } else if (businessItem instanceof Measure) {
                businessItems = new ArrayList<BusinessItem>();
                Measure measure = (Measure) businessItem;
                businessItems.addAll(measure.getAttributes());
                businessItems.add((Measure) businessItem);
            } else if (businessItem instanceof Folder) {
                folder = (Folder) businessItem;
                businessItems = UniverseHelper.getBusinessItems(folder, BusinessItem.class);

            } else {
                // An immutable single-element list is enough here because the list is only
                // iterated.
                businessItems = Collections.singletonList(businessItem);
            }

        } else {
            universe = getAdapter(checkedObject, Universe.class);
            businessItems = UniverseHelper.getBusinessItems(universe, BusinessItem.class);
        }
        // With no items the task keeps its unknown total.
        if (!businessItems.isEmpty()) {
            monitor.beginTask(taskName, businessItems.size());
            for (final BusinessItem item : businessItems) {
                checkCanceled();
                monitor.subTask(item.getBusinessName());
                checkBusinessItem(item, monitor);
                monitor.worked(1);
            }
        }
        return null;
    }

    /**
     * Check business item.
     *
     * @param item the item
     * @param monitor the monitor
     */
    private void checkBusinessItem(final BusinessItem item, final ITaskMonitor monitor) {

        // Get the OLAP binding of the tested business item
        OLAPBinding binding = BindingHelper.getOLAPBinding(item);
        // Items with no OLAP binding get no checks at all.
        if (null == binding) {
            return;
        }

        // Send message to the monitor
        String itemName = item.getBusinessName();
        // Attributes are shown with their container's name: for example, attribute Code inside
        // level City reads "Code (City)".
        if (item instanceof Attribute) {
            final BusinessItem parent = (BusinessItem) item.eContainer();
            if (null != parent) {
                itemName = String.format("%s (%s)", itemName, parent.getBusinessName());
            }
        }

        // Rule 1 :
        // Checking if solve order parameter of a calculated measure return a
        // long type
        if (item instanceof CalculatedMember || item instanceof Measure) {
            monitor.subTask("Checking solver order value of a the calculated measure: " + itemName);
            final OLAPBinding olapBinding = BindingHelper.getOLAPBinding(item);
            if (null != olapBinding) {
                String solveOrderValue = "";
                // An empty or null solve order passes. Any other value must parse as a long, so
                // "10" and "-1" pass, while "1.5" adds an error that carries the
                // NumberFormatException.
                solveOrderValue = olapBinding.getSolveOrder();

                if (!isEmpty(solveOrderValue)) {
                    try {
                        Long.parseLong(solveOrderValue);

                    } catch (final NumberFormatException e) {
                        addError(item, e, "RULE_OLAP_CALC_MEASUREORMEMBER_INVALID_RETURN_TYPE_MSG");
                    }

                }
            }
        }

        // Rule 2
        // Checking if language parameter of a calculated measure return a long
        // type
        if (item instanceof CalculatedMember || item instanceof Measure) {
            monitor.subTask("Checking language value of a the calculated measure: " + itemName);
            // The same rule as for solve order applies: the language string must be empty or parse
            // as a long.
            String language = binding.getLanguage();
            if (!isEmpty(language)) {
                try {
                    Long.parseLong(language);

                } catch (final NumberFormatException e) {
                    addError(item, e, "RULE_OLAP_CALC_MEASUREORMEMBER_INVALID_LANGUAGE_RETURN_MSG");

                }

            }
        }

        // Rule 3
        // Checking if measure don't have a calculation type with NULL value
        if (item instanceof Measure) {
            final Measure measure = (Measure) item;
            final AggregationFunction aggregationType = measure.getAggregationFunction();
            // The enum's numeric value 0 is the case this rule reports as an empty aggregation.
            if (aggregationType.getValue() == 0) {
                addError(item, null, "RULE_OLAP_CALC_MEASURE_AGGREGATION_EMPTY_MSG");
            }

        }

        // Rule 4
        // Checking if measure name doesn't already exist in the custom cube
        if (item instanceof Measure && binding.isCustom()) {
            // Only measures whose binding is custom are compared with the cube, and the universe's
            // first binding set is used as the OLAP source.
            final Measure measure = (Measure) item;
            final Universe universe = UniverseHelper.getUniverse(measure);
            final OLAPBindingSet olapBindingSet =
                    (OLAPBindingSet) universe.getBindingSets().get(0);

            // With no binding set or data source, no cube comparison is made and no error is
            // added.
            if (null != olapBindingSet && null != olapBindingSet.getDataSource()) {
                IOlapClient olapClient = null;
                try {
                    final String measureName = measure.getBusinessName();

                    // The client is disposed once this check is done with it.
                    olapClient = OlapClientHelper.createOlapClient(olapBindingSet.getDataSource(),
                            getSolver());

                    final List<IMeasure> measureListOlap =
                            OlapClientHelper.getMeasures(olapClient.getCube());

                    // Names are compared case-insensitively by upper-casing them in the default
                    // locale, so "Sales" and "SALES" collide. The first match adds one collision
                    // error and ends the loop.
                    for (int i = 0; i < measureListOlap.size(); i++) {
                        IMeasure olapMeasure = measureListOlap.get(i);
                        String olapMeasureName = olapMeasure.getName();
                        if (null != measureName && null != olapMeasureName
                                && olapMeasureName.toUpperCase(Locale.getDefault()).equals(
                                        measureName.toUpperCase(Locale.getDefault()))) {
                            addError(item, null, "RULE_OLAP_MEASURE_NAME_COLLISION_MSG", itemName);
                            break;
                        }
                    }
                } catch (final Exception e) {
                    // Any failure while creating the client or reading the cube's measures becomes
                    // one unexpected-error message; here the exception itself is not attached to
                    // it.
                    addError(item, null,
                            "RULE_OLAP_NAMEDSET_OR_MEASURE_NAME_COLLISION_UNEXPECTED_ERR_MSG",
                            itemName);
                } finally {
                    // The client is disposed only if its creation succeeded.
                    if (olapClient != null) {
                        olapClient.dispose();
                    }
                }

            }

        }

        if (item instanceof CalculatedMember) {
            final CalculatedMember calculatedMember = (CalculatedMember) item;

            final Hierarchy hierarchy = calculatedMember.getHierarchy();

            if (null != hierarchy) {
                final List<CalculatedMember> calculatedMemberList =
                        hierarchy.getCalculatedMembers();

                // An error needs more than one case-insensitive match in the hierarchy's list, so
                // a single match passes. For example, "Growth" and "GROWTH" in the same list bring
                // the count to 2 and add the error, then the loop stops.
                int countNumberOfEqualname = 0;
                for (int i = 0; i < calculatedMemberList.size(); i++) {
                    if (calculatedMemberList.get(i).getBusinessName()
                            .toUpperCase(Locale.getDefault()).equals(
                                    calculatedMember.getBusinessName().toUpperCase(
                                            Locale.getDefault()))) {
                        countNumberOfEqualname++;
                    }
                    if (countNumberOfEqualname > 1) {
                        addError(item, null,
                                "RULE_OLAP_CALC_MEMBER_NAME_ALREADY_USED_IN_SAME_HIERARCHY_MSG",
                                itemName);

                        break;
                    }
                }

            } else {
                // A calculated member with no hierarchy gets this error in place of the name
                // check.
                addError(item, null, "RULE_OLAP_CALC_MEMBER_NO_HIERARCHY_MSG");
            }
        }

        if (item instanceof NamedSet) {
            final NamedSet namedSet = (NamedSet) item;
            // A named set with no hierarchy is reported, but the name and expression checks below
            // still run.
            if (null == namedSet.getHierarchy()) {
                addError(item, null, "RULE_OLAP_NAMEDSET_MISSING_HIERARCHY_MSG", itemName);
            }

            final String uniqueNamedSetName = namedSet.getBusinessName();
            final Universe universe = UniverseHelper.getUniverse(namedSet);
            final List<NamedSet> namedSetList =
                    UniverseHelper.getBusinessItems(universe, NamedSet.class);

            // Same counting as for calculated members, but across all named sets in the universe
            // and upper-cased in the English locale.
            int countNumberOfEqualname = 0;
            for (int i = 0; i < namedSetList.size(); i++) {
                if (namedSetList.get(i).getBusinessName().toUpperCase(Locale.ENGLISH).equals(
                        uniqueNamedSetName.toUpperCase(Locale.ENGLISH))) {
                    countNumberOfEqualname++;
                }
                if (countNumberOfEqualname > 1) {
                    addError(item, null, "RULE_OLAP_NAMEDSET_NOT_UNIQUE_NAME_MSG", itemName);
                    break;
                }
            }

            final String namedSetMDXExpr = BindingHelper.getOLAPBinding(namedSet).getExpression();

            // The match is plain text in any case, so CROSSJOIN anywhere in the expression,
            // including inside a longer word, gives a warning rather than an error.
            if (namedSetMDXExpr.toUpperCase(Locale.ENGLISH).contains("CROSSJOIN")) {
                addWarning(item, null, "RULE_OLAP_NAMEDSET_CONTAINS_CROSSJOIN_OPERATOR_MSG",
                        itemName);

            }
        }

        if (item instanceof NamedSet) {
            final NamedSet namedSet = (NamedSet) item;

            OLAPBinding olapBinding = BindingHelper.getOLAPBinding(namedSet);
            // Only custom named sets are compared with the cube, and only when the connection's
            // database name contains the literal tested below.
            if (olapBinding.isCustom()) {
                Universe universe = UniverseHelper.getUniverse(namedSet);
                OlapConnection olapConn = UniverseHelper.getOlapConnection(universe, getSolver());

                if (olapConn.getDataBase().toUpperCase(Locale.ENGLISH).contains("SSAS")) {
                    OLAPBindingSet olapBindingSet =
                            (OLAPBindingSet) universe.getBindingSets().get(0);

                    if (null != olapBindingSet && null != olapBindingSet.getDataSource()) {
                        IOlapClient olapClient = null;
                        try {
                            final String namedSetName = namedSet.getBusinessName();

                            // As with measures, the client is disposed once this check is done.
                            olapClient =
                                    OlapClientHelper.createOlapClient(
                                            olapBindingSet.getDataSource(), getSolver());

                            // Named sets are read from the cube directly, and names are compared
                            // case-insensitively in the English locale.
                            final List<INamedSet> namedSetList =
                                    olapClient.getCube().getNamedSet();

                            for (int i = 0; i < namedSetList.size(); i++) {
                                INamedSet olapNamedSet = namedSetList.get(i);
                                String olapNamedSetName = olapNamedSet.getName();
                                if (null != namedSetName && null != olapNamedSetName
                                        && olapNamedSetName.toUpperCase(Locale.ENGLISH).equals(
                                                namedSetName.toUpperCase(Locale.ENGLISH))) {
                                    addError(item, null,
                                            "RULE_OLAP_NAMEDSET_NAME_COLLISION_MSG", itemName);
                                    break;
                                }
                            }

                        } catch (final Exception e) {
                            // Unlike the measure branch, this branch attaches the caught exception
                            // to the error.
                            addError(item, e,
                                    "RULE_OLAP_NAMEDSET_OR_MEASURE_NAME_COLLISION_UNEXPECTED_ERR_MSG",
                                    itemName);
                        } finally {
                            if (olapClient != null) {
                                olapClient.dispose();
                            }
                        }
                    }
                }
            }

        }

    }
}
