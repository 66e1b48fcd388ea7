// Stand-in for the strategy runtime of the generated term types (tom.library.sl): the view through
// which a strategy reaches the children of the terms it visits. The generated strategies only hand
// it on, so it declares nothing.
package tom.library.sl;

public interface Introspector {
}
