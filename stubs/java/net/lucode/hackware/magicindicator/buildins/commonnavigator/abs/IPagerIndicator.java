// Small replacement for MagicIndicator's indicator interface.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /** Bounds of each tab title inside the navigator. */
    void onPositionDataProvide(List<Rect> titleBounds);
}
