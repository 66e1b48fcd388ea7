package com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class STRING_TYPE extends ScalarType implements Visitable {
  private STRING_TYPE() {}
//{{{ private static int hashCode;

  private static int hashCode = hashFunction();

//}}}
//{{{ private static STRING_TYPE proto;

  private static STRING_TYPE proto = (STRING_TYPE) factory.build(new STRING_TYPE());

//}}}
//{{{ public static STRING_TYPE make()

  public static STRING_TYPE make() {
    // Every call returns the same interned instance, so identity comparison with == is enough to
    // test for STRING_TYPE.
    return proto;
  }

//}}}

//{{{ public String symbolName()

  public String symbolName() {
    return "STRING_TYPE";
  }

//}}}
//{{{ private static int getArity()

  private static int getArity() {
    return 0;
  }

//}}}

//{{{ public SharedObject duplicate()

  public SharedObject duplicate() {
    // Instances are shared and immutable, so a duplicate is the object itself.
    return this;
  }

//}}}
//{{{ public void toStringBuilder(StringBuilder buffer)

  public void toStringBuilder(StringBuilder buffer) {
          buffer.append("STRING_TYPE(");
        buffer.append(")");
      }

//}}}

//{{{ public int compareToLPO(Object o)

  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) {
      return 0;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if (symbCmp != 0) {
      return symbCmp;
    }
    // Reached only when the symbol names match but the objects differ, which interning of the
    // single instance should prevent.
    throw new RuntimeException("Unable to compare");
  }

//}}}
//{{{ public int compareTo(Object o)

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) {
      return 0;
    }
    // Orders by cached hash first and falls back to the symbol name only on a hash tie, so this
    // order is not the LPO order.
    if (hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode())?-1:1;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if (symbCmp != 0) {
      return symbCmp;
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
    // Any STRING_TYPE counts as equivalent, since the type has no fields.
    if (obj instanceof STRING_TYPE) {
      return true;
    }
    return false;
  }

//}}}

//{{{ public boolean isSTRING_TYPE()

  public boolean isSTRING_TYPE() {
    return true;
  }

//}}}

//{{{ public ATerm toATerm()

  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[] { });
  }

//}}}
//{{{ public static ScalarType fromTerm(ATerm trm)

  public static ScalarType fromTerm(ATerm trm) {
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // Matches on the name alone; the arity of the term is not checked, and any other term yields
      // null.
      if (proto.symbolName().equals(appl.getName())) {
        return make();
      }
    }
    return null;
  }

//}}}

//{{{ public int getChildCount()

  public int getChildCount() {
    
    return 0;
  }

//}}}
//{{{ public Visitable getChildAt(int index)

  public Visitable getChildAt(int index) {
    switch(index) {
      default: throw new IndexOutOfBoundsException();
    }
  }

//}}}
//{{{ public Visitable setChildAt(int index, Visitable v)

  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
      default: throw new IndexOutOfBoundsException();
    }
  }

//}}}
//{{{ public Visitable setChildren(Visitable[] childs)

  public Visitable setChildren(Visitable[] childs) {
    // A leaf accepts only an empty child array; any other length throws.
    if(childs.length == 0) {
    return make();
      }
    throw new IndexOutOfBoundsException();
  }

//}}}
//{{{ public Visitable[] getChildren()

  public Visitable[] getChildren() {
  
    Visitable[] childs = { };
    return childs;
  }

//}}}

//{{{ protected static int hashFunction()

  protected static int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0xc2b6ec00;
    // Arity is 0, so c starts at 0 and the result is a fixed constant per class, computed once at
    // class load.
    c = getArity();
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
