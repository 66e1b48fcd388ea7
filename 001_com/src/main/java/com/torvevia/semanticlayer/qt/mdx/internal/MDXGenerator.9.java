package com.torvevia.semanticlayer.qt.mdx.internal;
import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.namedsets.NamedSetType;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.mdx.IMDXGenerator;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXGeneratorHelper;
import com.torvevia.semanticlayer.qt.mdxgen.GomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.CaptionLiteral;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.DimensionObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.BOOLEAN_TYPE;
import com.torvevia.semanticlayer.qt.queryspec.model.CalculatedMemberSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionDataNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.HierarchicalConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.NamedSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.PromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ComparisonConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.OperandImpl;
import com.torvevia.semanticlayer.qt.sql.enums.internal.AggregateAwareStatus;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.HierarchicalValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

public class MDXGenerator implements IMDXGenerator {

    private static final IGomObjectsFactory gomFactory = new GomObjectsFactory();

    
    private final MDXQueryTreeNode mdxQueryTreeNode;
    
    private PrmProperties prmProperties;

    
    /** Create a top GOM FilterCondition from a BOCondition on a Level
     */
    private FilterCondition makeGomFilterConditionFromFilterOnLevel(Condition condition) {
        // Some providers accept filters on measures only, so a Level filter is refused before any
        // work is done.
        if (prmProperties.supportOnlyFiltersOnMeasures()) {
            throwError(QTErrorCode.InternalError, "Filters on Level are not supported on " + prmProperties.getTARGET_PROVIDER(),
                       "[MDXGenerator::makeGomFilterConditionFromFilterOnLevel]");
        }
        FilterCondition gomFilterCondition = null;
        BusinessObject conditionObject = mdxQueryTreeNode.getQueryUniverse().getConditionObject(condition);
        if(!(conditionObject instanceof Level)){
            throwError(QTErrorCode.InternalError, "Level expected", "[MDXGenerator::makeGomFilterConditionFromFilterOnLevel]");
        }
        Level filterLevel = (Level) conditionObject;
        Hierarchy businessHierarchy = filterLevel.getHierarchy();
        QueryObject gomQueryObject = null;
            
        if (condition instanceof ComparisonCondition) {
            ComparisonCondition comparisonCondition = (ComparisonCondition) condition;
            ComparisonOperator comparisonOperator = comparisonCondition.getComparisonOperator();
            List<Literal> gomLiteralList = new Vector<Literal>();
            boolean searchPattern = false;
            Literal gomLiteral = null;
            // With no operands, the list stays empty. The query object is still needed for the
            // flat filter, and operators such as IS_NULL do not need literals.
            if(comparisonCondition.getOperands().isEmpty()) {
                gomQueryObject = makeGomQueryObject(filterLevel);
            }
            for (Operand condOperand : comparisonCondition.getOperands()) {
                if (condOperand instanceof ConstantOperand) {
                    ConstantOperand constantOperand = (ConstantOperand) condOperand;
                    // Each constant operand overwrites the flag, so the value from the last
                    // constant operand is the one passed to LIKE.
                    searchPattern = constantOperand.isSearchPattern();
                                     
                    List<AnswerValue> members = constantOperand.getMembers();
                    for(AnswerValue member : members){
                        gomLiteral = null;
                        // A non-empty key takes precedence over the caption. An empty key falls
                        // back to the caption as a string literal.
                        if((member.getKeyField() != null) && (member.getKeyField().getValue_2().length()>0)){
                            gomLiteral = gomFactory.makeKeyLiteral(member.getKeyField().getValue_2());
                        }else if((member.getCaptionField() != null) && (member.getCaptionField().getValue_2() != null)){
                            gomLiteral = gomFactory.makeCaptionLiteral(gomFactory.makeSTRING_TYPE(), member.getCaptionField().getValue_2());
                        }else{
                            throwError(QTErrorCode.InternalError, "Unconsistant member " + member, "[MDXGenerator::makeGomFilterConditionFromFilterOnLevel]");
                        }
                        gomLiteralList.add(gomLiteral);
                    }

                    gomQueryObject = makeGomQueryObject(filterLevel);
                    continue;
                } else if (condOperand instanceof HierarchicalConstantOperand) {
                    HierarchicalConstantOperand hierarchicalConstantOperand = (HierarchicalConstantOperand) condOperand;
                    List<HierarchicalValue> hierarchicalMembers = hierarchicalConstantOperand.getAnswerValues();
                    int filterLevelDepth = MDXGeneratorHelper.getLevelDepth(filterLevel);
                    int membersHighestLevelDepth = MDXGeneratorHelper.getMembersHighestLevelDepth(hierarchicalMembers);
                    int membersLowestLevelDepth = MDXGeneratorHelper.getMembersLowestLevelDepth(hierarchicalMembers);
                    // When no member carries a level depth (both bounds are 0), the members are
                    // treated as sitting on the filter level itself, so they take the same-level
                    // branch below instead of the error at the end.
                    if(membersHighestLevelDepth == 0 && membersLowestLevelDepth == 0){
                        membersHighestLevelDepth = filterLevelDepth;
                        membersLowestLevelDepth = filterLevelDepth;
                    }
                    // At least one member lies above the filter level. Only IN_LIST and
                    // NOT_IN_LIST are accepted here, every member must be identified by a
                    // non-empty key, and the result is a hierarchical filter object rather than a
                    // flat one. This branch returns at once, so any operands after this one are
                    // not processed.
                    if(membersHighestLevelDepth < filterLevelDepth) {
                        if((comparisonOperator != ComparisonOperator.IN_LIST) && (comparisonOperator != ComparisonOperator.NOT_IN_LIST)){
                            throwError(QTErrorCode.InternalError, comparisonOperator +" is not allowed on hierarchical filter on Level", "[MDXGenerator::makeGomFilterConditionFromFilterOnLevel]");
                        }
                        // A member deeper than the filter level cannot be mixed with members above
                        // it. For example, with the filter level at depth 3, members spanning
                        // depths 2 to 4 are rejected.
                        if(membersLowestLevelDepth > filterLevelDepth) {
                            throwError(QTErrorCode.InternalError, "Member level fond bellow filter level" + membersLowestLevelDepth + "<" + filterLevelDepth, "[MDXGenerator::makeGomFilterConditionFromFilterOnLevel]");
                        }
                        for(HierarchicalValue member : hierarchicalMembers){
                            gomLiteral = null;
                            if((member.getKeyField() != null) && (member.getKeyField().getValue_2().length()>0)){
                                gomLiteral = gomFactory.makeKeyLiteral(member.getKeyField().getValue_2());
                            }else if(member.getCaptionField() != null){
                                throwError(QTErrorCode.InternalError, "Keys are only allowed with HierarchicalConstantOperand", "[MDXGenerator::makeGomFilterConditionFromFilterOnLevel]");
                            }else{
                                throwError(QTErrorCode.InternalError, "Filters on constants not allowed on filters on hierarchy.", "[MDXGenerator::makeGomFilterConditionFromFilterOnLevel]");
                            }
                            gomLiteralList.add(gomLiteral);
                        }
                        Comparison gomComparison = makeGomComparison(comparisonOperator, gomLiteralList, searchPattern);
                        gomFilterCondition = gomFactory.makefilterSelection(gomFactory.makeHierarchicalFilterObject(
                                gomFactory.makeHierarchy(MDXGeneratorHelper.getNameFromBusinessObject(businessHierarchy)),
                                MDXGeneratorHelper.makeGomLevel(filterLevel)), gomComparison);
                        return gomFilterCondition;
                    } else if (membersHighestLevelDepth == filterLevelDepth && membersLowestLevelDepth == filterLevelDepth) {
                        for(HierarchicalValue member : hierarchicalMembers){
                            gomLiteral = null;
                            if((member.getKeyField() != null) && (member.getKeyField().getValue_2().length()>0)){
                                gomLiteral = gomFactory.makeKeyLiteral(member.getKeyField().getValue_2());
                            }else if(member.getCaptionField() != null){
                                throwError(QTErrorCode.InternalError, "Keys are only allowed with HierarchicalConstantOperand", "[MDXGenerator::makeGomFilterConditionFromFilterOnLevel]");
                            }else{
                                throwError(QTErrorCode.InternalError, "Unconsistant member " + member, "[MDXGenerator::makeGomFilterConditionFromFilterOnLevel]");
                            }
                            gomLiteralList.add(gomLiteral);
                        }
                        gomQueryObject = makeGomQueryObject(filterLevel);
                        continue;
                    }
                    // Reached when all members are below the filter level, or when they are at or
                    // below it but not all on it. For example, depths 3 to 4 against a filter
                    // level at depth 3 end here.
                    throwError(QTErrorCode.InternalError, "Unexpected member level H:"+ membersHighestLevelDepth +" L:"+membersLowestLevelDepth +" M:"+filterLevelDepth, "[MDXGenerator::makeGomFilterConditionFromFilterOnLevel]");
                } else if (condOperand instanceof PromptOperand) {
                    PromptOperand promptOperand = (PromptOperand) condOperand;
                    StringBuilder promptExpression = new StringBuilder();
                    // The decoded prompt text is written into promptExpression and becomes the
                    // literal value. The index-aware flag comes from the implementation class, so
                    // the condition is expected to be a ComparisonConditionImpl.
                    factorizeAndDecodePrompt(promptOperand, filterLevel, comparisonOperator, promptExpression, ((ComparisonConditionImpl)comparisonCondition).isIndexAware());
                    gomLiteral = null;
                    // A free prompt that is not key-based is compared by caption. It yields one
                    // literal, so list operators are refused. All other prompts are compared by
                    // key.
                    if (promptOperand.isFree() && !promptOperand.isFreeKey()) {
                        if ((comparisonOperator == ComparisonOperator.IN_LIST) || (comparisonOperator == ComparisonOperator.NOT_IN_LIST)){
                            throwError(QTErrorCode.InternalError, "Comparision operator" + comparisonOperator +" is not allowed on with free query prompts", "[MDXGenerator::makeGomFilterConditionFromFilterOnLevel]");
                        }
                        gomLiteral = gomFactory.makeCaptionLiteral(gomFactory.makeSTRING_TYPE(), promptExpression.toString());
                        
                    } else {
                        gomLiteral = gomFactory.makeKeyLiteral(promptExpression.toString());
                    }
                    
                    gomLiteralList.add(gomLiteral);
                    
                    // create the dimension ojbect
                    gomQueryObject = (DimensionObject) gomFactory.makeDimensionObject(
                            gomFactory.makeHierarchy(MDXGeneratorHelper.getNameFromBusinessObject(businessHierarchy)),
                            MDXGeneratorHelper.makeGomLevel(filterLevel),
                            gomFactory.makeMEMBER_UNIQUE_NAME());
                    
                } else {
                    // The cast assumes every operand is an OperandImpl, so the operand type can be
                    // reported.
                    throwError(QTErrorCode.InternalError, "Unexpected operand type " + OperandImpl.getType((OperandImpl) condOperand), "[MDXGenerator::makeGomFilterConditionFromFilterOnLevel]");
                }
            }
            // make the gomComparison
            Comparison gomComparison = makeGomComparison(comparisonOperator, gomLiteralList, searchPattern);
                    
            // Create the result 
            gomFilterCondition = gomFactory.makefilterSelection(gomFactory.makeFlatFilterObject(gomQueryObject), gomComparison);
        } else {
            throwError(QTErrorCode.InternalError, "Unexpected Condition " + condition.getClass().getName(), "[MDXGenerator::makeGomFilterConditionFromFilterOnLevel]");
        }
        return gomFilterCondition;
    }

