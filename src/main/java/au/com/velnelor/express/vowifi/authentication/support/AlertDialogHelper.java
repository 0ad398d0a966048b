package au.com.velnelor.express.vowifi.authentication.support;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import au.com.velnelor.express.vowifi.authentication.DrawableIds;
import au.com.velnelor.express.vowifi.authentication.LayoutIds;
import au.com.velnelor.express.vowifi.authentication.ViewIds;

import java.util.Locale;

/**
 * The context must be an Activity, because configureDialog casts it to check isFinishing before
 * showing.
 */
public class AlertDialogHelper {
  private Context context = null;

  public AlertDialogHelper(Context context) {
    this.context = context;
  }

  /**
   * Displays the alert dialog
   *
   * @param header                  Alert header - Title.
   * @param message                 Alert content message.
   * @param firstButtonLabel        First button is an objective button. The caller must set firstButtonLabel always.
   * @param secondButtonLabel       Second button is an optional button, it is visible only if this and resultListener
   *                                are not null. It might be null.
   * @param resultListener          returns a result based on the user action on the buttons.
   * @param firstButtonColor        Sets the color to first button.
   * @param secondButtonColor       Sets the color to second button.
   * @param isCancelableOtherButton iff true, the alert is cancelable.
   * @param isTouchOutside          iff true, cancel the alert on while tapping outside the popup else is not cancel the alert.
   */
  public void showAlert(String header, String message, String firstButtonLabel, String secondButtonLabel,
          DialogResultListener resultListener, DialogButtonColor firstButtonColor, DialogButtonColor secondButtonColor,
          boolean isCancelableOtherButton, boolean isTouchOutside) {

    // If context, header, message or first label is null, nothing is shown and the caller is not
    // told.
    if (null != context && message != null && header != null && firstButtonLabel != null) {
      Dialog dialog = createDialog(LayoutIds.cutom_dialog_alert);
      configureDialog(dialog, isCancelableOtherButton, isTouchOutside, header, resultListener, firstButtonLabel,
              secondButtonLabel, firstButtonColor, secondButtonColor, message);
    }
  }

  /**
   * Show alert with checkbox.
   *
   * @param header                  the header
   * @param message                 the message
   * @param firstButtonLabel        the first button label
   * @param secondButtonLabel       the second button label
   * @param resultListener          the result listener
   * @param firstButtonColor        the first button color
   * @param secondButtonColor       the second button color
   * @param isCancelableOtherButton the is cancelable other button
   * @param isTouchOutside          the is touch outside
   * @param checkedListener         Listens while checked or un-checked the check box.
   */
  public void showAlertWithCheckbox(String header, String message, String firstButtonLabel, String secondButtonLabel,
          DialogResultListener resultListener, DialogButtonColor firstButtonColor, DialogButtonColor secondButtonColor,
          boolean isCancelableOtherButton, boolean isTouchOutside, CheckedListener checkedListener) {

    if (context != null && message != null && header != null && firstButtonLabel != null) {
      // The alert layout must contain checkboxLayout and checkbox. checkedListener must be
      // non-null, because CheckBoxListener calls it without a check.
      Dialog dialog = createDialog(LayoutIds.cutom_dialog_alert);
      dialog.findViewById(ViewIds.checkboxLayout).setVisibility(View.VISIBLE);
      ((CheckBox) dialog.findViewById(ViewIds.checkbox))
              .setOnCheckedChangeListener(new CheckBoxListener(this, checkedListener));
      configureDialog(dialog, isCancelableOtherButton, isTouchOutside, header, resultListener, firstButtonLabel,
              secondButtonLabel, firstButtonColor, secondButtonColor, message);
    }
  }

