package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.parser.decoder.UniverseMDXDecoder;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ParsedLocalPromptPart;
import com.torvevia.mds.toolkit.expression.ParsedOuterSymbolPart;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ParsedTextPart;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.mdx.IMDXGenerator;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXGeneratorHelper;
import com.torvevia.semanticlayer.qt.mdxgen.GomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.ServerNamedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserCalculatedMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserNamedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedMeasureObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.DimensionObject;
import java.util.List;
import java.util.Vector;

public class MDXGenerator implements IMDXGenerator 
{
    private static final IGomObjectsFactory gomFactory = new GomObjectsFactory();
    private final MDXQueryTreeNode mdxQueryTreeNode;
    private PrmProperties prmProperties      = null;   
    private MDXPrinter mdxPrinter;



    private QueryObject createsGomMeasure(Measure measure,
                                          CellProperty cellProperty) 
    {
        QueryObject gomQueryObject = null;

        OLAPBinding olapBinding = BindingHelper.getOLAPBinding(measure);

        String hierachyName = prmProperties.getMeasureHierarchyName();
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = gomFactory.makeHierarchy(hierachyName);
        
        // Custom (calculated) measures are assembled from their encoded parts; any other measure
        // becomes a plain measure object under the measure hierarchy named by the PRM properties.
        if(olapBinding.isCustom()){
            List<CalculatedMeasureObject>  referencedCalculatedMeasures  = new Vector<CalculatedMeasureObject>();
            List<UserCalculatedMember> referencedCalculatedMembers  = new Vector<UserCalculatedMember>();
            List<UserNamedSet>         referencedUserNamedSet       = new Vector<UserNamedSet>();
    
            StringBuilder calculatedMeasureExpression        = new StringBuilder();
            StringBuilder extendedCalculatedMeasureExpression = new StringBuilder();
            EncodedExpression encodedExpression               = olapBinding.getEncodedExpression();
            // A custom measure must have been encoded beforehand; a null or empty encoded
            // expression is reported as an internal error.
            if(encodedExpression==null ||
            encodedExpression.getParsedParts().size()==0){
                throwError(QTErrorCode.InternalError,
                       "Measure " + measure.getBusinessName() +" has not been encoded before",
                       "[MDXGenerator::createsGomMeasure]");
            }

      

           
            List<ParsedPart> parsedParts = encodedExpression.getParsedParts();
            for (ParsedPart element : parsedParts) {
                if(element instanceof ParsedReferencePart){
                    ParsedReferencePart referencePart = (ParsedReferencePart)element;
                    if(referencePart.getReferenceType() == ReferenceType.OBJECT_SELECT){
                        //encoded parts
                        BusinessItem businessItem = (BusinessItem)referencePart.getReferencedObject();
                        if(businessItem instanceof Measure){
                        
                            Measure referencedMeasure = (Measure)businessItem;
                            OLAPBinding olapMeasureBinding = BindingHelper.getOLAPBinding(referencedMeasure);
                            if(olapMeasureBinding!=null &&
                           olapMeasureBinding.isCustom()){
                                //method call << recursivité >>
                                
                                CalculatedMeasureObject gomMeasure = (CalculatedMeasureObject)createsGomMeasure(referencedMeasure);
                                // Each referenced custom measure is collected so it can be handed
                                // to makeCalculatedMeasureObject as a dependency; the short
                                // expression only names it, so the dependency must travel with the
                                // result.
                                referencedCalculatedMeasures.add(gomMeasure);
                                
                                // Two expressions are built in step: the short one refers to
                                // nested calculated objects by escaped name, the extended one
                                // inlines their printed full expression. Every branch must append
                                // to both or they fall out of alignment.
                                calculatedMeasureExpression.append(MDXGeneratorHelper.escapeExpression(gomMeasure.getname(),prmProperties));
                                // The extended form embeds the nested measure's full expression,
                                // so an expression that reaches itself through references keeps
                                // recursing with no guard.
                                extendedCalculatedMeasureExpression.append(this.mdxPrinter.print(gomMeasure.getfullExpr()));
                              
                            }else{
                           
                                // A referenced measure that is not custom contributes its binding
                                // expression directly; both forms get the same text because there
                                // is nothing to inline.
                                calculatedMeasureExpression.append(olapMeasureBinding.getExpression());
                                extendedCalculatedMeasureExpression.append(olapMeasureBinding.getExpression());
                            }
                        }else if(businessItem instanceof CalculatedMember){
                            UserCalculatedMember refereredCalculatedMember = createsGomUserCalculatedMember((CalculatedMember)businessItem, 
                                                                                                        gomFactory.makeINCLUDED_MEMBERSELECTION());
                            referencedCalculatedMembers.add(refereredCalculatedMember);
                            calculatedMeasureExpression.append(MDXGeneratorHelper.escapeExpression(refereredCalculatedMember.getname(),prmProperties));
                            extendedCalculatedMeasureExpression.append(MDXGeneratorHelper.escapeExpression(refereredCalculatedMember.getname(),prmProperties));
                        }else if(businessItem instanceof NamedSet){
                            MemberSelection gomNamedSet = createsGomNamedSet((NamedSet)businessItem,
                                                                   gomFactory.makeINCLUDED_MEMBERSELECTION());
                            if(gomNamedSet instanceof UserNamedSet){
                                referencedUserNamedSet.add((UserNamedSet)gomNamedSet);
                                calculatedMeasureExpression.append(MDXGeneratorHelper.escapeExpression(gomNamedSet.getname(),prmProperties));
                                // A user named set is inlined in the extended form through its
                                // printed full selection, while the short form keeps only the
                                // escaped name.
                                extendedCalculatedMeasureExpression.append(this.mdxPrinter.print(gomNamedSet.getfullSelection()));
                            }else if(gomNamedSet instanceof ServerNamedSet){
                                String expression = null;
                                // Server named sets are not collected as dependencies; on Essbase
                                // they are printed as a UDA set built from the set's hierarchy and
                                // name, elsewhere written as the bracketed name.
                                if(prmProperties.isEssbase()){
                                    com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression  gomSetExpression = gomFactory.makeUda(gomNamedSet.gethierarchy(),gomNamedSet.getname());
                                    expression          = this.mdxPrinter.print(gomSetExpression);
                                }else{
                                    // With a set named Top10 the text appended is [Top10]; the
                                    // name is not escaped here.
                                    expression           = String.format("[%s]",gomNamedSet.getname());
                                }
                                calculatedMeasureExpression.append(expression);
                                extendedCalculatedMeasureExpression.append(expression);
                            }else{
                                throwError(QTErrorCode.InternalError,
                                           "Forbidden element referenced by the MDXParser: " + businessItem.getClass().getName(),
                                           "[MDXGenerator::createsGomMeasure]");
                                 }
                        }else if(businessItem instanceof Dimension){
                            Dimension refereredDimension = (Dimension)businessItem;
                            DimensionObject gomDimension = (DimensionObject)makeGomQueryObject(refereredDimension);
                            // A referenced dimension is written as the name of its level in the
                            // GOM dimension object, not as a member expression.
                            calculatedMeasureExpression.append(gomDimension.getlevel().getname());
                            extendedCalculatedMeasureExpression.append(gomDimension.getlevel().getname());
                        }else if(businessItem instanceof Hierarchy){
                            Hierarchy refereredHierarchy = (Hierarchy)businessItem;
                            com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy_ = MDXGeneratorHelper.makeGomHierarchy(refereredHierarchy);
                            calculatedMeasureExpression.append(gomHierarchy_.getname());
                            extendedCalculatedMeasureExpression.append(gomHierarchy_.getname());
                        }else{
                            throwError(QTErrorCode.InternalError,
                                       "Forbidden element referenced by the MDXParser",
                                       "[MDXGenerator::createsGomMeasure]");
                        }
                    }else if(referencePart.getReferenceType() == ReferenceType.PROMPT){
                        //prompt


                        calculatedMeasureExpression.append(getPromptExpression(referencePart));
                        // getPromptExpression is called once per form, so the prompt is decoded
                        // twice; both calls must give the same text for the two forms to match.
                        extendedCalculatedMeasureExpression.append(getPromptExpression(referencePart));
                      
                    }else{
                        
                        throwError(QTErrorCode.InternalError,
                                   "Unexpected reference type: " + referencePart.getReferenceType(),
                                   "[MDXGenerator::createsGomMeasure]");
                         
                        }
                }else if(element instanceof ParsedTextPart){
                    ParsedTextPart textPart = (ParsedTextPart)element;
                    calculatedMeasureExpression.append(textPart.getText());                
                    extendedCalculatedMeasureExpression.append(textPart.getText());                
                }else if(element instanceof ParsedLocalPromptPart){
                    ParsedLocalPromptPart textPart = (ParsedLocalPromptPart)element;
                    calculatedMeasureExpression.append(textPart.getExpression());                
                    extendedCalculatedMeasureExpression.append(textPart.getExpression());                
                }else if(element instanceof ParsedOuterSymbolPart){
                    
                    throwError(QTErrorCode.InternalError,
                           "Unexpected part type: " + element.getClass().getName(),
                           "[MDXGenerator::createsGomMeasure]");
                    }
            }
    
                
             // The unique name is resolved against the query universe in both branches, so custom
             // and plain measures are named the same way.
             String uniqueName = MDXGeneratorHelper.getMeasureUniqueName(measure,
                                                                         this.mdxQueryTreeNode.getQueryUniverse(),
                                                                            true);
            
            CalculatedMemberPropertyList calculatedMemberPropertyList = createsGomCalculatedMemberPropertyList(olapBinding);
                
            gomQueryObject = gomFactory.makeCalculatedMeasureObject(gomHierarchy, uniqueName, 
                                                                     gomFactory.makeMDXLiteral(calculatedMeasureExpression.toString()),
                                                                     gomFactory.makeMDXLiteral(extendedCalculatedMeasureExpression.toString()),
                                                                     gomFactory.makeQueryObjects(referencedCalculatedMeasures.toArray(new CalculatedMeasureObject[referencedCalculatedMeasures.size()])),
                                                                     gomFactory.makeMemberSelectionList(referencedCalculatedMembers.toArray(new UserCalculatedMember[referencedCalculatedMembers.size()])),
                                                                     gomFactory.makeMemberSelectionList(referencedUserNamedSet.toArray(new UserNamedSet[referencedUserNamedSet.size()])),
                                                                     calculatedMemberPropertyList,
                                                                     cellProperty);
        }else{
            String uniqueName = MDXGeneratorHelper.getMeasureUniqueName(measure,
                    this.mdxQueryTreeNode.getQueryUniverse(),
                    true);
            gomQueryObject = gomFactory.makeMeasureObject(gomHierarchy,uniqueName,cellProperty);
        }

        return gomQueryObject;
    }

