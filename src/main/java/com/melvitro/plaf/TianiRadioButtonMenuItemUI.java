/*
 * Paints the dot of a radio button menu item with the shared "radiobutton" skin. It relies on
 * TianiMenuItemUI for everything else and sets the property prefix to the radio button menu item
 * keys.
 */
package com.melvitro.plaf;

import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

public class TianiRadioButtonMenuItemUI extends TianiMenuItemUI {
	static Skin skin;

	static {
		skin = SkinFactory.getSkin("radiobutton");
	}

	public TianiRadioButtonMenuItemUI() {
		super();
	}

	public static ComponentUI createUI(JComponent c) {
		return new TianiRadioButtonMenuItemUI();
	}

	@Override
	protected String getPropertyPrefix() {
		return "RadioButtonMenuItem";
	}

	@Override
	protected void paintRadioButton(Graphics g, JComponent c, int x, int y) {
		// The image index comes from TianiToggleButtonIndexModel, not from TianiButtonIndexModel.
		int imgIndex = TianiToggleButtonIndexModel.getIndex((AbstractButton) c);
		// The dot is drawn at a fixed 12x12, one pixel larger than the checkbox mark.
		skin.draw(g, imgIndex, x, y, 12, 12);
	}

}
