package com.melvitro.plaf;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPasswordFieldUI;
import javax.swing.text.JTextComponent;

/**
 * Password field with antialiased text and a skinned background.
 */
public class TianiPasswordFieldUI  extends BasicPasswordFieldUI {

	static Skin skin;
	static Color colorBack;
	
	static {
		skin = SkinFactory.getSkin("textfield");
		colorBack = new Color(238,238,238);
	}

    /**
     * Creates a UI for a JPasswordField.
     *
     * @param c  the password field
     * @return the UI object
     */
    public static ComponentUI createUI(JComponent c) {
        return new TianiPasswordFieldUI();
    }

    /**
     * Fetches the name used as a key to lookup properties through the
     * UIManager.  This is used as a prefix to all the standard
     * text properties.
     *
     * @return the name ("PasswordField")
     */
    protected String getPropertyPrefix() {
	return "PasswordField";
    }
    
    @Override
    protected void paintSafely(Graphics g) {
       // Assumes the Graphics is a Graphics2D.
       Graphics2D g2 = (Graphics2D)g;
       if(TianiLookAndFeel.isTextAntialiased()) {
          g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
             RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
       }  

       super.paintSafely(g);
       
       // The hint is set back to DEFAULT afterwards, not to its earlier value, so antialiasing
       // doesn't carry over to later painting.
       g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
          RenderingHints.VALUE_TEXT_ANTIALIAS_DEFAULT);
    }
    
   @Override
   protected void paintBackground(Graphics g) {
      JTextComponent c = getComponent();
      int w = c.getWidth();
      int h = c.getHeight();

      // index according to state
      int imgIndex = 1;
      // Image 0 when enabled, 1 when disabled.
      if (c.isEnabled()) {
         imgIndex = 0;
      }

      // center and tile background sheet
      skin.setFillColor(colorBack);
      // The skin is static, so its fill color is set again before every draw.
      skin.drawFilled(g, imgIndex, 0, 0, c.getWidth(), c.getHeight());

      // paint the corners with the parent's background color
      if (c.getParent() != null) {
    	  // For a 100x20 field these are (0,0), (0,19), (99,0) and (99,19); without a parent they
    	  // keep the skin's pixels.
    	  g.setColor(c.getParent().getBackground());
          g.fillRect(0, 0, 1, 1);
          g.fillRect(0, h - 1, 1, 1);
          g.fillRect(w - 1, 0, 1, 1);
          g.fillRect(w - 1, h - 1, 1, 1);
      }
   }
}
