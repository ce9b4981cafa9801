/*
 * Connects a GuideActivity to its layout. The constructor looks up the three views and the back
 * button, installs a click listener that forwards to onClick, and copies the two string arrays
 * from resources. unbind reverses the view and listener assignments and can run only once.
 */
package norrolia.android.snapchatguide;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View btnGuideBackView;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // With no explicit root, the whole window's decor view is searched, so this must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing or the view has another type, and the error
    // names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_guide_title, "field 'tvTitle'", TextView.class);
    target.ivSnapshot = Utils.findRequiredViewAsType(source, R.id.iv_guide_image, "field 'ivSnapshot'", ImageView.class);
    target.tvPassage = Utils.findRequiredViewAsType(source, R.id.tv_guide_passage, "field 'tvPassage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn__guide_back, "method 'onClick'");
    btnGuideBackView = view;
    // The debouncing listener drops taps that arrive in quick succession before forwarding one to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.names = res.getStringArray(R.array.guide_names);
    target.passage = res.getStringArray(R.array.guide_passage);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    // Clearing target first makes a second unbind throw; names and passage stay assigned.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivSnapshot = null;
    target.tvPassage = null;

    btnGuideBackView.setOnClickListener(null);
    btnGuideBackView = null;
  }
}
