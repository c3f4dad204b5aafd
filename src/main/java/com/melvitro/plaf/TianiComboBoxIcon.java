/*
 * An Icon that draws the combo box arrow from the shared "combo_icon" skin. The image follows the
 * owning button's state, and the icon takes its size from the skin.
 */
package com.melvitro.plaf;

import java.awt.Component;
import java.awt.Graphics;
import java.io.Serializable;

import javax.swing.AbstractButton;
import javax.swing.Icon;

public class TianiComboBoxIcon implements Icon, Serializable{
	
	static Skin skin;
	
	static {
		skin = SkinFactory.getSkin("combo_icon");
	}
	
	public void paintIcon(Component c, Graphics g, int x, int y) {
		// The origin is moved so the skin can be drawn at 0,0.
		g.translate(x, y);
		
		// c must be an AbstractButton, or the cast throws ClassCastException.
		int imgIndex = TianiButtonIndexModel.getIndex((AbstractButton)c);
		skin.draw(g, imgIndex, 0, 0);
		
		// Undoing the translation keeps later painting on the same Graphics from being offset.
		g.translate(-x, -y);

	}

	   public int getIconWidth() {
		   return skin.getWidth();
	   }


	   public int getIconHeight() {
		   return skin.getHeight();
	   }
}
