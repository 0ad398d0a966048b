package au.com.velnelor.express.vowifi.authentication.support;

/**
 * The enum Button color.
 */
public enum DialogButtonColor {
  /**
   * Teal button color.
   */
  TEAL,
  /**
   * Yellow button color.
   */
  YELLOW,
  /**
   * Orange button color.
   */
  ORANGE,
  /**
   * Yellow long button color.
   */
  YELLOW_LONG,
  /**
   * Nocolor button color.
   */
  NOCOLOR, /**
   * Teal dark button color.
   */
  TEAL_DARK,
  /**
   * Gray button color.
   */
  GRAY
}
