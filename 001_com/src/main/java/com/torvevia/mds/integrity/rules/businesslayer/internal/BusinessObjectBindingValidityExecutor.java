/*
 * Checks that business items in a universe have a binding of the right kind (SQL or OLAP) and an
 * expression that can be parsed. doExecute turns the checked object into a list of items: one
 * item, a hierarchy, dimension or level with its children, or every item under a folder or the
 * whole universe. It then passes each item to checkBusinessObject while reporting progress and
 * checking for cancellation. checkBusinessObject compares the binding kind with the universe kind
 * and passes the expression work to the SQL or OLAP helper. All findings go through addError and
 * addWarning, not through the returned status.
 */
package com.torvevia.mds.integrity.rules.businesslayer.internal;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.mds.integrity.IRuleStatus;
import com.torvevia.mds.integrity.rules.businesslayer.BusinessObjectBindingValidityRule;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.ParserResult;
import com.torvevia.mds.services.parser.decoder.DecoderResult;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.FilterType;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.namedsets.NamedSetType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class BusinessObjectBindingValidityExecutor extends AbstractDBRuleExecutor
{

    /**
     * Only null and zero length count as empty, so a whitespace-only expression passes here,
     * unlike the trimmed hierarchy-name checks below.
     */
    private static boolean isEmpty(String string)
    {
        return (string == null) || (string.length() == 0);
    }
    
    public BusinessObjectBindingValidityExecutor(final BusinessObjectBindingValidityRule rule)
    {
        super(rule);

        // Marks the rule as not linked to the data foundation in the base executor.
        setLinkedToDataFoundation(false);
    }

    @Override
    protected IRuleStatus doExecute(final Object checkedObject, final ITaskMonitor monitor)
    {
        final String taskName = getRule().getName();
        monitor.beginTask(taskName, -1);        

        // The defaults are empty so that the removeAll calls below change nothing in the
        // single-item branches. This also keeps the immutable singleton lists from being modified.
        List<Folder> tempFolderList = Collections.<Folder>emptyList();
        List<AnalysisDimension> tempADList = Collections.<AnalysisDimension>emptyList();
        
        List<BusinessItem> businessItems;

        final BusinessItem businessItem = getAdapter(checkedObject, BusinessItem.class);

        if (businessItem instanceof BusinessObject)
        {
            // Hierarchy is tested first among the BusinessObject subtypes, so a hierarchy is
            // checked with its calculated members, attributes and levels.
            if (businessItem instanceof Hierarchy)
            {
                final Hierarchy hierarchy = (Hierarchy) businessItem;
                businessItems = new ArrayList<BusinessItem>();
                businessItems.add(hierarchy);
                businessItems.addAll(hierarchy.getCalculatedMembers());
                businessItems.addAll(hierarchy.getAttributes());
                businessItems.addAll(hierarchy.getLevels());
            } 
            else if (businessItem instanceof Dimension)
            {
                businessItems = new ArrayList<BusinessItem>();
                final Dimension dimension = (Dimension) businessItem;

                businessItems.addAll(dimension.getAttributes());
                // The dimension itself is added after its attributes, so it is checked last.
                businessItems.add(dimension);
            } 
            else if (businessItem instanceof Level)
            {
                businessItems = new ArrayList<BusinessItem>();
                Level level = (Level)businessItem;

                businessItems.addAll(level.getAttributes());
                businessItems.add((Level) businessItem);
            }
            else
            {
                businessItems = Collections.singletonList(businessItem);
            }
        } 
        else if (businessItem instanceof CalculatedMember)
        {
            businessItems = Collections.singletonList(businessItem);
        }
        else if (businessItem instanceof NamedSet)
        {
            businessItems = Collections.singletonList(businessItem);
        }
        else if (businessItem instanceof Filter)
        {
            businessItems = Collections.singletonList(businessItem);
        } 
        else if (businessItem instanceof Folder)
        {
            // A folder yields every item beneath it, including nested folders and analysis
            // dimensions; those are collected separately so they can be removed.
            businessItems = UniverseHelper.getBusinessItems((Folder) businessItem, BusinessItem.class);
            tempFolderList = UniverseHelper.getDescendantFolders(businessItem);
            tempADList = UniverseHelper.getBusinessItems((Folder) businessItem, AnalysisDimension.class);
        } 
        else
        {
            // Any other object, including one that does not adapt to BusinessItem, is treated as a
            // whole universe, and every business item in it is checked.
            final Universe universe = getAdapter(checkedObject, Universe.class);
            businessItems = UniverseHelper.getBusinessItems(universe, BusinessItem.class);
            tempFolderList = UniverseHelper.getDescendantFolders(universe.getRootFolder());
            tempADList = UniverseHelper.getBusinessItems(universe, AnalysisDimension.class);
        }

        // Folders and analysis dimensions are taken out, so they never reach the binding checks.
        businessItems.removeAll(tempFolderList);
        businessItems.removeAll(tempADList);

        // With nothing to check, the task keeps its unknown size and no sub-tasks are reported.
        if( !businessItems.isEmpty() )
        {
            monitor.beginTask(taskName, businessItems.size()); 
            for (BusinessItem object : businessItems)
            {
                // Cancellation is checked before each item, so a cancel stops the loop between
                // items.
                checkCanceled();
                monitor.subTask(object.getBusinessName());
                checkBusinessObject(object);

                monitor.worked(1);
            }
        }

        // Results are recorded only through addError and addWarning, so null is returned.
        return null;
    }

    private void checkBusinessObject(BusinessItem object)
    {
        boolean result = false;
        Universe universe = UniverseHelper.getUniverse(object);

        String objectName = object.getBusinessName();

        // An attribute is reported with its container's name, e.g. "Code (Customer)", to tell
        // apart attributes with the same name under different parents.
        if (object instanceof Attribute)
        {
            BusinessItem parent = (BusinessItem) object.eContainer();
            if (null != parent)
            {
                objectName = String.format("%s (%s)", objectName, parent.getBusinessName());
            }
        }

        // Without a universe, the binding kind cannot be matched, so only this error is raised.
        if (universe == null)
        {
            addError(object, null, "RULE_BUSINESS_OBJECT_MISSING_UNIVERSE_MSG", objectName);
        } 
        else
        {
            EntityBinding binding = null;
            binding = BindingHelper.getBinding(object);

            boolean isOlap = UniverseHelper.isOlapUniverse(universe);

            // A missing binding, an SQL binding in an OLAP universe, or an OLAP binding in a
            // relational universe leaves result false, which gives the generic binding error at
            // the end.
            if (binding == null)
            {
            	result = false;
            } 
            else if ((binding instanceof SQLBinding) && (isOlap == true))
            {
            	result = false;
            }
            else if ((binding instanceof OLAPBinding) && (isOlap == false))
            {
            	result = false;
            }
            else if ((binding instanceof SQLBinding) && (isOlap == false))
            {
                // A business filter is valid on SQL only if its query definition is non-empty. An
                // empty one gives both this warning and the binding error below.
                if (object instanceof Filter && ((Filter) object).getFilterType().equals(FilterType.BUSINESS))
                {
                    result = !isEmpty(((Filter) object).getQueryDefinition());
                    if (!result)
                    {
                        addWarning(binding, null, "RULE_BUSINESSITEM_EMPTY_EXPR_MSG", objectName);
                    }
                }
                else 
                {
                    result = checkBusinessObjectSQLBinding((SQLBinding) binding, universe, objectName);
                }
            } 
            else if (binding instanceof OLAPBinding)
            { 
                // Reached only in an OLAP universe, since the mismatch cases are handled above.
                if(object instanceof Attribute)
                {
                    Dimension dimension = null;
                    Attribute attribute = (Attribute)object;
                    if(attribute.eContainer() instanceof Dimension)
                    {
                        dimension = (Dimension)attribute.eContainer();
                    }
                    
                    // Only the parent dimension's first binding is used, and it is cast to
                    // OLAPBinding.
                    if( ( dimension != null ) && (dimension.getBindings().get(0) != null) )
                    {
                        OLAPBinding dimensionBinding = (OLAPBinding)dimension.getBindings().get(0);
                        String hierarchyUniqueName = dimensionBinding.getHierarchyUniqueName();

                        // Trimming makes a whitespace-only hierarchy name count as empty. For an
                        // attribute's parent dimension this is an error, but for a dimension
                        // itself it is only a warning.
                        if ( (hierarchyUniqueName == null) || (hierarchyUniqueName.trim().length() < 1) )
                        {
                            addError(object, null, "RULE_ATTR_DIM_EMPTY_OLAP_HIERARCHY_MSG", dimension.getBusinessName(), hierarchyUniqueName);
                        }
                    }
                }
                else if (object instanceof Dimension)
                {
                    String hierarchyUniqueName = ((OLAPBinding) binding).getHierarchyUniqueName();
                    if ((hierarchyUniqueName == null) || (hierarchyUniqueName.trim().length() < 1))
                    {
                        addWarning(object, null, "RULE_DIM_EMPTY_OLAP_HIERARCHY_MSG", object.getBusinessName(), hierarchyUniqueName);
                    }
                }
                // The hierarchy-name checks above do not set result, so validity is still decided
                // here. Business named sets pass with no expression check, and business filters
                // need a non-empty query definition but get no empty-expression warning, unlike on
                // the SQL side.
                if (object instanceof NamedSet && ((NamedSet) object).getType() == NamedSetType.BUSINESS)
                {
                    result = true;
                }
                else if (object instanceof Filter && ((Filter) object).getFilterType() == FilterType.BUSINESS)
                {
                    result = !isEmpty(((Filter) object).getQueryDefinition());
                }
                else
                {
                    result = checkBusinessObjectOLAPBinding((OLAPBinding) binding, universe, objectName);
                }
            }

            // Result also stays false when the binding is neither SQLBinding nor OLAPBinding, so
            // such bindings are reported as invalid.
            if (!result)
            {
                addError(object, null, "RULE_BUSINESS_OBJECT_BINDING_MSG", objectName);
            }
        }
    }

    /**
     * Chooses the filter expression for items whose binding belongs to a Filter and the result
     * expression for all others. It decodes that expression with the connection solver and locale,
     * and then checks that the decoded text encodes again. An empty decode gives a warning and
     * false. An encoding failure returns false with no warning of its own; the caller then adds
     * the binding error.
     */
    private boolean checkBusinessObjectSQLBinding(SQLBinding sqlBinding, Universe universe, String objectName)
    {
    	BusinessSQLEncodedExpression encodedExpression = null;
    	if (sqlBinding.getBusinessItem() instanceof Filter)
    	{
    		encodedExpression = sqlBinding.getFilter();
    	}
    	else
    	{
    		encodedExpression = sqlBinding.getResult();
    	}

    	String expression = null;
    	if (encodedExpression == null) {
    		expression = null;
    	} else {
            IConnectionSolver solver = getSolver();
    		// getPvLocale is evaluated first, so cancellation is also checked just before each
    		// decode.
    		DecoderResult decRes = EncodeDecodeHelper.decodeExpression(universe, encodedExpression, solver, getPvLocale(solver));
    		expression = decRes.getDecodedExpression();
    	}

    	// A null encoded expression ends here too, because expression is still null.
    	if (isEmpty(expression))
    	{
    		addWarning(sqlBinding, null, "RULE_BUSINESSITEM_EMPTY_EXPR_MSG", objectName);
    		return false;
    	}

    	// Double check that we can re-encode
    	ParserResult parserRes = EncodeDecodeHelper.encodeExpression(universe, expression, getSolver());

    	if ( ! parserRes.getParserState().isSuccessful() ) 
    	{
    		return false;
    	}
    	return true;
    }
    
    /**
     * Returns null when the solver has no session, and that null locale is passed on to
     * decodeExpression.
     */
    private Locale getPvLocale(IConnectionSolver solver) {
        Locale locale = null;
        if (solver.hasSession())
            locale = solver.getSession().getPrincipalLocale();
        
        checkCanceled();
        
        return locale;
    }

    /**
     * OLAP expressions are stored as plain text on the binding, so there is no decode step. Only
     * the empty check and the encoding check apply, with the same warning and false rules as the
     * SQL helper.
     */
    private boolean checkBusinessObjectOLAPBinding(OLAPBinding olapBinding, Universe universe, String objectName)
    {
        String expression = olapBinding.getExpression();

        if (isEmpty(expression))
        {
            addWarning(olapBinding, null, "RULE_BUSINESSITEM_EMPTY_EXPR_MSG", objectName);
            return false;
        }

        // Double check that we can re-encode
        ParserResult parserRes = EncodeDecodeHelper.encodeExpression(universe, expression, getSolver());

        if (!parserRes.getParserState().isSuccessful())
        {
            return false;
        }

        return true;
    }
    
}
