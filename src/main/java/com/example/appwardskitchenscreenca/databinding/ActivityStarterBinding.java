/*
 * Binds the four views of the activity_starter layout, an EditText, a Button and two Guidelines,
 * into final fields. inflate creates the tree from R.layout.activity_starter and passes it to
 * bind. bind looks up each id in turn and throws a NullPointerException naming the first one not
 * found.
 */
package com.example.appwardskitchenscreenca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.appwardskitchenscreenca.R;

public final class ActivityStarterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText starterAskCode;

  @NonNull
  public final Button starterBtn;

  @NonNull
  public final Guideline starterGuideLeft;

  @NonNull
  public final Guideline starterGuideRight;

  private ActivityStarterBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText starterAskCode, @NonNull Button starterBtn,
      @NonNull Guideline starterGuideLeft, @NonNull Guideline starterGuideRight) {
    this.rootView = rootView;
    this.starterAskCode = starterAskCode;
    this.starterBtn = starterBtn;
    this.starterGuideLeft = starterGuideLeft;
    this.starterGuideRight = starterGuideRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStarterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout parameters. The root joins it through addView, and
   * only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityStarterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_starter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All four views are required. Guideline ids are checked the same way as visible widgets, so a
   * layout lacking either guideline fails to bind. The root must be a ConstraintLayout for the
   * cast at construction.
   */
  @NonNull
  public static ActivityStarterBinding bind(@NonNull View rootView) {
    // The first missing required view leaves the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.starter_ask_code;
      EditText starterAskCode = ViewBindings.findChildViewById(rootView, id);
      if (starterAskCode == null) {
        break missingId;
      }

      id = R.id.starter_btn;
      Button starterBtn = ViewBindings.findChildViewById(rootView, id);
      if (starterBtn == null) {
        break missingId;
      }

      id = R.id.starter_guide_left;
      Guideline starterGuideLeft = ViewBindings.findChildViewById(rootView, id);
      if (starterGuideLeft == null) {
        break missingId;
      }

      id = R.id.starter_guide_right;
      Guideline starterGuideRight = ViewBindings.findChildViewById(rootView, id);
      if (starterGuideRight == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the root is stored as the
      // ConstraintLayout returned by getRoot.
      return new ActivityStarterBinding((ConstraintLayout) rootView, starterAskCode, starterBtn,
          starterGuideLeft, starterGuideRight);
    }
    // Resolves the id held at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
