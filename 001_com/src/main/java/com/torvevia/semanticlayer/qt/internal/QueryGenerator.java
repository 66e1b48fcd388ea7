package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QTStatus;
import com.torvevia.semanticlayer.qt.prompts.PromptCollector;
import com.torvevia.semanticlayer.qt.prompts.PromptDictionary;
import com.torvevia.semanticlayer.qt.queryrewriting.ConditionTreeRewriter;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.PredefinedCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryDataNode;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryOperatorNode;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryPromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SortObject;
import com.torvevia.semanticlayer.qt.queryspec.model.UniversePromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QuerySpecImpl;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString;
import com.torvevia.semanticlayer.qt.tools.sql.StringSearchType;
import com.sap.sl.capabilities.QueryPanelQueryCapabilities;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.Parameter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * Base of the query generators (SQL, MDX, BICS). It holds what they share: the query, the
 * universe, the prompt dictionary, the query stripping ruler, the generation status, the
 * validation and rewriting of the requests before the execution plan tree is built, and the
 * collection of the prompts of the generated scripts.
 */
public abstract class QueryGenerator
{
    private static final ILogger LOGGER = LoggerManager.getLogger(QueryGenerator.class.getCanonicalName());

    /** the query to generate */
    protected QuerySpec querySpec;

    /** the universe the query runs on */
    protected QueryUniverseImpl queryUniverse;

    /** the prompts of the query: universe prompts, and the execution parameters once collected */
    protected PromptDictionary promptDictionary;

    /** chooses the objects that may be stripped from the query */
    protected AbstractQueryStrippingRuler queryStrippingRuler;

    /** status of the last run */
    private QTStatus queryGenerationStatus = null;

    /** rewriter of the condition trees (predefined filters) */
    private ConditionTreeRewriter conditionsRewriter;

    /** parameters given by the caller, added to those the generator finds */
    private List<Parameter> parameters = null;

    /**
     * queryStrippingRuler is not set here and stays null until a subclass assigns it. The status
     * and the caller parameters also start null.
     */
    protected QueryGenerator(QuerySpec querySpec, QueryUniverseImpl queryUniverse, Locale pvlLocale)
    {
        this.querySpec = querySpec;
        this.queryUniverse = queryUniverse;
        this.promptDictionary = new PromptDictionary(pvlLocale);
        this.conditionsRewriter = new ConditionTreeRewriter(queryUniverse);
    }

    // ---------------------------------------------------------------------------------------------
    // what each generator does
    // ---------------------------------------------------------------------------------------------

    /** @return the root of the execution plan tree built by the generator */
    public abstract QueryTreeNode getQueryTree();

    /** @return the context prompts to answer when the status is ContextNeeded */
    public abstract List<ContextParameter> getContextPromptList();

    /** Builds the execution plan tree and the scripts of its data source nodes. */
    public abstract QTStatus run() throws QTException;

    /** Same as run, with the answers of the prompts (and contexts) asked by a previous run. */
    public abstract QTStatus runWithParameters(List<Answer> answers) throws QTException;

    /** Builds the execution plan tree without the data source scripts. */
    public abstract void generateExecutionPlanTree();

    // ---------------------------------------------------------------------------------------------
    // accessors
    // ---------------------------------------------------------------------------------------------

    public QuerySpec getQuery()
    {
        return querySpec;
    }

    public QueryUniverseImpl getQueryUniverse()
    {
        return queryUniverse;
    }

    public PromptDictionary getQueryPromptDictionary()
    {
        return promptDictionary;
    }

    public AbstractQueryStrippingRuler getQueryStrippingRuler()
    {
        return queryStrippingRuler;
    }

    public ConditionTreeRewriter getConditionsRewriter()
    {
        return conditionsRewriter;
    }

    public QueryPanelQueryCapabilities getQueryPanelQueryCapabilities()
    {
        // A new capabilities object on each call; nothing is cached.
        return new QueryPanelQueryCapabilitiesImpl(queryUniverse);
    }