    /** Create a GOM Comparison from a ComparisonOperator, GOM litterals and a searchpattern flag
     */
    private Comparison makeGomComparison(ComparisonOperator comparisonOperator, List<Literal> gomLiteralList, boolean searchPatternActivated) {
        Comparison gomComparison = null;
        switch (comparisonOperator) {
        case IN_LIST:
            {
                ValueSet gomValueSet = gomFactory.makeValueSet(gomLiteralList.toArray(new Literal[gomLiteralList.size()]));
                gomComparison = gomFactory.make_inlist(gomValueSet);
                break;
            }
        case NOT_IN_LIST:
            {
                ValueSet gomValueSet = gomFactory.makeValueSet(gomLiteralList.toArray(new Literal[gomLiteralList.size()]));
                gomComparison = gomFactory.make_notinlist(gomValueSet);
                break;
            }
        case EQUAL:
            if(!gomLiteralList.isEmpty()){
                Literal literal = gomLiteralList.get(0);
                // A boolean caption literal becomes a truth test with no value, so EQUAL maps to
                // "is true" and NOT_EQUAL maps to "is false".
                if(literal instanceof CaptionLiteral && literal.gettype() instanceof BOOLEAN_TYPE){
                    gomComparison = gomFactory.make_istrue();
                }else{
                    gomComparison = gomFactory.make_equal(gomLiteralList.get(0));
                }
            }
            break;
        case NOT_EQUAL:
            if(!gomLiteralList.isEmpty()){
                Literal literal = gomLiteralList.get(0);
                if(literal instanceof CaptionLiteral && literal.gettype() instanceof BOOLEAN_TYPE){
                    gomComparison = gomFactory.make_isfalse();
                }else{
                    gomComparison = gomFactory.make_notequal(gomLiteralList.get(0));
                }
            }
            break;
        case LESS:
            if(!gomLiteralList.isEmpty()){
                gomComparison = gomFactory.make_lessthan(gomLiteralList.get(0));
            }
            break;
        case GREATER:
            if(!gomLiteralList.isEmpty()){
                gomComparison = gomFactory.make_greaterthan(gomLiteralList.get(0));
            }
            break;
        case LESS_OR_EQUAL:
            if(!gomLiteralList.isEmpty()){
                gomComparison = gomFactory.make_lessorequal(gomLiteralList.get(0));
            }
            break;
        case GREATER_OR_EQUAL:
            if(!gomLiteralList.isEmpty()){
                gomComparison = gomFactory.make_greaterorequal(gomLiteralList.get(0));
            }
            break;
        case BETWEEN:
            if(gomLiteralList.size() == 2){
                gomComparison = gomFactory.make_between(gomLiteralList.get(0), gomLiteralList.get(1));
            }
            break;
        case NOT_BETWEEN:
            if(gomLiteralList.size() == 2){
                gomComparison = gomFactory.make_notbetween(gomLiteralList.get(0), gomLiteralList.get(1));
            }
            break;
        case LIKE:
            // LIKE support depends on the provider properties, and the check is made before any
            // literal is looked at.
            if(!prmProperties.supportLikeOperator()){
                throwError(QTErrorCode.InvalidOperator, 
                           "LIKE operator not supported on that cube " + prmProperties.getTARGET_PROVIDER(), 
                           "[MDXGenerator::makeGomComparison]");
            }
            if(!gomLiteralList.isEmpty()){
                 // When the constant operand was marked as a search pattern, the match is passed
                 // to the provider's search instead of being turned into LIKE. NOT_LIKE has no
                 // such variant.
                 if(searchPatternActivated){
                     gomComparison = gomFactory.make_delegatedsearch(gomLiteralList.get(0));
                 }else{
                     gomComparison = gomFactory.make_like(gomLiteralList.get(0));
                 }
            }
            break;
        case NOT_LIKE:
            if(!prmProperties.supportLikeOperator()){
                throwError(QTErrorCode.InvalidOperator, 
                           "NOTLIKE operator not supported on that cube " + prmProperties.getTARGET_PROVIDER(),
                           "[MDXGenerator::makeGomComparison]");
            }
            if(!gomLiteralList.isEmpty()){
                gomComparison = gomFactory.make_notlike(gomLiteralList.get(0));
            }
            break;
        case IS_NULL:
            gomComparison = gomFactory.make_isnull();
            break;
        case NOT_IS_NULL:
            gomComparison = gomFactory.make_isnotnull();
            break;
        default:
            throwError(QTErrorCode.InvalidOperator, "Unknown operator " + comparisonOperator, "[MDXGenerator::makeGomComparison]");
            break;
        }
        return gomComparison;
    }

