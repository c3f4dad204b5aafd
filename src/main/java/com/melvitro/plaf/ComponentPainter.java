package com.melvitro.plaf;

import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * This class provides a feature to paint panels from outside the main swing thread.
 */
public class ComponentPainter {

  final static Vector painters = new Vector();
  
  /**
   * Paints synchronously: directly on the event thread, otherwise the caller blocks until the
   * event thread has painted. Failures are printed, not rethrown.
   */
  public final static void paintNow(JComponent c) {
    if (SwingUtilities.isEventDispatchThread()) {
      c.paintImmediately(0,0, c.getWidth(),c.getHeight());
    }
    else {
      try {
        SwingUtilities.invokeAndWait(getNextPainter(c));
      }
      catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }
  
  /**
   * Reuses the first finished painter, otherwise adds a new one. The list never shrinks, so its
   * size is the peak number of paints pending at once. Synchronized so two threads cannot claim
   * the same painter.
   */
  private final static synchronized Painter getNextPainter(JComponent c) {
    Painter p = null;
    for (int i=0;i<painters.size();i++) {
      p = (Painter)painters.elementAt(i);
      if (p.finished()) {
        p.reset(c);
        break;
      }
      p = null;
    }
    
    if (p==null) {
      p = new Painter(c);
      painters.add(p);
    }
    
    return p;
  }
  
  public final static void printInfo() {
    System.out.println("ComponentPainter: "+painters.size()+" painters created");
  }
  
  // ------------------------------- internal painter logic ----------------------------
  
  private static class Painter implements Runnable {
    JComponent c;
    boolean finished = false;
    public Painter(JComponent c) {
      this.c = c;
    }
    public boolean finished() {
      return finished;
    }
    public void reset(JComponent c) {
      finished = false;
      this.c = c;
    }
    public void run() {
      // Set only after painting, even a failed one, so a painter is not reused while queued or
      // running but is never lost to the list.
      try {
        c.paintImmediately(0,0, c.getWidth(),c.getHeight());
      }
      finally {
        finished = true;
      }
    }
  }
  
}
