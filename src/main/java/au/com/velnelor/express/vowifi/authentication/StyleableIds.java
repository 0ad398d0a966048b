package au.com.velnelor.express.vowifi.authentication;

/**
 * Styleable attribute sets.
 */
public final class StyleableIds {
  /**
   * Holds the one attribute customFont (0x7f010000, an integer: the font type that
   * AppUtil.setFont takes), read at index 0. The id is pinned in public.xml, so it keeps this value.
   */
  public static final int[] customFonts = { 0x7f010000 };
}
