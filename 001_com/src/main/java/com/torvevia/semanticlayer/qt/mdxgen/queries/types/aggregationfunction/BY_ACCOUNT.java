package com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction;

import tom.library.sl.Visitable;

public final  class BY_ACCOUNT extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction implements Visitable
{
  
  private BY_ACCOUNT() {}
/**
 * This must be initialized before proto, because static fields initialize in textual order and
 * factory.build may call hashCode.
 */
private static int hashCode = hashFunction();
  /**
   * This is the sole instance. make always returns it, so identity comparison is equivalent to
   * equality for BY_ACCOUNT.
   */
  private static  BY_ACCOUNT  proto = (BY_ACCOUNT) factory.build(new BY_ACCOUNT());
  
  /** Returns an unique instance of BY_ACCOUNT */
  public static BY_ACCOUNT make() {
  

    return proto;
  }
  
  /** Returns the symbol corresponding to this term */
  public String symbolName() {
    return "BY_ACCOUNT";
  }
  
  private static int getArity() {
    return 0 ;
  }
  
  /** Duplicates this term */
  public shared.SharedObject duplicate() {
    // There are no fields to copy, so returning the shared instance keeps the term maximally
    // shared.
    return this;
  }
  
  /** Produce a string representation with a StringBuilder */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("BY_ACCOUNT(");
    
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
    // The cast throws for an object outside this term hierarchy. Nullary terms compare only by
    // symbol name.
    queriesAbstractType ao = ( queriesAbstractType) o;

    if(ao == this) {
      return 0;
    }

    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
	return symbCmp;
    }

    // Equal names with distinct identities should not occur under sharing, so this throws instead
    // of returning 0.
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

    // Ordering uses the precomputed hash first and the name only on a hash tie. It therefore
    // differs from compareToLPO.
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
      if(obj instanceof BY_ACCOUNT) {
        return true;
      }
    return false;
  }
  
  
  public boolean isBY_ACCOUNT() {
    return true;
  }
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[0]);
  }
  
  /**
   * Returns null when the name does not match, so the caller can try other constructors. The
   * argument count is not checked.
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
     * Rebuilding from children accepts only the empty array and yields the singleton.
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
    b = 0x71b6ce00;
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
