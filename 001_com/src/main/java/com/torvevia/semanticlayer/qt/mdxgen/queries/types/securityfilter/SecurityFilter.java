/*
 * Represents a security filter as an immutable, shared term that pairs a Hierarchy with a
 * SetExpression. Instances are built only through make, which stores both children, computes the
 * hash from them and hands back whatever factory.build returns. The setters, setChildAt and
 * setChildren all go through make, so changing a child yields a new term and leaves this one
 * untouched. toATerm and fromTerm convert to and from a two-argument ATerm application named
 * "SecurityFilter". The Visitable methods expose the same children at index 0 (hierarchy) and 1
 * (set expression) for traversal.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilter;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class SecurityFilter extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter implements Visitable {
  /**
   * Used by make and by the static proto field; proto keeps null children and is read only for its
   * symbol name in fromTerm.
   */
  private SecurityFilter() {}
//{{{ private int hashCode;

  private int hashCode;

//}}}

//{{{ private static SecurityFilter proto;

  private static SecurityFilter proto = new SecurityFilter();

//}}}

//{{{ private Hierarchy _hierarchy;

  private Hierarchy _hierarchy;

//}}}
//{{{ private SetExpression _setexpression;

  private SetExpression _setexpression;

//}}}

//{{{ public static SecurityFilter make(Hierarchy _hierarchy, SetExpression _setexpression)

  public static SecurityFilter make(Hierarchy _hierarchy, SetExpression _setexpression) {
    // Each call allocates a fresh candidate, but the cast result of factory.build, not necessarily
    // newProto, is what make returns.
    SecurityFilter newProto = new SecurityFilter();
      // The hash must be stored before build because hashCode() only returns the field; a null
      // child fails here with a NullPointerException when hashFunction reads its hashCode.
      newProto.initHashCode(_hierarchy, _setexpression);
    return (SecurityFilter) factory.build(newProto);
  }

//}}}
//{{{ private void init(Hierarchy _hierarchy, SetExpression _setexpression, int hashCode)

  private void init(Hierarchy _hierarchy, SetExpression _setexpression, int hashCode) {
    // Sets the children and a caller-supplied hash without recomputing it, so the hash passed in
    // must equal what hashFunction gives for these children, or hashCode and equivalent would
    // disagree.
    this._hierarchy = _hierarchy;
    this._setexpression = _setexpression;
    this.hashCode = hashCode;
  }

//}}}
//{{{ private void initHashCode(Hierarchy _hierarchy, SetExpression _setexpression)

  private void initHashCode(Hierarchy _hierarchy, SetExpression _setexpression) {    this._hierarchy = _hierarchy;
    this._setexpression = _setexpression;
  
    // Runs after both fields are assigned because hashFunction reads them.
    this.hashCode = hashFunction();
  }

//}}}

//{{{ public String symbolName()

  public String symbolName() {
    return "SecurityFilter";
  }

//}}}
//{{{ private int getArity()

  private int getArity() {
    // The arity 2 seeds c in hashFunction and sets the AFun arity in toATerm.
    return 2;
  }

//}}}

//{{{ public SharedObject duplicate()

  public SharedObject duplicate() {
    // Returns itself rather than a copy, since the fields are set only inside make and no public
    // method changes them.
    return this;
  }

//}}}
//{{{ public void toStringBuilder(StringBuilder buffer)

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("SecurityFilter(");
    // Children write into the same buffer, so the output nests as
    // SecurityFilter(<hierarchy>,<setexpression>).
    _hierarchy.toStringBuilder(buffer);
    buffer.append(",");
    _setexpression.toStringBuilder(buffer);
    buffer.append(")");
  }

//}}}

//{{{ public int compareToLPO(Object o)

  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) {
      return 0;
    }
    // Orders by constructor name first, then by hierarchy, then by set expression, each through
    // its own compareToLPO; unlike compareTo, no hash values take part.
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if (symbCmp != 0) {
      return symbCmp;
    }
    // The cast assumes that an equal symbol name means o is this same class.
    SecurityFilter tco = (SecurityFilter) o;
    int _hierarchyCmp = _hierarchy.compareToLPO(tco._hierarchy);
    if (_hierarchyCmp != 0) {
      return _hierarchyCmp;
    }
    int _setexpressionCmp = _setexpression.compareToLPO(tco._setexpression);
    if (_setexpressionCmp != 0) {
      return _setexpressionCmp;
    }

    // Reached only when two distinct objects have the same name and children that compare equal.
    throw new RuntimeException("Unable to compare");
  }

