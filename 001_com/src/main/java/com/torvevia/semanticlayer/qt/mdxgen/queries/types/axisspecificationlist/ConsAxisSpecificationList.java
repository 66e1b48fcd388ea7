/*
 * Represents one non-empty link of an immutable list of AxisSpecification values, holding a head
 * element and the remaining list as its tail. Instances come only from make, which fills a
 * throwaway candidate and returns whatever factory.build gives back, so setters and child updates
 * return new lists and leave this one unchanged. The hash is computed once from the children and
 * cached. The class also converts to and from ATerm form and exposes the two children by index to
 * Visitable traversals.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.axisspecificationlist;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecification;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class ConsAxisSpecificationList extends AxisSpecificationList implements Visitable
{
	
	private ConsAxisSpecificationList() {}
	/**
	 * Cached result of hashFunction, set in initHashCode and returned as is by hashCode().
	 */
	private int hashCode;
  /**
   * Used only by fromTerm to read the symbol name; make shadows it with a local candidate.
   */
  private static ConsAxisSpecificationList proto = new ConsAxisSpecificationList();

	/*
	 * substructure accessors
	 */
	private AxisSpecification _HeadAxisSpecificationList;
	private com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList _TailAxisSpecificationList;

	/** Constructor that builds a term from its arguments */
	
	public static ConsAxisSpecificationList make(AxisSpecification _HeadAxisSpecificationList, com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList _TailAxisSpecificationList)  {
		{
			ConsAxisSpecificationList proto = new ConsAxisSpecificationList();
			// Fields must be set before the hash, because hashFunction reads them through the
			// getters.
			proto.initHashCode( _HeadAxisSpecificationList,  _TailAxisSpecificationList);
			// The caller gets the factory's result, not necessarily this candidate.
			return (ConsAxisSpecificationList) factory.build(proto);

		}
	
	}
	private void init(AxisSpecification _HeadAxisSpecificationList, com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList _TailAxisSpecificationList, int hashCode) {

		this._HeadAxisSpecificationList = _HeadAxisSpecificationList;
		this._TailAxisSpecificationList = _TailAxisSpecificationList;
		this.hashCode = hashCode;
	}
	private void initHashCode(AxisSpecification _HeadAxisSpecificationList, com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList _TailAxisSpecificationList)  {
		this._HeadAxisSpecificationList = _HeadAxisSpecificationList;
		this._TailAxisSpecificationList = _TailAxisSpecificationList;
		// Runs after both assignments above; reversing the order would hash stale or null
		// children.
		this.hashCode = hashFunction();
	}

  public String symbolName() {
    return "ConsAxisSpecificationList";
  }
  
  /**
   * Two children, head and tail, feeding both toATerm and hashFunction.
   */
  private int getArity() {
    return 2;
    }
	public SharedObject duplicate() {
    return this; // it will be shared
	}

	@Override
  	public int compareToLPO(Object o) {
  	 queriesAbstractType ao = (queriesAbstractType)o;
	  if(ao == this) {
      return 0;
    }

	  // Compare the symbolName names
  	  int symbCmp = symbolName().compareTo(ao.symbolName());
      if(symbCmp != 0) {
        return symbCmp;
       }
	  else  
	    {
	 	/* Compare arguments from left to right */
		ConsAxisSpecificationList tco = (ConsAxisSpecificationList) ao;
		 	 			// Head decides first; the tail is compared only when the heads tie.
		 	 			int _HeadAxisSpecificationListCmp = this._HeadAxisSpecificationList.compareToLPO(tco._HeadAxisSpecificationList);
if(_HeadAxisSpecificationListCmp != 0){ 
  return _HeadAxisSpecificationListCmp;
 }
 					 			int _TailAxisSpecificationListCmp = this._TailAxisSpecificationList.compareToLPO(tco._TailAxisSpecificationList);
if(_TailAxisSpecificationListCmp != 0){ 
  return _TailAxisSpecificationListCmp;
 }
 					
		    
		{ 
			// Reached only when both children compare as 0 but the objects are not identical.
			throw new RuntimeException("Unable to compare");
	     }
 	   }
  	}

	@Override
  	public int compareTo(Object o) {
  	 queriesAbstractType ao = (queriesAbstractType)o;
	  if(ao == this) {
      return 0;
    }
	  // Compare the hash codes
    if(this.hashCode() != ao.hashCode()) {
      return (this.hashCode() < ao.hashCode() ? -1 : 1);
     }

	  // Compare the symbolName names
  	  int symbCmp = symbolName().compareTo(ao.symbolName());
      if(symbCmp != 0) {
        return symbCmp;
       }
	  else  
	    {
	 	/* Compare arguments from left to right */
		ConsAxisSpecificationList tco = (ConsAxisSpecificationList) ao;
		 	 			int _HeadAxisSpecificationListCmp = this._HeadAxisSpecificationList.compareTo(tco._HeadAxisSpecificationList);
if(_HeadAxisSpecificationListCmp != 0){ 
  return _HeadAxisSpecificationListCmp;
 }
 					 			int _TailAxisSpecificationListCmp = this._TailAxisSpecificationList.compareTo(tco._TailAxisSpecificationList);
if(_TailAxisSpecificationListCmp != 0){ 
  return _TailAxisSpecificationListCmp;
 }
 					
		    
		{ 
			throw new RuntimeException("Unable to compare");
	     }
 	   }
  	}


  public final int hashCode() {
    return hashCode;
  }

  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof ConsAxisSpecificationList) {
      ConsAxisSpecificationList peer = (ConsAxisSpecificationList) obj;

      // Children are compared by reference, not by content.
      return (this._HeadAxisSpecificationList==peer._HeadAxisSpecificationList)&&(this._TailAxisSpecificationList==peer._TailAxisSpecificationList);
      }
    return false;
  }
	

	public boolean isConsAxisSpecificationList(){ return true; }

	
   	public AxisSpecification getHeadAxisSpecificationList() {
    return _HeadAxisSpecificationList;
  }
  

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList setHeadAxisSpecificationList(AxisSpecification set_arg) {
    // Builds a new list through make; this instance is not modified.
    return make(set_arg, _TailAxisSpecificationList);
  }
 	
   	public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList getTailAxisSpecificationList() {
    return _TailAxisSpecificationList;
  }
  

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList setTailAxisSpecificationList(com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList set_arg) {
    return make(_HeadAxisSpecificationList, set_arg);
  }
  

  public aterm.ATerm toATerm() {
   // Converts the children recursively, so the whole remaining list becomes nested ATerm
   // applications.
   return (aterm.ATerm) atermFactory.makeAppl(atermFactory.makeAFun(symbolName(),getArity(), false), new aterm.ATerm[] {getHeadAxisSpecificationList().toATerm(), getTailAxisSpecificationList().toATerm()});
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList fromTerm(aterm.ATerm trm) { 
    if(trm instanceof aterm.ATermAppl ) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      // Returns null when the term is not an application or its name differs, letting callers try
      // other list forms.
      if (proto.symbolName().equals(appl.getName())) {
        return make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecification.fromTerm(appl.getArgument(0)), com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList.fromTerm(appl.getArgument(1)));
      }
     }
    return null;
  }

	public int getChildCount()  {

		return 2;
	}


	public Visitable getChildAt(int index)  {

    // Index 0 is the head and 1 the tail; any other index throws.
    switch (index)  {

            case 0: return this._HeadAxisSpecificationList;
    
            case 1: return this._TailAxisSpecificationList;
    
      default: throw new IndexOutOfBoundsException();
    }

   }

	public Visitable setChildAt(int index, Visitable v)  {

    switch (index)  {

            // The cast fails at runtime if v is not of the expected child type.
            case 0: return make((AxisSpecification)v,this._TailAxisSpecificationList);
    
            case 1: return make(this._HeadAxisSpecificationList,(com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList)v);
    
      default: throw new IndexOutOfBoundsException();
    }

   }

	public Visitable setChildren(Visitable[] childs)  {

    // Only a two-element array is accepted, in head then tail order.
    if (childs.length == 2)  {

            return make((AxisSpecification)childs[0],(com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList)childs[1]);
    
    	}
    else {throw new IndexOutOfBoundsException();}

   }

	public Visitable[] getChildren()  {

    // A fresh array on every call, so changing it does not affect this list.
    Visitable[] tmp = new Visitable[2];

    tmp[0] = this._HeadAxisSpecificationList;
    tmp[1] = this._TailAxisSpecificationList;
    return tmp;

   }

  // mixes the arity and the children's hash codes into one value
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = -2119365888;
    c = getArity();
    // Shifting the head by 8 keeps swapped children apart: head 1 with tail 0 adds 256, while head
    // 0 with tail 1 adds 1.
    a += (getHeadAxisSpecificationList().hashCode() << 8);
    a += (getTailAxisSpecificationList().hashCode());
    // The remaining steps repeatedly subtract, shift and XOR a, b and c so that each input bit
    // spreads into the final c.
    a -= b;
    a -= c;
    a ^= (c >> 13);
    b -= c;
    b -= a;
    b ^= (a << 8);
    c -= a;
    c -= b;
    c ^= (b >> 13);
    a -= b;
    a -= c;
    a ^= (c >> 12);
    b -= c;
    b -= a;
    b ^= (a << 16);
    c -= a;
    c -= b;
    c ^= (b >> 5);
    a -= b;
    a -= c;
    a ^= (c >> 3);
    b -= c;
    b -= a;
    b ^= (a << 10);
    c -= a;
    c -= b;
    c ^= (b >> 15);
    return c;
  }

}
