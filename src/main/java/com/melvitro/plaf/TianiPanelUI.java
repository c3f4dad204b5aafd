/*
 * A panel UI that can paint an opaque panel with one shared MetalPainter instead of a plain
 * background fill. Each instance has its own switch for this, and global look and feel flags also
 * control it. update and paint work out the same choice so that only one of them fills the area.
 */
package com.melvitro.plaf;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPanelUI;

public class TianiPanelUI extends BasicPanelUI {

	/**
	 * Created and initialized once for the class and shared by every panel using this UI.
	 */
	static MetalPainter painter;
	/**
	 * On by default, and turned off per instance through setMetal.
	 */
	boolean isMetal;
	
	static {
		painter = new MetalPainter();
		painter.init();
	}
	
	public TianiPanelUI() {
		isMetal = true;
	}
	
	public void setMetal(boolean ismetal) {
		isMetal = ismetal;
	}
	
	public static ComponentUI createUI(JComponent c) {
		return new TianiPanelUI();
	}
	
	public void installUI(JComponent c) {
		JPanel p = ((JPanel)c);
		super.installUI(p);
		installDefaults(p);
	}

	public void uninstallUI(JComponent p) {
		super.uninstallUI(p);
	}
	
	public void update(Graphics g, JComponent c) {
		// Metal is used only if the instance switch is on, the panel is opaque and the look and
		// feel enables metal painting.
		boolean useMetal = (isMetal && (c.isOpaque() && TianiLookAndFeel.isMetalPainted()));

		// The flat fill happens only when the metal painter will not cover the area in paint.
		if (c.isOpaque() && !useMetal) {
			g.setColor(c.getBackground());
			g.fillRect(0, 0, c.getWidth(), c.getHeight());
		}
		paint(g, c);
	}
	
	public void paint(Graphics g, JComponent c) {
		boolean useMetal = (isMetal && (c.isOpaque() && TianiLookAndFeel.isMetalPainted()));
	
		if (useMetal) {
			int w = c.getWidth();
			int h = c.getHeight();
			// The gradient flag is read on every paint, so a change to it shows on the next
			// repaint.
			painter.setGradientEnabled(TianiLookAndFeel.isMetalGradientPainted());
			painter.paint(g, 0, 0, w, h);
		}
		super.paint(g,c);
	}
}
