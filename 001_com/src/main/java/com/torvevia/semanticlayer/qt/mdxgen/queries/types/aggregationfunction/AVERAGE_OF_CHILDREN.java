package com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction;

import tom.library.sl.Visitable;

public final  class AVERAGE_OF_CHILDREN extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction implements Visitable
{
  
  private AVERAGE_OF_CHILDREN() {}
/**
 * This must run before proto is built, because static initializers run in textual order and the
 * factory may hash the new instance.
 */
private static int hashCode = hashFunction();
  /**
   * This is the single shared instance. The private constructor together with factory.build means
   * every AVERAGE_OF_CHILDREN is this object.
   */
  private static  AVERAGE_OF_CHILDREN  proto = (AVERAGE_OF_CHILDREN) factory.build(new AVERAGE_OF_CHILDREN());
  
  /** Returns an unique instance of AVERAGE_OF_CHILDREN */
  public static AVERAGE_OF_CHILDREN make() {
  

    return proto;
  }
  
  /** Returns the symbol corresponding to this term */
  public String symbolName() {
    return "AVERAGE_OF_CHILDREN";
  }
  
  private static int getArity() {
    return 0 ;
  }
  
  /** Duplicates this term */
  public shared.SharedObject duplicate() {
    // The term is immutable and has no fields, so the shared instance serves as its own copy.
    return this;
  }
  
  /** Produce a string representation with a StringBuilder */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("AVERAGE_OF_CHILDREN(");
    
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
    // Throws ClassCastException for an argument outside this term hierarchy. Constant terms are
    // ordered by symbol name only.
    queriesAbstractType ao = ( queriesAbstractType) o;

    if(ao == this) {
      return 0;
    }

    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
	return symbCmp;
    }

    // This is reached only when another object has the same symbol name but is not this instance,
    // which the maximal sharing should prevent.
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

    // Hash codes order the terms first, so this ordering is not alphabetical. Name comparison only
    // breaks ties between equal hashes.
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
      if(obj instanceof AVERAGE_OF_CHILDREN) {
        return true;
      }
    return false;
  }
  
  
  public boolean isAVERAGE_OF_CHILDREN() {
    return true;
  }
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[0]);
  }
  
  /**
   * Returns null instead of throwing on a mismatch, so callers such as the sort-level fromTerm can
   * try the next constructor.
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
     * A constant has no children, so only an empty array is accepted.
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
    b = 0x1c2b3400;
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
