/*
 * Presents an action mode through an ActionBarContextView. The title, subtitle, custom-view and
 * title-optional setters pass straight to the view, and the getters read back from it. Menu work
 * goes through the presenter, which is asked to prepare the menu on refresh, to handle item clicks
 * and to end the mode on finish. The fields are public and set from outside, so context,
 * contextView, presenter and menu must all be assigned before any method here runs.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionMenuPresenter;

import java.lang.ref.WeakReference;

/** Action mode shown in an {@link ActionBarContextView}. */
public final class ActionBarMode extends ActionModeBase
        implements ActionModeApi {

  public Context context;
  public ActionBarContextView contextView;

  public ActionModePresenter presenter;

  public MenuBuilder menu;

  /**
   * Holds the custom view weakly, so this mode does not keep it alive, and getCustomView returns
   * null once it has been collected.
   */
  public WeakReference customViewRef;

  /**
   * Set by the first finish call, so any later call returns before reaching the presenter's
   * onDestroyActionMode.
   */
  public boolean finished;

  @Override
  public void setTitle(CharSequence title) {
    contextView.setTitle(title);
  }

  @Override
  public void invalidate(MenuBuilder changedMenu) {
    // Prepares the menu first, then shows the overflow menu only when the value read from the
    // context view is non-null.
    refreshMenu();
    ActionMenuPresenter menuPresenter = contextView.d;
    if (menuPresenter != null) {
      menuPresenter.showOverflowMenu();
    }
  }

  @Override
  public void setCustomView(View view) {
    contextView.setCustomView(view);
    customViewRef = view != null ? new WeakReference<>(view) : null;
  }

  @Override
  public void setSubtitle(int resId) {
    setSubtitle(context.getString(resId));
  }

  @Override
  public void setSubtitle(CharSequence subtitle) {
    contextView.setSubtitle(subtitle);
  }

  @Override
  public void setTitleOptionalHint(boolean titleOptional) {
    // The hint is kept on this mode as well as pushed to the view.
    titleOptionalHint = titleOptional;
    contextView.setTitleOptional(titleOptional);
  }

  @Override
  public boolean isTitleOptional() {
    return contextView.s;
  }

  @Override
  public View getCustomView() {
    return customViewRef != null ? (View) customViewRef.get() : null;
  }

  @Override
  public void refreshMenu() {
    presenter.onPrepareActionMode(this, menu);
  }

  @Override
  public MenuBuilder getMenu() {
    return menu;
  }

  @Override
  public void finish() {
    if (finished) {
      return;
    }
    finished = true;
    presenter.onDestroyActionMode(this);
  }

  @Override
  public void setTitle(int resId) {
    setTitle(context.getString(resId));
  }

  @Override
  public CharSequence getTitle() {
    return contextView.getTitle();
  }

  @Override
  public CharSequence getSubtitle() {
    return contextView.getSubtitle();
  }

  @Override
  public MenuInflater getMenuInflater() {
    return new SupportMenuInflater(contextView.getContext());
  }

  @Override
  public boolean onMenuItemSelected(MenuBuilder changedMenu, MenuItem item) {
    // The presenter's callback is cast to ActionModeCallback, so a callback of another type throws
    // ClassCastException, and the boolean it returns is passed back unchanged.
    return ((ActionModeCallback) presenter.callback).onActionItemClicked(this, item);
  }
}
