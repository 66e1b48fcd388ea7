package com.torvevia.dsl.services.vts.impl;

import com.torvevia.dsl.services.vts.AndOr;
import com.torvevia.dsl.services.vts.DataProviderFilter;
import com.torvevia.dsl.services.vts.MemberFunction;
import com.sap.sl.datasource.ComparisonOperator;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberProvider;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ParameterHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A filter node is either a tree node (treeOperator set, children in filters), a member expression
 * (self and function set) or a single comparison on identifier with values; print and
 * getItemIdentifiers tell them apart by those fields.
 */
public class DPFilterImpl implements DataProviderFilter
{
	private ComparisonOperator operator;
	private DPFunction dpFunction;
	private String identifier;
	private List<AnswerValue> values;
	private List<DataProviderFilter> filters;
	private AndOr treeOperator;
	private boolean useKey=false;

	private Member self;
	private MemberFunction function;
	private boolean hierarchicalLeaf;
	private boolean subQuery;
	private int rankSize;
	private boolean object;
	
	/**
	 * Create an empty filter
	 * 
	 */
	public DPFilterImpl()
	{
		
	}
	/**
	 * Create a single filter with optional values 
	 * 
	 * @param dataProviderId
	 * @param operator
	 * @param values
	 */
	public DPFilterImpl(String dataProviderId,ComparisonOperator operator, Object ...values)
	{
		this.operator=operator;
		identifier=dataProviderId;
		// Each raw value is wrapped as a flat answer value; with no varargs the list is empty
		// rather than null.
		this.values=new ArrayList<AnswerValue>();
		for(Object value:values){
			this.values.add(ParameterHelper.createFlatValue(value));
		}
	}
	
	/**
	 * Create a member filter applying a function to a member 
	 * 
	 * @param dataProviderId
	 * @param function
	 * @param self
	 */
	public DPFilterImpl(String dataProviderId, MemberFunction function, Member self)
	{
		identifier=dataProviderId;
		this.function=function;
		this.self=self;
	}	
	
	/**
	 * Create a tree filter
	 * 
	 * @param treeOperator
	 */
	public DPFilterImpl(AndOr treeOperator)
	{
		this.treeOperator=treeOperator;
	}
	
	@Override
	public ComparisonOperator getOperator()
	{
		return operator;
	}
	
	public void setOperator(ComparisonOperator operator)
	{
		this.operator=operator;
	}
	
	@Override
	public String getIdentifier()
	{
		return identifier;
	}

	public void setIdentifier(String identifier)
	{
		this.identifier=identifier;
	}	
	
	
	@Override
	public List<DataProviderFilter> getFilters()
	{
		// Created lazily, so callers and findIdentifiers can iterate without a null check, and
		// items added to the returned list stay in this filter.
		if(filters==null)
			filters=new ArrayList<DataProviderFilter>();
		return filters;
	}
	
	public void setFilters(List<DataProviderFilter> filters)
	{
		this.filters=filters;
	}

	@Override
	public AndOr getTreeOperator()
	{
		return treeOperator;
	}
	
	@Override
	public List<AnswerValue> getValues()
	{
		if(values==null)
			values=new ArrayList<AnswerValue>();
		return values;
	}

	public void setValues(List<AnswerValue> values)
	{
		this.values = values;
	}

	/**
	 * Tree nodes print their operator and then recurse with one more tab, so children are indented
	 * under their parent; leaves print identifier and operator, then either the member key with
	 * its function or every value as caption:key.
	 */
	public static void print(DataProviderFilter filter,StringBuffer content,String tab)
	{
		if(filter.getTreeOperator()!=null){
			content.append(tab+filter.getTreeOperator()+"\n");
			if(filter.getFilters()!=null){
				// Only this call's local copy grows; siblings at the same level all receive the
				// same indentation.
				tab+="\t";
				for(DataProviderFilter kid:filter.getFilters()){
					print(kid, content,tab);
				}
			}
		}else{
			content.append(tab+filter.getIdentifier());
			content.append("(operator:"+filter.getOperator()+")");
			if(filter.getSelf()!=null){
				content.append("SELF:"+filter.getSelf().getKeyField().getString()+"["+filter.getFunction()+"]");
				content.append("\n");
			}
			else if(filter.getValues()!=null){
				content.append(tab);
				for(AnswerValue value:filter.getValues()){
					content.append(value.getCaptionField().getValue()+":"+(value.getKeyField()!=null ? (value.getKeyField().getValue()!=null ? value.getKeyField().getValue():""):""));
				}
				content.append("\n");
			}
		}
	}
		
	/**
	 * Retrieves the list of data provider identifiers for this filter expression
	 * 
	 * @return the list of data provider identifiers 
	 */

	@Override
	public List<String> getItemIdentifiers()
	{
		List<String> items = new ArrayList<String>();
		// The root identifier is added without a duplicate check; only identifiers found below it
		// are deduplicated.
		if(identifier != null && identifier.length()>0) {
			items.add(identifier);
		}
		findIdentifiers(items, this);
		return items;
	}	
	
	private void findIdentifiers(List<String> items, DataProviderFilter filter) {
		
		// Depth-first walk over the whole subtree; descendants keep the order in which they are
		// first met, and null or empty identifiers are skipped.
		for(DataProviderFilter kid:filter.getFilters()){
			if(!items.contains(kid.getIdentifier()) && kid.getIdentifier() != null && kid.getIdentifier().length()>0){
				items.add(kid.getIdentifier());
			}
			
			findIdentifiers(items, kid);
		}
	}
	
	@Override
	public String toString()
	{
		StringBuffer buffer=new StringBuffer();
		print(this,buffer,"");
		return buffer.toString();
	}
	public boolean isUseKey()
	{
		return useKey;
	}
	public void setUseKey(boolean useKey)
	{
		this.useKey = useKey;
	}

