package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Aggregate;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Avg;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.CoalesceEmpty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Count;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Covariance;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.DIVIDE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.EvalMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.EvalProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.EvalTuple;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.MDXLiteral;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.MINUS;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.MULT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Max;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Min;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.NULL;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.PLUS;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Rank;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.StdDev;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Sum;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.VOID_SCALAR;

import java.io.IOException;
import java.io.InputStream;

/**
 * Abstract sort for scalar terms. Every is-test answers false here and every field accessor
 * throws, so a subclass overrides only the tests and accessors that match its own constructor;
 * callers should test with an is-method before calling an accessor.
 */
public abstract class ScalarExpression extends queriesAbstractType {

  /**
   * Test EvalMember constructor
   */
  public boolean isEvalMember() {return false; }
  /**
   * Test EvalTuple constructor
   */
  public boolean isEvalTuple() {return false; }
  /**
   * Test EvalProperty constructor
   */
  public boolean isEvalProperty() {return false; }
  /**
   * Test MDXLiteral constructor
   */
  public boolean isMDXLiteral() {return false; }
  /**
   * Test PLUS constructor
   */
  public boolean isPLUS() {return false; }
  /**
   * Test MINUS constructor
   */
  public boolean isMINUS() {return false; }
  /**
   * Test DIVIDE constructor
   */
  public boolean isDIVIDE() {return false; }
  /**
   * Test MULT constructor
   */
  public boolean isMULT() {return false; }
  /**
   * Test Aggregate constructor
   */
  public boolean isAggregate() {return false; }
  /**
   * Test Avg constructor
   */
  public boolean isAvg() {return false; }
  /**
   * Test CoalesceEmpty constructor
   */
  public boolean isCoalesceEmpty() {return false; }
  /**
   * Test Count constructor
   */
  public boolean isCount() {return false; }
  /**
   * Test Covariance constructor
   */
  public boolean isCovariance() {return false; }
  /**
   * Test Max constructor
   */
  public boolean isMax() {return false; }
  /**
   * Test Min constructor
   */
  public boolean isMin() {return false; }
  /**
   * Test StdDev constructor
   */
  public boolean isStdDev() {return false; }
  /**
   * Test Sum constructor
   */
  public boolean isSum() {return false; }
  /**
   * Test Rank constructor
   */
  public boolean isRank() {return false; }
  /**
   * Test NULL constructor
   */
  public boolean isNULL() {return false; }
  /**
   * Test VOID_SCALAR constructor
   */
  public boolean isVOID_SCALAR() {return false; }
  
  /**
   * Acccesseur pour le champ cf 
   */
  public CountFlag getcf() {
    // Thrown for any constructor that has no cf field; the unchecked exception means a wrong call
    // fails at run time, not at compile time.
    throw new UnsupportedOperationException("This ScalarExpression has no cf");
  }

  /**
   * Modificateur pour le champ cf 
   */
  public ScalarExpression setcf(CountFlag _arg) {
    // Setters return a ScalarExpression rather than void, so a subclass can hand back a new node
    // instead of changing this one; use the returned value.
    throw new UnsupportedOperationException("This ScalarExpression has no cf");
  }

  
  /**
   * Acccesseur pour le champ tuple 
   */
  public TupleExpression gettuple() {
    throw new UnsupportedOperationException("This ScalarExpression has no tuple");
  }

  /**
   * Modificateur pour le champ tuple 
   */
  public ScalarExpression settuple(TupleExpression _arg) {
    throw new UnsupportedOperationException("This ScalarExpression has no tuple");
  }

  
  /**
   * Acccesseur pour le champ literal 
   */
  public Literal getliteral() {
    throw new UnsupportedOperationException("This ScalarExpression has no literal");
  }

  /**
   * Modificateur pour le champ literal 
   */
  public ScalarExpression setliteral(Literal _arg) {
    throw new UnsupportedOperationException("This ScalarExpression has no literal");
  }

  
  /**
   * Acccesseur pour le champ member 
   */
  public MemberExpression getmember() {
    throw new UnsupportedOperationException("This ScalarExpression has no member");
  }

  /**
   * Modificateur pour le champ member 
   */
  public ScalarExpression setmember(MemberExpression _arg) {
    throw new UnsupportedOperationException("This ScalarExpression has no member");
  }

  
  /**
   * Acccesseur pour le champ hierarchy 
   */
  public Hierarchy gethierarchy() {
    throw new UnsupportedOperationException("This ScalarExpression has no hierarchy");
  }

