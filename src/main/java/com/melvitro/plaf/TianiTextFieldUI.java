/*
 * A text field UI that fills its background from the "textfield" skin: image 0 when enabled, 1
 * when disabled, with a light grey fill colour. It turns on text antialiasing while the superclass
 * paints, when the look and feel asks for it, and then resets the hint.
 */
package com.melvitro.plaf;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTextFieldUI;
import javax.swing.text.JTextComponent;

public class TianiTextFieldUI extends BasicTextFieldUI {

	/**
	 * One skin is shared by every field of this UI, so its fill colour is set again before each
	 * draw.
	 */
	static Skin skin;
	static Color colorBack;
		
	static {
		skin = SkinFactory.getSkin("textfield");
		colorBack = new Color(238,238,238);
	}
	
	public TianiTextFieldUI() {
		super();
	}

	public static ComponentUI createUI(JComponent c) {
		return new TianiTextFieldUI();
	}
	
	/**
	 * Only delegates to the superclass.
	 */
	public void installUI(JComponent c) {
		super.installUI(c);
	}

	@Override
	protected void paintSafely(Graphics g) {
	   Graphics2D g2 = (Graphics2D)g;
	   
	   if(TianiLookAndFeel.isTextAntialiased()) {
	      g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
	            RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
	   }
	   
	   super.paintSafely(g);
	   
	   // The hint is reset even when it was not turned on, so it does not carry over to later
	   // painting on this Graphics.
	   g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
	         RenderingHints.VALUE_TEXT_ANTIALIAS_DEFAULT);	   
	}

	@Override
	protected void paintBackground(Graphics g) {
		JTextComponent c = getComponent();

		// index according to state
		int imgIndex = 1;
		if (c.isEnabled()) {
			imgIndex = 0;
		}

		// center and tile background sheet
		skin.setFillColor(colorBack);
        // The skin covers the whole component area, from 0,0 to its width and height.
        skin.drawFilled(g, imgIndex, 0, 0, c.getWidth(), c.getHeight());
	}

}
