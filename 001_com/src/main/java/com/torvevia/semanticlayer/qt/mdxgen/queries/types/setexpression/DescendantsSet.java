/*
 * Models an immutable set-expression node that combines a nested set expression, a level and a
 * descendant flag. It follows the same lifecycle as the other operator nodes: make computes the
 * hash, the shared factory builds the instance, and every setter or child replacement produces a
 * new node through make. Its ATerm form is an application named DescendantsSet with three
 * arguments, each converted recursively. All three children are themselves visitable terms, so
 * traversal needs no wrapping.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import tom.library.sl.Visitable;

/**
 * This class represents the application
 * of operator <tt>DescendantsSet</tt>
 */
public  final class DescendantsSet extends SetExpression  implements Visitable  { 
  
  /**
   * Constructor that builds a term rooted by DescendantsSet
   *
   * <pre>
   *   DescendantsSet:(SetExpression,Level,DescFlag)-> SetExpression
   * </pre>
   *
   * @param _set a  SetExpression 
   * @param _level a  Level 
   * @param _descFlag a  DescFlag 
   * @return a term of type SetExpression
   *
   */
  public static DescendantsSet make(SetExpression _set, Level _level, DescFlag _descFlag ) {
    // The candidate instance may be replaced by whatever the factory returns, so callers must use
    // the returned value.
    DescendantsSet proto = new DescendantsSet();
    proto.initHashCode( _set,  _level,  _descFlag);
    return (DescendantsSet) factory.build(proto);
  }

  /**
   * the default constructor
   */
  private DescendantsSet() {} 

  /**
   * Initializes the term only for low level purposes.
   */
  private void init(SetExpression _set, Level _level, DescFlag _descFlag ,int hashCode) {
    this._set = _set;
    this._level = _level;
    this._descFlag = _descFlag;
    this.hashCode = hashCode;
  }
  private void initHashCode(SetExpression _set, Level _level, DescFlag _descFlag ) {
    this._set = _set;
    this._level = _level;
    this._descFlag = _descFlag;
    // The hash is derived from the three children at construction, so those children must already
    // be built and non-null.
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "DescendantsSet";
  }


  private int getArity() {
    return 3;
  }

  /**
   * Shared terms are immutable, so no copy is needed.
   * @return the current term
   */
  public shared.SharedObject duplicate() {
    // Copying is unnecessary because no method changes a field after make.
    return this;
  }

  @SuppressWarnings("unchecked")
  public void toStringBuilder(java.lang.StringBuilder buffer) {
    buffer.append("DescendantsSet(");
    // The nested set prints recursively, so deep nesting produces a correspondingly long string.
    _set.toStringBuilder( buffer);
    buffer.append(",");
    _level.toStringBuilder( buffer);
    buffer.append(",");
    _descFlag.toStringBuilder( buffer);
    buffer.append(")");
  }

