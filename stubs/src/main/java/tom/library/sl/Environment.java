// Stand-in for the strategy runtime of the generated term types (tom.library.sl): holds the term a
// strategy works on. Strategies here never descend, so the subject is the root.
package tom.library.sl;

public class Environment {

  public static final int SUCCESS = 0;

  private Object subject;

  public Environment() {
  }

  public Object getRoot() {
    return subject;
  }

  public void setRoot(Object root) {
    this.subject = root;
  }

  public Object getSubject() {
    return subject;
  }

  public void setSubject(Object subject) {
    this.subject = subject;
  }
}
