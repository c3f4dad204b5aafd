/*
 * Draws a popup menu separator as one grey line across the full width, inside a fixed 3 pixel high
 * strip.
 */
package com.melvitro.plaf;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * Separator UI for popup menus.
 *
 **/
public class TianiPopupMenuSeparatorUI extends TianiSeparatorUI {

	static Color color;
	
	static {
		color = new Color(0x99, 0x99, 0x99);
	}
	
	public static ComponentUI createUI(JComponent c) {
		return new TianiPopupMenuSeparatorUI();
	}

	public void paint(Graphics g, JComponent c) {
		Dimension s = c.getSize();

		g.setColor(color);
		// The line sits at y=1, leaving one pixel above and one below within the preferred height
		// of 3.
		g.drawLine(0, 1, s.width, 1);
	}

	public Dimension getPreferredSize(JComponent c) {
		// A width of 0 leaves the width to the menu's layout.
		return new Dimension(0, 3);
	}

}