  private void configureDialog(Dialog dialog, boolean isCancelableOtherButton, boolean isTouchOutside, String header,
          DialogResultListener resultListener, String firstButtonLabel, String secondButtonLabel,
          DialogButtonColor firstButtonColor, DialogButtonColor secondButtonColor, String message) {
    // These override the touch-outside default of false set in createDialog.
    dialog.setCancelable(isCancelableOtherButton);
    dialog.setCanceledOnTouchOutside(isTouchOutside);
    ((TextView) dialog.findViewById(ViewIds.alert_header_text)).setText(header.toUpperCase());
    // The first button always dismisses, even with no result listener.
    PositiveClickListener positiveClickListener = new PositiveClickListener(this, resultListener, dialog);
    // Without a result listener there is no second listener, so setupButtons hides the second
    // button even if it has a label.
    NegativeClickListener negativeClickListener = resultListener != null ? new NegativeClickListener(this, resultListener, dialog) : null;
    setupButtons(dialog.findViewById(ViewIds.dialog_yes_nobuttons), firstButtonLabel,
            secondButtonLabel, positiveClickListener, negativeClickListener,
            firstButtonColor == null ? DialogButtonColor.YELLOW : firstButtonColor,
            secondButtonColor == null ? DialogButtonColor.TEAL : secondButtonColor);
    ((TextView) dialog.findViewById(ViewIds.alert_message)).setText(message);
    // Showing a dialog for a finishing activity can fail with a bad window token, so the dialog is
    // dropped instead.
    if (!((Activity) context).isFinishing()) {
      dialog.show();
    }
  }

  /**
   * Create dialog dialog.
   *
   * @param view the layout resource id
   * @return the dialog
   */
  public Dialog createDialog(int view) {
    Dialog dialog = new Dialog(context);
    // Window features must be requested before setContentView, or the call throws.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    // This is only a default; configureDialog sets its own value.
    dialog.setCanceledOnTouchOutside(false);
    dialog.setContentView(view);
    WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
    dialog.getWindow().setAttributes(lp);
    return dialog;
  }

  /**
   * Sets buttons.
   *
   * @param dialogLayout      the dialog layout
   * @param firstButtonLable  the first button lable
   * @param secondButtonLabel the second button label
   * @param firstListener     the first listener
   * @param secondListener    the second listener
   * @param firstButtonColor  the first button color
   * @param secondButtonColor the second button color
   */
  public void setupButtons(View dialogLayout, String firstButtonLable, String secondButtonLabel,
          View.OnClickListener firstListener, View.OnClickListener secondListener, DialogButtonColor firstButtonColor,
          DialogButtonColor secondButtonColor) {
    if (dialogLayout != null) {
      // The first (objective) button is the view with id dialogBtnNo, and the second is
      // dialogBtnYes.
      Button objectiveButton = (Button) dialogLayout.findViewById(ViewIds.dialogBtnNo);
      if (firstButtonLable != null) {
        // Labels are upper-cased with Locale.US so the result does not depend on the device
        // language.
        objectiveButton
                .setText(firstButtonLable.toUpperCase(Locale.US));
        applyButtonColor(objectiveButton, firstButtonColor);
      }
      // Set even when the label is null; a null listener leaves the button with no click action.
      objectiveButton.setOnClickListener(firstListener);

      Button cancelButton = (Button) dialogLayout.findViewById(ViewIds.dialogBtnYes);
      // The second button needs both a listener and a label; otherwise it is removed from the
      // layout with GONE.
      if (secondListener != null && secondButtonLabel != null) {
        cancelButton
                .setText(secondButtonLabel.toUpperCase(Locale.US));
        applyButtonColor(cancelButton, secondButtonColor);
        cancelButton.setOnClickListener(secondListener);
      } else {
        cancelButton.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Apply button color.
   *
   * @param button the button
   * @param color  the color
   */
  public void applyButtonColor(Button button, DialogButtonColor color) {
    if (color != null) {
      // Only TEAL changes the background; every other value, including the YELLOW default, keeps
      // the layout's own background.
      switch (color) {

        case TEAL:
          button.setBackgroundResource(DrawableIds.button_darkteal_medium);
          break;
        default:
          break;
      }
    }
  }
}
