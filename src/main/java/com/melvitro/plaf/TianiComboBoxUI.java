/*
 * Combo box UI that keeps Metal's arrow button but gives it a TianiComboBoxIcon. UIManager calls
 * createUI, which makes a separate instance for each combo box.
 */
package com.melvitro.plaf;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalComboBoxButton;
import javax.swing.plaf.metal.MetalComboBoxUI;

/**
 * Combo box whose arrow button paints a TianiComboBoxIcon.
 */
public class TianiComboBoxUI extends MetalComboBoxUI {

	public static ComponentUI createUI(JComponent c) {
		return new TianiComboBoxUI();
	}

	@Override
	protected JButton createArrowButton() {
		// The cast holds because MetalComboBoxUI builds its arrow as a MetalComboBoxButton.
		MetalComboBoxButton button = (MetalComboBoxButton) super.createArrowButton();
		button.setComboIcon(new TianiComboBoxIcon());
		return button;
	}
}
