/*
 * Defines the VOID_ORDER order flag, which takes no arguments and is kept as one instance built
 * through factory.build during class loading. Every make() call and every successful fromTerm
 * returns that same object. Its members mirror the other order flags: text output, a
 * symbol-then-identity ordering and a hash-first ordering, ATerm conversion, and a childless
 * Visitable view.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.orderflag;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.OrderFlag;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class VOID_ORDER extends OrderFlag implements Visitable
{
    private VOID_ORDER() {}
    /**
     * This must stay above proto, because static initializers run top to bottom and factory.build
     * needs hashCode() to return the computed value rather than the default 0.
     */
    private static int hashCode = hashFunction();
    private static VOID_ORDER proto = (VOID_ORDER) factory.build(new VOID_ORDER());
    /** Get the unique instance of VOID_ORDER */
    public static VOID_ORDER make() {
      return proto;
    }
    public String symbolName() {
      return "VOID_ORDER";
    }

    private static int getArity() {
      return 0;
    }
  
    public SharedObject duplicate() {
      return this;
    }
    public void toStringBuilder(StringBuilder buffer) {
      buffer.append("VOID_ORDER(");
					
      buffer.append(")");
    }
    public int compareToLPO(Object o) {
      queriesAbstractType ao = (queriesAbstractType) o;
      if (ao == this) { return 0; }
					
      // For example, compared with DESC, "VOID_ORDER".compareTo("DESC") gives 'V' - 'D' = 18, so
      // VOID_ORDER sorts after DESC. An equal name on a distinct object falls through to the
      // exception.
      int symbCmp = (this.symbolName().compareTo(ao.symbolName()));
      if (symbCmp != 0) {
        return symbCmp;
      }
			
      throw new RuntimeException("Unable to compare");				
    }
  
    public int compareTo(Object o) {
      queriesAbstractType ao = (queriesAbstractType) o;
      if(ao == this) { return 0; }
					
      // Two terms with different cached hashes are ordered by those hash values alone, so this
      // order generally differs from the compareToLPO order.
      if(hashCode() != o.hashCode()) {
        return (hashCode() < o.hashCode() ? -1 : 1);
      }
					
      int symbCmp = (this.symbolName().compareTo(ao.symbolName()));
      if (symbCmp != 0) {
        return symbCmp;
      }
			
      throw new RuntimeException("Unable to compare");	
    }
  
    public final int hashCode() {
      return hashCode;
    }
    
    public final boolean equivalent(SharedObject obj) {
      if (obj instanceof VOID_ORDER) {
        
        return true;
      }
      else {
        return false;
      }
      
    }
  
    public boolean isVOID_ORDER() {
      return true;
    }
  
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), 
                                                       false), 
                                 new ATerm[0]);
  }
  
  /**
   * A term that is not an application, or whose name differs, gives null rather than an exception,
   * which lets a caller try several constructors in turn.
   */
  public static OrderFlag fromTerm(ATerm trm) {
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return (OrderFlag) make();
      }
    }
    
    return null;
  }
  
  
  public int getChildCount() {
    return 0;
  }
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
  
  public Visitable setChildren(Visitable[] childs) {
    // Any non-empty array is rejected, because this constructor has no child slots.
    if(childs.length == 0) {
      return make();
    } else {
      throw new IndexOutOfBoundsException();
    }
  }
  
  public Visitable[] getChildren() {
    Visitable[] children = new Visitable[getChildCount()];
    
    return (Visitable[]) children;
  }
  
  /**
  * Hash function
  */
  protected static int hashFunction() {
    // With c equal to the arity 0, the first round subtracts 0 and XORs with 0 >> 13, so a simply
    // becomes a - b. Only the starting value of b differs from the other flags' hash functions,
    // and that keeps their hashes apart.
    int  a = 0x9e3779b9, b = 0x22000D00, c = getArity();
    
    a -= b;  a -= c;  a ^= (c >> 13);
    b -= c;  b -= a;  b ^= (a << 8);
    c -= a;  c -= b;  c ^= (b >> 13);
    a -= b;  a -= c;  a ^= (c >> 12);
    b -= c;  b -= a;  b ^= (a << 16);
    c -= a;  c -= b;  c ^= (b >> 5);
    a -= b;  a -= c;  a ^= (c >> 3);
    b -= c;  b -= a;  b ^= (a << 10);
    c -= a;  c -= b;  c ^= (b >> 15);
    return c;
  }
  

}
