/*
 * An editor pane UI that turns on text antialiasing while the superclass paints, when the look and
 * feel asks for it. It then sets the hint back to its default.
 */
package com.melvitro.plaf;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicEditorPaneUI;

public class TianiEditorPaneUI extends BasicEditorPaneUI {

   public static ComponentUI createUI(JComponent ta) {
      return new TianiEditorPaneUI();
   }
   
   @Override
   protected void paintSafely(Graphics g) {
      // The cast assumes a Graphics2D and throws for any other Graphics.
      Graphics2D g2 = (Graphics2D)g;
      
      if(TianiLookAndFeel.isTextAntialiased()) {
         g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
            RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
      }  
      super.paintSafely(g);
      // The hint is reset whether or not it was turned on, so it does not stay on the Graphics
      // after this paint.
      g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
         RenderingHints.VALUE_TEXT_ANTIALIAS_DEFAULT);
   }

}
