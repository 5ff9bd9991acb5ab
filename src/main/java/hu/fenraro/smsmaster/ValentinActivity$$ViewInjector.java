/*
 * Fills ValentinActivity's tab strip and pager fields from its layout when ButterKnife.inject
 * runs, and sets both back to null on reset.
 */
package hu.fenraro.smsmaster;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import io.karim.MaterialTabs;

public class ValentinActivity$$ViewInjector<T extends ValentinActivity> implements ButterKnife.Injector<T> {
  /**
   * The quoted strings name the target field for the finder's lookup and cast.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
     View view;
    view = finder.findRequiredView(source, R.id.material_tabs, "field 'mMaterialTabs'");
    target.mMaterialTabs = finder.castView(view, R.id.material_tabs, "field 'mMaterialTabs'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");

  }

  @Override public void reset(T target) {
    target.mMaterialTabs = null;
    target.mViewPager = null;
  }
}
