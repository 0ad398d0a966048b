package au.com.velnelor.express.vowifi.authentication.support;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Button;

import au.com.velnelor.express.vowifi.authentication.StyleableIds;
import au.com.velnelor.express.vowifi.authentication.util.AppUtil;

public class CustomButton extends Button {
  /**
   * This constructor applies no custom font.
   */
  public CustomButton(Context context) {
    super(context);
  }

  public CustomButton(Context context, AttributeSet paramAttributeSet) {
    super(context, paramAttributeSet);
    // Skipped in layout editor previews, which render without running the app's font code.
    if (!isInEditMode()) {
      applyCustomFont(context, paramAttributeSet);
    }
  }

  public CustomButton(Context context, AttributeSet paramAttributeSet, int paramInt) {
    super(context, paramAttributeSet, paramInt);
    if (!isInEditMode()) {
      applyCustomFont(context, paramAttributeSet);
    }
  }

  private void applyCustomFont(Context context, AttributeSet paramAttributeSet) {
    TypedArray array = context.obtainStyledAttributes(paramAttributeSet, StyleableIds.customFonts);
    // Index 0 is the first attribute of customFonts; 0 is used when the attribute is absent.
    int customFontFile = array.getInt(0, 0);
    array.recycle();
    AppUtil.setFont(getContext(), this, customFontFile);
  }
}
