/*
 * Binds the open_act_diagnosis layout: a ConstraintLayout root plus twenty-three required children
 * held in public final fields. These are a Button, four numbered image views, an image and a
 * results image for each of network, receive and report, title, content and plain text views for
 * the same three, tvContent, tvProgress and a plain View named line. inflate creates the view tree
 * and hands it to bind. bind resolves every child id in a fixed order and either passes them all
 * to the private constructor or throws on the first absent one.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;

public final class OpenActDiagnosisBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btDiagnosis;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatImageView image2;

  @NonNull
  public final AppCompatImageView image3;

  @NonNull
  public final AppCompatImageView image4;

  @NonNull
  public final AppCompatImageView ivNetwork;

  @NonNull
  public final AppCompatImageView ivNetworkResults;

  @NonNull
  public final AppCompatImageView ivReceive;

  @NonNull
  public final AppCompatImageView ivReceiveResults;

  @NonNull
  public final AppCompatImageView ivReport;

  @NonNull
  public final AppCompatImageView ivReportResults;

  /**
   * Typed as plain View, so a view of any class carrying the line id passes the lookup; the typed
   * fields instead need a view of their exact class or a subclass.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvContentNetwork;

  @NonNull
  public final AppCompatTextView tvContentReceive;

  @NonNull
  public final AppCompatTextView tvContentReport;

  @NonNull
  public final AppCompatTextView tvNetwork;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvReceive;

  @NonNull
  public final AppCompatTextView tvReport;

  @NonNull
  public final AppCompatTextView tvTitleNetwork;

  @NonNull
  public final AppCompatTextView tvTitleReceive;

  @NonNull
  public final AppCompatTextView tvTitleReport;

  /**
   * Only bind calls this, so every field is non-null once an instance exists. Arguments are
   * positional and many share a type, so their order here must match the order in bind exactly;
   * swapping two text views would still compile.
   */
  private OpenActDiagnosisBinding(@NonNull ConstraintLayout rootView, @NonNull Button btDiagnosis,
      @NonNull AppCompatImageView image1, @NonNull AppCompatImageView image2,
      @NonNull AppCompatImageView image3, @NonNull AppCompatImageView image4,
      @NonNull AppCompatImageView ivNetwork, @NonNull AppCompatImageView ivNetworkResults,
      @NonNull AppCompatImageView ivReceive, @NonNull AppCompatImageView ivReceiveResults,
      @NonNull AppCompatImageView ivReport, @NonNull AppCompatImageView ivReportResults,
      @NonNull View line, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvContentNetwork, @NonNull AppCompatTextView tvContentReceive,
      @NonNull AppCompatTextView tvContentReport, @NonNull AppCompatTextView tvNetwork,
      @NonNull AppCompatTextView tvProgress, @NonNull AppCompatTextView tvReceive,
      @NonNull AppCompatTextView tvReport, @NonNull AppCompatTextView tvTitleNetwork,
      @NonNull AppCompatTextView tvTitleReceive, @NonNull AppCompatTextView tvTitleReport) {
    this.rootView = rootView;
    this.btDiagnosis = btDiagnosis;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.ivNetwork = ivNetwork;
    this.ivNetworkResults = ivNetworkResults;
    this.ivReceive = ivReceive;
    this.ivReceiveResults = ivReceiveResults;
    this.ivReport = ivReport;
    this.ivReportResults = ivReportResults;
    this.line = line;
    this.tvContent = tvContent;
    this.tvContentNetwork = tvContentNetwork;
    this.tvContentReceive = tvContentReceive;
    this.tvContentReport = tvContentReport;
    this.tvNetwork = tvNetwork;
    this.tvProgress = tvProgress;
    this.tvReceive = tvReceive;
    this.tvReport = tvReport;
    this.tvTitleNetwork = tvTitleNetwork;
    this.tvTitleReceive = tvTitleReceive;
    this.tvTitleReport = tvTitleReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenActDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenActDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself instead of parent, which is what bind needs.
    // parent is still used to build the root's LayoutParams, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.open_act_diagnosis, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    // bind runs after attachment, so a layout missing a child has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static OpenActDiagnosisBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below with its id.
    int id;
    // Each lookup overwrites id before it runs, so on a break id names the view just found
    // missing, and only the first absent id in this order is reported. Example: with both
    // iv_report and tv_progress absent, the message names iv_report, which is checked tenth, not
    // tv_progress, which is checked eighteenth.
    missingId: {
      id = R.id.bt_diagnosis;
      // The generic lookup is cast to Button at this assignment. A view of an unrelated class with
      // this id therefore throws ClassCastException instead of reaching the named error below.
      Button btDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (btDiagnosis == null) {
        break missingId;
      }

      // image_1 to image_4 are also looked up by OpenActGuideWifiBinding. Each binding searches
      // only under its own root, so the shared ids do not clash.
      id = R.id.image_1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_2;
      AppCompatImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image_3;
      AppCompatImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image_4;
      AppCompatImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.iv_network;
      AppCompatImageView ivNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ivNetwork == null) {
        break missingId;
      }

      id = R.id.iv_network_results;
      AppCompatImageView ivNetworkResults = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkResults == null) {
        break missingId;
      }

      id = R.id.iv_receive;
      AppCompatImageView ivReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivReceive == null) {
        break missingId;
      }

      id = R.id.iv_receive_results;
      AppCompatImageView ivReceiveResults = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveResults == null) {
        break missingId;
      }

      id = R.id.iv_report;
      AppCompatImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_report_results;
      AppCompatImageView ivReportResults = ViewBindings.findChildViewById(rootView, id);
      if (ivReportResults == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // tv_content is shared in the same way with OpenActGuideBinding.
      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_network;
      AppCompatTextView tvContentNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNetwork == null) {
        break missingId;
      }

      id = R.id.tv_content_receive;
      AppCompatTextView tvContentReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvContentReceive == null) {
        break missingId;
      }

      id = R.id.tv_content_report;
      AppCompatTextView tvContentReport = ViewBindings.findChildViewById(rootView, id);
      if (tvContentReport == null) {
        break missingId;
      }

      id = R.id.tv_network;
      AppCompatTextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      AppCompatTextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_report;
      AppCompatTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_title_network;
      AppCompatTextView tvTitleNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNetwork == null) {
        break missingId;
      }

      id = R.id.tv_title_receive;
      AppCompatTextView tvTitleReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReceive == null) {
        break missingId;
      }

      id = R.id.tv_title_report;
      AppCompatTextView tvTitleReport = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReport == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException here even when every child was found.
      return new OpenActDiagnosisBinding((ConstraintLayout) rootView, btDiagnosis, image1, image2,
          image3, image4, ivNetwork, ivNetworkResults, ivReceive, ivReceiveResults, ivReport,
          ivReportResults, line, tvContent, tvContentNetwork, tvContentReceive, tvContentReport,
          tvNetwork, tvProgress, tvReceive, tvReport, tvTitleNetwork, tvTitleReceive, tvTitleReport);
    }
    // getResourceName turns the int id into its full package:id/entry name, so the message ends
    // in, for example, id/tv_title_report rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return true: bind yields either a
    // complete binding or nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
