/*
 * Stand-in for io.karim.MaterialTabs, which no registry serves: a small working replacement on the
 * design library's TabLayout, with the one member that the project calls.
 */
package io.karim;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class MaterialTabs extends TabLayout {

    public MaterialTabs(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** One tab per page of the pager, titled by its adapter; choosing a tab shows its page. */
    public void setViewPager(ViewPager viewPager) {
        setupWithViewPager(viewPager);
    }
}