  /**
   * Orders by operator name, then set, then level, then flag. Each step delegates to the child's
   * own compareToLPO, so the order is recursive over the whole term.
   */
  public int compareToLPO(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao =(com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
    if(this == ao) { return 0; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    DescendantsSet tco = (DescendantsSet) ao;
    int _setCmp = _set.compareToLPO(tco._set);
    if(_setCmp != 0) { return _setCmp; }
    int _levelCmp = _level.compareToLPO(tco._level);
    if(_levelCmp != 0) { return _levelCmp; }
    int _descFlagCmp = _descFlag.compareToLPO(tco._descFlag);
    if(_descFlagCmp != 0) { return _descFlagCmp; }
    // This line is reached only when all three children compared equal.
    throw new RuntimeException("Unable to compare");
  } 

  @SuppressWarnings("unchecked")
  public int compareTo(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao =(com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
    if(this == ao) { return 0; }
    // The cached hashes decide first, and the structural comparison below runs only when they are
    // equal.
    if(hashCode != o.hashCode()) { return hashCode < o.hashCode() ? -1 : 1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    DescendantsSet tco = (DescendantsSet) ao;
    int _setCmp = _set.compareTo(tco._set);
    if(_setCmp != 0) { return _setCmp; }
    int _levelCmp = _level.compareTo(tco._level);
    if(_levelCmp != 0) { return _levelCmp; }
    int _descFlagCmp = _descFlag.compareTo(tco._descFlag);
    if(_descFlagCmp != 0) { return _descFlagCmp; }
    throw new RuntimeException("Unable to compare");
  } 

  public final int hashCode() {
    return this.hashCode;
  }
  public final boolean equivalent(shared.SharedObject obj) {
    if(obj instanceof DescendantsSet) {
      DescendantsSet peer = (DescendantsSet) obj;
      // Children are compared by reference, which matches only when the same child instances are
      // passed to make.
      return ((this._set==peer._set) && (this._level==peer._level) && (this._descFlag==peer._descFlag));
    } else {
      return false;
    }
  }


  @Override
  public boolean isDescendantsSet() {
    return true;
  }

  @Override
  public SetExpression getset() {
    return _set;
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression setset(SetExpression set_arg ) {
    // Rebuilds with the new set and keeps the level and flag. The result may be the same instance
    // as another node with those exact children, depending on the factory.
    return  make(( set_arg),( _level),( _descFlag));
  }

  @Override
  public Level getlevel() {
    return _level;
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression setlevel(Level set_arg ) {
    return  make(( _set),( set_arg),( _descFlag));
  }

  @Override
  public DescFlag getdescFlag() {
    return _descFlag;
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression setdescFlag(DescFlag set_arg ) {
    return  make(( _set),( _level),( set_arg));
  }


  /**
   * Private variables for each field
   **/
  private SetExpression _set;
  private Level _level;
  private DescFlag _descFlag;
  private int hashCode;
  /**
   * prototype instance used to look up the symbol name
   **/
  private static DescendantsSet proto = new DescendantsSet();
  public ATerm toATerm() {
    // Each child is converted through its own toATerm, so the whole subtree is serialized
    // recursively.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false)
      ,
    new ATerm[] {getset().toATerm(),getlevel().toATerm(),getdescFlag().toATerm()});
  }

  public static SetExpression fromTerm(ATerm trm) {
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // The static proto exists only to supply the symbol name for this check.
      if(proto.symbolName().equals(appl.getName())) {
        // A child term with the wrong shape becomes whatever its type's fromTerm returns for it,
        // and that value is passed to make unchecked.
        return (SetExpression) make( (SetExpression) com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression.fromTerm(appl.getArgument(0))  ,  (Level) com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level.fromTerm(appl.getArgument(1))  ,  (DescFlag) com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescFlag.fromTerm(appl.getArgument(2))  );
      } 
    } 
    // A mismatch returns null rather than throwing, so callers can try other operator types in
    // turn.
    return null;
  }



  public int getChildCount() { 
    return 3;
   }

  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _set;
      case 1: return _level;
      case 2: return _descFlag;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
      // Each case replaces exactly one child and reuses the other two unchanged.
      case 0: return make( ((SetExpression) v) , _level , _descFlag); 
      case 1: return make( _set , ((Level) v) , _descFlag); 
      case 2: return make( _set , _level , ((DescFlag) v)); 
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs) {
    // The casts enforce the order set, level, flag; a misordered array fails at the cast.
    if( childs.length==3)             return make( ((SetExpression) childs[0]) , ((Level) childs[1]) , ((DescFlag) childs[2]));
 throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() {
    Visitable[] childs = new Visitable[3];
    childs[0] = (Visitable)_set;
    childs[1] = (Visitable)_level;
    childs[2] = (Visitable)_descFlag;
    return childs;
  }

  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = -478169856;
    c = getArity();
    /* ----- Handle most of the key */
    a += ((SetExpression) getChildAt(0)).hashCode() << 16;
    // The level hash is shifted 8 and the set hash 16 so that different children contribute at
    // different bit offsets before mixing.
    a += ((Level) getChildAt(1)).hashCode() << 8;
    a += ((DescFlag) getChildAt(2)).hashCode() ;
    {a -= b; a -= c; a ^= (c >> 13);b -= c; b -= a; b ^= (a << 8);c -= a; c -= b; c ^= (b >> 13);a -= b; a -= c; a ^= (c >> 12);b -= c; b -= a; b ^= (a << 16);c -= a; c -= b; c ^= (b >> 5);a -= b; a -= c; a ^= (c >> 3);b -= c; b -= a; b ^= (a << 10);c -= a; c -= b; c ^= (b >> 15);}
    // The result is c after the mixing rounds; a and b are only intermediates.
    return c;
  }
 
}
