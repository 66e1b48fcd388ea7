package com.torvevia.mds.datasecurity.internal;

import com.torvevia.mds.toolkit.security.AggregationMode;
import com.torvevia.mds.toolkit.security.Status;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
* An object to store access rights with a normal form. This is a kind of DNF using two sets for 
* or clauses of and literals.
* The normal form is <nf>  := ( b1 U b2 U ... U bn) => (d1 U d2 U ... dm) where bi and di are literals    
* where the negation is considered as <non deny, granted> = <deny, nodeny> 
* <a, b> U <c, d> = <a U c, b U d> under resolution rules:
* - {x}U -{x} = all 
* - {x}U {y} = {x}U {y} (x and b as literals)
* - x U -(x) = all 
* - x U !(y) = x U y (x and y as literals)
* - !(x) U !(y) = (x and y as literals)
* 
* The store of these rules is <a, b> with a = {x1, ..., xn, -(y1), .... -(ym), g}
* where the xi are access restrictions and the yi are denies.
* g denotes granted or not. Therefore <ai, true> denotes a clause in the DNF
* 	ai := (xi U yi ... U gi ) =>  All_Granted
* Then, the original normal form is:
* ^ Ri(RESi+ + !yi) = ^ Ri(RESi+ + !(-di)) = 
* ^R((deny or grant1 or .... or grantn) and denym) if g = grant
* ^R(NA if g= deny
* 
* Rules applying: 
* Rx , R and RES are Ident(4, hierarchy, member) or Set(Resources)
* then consider that x + r <=> x <=> x - r so !(-x) <=> x
* Two tables: one for Resources and one for Ident
* <r, +r or grants store >
* <r, -r or deny store>
* grant = NA + + + ..., up to 4 columns possible (from level1 to level 4)
*   + - NA
* +        -
* 		<NA, NA, -2>
* -		<NA, NA, NA>
*       <-1, NA, NA>
* 
* deny = - - - ...., up to 4 columns possible (from level1 to level 4)
*   + - NA
*   - -	 NA
*   - +	 NA
*        -
* +		<NA, NA, NA>
* -		<NA, +2, NA>
*       <-2, -3, NA>
*
*/
public class GrantedDenied<T> {

	public Status status = Status.NOT_ALL;
	
	/**
	 * List of granted Access rights.
	 */
	public List<T> granted;

	/**
	 * List of denied access rights.
	 */
	public List<T> denied;

	/**
	 * To know if it contains something or not. To avoid initializing GrantedDenied objects with everything to NA (meaning no model access rights 
	 * - but we want to inherit the document access rights) 	
	 * 
	 */
	public boolean hasValue = false;
	
	/**
	 * To know if this Global Access Right is the result of propagations from upper level, or if it has been set up on this model. It could seem a
	 * no sense flag, but this flag is on if and only if the current AccessRight comes from its link to the model, whatever the source 
	 * of this AccessRight is.  
	 */
	Status masterStatus = Status.NOT_ALL;

	
	//------------------------------------------------------------------
	// CONSTRUCTORS
	//------------------------------------------------------------------
	/**
	 * Constructor
	 */
	GrantedDenied() 
	{
	}
		
	/**
	 * Constructor
	 * 
	 * @param status status of this Grant / deny object
	 * @param granted list of granted row ids
	 * @param denied list of denied row ids
	 */
	GrantedDenied( Status status, 
		List<T> granted, 
		List<T> denied) 
	{ 
		this(status, granted, denied, Status.NOT_ALL);
	}
	
	/**
	 * Constructor
	 * 
	 * @param status status of this Grant / deny object
	 * @param granted list of granted row ids
	 * @param denied list of denied row ids
	 * @param masterStatus Child status
	 */	
	GrantedDenied( Status status, 
		List<T> granted, 
		List<T> denied,
		Status masterStatus) 
	{ 
		this.status = status;
		this.granted = granted;
		this.denied = denied;
		this.masterStatus = masterStatus;
		
		// Status ALL_GRANTED or ALL_DENIED counts as a value even with empty lists. A NOT_ALL
		// object with empty or null lists stays without value, so it inherits instead of
		// overriding.
		if(status==Status.ALL_GRANTED || status==Status.ALL_DENIED){
			hasValue = true;
		} else {
			if((granted!=null && granted.size()>0)
				|| (denied!=null && denied.size()>0))
			{
				hasValue = true;
			}
		}
		if(masterStatus==Status.ALL_GRANTED || masterStatus==Status.ALL_DENIED){
			hasValue = true;
		} else {
			// When no absolute master status is given, an absolute status is copied into
			// masterStatus. For example, (ALL_DENIED, g, d) ends with masterStatus ALL_DENIED.
			if(this.status==Status.ALL_DENIED){
				this.masterStatus = Status.ALL_DENIED;
			} else if(status==Status.ALL_GRANTED){
				this.masterStatus = Status.ALL_GRANTED;
			}
		}
		// From here on, an object with a value always has non-null lists, so aggregation and
		// equals can use them without null checks.
		if(hasValue){
			if(this.denied==null)this.denied = new ArrayList<T>();
			if(this.granted==null)this.granted = new ArrayList<T>();
		}
	} 
	
	//------------------------------------------------------------------
	// NORMAL FORM ALGEBRA
	//------------------------------------------------------------------
	/**
	 * Aggregate the content of a right with this one
	 * 
	 * @param right Right to aggregate with this one
	 * @param andor Type of aggregation determining computation rules between the status
	 */
	void aggreg( GrantedDenied<T> right, AggregationMode andor){
		if(right==null)return; //Nothing to aggregate
		if(!right.hasValue)return; //Nothing to aggregate
		// An empty receiver takes over the right side. The lists are copied, so later in-place
		// edits here never change right.
		if(!this.hasValue){
			if(!right.hasValue)return; // Nothing to aggregate
			this.status = right.status;
			this.granted = new ArrayList<T>(right.granted);
			this.denied = new ArrayList<T>(right.denied);
			this.masterStatus = right.masterStatus;
			hasValue = true;
			return;
		} else {
			hasValue = true;
		}
		
		// The lists are merged before the statuses are recomputed, because aggregateAND and
		// aggregateOR branch on the old status of both sides.
		if(andor == AggregationMode.AND){
			aggregateAND(right);
		} else {
			aggregateOR(right);
		}
		status = compute(andor, this.status, right.status);
		masterStatus = compute(andor, this.masterStatus, right.masterStatus);
		// If it is true, no need to store the list of apply rules.
		if(status == Status.ALL_DENIED){
			// Under ALL_DENIED only the granted exceptions matter, and under ALL_GRANTED only the
			// denied ones.
			denied.clear();
		}else if (status == Status.ALL_GRANTED){
			granted.clear();
		}
	}
	
	/**
	 * Aggregates with a logical AND
	 * @param right
	 */
	void aggregateAND(GrantedDenied<T> right){
		
		// Under AND a deny wins, so denied rows are removed from granted. Example: granted {a,b}
		// and denied {b} give granted {a}.
		if(this.status==Status.NOT_ALL && right.status==Status.NOT_ALL){
			union(denied, right.denied);
			union(granted, right.granted);
			diff(granted, denied);
		} else if(this.status==Status.ALL_DENIED){
			if(right.status==Status.NOT_ALL){
				diff(granted, right.denied);
			} else if(right.status==Status.ALL_GRANTED){
				diff(granted, right.denied);
			} else if(right.status==Status.ALL_DENIED){
				inter(granted, right.granted);			
			}
		} else if(this.status==Status.ALL_GRANTED){
			if(right.status==Status.NOT_ALL){
				union(denied, right.denied);
			} else if(right.status==Status.ALL_GRANTED){
				union(denied, right.denied);
			} else if(right.status==Status.ALL_DENIED){
				// The result becomes ALL_DENIED. Its exceptions are right's grants minus this
				// object's denies. A fresh list keeps right.granted unchanged.
				List<T> granted = new ArrayList<T>(right.granted);
				diff(granted, this.denied);
				this.granted = granted;
			}
		} else if(this.status==Status.NOT_ALL){
			if(right.status==Status.ALL_GRANTED){
				union(denied, right.denied);
			} else if(right.status==Status.ALL_DENIED){
				List<T> granted = new ArrayList<T>(right.granted);
				diff(granted, this.denied);
				this.granted = granted;			
			} 
		}
	} 
	
	/**
	 * Aggregates with a logical OR
	 * @param right
	 */
	void aggregateOR(GrantedDenied<T> right){
		// Under OR a grant wins, so granted rows are removed from denied. Example: denied {a,b}
		// and granted {a} give denied {b}.
		if(this.status==Status.NOT_ALL && right.status==Status.NOT_ALL){
			union(denied, right.denied);
			union(granted, right.granted);
			diff(denied, granted);
		} else if(this.status==Status.ALL_DENIED){
			if(right.status==Status.NOT_ALL){
				union(granted, right.granted);
			} else if(right.status==Status.ALL_GRANTED){
				// The result becomes ALL_GRANTED. Its exceptions are right's denies minus this
				// object's grants. The copy keeps right.denied unchanged.
				List<T> denied = new ArrayList<T>(right.denied);
				diff(denied, this.granted);
				this.denied = denied;
			} else if(right.status==Status.ALL_DENIED){
				union(granted, right.granted);
			}
		} else if(this.status==Status.ALL_GRANTED){
			if(right.status==Status.NOT_ALL){
				diff(denied, right.granted);
			} else if(right.status==Status.ALL_GRANTED){
				// With both sides fully granted, a row stays denied only if both sides deny it.
				inter(denied, right.denied);
			} else if(right.status==Status.ALL_DENIED){
				diff(denied, right.granted);
			} 
		} else if(this.status==Status.NOT_ALL){
			if(right.status==Status.ALL_GRANTED){
				List<T> denied = new ArrayList<T>(right.denied);
				diff(denied, granted);
				this.denied = denied;
			} else if(right.status==Status.ALL_DENIED){
				union(granted, right.granted);
			} 
		}
	}

	protected Status compute(AggregationMode andor, Status left, Status right){
		switch(andor){
			case AND: return and(left, right);
			case OR: return or(left, right);
		}
		// Reached only for an AggregationMode other than AND or OR.
		throw new IllegalArgumentException();
	}
	
	protected Status and(Status left, Status right)
	{
		// ALL_DENIED dominates, then ALL_GRANTED. NOT_ALL results only when neither side is
		// absolute.
		if(left==Status.ALL_DENIED)return Status.ALL_DENIED;
		if(right==Status.ALL_DENIED)return Status.ALL_DENIED;
		if(left==Status.ALL_GRANTED)return Status.ALL_GRANTED;
		if(right==Status.ALL_GRANTED)return Status.ALL_GRANTED;
		return Status.NOT_ALL;
	}
	
	/*
	 *     Notall All_Granted All_Denied   (Boolean interpretation)
	 * All_Granted TRUE         TRUE         TRUE
	 * All_Denied  FALSE        TRUE         FALSE
	 * Notall      Notall       TRUE         FALSE
	 */
	protected Status or(Status left, Status right)
	{
		// ALL_GRANTED dominates, then ALL_DENIED, the mirror of and().
		if(left==Status.ALL_GRANTED)return Status.ALL_GRANTED;
		if(right==Status.ALL_GRANTED)return Status.ALL_GRANTED;
		if(left==Status.ALL_DENIED)return Status.ALL_DENIED;
		if(right==Status.ALL_DENIED)return Status.ALL_DENIED;
		return Status.NOT_ALL;
	}
	
	
	/**
	 * Fast Union: without controls
	 */
	public void union(Collection<T> left, Collection<T> right){
		// An empty left takes right as is, duplicates included. Otherwise each element costs a
		// linear contains on left, and left must be modifiable.
		if(left.isEmpty()){
			left.addAll(right);
			return;
		}
		if(right.isEmpty())return;
		for(T element: right){
			if(!left.contains(element)){
				left.add(element);
			}
		}
		return;
	}
	
	public void diff(Collection<T> left, Collection<T> right){
		if(left.isEmpty())return;
		if(right.isEmpty())return;
		// Collection.remove drops one matching occurrence per element of right.
		for(T element: right){
			if(left.contains(element)){
				left.remove(element);
			}
		}
	}
	
	public void inter(Collection<T> left, Collection<T> right){
		if(left.isEmpty())return;
		if(right.isEmpty()){
			left.clear();
			return;
		}
		// Removals are collected first, because removing from left while iterating over it throws
		// ConcurrentModificationException.
		List<T> toRemove = new ArrayList<T>();
		for(T element: left){
			if(!right.contains(element)){
				toRemove.add(element);
			}
		}
		left.removeAll(toRemove);
	}
	
	@Override
	public boolean equals(Object o) {
		if (null == o) {
		    return false;
		}
		if (!(o instanceof GrantedDenied<?>)) {
		      return false;
		}
		 GrantedDenied<?> right = (GrantedDenied <?>) o;
		
		// Two objects without value are equal whatever their leftover fields. This matches
		// hashCode returning 0 for both.
		if(!this.hasValue){
			return !right.hasValue;
		}
		
		if(status!=right.status)return false;
		// List equality depends on order, so the same rights listed in another order are not
		// equal.
		if(!granted.equals(right.granted))return false;
		if(!denied.equals(right.denied))return false;
		if(masterStatus != right.masterStatus)return false;
		return true;
	}
	
	@Override
	public int hashCode() {
		int result = 0;
		if(!hasValue)return result;
		result = status.hashCode();
		// Element hashes are summed, so the result does not depend on order and stays consistent
		// with equals.
		for(T g : granted){
			result+= g.hashCode();
		}
		for(T d : denied){
			result+= d.hashCode();
		}
		result += masterStatus.hashCode();
		return result;
	}

	@Override
	public String toString() {
		String result = "";
		result+= status;
		result+= " \nGranted:";
		if(granted!=null){
			for(T e: granted){
				result+=e + " ";
			}
		}
		result+= " \nDenied:";
		if(denied!=null){
			for(T e: denied){
				result+=e + " ";
			}
		}
		return result;
	}

	/**
	 * Resets to the no-value state with null lists. The next aggregation then copies the other
	 * side.
	 */
	void clean(){
		this.status = Status.NOT_ALL;
		this.denied = null;
		this.granted = null;
		hasValue = false;
		masterStatus = Status.NOT_ALL;
	}

	@Override
	public GrantedDenied<T> clone() {
		// The lists are copied so that aggregating the clone leaves this object unchanged.
		// Elements are shared.
		GrantedDenied<T> result = new GrantedDenied<T>();
		result.status = status;
		result.masterStatus = masterStatus;
		if(granted!=null){
			result.granted = new ArrayList<T>(granted);
		}
		if(denied!=null){
			result.denied = new ArrayList<T>(denied);
		}
		result.hasValue = hasValue;
		return result;
	}


	void fill(List<T> l, T[] array) {
		for(int i = 0; i<array.length; i++){
			l.add(array[i]);
		}
	}
}
