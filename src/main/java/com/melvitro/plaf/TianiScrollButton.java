/*
 * A scrollbar arrow button drawn entirely from skins. The constructor picks a background skin and
 * an arrow icon skin for the direction from static sets loaded once. paint stretches the
 * background to the button, nudges the arrow by a direction-dependent offset and centres it. The
 * preferred size is the given button width, plus 4 pixels along the scroll direction.
 */
package com.melvitro.plaf;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicArrowButton;

public class TianiScrollButton extends BasicArrowButton {

	private static Color shadowColor;
	private static Color highlightColor;
	private boolean isFreeStanding = false;

	static Skin skinLeft;
	static Skin skinRight;
	static Skin skinUp;
	static Skin skinDown;

	static Skin iconLeft;
	static Skin iconRight;
	static Skin iconUp;
	static Skin iconDown;

	Skin skin;
	Skin icon;

	/**
	 * The base size that getPreferredSize extends along the arrow's direction.
	 */
	private int buttonWidth;

	static {
		skinLeft = SkinFactory.getSkin("scrollbar_btn_left");
		skinRight = SkinFactory.getSkin("scrollbar_btn_right");
		skinUp = SkinFactory.getSkin("scrollbar_btn_up");
		skinDown = SkinFactory.getSkin("scrollbar_btn_down");

		iconLeft = SkinFactory.getSkin("scrollbar_icon_left");
		iconRight = SkinFactory.getSkin("scrollbar_icon_right");
		iconUp = SkinFactory.getSkin("scrollbar_icon_up");
		iconDown = SkinFactory.getSkin("scrollbar_icon_down");
	}

	public TianiScrollButton(int d, int w, boolean freeStanding) {
		super(d);

		shadowColor = UIManager.getColor("ScrollBar.darkShadow");
		highlightColor = UIManager.getColor("ScrollBar.highlight");

		buttonWidth = w;
		isFreeStanding = freeStanding;

		// Rollover must be enabled, or the model never reports rollover and image index 1 is never
		// chosen.
		setRolloverEnabled(true);
		setMargin(new Insets(0, 0, 0, 0));
		setBorder(null);

		// Only the four compass directions assign skins; for any other direction skin and icon
		// stay null.
		switch (getDirection()) {
			case NORTH: {
				skin = skinUp;
				icon = iconUp;
				break;
			}
			case EAST: {
				skin = skinRight;
				icon = iconRight;
				break;
			}
			case SOUTH: {
				skin = skinDown;
				icon = iconDown;
				break;
			}
			case WEST: {
				skin = skinLeft;
				icon = iconLeft;
				break;
			}
		}
	}

	public Skin getSkin() {
		return skin;
	}

	public void setFreeStanding(boolean m) {
		isFreeStanding = m;
	}

	public void paint(Graphics g) {

		int w = getWidth();
		int h = getHeight();
		int x = 0;
		int y = 0;

		// The enabled state comes from the parent, not from the button, so when the parent is
		// disabled the index is 3 whatever the rollover or press state.
		int imgIndex = TianiButtonIndexModel.getIndex(getParent().isEnabled(), getModel().isRollover(),
				getModel().isPressed());
		skin.draw(g, imgIndex, x, y, w, h);

		// These offsets shift the arrow: NORTH up 2, EAST right 1, SOUTH down 1, WEST left 2.
		switch (getDirection()) {
			case NORTH:
				x += -0;
				y += -2;
				break;
			case EAST:
				x += 1;
				y += -0;
				break;
			case SOUTH:
				x += 0;
				y += 1;
				break;
			case WEST:
				x += -2;
				y += -0;
				break;
		}

		// The arrow is centred: for w=17 and an icon 7 wide, 8.5-3.5 gives x 5 before the offset
		// is added.
		icon.draw(g, imgIndex, x + (int) (w / 2.0 - icon.getWidth() / 2.0),
				y + (int) (h / 2.0 - icon.getHeight() / 2.0));
	}

	public Dimension getPreferredSize() {
		// For example, buttonWidth 15 gives 15x19 for NORTH and SOUTH and 19x15 for EAST and WEST;
		// any other direction gets 0x0.
		if (getDirection() == NORTH) {
			return new Dimension(buttonWidth, buttonWidth + 4);
		}
		else if (getDirection() == SOUTH) {
			return new Dimension(buttonWidth, (buttonWidth + (isFreeStanding ? 4 : 4)));
		}
		else if (getDirection() == EAST) {
			return new Dimension((buttonWidth + (isFreeStanding ? 4 : 4)), buttonWidth);
		}
		else if (getDirection() == WEST) {
			return new Dimension(buttonWidth + 4, buttonWidth);
		}
		return new Dimension(0, 0);

	}

	/**
	 * Layouts can never shrink the button below its preferred size, but the maximum size leaves it
	 * free to grow.
	 */
	public Dimension getMinimumSize() {
		return getPreferredSize();
	}

	public Dimension getMaximumSize() {
		return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
	}

	public int getButtonWidth() {
		return buttonWidth;
	}
}
