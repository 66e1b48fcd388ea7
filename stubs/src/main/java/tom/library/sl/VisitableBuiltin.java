// Stand-in for the strategy runtime of the generated term types (tom.library.sl): wraps a builtin
// value (int, double, String ...) so it can stand as a leaf child of a term.
package tom.library.sl;

public class VisitableBuiltin<T> implements Visitable {

  private final T builtin;

  public VisitableBuiltin(T builtin) {
    this.builtin = builtin;
  }

  public T getBuiltin() {
    return builtin;
  }

  public int getChildCount() {
    return 0;
  }

  public Visitable getChildAt(int index) {
    throw new IndexOutOfBoundsException();
  }

  public Visitable setChildAt(int index, Visitable child) {
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() {
    return new Visitable[0];
  }

  public Visitable setChildren(Visitable[] children) {
    return this;
  }

  public boolean equals(Object o) {
    if (!(o instanceof VisitableBuiltin)) {
      return false;
    }
    Object other = ((VisitableBuiltin<?>) o).builtin;
    return builtin == null ? other == null : builtin.equals(other);
  }

  public int hashCode() {
    return builtin == null ? 0 : builtin.hashCode();
  }

  public String toString() {
    return String.valueOf(builtin);
  }
}
