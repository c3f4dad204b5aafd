/*
 * Maps a button's state to one of four skin image indexes, where disabled wins over pressed and
 * pressed wins over rollover. Two overloads apply the same rules, one reading an AbstractButton
 * and one reading three flags.
 */
package com.melvitro.plaf;

import javax.swing.AbstractButton;

public class TianiButtonIndexModel {
	
	// skin image index: 0 normal, 1 rollover, 2 pressed, 3 disabled
	public static int getIndex(AbstractButton button) {
		int imgIndex = 3;
		// An enabled button that is both pressed and rolled over gets 2, because pressed is
		// checked first.
		if(button.isEnabled()) {
			if(button.getModel().isPressed()) {
				imgIndex = 2;
			}
			else {
				if(button.getModel().isRollover()) {
					imgIndex = 1;
				}
				else {
					imgIndex = 0;
				}
			}
		}
		return imgIndex;
	}

	
	/**
	 * Takes the state as flags so callers can choose where enabled comes from: for example,
	 * disabled=false, rollover=true, pressed=true gives 3.
	 */
	public static int getIndex(boolean isEnabled, boolean isRollover, boolean isPressed) {
		int imgIndex = 3;
		if(isEnabled) {
			if(isPressed) {
				imgIndex = 2;
			}
			else {
				if(isRollover) {
					imgIndex = 1;
				}
				else {
					imgIndex = 0;
				}
			}
		}
		return imgIndex;
	}
}
