/*
 * A menu UI that stops a JMenu from painting its border and otherwise behaves like BasicMenuUI.
 */
package com.melvitro.plaf;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicMenuUI;

public class TianiMenuUI extends BasicMenuUI {

	public static ComponentUI createUI(JComponent c) {
		return new TianiMenuUI();
	}

	@Override
	protected void installDefaults() {
		// The superclass defaults are installed first, so turning border painting off afterwards
		// is not undone by them.
		super.installDefaults();
		((JMenu) menuItem).setBorderPainted(false);
	}

}