    /**
     * Builds the optional MDX properties of a calculated member or measure. Each property is added
     * only when its value is non-null, non-empty and supported by the PRM properties; when none
     * qualify, an empty list is still returned.
     */
    private CalculatedMemberPropertyList createsGomCalculatedMemberPropertyList(OLAPBinding olapBinding){
        List<CalculatedMemberProperty> calculatedMemberPropertes = new Vector<CalculatedMemberProperty>();
        // The value is passed through as the binding stores it; only null and "" are filtered out.
        String solverOrder = olapBinding.getSolveOrder();
        if(solverOrder!=null &&
           !solverOrder.equals("") &&
           prmProperties.supportSolveOrder()){
            calculatedMemberPropertes.add(gomFactory.makeSOLVE_ORDER(solverOrder));
        }

        String scopeIsolation = olapBinding.getScopeIsolation();
        if(scopeIsolation!=null &&
           !scopeIsolation.equals("") &&
           prmProperties.supportScopeIsolation()){
             calculatedMemberPropertes.add(gomFactory.makeSCOPE_ISOLATION(scopeIsolation));
        }

        String formatString = olapBinding.getFormatString();

        if(formatString!=null &&
           !formatString.equals("") &&
           prmProperties.supportFormatString()){
            calculatedMemberPropertes.add(gomFactory.makeFORMAT_STRING(formatString));
        }

        String language = olapBinding.getLanguage();
        if(language!=null &&
           !language.equals("") &&
           prmProperties.supportLanguage()){
            calculatedMemberPropertes.add(gomFactory.makeLANGUAGE(language));
        }

        CalculatedMemberPropertyList calculatedMemberPropertyList = gomFactory.makeCalculatedMemberPropertyList(calculatedMemberPropertes.toArray(new CalculatedMemberProperty[calculatedMemberPropertes.size()]));

        return calculatedMemberPropertyList;
    }

