/*
 * Shows a loading screen by inflating the loading layout and starting the rotate animation on its
 * iv_loading image, so the spinner turns as soon as the view exists.
 */
package au.com.velnelor.express.vowifi.authentication.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import au.com.velnelor.express.vowifi.authentication.AnimResources;
import au.com.velnelor.express.vowifi.authentication.LayoutIds;
import au.com.velnelor.express.vowifi.authentication.ViewIds;

public class LoadingFragment extends Fragment {

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to container
    // itself.
    View rootView =
        inflater.inflate(LayoutIds.loading_fragment, container,
            false);

    ImageView iv = (ImageView) rootView
        .findViewById(ViewIds.iv_loading);
    // getActivity() supplies the context, so this runs only while the fragment is attached.
    Animation animation = AnimationUtils.loadAnimation(getActivity(), AnimResources.rotate);
    iv.startAnimation(animation);
    return rootView;
  }

}
