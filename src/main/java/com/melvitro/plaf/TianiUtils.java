/*
 * Reports whether a component lays out left to right, according to its component orientation.
 */
package com.melvitro.plaf;

import java.awt.Component;

public class TianiUtils {

	public static boolean isLeftToRight(Component c) {
		return c.getComponentOrientation().isLeftToRight();
	}
}