    public List<Parameter> getParameters()
    {
        // Null until setParameters is called.
        return parameters;
    }

    public void setParameters(List<Parameter> parameters)
    {
        this.parameters = parameters;
    }

    public QTStatus getQueryGenerationStatus()
    {
        return queryGenerationStatus;
    }

    /**
     * Records the status of the run that ends and returns it.
     */
    protected QTStatus updateQueryGenerationStatus(QTStatus status)
    {
        // Returns its argument so a run can end with a single return of this call.
        this.queryGenerationStatus = status;
        return status;
    }

    // ---------------------------------------------------------------------------------------------
    // checks of the query
    // ---------------------------------------------------------------------------------------------

    /**
     * Checks the objects of every request of the query against the universe, which decides
     * whether an object may be used; raises ForbiddenObject naming the objects it refuses.
     */
    protected void checkIfForbiddenObjects()
    {
        // Refused objects are gathered over all requests, so the error names every one at once
        // instead of only the first.
        List<BusinessItem> forbiddenObjects = new ArrayList<BusinessItem>();
        for (BOQuery query : getRequests()) {
            checkIfForbiddenObjects(query, forbiddenObjects);
        }
        if (!forbiddenObjects.isEmpty()) {
            List<String> names = new ArrayList<String>();
            for (BusinessItem item : forbiddenObjects) {
                names.add(item.getBusinessName());
            }
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.ForbiddenObject, names);
        }
    }

    /**
     * Adds to forbiddenObjects the result objects of the request that the universe refuses.
     */
    public void checkIfForbiddenObjects(BOQuery query, List<BusinessItem> forbiddenObjects)
    {
        if (query == null) {
            return;
        }
        for (ResultObject resultObject : query.getResultObjects()) {
            // Items the universe does not know come back null and, like non business objects, are
            // skipped here. parseInvalidResultObjects reports the unknown ones.
            BusinessItem item = queryUniverse.getBusinessItemFromIdentifierForAutoQueryUpdate(resultObject.getIdentifier());
            if (item instanceof BusinessObject) {
                try {
                    queryUniverse.validateObject(item.getIdentifier());
                } catch (QTInternalException ex) {
                    // Only ForbiddenObject is collected. Any other validation error aborts the
                    // whole check at once.
                    if (ex.getInternalErrorCode() != QTErrorCode.ForbiddenObject) {
                        throw ex;
                    }
                    // An object used in several requests is named once.
                    if (!forbiddenObjects.contains(item)) {
                        forbiddenObjects.add(item);
                    }
                }
            }
        }
    }

    /**
     * Raises InvalidObjInSelect naming the result objects of the query that are not in the
     * universe (for instance objects deleted since the query was built).
     */
    protected void parseInvalidResultObjects()
    {
        List<String> invalidObjects = new ArrayList<String>();
        for (BOQuery query : getRequests()) {
            for (ResultObject resultObject : query.getResultObjects()) {
                String identifier = resultObject.getIdentifier();
                // Identifiers are kept rather than items, since an unknown identifier has no item.
                // Each one is reported once.
                if (findItem(identifier) == null && !invalidObjects.contains(identifier)) {
                    invalidObjects.add(identifier);
                }
            }
        }
        if (!invalidObjects.isEmpty()) {
            LOGGER.error("Invalid result objects: " + invalidObjects);
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObjInSelect, invalidObjects);
        }
    }

    /**
     * Validates every request of the query tree.
     */
    protected void validateQuery(com.torvevia.semanticlayer.qt.queryspec.model.QueryTreeNode node)
    {
        if (node instanceof QueryDataNode) {
            validateObjectsInRequest(((QueryDataNode) node).getBOQuery());
        } else if (node instanceof QueryOperatorNode) {
            QueryOperatorNode operatorNode = (QueryOperatorNode) node;
            for (int i = 0; i < operatorNode.getChildCount(); i++) {
                validateQuery(operatorNode.getChild(i));
            }
        }
    }

    /**
     * Checks that the result, sort and condition objects of the request are in the universe.
     */
    protected void validateObjectsInRequest(BOQuery request) throws QTInternalException
    {
        // A null request is skipped, not reported.
        if (request == null) {
            return;
        }
        for (ResultObject resultObject : request.getResultObjects()) {
            if (findItem(resultObject.getIdentifier()) == null) {
                // Unlike parseInvalidResultObjects, this stops at the first unknown object.
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObjInSelect, resultObject.getIdentifier());
            }
        }
        for (SortObject sortObject : request.getSortObjects()) {
            if (findItem(sortObject.getIdentifier()) == null) {
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObjInSort, sortObject.getIdentifier());
            }
        }
        validateConditions(request.getConditionTree());
    }

    private void validateConditions(ConditionTreeNode node)
    {
        if (node == null) {
            return;
        }
        Condition condition = node.getCondition();
        if (condition != null) {
            ConditionType type = condition.getConditionType();
            String identifier = condition.getItemIdentifier();
            // Subquery, rank and percent rank conditions are not checked against the universe,
            // unless the condition is a predefined one.
            boolean onObject = (condition instanceof PredefinedCondition)
                    || (type != ConditionType.SUBQUERY && type != ConditionType.RANK && type != ConditionType.PERCENTRANK);
            // A condition with no item identifier is not an error.
            if (onObject && identifier != null && identifier.length() > 0 && findItem(identifier) == null) {
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObjInCond, identifier);
            }
        }
        if (node.getChildren() != null) {
            for (ConditionTreeNode child : node.getChildren()) {
                validateConditions(child);
            }
        }
    }

    private BusinessItem findItem(String identifier)
    {
        // Null or empty identifiers are never looked up and count as unknown items.
        if (identifier == null || identifier.length() == 0) {
            return null;
        }
        return queryUniverse.getBusinessItemFromIdentifierForAutoQueryUpdate(identifier);
    }

    /** @return the requests of the query */
    private List<BOQuery> getRequests()
    {
        List<BOQuery> requests = new ArrayList<BOQuery>();
        // Any other QuerySpec implementation, or a null query list, yields no requests, so the
        // checks that use this find nothing to report.
        if (querySpec instanceof QuerySpecImpl && ((QuerySpecImpl) querySpec).getQueryList() != null) {
            requests.addAll(((QuerySpecImpl) querySpec).getQueryList());
        }
        return requests;
    }

    // ---------------------------------------------------------------------------------------------
    // rewriting of the requests
    // ---------------------------------------------------------------------------------------------

    /**
     * Rewrites a request before its node of the execution plan is built: the conditions on
     * prompts the user skipped are dropped.
     */
    protected void rewriteRequest(BOQuery request)
    {
        removeSkippedPrompts(request);
    }

    /**
     * Removes from the request the conditions that use a prompt the user skipped.
     */
    public void removeSkippedPrompts(BOQuery query)
    {
        Collection<String> skippedPrompts = promptDictionary.getSkippedPrompts();
        // A null collection is treated like an empty one: nothing is removed.
        if (skippedPrompts != null && !skippedPrompts.isEmpty()) {
            removeSkippedPromptsFromRequest(query, skippedPrompts);
        }
    }

    /**
     * Removes from the condition tree of the request the conditions having an operand that is one
     * of the skipped prompts (given by parameter identifier).
     */
    protected void removeSkippedPromptsFromRequest(BOQuery query, Collection<String> skippedPromptIds)
    {
        if (query == null || query.getConditionTree() == null) {
            return;
        }
        // Nodes are gathered first and removed afterwards, so the tree is not changed while it is
        // being walked.
        List<ConditionTreeNode> toRemove = new ArrayList<ConditionTreeNode>();
        collectSkippedConditions(query.getConditionTree(), skippedPromptIds, toRemove);
        for (ConditionTreeNode node : toRemove) {
            LOGGER.debug("Condition removed because its prompt was skipped: " + node.getCondition());
            query.removeConditionNode(node, true);
        }
    }

    private void collectSkippedConditions(ConditionTreeNode node, Collection<String> skippedPromptIds,
            List<ConditionTreeNode> toRemove)
    {
        Condition condition = node.getCondition();
        if (condition instanceof ComparisonCondition) {
            for (Operand operand : ((ComparisonCondition) condition).getOperands()) {
                String promptName = null;
                if (operand instanceof QueryPromptOperand) {
                    promptName = ((QueryPromptOperand) operand).getPromptQuestion();
                } else if (operand instanceof UniversePromptOperand) {
                    String promptIdentifier = ((UniversePromptOperand) operand).getPromptIdentifier();
                    Prompt prompt = queryUniverse.getPredefinedPromptFromIdentifier(promptIdentifier);
                    // Falls back to the identifier when the universe has no prompt with that
                    // identifier.
                    promptName = (prompt != null) ? prompt.getBusinessName() : promptIdentifier;
                }
                if (promptName != null && isSkipped(promptName, skippedPromptIds)) {
                    toRemove.add(node);
                    // One matching operand marks the node. Its other operands and its children are
                    // not visited.
                    return;
                }
            }
        }
        if (node.getChildren() != null) {
            for (ConditionTreeNode child : node.getChildren()) {
                collectSkippedConditions(child, skippedPromptIds, toRemove);
            }
        }
    }

    /** The parameter identifier of a prompt is "p", then "m" or "s", then its name. */
    private static boolean isSkipped(String promptName, Collection<String> skippedPromptIds)
    {
        // For a prompt named Region, the skipped list may hold Region, pmRegion or psRegion.
        return skippedPromptIds.contains(promptName)
                || skippedPromptIds.contains("pm" + promptName)
                || skippedPromptIds.contains("ps" + promptName);
    }

    // ---------------------------------------------------------------------------------------------
    // prompts of the generated scripts
    // ---------------------------------------------------------------------------------------------

    /**
     * Collects into the prompt dictionary the prompts (@Prompt, @Variable, @Execute) and the data
     * provider references (@dpvalue) of the scripts of the execution plan tree.
     */
    protected void fillQueryPromptList()
    {
        fillQueryPromptList(getQueryTree());
    }

    private void fillQueryPromptList(QueryTreeNode node)
    {
        if (node == null) {
            return;
        }
        String script = node.getDataSourceScript();
        if (script != null && script.length() > 0) {
            // A new collector for each script, all of them writing into the same prompt
            // dictionary.
            PromptCollector collector = new PromptCollector(promptDictionary, queryUniverse);
            try {
                collector.encodeAndAddPrompts(script, promptDictionary.getPvlLocale());
            } catch (QTException e) {
                // The failing script is attached to the InvalidPrompt error.
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidPrompt, e, script);
            }
            collector.collectDataProviderReferences(script);
        }
        for (QueryTreeNode child : node.getChildren()) {
            fillQueryPromptList(child);
        }
    }

    /**
     * @return true when a script of the tree still holds an @Variable or a @dpvalue reference,
     *         which the caller must substitute before running it
     */
    protected boolean checkVariableInScript(QueryTreeNode node)
    {
        if (node == null) {
            return false;
        }
        String script = node.getDataSourceScript();
        if (script != null && script.length() > 0) {
            SQLString sql = new SQLString(script);
            // The search starts at the beginning of the script. A match in any node ends the walk
            // over the tree.
            if (sql.find("@Variable", sql.begin(), StringSearchType.NO_SKIP_CONST)
                    || sql.find("@dpvalue", sql.begin(), StringSearchType.NO_SKIP_CONST)) {
                return true;
            }
        }
        for (QueryTreeNode child : node.getChildren()) {
            // Stops at the first child whose subtree holds a reference.
            if (checkVariableInScript(child)) {
                return true;
            }
        }
        return false;
    }
}
