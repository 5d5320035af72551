/*
 * Gives typed access to the views of the tr069_act_status_diagnosis layout beneath a LinearLayout
 * root, including a ConstraintLayout, a CircularProgressBar, nested LinearLayouts, two
 * RecyclerViews and several AppCompatTextViews. Callers get an instance through inflate, which
 * creates the tree from the layout resource, or through bind on a tree that already exists. Both
 * routes end in bind, which resolves all twelve children by ID in declaration order and builds the
 * binding through the private constructor. When any child is missing, bind throws instead of
 * returning a partial binding, so holders of a binding can use every field without null checks.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.obvavan.cms.app.widget.CircularProgressBar;

/**
 * Holds no state beyond the root and the twelve found views, all fixed at construction.
 */
public final class Tr069ActStatusDiagnosisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDiagnosis;

  @NonNull
  public final CircularProgressBar cpbSchedule;

  /**
   * Distinct from rootView: this is a nested LinearLayout found by ID, while rootView is the top
   * of the layout itself.
   */
  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final RecyclerView rvSchedule;

  @NonNull
  public final AppCompatTextView tvModify;

  @NonNull
  public final AppCompatTextView tvPosition;

  @NonNull
  public final AppCompatTextView tvRecovery;

  @NonNull
  public final AppCompatTextView tvRestart;

  @NonNull
  public final AppCompatTextView tvSchedule;

  @NonNull
  public final AppCompatTextView tvStart;

  /**
   * Assigns the views as bind passes them; any null check has already happened in bind.
   */
  private Tr069ActStatusDiagnosisBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDiagnosis, @NonNull CircularProgressBar cpbSchedule,
      @NonNull LinearLayout llControl, @NonNull LinearLayout llResult,
      @NonNull RecyclerView rvResult, @NonNull RecyclerView rvSchedule,
      @NonNull AppCompatTextView tvModify, @NonNull AppCompatTextView tvPosition,
      @NonNull AppCompatTextView tvRecovery, @NonNull AppCompatTextView tvRestart,
      @NonNull AppCompatTextView tvSchedule, @NonNull AppCompatTextView tvStart) {
    this.rootView = rootView;
    this.clDiagnosis = clDiagnosis;
    this.cpbSchedule = cpbSchedule;
    this.llControl = llControl;
    this.llResult = llResult;
    this.rvResult = rvResult;
    this.rvSchedule = rvSchedule;
    this.tvModify = tvModify;
    this.tvPosition = tvPosition;
    this.tvRecovery = tvRecovery;
    this.tvRestart = tvRestart;
    this.tvSchedule = tvSchedule;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root held since bind, the same object for the whole life of the binding.
    return rootView;
  }

  @NonNull
  public static Tr069ActStatusDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not generated for any container and
    // the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tr069ActStatusDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build layout parameters; attachment is done
    // separately so that the root, not the parent, is returned.
    View root = inflater.inflate(R.layout.tr069_act_status_diagnosis, parent, false);
    if (attachToParent) {
      // parent is dereferenced without a check when attachToParent is true, so that combination
      // needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tr069ActStatusDiagnosisBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks fixes which ID the exception reports; with rv_result and
      // tv_start both absent, the message names rv_result because it is checked earlier.
      id = R.id.cl_diagnosis;
      ConstraintLayout clDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (clDiagnosis == null) {
        break missingId;
      }

      id = R.id.cpb_schedule;
      CircularProgressBar cpbSchedule = ViewBindings.findChildViewById(rootView, id);
      if (cpbSchedule == null) {
        break missingId;
      }

      id = R.id.ll_control;
      LinearLayout llControl = ViewBindings.findChildViewById(rootView, id);
      if (llControl == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.rv_result;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.rv_schedule;
      RecyclerView rvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      AppCompatTextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_position;
      AppCompatTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_recovery;
      AppCompatTextView tvRecovery = ViewBindings.findChildViewById(rootView, id);
      if (tvRecovery == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      AppCompatTextView tvRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      AppCompatTextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_start;
      AppCompatTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only if all twelve lookups returned non-null; the cast requires the root itself to
      // be a LinearLayout, independent of the nested ll_control and ll_result.
      return new Tr069ActStatusDiagnosisBinding((LinearLayout) rootView, clDiagnosis, cpbSchedule,
          llControl, llResult, rvResult, rvSchedule, tvModify, tvPosition, tvRecovery, tvRestart,
          tvSchedule, tvStart);
    }
    // Converts the failing numeric ID to its resource name, so the exception identifies the view
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
