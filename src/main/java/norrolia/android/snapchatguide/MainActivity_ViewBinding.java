/*
 * Connects a MainActivity to its layout. The constructor finds eight buttons, stores the features
 * button in the activity's field, gives every button a debouncing listener that forwards to
 * OnClick, and loads the guide_names array. Each found view is also kept here so unbind can detach
 * its listener later. A second call to unbind throws.
 */
package norrolia.android.snapchatguide;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it to detect a repeated call.
   */
  private MainActivity target;

  /**
   * References to each bound button, kept only so unbind can remove the listeners installed on
   * them.
   */
  private View btnFeaturesView;
  private View btnAcceptReqView;
  private View btnAddFriendView;
  private View btnSetupAccountView;
  private View btnSnapchatChatView;
  private View btnSnapchatLenseView;
  private View btnTerminologiesView;
  private View btnViewSnapsView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what the failure message reports if the id is missing. This one
    // view serves both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.btn_features, "field 'btnFeatures' and method 'OnClick'");
    // castView checks that the found view is a Button before assigning it.
    target.btnFeatures = Utils.castView(view, R.id.btn_features, "field 'btnFeatures'", Button.class);
    btnFeaturesView = view;
    // Each listener forwards the tapped view, so OnClick can tell the buttons apart with getId;
    // the debouncing base class ignores taps that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_accept_req, "method 'OnClick'");
    btnAcceptReqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_friend, "method 'OnClick'");
    btnAddFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setup_account, "method 'OnClick'");
    btnSetupAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_snapchat_chat, "method 'OnClick'");
    btnSnapchatChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_snapchat_lense, "method 'OnClick'");
    btnSnapchatLenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_terminologies, "method 'OnClick'");
    btnTerminologiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_view_snaps, "method 'OnClick'");
    btnViewSnapsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // Resources come from the root view's context; the string array is read once here and not
    // refreshed later.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.guide_name = res.getStringArray(R.array.guide_names);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target before the rest means a second unbind throws IllegalStateException rather
    // than touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // btnFeatures is the only view field on the activity; guide_name stays assigned.
    target.btnFeatures = null;

    // Removing each listener drops the anonymous class's captured reference to the activity, so
    // the buttons no longer reach it after unbind.
    btnFeaturesView.setOnClickListener(null);
    btnFeaturesView = null;
    btnAcceptReqView.setOnClickListener(null);
    btnAcceptReqView = null;
    btnAddFriendView.setOnClickListener(null);
    btnAddFriendView = null;
    btnSetupAccountView.setOnClickListener(null);
    btnSetupAccountView = null;
    btnSnapchatChatView.setOnClickListener(null);
    btnSnapchatChatView = null;
    btnSnapchatLenseView.setOnClickListener(null);
    btnSnapchatLenseView = null;
    btnTerminologiesView.setOnClickListener(null);
    btnTerminologiesView = null;
    btnViewSnapsView.setOnClickListener(null);
    btnViewSnapsView = null;
  }
}
