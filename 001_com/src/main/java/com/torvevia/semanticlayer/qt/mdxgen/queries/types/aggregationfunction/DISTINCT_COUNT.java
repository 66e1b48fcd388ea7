package com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction;

import tom.library.sl.Visitable;

public final  class DISTINCT_COUNT extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction implements Visitable
{
  
  private DISTINCT_COUNT() {}
/**
 * This must precede proto in source order, because static initializers run top to bottom and
 * building the instance may need the hash.
 */
private static int hashCode = hashFunction();
  /**
   * This is the unique DISTINCT_COUNT. The private constructor and factory sharing make identity
   * equal to equality.
   */
  private static  DISTINCT_COUNT  proto = (DISTINCT_COUNT) factory.build(new DISTINCT_COUNT());
  
  /** Returns an unique instance of DISTINCT_COUNT */
  public static DISTINCT_COUNT make() {
  

    return proto;
  }
  
  /** Returns the symbol corresponding to this term */
  public String symbolName() {
    return "DISTINCT_COUNT";
  }
  
  private static int getArity() {
    return 0 ;
  }
  
  /** Duplicates this term */
  public shared.SharedObject duplicate() {
    // It is nullary and immutable, so the shared instance is returned as its own duplicate.
    return this;
  }
  
  /** Produce a string representation with a StringBuilder */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("DISTINCT_COUNT(");
    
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
    // The cast fails for objects outside the term hierarchy. Ordering uses symbol name only.
    queriesAbstractType ao = ( queriesAbstractType) o;

    if(ao == this) {
      return 0;
    }

    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
	return symbCmp;
    }

    // Same name with a different identity contradicts sharing, so this throws rather than calling
    // the terms equal.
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

    // Comparison orders by hash value first, then by name. It is consistent only among shared term
    // instances.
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
      if(obj instanceof DISTINCT_COUNT) {
        return true;
      }
    return false;
  }
  
  
  public boolean isDISTINCT_COUNT() {
    return true;
  }
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[0]);
  }
  
  /**
   * Matching is by name alone. A mismatch returns null so that the sort-level dispatcher can
   * continue.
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
     * Only an empty child array is accepted, and the result is the singleton.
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
    b = 0xddaf8c00;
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
