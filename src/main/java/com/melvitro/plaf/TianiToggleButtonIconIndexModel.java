/*
 * Maps a toggle button's enabled and selected states to one of four skin image indexes. Two
 * overloads apply the same rules, one reading an AbstractButton and one reading flags.
 */
package com.melvitro.plaf;

import javax.swing.AbstractButton;

public class TianiToggleButtonIconIndexModel{
	
	// skin image index: 0 normal, 1 disabled, 2 selected, 3 disabled and selected
	public static int getIndex(AbstractButton button) {
		int imgIndex = 0;

		// Unlike TianiButtonIndexModel, index 1 here means disabled, and rollover and press are
		// ignored.
		if(button.isEnabled()) {
			if(button.getModel().isSelected()) {
				imgIndex = 2;		
			}
			else {
				imgIndex = 0;
			}
		}
		else {
			// A disabled, selected button gets 3, so selection stays visible while the button is
			// disabled.
			if(button.getModel().isSelected()) {
				imgIndex = 3;		
			}
			else {
				imgIndex = 1;
			}
		}
		
		return imgIndex;
	}
	
	
	
	/**
	 * Same mapping from flags: isEnabled=true with isSelected=true gives 2.
	 */
	public static int getIndex(boolean isEnabled, boolean isSelected) {
		int imgIndex = 0;

		if(isEnabled) {
			if(isSelected) {
				imgIndex = 2;		
			}
			else {
				imgIndex = 0;
			}
		}
		else {
			if(isSelected) {
				imgIndex = 3;		
			}
			else {
				imgIndex = 1;
			}
		}
		
		return imgIndex;
	}
	
}
