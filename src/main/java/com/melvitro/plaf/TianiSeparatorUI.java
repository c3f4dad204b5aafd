package com.melvitro.plaf;

import javax.swing.plaf.basic.BasicSeparatorUI;

/**
 * Base of the Tiani separator UIs.
 */
public class TianiSeparatorUI extends BasicSeparatorUI {
}
