package au.com.velnelor.express.vowifi.authentication.pin;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import au.com.velnelor.express.vowifi.authentication.ClientHolder;
import au.com.velnelor.express.vowifi.authentication.LayoutIds;
import au.com.velnelor.express.vowifi.authentication.ViewIds;
import au.com.velnelor.express.vowifi.authentication.util.AppPrefs;
import au.com.velnelor.express.vowifi.authentication.util.AppUtil;

/**
 * Hosts the PIN flow: enter a PIN, confirm it, then save it. It runs in create mode or change
 * mode.
 */
public class CreateOrChangePinActivity extends FragmentActivity implements PinListener, PinEntryCallback {

  /**
   * These flags are static, so they are shared across instances and read by ConfirmPinFragment. A
   * null action selects create mode. changePinAction selects change mode. Any other action leaves
   * the flags from the previous launch.
   */
  public static boolean isChangingPin = false;
  public static boolean isCreatingPin = false;

  private static String changePinAction = "com.mavenir.velnelor.action.changePIN";

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(LayoutIds.create_pin_activity);
    AppUtil.setContext(this);

    if (getIntent().getAction() == null) {
      isCreatingPin = true;
      isChangingPin = false;
    } else if (getIntent().getAction().equals(changePinAction)) {
      isChangingPin = true;
      isCreatingPin = false;
    }

    // Check that the activity is using the layout version with
    // the fragment_container FrameLayout
    if (findViewById(ViewIds.fragment_container) != null) {
      // However, if we're being restored from a previous state,
      // then we don't need to do anything and should return or
      // else we could end up with overlapping fragments.
      if (savedInstanceState != null) {
        // The fragment manager restores the existing fragments itself.
        return;
      }
      PinEntryFragment pinEntryFragment = new PinEntryFragment();
      FragmentManager fm = getSupportFragmentManager();
      fm.beginTransaction().add(ViewIds.fragment_container, pinEntryFragment).commit();
    }
  }

  @Override
  public void onPinSubmitted(String pin) {
    ConfirmPinFragment confirmPinFragment = new ConfirmPinFragment();
    Bundle bundle = new Bundle();
    // After onStart, ConfirmPinFragment reads the PIN back through this same static field.
    bundle.putString(ConfirmPinFragment.pinArgumentKey, pin);
    confirmPinFragment.setArguments(bundle);
    // To allow user to go back and re-enter the pin
    FragmentManager fm = getSupportFragmentManager();
    FragmentTransaction ft = fm.beginTransaction();
    // Replace whatever is in the fragment_container view with this fragment,
    // and add the transaction to the back stack so the user can navigate back
    ft.replace(ViewIds.fragment_container, confirmPinFragment);
    ft.addToBackStack(null);

    // Commit the transaction
    ft.commit();
  }

  @Override
  public void onPinConfirmed() {
    // Show the pin entry fragment for a new pin
    PinEntryFragment pinEntryFragment = new PinEntryFragment();
    Bundle bundle = new Bundle();
    // The key is stored with itself as the value. This transaction is not added to the back stack.
    bundle.putString(PinEntryFragment.NEW_PIN_ARG_KEY, PinEntryFragment.NEW_PIN_ARG_KEY);
    pinEntryFragment.setArguments(bundle);
    FragmentManager fm = getSupportFragmentManager();
    FragmentTransaction ft = fm.beginTransaction();
    ft.replace(ViewIds.fragment_container, pinEntryFragment);
    // Commit the transaction
    ft.commit();
  }

  @Override
  public void onPinConfirmed(String pinValue) {
    // Pin match success, save pin and exit fragments
    AppUtil.setPin(pinValue);
    // A confirmed PIN resets the count to 0. Only create mode clears the screen-viewed flag and
    // sends the auth response.
    AppPrefs.setPinCount(0);
    if (isCreatingPin) {
      AppPrefs.setPinScreenViewed(false);
      ClientHolder.getClient().onResponse(AppUtil.buildAuthResponseBundle());
    }
    finish();
  }

  @Override
  public void resetPin() {
    // Clears the whole back stack first, so going back cannot return to the failed confirm step.
    // Change mode restarts at new-PIN entry; create mode restarts with empty arguments.
    getSupportFragmentManager().popBackStack(null,FragmentManager.POP_BACK_STACK_INCLUSIVE);
    // Pin match failed navigate to existing fragment
    PinEntryFragment pinEntryFragment = new PinEntryFragment();
    Bundle bundle = new Bundle();
    if (isChangingPin) {
      bundle.putString(PinEntryFragment.NEW_PIN_ARG_KEY, PinEntryFragment.NEW_PIN_ARG_KEY);
    }
    pinEntryFragment.setArguments(bundle);
    FragmentManager fm = getSupportFragmentManager();
    FragmentTransaction ft = fm.beginTransaction();
    ft.replace(ViewIds.fragment_container, pinEntryFragment);
    // Commit the transaction
    ft.commit();
  }
}
