/*
 * Hosts the four-box PIN keypad screen used when creating a PIN, entering a new one, or confirming
 * the existing one. The constructor wires a PinFragmentKeypadListener that reads and writes the
 * package-visible boxes, values and currentPin directly, so onCreateView must bind the views
 * before any key arrives. onStart picks the prompt from the static creating flag and the
 * NEW_PIN_ARG_KEY argument, the same test the listener uses to decide what a finished PIN means.
 * The host activity must implement PinEntryCallback, which receives the results.
 */
package au.com.velnelor.express.vowifi.authentication.pin;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import au.com.velnelor.express.vowifi.authentication.LayoutIds;
import au.com.velnelor.express.vowifi.authentication.StringResourceIds;
import au.com.velnelor.express.vowifi.authentication.ViewIds;
import au.com.velnelor.express.vowifi.authentication.support.AlertDialogHelper;
import au.com.velnelor.express.vowifi.authentication.support.CustomKeypad;
import au.com.velnelor.express.vowifi.authentication.support.CustomTextView;
import au.com.velnelor.express.vowifi.authentication.support.DialogButtonColor;
import au.com.velnelor.express.vowifi.authentication.support.KeypadListener;

public class PinEntryFragment extends Fragment {
	private CustomKeypad keypad;
	private CustomTextView infoText;
	KeypadListener keypadListener;
	public static String NEW_PIN_ARG_KEY = "enter_new_pin";
	TextView pin2Text, pin3Text, pin4Text, pin1Text;
	/**
	 * Box awaiting the next digit, 1 to 4; 5 means all four are filled.
	 */
	int currentPin = 1;
	String pin1Value, pin2Value, pin3Value, pin4Value;
	PinEntryCallback callback;
	Bundle arguments;
	String[] errorMessages;

	public PinEntryFragment() {
		keypadListener = new PinFragmentKeypadListener(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(LayoutIds.enter_pin_fragment, container, false);
		keypad = (CustomKeypad) view.findViewById(ViewIds.customkeypad);
		keypad.setOnKeypadListener(keypadListener);
		infoText = (CustomTextView) view.findViewById(ViewIds.textinfo);
		pin1Text = (TextView) view.findViewById(ViewIds.pin1_select_textview);
		pin2Text = (TextView) view.findViewById(ViewIds.pin2_select_textview);
		pin3Text = (TextView) view.findViewById(ViewIds.pin3_select_textview);
		pin4Text = (TextView) view.findViewById(ViewIds.pin4_select_textview);
		focusPin(1);
		// Five messages, indexed by failure count minus one; index 4 is the final one.
		errorMessages = new String[]{getString(StringResourceIds.first_time_error), getString(StringResourceIds.second_time_error), getString(StringResourceIds.third_time_error), getString(StringResourceIds.fourth_time_error), getString(StringResourceIds.fifth_time_error)};
		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
		arguments = getArguments();
		if (CreateOrChangePinActivity.isCreatingPin) {
			infoText.setText(getString(StringResourceIds.create_pin_text_info));
		} else {
			// arguments is null when the fragment was created without a bundle, hence the check
			// before containsKey.
			if (null != arguments && (arguments.containsKey(NEW_PIN_ARG_KEY))) {
				infoText.setText(getString(StringResourceIds.enter_new_pin));
			} else {
				infoText.setText(getString(StringResourceIds.enter_old_pin));
			}
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// A host without PinEntryCallback fails here at attach rather than at the first
			// submitted PIN.
			callback = (PinEntryCallback) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement OnHeadlineSelectedListener");
		}
	}

	final void focusPin(int pinToFocus) {
		currentPin = pinToFocus;
		// Value 5 has no case: currentPin records it but no box takes focus.
		switch (currentPin) {
			case 1: // first pin
				pin1Text.requestFocus();
				break;

			case 2: // second pin
				pin2Text.requestFocus();
				break;

			case 3: // third pin
				pin3Text.requestFocus();
				break;
			case 4: // fourth pin
				pin4Text.requestFocus();
				break;
		}
	}

	public void showErrorDialog(String title, String textToShow) {
		AlertDialogHelper dialog = new AlertDialogHelper(getActivity());
		// Pressing OK runs ClearPinsListener, which empties all boxes for a new attempt.
		dialog.showAlert(title, textToShow, getActivity().getString(StringResourceIds.ok), null, new ClearPinsListener(this), DialogButtonColor.TEAL, null, false, false);
	}

	/**
	 * The pinNValue strings are not cleared here; they stay until new digits overwrite them.
	 */
	final void resetPins() {
		pin1Text.setText("");
		pin2Text.setText("");
		pin3Text.setText("");
		pin4Text.setText("");

		pin1Text.setEnabled(true);
		pin2Text.setEnabled(true);
		pin3Text.setEnabled(true);
		pin4Text.setEnabled(true);

		focusPin(1);
	}
}
