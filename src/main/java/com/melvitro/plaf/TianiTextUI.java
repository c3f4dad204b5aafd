/*
 * Declares an abstract BasicTextUI subclass with no members, so subclasses get BasicTextUI
 * behaviour unchanged.
 */
package com.melvitro.plaf;

import javax.swing.plaf.basic.BasicTextUI;

public abstract class TianiTextUI extends BasicTextUI {
}
