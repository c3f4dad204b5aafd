/*
 * Fixes the order in which the button index models pick a skin frame from a button's state. Both
 * the button and the boolean overloads must agree.
 */
package com.melvitro.plaf;

import static org.junit.Assert.assertEquals;

import javax.swing.AbstractButton;
import javax.swing.JToggleButton;

import org.junit.Test;

public class IndexModelTest {

	/**
	 * Armed and pressed are set together, because a model counts as pressed only while armed.
	 */
	static AbstractButton button(boolean enabled, boolean rollover, boolean pressed, boolean selected) {
		JToggleButton b = new JToggleButton();
		b.setEnabled(enabled);
		b.getModel().setRollover(rollover);
		b.getModel().setArmed(pressed);
		b.getModel().setPressed(pressed);
		b.getModel().setSelected(selected);
		return b;
	}

	@Test
	public void buttonIndexPrecedence() {
		assertEquals(0, TianiButtonIndexModel.getIndex(button(true, false, false, false)));
		assertEquals(1, TianiButtonIndexModel.getIndex(button(true, true, false, false)));
		assertEquals(2, TianiButtonIndexModel.getIndex(button(true, true, true, false)));
		// Disabled wins over rollover and pressed and gives 3; pressed (2) wins over rollover (1).
		assertEquals(3, TianiButtonIndexModel.getIndex(button(false, true, true, false)));
		// The boolean form gives the same results as the button form for the same enabled,
		// rollover and pressed state.
		assertEquals(2, TianiButtonIndexModel.getIndex(true, true, true));
		assertEquals(3, TianiButtonIndexModel.getIndex(false, true, true));
	}

	@Test
	public void toggleButtonIndexPrecedence() {
		assertEquals(0, TianiToggleButtonIndexModel.getIndex(button(true, false, false, false)));
		assertEquals(1, TianiToggleButtonIndexModel.getIndex(button(true, true, false, false)));
		assertEquals(2, TianiToggleButtonIndexModel.getIndex(button(true, true, true, false)));
		// For a toggle, an enabled selected button shares frame 2 with pressed, even while rolled
		// over.
		assertEquals(2, TianiToggleButtonIndexModel.getIndex(button(true, true, false, true)));
		assertEquals(3, TianiToggleButtonIndexModel.getIndex(button(false, true, true, false)));
		// A disabled selected toggle gets frame 4, while a disabled unselected one keeps 3.
		assertEquals(4, TianiToggleButtonIndexModel.getIndex(button(false, false, false, true)));
		assertEquals(4, TianiToggleButtonIndexModel.getIndex(false, true, true, true));
		assertEquals(2, TianiToggleButtonIndexModel.getIndex(true, true, false, true));
	}
}
