/*
 * Models a filter condition that compares one query object, named by its item identifier, with an
 * ordered list of operands under a single comparison operator. Operands are created by the add
 * methods, which bind each new operand to the same request, tag it with an internal type and
 * append it; copying rebuilds every operand through its own class's copy constructor. A visitor
 * walk visits the condition and, for COMPARISON conditions, the compared object and then each
 * operand. Static helpers check a condition against a QueryUniverseImpl: one finds prompt operands
 * whose list of values is a multi-level business object LOV, and another decides index awareness
 * from that test, primary keys, the operator and the operand's type tag.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.queryspec.helper.QuerySpecHelper;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.DataProviderOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.HierarchicalConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.PromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.UniversePromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType;
import com.torvevia.semanticlayer.qt.queryspec.model.exception.QuerySpecException;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.InternalOperandType;
import com.torvevia.semanticlayer.qt.tools.CheckLovIndexAware;
import com.sap.sl.parameter.AnswerValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

public class ComparisonConditionImpl extends ConditionImpl 
implements ComparisonCondition
{
	/**
	 * Starts as EQUAL in every constructor through init(), and is replaced only by copy() or
	 * setComparisonOperator.
	 */
	ComparisonOperator logOper;
	/**
	 * Order matters: getOperand, removeLastOperand and checkForIndexAware (which reads index 0)
	 * all address operands by position.
	 */
	final List<Operand> operands = new ArrayList<Operand>();

	public ComparisonConditionImpl(String Identifier, BOQueryImpl req)
	{
		super(Identifier,false,req);
		init();
	}
	
	public ComparisonConditionImpl(BOQueryImpl req)
	{
		super(req);
		init();
	}
	
	/**
	 * Operator and operands are copied only when the source is itself a ComparisonConditionImpl;
	 * any other ConditionImpl leaves EQUAL and an empty list.
	 */
	public ComparisonConditionImpl(ConditionImpl data,BOQueryImpl request)
	{
		super(data,request);
		init();
		if (data instanceof ComparisonConditionImpl)
			copy((ComparisonConditionImpl)data);
	}

	//Copy constructor
	public ComparisonConditionImpl(ComparisonConditionImpl condition) 
	{
		super(condition);
		init();
		clearOperands();
		copy(condition);
	}

	//***************************************************************************
	/**
	 * Implements toString of the comparison condition.
	 * The method shows the Comparison Operator and the Operands.
	 * @return the string
	 */
	@Override
	public String toString()
	{
		// Produces "<identifier> <operator> <operand list>", e.g. identifier "X", operator EQUAL
		// and two operands give "X EQUAL [a, b]", where a and b are the operands' own string
		// forms.
		StringBuilder s = new StringBuilder();
		if(identifierObject != null && identifierObject.length() != 0)
			s.append(identifierObject);
		else
		{
			s.append("Unknown object without ID");
		}
		s.append(" ");
		s.append(logOper);
		s.append(" ");
		s.append(operands);
		return s.toString();
	}
	
	private void init()
	{
		logOper = ComparisonOperator.EQUAL;
	}
	
	/**
	 * Builds a separate operand for each source operand, so later edits to either condition's
	 * operands do not reach the other. The instanceof chain is tested in order and the first match
	 * wins, so a subclass must be tested before its parent; anything matching no test is cast to
	 * ConstantOperandImpl and fails with ClassCastException if it is not one.
	 */
	void copy(ComparisonConditionImpl rC)
	{
		logOper = rC.logOper;
		// Clearing first makes the copy replace any existing operands instead of appending to
		// them.
		operands.clear();
		for(Iterator<Operand> it = rC.operands.iterator();it.hasNext();)
		{
			Operand otherOp = it.next();
			if(otherOp instanceof QueryPromptOperandImpl)
			{
				PromptOperandImpl pOp = new QueryPromptOperandImpl((QueryPromptOperandImpl)otherOp);
				operands.add(pOp);
			}
			else
			if(otherOp instanceof UniversePromptOperandImpl)
			{
				PromptOperandImpl pOp = new UniversePromptOperandImpl((UniversePromptOperandImpl)otherOp);
				operands.add(pOp);
			}
			else
			if(otherOp instanceof SubQueryOperandImpl )
			{
				SubQueryOperandImpl pOp = new SubQueryOperandImpl((SubQueryOperandImpl)otherOp);
				operands.add(pOp);
			}
			else
			if(otherOp instanceof ObjectOperandImpl )
			{
				ObjectOperandImpl pOp = new ObjectOperandImpl((ObjectOperandImpl)otherOp);
				operands.add(pOp);
			}
			else
			if(otherOp instanceof HierarchicalConstantOperandImpl)
			{
				HierarchicalConstantOperandImpl pOp = new HierarchicalConstantOperandImpl((HierarchicalConstantOperandImpl)otherOp);
				operands.add(pOp);
			}
			else
			if(otherOp instanceof DataProviderOperandImpl)
			{
				DataProviderOperandImpl pOp = new DataProviderOperandImpl((DataProviderOperandImpl)otherOp);
				operands.add(pOp);
			}
			else
			{
				ConstantOperandImpl pOp = new ConstantOperandImpl((ConstantOperandImpl)otherOp);
				operands.add(pOp);
			}
		}
	}

	/**
	 * Implement de {@link ConditionNode#accept(BOQueryVisitor)} method
	 * @param visitor the visitor.
	 * @return the object result of the call to the visitor.
	 * @throws QuerySpecException
	 * @see ConditionNode#accept(BOQueryVisitor)
	 */
	@Override
	public Object accept(BOQueryVisitor visitor) 
		throws QuerySpecException
	{
		// The visitor sees the condition first and its result is what this method returns; the
		// nested visits below only add side effects.
		Object o = visitor.visit(this);
		BOQueryObject obj = new BOQueryObject(identifierObject);
		// Only COMPARISON conditions walk further, visiting the compared object and then each
		// non-null operand in list order; other types stop after the condition itself.
		switch (type) {
		case COMPARISON:
			obj.accept(visitor);
			for (Operand operand:getOperands())
				if (null != operand) 
					((OperandImpl)operand).accept(visitor);
			break;
		default:
			break;
		}
		return o;
	}

	/**
	 * Check if the item builds is complet and coherent.
	 * @see ConditionNode#isValid()
	 */
	@Override
	public boolean isValid() 
	{
		boolean isValid = true;
		// COMPARISON and PREDEFINED conditions need a non-empty item identifier; every other
		// condition type counts as valid whatever its content.
		switch (type) {
		case COMPARISON:
			if (getItemIdentifier().length() == 0 )
				isValid = false;
			break;
		case PREDEFINED:
			if (getItemIdentifier().length() == 0)
				isValid = false;
			break;
		default:break;
		}
		return isValid;
	}

	/**
	 * @see ComparisonCondition#getComparisonOperator()
	 */
	public ComparisonOperator getComparisonOperator() 
	{
		return logOper;
	}

	/**
	 * @see ComparisonCondition#setComparisonOperator(com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator)
	 */
	public void setComparisonOperator(ComparisonOperator operator) 
	{
		logOper = operator;
	}

	/**
	 * @see ComparisonCondition#getOperands()
	 */
	public List<Operand> getOperands() 
	{
		// The live list is returned, so callers that add, remove or reorder through it change this
		// condition directly.
		return operands;
	}

	/**
	 * Clear the operands
	 */
	public void clearOperands() 
	{
		operands.clear();
	}

	/**
	 * Return the number of the operands.
	 */
	public int getOperandCount() 
	{
		return operands.size();
	}

	/**
	 * Return the type of the operand 
	 * @param nPos
	 * @return
	 */
	InternalOperandType getOperandType(int nPos)
	{
		return ((OperandImpl)operands.get(nPos)).getInternType();
	}
	
	/**
	 * @see ComparisonCondition#getOperand(int)
	 */
	public Operand getOperand(int nPos) 
	{
		// An index at or past the end yields null, but a negative index still reaches List.get and
		// throws IndexOutOfBoundsException.
		return ((nPos < operands.size()) ? operands.get(nPos) : null);
	}

	/**
	 * Each private add method follows the same pattern: create the operand on this condition's
	 * request, set its internal type tag, append it last and return it for the caller to fill.
	 */
	private ConstantOperand addConstantOperand(InternalOperandType type)
	{
		ConstantOperandImpl op = new ConstantOperandImpl(request);
		op.setInternType(type);
		operands.add(op);
		return op;
	}

	private DataProviderOperand addDataProviderOperand(InternalOperandType type)
	{
		DataProviderOperandImpl op = new DataProviderOperandImpl(request);
		op.setInternType(type);
		operands.add(op);
		return op;
	}

	/**
	 * A null operand is ignored rather than appended.
	 */
	public void addConstantOperand(ConstantOperandImpl op)
	{
		if(op != null){
			operands.add(op);
		}
	}
	
	public void deleteOperand(int pos) {
		// Positions at or past the end are ignored; a negative position reaches List.remove and
		// throws.
		if (pos >= operands.size())
			return;
		operands.remove(pos);
	}
	
	public ConstantOperand addConstantOperand()
	{
		// The CONST tag is what checkForIndexAware reads to accept a constant operand.
		return addConstantOperand(InternalOperandType.CONST);

	}

	public DataProviderOperand addDataProviderOperand()
	{
		return addDataProviderOperand(InternalOperandType.DP);

	}

	private PromptOperandImpl addQueryPromptOperand(InternalOperandType type)
	{
		PromptOperandImpl op = new QueryPromptOperandImpl(request);
		op.setInternType(type);
		operands.add(op);
		return op;
	}

	public void addPromptOperand(PromptOperandImpl op)
	{
		if(op != null){
			operands.add(op);
		}
	}
	
	/**
	 * Universe prompts and query prompts are both tagged VAR; checkForValidIAPrompt tells them
	 * apart by class.
	 */
	public PromptOperand addUniversePromptOperand()
	{
		return addUniversePromptOperand(InternalOperandType.VAR);
	}

	UniversePromptOperandImpl addUniversePromptOperand(InternalOperandType type)
	{
		UniversePromptOperandImpl op = new UniversePromptOperandImpl(request);
		op.setInternType(type);
		operands.add(op);
		return op;
	}

	public PromptOperandImpl addQueryPromptOperand()
	{
		return addQueryPromptOperand(InternalOperandType.VAR);
	}
	
	ObjectOperandImpl addObjectOperand(InternalOperandType type)
	{
		ObjectOperandImpl op = new ObjectOperandImpl(request);
		op.setInternType(type);
		operands.add(op);
		return op;
	}

	public ObjectOperandImpl addObjectOperand()
	{
		return addObjectOperand(InternalOperandType.OBJECT);
	}
	
	SubQueryOperandImpl addSubQueryOperand(InternalOperandType type)
	{
		SubQueryOperandImpl op = new SubQueryOperandImpl(request);
		op.setInternType(type);
		operands.add(op);
		return op;
	}

	public SubQueryOperandImpl addSubQueryOperand()
	{
		return addSubQueryOperand(InternalOperandType.QUERY);
	}
	
	private HierarchicalConstantOperand addHierarchicalConstantOperand(InternalOperandType type)
	{
		HierarchicalConstantOperandImpl op = new HierarchicalConstantOperandImpl(request);
		op.setInternType(type);
		operands.add(op);
		return op;
	}
	
	public HierarchicalConstantOperand addHierarchicalConstantOperand()
	{
		return addHierarchicalConstantOperand(InternalOperandType.HIERARCHICAL_CONST);
	}

	/**
	 * @see ComparisonCondition#removeLastOperand()
	 */
	public void removeLastOperand() 
	{
		// On an empty list the index is -1 and List.remove throws IndexOutOfBoundsException.
		operands.remove(operands.size()-1);
	}

	/**
	 * Equality needs super.equals, the same runtime class and equal operand lists, compared
	 * element by element in order.
	 */
	@Override
	public boolean equals(Object obj) 
	{
		if (this == obj) 
			return true;
		if (!super.equals(obj)) 
			return false;
		if (getClass() != obj.getClass()) 
			return false;
		ComparisonConditionImpl other = (ComparisonConditionImpl) obj;
		if (operands == null) {
			if (other.operands != null) 
				return false;}
		else if (!operands.equals(other.operands)) 
			return false;
		return true;
	}

	@Override
	public int hashCode() 
	{
		// Combines the superclass hash with the operand list hash as 31 * superHash + listHash,
		// matching the operand-based part of equals.
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + (( operands == null) ? 0 : operands.hashCode());
		return result;
	}

	/**
	 * Returns true when QuerySpecHelper finds hierarchical LOV information for this whole
	 * condition, i.e. its map is non-null.
	 */
	public boolean isHierarchicalPromptOperand(Operand operand, QueryUniverseImpl queryUniverse)
	{
		Map<Operand, QuerySpecHelper.HierarchicalLovInfo> map = QuerySpecHelper.getHierarchicalLovInfo(this, queryUniverse);
		return (map != null);
	}
	
	
	/**
	 * Hierarchical LOV information of a prompt operand.
	 */
	public static class HierarchicalLovInfo
	{
		private Lov lov;
		private int maxLevel;
		
		public void setLov(Lov lov)
		{
			this.lov = lov;
		}
		
		public Lov getLov()
		{
			return this.lov;
		}
		
		public void setMaxLevel(int maxLevel)
		{
			this.maxLevel = maxLevel;
		}
		
		public int getMaxLevel()
		{
			return this.maxLevel;
		}
		
		
		/**
		 * Returns the identifiers of dimensions 0 through maxLevel inclusive: a LOV on Country,
		 * Region, City with maxLevel 2 yields all three. Returns null when no LOV is set, and
		 * requires the LOV to be a BusinessObjectLov holding at least maxLevel + 1 dimensions.
		 */
		public List<String> getDimensions()
		{
			ArrayList<String> dimensions = new ArrayList<String>();
			if (this.lov==null) return null;

			EList<Dimension> lovDimensions = ((BusinessObjectLov)lov).getDimensions();
			for (int i = 0; i <= maxLevel; i++)
					dimensions.add(lovDimensions.get(i).getIdentifier());
			return dimensions;
		}
	}	
	
	/**
	 * Tests whether the Condition applies to a hierarchical prompt
	 * @param comparison The comparison condition
	 * @param queryUniverse The universe datas
	 * @return true if the Condition is an hierarchical prompt
	 */
	public static boolean isHierarchicalPrompt(ComparisonCondition comparison,	QueryUniverseImpl queryUniverse)
	{
		// True when at least one prompt operand of the condition uses a multi-level business
		// object LOV.
		return getHierarchicalLovInfo(comparison, queryUniverse) != null;
	}	
	
	/**
	 * Get the hierarchical LOV info of a comparison condition if any
	 * @param comparison The comparison condition
	 * @param queryUniverse The universe datas
	 * @return The LOV Info if the condition is a simple comparison on a BoLov 
	 * 		   The return map of PromptOperand to HierarchicalLovInfo or null if not a hierarchical prompt
	 */
	public static Map<Operand, HierarchicalLovInfo> getHierarchicalLovInfo(ComparisonCondition comparison,
			QueryUniverseImpl queryUniverse)
	{
		// Operands that are not PromptOperandImpl are skipped; each prompt operand is resolved to
		// a LOV and mapping index, and qualifying ones are keyed by the operand itself.
		Map<Operand, HierarchicalLovInfo> map = new HashMap<Operand, HierarchicalLovInfo>();

    	for (Iterator<Operand> it = comparison.getOperands().iterator(); it.hasNext();)
    	{
    		Operand operand = it.next();
    		if (operand instanceof PromptOperandImpl)
    		{
    			PromptOperandImpl promptOperand = (PromptOperandImpl) operand;
    			Lov lov = null;
    			int maxLevel = 0;
    			// A universe prompt is tested first, then a query prompt; a prompt operand of
    			// neither kind keeps a null LOV and is skipped.
    			if (promptOperand instanceof UniversePromptOperand)
    			{
   					Prompt universePrompt = queryUniverse.getPredefinedPromptFromIdentifier(((UniversePromptOperand) promptOperand).getPromptIdentifier());
    				// Any failed lookup returns null for the whole condition at once, discarding
    				// operands already found to qualify.
    				if (universePrompt == null) return null;

   					// The prompt's own LOV takes precedence; only without it is the LOV of the
   					// business object named by the prompt used. With neither, lov stays null and
   					// the operand is skipped, not rejected.
   					if (universePrompt.getListOfValues() != null)
   					{
   						lov = universePrompt.getListOfValues();
   						maxLevel = universePrompt.getListOfValuesMappingIndex();
   					}
   					else
   					{
   						String objectPromptId = universePrompt.getListOfValuesBusinessObjectIdentifier();
   						if (objectPromptId != null)
   						{
   							BusinessObject promptObject = queryUniverse.safeFindObject(objectPromptId);
   							if (promptObject == null) return null;
   							lov = promptObject.getListOfValues(); 
   							maxLevel = promptObject.getLovMappingIndex();
   						}   							
   					}
    			}
    			else if (promptOperand instanceof QueryPromptOperandImpl)
    			{
					String promptObjectId = ((QueryPromptOperandImpl) promptOperand).getObjectUuid();
					if (promptObjectId == null || promptObjectId.length() == 0) return null;
					
					BusinessObject object = queryUniverse.safeFindObject(promptObjectId);
					if (object == null) return null;
					
					lov = object.getListOfValues();
					maxLevel = object.getLovMappingIndex();
   			
    			}  
    			
    			// Qualifies only when the LOV has more than one dimension and the mapping index is
    			// above 0; e.g. a three-dimension LOV with index 0 is not hierarchical, with index
    			// 2 it is.
    			if (lov instanceof BusinessObjectLov 
    					&& ((BusinessObjectLov)lov).getDimensions() != null
    					&& ((BusinessObjectLov)lov).getDimensions().size() > 1
    					&& maxLevel > 0)
    			{
    				HierarchicalLovInfo lovInfo = new HierarchicalLovInfo();
    				lovInfo.setLov(lov);
    				lovInfo.setMaxLevel(maxLevel);
    				map.put(operand, lovInfo);
    			}
    		}
    	}
    	
    	// An empty map becomes null, so callers test hierarchy with a null check.
    	return map.size() > 0 ? map : null;
	}	
	
	/**
	 * Returns true only when every gate passes in this order: comparison condition, not
	 * PREDEFINED, RANK or PERCENTRANK, no hierarchical prompt, a resolvable filterable object with
	 * a primary key, an equality or list operator, one operand tagged CONST or VAR, and that
	 * operand's own checks.
	 */
	public static boolean checkForIndexAware(Condition condition, QueryUniverseImpl queryUniverse)
	{
		if (condition instanceof ComparisonCondition)
		{
			ComparisonCondition comparisonCondition = (ComparisonCondition) condition;
			
			// Check for condition global type
			if (comparisonCondition.getConditionType() == ConditionType.PREDEFINED || 
				comparisonCondition.getConditionType() == ConditionType.RANK ||
				comparisonCondition.getConditionType() == ConditionType.PERCENTRANK)
				return false;
			
			// check for Hierarchical LOV prompt
			if (ComparisonConditionImpl.isHierarchicalPrompt(comparisonCondition, queryUniverse))
				return false;
						
			// check the selectable attribute of the object
			BusinessObject object = queryUniverse.safeFindObject(comparisonCondition.getItemIdentifier());
			// An item identifier that cannot be resolved makes the condition not index aware.
			if (object == null || !object.isForFilter())
				return false;

			// check if a primary key is declared on the object
			BusinessObject pk = ReferenceAnalyzer.getPrimaryKey(object);
			// ReferenceAnalyzer must report a primary key for the compared object, otherwise index
			// awareness is refused.
			if (pk == null)
				return false;
			
			// check the operator : only equality and inlist check operators are considered
			switch (comparisonCondition.getComparisonOperator()) 
			{
				case EQUAL:
				case NOT_EQUAL:
				case IN_LIST:
				case NOT_IN_LIST:
				{
					// Exactly one operand is allowed, so list values must be carried as members of
					// that single operand.
					if (comparisonCondition.getOperands().size() != 1)
						return false;
					
					Operand operand = comparisonCondition.getOperands().get(0);
					
					// check the operand type : only constant & prompt are considered 
					InternalOperandType opType = ((OperandImpl)operand).getInternType(); 
					// The decision uses the internal type tag, not the class: operands added as
					// data provider, object, sub-query or hierarchical constant operands carry
					// other tags and fail here.
					if (opType != InternalOperandType.CONST && opType != InternalOperandType.VAR)
						return false;

					// A VAR-tagged operand is cast to PromptOperand, so VAR must only be set on
					// prompt operands, as both prompt add methods do.
					if (opType == InternalOperandType.VAR)
						if (!checkForValidIAPrompt((PromptOperand) operand, queryUniverse))
							return false;

					// Counts members whose key field is non-null and non-empty; e.g. members with
					// keys "", null and "K1" give 1, which is enough. A CONST operand with zero
					// keyed members is rejected.
					if (operand instanceof ConstantOperand)
					{
						List<AnswerValue> answers = ((ConstantOperand) operand).getMembers();
						int nbKeyValue = 0;
						Iterator<AnswerValue> answerValue = answers.iterator();
						while(answerValue.hasNext())
						{
							AnswerValue answer = answerValue.next();
							if(answer.getKeyField() != null && answer.getKeyField().getString().length() > 0)
								nbKeyValue++;
						}
						if (opType == InternalOperandType.CONST && nbKeyValue == 0)
							return false;
					}					
					
					return true;
				}
			default:
				return false;
			}		
		}
		return false;
	}
	
	/**
	 * Returns false for any operand that is neither a query prompt nor a universe prompt.
	 */
	public static boolean checkForValidIAPrompt(PromptOperand promptOperand, QueryUniverseImpl queryUniverse)
	{
		if (promptOperand instanceof QueryPromptOperandImpl)
		{
			QueryPromptOperandImpl queryPromptOperand = (QueryPromptOperandImpl) promptOperand;
			// A free query prompt qualifies only when it is also free-key; after that, the LOV
			// object found by the prompt's object uuid must have a primary key.
			if (queryPromptOperand.isFree() && !queryPromptOperand.isFreeKey())
				return false;

			// Check if primary key is declared on prompt LOV object.
			BusinessObject lovObject = queryUniverse.safeFindObject(queryPromptOperand.getObjectUuid());
			return (ReferenceAnalyzer.getPrimaryKey(lovObject) != null);
		}
		else if (promptOperand instanceof UniversePromptOperand) 
		{
			UniversePromptOperand universePromptOperand = (UniversePromptOperand) promptOperand;
			// The universe prompt is found through UniverseHelper on the underlying universe; an
			// unknown identifier is rejected.
			Prompt prompt = UniverseHelper.getPromptByIdentifier(queryUniverse.getUniverse(), universePromptOperand.getPromptIdentifier());
			if (prompt == null)
				return false;
			
			// Simplifies to: pass if the prompt is index aware, or if it is constrained and the
			// operand is free-key; otherwise reject.
			if (!prompt.isIndexAware() && 
					(!prompt.isConstrained() || (prompt.isConstrained() && !universePromptOperand.isFreeKey())))
				return false;
			
			
			// An object-based LOV needs a primary key on that object; a core LOV is judged by
			// CheckLovIndexAware at the prompt's mapping index; with no LOV the prompt's own
			// index-aware flag decides.
			if (prompt.getListOfValuesBusinessObjectIdentifier() != null)
			{
				// The LOV is defined as an Object
				BusinessObject lovObject = queryUniverse.safeFindObject(prompt.getListOfValuesBusinessObjectIdentifier());
				if (ReferenceAnalyzer.getPrimaryKey(lovObject) == null) 
					return false;
			}
			else if (prompt.getListOfValues() != null)
			{
				// The LOV is defined as a Core LOV
				return CheckLovIndexAware.isIndexAware(
						queryUniverse.getUniverse(),
						prompt.getListOfValues(),
						prompt.getListOfValuesMappingIndex());
			}
			else // The LOV is free
				return prompt.isIndexAware();
		}
		else
			return false;
		
		// Reached only by a universe prompt whose LOV object has a primary key.
		return true;
	}
}