//}}}
//{{{ public int compareTo(Object o)

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) {
      return 0;
    }
    // Comparing hashes first orders most unequal terms without reading their children; for
    // example, a term with hash -5 sorts before one with hash 3.
    if (hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode())?-1:1;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if (symbCmp != 0) {
      return symbCmp;
    }
    SecurityFilter tco = (SecurityFilter) o;
    // Children use compareTo, so the hash-first rule applies again at every level.
    int _hierarchyCmp = _hierarchy.compareTo(tco._hierarchy);
    if (_hierarchyCmp != 0) {
      return _hierarchyCmp;
    }
    int _setexpressionCmp = _setexpression.compareTo(tco._setexpression);
    if (_setexpressionCmp != 0) {
      return _setexpressionCmp;
    }

    throw new RuntimeException("Unable to compare");
  }

//}}}

//{{{ public final int hashCode()

  public final int hashCode() {
    return hashCode;
  }

//}}}

//{{{ public final boolean equivalent(SharedObject obj)

  public final boolean equivalent(SharedObject obj) {
    // Children are compared by reference (==), not with equals, so two filters are equivalent only
    // when they hold the very same hierarchy and set expression objects.
    if (obj instanceof SecurityFilter) {
      SecurityFilter peer = (SecurityFilter) obj;
      return
          _hierarchy==peer._hierarchy
        && _setexpression==peer._setexpression;
    }
    return false;
  }

//}}}

//{{{ public boolean isSecurityFilter()

  public boolean isSecurityFilter() {
    return true;
  }

//}}}

//{{{ public Hierarchy gethierarchy()

  public Hierarchy gethierarchy() {
    return _hierarchy;
  }

//}}}
//{{{ public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter sethierarchy(Hierarchy set_arg)

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter sethierarchy(Hierarchy set_arg) {
     // Builds a new filter from the given hierarchy and the current set expression; this object is
     // unchanged.
     return make(set_arg, _setexpression);
   }

//}}}
//{{{ public SetExpression getsetexpression()

  public SetExpression getsetexpression() {
    return _setexpression;
  }

//}}}
//{{{ public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter setsetexpression(SetExpression set_arg)

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter setsetexpression(SetExpression set_arg) {
     return make(_hierarchy, set_arg);
   }

//}}}

//{{{ public ATerm toATerm()

  public ATerm toATerm() {
    // The AFun is made unquoted with arity 2, and both children are converted recursively in the
    // order hierarchy, then set expression.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[] { gethierarchy().toATerm(), getsetexpression().toATerm() });
  }

//}}}
//{{{ public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter fromTerm(ATerm trm)

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter fromTerm(ATerm trm) {
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // Matches on the application name only; the argument count is not checked, and any other
      // name returns null.
      if (proto.symbolName().equals(appl.getName())) {
        return make(Hierarchy.fromTerm(appl.getArgument(0)), SetExpression.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

//}}}

//{{{ public int getChildCount()

  public int getChildCount() {
    
    return 2;
  }

//}}}
//{{{ public Visitable getChildAt(int index)

  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return gethierarchy();
      case 1: return getsetexpression();
      default: throw new IndexOutOfBoundsException();
    }
  }

//}}}
//{{{ public Visitable setChildAt(int index, Visitable v)

  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
      // The casts throw ClassCastException if v is not of the child type expected at that index.
      case 0: return make((Hierarchy)v,_setexpression);
      case 1: return make(_hierarchy,(SetExpression)v);
      default: throw new IndexOutOfBoundsException();
    }
  }

//}}}
//{{{ public Visitable setChildren(Visitable[] childs)

  public Visitable setChildren(Visitable[] childs) {
    // Exactly two children are required, hierarchy first and set expression second; any other
    // length throws IndexOutOfBoundsException.
    if(childs.length == 2) {
    return make((Hierarchy) childs[0], (SetExpression) childs[1]);
      }
    throw new IndexOutOfBoundsException();
  }

//}}}
//{{{ public Visitable[] getChildren()

  public Visitable[] getChildren() {
  
    // A new array is built on each call, so writing into it does not change this term.
    Visitable[] childs = { _hierarchy,_setexpression };
    return childs;
  }

//}}}

//{{{ protected int hashFunction()

  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0xb444d200;
    c = getArity();
    // Child hashes are folded into a before mixing: the hierarchy hash shifted left by 8, plus the
    // set expression hash, with int overflow wrapping. For example, child hashes 1 and 2 add 256 +
    // 2 = 258 to a. The shift drops the top 8 bits of the hierarchy hash.
    a += (_hierarchy.hashCode() << 8);
    a += _setexpression.hashCode();
  // These rounds of subtract, shift and xor spread every input bit across a, b and c, and c
  // becomes the stored hash.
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

//}}}

}
