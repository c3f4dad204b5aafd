/*
 * Base for the check box and radio button menu item UIs. It swaps in a 12 by 12 check icon whose
 * painting is passed to one of two hooks, depending on whether the item is a radio item. The hooks
 * paint nothing here; subclasses fill them in.
 */
package com.melvitro.plaf;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.plaf.basic.BasicMenuItemUI;

/**
 * Base of the check box and radio button menu item UIs: the check icon hands its painting to
 * paintCheckBox or paintRadioButton, which the subclasses override.
 */
public class TianiMenuItemUI extends BasicMenuItemUI {

	@Override
	protected void installDefaults() {
		super.installDefaults();
		// This runs after super so that it replaces the check icon the basic UI just installed.
		checkIcon = new CheckIcon();
	}

	protected void paintCheckBox(Graphics g, JComponent c, int x, int y) {
	}

	protected void paintRadioButton(Graphics g, JComponent c, int x, int y) {
	}

	class CheckIcon implements Icon {
		public void paintIcon(Component c, Graphics g, int x, int y) {
			// JRadioButtonMenuItem is tested first; every other item, check box items included, is
			// painted as a check box.
			if (c instanceof JRadioButtonMenuItem) {
				paintRadioButton(g, (JComponent) c, x, y);
			}
			else {
				paintCheckBox(g, (JComponent) c, x, y);
			}
		}

		/**
		 * The fixed 12 by 12 size is the space the menu item layout keeps for the icon, even when
		 * the hooks draw nothing.
		 */
		public int getIconWidth() {
			return 12;
		}

		public int getIconHeight() {
			return 12;
		}
	}
}
