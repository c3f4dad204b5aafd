/*
 * Helpers for the tests that paint a component offscreen and then read its pixels: one colour, all
 * distinct colours, or a pixel-by-pixel comparison.
 */
package com.melvitro.plaf;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.HashSet;
import java.util.Set;

/**
 * Paints components into images and reads them back.
 */
class Images {

	static BufferedImage paint(Component c, int w, int h) {
		c.setSize(w, h);
		// Layout runs before painting so child components have their bounds.
		c.doLayout();
		// TYPE_INT_RGB has no alpha, so pixels a component leaves unpainted read as black.
		BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		c.paint(g);
		g.dispose();
		return img;
	}

	static Color at(BufferedImage img, int x, int y) {
		return new Color(img.getRGB(x, y));
	}

	static Set<Integer> colors(BufferedImage img) {
		Set<Integer> set = new HashSet<Integer>();
		for (int y = 0; y < img.getHeight(); y++) {
			for (int x = 0; x < img.getWidth(); x++) {
				set.add(img.getRGB(x, y));
			}
		}
		return set;
	}

	/**
	 * Walks the size of a, so b must be at least as large as a.
	 */
	static boolean same(BufferedImage a, BufferedImage b) {
		for (int y = 0; y < a.getHeight(); y++) {
			for (int x = 0; x < a.getWidth(); x++) {
				if (a.getRGB(x, y) != b.getRGB(x, y)) {
					return false;
				}
			}
		}
		return true;
	}
}
