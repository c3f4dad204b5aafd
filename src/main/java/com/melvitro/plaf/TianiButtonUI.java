/*
 * Keeps the togglebutton skin, which is loaded once when the class initializes, for the skinned
 * button UIs.
 */
package com.melvitro.plaf;

import javax.swing.plaf.metal.MetalButtonUI;

/**
 * Base of the skinned button UIs.
 */
public class TianiButtonUI extends MetalButtonUI {

	static Skin skinToggle;

	static {
		skinToggle = SkinFactory.getSkin("togglebutton");
	}
}
