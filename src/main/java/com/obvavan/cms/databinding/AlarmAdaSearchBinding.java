/*
 * Builds the holder for the alarm_ada_search layout, whose one looked-up child is the text view
 * tv_record. Both inflate overloads end in bind, which finds that child, casts the root to
 * LinearLayout and passes both to the private constructor, so a returned instance never holds a
 * null view.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;

public final class AlarmAdaSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvRecord;

  /**
   * Private, so every instance comes from bind after its null check.
   */
  private AlarmAdaSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvRecord) {
    this.rootView = rootView;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmAdaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmAdaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its LayoutParams can be built, but attach is false, so the layout
    // root is returned rather than the parent. Attaching happens below.
    View root = inflater.inflate(R.layout.alarm_ada_search, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmAdaSearchBinding bind(@NonNull View rootView) {
    // id holds the view id that was not found, for the error message
    int id;
    missingId: {
      id = R.id.tv_record;
      AppCompatTextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      return new AlarmAdaSearchBinding((LinearLayout) rootView, tvRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
