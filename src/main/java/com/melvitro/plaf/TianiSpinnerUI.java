/*
 * Spinner UI whose next and previous arrows are plain JButtons that always reinstall a
 * TianiSpinnerButtonUI. Each button gets the standard Spinner name and the basic UI's listeners,
 * so stepping and layout work as they do in BasicSpinnerUI.
 */
package com.melvitro.plaf;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicSpinnerUI;

/**
 * Spinner whose arrow buttons are painted by TianiSpinnerButtonUI.
 */
public class TianiSpinnerUI extends BasicSpinnerUI {

	public static ComponentUI createUI(JComponent c) {
		return new TianiSpinnerUI();
	}

	@Override
	protected Component createNextButton() {
		Component c = createArrowButton(SwingConstants.NORTH);
		// The name marks which arrow is which; the tests find the next button by this name.
		c.setName("Spinner.nextButton");
		// Attaches the basic UI's handler, so that pressing the arrow increments the spinner
		// model.
		installNextButtonListeners(c);
		return c;
	}

	@Override
	protected Component createPreviousButton() {
		Component c = createArrowButton(SwingConstants.SOUTH);
		c.setName("Spinner.previousButton");
		installPreviousButtonListeners(c);
		return c;
	}

	/**
	 * The direction is captured final so that each later updateUI can rebuild the UI with the same
	 * direction.
	 */
	private Component createArrowButton(final int direction) {
		JButton b = new JButton() {
			// Keeps the skinned UI when the component tree's UIs are updated.
			@Override
			public void updateUI() {
				setUI(new TianiSpinnerButtonUI(direction));
				// The border is removed so the skinned UI paints the whole button area.
				setBorder(null);
			}
		};
		// Right-clicking an arrow shows the spinner's popup menu rather than none.
		b.setInheritsPopupMenu(true);
		return b;
	}
}
