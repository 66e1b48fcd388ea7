package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;
import aterm.ATermInt;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;
import tom.library.sl.VisitableBuiltin;

/**
 * Immutable, hash-consed term BottomCount(set, index, expr); every instance comes from make, so
 * equal terms are one shared object.
 */
public final class BottomCount extends SetExpression implements Visitable  {
    private int hashCode;

    private BottomCount() {}
    private static BottomCount proto = new BottomCount();
  
  /**
   * Builds a shared term from its arguments
   */
  public static  BottomCount make(SetExpression _set, int _index, ScalarExpression _expr) {
    BottomCount newProto = new BottomCount();
    newProto.initHashCode( _set,  _index,  _expr);
    // factory.build returns an existing equal term when there is one, so newProto may be
    // discarded; the hash must be set before this call.
    return (BottomCount) factory.build(newProto);
  }
      
  /**
   * Sets fields with a precomputed hash, skipping hashFunction; the hash passed in must match what
   * hashFunction would give.
   */
  private void init(SetExpression _set, int _index, ScalarExpression _expr, int hashCode) {
    this._set = _set;
    this._index = _index;
    this._expr = _expr;
      
    this.hashCode = hashCode;
  }
  private void initHashCode(SetExpression _set, int _index, ScalarExpression _expr) {
    this._set = _set;
    this._index = _index;
    this._expr = _expr;
      
    // Children are already shared, so hashing their cached hash codes is enough; fields must be
    // set first since hashFunction reads them.
    this.hashCode = hashFunction();
  }
  private SetExpression _set;
  private int _index;
  private ScalarExpression _expr;

  /**
   * Returns the name of the top-level symbol
   */
  @Override
  public String symbolName() {
    return "BottomCount";
  }
  private int getArity() {
    return 3;
  }

  /**
   * Duplicates this term
   */
  public SharedObject duplicate() {
    // Shared terms are immutable, so the same instance serves as its own copy.
    return this;
  }

  /**
   * Appends a string representation of this term to the buffer
   */
  @Override
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("BottomCount(");
    _set.toStringBuilder(buffer);
    buffer.append(",");
    buffer.append(_index);
    buffer.append(",");
    _expr.toStringBuilder(buffer);
    buffer.append(")");
  }

  /**
   * term ordering function
   */
    @Override
    public int compareToLPO(Object o) {
      queriesAbstractType ao = (queriesAbstractType) o;
      if(ao == this) {
        return 0;
      } else {
              int symbCmp = symbolName().compareTo(ao.symbolName());
        if(symbCmp != 0) {
          return symbCmp;
        } else {
                    BottomCount tco = (BottomCount) ao;
          int _setCmp = _set.compareToLPO(tco._set );
          if(_setCmp != 0) {
            return _setCmp;
          } else
            if( _index != tco._index  ) {
              // Indices compare numerically, e.g. 2 against 5 gives -1.
              return (_index < tco._index )?-1:1;
            } else {
              int _exprCmp = _expr.compareToLPO(tco._expr );
              if(_exprCmp != 0) {
                return _exprCmp;
              } else {
                // Reached only for two distinct objects with equal children, which sharing should
                // rule out.
                throw new RuntimeException("Unable to compare");
              }
            }

        }
      }
    }

  /**
   * total ordering function
   */
  @Override
  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;

    if(ao == this) {
      return 0;
    }
    // Orders by cached hash first for speed; the result is consistent within one run but not a
    // structural order.
    if(this.hashCode() != ao.hashCode()) {
      return (this.hashCode() < ao.hashCode())?-1:1;
    } else {
            int symbCmp = symbolName().compareTo(ao.symbolName());
      if(symbCmp != 0) {
        return symbCmp;
      } else {
              // Equal symbol names mean the same class, so this cast holds.
              BottomCount tco = (BottomCount) ao;
        int _setCmp = _set.compareTo(tco._set );
        if(_setCmp != 0) {
          return _setCmp;
        } else
          if( _index != tco._index  ) {
            return (_index < tco._index )?-1:1;
          } else {
            int _exprCmp = _expr.compareTo(tco._expr );
            if(_exprCmp != 0) {
              return _exprCmp;
            } else {
              throw new RuntimeException("Unable to compare");
            }
          }

      }
    }
  }

  /**
   * Returns a hash code value for the Object.
   * compatible with equals
   * @return  a hash code value for this Object.
   */
  @Override
  public final int hashCode() {
    return hashCode;
    }

    /**
     * Comparison function
     * @param   obj  the Object to be compared.
     * @return true if the term is equivalent to the parameter
     */
       public final boolean equivalent(SharedObject obj) {
      if( obj instanceof BottomCount ){
        BottomCount peer = (BottomCount) obj;
        // Reference equality on children is sufficient because they are shared: equal subterms are
        // the same object.
        return (this._set==peer._set) && (this._index==peer._index) && (this._expr==peer._expr);
      } else {
        return false;
      }
    }

  /**
   * Returns true: the top level symbol is BottomCount
   */
  @Override
  public   boolean isBottomCount() {
    return  true; 
  }
  /**
   * Returns the attribute "set" (must only be called on a term whose top symbol is "BottomCount")
   */
