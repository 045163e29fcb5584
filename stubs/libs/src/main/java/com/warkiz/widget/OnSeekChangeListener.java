// Stand-in for IndicatorSeekBar (com.warkiz.widget): the listener the bar calls while it is dragged.
package com.warkiz.widget;

public interface OnSeekChangeListener {
  void onSeeking(SeekParams seekParams);

  void onStartTrackingTouch(IndicatorSeekBar seekBar);

  void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
