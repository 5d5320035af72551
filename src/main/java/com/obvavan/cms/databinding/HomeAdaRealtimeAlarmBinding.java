/*
 * Binds the realtime-alarm layout to its single AlarmBannerLayout child under a LinearLayout root.
 * inflate creates the layout unattached and passes it to bind. bind requires the banner ID to
 * exist among the root's descendants and throws with its resource name if it does not.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.obvavan.cms.app.widget.banner.AlarmBannerLayout;

public final class HomeAdaRealtimeAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlarmBannerLayout banner;

  private HomeAdaRealtimeAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull AlarmBannerLayout banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdaRealtimeAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdaRealtimeAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind gets the layout root; it is added to parent
    // afterwards only when asked.
    View root = inflater.inflate(R.layout.home_ada_realtime_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdaRealtimeAlarmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      // A view with this ID that is not an AlarmBannerLayout fails the assignment with a
      // ClassCastException rather than returning null.
      AlarmBannerLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The root must be a LinearLayout, since getRoot returns that type.
      return new HomeAdaRealtimeAlarmBinding((LinearLayout) rootView, banner);
    }
    // With only one lookup, this line is reached only when the banner ID is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
