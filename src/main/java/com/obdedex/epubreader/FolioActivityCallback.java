/*
 * Declares what the hosting screen supplies to reader components: reading direction, streamer URL,
 * current chapter index, viewport and top/bottom sizes per DisplayUnit, and system UI and
 * night/day toggles.
 */
package com.obdedex.epubreader;

import android.graphics.Rect;

import com.obdedex.epubreader.model.DisplayUnit;

public interface FolioActivityCallback {
  Config.Direction getDirection();

  String getStreamerUrl();

  void onDirectionChange(Config config);

  void toggleSystemUI();

  int getCurrentChapterIndex();

  void setNightMode();

  void setDayMode();

  Rect getViewportRect(final DisplayUnit displayUnit);

  int getTopDistraction(final DisplayUnit displayUnit);

  int getBottomDistraction(final DisplayUnit displayUnit);
}
