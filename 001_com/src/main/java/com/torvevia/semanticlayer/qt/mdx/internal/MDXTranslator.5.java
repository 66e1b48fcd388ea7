package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.mdx.IMDXTranslator;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXCompilerHelper;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXTranslatorHelper;
import com.torvevia.semanticlayer.qt.mdxgen.GomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.between;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.delegatedsearch;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.eq;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.ge;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.gt;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.inlist;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.isnotnull;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.isnull;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.le;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.like;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.lt;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.neq;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.notbetween;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.notinlist;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.notlike;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.filterSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.CaptionLiteral;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.KeyLiteral;

import java.util.ArrayList;
import java.util.List;

public class MDXTranslator implements IMDXTranslator {
    private static IGomObjectsFactory gomFactory = new GomObjectsFactory();
    
    private PrmProperties prmProperties;
    
    /**
     * Builds the MDX set of level members selected by one dimension filter leaf, dispatching on
     * the comparison class of the right-hand side. KeyLiteral values become member references
     * directly; CaptionLiteral values are matched by filtering the level's members on a display
     * property. Every branch either returns a set or calls throwError; the trailing null return is
     * reached only if throwError comes back without throwing.
     */
    private SetExpression getSetExpressionForFilterOnDimension(filterSelection filterConditionLeaf) {
        // The leaf must pass isFilterOnDimension before its lhs object is read as a hierarchy and
        // level further down.
        if (isFilterOnDimension(filterConditionLeaf) == false)
            throwError(
                QTErrorCode.InternalError,
                "[MDXTranslator::checkInegrity]",
                "Expecting a filter on dimension");

        DimensionProperty dimensionProperty;
        // Essbase is matched on the member alias property and every other provider on the member
        // caption. Each caption comparison below evaluates this same property, so changing it here
        // changes all of them together.
        if (prmProperties.isEssbase())
        {
        	dimensionProperty = gomFactory.makeMEMBER_ALIAS();
        }
        else
        {
        	dimensionProperty = gomFactory.makeMEMBER_CAPTION();
        }

        // The query object supplies both the hierarchy whose property is evaluated and the level
        // whose members are scanned or bounded.
        QueryObject queryObject=filterConditionLeaf.getlhs().getobject();
        Comparison comparaison=filterConditionLeaf.getrhs();


        // eq with a key is a single member tuple and needs no scan. eq with a caption filters all
        // level members whose property equals the literal, which can return several members when
        // captions repeat.
        if (comparaison instanceof eq)
        {
          // For single-valued operators the operand is taken from getrho; between and notbetween
          // read getleft and getright instead.
          Literal literal = comparaison.getrho();
          if( literal instanceof KeyLiteral)
             return gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(literal.getvalue())));
          else          
             if( literal instanceof CaptionLiteral)
               {
		            // The property is evaluated on the hierarchy rather than on the level, so
		            // inside the filter it is read for the member currently being iterated.
		            LogicalExpression predicate=gomFactory.makeEQ(
		             						gomFactory.makeEvalProperty(queryObject.gethierarchy(),dimensionProperty), 
		             						gomFactory.makeMDXLiteral(literal));
		            SetExpression set=gomFactory.makeMembers(queryObject.getlevel());
		            return gomFactory.makeFilter(set, predicate);
               }
               else
               {
                  // Any literal that is neither a key nor a caption ends up here.
                  throwError(
                     QTErrorCode.InternalError,
                     "[MDXTranslator::getSetExpressionForFilterOnDimension]",
                     "eq Unexpected Literal type "+literal.getClass().getName());
               }
        }
        else
           if (comparaison instanceof neq)
           {
           	// neq mirrors eq. A key becomes the level members except that one member, and a
           	// caption becomes a filter with a not-equal predicate.
           	Literal literal = comparaison.getrho();
           	if( literal instanceof KeyLiteral)
           	   return gomFactory.makeExcept(
           	           gomFactory.makeMembers(queryObject.getlevel()),
           	           gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(literal.getvalue())))
           	   );
           	else          
           	   if( literal instanceof CaptionLiteral)
           	   {
                   // Captions use a not-equal filter rather than an except, so every member whose
                   // property differs is kept.
                   LogicalExpression predicate=gomFactory.makeNEQ(
                   								gomFactory.makeEvalProperty(queryObject.gethierarchy(),dimensionProperty), 
                   								gomFactory.makeMDXLiteral(literal));
                   SetExpression set=gomFactory.makeMembers(queryObject.getlevel());
                   return gomFactory.makeFilter(set, predicate);
           	   }
               else
               {
                   throwError(
                       QTErrorCode.InternalError,
                       "[MDXTranslator::getSetExpressionForFilterOnDimension]",
                       "neq Unexpected Literal type "+literal.getClass().getName());
               }
           }
           else
              if((comparaison instanceof inlist) ||
                 (comparaison instanceof notinlist))
              {
              	 // parse liste
            	 Literal[] literals = MDXCompilerHelper.toArray(comparaison.getset());
            	 
            	 // An empty list returns the empty set before the inlist or notinlist check. So an
            	 // empty notinlist also selects nothing, not the whole level.
            	 if (literals.length == 0) {
            		 return gomFactory.makeEmptySet();
            	 }
            	 // Each literal gets its own subset, either a single key tuple or a caption
            	 // filter. The subsets are then combined in list order, and the literal types may
            	 // be mixed within one list.
            	 List<SetExpression> setExpressionList = new ArrayList<SetExpression>();
            	 for (Literal literal : literals) {
            		 // This stays null only when throwError is called and returns. In that case a
            		 // null entry would be added to the list.
            		 SetExpression setExpression = null;
            		 
            		 if (literal instanceof KeyLiteral) {
                 		TupleExpression member = gomFactory.makeTuple(gomFactory.makeMember(literal.getvalue()));
                 		setExpression = gomFactory.makeEnumeratedTupleExpression(member);                        
                     } else {
                    	 if (literal instanceof CaptionLiteral) {
	                         LogicalExpression predicate =
	                             gomFactory.makeEQ(
	                                 gomFactory.makeEvalProperty(queryObject.gethierarchy(), dimensionProperty), 
	                                 gomFactory.makeMDXLiteral(literal));
	                         setExpression = gomFactory.makeFilter(gomFactory.makeMembers(queryObject.getlevel()), predicate);
                    	 } else {
	                         throwError(
	                             QTErrorCode.InternalError,
	                             "[MDXTranslator::getSetExpressionForFilterOnDimension]",
	                             "inlist Unexpected Literal type "+literal.getClass().getName());
                    	 }
                     }
            		 setExpressionList.add(setExpression);
            	 }
                 // depending on type of operator, add "except"
            	 SetExpression result = null;
           		 // inlist takes the union of the per-literal subsets. notinlist removes that union
           		 // from all members of the level.
           		 if(comparaison instanceof inlist) {
                 	result = gomFactory.makeEnumeratedSetExpression(setExpressionList.toArray(new SetExpression[0]));
                 } else {
                   	result = gomFactory.makeExcept(
               	       gomFactory.makeMembers(queryObject.getlevel()),
               	       gomFactory.makeEnumeratedSetExpression(setExpressionList.toArray(new SetExpression[0])));
                 }
                 return result;
              }
              else
                 if (comparaison instanceof le)
                 {
                   // le runs from the first member of the level up to and including the bound, so
                   // it relies on the level's member order. For example, with members A B C D and
                   // bound C, the set is A:C, which is A B C.
                   Literal literal = comparaison.getrho();
                    if( literal instanceof KeyLiteral)
                        return gomFactory.makeInterval(
                           gomFactory.makeSetItem(gomFactory.makeMembers(queryObject.getlevel()),0),
                           gomFactory.makeMember(literal.getvalue()));
                    else
                       if (literal instanceof CaptionLiteral)
                       {
                           // A caption bound is resolved to the first member whose property
                           // matches, taken as item 0 of the filter. If a caption occurs more than
                           // once, later matches are ignored, and if nothing matches, the range
                           // endpoint is an empty member.
                           LogicalExpression predicate=
                          gomFactory.makeEQ(
                             gomFactory.makeEvalProperty(queryObject.gethierarchy(),dimensionProperty),
                             gomFactory.makeMDXLiteral(comparaison.getrho()));
                          SetExpression set=gomFactory.makeMembers(queryObject.getlevel());
                          MemberExpression member=gomFactory.makeSetItem(gomFactory.makeFilter(set, predicate),0);
                         return gomFactory.makeInterval(
                            gomFactory.makeSetItem(gomFactory.makeMembers(queryObject.getlevel()),0),
                            member);
                       }
                        else
                        {
	                       throwError(
	                                     QTErrorCode.InternalError,
	                                     "[MDXTranslator::getSetExpressionForFilterOnDimension]",
	                                     "le Unexpected Literal type "+literal.getClass().getName());
                        }
                 }
                 else
                    if (comparaison instanceof lt)
                    {
                    	// lt is le with the upper bound moved back one member by PrevMember. For
                    	// example, with members A B C D and bound C, the set is A:B.
                    	Literal literal = comparaison.getrho();
                    	if( literal instanceof KeyLiteral)
                    		return  gomFactory.makeInterval(
                    				gomFactory.makeSetItem(gomFactory.makeMembers(queryObject.getlevel()),0),
                    				gomFactory.makePrevMember(gomFactory.makeMember(literal.getvalue())));
                    	else
                    		if (literal instanceof CaptionLiteral)
                    		{
                    			// Here the caption is resolved first and PrevMember is then
                    			// applied to the resolved member.
                    			LogicalExpression predicate=
                    				gomFactory.makeEQ(
                    						gomFactory.makeEvalProperty(queryObject.gethierarchy(),dimensionProperty),
                    						gomFactory.makeMDXLiteral(comparaison.getrho()));
                    			SetExpression set=gomFactory.makeMembers(queryObject.getlevel());
                    			MemberExpression member=gomFactory.makeSetItem(gomFactory.makeFilter(set, predicate),0);
                    			return gomFactory.makeInterval(
                    					gomFactory.makeSetItem(gomFactory.makeMembers(queryObject.getlevel()),0),
                    					gomFactory.makePrevMember(member));
                    		}
                    		else
                    		{
            					 throwError(
            			                    QTErrorCode.InternalError,
            			                    "[MDXTranslator::getSetExpressionForFilterOnDimension]",
            			                    "lt Unexpected Literal type "+literal.getClass().getName());
                   	        }
                    }
                    else
                       if (comparaison instanceof ge)
                       {
                       	// ge runs from the bound to the last level member, which is found as item
                       	// 0 of Tail(members, 1). For example, with members A B C D and bound B,
                       	// the set is B:D.
                       	Literal literal = comparaison.getrho();
                       	if( literal instanceof KeyLiteral)
                       		return gomFactory.makeInterval(
                       				gomFactory.makeMember(literal.getvalue()),
                       				gomFactory.makeSetItem(
                       						gomFactory.makeTail(gomFactory.makeMembers(queryObject.getlevel()),1),0));
                       	else
                       		if (literal instanceof CaptionLiteral)
                       		{
                       			// The caption is resolved to the first matching member, which then
                       			// becomes the lower endpoint.
                       			LogicalExpression predicate=
                       				gomFactory.makeEQ(
                       						gomFactory.makeEvalProperty(queryObject.gethierarchy(),dimensionProperty),
                       						gomFactory.makeMDXLiteral(comparaison.getrho()));
                       			SetExpression set=gomFactory.makeMembers(queryObject.getlevel());
                       			MemberExpression member=gomFactory.makeSetItem(gomFactory.makeFilter(set, predicate),0);
                       			return gomFactory.makeInterval(member,
                       					gomFactory.makeSetItem(
                       							gomFactory.makeTail(gomFactory.makeMembers(queryObject.getlevel()),1),0));
                       		}
                       		else
                       		{
            					 throwError(
            			                    QTErrorCode.InternalError,
            			                    "[MDXTranslator::getSetExpressionForFilterOnDimension]",
            			                    "ge Unexpected Literal type "+literal.getClass().getName());
                      	    }
                       }
                       else
                          if (comparaison instanceof gt)
                          {
                          	// gt moves the lower bound forward one member with NextMember and
                          	// keeps the last-member upper bound. For example, with members A B C D
                          	// and bound B, the set is C:D.
                          	Literal literal = comparaison.getrho();
                          	if( literal instanceof KeyLiteral)
                          		return gomFactory.makeInterval(
                          				gomFactory.makeNextMember(gomFactory.makeMember(literal.getvalue())),
                          				gomFactory.makeSetItem(
                          						gomFactory.makeTail(gomFactory.makeMembers(queryObject.getlevel()),1),0));
                          	else
                          		if (literal instanceof CaptionLiteral)
                          		{
                          			// NextMember is applied to the first member whose property
                          			// matches the caption.
                          			LogicalExpression predicate=
                          				gomFactory.makeEQ(
                          						gomFactory.makeEvalProperty(queryObject.gethierarchy(),dimensionProperty),
                          						gomFactory.makeMDXLiteral(comparaison.getrho()));
                          			SetExpression set=gomFactory.makeMembers(queryObject.getlevel());
                          			MemberExpression member=gomFactory.makeSetItem(gomFactory.makeFilter(set, predicate),0);
                          			return gomFactory.makeInterval(
                          					gomFactory.makeNextMember(member),
                          					gomFactory.makeSetItem(
                          							gomFactory.makeTail(gomFactory.makeMembers(queryObject.getlevel()),1),0));

                          	   }
                          	else
                          	{
               					 throwError(
               			                    QTErrorCode.InternalError,
               			                    "[MDXTranslator::getSetExpressionForFilterOnDimension]",
               			                    "gt Unexpected Literal type "+literal.getClass().getName());       
                          	}
                          }
                             else
                                if(comparaison instanceof between) 
                                	// A between B means A <= X <= B
                                {
                                     // Each side is resolved on its own, giving four key/caption
                                     // combinations. The range is inclusive at both ends and
                                     // follows the level's member order, so a left bound that
                                     // comes after the right bound depends on how the provider
                                     // handles reversed ranges.
                                     Literal left=comparaison.getleft();
                                     Literal right=comparaison.getright();
                                	if ((left instanceof KeyLiteral) &&
                                		(right instanceof KeyLiteral)){
                                		return  gomFactory.makeInterval(gomFactory.makeMember(left.getvalue()),
                                				gomFactory.makeMember(right.getvalue()));
                                	}
                                	else
                                		if((left instanceof CaptionLiteral) &&
                                		    (right instanceof CaptionLiteral)){
                                			// The unfiltered level set is reused to build both the
                                			// left and the right caption filters.
                                			LogicalExpression predicate=gomFactory.makeEQ(
                                					gomFactory.makeEvalProperty(queryObject.gethierarchy(),dimensionProperty), 
                                					gomFactory.makeMDXLiteral(left));
                                			SetExpression set=gomFactory.makeMembers(queryObject.getlevel());
                                			MemberExpression leftmember=gomFactory.makeSetItem(gomFactory.makeFilter(set, predicate),0);
                                			// The predicate variable is reused for the right
                                			// bound. The left member has already been built by
                                			// this point, so overwriting it has no effect on that
                                			// member.
                                			predicate=
                                				gomFactory.makeEQ(
                                						gomFactory.makeEvalProperty(queryObject.gethierarchy(),dimensionProperty), 
                                						gomFactory.makeMDXLiteral(right));
                                			MemberExpression rightmember=gomFactory.makeSetItem(gomFactory.makeFilter(set, predicate),0);
                                			return gomFactory.makeInterval(leftmember,rightmember);
                                		}
                                	    else
                                	    	if((left instanceof KeyLiteral)&&
                                	       (right instanceof CaptionLiteral))
                                	    	{
                               					// A key on the left and a caption on the right: only
                               					// the right bound needs a filter.
                               					LogicalExpression predicate=
                               						gomFactory.makeEQ(
                               								gomFactory.makeEvalProperty(queryObject.gethierarchy(),dimensionProperty),
                               								gomFactory.makeMDXLiteral(right));
                               					SetExpression set=gomFactory.makeMembers(queryObject.getlevel());
                               					MemberExpression rightmember=gomFactory.makeSetItem(gomFactory.makeFilter(set, predicate),0);
                               					return gomFactory.makeInterval(gomFactory.makeMember(left.getvalue()),
                               							rightmember);                                		
                                	    	}
                                	        else
                                	        {
                               		            // A caption on the left and a key on the right: only
                               		            // the left bound needs a filter. Any other
                               		            // combination of types falls through to the error
                               		            // below.
                               		            if((left instanceof CaptionLiteral)&&
                                	               (right instanceof KeyLiteral))
                                	            {
                               					    LogicalExpression predicate=
                               						    gomFactory.makeEQ(
                               								    gomFactory.makeEvalProperty(queryObject.gethierarchy(),dimensionProperty),
                               								    gomFactory.makeMDXLiteral(left));
                               					    SetExpression set=gomFactory.makeMembers(queryObject.getlevel());
                               					    MemberExpression leftmember=gomFactory.makeSetItem(gomFactory.makeFilter(set, predicate),0);
                               					    return gomFactory.makeInterval(leftmember,gomFactory.makeMember(right.getvalue()));
                               					
                               	            }
                                	            else
                                	            {
            					                   throwError(
             			                              QTErrorCode.InternalError,
            			                              "[MDXTranslator::getSetExpressionForFilterOnDimension]",
            			                              "between Unexpected Literal type "+left.getClass().getName()+" "+ right.getClass().getName());
                                	            }                                	        }
                                }
                                else 
                                	if(comparaison instanceof notbetween) 
                                	    // A notbetween B means all level members except the interval A..B
                                  {
                                     // leveltmp is the set the excluded range is removed from, and
                                     // the caption filters below also scan it. For example, with
                                     // members A B C D, notbetween B and C yields A and D.
                                     Literal left=comparaison.getleft();
                                      Literal right=comparaison.getright();
                                      SetExpression leveltmp=gomFactory.makeMembers(queryObject.getlevel());
                                	  if ((left instanceof KeyLiteral) &&
                                         (right instanceof KeyLiteral))
                                      {
                                		    return 
                             		        gomFactory.makeExcept(leveltmp,
                             				             gomFactory.makeInterval(gomFactory.makeMember(left.getvalue()),
                             				                   gomFactory.makeMember(right.getvalue())));
                                	 }
                                	 else
                                		if((left instanceof CaptionLiteral) &&
                                          (right instanceof CaptionLiteral))
                                		{
                                			// The caption bounds are resolved exactly as in
                                			// between, taking the first match on each side.
                                			LogicalExpression predicate=gomFactory.makeEQ(
                                					gomFactory.makeEvalProperty(queryObject.gethierarchy(),dimensionProperty),
                                					gomFactory.makeMDXLiteral(left));
                                			MemberExpression leftmember=gomFactory.makeSetItem(gomFactory.makeFilter(leveltmp, predicate),0);
                                			predicate=
                                				gomFactory.makeEQ(
                                					gomFactory.makeEvalProperty(queryObject.gethierarchy(),dimensionProperty),
                                					gomFactory.makeMDXLiteral(right));
                                			MemberExpression rightmember=gomFactory.makeSetItem(gomFactory.makeFilter(leveltmp, predicate),0);
                                			return 
                                			gomFactory.makeExcept(
                                		         leveltmp,
                                				 gomFactory.makeInterval(leftmember,rightmember));
                                		}
                                	    else
                                	    	if((left instanceof KeyLiteral)&&
                                	       (right instanceof CaptionLiteral))
                                	    	{
                               					// A key on the left and a caption on the right, with
                               					// the range removed from the level.
                               					LogicalExpression predicate=
                               						gomFactory.makeEQ(
                               								gomFactory.makeEvalProperty(queryObject.gethierarchy(),dimensionProperty),
                               								gomFactory.makeMDXLiteral(right));
                               					MemberExpression rightmember=gomFactory.makeSetItem(gomFactory.makeFilter(leveltmp, predicate),0);
                               					return gomFactory.makeExcept(
                               							leveltmp,gomFactory.makeInterval(gomFactory.makeMember(left.getvalue()),
                               									rightmember));                                 		
                                	    	}
                                	        else
                                	        {
                               		            if((left instanceof CaptionLiteral)&&
                                	               (right instanceof KeyLiteral))
                                	            {
                               					    // A caption on the left and a key on the right, with
                               					    // the range removed from the level.
                               					    LogicalExpression predicate=
                               						    gomFactory.makeEQ(
                               								    gomFactory.makeEvalProperty(queryObject.gethierarchy(),dimensionProperty),
                               								    gomFactory.makeMDXLiteral(left));
                               					    MemberExpression leftmember=gomFactory.makeSetItem(gomFactory.makeFilter(leveltmp, predicate),0);
                                					return gomFactory.makeExcept(
                                							leveltmp,gomFactory.makeInterval(leftmember,gomFactory.makeMember(right.getvalue())));
                               					
                               	            }
                                	            else
                                	            {
            					                   throwError(
             			                              QTErrorCode.InternalError,
            			                              "[MDXTranslator::getSetExpressionForFilterOnDimension]",
            			                              "notbetween Unexpected Literal type "+left.getClass().getName()+" "+ right.getClass().getName());
                                	            }                                	        }
                                	}
                                else
                                if (comparaison instanceof like)
                                {
                                	// The provider check runs before the literal is read, so an
                                	// unsupported provider reports an error even for a key
                                	// literal.
                                	if (prmProperties.supportLikeOperator() == false) { 
                                    	throwError(
                        		                    QTErrorCode.InternalError,
                        		                    "[MDXTranslator::getSetExpressionForFilterOnDimension]",
                        		                    "Like operator is not supported on "+prmProperties.getTARGET_PROVIDER());
                                	}
                                	Literal literal = comparaison.getrho();
                                	// A key literal under like is treated as an exact member
                                	// match; the pattern is not applied to it.
                                	if (literal instanceof KeyLiteral)
                                	{
                                		return gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(literal.getvalue())));
                                	}
                                	else
                                		if (literal instanceof CaptionLiteral)
                                		{
                               			// The caption value is passed through
                               			// MDXTranslatorHelper.protect and wrapped in a new caption
                               			// literal of the same type. It is then matched by LIKE
                               			// against the alias or caption property.
                               			LogicalExpression predicate=gomFactory.makeLIKE(
                            				                gomFactory.makeEvalProperty(queryObject.gethierarchy(),dimensionProperty), 
                            				                gomFactory.makeMDXLiteral(gomFactory.makeCaptionLiteral(
                            				                		literal.gettype(),
                            				                		MDXTranslatorHelper.protect(literal.getvalue()))));                                	                    
                            		                    SetExpression set=gomFactory.makeMembers(queryObject.getlevel());
                            		                    return gomFactory.makeFilter(set, predicate);
                                    	        }
                                	        else
                                	        {
                   		                    throwError(
                                 	                    QTErrorCode.InternalError,
                                 	                    "[MDXTranslator::getSetExpressionForFilterOnDimension]",
                                 	                    "like Unexpected literal type "+literal.getClass().getName());
                                	        }
                                	}
                                else
                                if (comparaison instanceof notlike)
                                {
                                	// This is the same provider gate as like, applied to not like.
                                	if (prmProperties.supportLikeOperator() == false) { 
                                    	throwError(
                        		                    QTErrorCode.InternalError,
                        		                    "[MDXTranslator::getSetExpressionForFilterOnDimension]",
                        		                    "Not Like operator is not supported on "+prmProperties.getTARGET_PROVIDER());
                                	}
                                	Literal literal = comparaison.getrho();
                                	// A key literal under not like is treated as an exclusion of
                                	// that one member.
                                	if (literal instanceof KeyLiteral)
                                	{
                                		return gomFactory.makeExcept(gomFactory.makeMembers(queryObject.getlevel()),
                                		gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(literal.getvalue()))) );
                                	}
                                	else
                                		if (literal instanceof CaptionLiteral)
                                		{
                               			// This mirrors like, but keeps the members whose property
                               			// does not match the protected pattern.
                               			LogicalExpression predicate=gomFactory.makeNOTLIKE(
                            				                gomFactory.makeEvalProperty(queryObject.gethierarchy(),dimensionProperty), 
                            				                gomFactory.makeMDXLiteral(gomFactory.makeCaptionLiteral(
                            				                		literal.gettype(),
                            				                		MDXTranslatorHelper.protect(literal.getvalue()))));                                	                    
                            		                    SetExpression set=gomFactory.makeMembers(queryObject.getlevel());
                            		                    return gomFactory.makeFilter(set, predicate);
                                    	        }
                                	        else
                                	        {
                   		                    throwError(
                                 	                    QTErrorCode.InternalError,
                                 	                    "[MDXTranslator::getSetExpressionForFilterOnDimension]",
                                 	                    "notlike Unexpected literal type "+literal.getClass().getName());
                                	        }
                                	}
                                	else				
                                    if (comparaison instanceof isnull)
                                	{
                                		// When the provider supports null scalar expressions, the
                                		// member's value is compared with NULL. Otherwise IsEmpty
                                		// is used for the same test.
                                		if (prmProperties.supportNullScalarExpression() == true) {
                            				LogicalExpression predicate =
               	        							gomFactory.makeEQ(
               	        									gomFactory.makeEvalMember(
               	        											gomFactory.makeCurrentMember(queryObject.gethierarchy())), 
               	        									gomFactory.makeNULL());
               	        			
               	        			// The current-member value is evaluated for each member of the
               	        			// level while the filter iterates over them.
               	        			SetExpression set = gomFactory.makeMembers(queryObject.getlevel());
               	        			return gomFactory.makeFilter(set, predicate); 
                                		} else {
                               			LogicalExpression predicate =
               	        							gomFactory.makeISEMPTY(
               	        									gomFactory.makeEvalMember(
               	        											gomFactory.makeCurrentMember(queryObject.gethierarchy()))); 
               	        			SetExpression set = gomFactory.makeMembers(queryObject.getlevel());
               	        			return gomFactory.makeFilter(set, predicate); 
                                		}
                                	}
                                	else
                                	if (comparaison instanceof isnotnull)
                                	{
                                		// isnotnull is the negation of isnull and follows the same
                                		// provider switch.
                                		if (prmProperties.supportNullScalarExpression() == true) {
                           				LogicalExpression predicate =
               	        							gomFactory.makeNEQ(
               	        									gomFactory.makeEvalMember(
               	        											gomFactory.makeCurrentMember(queryObject.gethierarchy())),
                           								gomFactory.makeNULL());
               	        			SetExpression set = gomFactory.makeMembers(queryObject.getlevel());
               	        			return gomFactory.makeFilter(set, predicate); 
                                		} else {
                                			// Without null scalar support, not null is written as
                                			// NOT IsEmpty.
                                			LogicalExpression predicate =
              	        							gomFactory.makeNOT(
              	        									gomFactory.makeISEMPTY(
              	        											gomFactory.makeEvalMember(
              	        													gomFactory.makeCurrentMember(queryObject.gethierarchy()))));
              	        			SetExpression set = gomFactory.makeMembers(queryObject.getlevel());
              	        			return gomFactory.makeFilter(set, predicate); 
                                 	}
                                	}                            	
                                	else 
                                	if (comparaison instanceof delegatedsearch)
                                	{
                                		// Delegated Search
                                		if (prmProperties.supportDelegatedSearchOperator() == false) { 
                                        	// The provider must support delegated search, or the
                                        	// operator is rejected before any literal is read.
                                        	throwError(
                            		                    QTErrorCode.InternalError,
                            		                    "[MDXTranslator::getSetExpressionForFilterOnDimension]",
                            		                    "DelegatedSearch operator is not supported on "+prmProperties.getTARGET_PROVIDER());
                                    	}
                                		// predicate stays null only if throwError returns without
                                		// throwing. The filter below would then be built without a
                                		// condition.
                                		LogicalExpression predicate = null;
                                		Literal literal = comparaison.getrho();
                                		// A key is searched against MEMBER_UNIQUE_NAME; a caption
                                		// is searched against the alias or caption property chosen
                                		// above. Both values are passed through protect.
                                		if (literal instanceof KeyLiteral) { 
                                			predicate =
                                				gomFactory.makeDELEGATEDSEARCH(
                                						gomFactory.makeEvalProperty(queryObject.gethierarchy(),
                                								gomFactory.makeMEMBER_UNIQUE_NAME()),
                                						gomFactory.makeMDXLiteral(gomFactory.makeKeyLiteral(MDXTranslatorHelper.protect(literal.getvalue()))));
                                		} else
								            if (literal instanceof CaptionLiteral) {
								            	predicate =
								                    gomFactory.makeDELEGATEDSEARCH(
								                    gomFactory.makeEvalProperty(queryObject.gethierarchy(),dimensionProperty), 
								                    gomFactory.makeMDXLiteral(gomFactory.makeCaptionLiteral(
								                    		literal.gettype(),
								                    		MDXTranslatorHelper.protect(literal.getvalue()))));
								            } else {
					                                throwError(
					                                    QTErrorCode.InternalError,
					                                    "[MDXTranslator::getSetExpressionForFilterOnDimension]",
					                                    "Unexpected Literal type "+literal.getClass().getName());
								            }
								        SetExpression set=gomFactory.makeMembers(queryObject.getlevel());
								        return gomFactory.makeFilter(set, predicate);
                                	} /* end delegated Search */
                                     // This is reached only when the comparison matches none of
                                     // the operator classes above.
                                     throwError(
                                         QTErrorCode.InternalError,
                                         "[MDXTranslator::getSetExpressionForFilterOnDimension]",
                                         "Unexpected Comparaison for filter on dimensions "+comparaison);
		        return null;
    }
}
