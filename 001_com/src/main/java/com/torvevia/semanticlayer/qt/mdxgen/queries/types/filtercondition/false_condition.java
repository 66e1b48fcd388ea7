package com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition;

import tom.library.sl.Visitable;

/**
 * Constant with no arguments: a single shared instance built once at class load and returned by
 * every make.
 */
public final class false_condition extends FilterCondition implements Visitable{
  private false_condition() {}

  /**
   * Declared before proto so the hash exists when the factory builds the instance during static
   * initialisation; swapping these two lines would build it with a hash of 0.
   */
  private static int hashCode = hashFunction();
  private static false_condition proto = (false_condition) factory.build(new false_condition());
  public static false_condition make() {
    return proto;
  }
  public String symbolName() {
    return "false_condition";
  }

  private static int getArity() {
    return 0;
  }

  /**
  * Copies the object if need be. Since instances of this
  * class are maximally shared, this method simply returns the object itself.
  * @return this object
  */
  public shared.SharedObject duplicate() {
    return this;
  }

  public void toStringBuilder(java.lang.StringBuilder buffer) {
    buffer.append("false_condition(");
    buffer.append(")");
  }

  /**
  * Compares this ATerm with the specified ATerm for order.
  * @param o the Object to be compared.
  * @return a negative integer, zero, or a positive integer as this object
  * 		is less than, equal to, or greater than the specified object.
  */

  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }      
    // With only one instance, only a non-false_condition object with the same symbol name could
    // reach this line.
    throw new RuntimeException("Unable to compare");
  }
  
  /**
  * Compares this ATerm with the specified ATerm for order.
  * @param o the Object to be compared.
  * @return a negative integer, zero, or a positive integer as this object
  * 		is less than, equal to, or greater than the specified object.
  */
  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }
    // The static hash is the same for every instance, so this check differs only against other
    // types.
    if(hashCode != ao.hashCode()) {
      return hashCode < ao.hashCode() ? -1 : 1;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }      
    throw new RuntimeException("Unable to compare");
  }
  
  public final int hashCode() { 
    return hashCode;
  }

  /**
   * Equivalent to equals(Object obj) for ATerms. Testing pointer equality is
   * sufficient because instances of ATerm classes are maximally shared
   * @param obj the Object to test for equality.
   * @return true if this is equivalent to obj.
   */
  public final boolean equivalent(shared.SharedObject obj) {    
    // Any false_condition is equivalent, since the term has no fields.
    if(obj instanceof false_condition) {
      return true;
    }
    return false;
  }

  // ------------------------------------------------------------
  public boolean isfalse_condition() {
    return true;
  }

  public aterm.ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),
                new aterm.ATerm[] {          
            });
  }      

  /**
   * Returns the shared instance when trm is an application with this name, otherwise null;
   * arguments are not checked.
   */
  public static FilterCondition fromTerm(aterm.ATerm trm) {
        if (trm instanceof aterm.ATermAppl) {
            aterm.ATermAppl appl = (aterm.ATermAppl) trm;
            if (proto.symbolName().equals(appl.getName())) {
                return 
                   make(                
           );
            }
        }
        return null;
    }

  // ------------------------------------------------------------

  public int getChildCount() {
    return 0;
  }
  /**
   * No children, so every index is out of range.
   */
  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if(childs.length == 0) {
      return make();
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    tom.library.sl.Visitable[] children = new tom.library.sl.Visitable[0];
    return children;
  }

  // ------------------------------------------------------------
  protected static int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x0885fd00;
    c = getArity();
                {
// ----------------------- Inserted code of mix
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
// ----------------------- end of inserted code
    };
    return c;
  }
}
