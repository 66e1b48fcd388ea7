// Stand-in for the strategy runtime of the generated term types (tom.library.sl): thrown when a
// strategy does not apply to its subject.
package tom.library.sl;

public class VisitFailure extends Exception {

  private static final long serialVersionUID = 1L;

  public VisitFailure() {
    super();
  }
}
