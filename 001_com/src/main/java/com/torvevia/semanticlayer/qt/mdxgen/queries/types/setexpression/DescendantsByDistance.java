/*
 * Models an immutable set-expression node that holds a member expression, an integer distance and
 * a descendant flag. The make method fills a fresh instance, computes its hash from the three
 * children and hands it to the shared factory, whose result is the instance callers use. Setters
 * and the visitor child-replacement methods never change fields; each one builds a new node
 * through make. The node converts to and from an ATerm application named DescendantsByDistance
 * with three arguments, the distance carried as an ATerm integer. It exposes its children to tom
 * visitors, wrapping the int in a VisitableBuiltin.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;
import aterm.ATermInt;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import tom.library.sl.Visitable;
import tom.library.sl.VisitableBuiltin;

/**
 * This class represents the application
 * of operator <tt>DescendantsByDistance</tt>
 */
public  final class DescendantsByDistance extends SetExpression  implements Visitable  { 
  
  /**
   * Constructor that builds a term rooted by DescendantsByDistance
   *
   * <pre>
   *   DescendantsByDistance:(MemberExpression,int,DescFlag)-> SetExpression
   * </pre>
   *
   * @param _m a  MemberExpression 
   * @param _distance a  int 
   * @param _descFlag a  DescFlag 
   * @return a term of type SetExpression
   *
   */
  public static DescendantsByDistance make(MemberExpression _m, int _distance, DescFlag _descFlag ) {
    // The local prototype shadows the static proto field; it is only a candidate until the factory
    // decides which instance to return.
    DescendantsByDistance proto = new DescendantsByDistance();
    // The hash must be set before build, because the factory receives the candidate with its hash
    // already computed.
    proto.initHashCode( _m,  _distance,  _descFlag);
    return (DescendantsByDistance) factory.build(proto);
  }

  /**
   * the default constructor
   */
  private DescendantsByDistance() {} 

  /**
   * Initializes the term only for low level purposes.
   */
  private void init(MemberExpression _m, int _distance, DescFlag _descFlag ,int hashCode) {
    this._m = _m;
    this._distance = _distance;
    this._descFlag = _descFlag;
    this.hashCode = hashCode;
  }
  private void initHashCode(MemberExpression _m, int _distance, DescFlag _descFlag ) {
    this._m = _m;
    this._distance = _distance;
    this._descFlag = _descFlag;
    // The hash is computed once here and then cached; hashCode, compareTo and equivalent all
    // depend on it being set before the term is shared.
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "DescendantsByDistance";
  }


  private int getArity() {
    return 3;
  }

  /**
   * Shared terms are immutable, so no copy is needed.
   * @return the current term
   */
  public shared.SharedObject duplicate() {
    // Because every field change goes through make, returning the receiver itself is enough.
    return this;
  }

  @SuppressWarnings("unchecked")
  public void toStringBuilder(java.lang.StringBuilder buffer) {
    // For example, a distance of 2 prints as DescendantsByDistance(<m>,2,<flag>), with the member
    // and flag rendered by their own toStringBuilder.
    buffer.append("DescendantsByDistance(");
    _m.toStringBuilder( buffer);
    buffer.append(",");
    buffer.append(_distance);
    buffer.append(",");
    _descFlag.toStringBuilder( buffer);
    buffer.append(")");
  }

