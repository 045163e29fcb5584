// Stand-in for AHBottomNavigationItem (com.aurelhubert:ahbottomnavigation): the title and icon of
// one tab of the AHBottomNavigation stand-in; changing the icon redraws the bar.
package com.aurelhubert.ahbottomnavigation;

public class AHBottomNavigationItem {

    final String title;
    int drawableRes;
    AHBottomNavigation owner;

    public AHBottomNavigationItem(String title, int drawableRes) {
        this.title = title;
        this.drawableRes = drawableRes;
    }

    public void setDrawable(int drawableRes) {
        this.drawableRes = drawableRes;
        if (owner != null) owner.render();
    }
}
