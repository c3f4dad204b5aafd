/*
 * Shows a non-modal dialog that lists application, user, network, Java and system properties as
 * read-only text rows, with a live heap gauge and a heap history strip at the bottom. The
 * constructor builds the ordered values list through addValue and addSeparator. The panel's
 * doLayout places each row's field, its paint draws row labels and underlined headings, and
 * calcHeight sizes the dialog. All three walk the list with the same steps, 38 px per heading and
 * 17 px per row, so they must change together. Once shown, a background thread samples the heap
 * every 100 ms into MemBar and MemShotPanel and repaints until the dialog is hidden.
 */
package com.melvitro.plaf;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.net.InetAddress;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

public class AboutDlg extends JDialog implements KeyEventDispatcher {

  /**
   * Holds the value fields, memBar and memShotPanel under a null layout; its overridden doLayout
   * and paint do all placement and label drawing.
   */
  JPanel panel;
  
  JPanel centerPanel = new JPanel();
  
  JPanel btnPanel = new JPanel();
  /**
   * When selected, shrinks the dialog to 220 px so mainly the memory area remains; see
   * toggleMemMode.
   */
  JToggleButton btnMem  = new JToggleButton("Mem", false);
  
  MemBar memBar = new MemBar();
  MemShotPanel memShotPanel = new MemShotPanel();
  
  /**
   * Ordered AboutValue entries; insertion order is display order for layout, painting and
   * calcHeight alike.
   */
  Vector values = new Vector();

  static Color color_sep = new Color(0,0,0);
  /**
   * Static, so the first dialog's font is kept and used for the value fields of every later dialog
   * too.
   */
  static Font font_value = null;
  
  /**
   * Added to the left margin of 10 in doLayout, putting fields at x 140, the same column as the
   * memory bar.
   */
  int textIndent = 130;
  
  /**
   * Height saved when memory mode is switched on and restored when it is switched off.
   */
  int origSize = 0;
  
  public AboutDlg(Frame frame) {
    super(frame);
    
    if (font_value==null)
      font_value = getFont();
    
    setTitle("About - "+frame.getTitle());
    setModal(false);
    setResizable(true);
    
    // A dispatcher on the current KeyboardFocusManager sees key events for every window of the
    // application before normal dispatch, so it is removed on OK, on Escape and on hiding.
    KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(this);
    
    panel = new JPanel() {
      public void paint(Graphics g) {
        // Children paint first; labels and headings are then drawn over them in the free left
        // margin.
        super.paint(g);
        
        Graphics2D g2 = (Graphics2D)g;
        if (TianiLookAndFeel.isTextAntialiased()) {
          g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        }
        
        g2.setColor(Color.black);
        
        int tx = 15;
        // Each field's name is its key (set in createTextField); that label is drawn at x 15, 12
        // px below the field's top.
        for (int i=0;i<getComponentCount();i++) {
          JComponent c = (JComponent)getComponent(i);
          String lbl = c.getName();
          if (lbl!=null) {
            // Stops at the first field whose top comes within 24 px of the memory bar, keeping
            // labels out of the memory area.
            if (c.getY()>=(memBar.getY()-24))
              break;
            g2.drawString(lbl, tx, c.getY()+12);
          }
        }
        
        int ty = 15;
        
        g2.setColor(Color.black);
        
        for (int i=0;i<values.size();i++) {
          AboutValue v = (AboutValue)values.elementAt(i);
          // Same steps as doLayout and calcHeight: a heading adds 15 before its baseline and 23
          // after, a value row adds 17.
          if (v.isSeparator) {
            ty+=15;
            
            FontMetrics fm = g.getFontMetrics();
            int sw = fm.stringWidth(v.key);
            int fh = fm.getAscent()-fm.getDescent();
            g.setColor(color_sep);
            
            int tty = ty;
            
            boolean ismem = false;
            // The Memory heading is not drawn at its place in the list but with its baseline
            // ascent minus descent below the bar's top, beside the bar.
            if (v.key.equals("Memory")) {
              ismem = true;
              tty = memBar.getY()+fh;
            }
            
            // Other headings are drawn only while their baseline is more than 20 px above the bar.
            if (ty<(memBar.getY()-20) || ismem) {
              g2.drawString(v.key, tx, tty);
              g.drawLine(tx,tty+2, tx+sw,tty+2);
            }
            g.setColor(Color.black);
            
            ty+=23;
          }
          else {
            ty+=17;
          }
        }
        
        g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_DEFAULT);
      }

      public void doLayout() {
        int w = getWidth();
        int h = getHeight();
        
        // Example: a panel of 684 by 600 puts the bar at (140, 459) sized 514 by 46 and the
        // history strip at (140, 519) sized 514 by 60, leaving 14 px between them.
        int cx = 140;
        int cw = w-cx-30;
        int ch = 46;
        
        memBar.setBounds(cx,h-ch-20-75, cw,ch);
        memShotPanel.setBounds(cx,h-ch-35, cw,60);
        
        int tx = 10;
        int ty = 15;
        
        for (int i=0;i<values.size();i++) {
          AboutValue v = (AboutValue)values.elementAt(i);
          if (v.isSeparator) {
            ty+=15;
            ty+=23;
          }
          else {
            int tty = ty;
            // Rows whose baseline falls lower than 8 px above the bar's top are moved to y -116,
            // out of sight, rather than overlapping the memory area.
            if (ty>(memBar.getY()-24+16))
              tty = -100;
            
            v.txt.setBounds(tx+textIndent,tty-16, cw,16);
            ty+=17;
          }
        }
      }
    };
    
