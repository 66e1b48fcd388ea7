package com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction;

import tom.library.sl.Visitable;

public final  class FIRST_CHILD extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction implements Visitable
{
  
  private FIRST_CHILD() {}
/**
 * This is initialized ahead of proto because of textual static order, so that hashCode is valid
 * when factory.build runs.
 */
private static int hashCode = hashFunction();
  /**
   * This is the single FIRST_CHILD object, returned by both make and fromTerm.
   */
  private static  FIRST_CHILD  proto = (FIRST_CHILD) factory.build(new FIRST_CHILD());
  
  /** Returns an unique instance of FIRST_CHILD */
  public static FIRST_CHILD make() {
  

    return proto;
  }
  
  /** Returns the symbol corresponding to this term */
  public String symbolName() {
    return "FIRST_CHILD";
  }
  
  private static int getArity() {
    return 0 ;
  }
  
  /** Duplicates this term */
  public shared.SharedObject duplicate() {
    // No state exists to copy, so the shared instance stands in for its duplicate.
    return this;
  }
  
  /** Produce a string representation with a StringBuilder */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("FIRST_CHILD(");
    
    buffer.append(")");
  }
  
  /**
  * Comparison function
  * @param o the Object to be compared
  * @return an int < 0  if "this" < "t"
  *         an int == 0 if "this" == "t"
  *         an int > 0  if "this" > "t"
  */
  public int compareToLPO(Object o) {
    // The argument must be a term from this hierarchy or a ClassCastException results. The
    // comparison is by name only.
    queriesAbstractType ao = ( queriesAbstractType) o;

    if(ao == this) {
      return 0;
    }

    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
	return symbCmp;
    }

    // Identical names with different identities should be impossible under sharing, so this fails
    // loudly.
    throw new RuntimeException("Unable to compare");
  }

  
    /**
    * Comparison function
    * @param o the Object to be compared
    * @return an int < 0  if "this" < "t"
    *         an int == 0 if "this" == "t"
    *         an int > 0  if "this" > "t"
    */
  public int compareTo(Object o) {
    queriesAbstractType ao = ( queriesAbstractType) o;

    if(ao == this) {
      return 0;
    }

    // The hash difference decides the order before names are compared. As a result, this order is
    // not lexical.
    if(hashCode != ao.hashCode()) {
	return hashCode<ao.hashCode()?-1:1;
    }

    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
	return symbCmp;
    }

    throw new RuntimeException("Unable to compare");
  }

  /** Returns the precomputed hash code */
  public final int hashCode() {
    return hashCode;
  }
  
    public final boolean equivalent(shared.SharedObject obj) {
      if(obj instanceof FIRST_CHILD) {
        return true;
      }
    return false;
  }
  
  
  public boolean isFIRST_CHILD() {
    return true;
  }
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[0]);
  }
  
  /**
   * Any application named FIRST_CHILD is accepted. Other terms give null so that other
   * constructors can be tried.
   */
  public static AggregationFunction fromTerm(aterm.ATerm trm) {
    if (trm instanceof ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        return make();
      }
    }
    return null;
  }
    public int getChildCount() { return 0; }

    public Visitable getChildAt(int index) {
      switch(index) {
        default: throw new IndexOutOfBoundsException();
      }
    }
    
    public Visitable setChildAt(int index, Visitable v) {
      switch(index) {
        default: throw new IndexOutOfBoundsException();
      }
    }
    
    /**
     * The constant takes zero children. Any non-empty array throws.
     */
    public Visitable setChildren(Visitable[] childs) {
      if(childs.length == 0) {
        return make();
      }
      throw new IndexOutOfBoundsException();
    }
    
    public Visitable[] getChildren() {
      Visitable[] childs = new Visitable[0];
      return childs;
    }
  /** mapping to be used in order to avoid symbol collision between different types*/
  protected static int hashFunction() {
    int a,b,c;
    a = 0x9e3779b9;
    b = 0x1c951200;
    c = getArity();

    a -= b;a -= c;a ^= (c >> 13);
    b -= c;b -= a;b ^= (a << 8);
    c -= a;c -= b;c ^= (b >> 13);
    a -= b;a -= c;a ^= (c >> 12);
    b -= c;b -= a;b ^= (a << 16);
    c -= a;c -= b;c ^= (b >> 5);
    a -= b;a -= c;a ^= (c >> 3);
    b -= c;b -= a;b ^= (a << 10);
    c -= a;c -= b;c ^= (b >> 15);
    return c;
  }
}
