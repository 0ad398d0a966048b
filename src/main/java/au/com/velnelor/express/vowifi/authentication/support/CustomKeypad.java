package au.com.velnelor.express.vowifi.authentication.support;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import au.com.velnelor.express.vowifi.authentication.LayoutIds;

/**
 * The type Custom keypad.
 */
public class CustomKeypad extends LinearLayout {
  /**
   * Must be set before the first tap; KeypadClickListener calls it without a null check.
   */
  KeypadListener listener;

  /**
   * Instantiates a new Custom keypad.
   *
   * @param context the context
   * @param attributes the attributes
   */
  public CustomKeypad(Context context, AttributeSet attributes) {
    super(context, attributes);

    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Inflated without a parent, so the layout's root params are dropped and MATCH_PARENT is set
    // here instead.
    ViewGroup group = (ViewGroup) inflater.inflate(LayoutIds.pin_keypad, null);

    addView(group, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

    addButtonListeners(group);
  }

  /**
   * Walks the whole tree; every Button at any depth gets its own click listener.
   */
  void addButtonListeners(ViewGroup group) {
    for (int i = 0; i < group.getChildCount(); i++) {
      // if the view is a button, add the click listener
      View view = group.getChildAt(i);
      // if the view is a view group, recursively look for children
      if (view instanceof ViewGroup) {
        addButtonListeners((ViewGroup) view);
      } else if (null != view && view instanceof Button) {
        view.setOnClickListener(new KeypadClickListener(this));
      }
    }
  }

  /**
   * Sets on keypad listener.
   *
   * @param listener the listener
   */
  public void setOnKeypadListener(KeypadListener listener) {
    this.listener = listener;
  }
}
