/*
 * Represents an immutable node holding two Level values, upper and lower, and a SetExpression, as
 * another kind of DecoratedSet. make fills a fresh object, hashes the three children in order and
 * passes it to the shared factory, whose result is returned. Every setter, setChildAt and
 * setChildren goes back through make with one or all children replaced. The children keep one
 * fixed order, upper level, lower level, then set, in printing, comparison, ATerm conversion,
 * visitor indexes and hashing. Sharing equivalence compares each child by reference.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.decoratedset;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DecoratedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public  final class InclusionSet extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.DecoratedSet implements Visitable  {
  
  private InclusionSet() {}
  private int hashCode;
  private static InclusionSet proto = new InclusionSet();
  /**
   * Child 0 in every indexed or ordered view of the node.
   */
  private  Level _upperLevel;
    private  Level _lowerLevel;
    /**
     * Child 2; it is compared last and is the only child added to the hash without a shift.
     */
    private  SetExpression _set;
  
  public static InclusionSet make( Level _upperLevel,  Level _lowerLevel,  SetExpression _set) {
    // build a fresh instance and let the factory return the shared one
    InclusionSet newProto = new InclusionSet();
    // use a private setter to escape from immutabilité
    newProto.initHashCode( _upperLevel,  _lowerLevel,  _set);
    
    // Callers get the factory's result, which need not be newProto.
    return (InclusionSet) factory.build(newProto);
    
  }
  
  // initialize fields of the prototype
  private void init( Level _upperLevel,  Level _lowerLevel,  SetExpression _set, int hashCode) {
    this._upperLevel = _upperLevel;
    this._lowerLevel = _lowerLevel;
    this._set = _set;
    this.hashCode = hashCode;
  }
  private void initHashCode( Level _upperLevel,  Level _lowerLevel,  SetExpression _set) {
    this._upperLevel = _upperLevel;
    this._lowerLevel = _lowerLevel;
    this._set = _set;
    // Runs only after all three fields are set, because hashFunction reads them.
    this.hashCode = hashFunction();
  }
  
  public String symbolName() {
    return "InclusionSet";
  }
  
  private  int getArity() {
    return 3;
  }
  
  public SharedObject duplicate() {
    return this;
  }
  
  
  
  
  
  public void toStringBuilder(java.lang.StringBuilder buffer) {
    
    
    buffer.append("InclusionSet(");
    _upperLevel.toStringBuilder(buffer);
      buffer.append(",");
    
    _lowerLevel.toStringBuilder(buffer);
      buffer.append(",");
    
    _set.toStringBuilder(buffer);
      buffer.append(")");
    
  }
  
  public int compareToLPO(Object o) {
    
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) { return 0; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    
    
    InclusionSet tco = (InclusionSet) ao;
    // Compares upper level, then lower level, then set, and stops at the first nonzero result.
    int _upperLevelCmp = _upperLevel.compareToLPO(tco._upperLevel);
    if(_upperLevelCmp != 0) return _upperLevelCmp;
        int _lowerLevelCmp = _lowerLevel.compareToLPO(tco._lowerLevel);
    if(_lowerLevelCmp != 0) return _lowerLevelCmp;
        int _setCmp = _set.compareToLPO(tco._set);
    if(_setCmp != 0) return _setCmp;
    
    // Reached only for distinct nodes whose three children all compare equal.
    throw new RuntimeException("Unable to compare");
    
  }
  public int compareTo(Object o) {
    
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) { return 0; }
    // Hash codes decide first; symbol name and children in child order only break ties.
    if(this.hashCode() != ao.hashCode()) { return (this.hashCode() < ao.hashCode()) ? -1 : 1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    
    
    InclusionSet tco = (InclusionSet) ao;
    int _upperLevelCmp = _upperLevel.compareTo(tco._upperLevel);
    if(_upperLevelCmp != 0) return _upperLevelCmp;
        int _lowerLevelCmp = _lowerLevel.compareTo(tco._lowerLevel);
    if(_lowerLevelCmp != 0) return _lowerLevelCmp;
        int _setCmp = _set.compareTo(tco._set);
    if(_setCmp != 0) return _setCmp;
    
    throw new RuntimeException("Unable to compare");
    
  }
  public final int hashCode() { return hashCode; }
  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof InclusionSet) {
      InclusionSet peer = (InclusionSet) obj;
      return
       _upperLevel == peer._upperLevel&&  _lowerLevel == peer._lowerLevel&&  _set == peer._set
        ;
    } else {
      return false;
    }
  }
  
  public  boolean isInclusionSet() {
    return true;
  }
  
  
  public  Level getupperLevel() {
    
    
    return _upperLevel;
  }
  
  public  DecoratedSet setupperLevel( Level set_arg) {
    // Keeps the other two children and builds a new node through make, leaving this one as it is.
    return make(set_arg, _lowerLevel, _set);
  }
    public  Level getlowerLevel() {
    
    
    return _lowerLevel;
  }
  
  public  DecoratedSet setlowerLevel( Level set_arg) {
    return make(_upperLevel, set_arg, _set);
  }
    public  SetExpression getset() {
    
    
    return _set;
  }
  
  public  DecoratedSet setset( SetExpression set_arg) {
    return make(_upperLevel, _lowerLevel, set_arg);
  }
  
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),
      new ATerm[] { getupperLevel().toATerm(), getlowerLevel().toATerm(), getset().toATerm() });
  }
  
  public static DecoratedSet fromTerm(ATerm trm) {
    
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // Only the name is checked; a non-application or another name yields null.
      if(proto.symbolName().equals(appl.getName())) {
        return make( Level.fromTerm(appl.getArgument(0))
                ,  Level.fromTerm(appl.getArgument(1))
                ,  SetExpression.fromTerm(appl.getArgument(2))
          );
      }
    }
    
    return null;
  }
  
  public int getChildCount() {
    return 3;
  }
  
  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return  _upperLevel ;
      case 1: return  _lowerLevel ;
      case 2: return  _set ;
      
      default: throw new IndexOutOfBoundsException();
    }
  }
  
  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
      // Each case replaces one child and casts v to that slot's type, so a wrong type throws
      // ClassCastException.
      case 0:  return make( (Level) v, _lowerLevel, _set);
      case 1:  return make( _upperLevel, (Level) v, _set);
      case 2:  return make( _upperLevel, _lowerLevel, (SetExpression) v);
      
      default: throw new IndexOutOfBoundsException();
    }
  }
  
  public Visitable setChildren(Visitable[] childs) {
    // Requires exactly three children in upper, lower, set order; any other length throws.
    if (childs.length == 3)
      return make((Level) childs[0],(Level) childs[1],(SetExpression) childs[2]);
    else
      throw new IndexOutOfBoundsException();
  }
  
  public Visitable[] getChildren() {
    Visitable[] children = new Visitable[3];
    children[0] =  _upperLevel ;
    children[1] =  _lowerLevel ;
    children[2] =  _set ;
    
    return children;
  }
  
  
  
  
  // mixes the child hashes into a seed derived from the arity
  protected int hashFunction() {
    int a, b, c;
    {
      // Set up the internal state
      a = 0x9e3779b9; /* the golden ratio; an arbitrary value */
      b = -1020026368;
      c = getArity();
      
      // The shifts give each child a different weight, so swapping the levels changes the sum.
      // With child hashes 1, 2 and 3, a grows by 65536 + 512 + 3 = 66051, but with the levels
      // swapped it grows by 131072 + 256 + 3 = 131331. The shifts also drop the top 16 or 8 bits
      // of the first two hashes.
      a += ((Object) _upperLevel).hashCode() << 16;
      a += ((Object) _lowerLevel).hashCode() << 8;
      a += ((Object) _set).hashCode();
      
      // These are the same nine mixing rounds used by the other node kinds here, and c carries the
      // result.
      a -= b; a -= c; a ^= (c >> 13);
      b -= c; b -= a; b ^= (a << 8);
      c -= a; c -= b; c ^= (b >> 13);
      a -= b; a -= c; a ^= (c >> 12);
      b -= c; b -= a; b ^= (a << 16);
      c -= a; c -= b; c ^= (b >> 5);
      a -= b; a -= c; a ^= (c >> 3);
      b -= c; b -= a; b ^= (a << 10);
      c -= a; c -= b; c ^= (b >> 15);
      
    }
    
    
    return c;
    
    
  }
  
}
