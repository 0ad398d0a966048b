/*
 * A Button built from XML attributes gets the font chosen by its customFonts attribute through
 * AppUtil.setFont; the constructor that takes only a context sets no font.
 */
package au.com.velnelor.express.vowifi.authentication.support;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Button;

import au.com.velnelor.express.vowifi.authentication.StyleableIds;
import au.com.velnelor.express.vowifi.authentication.util.AppUtil;

public class CustomButton extends Button {
  public CustomButton(Context context) {
    super(context);
  }

  public CustomButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Edit mode skips this, so layout previews render without calling AppUtil.
    if (!isInEditMode()) {
      applyCustomFont(context, attrs);
    }
  }

  public CustomButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    if (!isInEditMode()) {
      applyCustomFont(context, attrs);
    }
  }

  private void applyCustomFont(Context context, AttributeSet attrs) {
    TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.customFonts);
    // The value is read before recycle, since the array must not be used after it; an absent
    // attribute gives 0.
    int customFontFile = array.getInt(0, 0);
    array.recycle();
    AppUtil.setFont(getContext(), this, customFontFile);
  }
}
