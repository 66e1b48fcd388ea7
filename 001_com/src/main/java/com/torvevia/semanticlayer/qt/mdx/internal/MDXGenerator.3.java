package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ParsedLocalPromptPart;
import com.torvevia.mds.toolkit.expression.ParsedOuterSymbolPart;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ParsedTextPart;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.mdx.IMDXGenerator;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXGeneratorHelper;
import com.torvevia.semanticlayer.qt.mdxgen.GomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.ServerNamedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserCalculatedMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserNamedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedDimensionObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedMeasureObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.DimensionObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SetExpression;
import java.util.List;
import java.util.Vector;

public class MDXGenerator implements IMDXGenerator
{
	private static final ILogger LOGGER;
	
	static
	{
		LOGGER = LoggerManager.getLogger(MDXGenerator.class);
	}
	
	/**
	 * A single factory instance is shared by all generators.
	 */
	private static final IGomObjectsFactory gomFactory = new GomObjectsFactory();
	private PrmProperties prmProperties;
	private MDXPrinter mdxPrinter;
	
	/**
	 * Maps a universe business object to the query-model object used for MDX generation. The
	 * dimension property, which may be null, is attached to level, hierarchy and dimension
	 * results. Measures ignore it. A null busObj falls through to the final error branch, where
	 * getClass() is called on it.
	 */
	private QueryObject makeGomQueryObject(final BusinessObject busObj, final DimensionProperty dimProp)
    {
        String hierarchyName = null;
        String levelName = null;
        QueryObject gomObject = null;
        
        if (busObj instanceof Level)
        {
        	final Level level = (Level) busObj;
        	final Hierarchy hierarchyObject = level.getHierarchy();
            if (hierarchyObject == null)
            {
                throwError(QTErrorCode.InternalError,
            			"Cant find parent hierarchy for level " + 
            			level.getBusinessName(),
            			"[MDXGenerator::makeGomQueryObject]");
            }
        	// The depth comes from the helper and gives the position of this level inside its
        	// hierarchy for the query model.
        	final int levelDepth = MDXGeneratorHelper.getLevelDepth(level);
        	hierarchyName = MDXGeneratorHelper.getNameFromBusinessObject(hierarchyObject);
            levelName = MDXGeneratorHelper.getNameFromBusinessObject(level);
            final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = gomFactory.makeHierarchy(hierarchyName);
            final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level gomLevel = gomFactory.makeLevel(levelName, levelDepth); 
            gomObject = gomFactory.makeDimensionObject(gomHierarchy, gomLevel, dimProp);
        }
        else if (busObj instanceof Measure)
        {
            gomObject = createsGomMeasure((Measure) busObj );
        }
        // we only allow properties attached to value based hierarchy
        else if (busObj instanceof Hierarchy)
        {
        	final Hierarchy hierarchy = (Hierarchy)busObj;
            // Only value-based hierarchies may carry a property directly. Level-based ones must
            // attach it to a level.
            if (hierarchy.getType() == HierarchyType.VALUE_BASED)
            {
                hierarchyName = MDXGeneratorHelper.getNameFromBusinessObject(hierarchy);
                final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = gomFactory.makeHierarchy(hierarchyName);
                // A value-based hierarchy is represented by a single level named after the
                // hierarchy itself, at depth 0.
                final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level gomLevel = gomFactory.makeLevel(hierarchyName, 0);
                gomObject = gomFactory.makeDimensionObject(gomHierarchy, gomLevel, dimProp); 
            }
            else
            {
            	throwError(QTErrorCode.InternalError,
            			   "Attaching a property directly attached to a level based hierarchy is forbidden", 
            			   "[MDXGenerator::makeGomQueryObject]");
            }
        }
        else if (busObj instanceof Attribute)
        {
        	// The binding expression selects the kind of property. FORMATTED_VALUE, UNIT and
        	// UNIQUE_NAME are matched exactly and case-sensitively; any other text is treated as a
        	// level or dimension property name.
        	final String attributeBinding = MDXGeneratorHelper.getBindingFromBusinessObject(busObj).getExpression();
        	final AttributeType attributeType = ((Attribute)busObj).getType();
            // Only display and primary-key attributes produce a query object. Other attribute
            // types are only logged at debug level, and the method then returns null.
            if (attributeType == AttributeType.DISPLAY || attributeType == AttributeType.PRIMARY_KEY)
            {
                // special case where we need to get the measure binding
                if (attributeBinding.equals("FORMATTED_VALUE"))
                {
                    // FORMATTED_VALUE is a measure property, so the attribute must sit directly
                    // under a measure. The result is a measure object carrying that property.
                    if (busObj.eContainer() instanceof Measure)
                    {
                        gomObject = createsGomMeasure((Measure)busObj.eContainer(),
                        								gomFactory.makeFORMATTED_VALUE());
                    }
                    else
                    {
                    	throwError(QTErrorCode.InternalError, 
        						   "FORMATTED_VALUE container must be a Measure but is " + busObj.eContainer().getClass().getName(), 
        						   "[MDXGenerator::makeGomQueryObject]");
                    }    
                }
                else if (attributeBinding.equals("UNIT"))
                {
                    if (busObj.eContainer() instanceof Measure)
                    {
                        // UNIT is emitted only when the PRM properties declare support for the
                        // unit measure property.
                        if (prmProperties.supportUnitMeasureProperty())
                        {
                        	gomObject = createsGomMeasure((Measure)busObj.eContainer(), gomFactory.makeUNIT());
                        }
                        else
                        {
                        	throwError(QTErrorCode.InternalError, "UNIT properties are only supported on SAP", "[MDXGenerator::makeGomQueryObject]");
                        }
                    }
                    else
                    {
                    	throwError(QTErrorCode.InternalError, 
						   "UNIT container must be a Measure but is " + busObj.eContainer().getClass().getName(), 
						   "[MDXGenerator::makeGomQueryObject]");                    	
                    } 
                }
                else if (attributeBinding.equals("UNIQUE_NAME"))
                {
                	DimensionProperty gomDimensionProperty = null;
                                        
                    // For a level container, UNIQUE_NAME is attached to that level through a
                    // recursive call, so the level branch above supplies hierarchy, depth and
                    // name.
                    if (busObj.eContainer() instanceof Level)
                    {
                        final Level associatedLevel = (Level)busObj.eContainer();
                        final Hierarchy hierarchy = associatedLevel.getHierarchy();
                        hierarchyName = MDXGeneratorHelper.getNameFromBusinessObject(hierarchy);
                        final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = gomFactory.makeHierarchy(hierarchyName);
                        gomDimensionProperty = gomFactory.makeUNIQUE_NAME(gomHierarchy);
                        
                        gomObject = makeGomQueryObject(associatedLevel, gomDimensionProperty);
                    }
                    else if (busObj.eContainer() instanceof Hierarchy)
                    {
                        final Hierarchy hierarchy = (Hierarchy)busObj.eContainer();
                        hierarchyName = MDXGeneratorHelper.getNameFromBusinessObject(hierarchy);
                        final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = gomFactory.makeHierarchy(hierarchyName);
                        // For a hierarchy container there is no level, so a void level is used
                        // instead of recursing.
                        final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level gomLevel = gomFactory.makeVOID_LEVEL();
                        gomDimensionProperty = gomFactory.makeUNIQUE_NAME(gomHierarchy);
                        
                        gomObject = gomFactory.makeDimensionObject(gomHierarchy, gomLevel, gomDimensionProperty);
                    }
                    else if (busObj.eContainer() instanceof Dimension)
                    {
                        // Attributes owned directly by a dimension have their own construction
                        // path, shared with the non-UNIQUE_NAME case below.
                        gomObject = makeGomQueryObjectFromAttributeContainedByDimension((Attribute)busObj);
                    }
                    else
                    {
                    	throwError(QTErrorCode.InternalError, "Unknown Container for attribute: " + busObj.eContainer().getClass().getName(), "[MDXGenerator::makeGomQueryObject]");                    	
                    }
                }
                else
                {
                    if (busObj.eContainer() instanceof Level)
                    {
                        final Level associatedLevel = (Level)busObj.eContainer();
                        final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level gomLevel = MDXGeneratorHelper.makeGomLevel(associatedLevel);
                        final String associatedHierarchyName = MDXGeneratorHelper.getNameFromBusinessObject(associatedLevel.getHierarchy());
                        final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = gomFactory.makeHierarchy(associatedHierarchyName);
                        // A level property carries both its level and hierarchy. The recursive
                        // call then builds the dimension object for the containing level with this
                        // property attached.
                        final DimensionProperty gomDimensionProperty = gomFactory.makeLevelProperty(attributeBinding, gomLevel, gomHierarchy);
                        gomObject = makeGomQueryObject(associatedLevel, gomDimensionProperty);
                    }
                    else if (busObj.eContainer() instanceof Hierarchy)
                    {
                        final Hierarchy hierarchy = (Hierarchy)busObj.eContainer();
                        final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = MDXGeneratorHelper.makeGomHierarchy(hierarchy);
                        final DimensionProperty gomDimensionProperty = gomFactory.makeDimensionProperty(attributeBinding, gomHierarchy);
                        // Recursing with the hierarchy reaches the Hierarchy branch, which accepts
                        // only value-based hierarchies. A property on a level-based hierarchy
                        // therefore ends in an error there.
                        gomObject = makeGomQueryObject(hierarchy, gomDimensionProperty);
                    }
                    else if (busObj.eContainer() instanceof Dimension)
                    {
                        gomObject = makeGomQueryObjectFromAttributeContainedByDimension((Attribute)busObj);
                    }
                    else
                    {
                    	throwError(QTErrorCode.InternalError, "Unknown Container for display attribute: " + busObj.eContainer().getClass().getName(), "[MDXGenerator::makeGomQueryObject]");
                    }
                }
            }
            else
            {
                LOGGER.debug("[MDXGenerator::makeGomQueryObject] Unknown AttributeType " + attributeType);
            }
        }
        else if (busObj instanceof Dimension)
        {
        	final Dimension dimension = (Dimension)busObj;
        	final OLAPBinding mdxBinding = BindingHelper.getOLAPBinding(dimension);
        	
        	// A custom dimension is rebuilt from its encoded expression; a non-custom one maps
        	// directly to a hierarchy plus its binding expression as a level of depth 1.
        	if(mdxBinding.isCustom())
        	{
                final List<CalculatedMeasureObject> referencedCalculatedMeasures = new Vector<CalculatedMeasureObject>();
                final List<UserCalculatedMember> referencedCalculatedMembers = new Vector<UserCalculatedMember>();
                final List<UserNamedSet> referencedUserNamedSet = new Vector<UserNamedSet>();
                final StringBuilder calculatedDimensionExpression = new StringBuilder();
                // Two texts are built side by side. The first keeps calculated measures and user
                // named sets as escaped names, which need their definitions declared elsewhere.
                // The second inlines their full printed definitions. Every branch below appends to
                // both, so they stay part-for-part aligned.
                final StringBuilder extendedCalculatedDimensionExpression = new StringBuilder();
				final EncodedExpression encodedExpression = mdxBinding.getEncodedExpression();
                
                // An empty or absent encoding means the expression was never parsed into parts.
                // The loop below needs those parts, so this state is reported as an internal
                // error.
                if(encodedExpression == null || encodedExpression.getParsedParts().size() == 0)
                {
                    throwError(QTErrorCode.InternalError ,
                    		   "Dimension " + dimension.getBusinessName() + " has not been encoded before", 
                    		   "[MDXGenerator::makeGomQueryObject]");                            		
                }
                final List<ParsedPart> parsedParts = encodedExpression.getParsedParts();
                // Parts are appended in the order the parser produced them, so the concatenation
                // reproduces the original expression with references replaced. Reordering or
                // skipping a part would change the MDX.
                for (final ParsedPart part : parsedParts)
                {
                	// For OBJECT_SELECT reference type
    				// we aim at building a FreeHandMdx, a VectorNamedMemberSelection & VectorQueryObject.
                    if (part instanceof ParsedReferencePart)
                    {
                        final ParsedReferencePart referencePart = (ParsedReferencePart)part;
                        if (referencePart.getReferenceType() == ReferenceType.OBJECT_SELECT )
                        {
                        	final BusinessItem businessItem = (BusinessItem) referencePart.getReferencedObject();
                            if (businessItem instanceof Measure)
                            {
                            	final Measure Measure1 = (Measure) businessItem;
    							final OLAPBinding binding = BindingHelper.getOLAPBinding(Measure1);
							if (binding != null && binding.isCustom())
                                {
                                    final CalculatedMeasureObject calculatedMeasure = (CalculatedMeasureObject)createsGomMeasure(Measure1); 
                                    referencedCalculatedMeasures.add(calculatedMeasure);
                                    calculatedDimensionExpression.append(MDXGeneratorHelper.escapeExpression(calculatedMeasure.getname(), prmProperties));
                                    // A custom measure contributes its escaped name to the short
                                    // text and its full printed expression to the extended text.
                                    // It is also collected so the definition travels with the
                                    // calculated dimension object.
                                    extendedCalculatedDimensionExpression.append(mdxPrinter.print(calculatedMeasure.getfullExpr()));
                                }
                                else
                                {
                                    // A non-custom measure has no calculated definition, so both
                                    // texts carry its plain binding expression.
                                    calculatedDimensionExpression.append(binding.getExpression());
                                    extendedCalculatedDimensionExpression.append(binding.getExpression());
                                }
                            }
                            
                            else if (businessItem instanceof CalculatedMember)
                            {

                                // Calculated members are always built as included member
                                // selections. Both texts use only the escaped name, since nothing
                                // is inlined for them in the extended form.
                                final UserCalculatedMember gomUserCalculatedMember = createsGomUserCalculatedMember(
                                		(CalculatedMember)businessItem, gomFactory.makeINCLUDED_MEMBERSELECTION());
                                referencedCalculatedMembers.add(gomUserCalculatedMember);
                                calculatedDimensionExpression.append(MDXGeneratorHelper.escapeExpression(gomUserCalculatedMember.getname(), prmProperties));
                                extendedCalculatedDimensionExpression.append(MDXGeneratorHelper.escapeExpression(gomUserCalculatedMember.getname(), prmProperties));
                            }
                            else if (businessItem instanceof NamedSet)
                            {
                                final MemberSelection gomNamedSet = createsGomNamedSet(
                                		(NamedSet)businessItem, gomFactory.makeINCLUDED_MEMBERSELECTION());
                                // Only user named sets are collected and inlined. Server named
                                // sets already exist on the server and are referenced by name
                                // alone.
                                if (gomNamedSet instanceof UserNamedSet)
                                {
                                    referencedUserNamedSet.add((UserNamedSet)gomNamedSet);
                                    calculatedDimensionExpression.append(MDXGeneratorHelper.escapeExpression(gomNamedSet.getname(), prmProperties));
                                    extendedCalculatedDimensionExpression.append(mdxPrinter.print(gomNamedSet.getfullSelection()));
                                }
                                else if (gomNamedSet instanceof ServerNamedSet)
                                {
                                	String serverNamedSetExpression = null;
                                	// On Essbase a server named set is expressed through a UDA set
                                	// built from its hierarchy and name. Other servers take the
                                	// bracketed name, for example a set named Top gives "[Top]".
                                	if(prmProperties.isEssbase())
                                	{
                                		final com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression uda = gomFactory.makeUda( gomNamedSet.gethierarchy(), gomNamedSet.getname());
                                		serverNamedSetExpression = mdxPrinter.print(uda);
                                	}
                                	else
                                	{
                                		serverNamedSetExpression = String.format("[%s]",gomNamedSet.getname());
                                	}
                                	calculatedDimensionExpression.append(serverNamedSetExpression);
                                	extendedCalculatedDimensionExpression.append(serverNamedSetExpression);
                                }
                                else
                                {
                                	throwError(QTErrorCode.InternalError,
                        					   "Forbidden element referenced by the MDXParser: "+businessItem.getClass().getName(), 
                        					   "[MDXGenerator::makeGomQueryObject]");                                      
                                }
                            }
                            else if (businessItem instanceof Dimension)
                            {
                                // A referenced dimension is generated recursively. A plain one
                                // contributes its level name, and a calculated one contributes its
                                // own short and extended statements. This keeps nested custom
                                // dimensions expanded in the extended text.
                                final QueryObject gomDimension = makeGomQueryObject((Dimension)businessItem);
                                String expression = null;
                                String extendedExpression = null;
                                if (gomDimension instanceof DimensionObject)
                                {
                                	expression = gomDimension.getlevel().getname();
                                	extendedExpression = gomDimension.getlevel().getname();
                                }
                                else if(gomDimension instanceof CalculatedDimensionObject)
                                {
                                	expression = gomDimension.getselection().getmdxstatement();
                                	extendedExpression = gomDimension.getfullSelection().getmdxstatement();
                                }
                                else
                                {
                                	throwError(QTErrorCode.InternalError,
                        					   "forbidden element " + gomDimension.getClass().getName() + " referenced by the MDXParser", 
                        					   "[MDXGenerator::makeGomQueryObject]");
                                }
                                calculatedDimensionExpression.append(expression);
                                extendedCalculatedDimensionExpression.append(extendedExpression);
                            }
                            else
                            {
                            	throwError(QTErrorCode.InternalError,
            					   		   "forbidden element referenced by the MDXParser", 
            					   		   "[MDXGenerator::makeGomQueryObject]");                              
                            }
                        }
                        else if (referencePart.getReferenceType() == ReferenceType.PROMPT)
                        {
                            // Prompt references are resolved the same way for both texts. The
                            // expression is computed twice rather than shared.
                            calculatedDimensionExpression.append( getPromptExpression(referencePart));
                            extendedCalculatedDimensionExpression.append( getPromptExpression(referencePart));
                        }
                        else
                        {
                        	throwError(QTErrorCode.InternalError,
            						   "Unexpected reference type: " + referencePart.getReferenceType(), 
            						   "[MDXGenerator::makeGomQueryObject]");                              
                        }
                    }
                    else if (part instanceof ParsedTextPart)
                    {
                        final ParsedTextPart textPart = (ParsedTextPart) part;
                        calculatedDimensionExpression.append(textPart.getText());
                        extendedCalculatedDimensionExpression.append(textPart.getText());
                    }
                    else if (part instanceof ParsedLocalPromptPart)
                    {
                        final ParsedLocalPromptPart promptPart = (ParsedLocalPromptPart) part;
                        calculatedDimensionExpression.append(promptPart.getExpression());
                        extendedCalculatedDimensionExpression.append(promptPart.getExpression());
                    }
                    else if (part instanceof ParsedOuterSymbolPart)
                    {
                    	throwError(QTErrorCode.InternalError ,
                    			   "Unexpected part type: " + part.getClass().getName(),
                    			   "[MDXGenerator::makeGomQueryObject]");                            		
                    }
                }
                final String escapedName = MDXGeneratorHelper.escapeName(dimension.getBusinessName(), prmProperties);
                // When the binding names no hierarchy, a synthetic hierarchy name is formed from a
                // fixed prefix, the business name and the binding expression. For example,
                // dimension "D" with expression "X" gives "_CustomDimHierarchy_DX".
                if (mdxBinding.getHierarchyUniqueName() != null)
                {
                    hierarchyName = mdxBinding.getHierarchyUniqueName();                
                }
                else
                {
                    logError("[MDXGenerator::makeGomQueryObject] No hierarchy is is associated to dimension "+ dimension.getBusinessName());
                    hierarchyName = "_CustomDimHierarchy_" + dimension.getBusinessName() + mdxBinding.getExpression();
                }                
                // The object name is the escaped business name in brackets. The collected
                // measures, members and sets are passed as arrays in the order they were met in
                // the expression.
                gomObject = gomFactory.makeCalculatedDimensionObject(String.format("[%s]", escapedName), 
                		gomFactory.makeHierarchy(hierarchyName), 
                		gomFactory.makeFreeHandMdx(calculatedDimensionExpression.toString()),
                		gomFactory.makeFreeHandMdx(extendedCalculatedDimensionExpression.toString()),
                		gomFactory.makeQueryObjects(referencedCalculatedMeasures.toArray(new CalculatedMeasureObject[referencedCalculatedMeasures.size()]) ),
                        gomFactory.makeMemberSelectionList(referencedCalculatedMembers.toArray(new UserCalculatedMember[referencedCalculatedMembers.size()])),
                        gomFactory.makeMemberSelectionList(referencedUserNamedSet.toArray(new UserNamedSet[referencedUserNamedSet.size()])),
                        dimProp);
            }
            else
            {
                // The level name is the binding expression at fixed depth 1, and the hierarchy is
                // the binding's hierarchy unique name.
                gomObject = gomFactory.makeDimensionObject(gomFactory.makeHierarchy(mdxBinding.getHierarchyUniqueName()),
                		gomFactory.makeLevel(mdxBinding.getExpression(), 1),
                        dimProp);
            }
        }
        else
        {
        	throwError(QTErrorCode.InternalError,  "Unknown type: " + busObj.getClass().getName(), "[MDXGenerator::makeGomQueryObject]");
        }
        return gomObject;
    }
}
