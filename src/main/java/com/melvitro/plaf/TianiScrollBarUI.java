/*
 * Metal scroll bar UI whose two arrow buttons are TianiScrollButtons, with the same orientation,
 * width and free-standing flag Metal would give its own buttons.
 */
package com.melvitro.plaf;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalScrollBarUI;

/**
 * Scroll bar whose arrow buttons are TianiScrollButtons.
 */
public class TianiScrollBarUI extends MetalScrollBarUI {

	public static ComponentUI createUI(JComponent c) {
		return new TianiScrollBarUI();
	}

	@Override
	protected JButton createDecreaseButton(int orientation) {
		// Metal sets scrollBarWidth and isFreeStanding before the buttons are created, so the
		// button can size itself from them. A width of 15 gives a preferred size of 15x19.
		return new TianiScrollButton(orientation, scrollBarWidth, isFreeStanding);
	}

	@Override
	protected JButton createIncreaseButton(int orientation) {
		return new TianiScrollButton(orientation, scrollBarWidth, isFreeStanding);
	}
}
