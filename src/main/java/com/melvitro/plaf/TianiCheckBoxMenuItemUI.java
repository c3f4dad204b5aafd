/*
 * Paints the check mark of a checkbox menu item with the shared "checkbox" skin. It relies on
 * TianiMenuItemUI for everything else and sets the property prefix to the checkbox menu item keys.
 */
package com.melvitro.plaf;

import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

public class TianiCheckBoxMenuItemUI extends TianiMenuItemUI {
	static Skin skin;

	static {
		skin = SkinFactory.getSkin("checkbox");
	}

	public TianiCheckBoxMenuItemUI() {
		super();
	}

	public static ComponentUI createUI(JComponent c) {
		return new TianiCheckBoxMenuItemUI();
	}

	@Override
	protected String getPropertyPrefix() {
		return "CheckBoxMenuItem";
	}

	@Override
	protected void paintCheckBox(Graphics g, JComponent c, int x, int y) {
		// The image index comes from TianiToggleButtonIndexModel, not from TianiButtonIndexModel.
		int imgIndex = TianiToggleButtonIndexModel.getIndex((AbstractButton) c);
		// The check is drawn at a fixed 11x11 at the given position.
		skin.draw(g, imgIndex, x, y, 11, 11);
	}
}
