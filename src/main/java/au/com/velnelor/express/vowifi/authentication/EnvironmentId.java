/*
 * Holds env, set in a static initializer, so it is not a compile-time constant.
 */
package au.com.velnelor.express.vowifi.authentication;

public final class EnvironmentId {
  public static final int env;

  static {
    env = 2131099648;
  }
}
