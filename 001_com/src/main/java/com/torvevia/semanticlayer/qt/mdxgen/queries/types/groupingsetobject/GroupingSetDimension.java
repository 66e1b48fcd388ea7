/*
 * Represents one grouping-set entry built from a single Hierarchy as an immutable term. make fills
 * a new instance, computes its hash once, and hands it to the shared factory, whose returned
 * object is what callers get. Changes never mutate: sethierarchy, setChildAt and setChildren all
 * go back through make. toATerm and fromTerm convert to and from an ATerm application named by
 * symbolName with one argument, and the Visitable methods expose the hierarchy as child 0 for
 * traversal.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final  class GroupingSetDimension extends GroupingSetObject implements Visitable
{
  /**
   * Cached hash, set once in initHashCode and never recomputed; compareTo orders on it first, so
   * it must match the hierarchy held.
   */
  private int hashCode;
 private GroupingSetDimension() {} 
  // Private fields
  private static GroupingSetDimension proto = new GroupingSetDimension();
  
  /**
   * The only child; it is read by hashing, printing, comparison and both ATerm conversions, and is
   * not expected to be null.
   */
  private Hierarchy _hierarchy;

  /**
   * The instance built here is only a candidate: the factory's return value, not newProto, must be
   * used.
   */
  public static GroupingSetDimension make(Hierarchy _hierarchy) {
    GroupingSetDimension newProto = new GroupingSetDimension();
    newProto.initHashCode(_hierarchy);
    return (GroupingSetDimension) factory.build(newProto);
  }

  private void init(Hierarchy _hierarchy, int hashCode) {
    this._hierarchy = _hierarchy;
this.hashCode = hashCode;
  }
  /**
   * The child must be assigned before hashFunction runs, because the hash is mixed from
   * _hierarchy.hashCode().
   */
  private void initHashCode(Hierarchy _hierarchy) {
      this._hierarchy = _hierarchy;
this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "GroupingSetDimension";
  }

  private int getArity()  {
    return 1;
  }

  /**
   * Returning this is enough because no method changes a field after construction.
   */
  public SharedObject duplicate() {
    return this;
  }

  public void toStringBuilder(java.lang.StringBuilder buffer) {
      buffer.append("GroupingSetDimension(");
      _hierarchy.toStringBuilder(buffer);
      buffer.append(")");
  }

  /**
   * Orders by symbol name, then by the hierarchy's own LPO order, without looking at cached
   * hashes.
   */
  public int compareToLPO(java.lang.Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if (ao == this) { return 0; }
     // Compare symbols 
     int symbCmp = symbolName().compareTo(ao.symbolName());
     if(symbCmp != 0) {return symbCmp;}
      GroupingSetDimension tco = (GroupingSetDimension) ao;
      int _hierarchyCmp = _hierarchy.compareToLPO(tco._hierarchy);if(_hierarchyCmp != 0) {return _hierarchyCmp;}
   // Reached only when a distinct object has the same symbol and an equal hierarchy, which the
   // comparison treats as an error.
   throw new RuntimeException("Unable to compare");
  }
  public int compareTo(java.lang.Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if (ao == this) { return 0; }
    // Hashes decide first, so this order is not structural: two terms with different hashes sort
    // by hash value alone.
    if (hashCode != ao.hashCode()) {
      return hashCode < ao.hashCode() ? -1 : 1;
    }
     // Compare symbols 
     int symbCmp = symbolName().compareTo(ao.symbolName());
     if(symbCmp != 0) {return symbCmp;}
      GroupingSetDimension tco = (GroupingSetDimension) ao;
      int _hierarchyCmp = _hierarchy.compareTo(tco._hierarchy);if(_hierarchyCmp != 0) {return _hierarchyCmp;}
   throw new RuntimeException("Unable to compare");
  }
  public final int hashCode() {
    return hashCode;
  }

   /**
    * Children are compared with ==, so two terms count as equivalent only when they hold the very
    * same Hierarchy object.
    */
   public final boolean equivalent(SharedObject obj) {
      if (obj instanceof GroupingSetDimension) {
        GroupingSetDimension peer = (GroupingSetDimension) obj;
        return  (_hierarchy==peer._hierarchy);
      }
      return false;
  }
  
  public  boolean isGroupingSetDimension() { return true; }
    
  public Hierarchy gethierarchy() { return _hierarchy; }
    
  public GroupingSetObject sethierarchy(Hierarchy set_arg) { return make(set_arg); }
  

  /**
  * Converts this term to its ATerm format.
  *
  * @@return a formatted ATerm representation of this term.
  */
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity() , /* isQuoted */ false),
      new ATerm[] { (ATerm) gethierarchy().toATerm() });
  }

  /**
  * Converts a {@@link ATerm} into an instance of this class.
  *
  * @@param trm a term. This term must be in the appropiate format, otherwise an exception may be thrown.
  *
  * @@return a an instance of GroupingSetDimension, if the {@@link ATerm} could be converted, null otherwise.
  */
  public static GroupingSetObject fromTerm(ATerm trm) {
    // Any term that is not an application, or whose name differs, gives null; the arity is not
    // checked, so a matching name with no arguments fails at getArgument(0).
    if (trm instanceof ATermAppl) {
        ATermAppl appl = (ATermAppl) trm; 
        if (proto.symbolName().equals(appl.getName())) {
          return GroupingSetDimension.make(
            Hierarchy.fromTerm(appl.getArgument(0)));
          }
      }
    return null;
  }
   
    public int getChildCount() { return 1; }

    public Visitable getChildAt(int index) {
        switch(index) {
            case 0: return _hierarchy;
            default: throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Only index 0 is valid; the new child is cast to Hierarchy and a fresh term is built rather
     * than this one changed.
     */
    public Visitable setChildAt(int index, Visitable v) {
        switch(index) {
            case 0: return GroupingSetDimension.make((Hierarchy) v);
            default: throw new IndexOutOfBoundsException();
        }
    }

     public Visitable setChildren(Visitable[] childs) {
       // The array must hold exactly one element, otherwise IndexOutOfBoundsException.
       if (childs.length == 1) {        return GroupingSetDimension.make((Hierarchy) childs[0]);
}
       else { throw new IndexOutOfBoundsException(); }
     }

     public Visitable[] getChildren() {
       Visitable[] children = new Visitable[1];
       children[0] = (Visitable) _hierarchy;
return children;
     }
  
  // Mixes the arity and the children's hash codes into one value
  protected int hashFunction() {
    int a, b, c;
    a = (int) 0x9e3779b9;
    b = (int) 0xf7e11800;
    // c starts at the arity, 1, while a absorbs the child's hash; the rounds below then spread
    // every bit of a, b and c.
    c = getArity();
    a += (_hierarchy.hashCode());
    a -= b; a -= c; a ^= (c >> 13);
    b -= c; b -= a; b ^= (a << 8);
    c -= a; c -= b; c ^= (b >> 13);
    a -= b; a -= c; a ^= (c >> 12);
    b -= c; b -= a; b ^= (a << 16);
    c -= a; c -= b; c ^= (b >> 5);
    a -= b; a -= c; a ^= (c >> 3);
    b -= c; b -= a; b ^= (a << 10);
    c -= a; c -= b; c ^= (b >> 15);

    return c;
  }

}