    panel.setOpaque(false);
    
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(panel, BorderLayout.CENTER);
    
    // OK removes the key dispatcher before disposing, as Escape does.
    JButton btn = new JButton("OK");
    btn.setMaximumSize(new Dimension(120,26));
    btn.setPreferredSize(new Dimension(120,26));
    btnPanel.setOpaque(false);
    btnPanel.add(btn);
    getContentPane().add(btnPanel, BorderLayout.SOUTH);
    btn.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(AboutDlg.this);
        AboutDlg.this.dispose();
      }
    });
    
    JButton btnGC = new JButton("Collect Garbage");
    btnPanel.add(btnGC);
    btnGC.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        System.out.println("COLLECTING GARBAGE ...");
        // Requests three collections in a row; any effect shows in the memory display on its next
        // 100 ms refresh.
        System.gc();
        System.gc();
        System.gc();
      }
    });
    
    btnPanel.add(btnMem);
    btnMem.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        toggleMemMode();
      }
    });
    
    // Null layout leaves all child placement to the overridden doLayout.
    panel.setLayout(null);
    panel.add(memBar);
    panel.add(memShotPanel);
    
    // Order here is display order; with both network lookups succeeding there are 6 headings and
    // 14 rows.
    addSeparator("Application");
    addValue("Title", frame.getTitle());
    addValue("Version","");
    addValue("Copyright","");
    addSeparator("User");
    addValue("Name", System.getProperty("user.name"));
    addValue("Home", System.getProperty("user.home"));
    addSeparator("Network");
    // If a lookup fails, the rows are still added, holding the error message.
    try {
      addValue("Hostname", InetAddress.getLocalHost().getHostName());
      addValue("IP", InetAddress.getLocalHost().getHostAddress());
    }
    catch (Exception ex) {
      ex.printStackTrace();
      addValue("Hostname", "ERROR: "+ex.getMessage());
      addValue("IP", "ERROR: "+ex.getMessage());
    }
    addSeparator("Java");
    addValue("Vendor", System.getProperty("java.vendor"));
    addValue("Version", System.getProperty("java.version"));
    addValue("Classpath", System.getProperty("java.class.path"));
    addValue("Librarypath", System.getProperty("java.library.path"));
    addValue("Classloader", ClassLoader.getSystemClassLoader().toString());
    addSeparator("System");
    addValue("OS", System.getProperty("os.name")+" "+System.getProperty("os.version")+" "+System.getProperty("os.arch"));
    addValue("CPUs",""+Runtime.getRuntime().availableProcessors());
    addSeparator("Memory");
    
    // Example: calcHeight gives 182 + 6*38 + 14*17 = 648 for the list above; centring a 700 px
    // dialog on a frame at x 100 of width 1000 gives x 100 + 500 - 350 = 250.
    int width = 700;
    int height = calcHeight();
    setSize(width,height);
    setLocation(frame.getX()+frame.getWidth()/2-getWidth()/2, frame.getY()+frame.getHeight()/2-getHeight()/2);
  }
  
  /**
   * Selected: remember the current height and shrink to 220 px, where doLayout hides every row
   * that would reach the memory area; deselected: restore the saved height. Layout is redone and
   * repainted either way.
   */
  public void toggleMemMode() {
    if (btnMem.isSelected()) {
      origSize = getHeight();
      setSize(getWidth(),220);
    }
    else {
      setSize(getWidth(), origSize);
    }

    invalidate();
    validate();
    repaint();
  }
  
  /**
   * Adds the field to panel at once; entries must be added before calcHeight runs at the end of
   * the constructor to count toward the dialog height.
   */
  public void addValue(String key, String val) {    
    JTextField t = createTextField(key, val);
    
    AboutValue v = new AboutValue(key, t);
    values.add(v);
  }
  
  /**
   * Headings get no field; the panel's paint draws their text directly.
   */
  public void addSeparator(String lbl) {
    AboutValue v = new AboutValue(lbl);
    v.isSeparator = true;
    values.add(v);
  }
  
  /**
   * Non-editable, borderless and transparent, so the value reads as plain text but can still be
   * selected; caret 0 shows the start of long values such as the classpath.
   */
  private JTextField createTextField(String key, String val) {
    JTextField t = new JTextField(val);
    t.setName(key);
    t.setFont(font_value);
    t.setOpaque(false);
    t.setBorder(null);
    t.setEditable(false);
    t.setCaretPosition(0);
    panel.add(t);
    return t;
  }
  
  /**
   * Escape in any window of the application closes the dialog and consumes the event; other keys
   * go to this dialog's processKeyEvent, and returning false lets normal dispatch continue.
   */
  public boolean dispatchKeyEvent(KeyEvent e) {
    if (e.getKeyCode()==KeyEvent.VK_ESCAPE) {
      KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(this);
      dispose();
      return true;
    }
    
    processKeyEvent(e);
    return false;
  }
  
  /**
   * Each show queues a ThreadRunner that starts a new refresh thread; hiding removes the key
   * dispatcher.
   */
  public void setVisible(boolean b) {
    super.setVisible(b);
    
    if (b) {
      ThreadRunner r = new ThreadRunner();
      SwingUtilities.invokeLater(r);
    }
    
    if (!b)
      KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(this);
  }
  
  class ThreadRunner implements Runnable {
    public void run() {
      AboutDlgThread t = new AboutDlgThread();
      t.start();
    }
  }
  
  /** Refreshes the memory display while the dialog is visible. */
  class AboutDlgThread extends Thread {
    public void run() {
      // isVisible is rechecked each pass, so the loop ends within about 100 ms of the dialog being
      // hidden or disposed.
      while (isVisible()) {
        // Any Throwable from a pass is caught and ignored, so one failing sample does not end the
        // refresh loop.
        try {
          memBar.update();
          // val1 is committed heap and val2 used heap, both as fractions of max heap: total 512
          // MB, used 384 MB and max 1024 MB give 0.5 and 0.375.
          memShotPanel.add((float)((double)memBar.memTotal/memBar.memMax), (float)((double)memBar.memUsed/memBar.memMax));
          panel.repaint();
          Thread.sleep(100);
        }
        catch (Throwable e) {
        }
      }
    }
  }
  
  /**
   * Starts at 182 px and adds the same 38 px per heading and 17 px per row as the panel's layout.
   */
  private int calcHeight() {
    int h = 182;
    for (int i=0;i<values.size();i++) {
      AboutValue v = (AboutValue)values.elementAt(i);
      if (v.isSeparator) {
        h+=15;
        h+=23;
      }
      else {
        h+=17;
      }
    }
    return h;
  }
  
  /**
   * Heading entries use only key; value entries also hold their field, whose text getVal returns.
   */
  class AboutValue {
    public String key;
    private String val;
    public boolean isSeparator = false;
    JTextField txt = null; 
    public AboutValue(String key) {
      this.key = key;
      this.isSeparator = true;
    }
    public AboutValue(String key, JTextField txt) {
      this.key = key;
      this.txt = txt;
    }
    public String getVal() {
      if (txt!=null)
        return txt.getText();
      return val;
    }
  }
  
  /**
   * Heap gauge: a 14 px bar with the max-heap size to its right and Used and Free rows beneath;
   * update and paint both lock this object, so a repaint never sees half-updated figures.
   */
  static class MemBar extends JComponent {
    static Color color_back = new Color(0,0,0,0xa0);
    static Color color_border = color_back;
    static Color color_total = new Color(0x53,0x79,0xb1);
    static Color[] color_fill = new Color[32];
    static {
      // A 32-entry gradient from yellow to red: only green changes, by -1/31 per entry, so entry
      // 31 is red.
      float startRed = 1;
      float startGreen = 1;
      float startBlue = 0;
      
      float endRed = 1;
      float endGreen = 0;
      float endBlue = 0;
      
      float red = startRed;
      float green = startGreen;
      float blue = startBlue;
      
      float redStep = (endRed-startRed) / (color_fill.length-1);
      float greenStep = (endGreen-startGreen) / (color_fill.length-1);
      float blueStep = (endBlue-startBlue) / (color_fill.length-1);
      
      for (int i=0;i<color_fill.length;i++) {
        color_fill[i] = new Color(red,green,blue);
        red+=redStep;
        green+=greenStep;
        blue+=blueStep;
      }
    }
    long memFree;
    long memUsed;
    long memTotal;
    long memMax;
    long memAvail;
    double valTotal = 0;
    double valFree = 0;
    double valUsed = 0;
    double valUsedTotal = 0;
    String strMax;
    String strTotal;
    String strUsed;
    String strFree;
    String strAvail;
    public MemBar() {
      setOpaque(true);
      setBackground(Color.green);
      update();
    }
    /**
     * Example: max 1024 MB, total 512 MB and free 128 MB give used 384 MB, avail 640 MB, valTotal
     * 0.5, valFree 0.25, valUsed 0.75 and valUsedTotal 0.375; avail counts uncommitted heap as
     * free.
     */
    public synchronized void update() {
      memFree = Runtime.getRuntime().freeMemory();
      memTotal = Runtime.getRuntime().totalMemory();
      memMax = Runtime.getRuntime().maxMemory();
      memUsed = memTotal-memFree;
      memAvail = memMax-memUsed;
      valTotal = (double)memTotal/memMax;
      valFree = (double)memFree/memTotal;
      valUsed = 1-valFree;
      valUsedTotal = (double)memUsed/memMax;
      strMax = formatBytes(memMax);
      strTotal = formatBytes(memTotal);
      strFree = formatBytes(memFree);
      strUsed = formatBytes(memUsed);
      strAvail = formatBytes(memAvail);
    }
    /**
     * Uses the largest unit not above the value: 1536 gives 1.5 KB, 1572864 gives 1.5 MB, and
     * values under 1024 stay whole bytes.
     */
    private String formatBytes(long val) {
      long kb = 1024;
      long mb = kb*kb;
      long gb = kb*kb*kb;
      
      if (val<kb)
        return val+" B";
      if (val<mb)
        return cut( ""+((double)val/kb) )+" KB";
      if (val<gb)
        return cut( ""+((double)val/mb) )+" MB";
      
      return cut( ""+((double)val/gb) )+" GB";
    }
    /**
     * Truncates rather than rounds, to at most two decimals: 1.23456 becomes 1.23, 1.5 stays 1.5.
     */
    private String cut(String text) {
      int ind = text.indexOf(".");
      if (ind==-1)
        return text;
      return text.substring(0,Math.min(ind+3,text.length()));
    }
    public synchronized void paint(Graphics g) {
      FontMetrics fm = g.getFontMetrics();
      int w = getWidth();
      int h = getHeight();
      // Leaves 70 px at the right for the max-heap label drawn at w+5; the bar is 14 px high
      // whatever the component's height.
      w-=70;
      h=14;
      
      int maxw = w-2;
      // Blue width is the committed share of the inner width, and the used width is the used share
      // of that: inner width 458 with the update example gives 229 and 171 px, in colour
      // (int)(0.375*31) = 11.
      int totalw = (int)(maxw * valTotal);
      int usedw = (int)(totalw * valUsed);

      g.setColor(color_back);
      g.fillRect(0,0, w,h);
      g.setColor(color_border);
      g.drawRect(0,0, w-1,h-1);
      if (totalw>0) {
        g.setColor(color_total);
        g.fillRect(1,1, totalw,h-2);
      }
      if (usedw>0) {
        g.setColor(color_fill[(int)(valUsedTotal*(color_fill.length-1))]);
        g.fillRect(1,1, usedw,h-2);
      }
      
      Graphics2D g2 = (Graphics2D)g;
      if (TianiLookAndFeel.isTextAntialiased()) {
        g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
      }
      g.setColor(Color.black);
      g.drawString(strMax, w+5, 12);
      String percent = cut( ""+(valUsedTotal*100) );
      g.drawString("Used ",0,28);
      // Amounts are right-aligned at w/2+15 and percentages at w; the Free row shows avail and 100
      // minus the used percent of max heap.
      String label = strUsed;
      g.drawString(label, w/2+15-fm.stringWidth(label), 28);
      label = "("+percent+" %)";
      g.drawString(label, w-fm.stringWidth(label), 28);
      percent = cut( ""+((1-valUsedTotal)*100) );
      g.drawString("Free ",0,44);
      label = strAvail;
      g.drawString(label, w/2+15-fm.stringWidth(label), 44);
      label = "("+percent+" %)";
      g.drawString(label, w-fm.stringWidth(label), 44);
      g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_DEFAULT);
    }
  }
  
  class MemShotPanel extends JPanel {
    /**
     * Ring buffer: offset is the slot of the oldest sample and nStored the count, never more than
     * memShots.length.
     */
    MemShot[] memShots = new MemShot[0];
    int nStored = 0;
    int offset = 0;
    
    Color color_back = new Color(0,0,0,0xa0);
    Color color_border = color_back;
    Color color_val1 = new Color(0x53,0x79,0xb1);
    Color[] color_val2 = new Color[100];
    {
      float red = 1;
      float green = 1;
      float blue = 0;
      
      float endRed = 1;
      float endGreen = 0;
      float endBlue = 0;
      
      // Dividing by the length rather than length-1 makes the last of the 100 colours stop one
      // step short of pure red.
      float dr = (endRed-red)/color_val2.length;
      float dg = (endGreen-green)/color_val2.length;
      float db = (endBlue-blue)/color_val2.length;
      
      for (int i=0;i<color_val2.length;i++) {
        color_val2[i] = new Color(red,green,blue);
        red+=dr;
        green+=dg;
        blue+=db;
      }
    }
    
    public MemShotPanel() {
    }
    
    /**
     * When full, the write slot equals offset, so the oldest sample is overwritten and offset
     * advances: length 3, offset 0 and three stored give slot 3%3 = 0 and offset 1. Slots are
     * reused in place; add needs doLayout to have given the buffer at least one slot.
     */
    public void add(float val1, float val2) {
      synchronized (this) {
        int ind = offset+nStored;
        if (nStored>=memShots.length) {
          offset++;
          offset%=memShots.length;
        }
        ind%=memShots.length;
        memShots[ind].val1 = val1;
        memShots[ind].val2 = val2;
        if (nStored<memShots.length)
          nStored++;
      }
    }
    
    public void doLayout() {
      synchronized (this) {
        int w = getWidth();
        int n = w-2;
        // The buffer only grows, to w-2 slots. Old samples move to the front, oldest first, and
        // new slots start at zero.
        if (n>memShots.length) {
          MemShot[] ms = new MemShot[n];
          int nn = Math.min(n,memShots.length);
          for (int i=0;i<nn;i++)
            ms[i] = memShots[(offset+i)%nn];
          for (int i=nn;i<ms.length;i++)
            ms[i] = new MemShot(0,0);
          memShots = ms;
          offset = 0;
        }
        
        if (nStored>memShots.length)
          nStored = memShots.length;
      }
    }
    
    public void paint(Graphics g) {
      synchronized (this) {
        int w = getWidth();
        int h = getHeight();
        g.setColor(color_back);
        g.fillRect(0,0,w,h);
        g.setColor(color_border);
        g.drawRect(0,0,w-1,h-1);
        
        float maxh = h-3; 
        
        // Draws the newest n samples one column each, the last at x w-2 inside the border; ind
        // skips older samples that do not fit.
        int n = Math.min(w-2,nStored);
        int x = w-1-n;
        int barHeight;
        int ind = offset+(nStored-n);
        
        for (int i=0;i<n;i++) {
          MemShot ms = memShots[ind%memShots.length];
          
          if (ms!=null) {
            float fraction = ms.val1;
            // Example at height 60: maxh 57, val1 0.5 gives a 28 px blue line, then val2 0.375
            // gives 21 px over it in gradient colour (int)(0.375*99) = 37.
            barHeight = (int)(fraction*maxh);
            g.setColor(color_val1);
            g.drawLine(x,h-2, x,h-2-barHeight);
            
            fraction = ms.val2;
            barHeight = (int)(fraction*maxh);
            g.setColor(color_val2[(int)(ms.val2*(color_val2.length-1))]);
            g.drawLine(x,h-2, x,h-2-barHeight);

            x++;
            ind++;
          }
        }
      }
    }
  }
  
  /**
   * One history sample, both values fractions of max heap; add overwrites its fields in place.
   */
  class MemShot {
    float val1;
    float val2;
    public MemShot(float val1, float val2) {
      this.val1 = val1;
      this.val2 = val2;
    }
  }

}
