/*
 * A button UI for spinner arrows that draws a background skin and an arrow icon skin, chosen by
 * the type given at construction. The image index follows the button's state, the icon is capped
 * to fit within the button, and the preferred size is the size of the matching skin.
 */
package com.melvitro.plaf;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.plaf.ComponentUI;

public class TianiSpinnerButtonUI extends TianiButtonUI {

	static Skin skinUp;
	static Skin skinDown;
	static Skin iconUp;
	static Skin iconDown;

	/**
	 * Compared against SwingConstants.NORTH and SOUTH to choose up or down skins.
	 */
	int type;

	static {
		skinUp = SkinFactory.getSkin("spinner_btn_up");
		skinDown = SkinFactory.getSkin("spinner_btn_down");
		iconUp = SkinFactory.getSkin("spinner_icon_up");
		iconDown = SkinFactory.getSkin("spinner_icon_down"); 
	}

	public static ComponentUI createUI(JComponent c) {
		// Instances must be made through the package constructor with a type.
		throw new IllegalStateException("Must not be used this way.");
	}

	TianiSpinnerButtonUI(int type) {
		super();
		this.type = type;
	}

	public void paint(Graphics g, JComponent c) {
		AbstractButton button = (AbstractButton) c;

		int w = c.getWidth();
		int h = c.getHeight();
		
		int imgIndex = TianiButtonIndexModel.getIndex(button);

		// iconUp's size is used for both directions.
		int iw = iconUp.getWidth();
		int ih = iconUp.getHeight();

		// The icon is capped at 6 less than the button: a 15x10 button with a 7x7 icon gives iw=7
		// and ih=min(7,4)=4.
		iw = Math.min(iw, c.getWidth() - 6);
		ih = Math.min(ih, c.getHeight() - 6);

		if (type == SwingConstants.NORTH) {
			skinUp.draw(g, imgIndex, 0, 0, c.getWidth(), c.getHeight());
			// Integer centring, shifted left 1 and down 1: for w=15, h=10, iw=7, ih=4 this gives
			// x=(7-3)-1=3 and y=(5-2)+1=4.
			iconUp.draw(g, imgIndex, (w / 2 - iw / 2) - 1, (h / 2 - ih / 2) + 1, iw, ih);
		}
		else {
			// Any type other than NORTH paints the down arrow, raised by one pixel.
			skinDown.draw(g, imgIndex, 0, 0, c.getWidth(), c.getHeight());
			iconDown.draw(g, imgIndex, (w / 2 - iw / 2) - 1, (h / 2 - ih / 2) - 1, iw, ih);
		}
	}

	public Dimension getPreferredSize(JComponent c) {
		int w = skinUp.getWidth();
		int h = skinUp.getHeight();
		// Only SOUTH switches to the down skin's size; every other type uses the up skin's size.
		if (type == SwingConstants.SOUTH) {
			w = skinDown.getWidth();
			h = skinDown.getHeight();
		}
		return new Dimension(w, h);
	}

}
