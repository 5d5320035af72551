/*
 * Holds typed references to the views of the tr069_act_catv layout, whose root is a LinearLayout.
 * Callers either inflate the layout through one of the inflate overloads, which both end in bind,
 * or call bind directly on a view tree they already have. bind looks up each required child by ID
 * in a fixed order and passes all of them to the private constructor, so an instance exists only
 * when every view was found. The title header is not stored as a raw view but wrapped in its own
 * AllTitleHeadBinding. All fields are final, so a binding is a fixed snapshot of one inflated
 * tree.
 */
package com.obvavan.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.cms.R;
import com.obvavan.cms.app.widget.DeviceBaseLayout;

public final class Tr069ActCatvBinding implements ViewBinding {
  /**
   * The top of the bound tree, returned by getRoot; bind casts the view it was given to
   * LinearLayout, so this is the same object the caller passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView catv;

  @NonNull
  public final DeviceBaseLayout dblDianYa;

  @NonNull
  public final DeviceBaseLayout dblDianYaGaoJing;

  @NonNull
  public final DeviceBaseLayout dblShuChu;

  @NonNull
  public final DeviceBaseLayout dblShuChuGaoJing;

  @NonNull
  public final DeviceBaseLayout dblShuRu;

  @NonNull
  public final DeviceBaseLayout dblShuRuGaoJing;

  @NonNull
  public final DeviceBaseLayout dblWenDu;

  @NonNull
  public final DeviceBaseLayout dblWenDuGaoJing;

  @NonNull
  public final LinearLayout llCatv;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final SwitchCompat scCatv;

  /**
   * A nested binding rather than a view: bind finds the header view by ID and wraps it through
   * AllTitleHeadBinding.bind.
   */
  @NonNull
  public final AllTitleHeadBinding title;

  private Tr069ActCatvBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView catv,
      @NonNull DeviceBaseLayout dblDianYa, @NonNull DeviceBaseLayout dblDianYaGaoJing,
      @NonNull DeviceBaseLayout dblShuChu, @NonNull DeviceBaseLayout dblShuChuGaoJing,
      @NonNull DeviceBaseLayout dblShuRu, @NonNull DeviceBaseLayout dblShuRuGaoJing,
      @NonNull DeviceBaseLayout dblWenDu, @NonNull DeviceBaseLayout dblWenDuGaoJing,
      @NonNull LinearLayout llCatv, @NonNull NestedScrollView nsvContent,
      @NonNull SwitchCompat scCatv, @NonNull AllTitleHeadBinding title) {
    this.rootView = rootView;
    this.catv = catv;
    this.dblDianYa = dblDianYa;
    this.dblDianYaGaoJing = dblDianYaGaoJing;
    this.dblShuChu = dblShuChu;
    this.dblShuChuGaoJing = dblShuChuGaoJing;
    this.dblShuRu = dblShuRu;
    this.dblShuRuGaoJing = dblShuRuGaoJing;
    this.dblWenDu = dblWenDu;
    this.dblWenDuGaoJing = dblWenDuGaoJing;
    this.llCatv = llCatv;
    this.nsvContent = nsvContent;
    this.scCatv = scCatv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tr069ActCatvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tr069ActCatvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent only supplies layout params and attaching is
    // done by addView on the next line; when attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.tr069_act_catv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tr069ActCatvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id naming the first view
    // that was not found, and the lookups after it never run.
    missingId: {
      id = R.id.catv;
      AppCompatTextView catv = ViewBindings.findChildViewById(rootView, id);
      if (catv == null) {
        break missingId;
      }

      id = R.id.dbl_dian_ya;
      DeviceBaseLayout dblDianYa = ViewBindings.findChildViewById(rootView, id);
      if (dblDianYa == null) {
        break missingId;
      }

      id = R.id.dbl_dian_ya_gao_jing;
      DeviceBaseLayout dblDianYaGaoJing = ViewBindings.findChildViewById(rootView, id);
      if (dblDianYaGaoJing == null) {
        break missingId;
      }

      id = R.id.dbl_shu_chu;
      DeviceBaseLayout dblShuChu = ViewBindings.findChildViewById(rootView, id);
      if (dblShuChu == null) {
        break missingId;
      }

      id = R.id.dbl_shu_chu_gao_jing;
      DeviceBaseLayout dblShuChuGaoJing = ViewBindings.findChildViewById(rootView, id);
      if (dblShuChuGaoJing == null) {
        break missingId;
      }

      id = R.id.dbl_shu_ru;
      DeviceBaseLayout dblShuRu = ViewBindings.findChildViewById(rootView, id);
      if (dblShuRu == null) {
        break missingId;
      }

      id = R.id.dbl_shu_ru_gao_jing;
      DeviceBaseLayout dblShuRuGaoJing = ViewBindings.findChildViewById(rootView, id);
      if (dblShuRuGaoJing == null) {
        break missingId;
      }

      id = R.id.dbl_wen_du;
      DeviceBaseLayout dblWenDu = ViewBindings.findChildViewById(rootView, id);
      if (dblWenDu == null) {
        break missingId;
      }

      id = R.id.dbl_wen_du_gao_jing;
      DeviceBaseLayout dblWenDuGaoJing = ViewBindings.findChildViewById(rootView, id);
      if (dblWenDuGaoJing == null) {
        break missingId;
      }

      id = R.id.ll_catv;
      LinearLayout llCatv = ViewBindings.findChildViewById(rootView, id);
      if (llCatv == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.sc_catv;
      SwitchCompat scCatv = ViewBindings.findChildViewById(rootView, id);
      if (scCatv == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because it is handed to AllTitleHeadBinding.bind instead of
      // being stored directly.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      AllTitleHeadBinding binding_title = AllTitleHeadBinding.bind(title);

      // The cast assumes the given root is a LinearLayout; any other root type fails here with
      // ClassCastException, after all lookups have succeeded.
      return new Tr069ActCatvBinding((LinearLayout) rootView, catv, dblDianYa, dblDianYaGaoJing,
          dblShuChu, dblShuChuGaoJing, dblShuRu, dblShuRuGaoJing, dblWenDu, dblWenDuGaoJing, llCatv,
          nsvContent, scCatv, binding_title);
    }
    // Reached only by a break. For example, if dbl_shu_ru is absent, the first five lookups pass,
    // id still holds R.id.dbl_shu_ru, and the message ends with that ID's resource name in the
    // form package:id/dbl_shu_ru.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
