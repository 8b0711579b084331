package com.github.ihsg.patternlocker;

import java.util.List;

/**
 * Stand-in for PatternLocker (com.github.ihsg:PatternLocker, not served here): the listener of a pattern view.
 */
public interface OnPatternChangeListener {
    void onStart(PatternLockerView view);

    void onChange(PatternLockerView view, List<Integer> hitIndexList);

    void onComplete(PatternLockerView view, List<Integer> hitIndexList);

    void onClear(PatternLockerView view);
}