	public void setTreeOperator(AndOr valueOf)
	{
		treeOperator=valueOf;
	}

	public void setCondition(String condition)
	{
		// "Top" is not a comparison operator name and leaves the operator unchanged; any other
		// text must match a ComparisonOperator constant exactly, otherwise valueOf throws
		// IllegalArgumentException.
		if(!condition.equals("Top"))
			operator=ComparisonOperator.valueOf(condition);
	}


	/**
	 * @return the function
	 */
	public MemberFunction getFunction()
	{
		return function;
	}
	/**
	 * @return the self
	 */
	public Member getSelf()
	{
		return self;
	}
	
	/**
	 * Assumption: given member is a leaf of a hierarchy.
	 * Check if the member is correspond with any of the leaves of the filter, the leaf included.
	 *  
	 * @param member to check, must be a leaf of hierarchy.
	 * @return true if the current leaf is included, else false
	 */
	public boolean isInFilter(Member member)
	{
		// True as soon as one child filter's function reaches the member; children are cast to
		// DPFilterImpl, so every child must be one.
		boolean found=false;
		if(isHierarchicalLeaf()){
			for(DataProviderFilter filter:getFilters()){
				MemberFunction function=filter.getFunction();
				if(((DPFilterImpl)filter).checkFunction(member, function)){
					found=true;
					break;
				}
			}
		}
		else{
			throw new UnsupportedOperationException("TODO: currently aggregated named sets aren't supported");
		}
		return found;
	}
	
	
	/**
	 * Search for the member in a given function path
	 * 
	 * @param member
	 * @param function
	 * @return true if member is in the path the function
	 */
	protected boolean checkFunction(Member member, MemberFunction function)
	{
		// Members are compared by key value only, never by identity. self must be set on this
		// filter, and CHILDREN and SIBLINGS also need self or its parent to be a MemberProvider.
		switch(function)
		{
			case SIBLINGS:
				// A root member has no parent and so no siblings to match.
				if(self.getParent()!=null){
					MemberProvider parent=(MemberProvider)self.getParent();
					return contains(parent.getMembers(),member.getKeyField().getValue());
				}
				break;
			case CHILDREN:
				return contains(((MemberProvider) self).getMembers(),member.getKeyField().getValue());
			case DESCENDANTS:
				boolean isDescended=false;
				Member parent=member.getParent();
				// Walks up from the member's parent, so self matches only a strict ancestor, never
				// the member itself.
				while(!isDescended && parent!=null){
					if(testEquality(parent,self)){
						isDescended=true;
						break;
					}
					parent=parent.getParent();
				}
				return isDescended; 
			case PARENT:
				// Matches only when self has a parent and the member has the same key as that parent.
				if(self.getParent()!=null)
					if(testEquality(self.getParent(), member))
						return true;
				break;
			case SELF:
				if(member.getKeyField().getValue().equals(self.getKeyField().getValue()))
					return true;
				break;
			default:
				break;
		}
		return false;
	}

	private boolean contains(List<? extends Member> members,String identifier )
	{
		for(Member member:members){
			if(member.getKeyField().getValue().equals(identifier))
				return true;
		}
		return false;
	}
	
	public static boolean testEquality(Member main, Member second)
	{
		return main.getKeyField().getValue().equals(second.getKeyField().getValue());
	}

	@Override
	public boolean isMemberExpression()
	{
		return self!=null;
	}

	@Override
	public boolean isHierarchicalLeaf()
	{
		return hierarchicalLeaf;
	}

	
	/**
	 * @param hierarchicalLeaf the hierarchicalLeaf to set
	 */
	public void setHierarchicalLeaf(boolean hierarchicalLeaf)
	{
		this.hierarchicalLeaf = hierarchicalLeaf;
	}
	/* (non-Javadoc)
	 * @see com.torvevia.dsl.services.vts.DataProviderFilter#getValue()
	 */
	@Override
	public Object getValue()
	{
		// Returns the caption object of the first value only; null when there are no values.
		return values!=null && !values.isEmpty()?values.get(0).getCaptionField().getObject():null;
	}
	/**
	 * @return true if filter contains multiples values
	 */
	public boolean isMultiValue()
	{
		// A single value, no values or a null list all count as not multi-valued.
		return values!=null && values.size()>1;
	}

	@Override
	public void setFunction(String dpFunction)
	{
		// The name must match a DPFunction constant exactly, otherwise valueOf throws
		// IllegalArgumentException; this sets dpFunction, not the member function.
		this.dpFunction=DPFunction.valueOf(dpFunction);
	}

	@Override
	public void setSubQuery(boolean subQuery)
	{
		this.subQuery=subQuery;
	}
	
	@Override
	public boolean isSubQuery()
	{
		return subQuery;
	}
	
	@Override
	public DPFunction getDPFunction()
	{
		return dpFunction;
	}	
	
	public void setDPFunction(DPFunction dpFunction)
	{
		this.dpFunction = dpFunction;
	}
	
	@Override
	public void setRankSize(int rankSize)
	{
		this.rankSize=rankSize;
	}

	@Override
	public int getRankSize()
	{
		return rankSize;
	}

	@Override
	public List<Object> getRawValues()
	{
		// Always a new list holding one caption object per value; empty when values were never
		// set.
		List<Object> objects=new ArrayList<Object>();
		if(values!=null){
			for(AnswerValue answerValue:values){
				objects.add(answerValue.getCaptionField().getObject());
			}
		}
		return objects;
	}
	@Override
	public void setObject(boolean object)
	{
		this.object=object;
	}

	@Override
	public boolean isObject()
	{
		return object;
	}
	
}
