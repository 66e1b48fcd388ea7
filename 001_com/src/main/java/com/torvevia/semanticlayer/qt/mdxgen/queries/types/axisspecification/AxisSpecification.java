/*
 * An immutable four-field query node (axis number, emptiness, set expression, dimension property
 * list) that is created only through make, which fills in the fields and hash before passing the
 * candidate to factory.build. Setters and setChildAt never change a node; they call make to build
 * a new one. toATerm and fromTerm map the node to and from an ATerm application named
 * AxisSpecification, with the four fields as arguments in the same order. The traversal methods
 * wrap the int field in a VisitableBuiltin so that all four child slots can be visited the same
 * way. Both comparison methods order by symbol name, then by axis number, then by each child in
 * turn.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.axisspecification;

import aterm.ATerm;
import aterm.ATermAppl;
import aterm.ATermInt;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Emptiness;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;
import tom.library.sl.VisitableBuiltin;

public final class AxisSpecification extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecification implements Visitable
{
  /**
   * Computed once from the four fields when the node is built, and returned by hashCode without
   * recomputing; this only stays correct because the fields are never reassigned afterwards.
   */
  private int hashCode;
  private AxisSpecification() {}
  /**
   * Instance used only so that the static fromTerm can call symbolName.
   */
  private static AxisSpecification proto = new AxisSpecification();
  
  private int _axisNumber;
  private Emptiness _emptiness;
  private SetExpression _expr;
  private DimensionPropertyList _dimensionProperties;
  
  public static AxisSpecification make(int _axisNumber,Emptiness _emptiness,SetExpression _expr,DimensionPropertyList _dimensionProperties)
  {
    // use a proto as a cache for the new term
    AxisSpecification newProto = new AxisSpecification();
    // The hash is computed here from the fields, so it is already set when the candidate reaches
    // factory.build.
    newProto.initHashCode( _axisNumber,_emptiness,_expr,_dimensionProperties);
    // Callers receive whatever factory.build returns, cast back to this class, not necessarily
    // newProto itself.
    return (AxisSpecification) factory.build(newProto);
  }

  /**
   * Unlike initHashCode, this takes the hash as given, so the caller must pass a value that
   * matches hashFunction for these same fields.
   */
  private void init(int _axisNumber,Emptiness _emptiness,SetExpression _expr,DimensionPropertyList _dimensionProperties, int hashCode)
  {
    this._axisNumber=_axisNumber;
    this._emptiness=_emptiness;
    this._expr=_expr;
    this._dimensionProperties=_dimensionProperties;
    this.hashCode = hashCode;
  }

  private void initHashCode(int _axisNumber,Emptiness _emptiness,SetExpression _expr,DimensionPropertyList _dimensionProperties)
  {
    this._axisNumber=_axisNumber;
    this._emptiness=_emptiness;
    this._expr=_expr;
    this._dimensionProperties=_dimensionProperties;
    this.hashCode = hashFunction();
  }
  public String symbolName()
  {
    return "AxisSpecification";
  }

  /**
   * The same arity is used as the ATerm function arity in toATerm and as the seed of c in
   * hashFunction.
   */
  private int getArity()
  {
    return 4;
  }
  
  /**
   * Returns the same instance rather than a copy, which is sound because a node never changes
   * after make.
   */
  public SharedObject duplicate()
  {
    return this;
  }


  /**
   * Produces text such as AxisSpecification(1,<emptiness>,<expr>,<properties>), with each child
   * appending its own form into the same buffer.
   */
  public void toStringBuilder(StringBuilder buffer)
  {
    buffer.append("AxisSpecification(");
    buffer.append( _axisNumber );
    buffer.append(",");
    _emptiness.toStringBuilder(buffer);
    buffer.append(",");
    _expr.toStringBuilder(buffer);
    buffer.append(",");
    _dimensionProperties.toStringBuilder(buffer);
    buffer.append(")");
  }

 /**
  * Compares symbol names before casting, so a node of another constructor is ordered by its name
  * and never reaches the cast. If all four fields compare equal but the nodes are different
  * instances, it throws.
  */
 public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) { return 0; }

    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }

    AxisSpecification tco = (AxisSpecification) ao;
    if(_axisNumber != tco._axisNumber) {
      return _axisNumber < tco._axisNumber ? -1 : 1;
    }

    int _emptinessCmp = _emptiness.compareToLPO(tco._emptiness);
    if(_emptinessCmp !=0) {
      return _emptinessCmp;
    }

    int _exprCmp = _expr.compareToLPO(tco._expr);
    if(_exprCmp !=0) {
      return _exprCmp;
    }

    int _dimensionPropertiesCmp = _dimensionProperties.compareToLPO(tco._dimensionProperties);
    if(_dimensionPropertiesCmp !=0) {
      return _dimensionPropertiesCmp;
    }

    throw new RuntimeException("Unable to compare");
  }

 /**
  * Compares hash codes first, so the result follows hash order, not structure; for example, nodes
  * with axis numbers 0 and 1 may sort either way. Fields are compared only when the hashes
  * collide.
  */
 public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) { return 0; }

    if(hashCode() != ao.hashCode()) { 
      return hashCode() < ao.hashCode() ? -1 : 1; 
    }

    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }

    AxisSpecification tco = (AxisSpecification) ao;
    if(_axisNumber != tco._axisNumber) {
      return _axisNumber < tco._axisNumber ? -1 : 1;
    }

    int _emptinessCmp = _emptiness.compareTo(tco._emptiness);
    if(_emptinessCmp !=0) {
      return _emptinessCmp;
    }

    int _exprCmp = _expr.compareTo(tco._expr);
    if(_exprCmp !=0) {
      return _exprCmp;
    }

    int _dimensionPropertiesCmp = _dimensionProperties.compareTo(tco._dimensionProperties);
    if(_dimensionPropertiesCmp !=0) {
      return _dimensionPropertiesCmp;
    }

    throw new RuntimeException("Unable to compare");
  }
  public final int hashCode()
  {
    return hashCode;
  }

  /**
   * Compares the children by identity (==), not by equals, so two nodes match only when they share
   * the same child instances and axis number.
   */
  public final boolean equivalent(SharedObject obj)
  {
    if (obj instanceof AxisSpecification)
    {
      AxisSpecification peer = (AxisSpecification) obj;
      return    _axisNumber == peer._axisNumber
            && _emptiness == peer._emptiness
            && _expr == peer._expr
            && _dimensionProperties == peer._dimensionProperties;
    }
    else { return false; }
  }

  public boolean isAxisSpecification()
  {
    return true;
  }


  public int getaxisNumber()
  {
    return _axisNumber;
  }

  /**
   * Each setter leaves this node unchanged and returns a new node from make, with only the one
   * field replaced.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecification setaxisNumber(int set_arg)
  {
    return  make(set_arg,_emptiness,_expr,_dimensionProperties);
  }

  public Emptiness getemptiness()
  {
    return _emptiness;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecification setemptiness(Emptiness set_arg)
  {
    return  make(_axisNumber,set_arg,_expr,_dimensionProperties);
  }

  public SetExpression getexpr()
  {
    return _expr;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecification setexpr(SetExpression set_arg)
  {
    return  make(_axisNumber,_emptiness,set_arg,_dimensionProperties);
  }

  public DimensionPropertyList getdimensionProperties()
  {
    return _dimensionProperties;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecification setdimensionProperties(DimensionPropertyList set_arg)
  {
    return  make(_axisNumber,_emptiness,_expr,set_arg);
  }
  
  public ATerm toATerm()
  {
    // The axis number becomes an ATermInt at argument 0, and the other children convert
    // themselves; this argument order must match the indices that fromTerm reads.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(),getArity(),false),new ATerm[] { (ATerm) atermFactory.makeInt(getaxisNumber()) , getemptiness().toATerm() , getexpr().toATerm() , getdimensionProperties().toATerm() });
  }

  /**
   * Returns null unless the term is an application named AxisSpecification; argument 0 must then
   * be an ATermInt, or the cast throws ClassCastException.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecification fromTerm(ATerm trm)
  {
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make(((ATermInt) appl.getArgument(0)).getInt(),Emptiness.fromTerm(appl.getArgument(1)),SetExpression.fromTerm(appl.getArgument(2)),DimensionPropertyList.fromTerm(appl.getArgument(3)));
      }
    }
    return null;
  }


  public int getChildCount()
  {
    return 4;
  }

  public Visitable getChildAt(int index)
  {
    switch(index)
    {
      // Each call wraps the int in a new VisitableBuiltin, so the child at index 0 is never the
      // same instance twice.
      case 0: return new VisitableBuiltin(_axisNumber);
      case 1: return _emptiness;
      case 2: return _expr;
      case 3: return _dimensionProperties;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v)
  {
    switch(index)
    {
      case 0: return make(getaxisNumber(),_emptiness,_expr,_dimensionProperties);
      case 1: return make(getaxisNumber(),(Emptiness) v,_expr,_dimensionProperties);
      case 2: return make(getaxisNumber(),_emptiness,(SetExpression) v,_dimensionProperties);
      case 3: return make(getaxisNumber(),_emptiness,_expr,(DimensionPropertyList) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs)
  {
    if(childs.length == 4 )
    {
      // Slot 0 must be a VisitableBuiltin holding an Integer, which is unboxed into the axis
      // number; a wrong type in any slot throws ClassCastException, and a length other than 4
      // throws IndexOutOfBoundsException.
      return make((Integer) ((VisitableBuiltin) childs[0]).getBuiltin() ,(Emptiness) childs[1] ,(SetExpression) childs[2] ,(DimensionPropertyList) childs[3] );
    }
    else { throw new IndexOutOfBoundsException(); }
    
  }

  public Visitable[] getChildren()
  {
    Visitable[] args = new Visitable[4];
    args[0] = (Visitable) new VisitableBuiltin(_axisNumber);
    args[1] = (Visitable) _emptiness;
    args[2] = (Visitable) _expr;
    args[3] = (Visitable) _dimensionProperties;
    return args;
  }

  /**
   * Adds each field into a at its own shift (axis number by 24 bits, emptiness by 16, expression
   * by 8, properties by 0); for example, axis number 1 adds 16777216. It then mixes a, b and c
   * through nine subtract, xor and shift steps and returns c.
   */
  protected int hashFunction()
  {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x1a04bf00;
    c = getArity();
    a += (_axisNumber<<24);
    a += (_emptiness.hashCode()<<16);
    a += (_expr.hashCode()<<8);
    a += (_dimensionProperties.hashCode()<<0);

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
