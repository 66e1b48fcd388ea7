// Stand-in for the strategy runtime of the generated term types (tom.library.sl): a strategy builds
// or rewrites the subject of its environment; its sub-strategies are its children.
package tom.library.sl;

public interface Strategy extends Visitable {

  void setEnvironment(Environment env);

  Environment getEnvironment();

  Visitable visit(Environment envt) throws VisitFailure;

  Visitable visit(Visitable any) throws VisitFailure;

  Visitable visitLight(Visitable any) throws VisitFailure;

  Object visit(Environment envt, Introspector i) throws VisitFailure;

  Object visit(Object any, Introspector i) throws VisitFailure;

  Object visitLight(Object any, Introspector i) throws VisitFailure;

  /** Runs on the subject of the environment set before; returns Environment.SUCCESS or another status. */
  int visit(Introspector i);
}
