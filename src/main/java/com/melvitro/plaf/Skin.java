/*
 * Cuts one image into equally tall frames stacked top to bottom and draws a chosen frame. A frame
 * is drawn either whole and stretched, or as a nine-slice: corners keep their size, edges stretch
 * along one axis, and the centre stretches both ways or is filled with a solid colour. Every
 * drawing path ends in drawPart, which maps a rectangle of frame i onto the target box.
 */
package com.melvitro.plaf;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.image.BufferedImage;

/**
 * An image of equally sized frames stacked top to bottom, with border insets that stay at their
 * own thickness when a frame is stretched.
 */
public class Skin {

	/**
	 * Holds the whole strip. Frame i occupies rows i*height up to (i+1)*height.
	 */
	BufferedImage img;
	int width;
	int height;
	Insets insets;
	Color fillColor = Color.white;

	/**
	 * Integer division drops leftover rows. A 61 pixel tall image with 3 frames gives frames 20
	 * high, and the last row is never drawn. A frame count of zero throws ArithmeticException.
	 */
	public Skin(BufferedImage img, int frames, Insets insets) {
		this.img = img;
		this.insets = insets;
		width = img.getWidth();
		height = img.getHeight() / frames;
	}

	/** Width of one frame. */
	public int getWidth() {
		return width;
	}

	/** Height of one frame. */
	public int getHeight() {
		return height;
	}

	public Insets getBorderInsets() {
		// Returns a copy, so callers cannot change the insets that drawSlices reads.
		return (Insets) insets.clone();
	}

	public void setFillColor(Color c) {
		fillColor = c;
	}

	/** Draws frame i at its own size. */
	public void draw(Graphics g, int i, int x, int y) {
		draw(g, i, x, y, width, height);
	}

	/** Draws frame i stretched to the box. */
	public void draw(Graphics g, int i, int x, int y, int w, int h) {
		drawPart(g, i, x, y, w, h, 0, 0, width, height);
	}

	/** Draws frame i stretched to the box, its border kept at its own thickness. */
	public void drawBorder(Graphics g, int i, int x, int y, int w, int h) {
		drawSlices(g, i, x, y, w, h, false);
	}

	/** Draws the border of frame i as drawBorder does and fills its inside with the fill color. */
	public void drawFilled(Graphics g, int i, int x, int y, int w, int h) {
		drawSlices(g, i, x, y, w, h, true);
	}

	private void drawSlices(Graphics g, int i, int x, int y, int w, int h, boolean filled) {
		int l = insets.left, t = insets.top, r = insets.right, b = insets.bottom;
		// A box smaller than the border has no room for it: the whole frame is stretched.
		if (w < l + r || h < t + b) {
			draw(g, i, x, y, w, h);
			return;
		}
		// Columns and rows of the nine slices, in the box (d) and in the frame (s).
		int[] dx = { x, x + l, x + w - r, x + w };
		int[] dy = { y, y + t, y + h - b, y + h };
		int[] sx = { 0, l, width - r, width };
		int[] sy = { 0, t, height - b, height };
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 3; col++) {
				int dw = dx[col + 1] - dx[col];
				int dh = dy[row + 1] - dy[row];
				if (row == 1 && col == 1 && filled) {
					g.setColor(fillColor);
					g.fillRect(dx[col], dy[row], dw, dh);
				}
				else {
					drawPart(g, i, dx[col], dy[row], dw, dh, sx[col], sy[row], sx[col + 1] - sx[col],
							sy[row + 1] - sy[row]);
				}
			}
		}
	}

	private void drawPart(Graphics g, int i, int x, int y, int w, int h, int sx, int sy, int sw,
			int sh) {
		// Skips empty slices, such as the edge slices when an inset is 0, so drawImage is never
		// asked for a zero or negative area.
		if (w <= 0 || h <= 0 || sw <= 0 || sh <= 0) {
			return;
		}
		// Example: frames 20 high, frame 2, source row 4 gives a source top of 44 in the strip.
		int top = i * height + sy;
		g.drawImage(img, x, y, x + w, y + h, sx, top, sx + sw, top + sh, null);
	}
}