  /**
   * Orders by symbol name first, then by the children from left to right. Against a DescendantsSet
   * the name comparison already decides, because 'B' sorts before 'S', so the result is negative.
   */
  public int compareToLPO(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao =(com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
    if(this == ao) { return 0; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    DescendantsByDistance tco = (DescendantsByDistance) ao;
    int _mCmp = _m.compareToLPO(tco._m);
    if(_mCmp != 0) { return _mCmp; }
    // The distance is compared numerically, not as text, so 2 sorts before 10.
    if(_distance != tco._distance) { return _distance < tco._distance ? -1 : 1 ; }
    int _descFlagCmp = _descFlag.compareToLPO(tco._descFlag);
    if(_descFlagCmp != 0) { return _descFlagCmp; }
    // This line is reached only when every child compared equal; the exception is thrown instead
    // of returning 0.
    throw new RuntimeException("Unable to compare");
  } 

  @SuppressWarnings("unchecked")
  public int compareTo(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao =(com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
    if(this == ao) { return 0; }
    // Hash codes are compared before anything else, so this ordering follows hash values rather
    // than structure and differs from compareToLPO.
    if(hashCode != o.hashCode()) { return hashCode < o.hashCode() ? -1 : 1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    DescendantsByDistance tco = (DescendantsByDistance) ao;
    int _mCmp = _m.compareTo(tco._m);
    if(_mCmp != 0) { return _mCmp; }
    if(_distance != tco._distance) { return _distance < tco._distance ? -1 : 1 ; }
    int _descFlagCmp = _descFlag.compareTo(tco._descFlag);
    if(_descFlagCmp != 0) { return _descFlagCmp; }
    throw new RuntimeException("Unable to compare");
  } 

  public final int hashCode() {
    return this.hashCode;
  }
  public final boolean equivalent(shared.SharedObject obj) {
    if(obj instanceof DescendantsByDistance) {
      DescendantsByDistance peer = (DescendantsByDistance) obj;
      // Children are compared by reference, so two structurally equal children match only when
      // they are the same instance.
      return ((this._m==peer._m) && (this._distance==peer._distance) && (this._descFlag==peer._descFlag));
    } else {
      return false;
    }
  }


  @Override
  public boolean isDescendantsByDistance() {
    return true;
  }

  @Override
  public MemberExpression getm() {
    return _m;
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression setm(MemberExpression set_arg ) {
    // Returns a new node that takes the given member and keeps the current distance and flag; the
    // receiver is unchanged.
    return  make(( set_arg),( _distance),( _descFlag));
  }

  @Override
  public int getdistance() {
    return _distance;
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression setdistance(int set_arg ) {
    return  make(( _m),( set_arg),( _descFlag));
  }

  @Override
  public DescFlag getdescFlag() {
    return _descFlag;
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression setdescFlag(DescFlag set_arg ) {
    return  make(( _m),( _distance),( set_arg));
  }


  /**
   * Private variables for each field
   **/
  private MemberExpression _m;
  private int _distance;
  private DescFlag _descFlag;
  private int hashCode;
  /**
   * prototype instance used to look up the symbol name
   **/
  private static DescendantsByDistance proto = new DescendantsByDistance();
  public ATerm toATerm() {
    // The function symbol is built from symbolName and arity 3, so fromTerm on this output finds
    // the same name.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false)
      ,
    new ATerm[] {getm().toATerm(),atermFactory.makeInt(getdistance()),getdescFlag().toATerm()});
  }

  public static SetExpression fromTerm(ATerm trm) {
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // Only the name is checked here. The arity is not checked, and a second argument that is not
      // an ATermInt fails at the cast.
      if(proto.symbolName().equals(appl.getName())) {
        // Each child is rebuilt recursively through its own type's fromTerm, then recombined
        // through make.
        return (SetExpression) make( (MemberExpression) com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression.fromTerm(appl.getArgument(0))  ,  (int) ((ATermInt)appl.getArgument(1) ).getInt() ,  (DescFlag) com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescFlag.fromTerm(appl.getArgument(2))  );
      } 
    } 
    // Any term that is not an application, or whose name differs, yields null.
    return null;
  }



  public int getChildCount() { 
    return 3;
   }

  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _m;
      // A new wrapper is created on each call, so two calls for index 1 return different objects.
      case 1: return new VisitableBuiltin(_distance);
      case 2: return _descFlag;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
      case 0: return make( ((MemberExpression) v) , this.getdistance() , _descFlag); 
      // The visitor must supply a VisitableBuiltin holding an Integer; anything else fails at the
      // cast, and a null builtin fails when it is unboxed.
      case 1: return make( _m , (Integer) ((VisitableBuiltin) v).getBuiltin() , _descFlag); 
      case 2: return make( _m , this.getdistance() , ((DescFlag) v)); 
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs) {
    // Any array length other than 3 throws, even one that is longer.
    if( childs.length==3)             return make( ((MemberExpression) childs[0]) , (Integer) ((VisitableBuiltin) childs[1]).getBuiltin() , ((DescFlag) childs[2]));
 throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() {
    Visitable[] childs = new Visitable[3];
    childs[0] = (Visitable)_m;
    // Built the same way as getChildAt, so the int child is always wrapped.
    childs[1] = (Visitable)new VisitableBuiltin(_distance);
    childs[2] = (Visitable)_descFlag;
    return childs;
  }

  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = -1298840576;
    // The arity seeds c, and each class uses its own constant for b, which separates operators
    // whose children hash alike.
    c = getArity();
    /* ----- Handle most of the key */
    a += ((MemberExpression) getChildAt(0)).hashCode() << 16;
    // The three children enter a with shifts of 16, 8 and 0; a distance of 3, for example, adds 3
    // << 8 = 768. The mixing rounds that follow spread those bits into c.
    a += _distance << 8;
    a += ((DescFlag) getChildAt(2)).hashCode() ;
    {a -= b; a -= c; a ^= (c >> 13);b -= c; b -= a; b ^= (a << 8);c -= a; c -= b; c ^= (b >> 13);a -= b; a -= c; a ^= (c >> 12);b -= c; b -= a; b ^= (a << 16);c -= a; c -= b; c ^= (b >> 5);a -= b; a -= c; a ^= (c >> 3);b -= c; b -= a; b ^= (a << 10);c -= a; c -= b; c ^= (b >> 15);}
    return c;
  }
 
}
