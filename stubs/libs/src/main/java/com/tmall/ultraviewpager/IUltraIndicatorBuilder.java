// Stand-in for UltraViewPager (com.tmall.ultraviewpager): the page-indicator settings chain.
package com.tmall.ultraviewpager;

public interface IUltraIndicatorBuilder {
  IUltraIndicatorBuilder setGravity(int gravity);

  IUltraIndicatorBuilder setOrientation(UltraViewPager.Orientation orientation);

  IUltraIndicatorBuilder setRadius(int radius);

  IUltraIndicatorBuilder setFocusColor(int focusColor);

  IUltraIndicatorBuilder setNormalColor(int normalColor);

  void build();
}
