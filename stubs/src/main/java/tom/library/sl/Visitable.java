// Stand-in for the strategy runtime of the generated term types (tom.library.sl): a term or strategy
// whose children can be read and replaced by position.
package tom.library.sl;

public interface Visitable {

  int getChildCount();

  Visitable getChildAt(int index);

  Visitable setChildAt(int index, Visitable child);

  Visitable[] getChildren();

  Visitable setChildren(Visitable[] children);
}
