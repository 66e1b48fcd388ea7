package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ParsedLocalPromptPart;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ParsedTextPart;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.namedsets.CalculatedMemberSetItem;
import com.torvevia.mds.universe.namedsets.FunctionSetItem;
import com.torvevia.mds.universe.namedsets.LevelSetItem;
import com.torvevia.mds.universe.namedsets.MemberSelectionFunction;
import com.torvevia.mds.universe.namedsets.MemberSetItem;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.namedsets.NamedSetSetItem;
import com.torvevia.mds.universe.namedsets.NamedSetType;
import com.torvevia.mds.universe.namedsets.PromptSetItem;
import com.torvevia.mds.universe.namedsets.SetItem;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.mdx.IMDXGenerator;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXCompilerHelper;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXGeneratorHelper;
import com.torvevia.semanticlayer.qt.mdxgen.GomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.ServerNamedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserCalculatedMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserNamedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedMeasureObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.DimensionObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.MeasureObject;
import com.torvevia.semanticlayer.qt.queryspec.helper.QuerySpecHelper;
import com.torvevia.semanticlayer.qt.queryspec.model.PromptSetExpression;
import java.util.List;
import java.util.Vector;

public class MDXGenerator implements IMDXGenerator {

	private static final IGomObjectsFactory gomFactory = new GomObjectsFactory();

    private final MDXQueryTreeNode mdxQueryTreeNode;
	private PrmProperties prmProperties;
    private MDXPrinter                   mdxPrinter;

