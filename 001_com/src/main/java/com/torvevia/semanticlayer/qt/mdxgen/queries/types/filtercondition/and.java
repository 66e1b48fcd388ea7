package com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition;

import tom.library.sl.Visitable;

/**
 * Maximally shared conjunction node: every instance comes from the factory, so two equal terms are
 * the same object.
 */
public final class and extends FilterCondition implements Visitable{
  private and() {}

  private int hashCode;
  private static and proto = new and();
  /**
   * Builds a candidate with its hash set, then lets the factory return the existing equal instance
   * if there is one, so the candidate may be discarded.
   */
  public static and make(FilterCondition left , FilterCondition right ) {
     and newProto = new and();
     newProto.initHashCode(left,right );
     return (and) factory.build(newProto);
  }
  private FilterCondition left;
  private FilterCondition right;

  /**
   * Sets fields with a hash already known, with no recomputation.
   */
  private void init(FilterCondition left, FilterCondition right , int hashCode) {
    this.left = left;
    this.right = right;
    this.hashCode = hashCode;
  }
  private void initHashCode(FilterCondition left, FilterCondition right ) {
    this.left = left;
    this.right = right;
    this.hashCode = hashFunction();
  }        public String symbolName() {
    return "and";
  }

  private int getArity() {
    return 2;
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
    buffer.append("and(");
    left.toStringBuilder(buffer);
    buffer.append(",");
    right.toStringBuilder(buffer);
    buffer.append(")");
  }

  /**
  * Compares this ATerm with the specified ATerm for order.
  * @param o the Object to be compared.
  * @return a negative integer, zero, or a positive integer as this object
  * 		is less than, equal to, or greater than the specified object.
  */

  public int compareToLPO(Object o) {
    // Ordering by symbol name first, then left and right recursively; equal children with a
    // different object is treated as a failure, since sharing makes equal terms identical.
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }      
    and other = (and) ao;              int leftCmp = left.compareToLPO(other.left);
    if(leftCmp != 0) {
      return leftCmp;
    }
    int rightCmp = right.compareToLPO(other.right);
    if(rightCmp != 0) {
      return rightCmp;
    }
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
    // Orders by hash first as a cheap test; the result is consistent but has no meaning beyond
    // that.
    if(hashCode != ao.hashCode()) {
      return hashCode < ao.hashCode() ? -1 : 1;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }      
    and other = (and) ao;              int leftCmp = left.compareTo(other.left);
    if(leftCmp != 0) {
      return leftCmp;
    }
    int rightCmp = right.compareTo(other.right);
    if(rightCmp != 0) {
      return rightCmp;
    }
    // Reached only for distinct objects with equal structure, which sharing should rule out.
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
    // Reference comparison of children is enough because children are shared too; this is what the
    // factory uses to detect duplicates.
    if(obj instanceof and) {
      and peer = (and) obj;
      return (
                    left==peer.left            && right==peer.right      );
    }
    return false;
  }

  // ------------------------------------------------------------
  public boolean isand() {
    return true;
  }

  public FilterCondition gett1()  {
    return this.left;
  }      
  /**
   * Setters return a new shared term and leave this one unchanged.
   */
  public FilterCondition sett1(FilterCondition set_arg) {
    return make(set_arg,right);
  }
  public FilterCondition gett2()  {
    return this.right;
  }      
  public FilterCondition sett2(FilterCondition set_arg) {
    return make(left,set_arg);
  }

  public aterm.ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),
                new aterm.ATerm[] {                    gett1().toATerm(),
                    gett2().toATerm()          });
  }      

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition fromTerm(aterm.ATerm trm) {
        if (trm instanceof aterm.ATermAppl) {
            aterm.ATermAppl appl = (aterm.ATermAppl) trm;
            if (proto.symbolName().equals(appl.getName())) {
                return 
                   make(                
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition.fromTerm(appl.getArgument(0)),
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition.fromTerm(appl.getArgument(1))                  );
            }
        }
        return null;
    }

  // ------------------------------------------------------------

  public int getChildCount() {
    return 2;
  }
  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0: return left;
      case 1: return right;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Replacing a child builds a new term; a child of the wrong type fails in the cast.
   */
  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      case 0: return make((FilterCondition) v, right);
      case 1: return make(left, (FilterCondition) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if(childs.length == 2) {
      return make((FilterCondition) childs[0], (FilterCondition) childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    tom.library.sl.Visitable[] children = new tom.library.sl.Visitable[2];
    children[0] = left;
    children[1] = right;
    return children;
  }

  // ------------------------------------------------------------
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0xce7de700;
    c = getArity();
    a += (((Object)left).hashCode() << 8);
    a += (((Object)right).hashCode());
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