    /** Throws if a business item with a custom OLAP binding has cross or bad MDX references
     */
    private static void checkCrossOrBadReferences(BusinessItem businessItem, ReferenceAnalyzer referenceAnalyzer){
        OLAPBinding itemBinding = BindingHelper.getOLAPBinding(businessItem);
        if (itemBinding != null && itemBinding.isCustom()){
            AggregateAwareStatus status = referenceAnalyzer.hasMDXCrossOrBadReferences(businessItem, null);
            QTErrorCode errorCode = null;
            // Each analyser status maps to its own error code. NO_ERROR is the only case that
            // returns without throwing.
            switch (status) {
            case NO_ERROR:
                return;
            case BAD_SELECT_REFERENCE:
                errorCode = QTErrorCode.InvalidSelectReference;
                break;
            case BAD_PROMPT_REFERENCE:
                errorCode = QTErrorCode.InvalidPromptReference;
                break;
            case CROSS_REFERENCE:
                errorCode = QTErrorCode.CrossReference;
                break;
            default:
                break;
            }
            throwError(errorCode, 
                       "Cross or bad reference detected on "+ businessItem.getBusinessName(), 
                       "[MDXGenerator::checkCrossOrBadReferences]");
        }
    }
    
    /** Validate the BOQuery
     */
    private void validateQuerySpec(){
        QueryUniverseImpl queryUniverse = mdxQueryTreeNode.getQueryUniverse();
        com.torvevia.semanticlayer.qt.queryspec.model.BOQuery request = mdxQueryTreeNode.getRequest();
        ReferenceAnalyzer referenceAnalyzer = new ReferenceAnalyzer(mdxQueryTreeNode.getQueryUniverse(), mdxQueryTreeNode.getPromptDictionnary());
        
        // check Result objects
        List<ResultObject> resultOjectsList = request.getResultObjects();
        // Result objects are resolved through their identifier, while condition objects use
        // safeFindObject below.
        for(ResultObject resultObject : resultOjectsList){
            BusinessObject busObj = queryUniverse.getBusinessObjectFromIdentifier(resultObject.getIdentifier());
            if (busObj == null) {
                throwError(QTErrorCode.InvalidObjInSelect, "Object not found in universe "+ resultObject.getIdentifier(), "[MDXGenerator::validateQuerySpec]");
            }
            checkCrossOrBadReferences(busObj, referenceAnalyzer);
            com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection memberSelection = resultObject.getMemberSelection();
            if(memberSelection != null){
                for(SetExpression setExpression : memberSelection.getSetExpressions()){
                    if (setExpression instanceof NamedSetExpression){
                        NamedSet namedSet = (NamedSet)queryUniverse.getBusinessItemFromIdentifier(((NamedSetExpression) setExpression).getNamedSetIdentifier());
                        if(namedSet == null){
                            throwError(QTErrorCode.InvalidObjInSelect, "Object not found in universe" , "[MDXGenerator::validateQuerySpec]");
                        }
                        // Named sets of BUSINESS type skip the reference check. Only the other
                        // named set types are analysed.
                        if(namedSet.getType() == NamedSetType.BUSINESS){
                            continue;
                        }
                        checkCrossOrBadReferences(namedSet, referenceAnalyzer);
                    }else if (setExpression instanceof CalculatedMemberSetExpression){
                        CalculatedMember calculatedMember = (CalculatedMember)queryUniverse.getBusinessItemFromIdentifier(((CalculatedMemberSetExpression) setExpression).getCalculatedMemberIdentifier());
                        if(calculatedMember == null){
                            throwError(QTErrorCode.InvalidObjInSelect, "Object not found in universe", "[MDXGenerator::validateQuerySpec]");
                        }
                        checkCrossOrBadReferences(calculatedMember, referenceAnalyzer);
                    }
                }
            }
        }
        // check condition objects
        List<ConditionDataNode> flattenConditionTree = new ArrayList<ConditionDataNode>();
        // The condition tree is flattened first so that every leaf condition is checked, however
        // deeply it is nested.
        MDXGeneratorHelper.flattenConditionTree(request.getConditionTree(), flattenConditionTree, mdxQueryTreeNode.getQueryUniverse());
        for(ConditionDataNode dataNode : flattenConditionTree){
            BusinessObject busObj = queryUniverse.safeFindObject(dataNode.getCondition().getItemIdentifier());
            if (busObj == null) {
                throwError(QTErrorCode.InvalidObjInSelect, "Object not found in universe", "[MDXGenerator::validateQuerySpec]");
            }
            checkCrossOrBadReferences(busObj, referenceAnalyzer);
        }
    }

    /** Extracts the PvlLocale from the PromptDictionary
    */
   protected Locale getPvlLocale() {
       Locale pvlLocale = null;
       if(mdxQueryTreeNode != null &&
          mdxQueryTreeNode.getPromptDictionnary() != null &&
          mdxQueryTreeNode.getPromptDictionnary().getPvlLocale() != null){
           pvlLocale = mdxQueryTreeNode.getPromptDictionnary().getPvlLocale();
       }
       return pvlLocale;
   }   
    
}