  /**
   * Modificateur pour le champ hierarchy 
   */
  public ScalarExpression sethierarchy(Hierarchy _arg) {
    throw new UnsupportedOperationException("This ScalarExpression has no hierarchy");
  }

  
  /**
   * Acccesseur pour le champ e1 
   */
  public ScalarExpression gete1() {
    // The e1 and e2 pair and the single e are separate fields, so asking a one-operand node for e1
    // throws even though it holds an operand.
    throw new UnsupportedOperationException("This ScalarExpression has no e1");
  }

  /**
   * Modificateur pour le champ e1 
   */
  public ScalarExpression sete1(ScalarExpression _arg) {
    throw new UnsupportedOperationException("This ScalarExpression has no e1");
  }

  
  /**
   * Acccesseur pour le champ e 
   */
  public ScalarExpression gete() {
    throw new UnsupportedOperationException("This ScalarExpression has no e");
  }

  /**
   * Modificateur pour le champ e 
   */
  public ScalarExpression sete(ScalarExpression _arg) {
    throw new UnsupportedOperationException("This ScalarExpression has no e");
  }

  
  /**
   * Acccesseur pour le champ e2 
   */
  public ScalarExpression gete2() {
    throw new UnsupportedOperationException("This ScalarExpression has no e2");
  }

  /**
   * Modificateur pour le champ e2 
   */
  public ScalarExpression sete2(ScalarExpression _arg) {
    throw new UnsupportedOperationException("This ScalarExpression has no e2");
  }

  
  /**
   * Acccesseur pour le champ property 
   */
  public DimensionProperty getproperty() {
    throw new UnsupportedOperationException("This ScalarExpression has no property");
  }

  /**
   * Modificateur pour le champ property 
   */
  public ScalarExpression setproperty(DimensionProperty _arg) {
    throw new UnsupportedOperationException("This ScalarExpression has no property");
  }

  
  /**
   * Acccesseur pour le champ s 
   */
  public SetExpression gets() {
    throw new UnsupportedOperationException("This ScalarExpression has no s");
  }

  /**
   * Modificateur pour le champ s 
   */
  public ScalarExpression sets(SetExpression _arg) {
    throw new UnsupportedOperationException("This ScalarExpression has no s");
  }

  
  /**
   * Acccesseur pour le champ set 
   */
  public SetExpression getset() {
    throw new UnsupportedOperationException("This ScalarExpression has no set");
  }

  /**
   * Modificateur pour le champ set 
   */
  public ScalarExpression setset(SetExpression _arg) {
    throw new UnsupportedOperationException("This ScalarExpression has no set");
  }

  
  /**
   * Acccesseur pour le champ exprs 
   */
  public ScalarExpressionList getexprs() {
    throw new UnsupportedOperationException("This ScalarExpression has no exprs");
  }

  /**
   * Modificateur pour le champ exprs 
   */
  public ScalarExpression setexprs(ScalarExpressionList _arg) {
    throw new UnsupportedOperationException("This ScalarExpression has no exprs");
  }

  
  /**
   * Creates a ScalarExpression from an ATerm
   */
  public static ScalarExpression fromTerm(ATerm trm) {
    // Each constructor's fromTerm returns null when the term does not match its shape, so the
    // candidates are tried in turn and the first match wins. If two patterns could match the same
    // term, reordering these calls changes which type is built.
    ScalarExpression tmp;
    tmp = EvalMember.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = EvalTuple.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = EvalProperty.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = MDXLiteral.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = PLUS.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = MINUS.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = DIVIDE.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = MULT.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = Aggregate.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = Avg.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = CoalesceEmpty.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = Count.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = Covariance.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = Max.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = Min.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = StdDev.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = Sum.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = Rank.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    // NULL and VOID_SCALAR are tried last among the candidates; any pattern they share with an
    // earlier entry is claimed by that entry first.
    tmp = NULL.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = VOID_SCALAR.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    
    // Reached only when no constructor matched; the message includes the term so a bad input can
    // be seen in the error.
    throw new IllegalArgumentException("This is not a ScalarExpression " + trm);
  }

  /**
   * Creates a ScalarExpression from a String
   */
  public static ScalarExpression fromString(String s) {
    // Parse errors from the factory surface before any matching is tried; the result then goes
    // through the same matching chain as fromTerm.
    return fromTerm(atermFactory.parse(s));
  }

  /**
   * Creates a ScalarExpression from a Stream
   */
  public static ScalarExpression fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /**
   * Returns the length of a list
   */
  public int length() {
    // Non-list sorts reject length and reverse with IllegalArgumentException, unlike the field
    // accessors, which throw UnsupportedOperationException.
    throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list");
  }

  /**
   * Reverses a list
   */
  public ScalarExpression reverse() {
    throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list");
  }
}