	/**
	 * Converts a universe named set into a query-model member selection, which is either a
	 * user-defined named set or a reference to a named set held on the server. The policy passed
	 * in goes unchanged to the result, but every set this method creates for nested references
	 * uses the included member selection instead. Any type not handled here is reported through
	 * throwError.
	 */
	private MemberSelection createsGomNamedSet(final NamedSet namedSet, final MemberSelectionPolicy policy) {
		MemberSelection result = null;
		final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(namedSet.getHierarchy());

		if (namedSet.getType() == NamedSetType.BUSINESS) {

			final List<UserNamedSet> referencedUserNamedSet = new Vector<UserNamedSet>();
			final List<CalculatedMeasureObject> referencedCalculatedMeasures = new Vector<CalculatedMeasureObject>();
			final List<UserCalculatedMember> referencedCalculatedMembers = new Vector<UserCalculatedMember>();

			final List<com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression> includedSetExpressions = new Vector<com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression>();
			final List<com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression> excludedSetExpressions = new Vector<com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression>();

			// Retrieve the SetExpressions of the MDS NamedSets
			final List<SetItem> uiSetExpressions = namedSet.getItems();
			for (final SetItem uiSetExpression : uiSetExpressions) {
				com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = null;

				if (uiSetExpression instanceof CalculatedMemberSetItem) {
					final CalculatedMemberSetItem calculatedMemberSetItem = (CalculatedMemberSetItem) uiSetExpression;
					// The calculated member is built as included and recorded in the list of
					// dependencies. The set then refers to it by name as a single-member tuple.
					final UserCalculatedMember gomUserCalculatedMember = createsGomUserCalculatedMember(calculatedMemberSetItem.getCalculatedMember(), gomFactory.makeINCLUDED_MEMBERSELECTION());
					referencedCalculatedMembers.add(gomUserCalculatedMember);
					gomSetExpr = gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(gomUserCalculatedMember.getname())));
				} else if (uiSetExpression instanceof FunctionSetItem) {
					// A function item always selects every member of the set's hierarchy, whatever
					// the function is.
					gomSetExpr = MDXCompilerHelper.makeHierarchyMembers(gomMemberHierarchy, prmProperties);
				} else if (uiSetExpression instanceof LevelSetItem) {
					final LevelSetItem levelSetItem = (LevelSetItem) uiSetExpression;
					final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level gomMemberLevel = MDXGeneratorHelper.makeGomLevel(levelSetItem.getLevel());
					gomSetExpr = gomFactory.makeMembers(gomMemberLevel);
				} else if (uiSetExpression instanceof MemberSetItem) {
					final MemberSetItem memberSetItem = (MemberSetItem) uiSetExpression;
					// The last element of the member path is taken as the member's key. An empty
					// path makes the index -1, and get then throws.
					final String memberSetItemKey = (String) memberSetItem.getMemberPath().get(memberSetItem.getMemberPath().size() - 1);
					final MemberSelectionFunction function = memberSetItem.getFunction();
					if (function == MemberSelectionFunction.ANCESTORS) {
						final com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression ascendantsSetExpression;
						if (prmProperties.supportAscendantsOperator()) {
							ascendantsSetExpression = gomFactory.makeAscendants(gomFactory.makeMember(memberSetItemKey));
						} else {
							ascendantsSetExpression = gomFactory.makeAncestors(gomFactory.makeMember(memberSetItemKey), gomFactory.makeHierarchyLevel(gomMemberHierarchy, 1));
						}
						// Except removes the member itself, so only its ancestors remain.
						// Ascendants is used when the provider supports it. Otherwise the member's
						// ancestors at hierarchy level 1 are taken.
						gomSetExpr = gomFactory.makeExcept(ascendantsSetExpression, gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(memberSetItemKey))));
					} else if (function == MemberSelectionFunction.CHILDREN) {
						gomSetExpr = gomFactory.makeChildren(gomFactory.makeMember(memberSetItemKey));
					} else if (function == MemberSelectionFunction.DESCENDANTS) {
						// The starting member is removed so that only its strict descendants are
						// selected, which matches the ancestors case.
						gomSetExpr = gomFactory.makeExcept(gomFactory.makeDescendantsAll(gomFactory.makeMember(memberSetItemKey)), gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(memberSetItemKey))));
					} else if (function == MemberSelectionFunction.PARENT) {
						gomSetExpr = gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeParent(gomFactory.makeMember(memberSetItemKey))));
					} else if (function == MemberSelectionFunction.SELF) {
						gomSetExpr = gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(memberSetItemKey)));
					} else if (function == MemberSelectionFunction.SIBLINGS) {
						gomSetExpr = gomFactory.makeSiblings(gomFactory.makeMember(memberSetItemKey));
					} else {
						throwError(QTErrorCode.InternalError, "Unexpected MemberSelectionFunction" + function, "[MDXGenerator::createsGomNamedSet]"); //$NON-NLS-1$
					}
				} else if (uiSetExpression instanceof NamedSetSetItem) {
					final NamedSet mdsNamedSet = ((NamedSetSetItem) uiSetExpression).getNamedSet();
					final MemberSelection dependantNamedSet = createsGomNamedSet(mdsNamedSet, gomFactory.makeINCLUDED_MEMBERSELECTION());
					// A nested set comes back as either a user set or a server set. A user set is
					// referenced by its name, and it is recorded so its definition can be emitted
					// along with this set.
					if (dependantNamedSet instanceof UserNamedSet) {
						final UserNamedSet userNamedSet = (UserNamedSet) dependantNamedSet;
						referencedUserNamedSet.add(userNamedSet);
						gomSetExpr = gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(userNamedSet.getname())));
					} else if (dependantNamedSet instanceof ServerNamedSet) {
						final ServerNamedSet serverNamedSet = (ServerNamedSet) dependantNamedSet;
						String serverNamedSetExpression = null;
						// On Essbase, a server set is expressed as a UDA of its hierarchy and
						// printed to text. Other providers get its name in brackets.
						if (prmProperties.isEssbase()) {
							final com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression uda = gomFactory.makeUda(serverNamedSet.gethierarchy(), serverNamedSet.getname());
							serverNamedSetExpression = mdxPrinter.print(uda);
						} else {
							serverNamedSetExpression = String.format("[%s]", serverNamedSet.getname()); //$NON-NLS-1$
						}
						gomSetExpr = gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(serverNamedSetExpression)));
					} else {
						throwError(QTErrorCode.InternalError, "Expecting a UserNamedSet or a ServerNamedSet", "[MDXGenerator::createsGomNamedSet]"); //$NON-NLS-1$
					}
				} else if (uiSetExpression instanceof PromptSetItem) {
					final PromptSetItem promptSetItem = (PromptSetItem) uiSetExpression;
					final PromptSetExpression promptSetExpression = MDXGeneratorHelper.toPromptSetExpression(promptSetItem);
					final StringBuilder buffer = new StringBuilder();
					// The prompt is resolved into MDX text in the buffer, using the query
					// universe, this set's hierarchy and the locale. That text is then used as a
					// member.
					QuerySpecHelper.decodeMemberSelectionPrompt(mdxQueryTreeNode.getQueryUniverse(), namedSet.getHierarchy().getIdentifier(), promptSetExpression, buffer, getPvlLocale());
					gomSetExpr = gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(buffer.toString())));
				} else {
					throwError(QTErrorCode.InternalError, "Unexpected SetItem type " + uiSetExpression.getClass().getName(), "[MDXGenerator::createsGomNamedSet]"); //$NON-NLS-1$
				}
				// Each item lands in exactly one of the two lists, depending on its exclusion
				// flag. If throwError returned without throwing, a null expression could be added
				// here.
				if (uiSetExpression.isExcluded()) {
					excludedSetExpressions.add(gomSetExpr);
				} else {
					includedSetExpressions.add(gomSetExpr);
				}
			}

			// Even if every item is excluded, the included side is never empty. For example, with
			// two excluded items and nothing included, the set becomes Except({default member},
			// {item1, item2}).
			if (includedSetExpressions.isEmpty()) { // Nothing included: fall back to the hierarchy's default member
				final com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression hierarchyDefaultMember = gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeDefaultMember(gomMemberHierarchy)));
				includedSetExpressions.add(hierarchyDefaultMember);
			}

			final com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression namedSetSetExpression;
			// Except is used only when something is excluded. Otherwise the set is just the union
			// of the included expressions.
			if (excludedSetExpressions.isEmpty()) {
                namedSetSetExpression = gomFactory.makeEnumeratedSetExpression(includedSetExpressions.toArray(new com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression[includedSetExpressions.size()]));
            } else {
            	namedSetSetExpression = gomFactory.makeExcept(gomFactory.makeEnumeratedSetExpression(includedSetExpressions.toArray(new com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression[includedSetExpressions.size()])), gomFactory.makeEnumeratedSetExpression(excludedSetExpressions.toArray(new com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression[excludedSetExpressions.size()])));
            }

            // The business name is escaped for this provider and wrapped in brackets to form the
            // set's MDX name.
            final String escapedName = MDXGeneratorHelper.escapeName(namedSet.getBusinessName(), prmProperties);
            // In the business case, the same expression serves as both the selection and the full
            // selection, because nested sets and calculated members are referenced by name and
            // listed separately.
            result = gomFactory.makeUserNamedSet(String.format("[%s]", escapedName), //$NON-NLS-1$
                            gomMemberHierarchy,
                            namedSetSetExpression,
                            namedSetSetExpression,
                            gomFactory.makeQueryObjects(referencedCalculatedMeasures.toArray(new CalculatedMeasureObject[referencedCalculatedMeasures.size()])),
                            gomFactory.makeMemberSelectionList(referencedCalculatedMembers.toArray(new UserCalculatedMember[referencedCalculatedMembers.size()])),
                            gomFactory.makeMemberSelectionList(referencedUserNamedSet.toArray(new UserNamedSet[referencedUserNamedSet.size()])),
                            policy);
		} else if (namedSet.getType() == NamedSetType.NATIVE) {
        	final OLAPBinding olapBinding = BindingHelper.getOLAPBinding(namedSet);
            if (olapBinding != null && olapBinding.isCustom()) {
                final List<UserNamedSet> referencedUserNamedSet = new Vector<UserNamedSet>();
                final List<CalculatedMeasureObject> referencedCalculatedMeasures = new Vector<CalculatedMeasureObject>();
                final List<UserCalculatedMember> referencedCalculatedMembers = new Vector<UserCalculatedMember>();

                // Two texts are built in parallel from the same parts. The first refers to
                // dependent calculated objects and sets by name. The second inlines their full
                // printed definitions, so it stays valid even where those names are not declared.
                final StringBuilder namedSetExpression = new StringBuilder();
                final StringBuilder extendedSetExtendedExpression = new StringBuilder();

                final EncodedExpression encodedExpression = olapBinding.getEncodedExpression();
                // A set whose expression has no parts would produce empty MDX, so it is rejected
                // before the loop.
                if (encodedExpression == null || encodedExpression.getParsedParts().size() == 0) {
                    throwError(QTErrorCode.InternalError, "Native named set " + namedSet.getBusinessName() + " can not be empty", "[MDXGenerator::createsGomNamedSet]"); //$NON-NLS-1$
                }

                for (final ParsedPart part : encodedExpression.getParsedParts()) {
                    if (part instanceof ParsedReferencePart) {
                        final ParsedReferencePart referencePart = (ParsedReferencePart) part;
                        if (referencePart.getReferenceType() == ReferenceType.OBJECT_SELECT) {
                            final BusinessItem businessItem = (BusinessItem) referencePart.getReferencedObject();
                            if (businessItem instanceof NamedSet) {
                                final NamedSet referencedSet = (NamedSet) businessItem;
                                if (referencedSet.getType() == NamedSetType.NATIVE) {
                                    final OLAPBinding binding = BindingHelper.getOLAPBinding(referencedSet);
                                    // A native set with no custom binding is stored on the server
                                    // and is referenced by its binding expression. Note that a
                                    // null binding also reaches this branch, where getExpression
                                    // is then called on it.
                                    if (binding == null || !binding.isCustom()) {
                                        // Server-side named set, referenced through its binding expression
                                        String serverNamedSetExpression = null;
                                        if (prmProperties.isEssbase()) {
                                            final com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression uda = gomFactory.makeUda(MDXGeneratorHelper.makeGomHierarchy(referencedSet.getHierarchy()), binding.getExpression());
                                            serverNamedSetExpression = mdxPrinter.print(uda);
                                        } else {
                                            serverNamedSetExpression = String.format("[%s]", binding.getExpression()); //$NON-NLS-1$
                                        }
                                        namedSetExpression.append(serverNamedSetExpression);
                                        extendedSetExtendedExpression.append(serverNamedSetExpression);
                                    } else {
                                        // A custom native set always builds a UserNamedSet through
                                        // the custom branch below, so this cast holds. Its escaped
                                        // name goes into the short expression, and its printed
                                        // full selection is inlined into the extended expression.
                                        final UserNamedSet userNamedSet = (UserNamedSet) createsGomNamedSet(referencedSet, gomFactory.makeINCLUDED_MEMBERSELECTION());
                                        referencedUserNamedSet.add(userNamedSet);
                                        namedSetExpression.append(MDXGeneratorHelper.escapeExpression(userNamedSet.getname(), prmProperties));
                                        extendedSetExtendedExpression.append(mdxPrinter.print(userNamedSet.getfullSelection()));
                                    }
                                } else if (referencedSet.getType() == NamedSetType.BUSINESS) {
                                    final UserNamedSet userNamedSet = (UserNamedSet) createsGomNamedSet(referencedSet, gomFactory.makeINCLUDED_MEMBERSELECTION());
                                    referencedUserNamedSet.add(userNamedSet);
                                    // A business set's name already carries the brackets added by
                                    // format, so unlike the native case it is appended without
                                    // escaping.
                                    namedSetExpression.append(userNamedSet.getname());
                                    extendedSetExtendedExpression.append(mdxPrinter.print(userNamedSet.getfullSelection()));
                                } else {
                                    throwError(QTErrorCode.InternalError, "Unexpected NamedSetType " + referencedSet.getType(), "[MDXGenerator::createsGomNamedSet]"); //$NON-NLS-1$
                                }
                            } else if (businessItem instanceof Measure) {
                                final QueryObject gomMeasure = createsGomMeasure((Measure) businessItem);
                                if (gomMeasure instanceof CalculatedMeasureObject) {
                                    referencedCalculatedMeasures.add((CalculatedMeasureObject) gomMeasure);
                                    // A calculated measure is referenced by its escaped name in
                                    // the short expression and by its printed full expression in
                                    // the extended one. A plain measure uses its name in both.
                                    namedSetExpression.append(MDXGeneratorHelper.escapeExpression(gomMeasure.getname(), prmProperties));
                                    extendedSetExtendedExpression.append(mdxPrinter.print(gomMeasure.getfullExpr()));
                                } else if (gomMeasure instanceof MeasureObject) {
                                    namedSetExpression.append(gomMeasure.getname());
                                    extendedSetExtendedExpression.append(gomMeasure.getname());
                                } else {
                                    throwError(QTErrorCode.InternalError, "Unexpected Query object " + gomMeasure.getClass().getName(), "[MDXGenerator::createsGomNamedSet]"); //$NON-NLS-1$
                                }
                            } else if (businessItem instanceof CalculatedMember) {
                                final UserCalculatedMember gomUserCalculatedMember = createsGomUserCalculatedMember((CalculatedMember) businessItem, gomFactory.makeINCLUDED_MEMBERSELECTION());
                                referencedCalculatedMembers.add(gomUserCalculatedMember);
                                namedSetExpression.append(MDXGeneratorHelper.escapeExpression(gomUserCalculatedMember.getname(), prmProperties));
                                extendedSetExtendedExpression.append(MDXGeneratorHelper.escapeExpression(gomUserCalculatedMember.getname(), prmProperties));
                            } else if (businessItem instanceof Level) {
                                final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level gomLevel = MDXGeneratorHelper.makeGomLevel((Level) businessItem);
                                namedSetExpression.append(gomLevel.getname());
                                extendedSetExtendedExpression.append(gomLevel.getname());
                            } else if (businessItem instanceof Dimension) {
                                final Dimension dimension = (Dimension) businessItem;
                                final DimensionObject gomDimensionObject = (DimensionObject) makeGomQueryObject(dimension);
                                // A dimension contributes the name of the level from its query
                                // object.
                                namedSetExpression.append(gomDimensionObject.getlevel().getname());
                                extendedSetExtendedExpression.append(gomDimensionObject.getlevel().getname());
                            } else if (businessItem instanceof Hierarchy) {
                                final Hierarchy hierarchy = (Hierarchy) businessItem;
                                final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = MDXGeneratorHelper.makeGomHierarchy(hierarchy);
                                namedSetExpression.append(gomHierarchy.getname());
                                extendedSetExtendedExpression.append(gomHierarchy.getname());
                            } else {
                                throwError(QTErrorCode.InternalError, "Forbidden element referenced by the MDXParser: " + businessItem.getClass().getName(), "[MDXGenerator::createsGomNamedSet]"); //$NON-NLS-1$
                            }
                        } else if (referencePart.getReferenceType() == ReferenceType.PROMPT) {
                            // A prompt reference is resolved separately for each of the two
                            // expressions, so it is evaluated twice.
                            namedSetExpression.append(getPromptExpression(referencePart));
                            extendedSetExtendedExpression.append(getPromptExpression(referencePart));
                        } else {
                            throwError(QTErrorCode.InternalError, "Unexpected reference type: " + referencePart.getReferenceType(), "[MDXGenerator::createsGomNamedSet]"); //$NON-NLS-1$
                        }
                    } else if (part instanceof ParsedTextPart) {
                        final ParsedTextPart textPart = (ParsedTextPart) part;
                        namedSetExpression.append(textPart.getText());
                        extendedSetExtendedExpression.append(textPart.getText());
                    } else if (part instanceof ParsedLocalPromptPart) {
                        final ParsedLocalPromptPart promptPart = (ParsedLocalPromptPart) part;
                        namedSetExpression.append(promptPart.getExpression());
                        extendedSetExtendedExpression.append(promptPart.getExpression());
                    } else {
                        throwError(QTErrorCode.InternalError, "Unexpected part type: " + part.getClass().getName(), "[MDXGenerator::createsGomNamedSet]"); //$NON-NLS-1$
                    }
                }
                // A custom native set is named the same way as a business set, but its expressions
                // are wrapped as free-hand MDX.
                final String escapedName = MDXGeneratorHelper.escapeName(namedSet.getBusinessName(), prmProperties);
                result = gomFactory.makeUserNamedSet(String.format("[%s]", escapedName), //$NON-NLS-1$
                                gomMemberHierarchy,
                                gomFactory.makeFreeHandMdx(namedSetExpression.toString()),
                                gomFactory.makeFreeHandMdx(extendedSetExtendedExpression.toString()),
                                gomFactory.makeQueryObjects(referencedCalculatedMeasures.toArray(new CalculatedMeasureObject[referencedCalculatedMeasures.size()])),
                                gomFactory.makeMemberSelectionList(referencedCalculatedMembers.toArray(new UserCalculatedMember[referencedCalculatedMembers.size()])),
                                gomFactory.makeMemberSelectionList(referencedUserNamedSet.toArray(new UserNamedSet[referencedUserNamedSet.size()])),
                                policy);
            } else {
                // This is the non-custom native case: the binding expression is passed through as
                // the server set's name. If the binding is null, the call on this line fails.
                result = gomFactory.makeServerNamedSet(olapBinding.getExpression(), gomMemberHierarchy, policy);
    	    }
        } else {
            // Only business and native types are supported. Any other type leaves the result null
            // unless throwError throws.
            throwError(QTErrorCode.InternalError, "Unexpected NamedSetType " + namedSet.getType(), "[MDXGenerator::createsGomNamedSet]"); //$NON-NLS-1$
		}

		return result;
	}

}
