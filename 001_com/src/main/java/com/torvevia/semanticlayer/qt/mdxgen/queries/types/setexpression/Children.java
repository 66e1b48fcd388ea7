package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * Immutable, hash-consed term Children(member); build only through make so equal terms share one
 * instance.
 */
public final class Children extends SetExpression implements Visitable  {
    private int hashCode;

    private Children() {}
    private static Children proto = new Children();
  
  /**
   * Builds a shared term from its arguments
   */
  public static  Children make(MemberExpression _member) {
    Children newProto = new Children();
    newProto.initHashCode( _member);
    // May return an already existing equal term instead of newProto.
    return (Children) factory.build(newProto);
  }
      
  /**
   * Caller must pass the hash hashFunction would compute for this member.
   */
  private void init(MemberExpression _member, int hashCode) {
    this._member = _member;
      
    this.hashCode = hashCode;
  }
  private void initHashCode(MemberExpression _member) {
    this._member = _member;
      
    this.hashCode = hashFunction();
  }
  private MemberExpression _member;

  /**
   * Returns the name of the top-level symbol
   */
  @Override
  public String symbolName() {
    return "Children";
  }
  private int getArity() {
    return 1;
  }

  /**
   * Duplicates this term
   */
  public SharedObject duplicate() {
    // Immutable and shared, so no copy is needed.
    return this;
  }

  /**
   * Appends a string representation of this term to the buffer
   */
  @Override
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("Children(");
    _member.toStringBuilder(buffer);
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
                    Children tco = (Children) ao;
          int _memberCmp = _member.compareToLPO(tco._member );
          if(_memberCmp != 0) {
            return _memberCmp;
          } else {
              // Distinct objects with identical members should not exist under sharing.
              throw new RuntimeException("Unable to compare");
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
    // Cached hash comparison gives a fast order, not a structural one.
    if(this.hashCode() != ao.hashCode()) {
      return (this.hashCode() < ao.hashCode())?-1:1;
    } else {
            int symbCmp = symbolName().compareTo(ao.symbolName());
      if(symbCmp != 0) {
        return symbCmp;
      } else {
              Children tco = (Children) ao;
        int _memberCmp = _member.compareTo(tco._member );
        if(_memberCmp != 0) {
          return _memberCmp;
        } else {
              throw new RuntimeException("Unable to compare");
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
      if( obj instanceof Children ){
        Children peer = (Children) obj;
        // Identity comparison is valid because members are shared terms.
        return (this._member==peer._member);
      } else {
        return false;
      }
    }

  /**
   * Returns true: the top level symbol is Children
   */
  @Override
  public   boolean isChildren() {
    return  true; 
  }
  /**
   * Returns the attribute "member" (must only be called on a term whose top symbol is "Children")
   */
@Override
  public  MemberExpression getmember() {
    return this._member;
  }

@Override
  public  SetExpression setmember(MemberExpression set_arg) {
    // Returns a new shared term; this one is unchanged.
    return make(set_arg);
  }


  /**
   * Returns a ATerm representation of this term.
   */
@Override
public ATerm toATerm() {
  return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),
			       new ATerm[] { (ATerm)(getmember().toATerm()) });
}

  /**
   * Returns a Children from a Term.
   */

public static  SetExpression fromTerm(ATerm trm) {
  if(trm instanceof ATermAppl) {
    ATermAppl appl = (ATermAppl) trm;
    if(proto.symbolName().equals(appl.getName())) {
      return  Children.make(( MemberExpression )MemberExpression.fromTerm(appl.getArgument(0)));
}
  }  
  // Null signals that the term is not a Children application.
  return null;
}

    public int getChildCount() {
      return 1;
  }

    public Visitable getChildAt(int index) {
      switch(index) {
        case 0: return this._member;
        default: throw new IndexOutOfBoundsException();
      }
    }

    public Visitable setChildAt(int index, Visitable v) {
      switch(index) {
        case 0: return make((MemberExpression)v);
        default: throw new IndexOutOfBoundsException();
      }
    }

    public Visitable setChildren(Visitable[] childs) {
      if(childs.length == 1) {
        return make((MemberExpression)childs[0]);
      } else {
        throw new IndexOutOfBoundsException();
      }
    }

    public Visitable[] getChildren() {
      Visitable[] children = new Visitable[1];
      children[0] = this._member;
      return children;
    }

    /**
     * Same mixing rounds as other terms, seeded with this symbol's root so different symbols over
     * the same child hash apart.
     */
    protected int hashFunction() {
        // mixes the arity and the child's hash code into the symbol's seed
        int a,b,c;
        a = 0x9e3779b9; // the golden ratio; an arbitrary value
        b = 0x71ABB000; // the root of the symbol hash code
        c = getArity();; // the arity of the symbol
        a += ((getmember()).hashCode());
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
