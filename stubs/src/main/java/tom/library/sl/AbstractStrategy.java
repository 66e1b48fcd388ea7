// Stand-in for the strategy runtime of the generated term types (tom.library.sl): shared helpers of
// the strategies.
package tom.library.sl;

public abstract class AbstractStrategy implements Strategy {

  /** Gives the strategy and, through its children, every sub-strategy the same environment. */
  public static void init(Strategy s, Environment env) {
    s.setEnvironment(env);
    for (int i = 0; i < s.getChildCount(); i++) {
      Visitable child = s.getChildAt(i);
      if (child instanceof Strategy) {
        init((Strategy) child, env);
      }
    }
  }
}