@Override
  public  SetExpression getset() {
    return this._set;
  }

@Override
  public  SetExpression setset(SetExpression set_arg) {
    // Setters build a new shared term and leave this one unchanged.
    return make(set_arg,_index,_expr);
  }

  /**
   * Returns the attribute "index" (must only be called on a term whose top symbol is "BottomCount")
   */
@Override
  public  int getindex() {
    return this._index;
  }

@Override
  public  SetExpression setindex(int set_arg) {
    return make(_set,set_arg,_expr);
  }

  /**
   * Returns the attribute "expr" (must only be called on a term whose top symbol is "BottomCount")
   */
@Override
  public  ScalarExpression getexpr() {
    return this._expr;
  }

@Override
  public  SetExpression setexpr(ScalarExpression set_arg) {
    return make(_set,_index,set_arg);
  }


  /**
   * Returns a ATerm representation of this term.
   */
@Override
public ATerm toATerm() {
  // Index is stored as an ATerm integer, in position 1 to match fromTerm.
  return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),
			       new ATerm[] { (ATerm)(getset().toATerm()), (ATerm)(atermFactory.makeInt(getindex())), (ATerm)(getexpr().toATerm()) });
}

  /**
   * Returns a BottomCount from a Term.
   */

public static  SetExpression fromTerm(ATerm trm) {
  if(trm instanceof ATermAppl) {
    ATermAppl appl = (ATermAppl) trm;
    if(proto.symbolName().equals(appl.getName())) {
      // Expects argument 1 to be an ATermInt; another kind throws ClassCastException.
      return  BottomCount.make(( SetExpression )SetExpression.fromTerm(appl.getArgument(0)), ( int )(((ATermInt)appl.getArgument(1)).getInt()), ( ScalarExpression )ScalarExpression.fromTerm(appl.getArgument(2)));
}
  }  
  // Null means the term is not a BottomCount application, so callers can try other constructors.
  return null;
}

    public int getChildCount() {
      return 3;
  }

    public Visitable getChildAt(int index) {
      switch(index) {
        case 0: return this._set;
        // The int index is wrapped so traversals see it as a Visitable child.
        case 1: return new VisitableBuiltin(this._index);
        case 2: return this._expr;
        default: throw new IndexOutOfBoundsException();
      }
    }

    public Visitable setChildAt(int index, Visitable v) {
      switch(index) {
        case 0: return make((SetExpression)v,(int)getindex(), this._expr);
        // The visitor's value for the index is ignored; the current index is kept.
        case 1: return make(this._set,(int)getindex(), this._expr);
        case 2: return make(this._set,(int)getindex(), (ScalarExpression)v);
        default: throw new IndexOutOfBoundsException();
      }
    }

    public Visitable setChildren(Visitable[] childs) {
      if(childs.length == 3) {
        // Index child must be a VisitableBuiltin holding an Integer, or the casts throw.
        return make((SetExpression)childs[0],((Integer)((VisitableBuiltin)childs[1]).getBuiltin()).intValue() , (ScalarExpression)childs[2]);
      } else {
        throw new IndexOutOfBoundsException();
      }
    }

    public Visitable[] getChildren() {
      Visitable[] children = new Visitable[3];
      children[0] = this._set;
      children[1] = new VisitableBuiltin(this._index);
      children[2] = this._expr;
      return children;
    }

    /**
     * Bob Jenkins style mix; the layout must stay in step with equivalent so equal terms hash
     * equally.
     */
    protected int hashFunction() {
        // mixes the arity and the children's hash codes into the symbol's seed
        int a,b,c;
        a = 0x9e3779b9; // the golden ratio; an arbitrary value
        b = 0xBAC6BA00; // the root of the symbol hash code
        c = getArity();; // the arity of the symbol
        a += ((getset()).hashCode()<<16);
        // The index enters shifted by 8, e.g. index 3 adds 0x300 to a.
        a += (getindex()<<8);
        a += ((getexpr()).hashCode());
        {a -= b; a -= c; a ^= (c>>13);}
        {b -= c; b -= a; b ^= (a<<8);}
        {c -= a; c -= b; c ^= (b>>13);}
        {a -= b; a -= c; a ^= (c>>12);}
        {b -= c; b -= a; b ^= (a<<16);}
        {c -= a; c -= b; c ^= (b>>5);}
        {a -= b; a -= c; a ^= (c>>3);}
        {b -= c; b -= a; b ^= (a<<10);}
        {c -= a; c -= b; c ^= (b>>15);}
        return c;
  }

 
}