    /**
     * Builds a user calculated member from its encoded expression, recursing into referenced
     * calculated members, named sets and custom measures, which are collected as dependencies.
     * Only a single short expression is built here, unlike the two-form measure builder.
     */
    private UserCalculatedMember createsGomUserCalculatedMember(CalculatedMember calculatedMember,
                                                              MemberSelectionPolicy gomSelectionPolicy) {

        UserCalculatedMember refereredCalculatedMember = null;

        List<CalculatedMeasureObject>      referencedCalculatedMeasures                  = new Vector<CalculatedMeasureObject>();
        List<UserCalculatedMember>         referencedUserCalculatedMembers               = new Vector<UserCalculatedMember>();
        List<UserNamedSet>                 referencedUserNamedSet                        = new Vector<UserNamedSet>();

        StringBuilder calculatedMemberExpression = new StringBuilder();

        OLAPBinding olapBinding = BindingHelper.getOLAPBinding(calculatedMember);
        EncodedExpression  encodedExpression    = olapBinding.getEncodedExpression();

        // An empty calculated member is an internal error. The location tag names
        // createsGomNamedSet even though this method is the caller.
        if(encodedExpression==null ||
           encodedExpression.getParsedParts().size()==0){
            throwError(QTErrorCode.InternalError,
                       "Calculated Member " + calculatedMember.getBusinessName() +" can not be empty",
                       "[MDXGenerator::createsGomNamedSet]");
        }

        List<ParsedPart> parsedParts =  encodedExpression.getParsedParts();
        for (ParsedPart element : parsedParts) {
            if(element instanceof ParsedReferencePart){
                ParsedReferencePart referencePart =(ParsedReferencePart)element;
                if(referencePart.getReferenceType()==ReferenceType.OBJECT_SELECT){

                    BusinessItem businessItem = (BusinessItem)referencePart.getReferencedObject();
                    // Nested calculated members are always built with the INCLUDED selection
                    // policy; only the top-level member takes the policy given by the caller.
                    if(businessItem instanceof CalculatedMember){

                        //method call << Récursivité>>
                        UserCalculatedMember refereredCalculatedMember__ = createsGomUserCalculatedMember((CalculatedMember)businessItem,
                                                                                                          gomFactory.makeINCLUDED_MEMBERSELECTION());
                        referencedUserCalculatedMembers.add(refereredCalculatedMember__);
                        calculatedMemberExpression.append(MDXGeneratorHelper.escapeExpression(refereredCalculatedMember__.getname(),
                                                                                              prmProperties));
                    }else if(businessItem instanceof NamedSet){
                        //method call
                        MemberSelection gomNamedSet = createsGomNamedSet((NamedSet)businessItem,
                                                                         gomFactory.makeINCLUDED_MEMBERSELECTION());
                        if(gomNamedSet instanceof UserNamedSet){
                            referencedUserNamedSet.add((UserNamedSet)gomNamedSet);
                            calculatedMemberExpression.append(MDXGeneratorHelper.escapeExpression(gomNamedSet.getname(),prmProperties));
                        }else if( gomNamedSet instanceof ServerNamedSet){
                            String expression = null;
                            if(prmProperties.isEssbase()){
                                com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression  gomSetExpression = gomFactory.makeUda(gomNamedSet.gethierarchy(),gomNamedSet.getname());
                                expression          = mdxPrinter.print(gomSetExpression);
                            }else{
                                //[nom namedset]
                                expression           = String.format("[%s]",gomNamedSet.getname());
                            }
                            calculatedMemberExpression.append(expression);
                        }else{
                            throwError(QTErrorCode.InternalError,
                                       "Forbidden element referenced by the MDXParser: " + businessItem.getClass().getName(),
                                       "[MDXGenerator::createsGomUserCalculatedMember]");
                            }
                    }else if(businessItem instanceof Dimension){
                        Dimension refereredDimension = (Dimension)businessItem;
                        DimensionObject gomDimension = (DimensionObject)makeGomQueryObject(refereredDimension);
                        calculatedMemberExpression.append(gomDimension.getlevel().getname());
                    }else if(businessItem instanceof Hierarchy){
                        Hierarchy refereredHierarchy = (Hierarchy)businessItem;
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy_ = MDXGeneratorHelper.makeGomHierarchy(refereredHierarchy);
                        calculatedMemberExpression.append(gomHierarchy_.getname());
                    }else if(businessItem instanceof Measure){
                        Measure referencedMeasure = (Measure)businessItem;
                        OLAPBinding olapMeasureBinding = BindingHelper.getOLAPBinding(referencedMeasure);
                        if(olapMeasureBinding!=null &&
                           olapMeasureBinding.isCustom()){
                            
                            CalculatedMeasureObject refereredCalculatedMeasure = (CalculatedMeasureObject)createsGomMeasure(referencedMeasure);
                            referencedCalculatedMeasures.add(refereredCalculatedMeasure);
                            calculatedMemberExpression.append(MDXGeneratorHelper.escapeExpression(refereredCalculatedMeasure.getname(),prmProperties));
                        }else{
                             
                            // A non-custom referenced measure contributes its binding expression
                            // verbatim.
                            calculatedMemberExpression.append(olapMeasureBinding.getExpression());
                        }
                    }else{
                        throwError(QTErrorCode.InternalError,
                                   "Forbidden element referenced by the MDXParser: " + businessItem.getClass().getName(),
                                   "[MDXGenerator::createsGomUserCalculatedMember]");
                         
                    }
                }else if(referencePart.getReferenceType()==ReferenceType.PROMPT){
                  
                    //prompt

                    calculatedMemberExpression.append(getPromptExpression(referencePart));
                }    else{
                    throwError(QTErrorCode.InternalError,
                               "Unexpected reference type: " + referencePart.getReferenceType(),
                               "[MDXGenerator::createsGomUserCalculatedMember]");
                      
                }
            }else if(element instanceof ParsedTextPart){
                ParsedTextPart textPart = (ParsedTextPart)element;
                calculatedMemberExpression.append(textPart.getText());
            }else if(element instanceof ParsedLocalPromptPart){
                ParsedLocalPromptPart textPart = (ParsedLocalPromptPart)element;
                calculatedMemberExpression.append(textPart.getExpression());
            }
                        else{
                throwError(QTErrorCode.InternalError,
                           "Unexpected part type: " + element.getClass().getName(),
                           "[MDXGenerator::createsGomUserCalculatedMember]");
                }
        }

        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy memberHierarchy       = MDXGeneratorHelper.makeGomHierarchy(calculatedMember.getHierarchy());
        ScalarExpression mdxLiteralUserCalculatedMember                                           = gomFactory.makeMDXLiteral(calculatedMemberExpression.toString());
        CalculatedMemberPropertyList myCalculatedMemberPropertyList                               = createsGomCalculatedMemberPropertyList(olapBinding);
        String calculatedMemberElementUniqueName                                                  = null;

        // The member is placed under its parent member when one is given, otherwise directly under
        // its hierarchy.
        String ParentMemberUniqueName                                                             = calculatedMember.getParentMemberUniqueName();
        String escapedName                                                                        = MDXGeneratorHelper.escapeName(calculatedMember.getBusinessName(),prmProperties);


        if(ParentMemberUniqueName!=null){
            // A parent of [Time].[2020] and a business name Q5 give [Time].[2020].[Q5]; the
            // business name is escaped before it is bracketed.
            calculatedMemberElementUniqueName                                                  = String.format("%s.[%s]",ParentMemberUniqueName,escapedName);
        }else{
            calculatedMemberElementUniqueName                                                  = String.format("%s.[%s]",memberHierarchy.getname(),escapedName);
        }


        refereredCalculatedMember = (UserCalculatedMember)gomFactory.makeUserCalculatedMember(memberHierarchy,
                                                                                              calculatedMemberElementUniqueName,
                                                                                              mdxLiteralUserCalculatedMember,
                                                                                              gomFactory.makeQueryObjects(referencedCalculatedMeasures.toArray(new CalculatedMeasureObject[referencedCalculatedMeasures.size()])),
                                                                                              gomFactory.makeMemberSelectionList(referencedUserCalculatedMembers.toArray(new UserCalculatedMember[referencedUserCalculatedMembers.size()])),
                                                                                              gomFactory.makeMemberSelectionList(referencedUserNamedSet.toArray(new UserNamedSet[referencedUserNamedSet.size()])),
                                                                                              gomSelectionPolicy,
                                                                                              myCalculatedMemberPropertyList);


        return refereredCalculatedMember;

    }
    
    /**
     * Decodes a prompt reference into MDX text using the query universe and the PVL locale. A
     * referenced object that is null or not a Prompt yields an empty string, so that prompt adds
     * nothing to the expression.
     */
    private String getPromptExpression (ParsedReferencePart referencePart) {
        if (referencePart.getReferencedObject() != null &&
            referencePart.getReferencedObject() instanceof Prompt) {
            Prompt prompt = (Prompt) referencePart.getReferencedObject();
            StringBuilder promptExpression = new StringBuilder();
            UniverseMDXDecoder universeMDXDecoder = new UniverseMDXDecoder(this.mdxQueryTreeNode.getQueryUniverse().getUniverse(),
                    getPvlLocale());
            // The decoder appends into the builder it is given; null is passed as its third
            // argument.
            universeMDXDecoder.decodePrompt(promptExpression, prompt, null);
            return promptExpression.toString();
        }
        return "";
    }
}
