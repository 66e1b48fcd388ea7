package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.mdx.IMDXTranslator;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXCompilerHelper;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXTranslatorHelper;
import com.torvevia.semanticlayer.qt.mdxgen.GomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.delegatedsearch;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.eq;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.inlist;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.like;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.neq;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.notinlist;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.notlike;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.filterSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.HierarchicalFilterObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.CaptionLiteral;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.KeyLiteral;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class MDXTranslator implements IMDXTranslator
{
	private static IGomObjectsFactory gomFactory = new GomObjectsFactory ();

	private PrmProperties prmProperties;	

    /**
	 * translate a filter condition on a hierarchy into an MDX set expression.
	 * 
	 * @param filterConditionLeaf
	 * @return Set expression
	 */
	private SetExpression getSetExpressionForFilterOnHierarchy(filterSelection filterConditionLeaf)
	{		
		
		// Check integrity and consistency
		if (! MDXTranslator.isFilterOnHierarchy(filterConditionLeaf))
		{
			// Precondition: the left-hand side must be a HierarchicalFilterObject. It is cast to
			// that type a few lines further down.
			throwError(QTErrorCode.InternalError,"[MDXTranslator::getSetExpressionForFilterOnHierarchy]","Expecting a filter on hierarchy");
		}
				
		DimensionProperty dimensionProperty;
		// Essbase members are matched on their alias, other providers on their caption. This
		// property is used for every caption-based comparison below.
		if (prmProperties.isEssbase()) {
			dimensionProperty = gomFactory.makeMEMBER_ALIAS ();
		} 
		else {
			dimensionProperty = gomFactory.makeMEMBER_CAPTION ();
		}

		// we transform the Filter Condition into something that operates on Hierarchy
		HierarchicalFilterObject hierarchicalFilterObject = (HierarchicalFilterObject) filterConditionLeaf.getlhs ();		
		Comparison comparaison = filterConditionLeaf.getrhs();

		Hierarchy hierarchy = hierarchicalFilterObject.gethierarchy();
		// The negative operators (neq, notinlist, notlike) work at this level. They subtract the
		// excluded members' descendants from all members of this level.
		Level deepestHierarchyLevel = hierarchicalFilterObject.getdeepestHierarchyLevel();

		if (comparaison instanceof eq)
		{
			Literal literal = comparaison.getrho();
			if (literal instanceof KeyLiteral)
			{
				// Equality on a key literal needs no filter. The key value is used directly as the
				// member reference, giving a one-tuple set.
				return gomFactory.makeEnumeratedTupleExpression (gomFactory.makeTuple(gomFactory.makeMember (literal.getvalue())));
			}
			else if (literal instanceof CaptionLiteral)		
			{
				// Equality on a caption literal scans every member of the hierarchy and keeps
				// those whose caption (or alias) equals the literal.
				LogicalExpression e = gomFactory.makeEQ (gomFactory.makeEvalProperty (hierarchy, dimensionProperty), gomFactory.makeMDXLiteral (literal));
				SetExpression set = gomFactory.makeHierarchyMembers(hierarchy);

				return gomFactory.makeFilter (set, e);
			}
			else
			{	
				throwError(QTErrorCode.InternalError,"[MDXTranslator::getSetExpressionForFilterOnHierarchy]","Unexpected Literal type " + literal.getClass().getName());
			}
		}

		else if (comparaison instanceof neq)
		{
			Literal literal = comparaison.getrho();

			if (literal instanceof KeyLiteral)
			{
				// "Not equal" on a key drops the member and everything under it at the deepest
				// level: members of that level minus the member's descendants (SELF flag) at that
				// level.
				return gomFactory.makeExcept (gomFactory.makeMembers (deepestHierarchyLevel), gomFactory.makeDescendants(gomFactory.makeMember (literal.getvalue()), deepestHierarchyLevel, gomFactory.makeSELF ()));
			}
			else if (literal instanceof CaptionLiteral)
			{	

				LogicalExpression e = gomFactory.makeEQ (gomFactory.makeEvalProperty (hierarchy, dimensionProperty), gomFactory.makeMDXLiteral (literal));
				SetExpression filter = gomFactory.makeFilter (gomFactory.makeHierarchyMembers (hierarchy), e);

				if (prmProperties.isEssbase())
				{	
					// Essbase branch: DESCENDANTS is applied to one member at a time through
					// GENERATE on the hierarchy's current member, rather than to the whole
					// filtered set at once as in the else branch below.
					return gomFactory.makeExcept (gomFactory.makeMembers (deepestHierarchyLevel), gomFactory.makeGenerate(filter,  gomFactory.makeDescendants(gomFactory.makeCurrentMember (hierarchy), deepestHierarchyLevel, gomFactory.makeSELF ())));
				}
				else
				{
					return gomFactory.makeExcept (gomFactory.makeMembers (deepestHierarchyLevel), gomFactory.makeDescendantsSet(filter,  deepestHierarchyLevel, gomFactory.makeSELF ()));	
				}
			}
			else
			{	
				throwError(QTErrorCode.InternalError,"[MDXTranslator::getSetExpressionForFilterOnHierarchy]","Unexpected Literal type " + literal.getClass().getName());
			}
		}

		else if (comparaison instanceof inlist)
		{
			Literal[] literals = MDXCompilerHelper.toArray(comparaison.getset());
			
			// Handle empty set case
			if (literals.length == 0) 
			{
				return gomFactory.makeEmptySet ();
			}
			
			List<SetExpression> setExpressionList = new ArrayList<SetExpression> ();
			for (Literal literal : literals)
			{
 				SetExpression setExpression = null;
 				if (literal instanceof KeyLiteral)
				{
					TupleExpression member = gomFactory.makeTuple(gomFactory.makeMember (literal.getvalue()));
 					setExpression = gomFactory.makeEnumeratedTupleExpression (member);
				}
				else if (literal instanceof CaptionLiteral)		
				{
					LogicalExpression e = gomFactory.makeEQ (gomFactory.makeEvalProperty (hierarchy, dimensionProperty), gomFactory.makeMDXLiteral (literal));
					SetExpression Filter = gomFactory.makeHierarchyMembers(hierarchy);

 					setExpression = gomFactory.makeFilter (Filter, e);
				}
				
				else
				{	
					// The context tag here reads getSetExpressionForFilterOnDimension, unlike the
					// other messages in this method.
					throwError(QTErrorCode.InternalError,"[MDXTranslator::getSetExpressionForFilterOnDimension]","inlist Unexpected Literal type " + literal.getClass().getName());
				}
 				
				setExpressionList.add(setExpression);
			}

			// Each literal adds its own sub-set, and the result is their enumeration in the same
			// order as the list.
			return gomFactory.makeEnumeratedSetExpression (setExpressionList.toArray (new SetExpression[0]));
		}
		else if (comparaison instanceof notinlist)
		{
			Literal[] literals = MDXCompilerHelper.toArray(comparaison.getset());

			// Handle empty set case
			if (literals.length == 0) 
			{
				return gomFactory.makeEmptySet ();			
			}

			// Only the first literal's type picks the branch, so a list mixing key and caption
			// literals is translated as if every entry had the first one's type.
			Literal firstItem = literals[0];
			if (firstItem instanceof KeyLiteral)
			{	

 				// Essbase branch: builds one DESCENDANTS per key and unions them. The other branch
 				// applies DESCENDANTS once to an enumerated set of all the member tuples.
 				if (prmProperties.isEssbase())
 				{
 					// Create a Union of the descendants of each member
 					List<SetExpression > ToUnion = new ArrayList<SetExpression> ();
 					for (Literal literal : literals)
 					{
 						SetExpression descendant = gomFactory.makeDescendants(gomFactory.makeMember (literal.getvalue()), deepestHierarchyLevel, gomFactory.makeSELF ());
 						ToUnion.add(descendant);
 					}
 

					SetExpression descendants = MDXTranslatorHelper.toUnion (ToUnion);
 					return gomFactory.makeExcept (gomFactory.makeMembers (deepestHierarchyLevel), descendants);
 				}
 				else
 				{ 					
 					// Create an Enumerated set of members (one for each literal value)
 					List<TupleExpression > tupleMembers = new Vector  <TupleExpression>();
 					for (Literal literal : literals)
 					{
 						TupleExpression tupleMember = gomFactory.makeTuple(gomFactory.makeMember (literal.getvalue()));
 						tupleMembers.add(tupleMember);
 					}
 	  				SetExpression setOfMembers = gomFactory.makeEnumeratedTupleExpression(tupleMembers.toArray(new TupleExpression[0]));
 	 				
 	 				// Get Descendants on this set down to the deepest level
 					SetExpression descendants = gomFactory.makeDescendantsSet(setOfMembers, deepestHierarchyLevel, gomFactory.makeSELF ());
 
 					// return the except statement
 					return gomFactory.makeExcept (gomFactory.makeMembers (deepestHierarchyLevel), descendants);
 				}
			}
			else if (firstItem instanceof CaptionLiteral)
			{	
				// Create a condition literal on Caption:          literals[0].caption or literals[1].caption  ...
				LogicalExpression e = null;
				// Builds caption = v1 OR caption = v2 OR ... from left to right. Three literals
				// give OR(OR(eq1, eq2), eq3). The list is known to be non-empty here, so e is
				// never left null.
				for (Literal literal : literals)
				{
					LogicalExpression next = gomFactory.makeEQ (gomFactory.makeEvalProperty (hierarchy, dimensionProperty), gomFactory.makeMDXLiteral (literal));
					if (e == null)
					{
						e = next;
					}
					else
					{
						e = gomFactory.makeOR(e,next);
					}
				}
									
				SetExpression filter = gomFactory.makeFilter (gomFactory.makeHierarchyMembers (hierarchy), e);

 				if (prmProperties.isEssbase())
 				{
 					// Get Descendants using the current member
 					SetExpression descendants = gomFactory.makeGenerate(filter,  gomFactory.makeDescendants(gomFactory.makeCurrentMember (hierarchy), deepestHierarchyLevel, gomFactory.makeSELF ()));
 					return gomFactory.makeExcept (gomFactory.makeMembers (deepestHierarchyLevel), descendants);
 				}
 				else
 				{ 					
 					// Get Descendants on this set down to the deepest level
 					SetExpression descendants = gomFactory.makeDescendantsSet(filter,  deepestHierarchyLevel, gomFactory.makeSELF ());
	 
 					// return the except statement
 					return gomFactory.makeExcept (gomFactory.makeMembers (deepestHierarchyLevel), descendants);
 				}
			}			
								
			else
			{	
				throwError(QTErrorCode.InternalError,"[MDXTranslator::getSetExpressionForFilterOnHierarchy]","inlist Unexpected Literal type " + firstItem.getClass().getName());
			}
		}
		
		else if (comparaison instanceof like)
		{
			// LIKE is rejected up front for providers whose properties don't declare support for
			// it.
			if (! prmProperties.supportLikeOperator())
			{
				throwError(QTErrorCode.InternalError,"[MDXTranslator::getSetExpressionForFilterOnHierarchy]","Like not supported on " + prmProperties.getTARGET_PROVIDER());
			}
			
			Literal literal = comparaison.getrho();
			if (literal instanceof KeyLiteral)
			{
				// A LIKE on a key literal gives the same result as equality on that key, a single
				// member tuple.
				return gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember (literal.getvalue())));
			}
			else if (literal instanceof CaptionLiteral)		
			{
				// The caption pattern goes through MDXTranslatorHelper.protect before it is
				// wrapped in a new caption literal with the same type, so the raw user value is
				// never put into LIKE directly.
				LogicalExpression e = gomFactory.makeLIKE(gomFactory.makeEvalProperty (hierarchy, dimensionProperty), gomFactory.makeMDXLiteral(gomFactory.makeCaptionLiteral(literal.gettype(),MDXTranslatorHelper.protect(literal.getvalue ()))));
				SetExpression filter = gomFactory.makeFilter (gomFactory.makeHierarchyMembers(hierarchy),e );

				return filter;
			}
			else
			{	
				throwError(QTErrorCode.InternalError,"[MDXTranslator::getSetExpressionForFilterOnHierarchy]","like Unexpected literal type " + literal.getClass().getName());
			}
		}
		
		else if (comparaison instanceof notlike)
		{
			if (! prmProperties.supportLikeOperator())
			{
				throwError(QTErrorCode.InternalError,"[MDXTranslator::getSetExpressionForFilterOnHierarchy]","Not Like operator not supported on " + prmProperties.getTARGET_PROVIDER());
			}
			
			Literal literal = comparaison.getrho();
			if (literal instanceof KeyLiteral)
			{
				// NOT LIKE on a key literal follows the same pattern as "not equal" on a key:
				// members of the deepest level minus that member's descendants.
				return gomFactory.makeExcept (gomFactory.makeMembers (deepestHierarchyLevel), gomFactory.makeDescendants(gomFactory.makeMember (literal.getvalue()), deepestHierarchyLevel, gomFactory.makeSELF ()));
			}

			else if (literal instanceof CaptionLiteral)		
			{
				LogicalExpression e = gomFactory.makeLIKE(gomFactory.makeEvalProperty (hierarchy, dimensionProperty), gomFactory.makeMDXLiteral(gomFactory.makeCaptionLiteral(literal.gettype(),MDXTranslatorHelper.protect(literal.getvalue ()))));	
				SetExpression filter = gomFactory.makeFilter (gomFactory.makeHierarchyMembers(hierarchy), e);
					
 				// As with "not equal", Essbase uses GENERATE over the current member in place of a
 				// set-level DESCENDANTS.
 				if (prmProperties.isEssbase())
 				{
 					// Get Descendants using the current member
 					return gomFactory.makeExcept (gomFactory.makeMembers (deepestHierarchyLevel), gomFactory.makeGenerate(filter,  gomFactory.makeDescendants(gomFactory.makeCurrentMember (hierarchy), deepestHierarchyLevel, gomFactory.makeSELF ())));
 				}
 				else
 				{ 					
 					// Get Descendants on this set down to the deepest level
 					SetExpression descendants = gomFactory.makeDescendantsSet(filter,  deepestHierarchyLevel, gomFactory.makeSELF ());
	 
 					// return the except statement
 					return gomFactory.makeExcept (gomFactory.makeMembers (deepestHierarchyLevel), descendants);
 				}
				
				
				
			}
			else
			{	
				throwError(QTErrorCode.InternalError,"[MDXTranslator::checkInegrity]","notlike Unexpected literal type " + literal.getClass().getName());
			}
		}		


		else if (comparaison instanceof delegatedsearch)
		{
			if (! prmProperties.supportDelegatedSearchOperator())
			{
				throwError(QTErrorCode.InternalError,"[MDXTranslator::checkInegrity]","DelegatedSearch operator is not supported on " + prmProperties.getTARGET_PROVIDER());
			}
			
			LogicalExpression e = null;
			Literal literal = comparaison.getrho();
			if (literal instanceof KeyLiteral)
			{
				// Key literals are matched against MEMBER_UNIQUE_NAME rather than the
				// caption/alias property. The value is still passed through protect.
				e = gomFactory.makeDELEGATEDSEARCH(gomFactory.makeEvalProperty (hierarchy, gomFactory.makeMEMBER_UNIQUE_NAME()), gomFactory.makeMDXLiteral(gomFactory.makeKeyLiteral(MDXTranslatorHelper.protect(literal.getvalue ()))));
			}

			else if (literal instanceof CaptionLiteral)		
			{
				e = gomFactory.makeDELEGATEDSEARCH(gomFactory.makeEvalProperty (hierarchy, dimensionProperty), gomFactory.makeMDXLiteral(gomFactory.makeCaptionLiteral(literal.gettype(),MDXTranslatorHelper.protect(literal.getvalue ()))));
			}
			else
			{	
				throwError(QTErrorCode.InternalError,"[MDXTranslator::checkInegrity]","Unexpected Literal type " + literal.getClass().getName());

			}
			SetExpression filter = gomFactory.makeFilter (gomFactory.makeHierarchyMembers(hierarchy), e);
				
			return filter;
		}
		else
		{
			// Any comparison type not handled above ends up here.
			throwError(QTErrorCode.InternalError,"[MDXTranslator::checkInegrity]","Forbiden operator " +  comparaison.getClass().getName());
		}

		// Reached only when throwError returns after one of the error branches. Every successful
		// path returns earlier.
		return null;
	}
}
