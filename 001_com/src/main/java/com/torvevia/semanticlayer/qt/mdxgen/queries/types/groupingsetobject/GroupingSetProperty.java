/*
 * Represents a grouping-set entry pairing a Hierarchy with a DimensionProperty as an immutable
 * term. make assigns both children, computes the hash from them, and passes the instance to the
 * shared factory, whose result callers must use. Every setter, setChildAt and setChildren builds a
 * new term through make instead of changing fields. toATerm and fromTerm map the term to an ATerm
 * application with two arguments in the order hierarchy, property, and the Visitable methods
 * expose the same order as children 0 and 1.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final  class GroupingSetProperty extends GroupingSetObject implements Visitable
{
  /**
   * Cached hash, filled in once by initHashCode from both children and returned unchanged by
   * hashCode().
   */
  private int hashCode;
 private GroupingSetProperty() {} 
  // Private fields
  private static GroupingSetProperty proto = new GroupingSetProperty();
  
  private Hierarchy _hierarchy;
 /**
  * Second child; position 1 in every child array, ATerm argument list and constructor call.
  */
 private DimensionProperty _property;

  /**
   * The factory may return a different but equivalent instance, so the returned object is the one
   * to keep.
   */
  public static GroupingSetProperty make(Hierarchy _hierarchy,  DimensionProperty _property) {
    GroupingSetProperty newProto = new GroupingSetProperty();
    newProto.initHashCode(_hierarchy, _property);
    return (GroupingSetProperty) factory.build(newProto);
  }

  private void init(Hierarchy _hierarchy,  DimensionProperty _property, int hashCode) {
    this._hierarchy = _hierarchy;
 this._property = _property;
this.hashCode = hashCode;
  }
  /**
   * Both children are set before hashFunction, since the hash reads both of their hash codes.
   */
  private void initHashCode(Hierarchy _hierarchy,  DimensionProperty _property) {
      this._hierarchy = _hierarchy;
 this._property = _property;
this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "GroupingSetProperty";
  }

  private int getArity()  {
    return 2;
  }

  public SharedObject duplicate() {
    return this;
  }

  public void toStringBuilder(java.lang.StringBuilder buffer) {
      buffer.append("GroupingSetProperty(");
      _hierarchy.toStringBuilder(buffer);
      buffer.append(",");
      _property.toStringBuilder(buffer);
      buffer.append(")");
  }

  public int compareToLPO(java.lang.Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if (ao == this) { return 0; }
     // Compare symbols 
     int symbCmp = symbolName().compareTo(ao.symbolName());
     if(symbCmp != 0) {return symbCmp;}
      GroupingSetProperty tco = (GroupingSetProperty) ao;
      // Hierarchy is compared first, and the property only breaks ties, so terms with different
      // hierarchies never have their properties compared.
      int _hierarchyCmp = _hierarchy.compareToLPO(tco._hierarchy);if(_hierarchyCmp != 0) {return _hierarchyCmp;}
 int _propertyCmp = _property.compareToLPO(tco._property);if(_propertyCmp != 0) {return _propertyCmp;}
   // Reached when another object has the same symbol and both children compare equal, which is
   // reported as a failure rather than 0.
   throw new RuntimeException("Unable to compare");
  }
  public int compareTo(java.lang.Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if (ao == this) { return 0; }
    // The cached hashes are compared before anything else; only equal hashes fall through to the
    // symbol and child comparisons.
    if (hashCode != ao.hashCode()) {
      return hashCode < ao.hashCode() ? -1 : 1;
    }
     // Compare symbols 
     int symbCmp = symbolName().compareTo(ao.symbolName());
     if(symbCmp != 0) {return symbCmp;}
      GroupingSetProperty tco = (GroupingSetProperty) ao;
      int _hierarchyCmp = _hierarchy.compareTo(tco._hierarchy);if(_hierarchyCmp != 0) {return _hierarchyCmp;}
 int _propertyCmp = _property.compareTo(tco._property);if(_propertyCmp != 0) {return _propertyCmp;}
   throw new RuntimeException("Unable to compare");
  }
  public final int hashCode() {
    return hashCode;
  }

   public final boolean equivalent(SharedObject obj) {
      if (obj instanceof GroupingSetProperty) {
        GroupingSetProperty peer = (GroupingSetProperty) obj;
        // Both children are matched by reference identity, not by equals.
        return  (_hierarchy==peer._hierarchy) &&  (_property==peer._property);
      }
      return false;
  }
  
  public  boolean isGroupingSetProperty() { return true; }
    
  public Hierarchy gethierarchy() { return _hierarchy; }
    
  /**
   * The setters keep the other child as it is and build a new term, leaving this one unchanged.
   */
  public GroupingSetObject sethierarchy(Hierarchy set_arg) { return make(set_arg, _property); }
  public DimensionProperty getproperty() { return _property; }
    
  public GroupingSetObject setproperty(DimensionProperty set_arg) { return make(_hierarchy, set_arg); }
  

  /**
  * Converts this term to its ATerm format.
  *
  * @@return a formatted ATerm representation of this term.
  */
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity() , /* isQuoted */ false),
      new ATerm[] { (ATerm) gethierarchy().toATerm(), 
 (ATerm) getproperty().toATerm() });
  }

  /**
  * Converts a {@@link ATerm} into an instance of this class.
  *
  * @@param trm a term. This term must be in the appropiate format, otherwise an exception may be thrown.
  *
  * @@return a an instance of GroupingSetProperty, if the {@@link ATerm} could be converted, null otherwise.
  */
  public static GroupingSetObject fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
        ATermAppl appl = (ATermAppl) trm; 
        // A matching name is required; arguments 0 and 1 are then parsed as hierarchy and
        // property, and a term with fewer arguments throws inside getArgument.
        if (proto.symbolName().equals(appl.getName())) {
          return GroupingSetProperty.make(
            Hierarchy.fromTerm(appl.getArgument(0)), DimensionProperty.fromTerm(appl.getArgument(1)));
        }
      }
    return null;
  }
   
    public int getChildCount() { return 2; }

    public Visitable getChildAt(int index) {
        switch(index) {
            case 0: return _hierarchy;
case 1: return _property;
            default: throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Index 0 swaps the hierarchy and index 1 swaps the property; the value must be of the
     * matching type or the cast fails.
     */
    public Visitable setChildAt(int index, Visitable v) {
        switch(index) {
            case 0: return GroupingSetProperty.make((Hierarchy) v,  _property);
case 1: return GroupingSetProperty.make(_hierarchy, (DimensionProperty) v);
            default: throw new IndexOutOfBoundsException();
        }
    }

     public Visitable setChildren(Visitable[] childs) {
       // Exactly two children are required, in the order hierarchy then property.
       if (childs.length == 2) {        return GroupingSetProperty.make((Hierarchy) childs[0], (DimensionProperty) childs[1]);
}
       else { throw new IndexOutOfBoundsException(); }
     }

     public Visitable[] getChildren() {
       Visitable[] children = new Visitable[2];
       children[0] = (Visitable) _hierarchy;
children[1] = (Visitable) _property;
return children;
     }
  
  // Mixes the arity and the children's hash codes into one value
  protected int hashFunction() {
    int a, b, c;
    a = (int) 0x9e3779b9;
    b = (int) 0xcb0df300;
    // c starts at the arity, 2, so terms with different arities mix from different seeds.
    c = getArity();
    // Shifting the hierarchy's hash left by 8 before adding the property's keeps the two children
    // from combining symmetrically: hashes of 1 and 1 add 256 + 1 = 257 to a.
    a += (_hierarchy.hashCode()<<8);
    a += (_property.hashCode());
    // Nine rounds of subtract, subtract and xor-shift spread each input bit across a, b and c;
    // only c is returned.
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
