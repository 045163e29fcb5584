// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout): remembers which rows of a list are open,
// by row id, so that a recycled layout shows its row's state; with setOpenOnlyOne(true) opening a row
// closes the others.
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ViewBinderHelper {
  private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
  private final Set<String> openIds = new HashSet<>();
  private boolean openOnlyOne;

  public void setOpenOnlyOne(boolean openOnlyOne) {
    this.openOnlyOne = openOnlyOne;
  }

  public void bind(SwipeRevealLayout layout, String id) {
    layouts.values().remove(layout);
    layouts.put(id, layout);
    layout.helper = this;
    if (openIds.contains(id)) {
      layout.open(false);
    } else {
      layout.close(false);
    }
  }

  void onClosed(SwipeRevealLayout layout) {
    for (Map.Entry<String, SwipeRevealLayout> e : layouts.entrySet()) {
      if (e.getValue() == layout) {
        openIds.remove(e.getKey());
      }
    }
  }

  void onOpened(SwipeRevealLayout layout) {
    String openedId = null;
    for (Map.Entry<String, SwipeRevealLayout> e : layouts.entrySet()) {
      if (e.getValue() == layout) {
        openedId = e.getKey();
      }
    }
    if (openOnlyOne) {
      for (Map.Entry<String, SwipeRevealLayout> e : layouts.entrySet()) {
        if (e.getValue() != layout && e.getValue().isOpened()) {
          e.getValue().close(true);
        }
      }
      openIds.clear();
    }
    if (openedId != null) {
      openIds.add(openedId);
    }
  }
}
