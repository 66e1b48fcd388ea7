// Stand-in for the strategy runtime of the generated term types (tom.library.sl): the introspector
// for terms that implement Visitable themselves; one shared instance.
package tom.library.sl;

public class VisitableIntrospector implements Introspector {

  private static final VisitableIntrospector INSTANCE = new VisitableIntrospector();

  private VisitableIntrospector() {
  }

  public static VisitableIntrospector getInstance() {
    return INSTANCE;
  }
}
