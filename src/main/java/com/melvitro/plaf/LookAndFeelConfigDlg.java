/*
 * A modal dialog that changes look-and-feel settings live and reverts them unless OK is pressed.
 * The constructor snapshots the current settings into oldSettings through
 * TianiLookAndFeel.storeSettings. It then builds three tabs: two MetalPainterCfgPanel instances
 * bound to the panel and viewport painters, and a CfgPanel holding the antialias checkbox. Every
 * checkbox and slider listener writes straight into TianiLookAndFeel or a painter, then repaints
 * this dialog and all frames, so each change is previewed at once. OK clears oldSettings before
 * dispose, while Escape and the window close button reach dispose with the snapshot intact, and
 * dispose re-applies it and unregisters the dialog's global key dispatcher.
 */
package com.melvitro.plaf;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * TianiLF configuration dialog.
 */
public class LookAndFeelConfigDlg extends JDialog implements KeyEventDispatcher
{
	/**
	 * Frame from where the dialog was opened.
	 */
	Frame frame;

	/**
	 * Panel where the ok button is placed.
	 */
	JPanel btnPanel=new JPanel();

	/**
	 * Seperator color.
	 */
	static Color color_sep=new Color(0,0,0);

	/**
	 * Setting value font.
	 */
	static Font font_value=null;

	int textIndent=130;

	/**
	 * Select for antialised text.
	 */
	JCheckBox checkAntiAlias=new JCheckBox("Smooth Text",TianiLookAndFeel.isTextAntialiased());

	/**
	 * Tabbed pane.
	 */
	JTabbedPane			tabs=new JTabbedPane();

	/**
	 * Metalpainter panel.
	 */
	MetalPainterCfgPanel painterCfgPanelMain;

	/**
	 * Metalpainter panel.
	 */
	MetalPainterCfgPanel painterCfgPanelViewport;

	/**
	 * Configuration panel.
	 */
	CfgPanel		textCfgPanel;

	/**
	 * Copy of the settings.
	 */
	LookAndFeelSettings oldSettings=new LookAndFeelSettings();

	/**
	 * Constructor.
	 */
	public LookAndFeelConfigDlg(Frame frame)
	{
		super(frame);
		this.frame=frame;
		// font_value is static, so it is taken from the first dialog built and shared by every
		// later instance.
		if (font_value==null)
			font_value=getFont();
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		setTitle("LookAndFeel");
		// Being modal, setVisible(true) blocks the caller until one of the close paths calls
		// dispose.
		setModal(true);
		setResizable(false);

		// Init
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(this);

		// Save old settings
		TianiLookAndFeel.storeSettings(oldSettings);

		// Tabbed pane
		painterCfgPanelMain		=new MetalPainterCfgPanel(TianiPanelUI.painter,TianiLookAndFeel.isMetalPainted(),TianiLookAndFeel.isMetalGradientPainted());
		// The viewport tab edits TianiViewportUI.painter, so its sliders change the painter used
		// for viewports rather than the one used for panels.
		painterCfgPanelViewport	=new MetalPainterCfgPanel(TianiViewportUI.painter,TianiLookAndFeel.isViewportMetalPainted(),TianiLookAndFeel.isViewportMetalGradientPainted());
		textCfgPanel			=new CfgPanel();
		tabs.add("Container",painterCfgPanelMain);
		tabs.add("Viewports",painterCfgPanelViewport);
		tabs.add("Text",textCfgPanel);

		// The checkbox is placed by CfgPanel.doLayout, which puts the first child at (15,15) with
		// a height of 20.
		textCfgPanel.add(checkAntiAlias);

		// Some styling
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(tabs,BorderLayout.CENTER);

		// Btns
		JButton btn	=new JButton("OK");
		btn.setMaximumSize(new Dimension(120,26));
		// The button panel keeps its default JPanel FlowLayout, which sizes the button from this
		// preferred 120x26 size.
		btn.setPreferredSize(new Dimension(120,26));
		btnPanel.setOpaque(false);
		btnPanel.add(btn);
		getContentPane().add(btnPanel,BorderLayout.SOUTH);

		// Padding
		JPanel empty=new JPanel();
		empty.setOpaque(false);
		// These invisible panels add 10px of padding above the tabs and at both sides; the south
		// edge holds the button panel instead.
		empty.setPreferredSize(new Dimension(1,10));
		getContentPane().add(empty,BorderLayout.NORTH);

		empty=new JPanel();
		empty.setOpaque(false);
		empty.setPreferredSize(new Dimension(10,1));
		getContentPane().add(empty,BorderLayout.EAST);

		empty=new JPanel();
		empty.setOpaque(false);
		empty.setPreferredSize(new Dimension(10,1));
		getContentPane().add(empty,BorderLayout.WEST);

		// OK keeps the new settings
		btn.addActionListener	(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(LookAndFeelConfigDlg.this);
					// Clearing the snapshot is what keeps the edited settings, because dispose
					// reverts only while oldSettings is non-null.
					oldSettings=null;
					dispose();
				}
			}
		);

		//------- General
		checkAntiAlias.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// Applied at once rather than on OK, so smooth text shows in every window
					// while the dialog is open.
					TianiLookAndFeel.setTextAntialiased(checkAntiAlias.isSelected());
					repaint();
					repaintFrames();
				}
			}
		);

		//------- Metal painter panel
		painterCfgPanelMain.checkMetalPainted.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					TianiLookAndFeel.setMetalPainted(painterCfgPanelMain.checkMetalPainted.isSelected());
					// updateComponents runs after each checkbox change so that dependent controls
					// are enabled or greyed to match the new state on both tabs.
					updateComponents();
					repaint();
					repaintFrames();
				}
			}
		);
		painterCfgPanelMain.checkMetalGradientPainted.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					TianiLookAndFeel.setMetalGradientPainted(painterCfgPanelMain.checkMetalGradientPainted.isSelected());
					updateComponents();
					repaint();
					repaintFrames();
				}
			}
		);
		painterCfgPanelViewport.checkMetalPainted.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					TianiLookAndFeel.setViewportMetalPainted(painterCfgPanelViewport.checkMetalPainted.isSelected());
					updateComponents();
					repaint();
					repaintFrames();
				}
			}
		);
		painterCfgPanelViewport.checkMetalGradientPainted.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					TianiLookAndFeel.setViewportMetalGradientPainted(painterCfgPanelViewport.checkMetalGradientPainted.isSelected());
					updateComponents();
					repaint();
					repaintFrames();
				}
			}
		);

		// Update comps
		updateComponents();

		// Position in center
		int width=400;
		int height=360;
		setSize(width,height);
		// Centres the dialog on the owner frame, so frame must not be null here. For example, a
		// frame at x=100 with width 800 and a 400-wide dialog gives 100+400-200=300.
		setLocation(frame.getX()+frame.getWidth()/2-getWidth()/2, frame.getY()+frame.getHeight()/2-getHeight()/2);
	}

	/**
	 * Repaint all frames.
	 */
	protected void repaintFrames()
	{
		// Every application Frame is repainted, not just the owner, so the preview reaches all
		// open windows.
		Frame[] frames = Frame.getFrames();
		for (int i = 0; i < frames.length; i++)
		{
			frames[i].repaint();
		}
	}

	/**
	 * Update the enabled state of the painter panels.
	 */
	protected void updateComponents()
	{
		// Delegates to both painter tabs; the text tab has no dependent controls.
		painterCfgPanelMain.updateComponents();
		painterCfgPanelViewport.updateComponents();
	}

	/**
	 * Closes the dialog on escape.
	 */
	public boolean dispatchKeyEvent(KeyEvent e)
	{
		// Escape leaves oldSettings set, so the dispose below restores the snapshot as a cancel.
		// Returning true consumes the key event.
		if (e.getKeyCode()==KeyEvent.VK_ESCAPE)
		{
			KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(this);
			dispose();
			return true;
		}
		// Other keys are passed to the dialog's own key processing, and returning false lets the
		// focus manager continue normal dispatch.
		processKeyEvent(e);
		return false;
	}

	/**
	 * Dispose.
	 */
	public void dispose()
	{
		// Unregistering here also covers the window close button, which calls dispose directly
		// with DISPOSE_ON_CLOSE.
		KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(this);
		// Apply old settings
		if (oldSettings!=null)
		{
			// Restores every value captured at construction, then repaints all frames so no
			// previewed change stays on screen.
			TianiLookAndFeel.applySettings(oldSettings);
			repaintFrames();
		}
		super.dispose();
	}

	//---------------------------------------------------------------------------
	//---------------------------------------------------------------------------
	//---------------------------------------------------------------------------
	/**
	 * A slider panel.
	 */
	class LFSlider extends JPanel
	{
		JLabel lbl;
		JSlider slider;

		/**
		 * Constructor.
		 */
		public LFSlider(String label,float val)
		{
			lbl		=new JLabel(label);
			// Maps the 0..1 value onto a horizontal 0..100 slider with rounding. For example,
			// 0.756 gives 75.6+0.5=76.1, which becomes 76.
			slider	=new JSlider(0,0,100,(int)(val*100D+0.5d));
			setLayout(null);
			lbl.setOpaque(false);
			slider.setOpaque(false);
			setOpaque(false);

			slider.setPaintTicks(true);
			slider.setMajorTickSpacing(0);
			slider.setMinorTickSpacing(10);
			slider.setPaintLabels(false);

			add(lbl);
			add(slider);
		}

		/**
		 * Get slider.
		 */
		public JSlider getSlider()
		{
			return slider;
		}

		/**
		 * Get value.
		 */
		public float getVal()
		{
			// Divides by the maximum to return to 0..1, so 76 gives 0.76.
			return (float)slider.getValue()/slider.getMaximum();
		}

		/**
		 * Set value.
		 */
		public void setVal(float d)
		{
			// Unlike the constructor, this truncates, so 0.759 gives 75.
			slider.setValue((int)(d*slider.getMaximum()));
		}

		/**
		 * Enabled/disable.
		 */
		public void setEnabled(boolean b)
		{
			// Passing the state down to the label and slider is what greys them out when
			// updateComponents disables this row.
			super.setEnabled(b);
			lbl.setEnabled(b);
			slider.setEnabled(b);
		}

		/**
		 * Do the layout.
		 */
		public void doLayout()
		{
			int w	=getWidth();
			int h	=getHeight();
			// The label takes a fixed 100x20 box at the left, and the slider gets the rest of the
			// width and the full height. For example, with w=340 the slider starts at x=100 and is
			// 240 wide.
			lbl.setBounds(0,0,100,20);
			slider.setBounds(lbl.getWidth(),0,w-lbl.getWidth(),h);
		}
	}

	//---------------------------------------------------------------------------
	//---------------------------------------------------------------------------
	//---------------------------------------------------------------------------
	/**
	 * A panel with metal painter settings.
	 */
	class MetalPainterCfgPanel extends JPanel
	{
		MetalPainter	painter;
		JCheckBox		checkMetalPainted;
		JCheckBox		checkMetalGradientPainted;
		LFSlider		sliderMetalBrightness;
		LFSlider		sliderMetalContrast;
		LFSlider		sliderMetalStroke;
		LFSlider		sliderMetalGradientBrightness;
		LFSlider		sliderMetalGradientFocus;

		/**
		 * Constructor.
		 */
		public MetalPainterCfgPanel(MetalPainter painter,boolean isMetalPainted,boolean isGradientPainted)
		{
			// The painter is shared with the UI delegate, so the slider listeners below change
			// live rendering directly rather than a copy.
			this.painter=painter;
			checkMetalPainted				=new JCheckBox("Metal Style",isMetalPainted);
			checkMetalGradientPainted		=new JCheckBox("Lighted",isGradientPainted);
			sliderMetalBrightness			=new LFSlider("Brightness",painter.getBrightness());
			sliderMetalContrast				=new LFSlider("Contrast",painter.getContrast());
			sliderMetalStroke				=new LFSlider("Stroke",painter.getStroke());
			sliderMetalGradientBrightness	=new LFSlider("Brightness",painter.getLightBrightness());
			sliderMetalGradientFocus		=new LFSlider("Focus",painter.getLightFocus());

			add(checkMetalPainted);
			add(sliderMetalBrightness);
			add(sliderMetalContrast);
			add(sliderMetalStroke);
			JPanel p;
			(p=new JPanel()).setVisible(false);add(p);
			// The hidden empty panel added just before has no children, so doLayout gives it a 5px
			// row that separates the metal controls from the light controls.
			add(checkMetalGradientPainted);
			add(sliderMetalGradientBrightness);
			add(sliderMetalGradientFocus);

			// Update comps
			updateComponents();

			//------- Metal painter panel
			sliderMetalBrightness.getSlider().addChangeListener(new ChangeListener()
				{
					public void stateChanged(ChangeEvent e)
					{
						float value=sliderMetalBrightness.getVal();
						MetalPainterCfgPanel.this.painter.setBrightness(value);
						// init() runs after brightness, contrast and stroke changes; the two light
						// sliders below only call their setter. JSlider fires stateChanged
						// repeatedly while dragging, so each step repaints all frames.
						MetalPainterCfgPanel.this.painter.init();
						LookAndFeelConfigDlg.this.repaint();
						repaintFrames();
					}
				}
			);
			sliderMetalContrast.getSlider().addChangeListener(new ChangeListener()
				{
					public void stateChanged(ChangeEvent e)
					{
						float value=sliderMetalContrast.getVal();
						MetalPainterCfgPanel.this.painter.setContrast(value);
						MetalPainterCfgPanel.this.painter.init();
						LookAndFeelConfigDlg.this.repaint();
						repaintFrames();
					}
				}
			);
			sliderMetalStroke.getSlider().addChangeListener(new ChangeListener()
				{
					public void stateChanged(ChangeEvent e)
					{
						float value=sliderMetalStroke.getVal();
						MetalPainterCfgPanel.this.painter.setStroke(value);
						MetalPainterCfgPanel.this.painter.init();
						LookAndFeelConfigDlg.this.repaint();
						repaintFrames();
					}
				}
			);
			sliderMetalGradientBrightness.getSlider().addChangeListener(new ChangeListener()
				{
					public void stateChanged(ChangeEvent e)
					{
						float value=sliderMetalGradientBrightness.getVal();
						MetalPainterCfgPanel.this.painter.setLightBrightness(value);
						LookAndFeelConfigDlg.this.repaint();
						repaintFrames();
					}
				}
			);
			sliderMetalGradientFocus.getSlider().addChangeListener(new ChangeListener()
				{
					public void stateChanged(ChangeEvent e)
					{
						float value=sliderMetalGradientFocus.getVal();
						MetalPainterCfgPanel.this.painter.setLightFocus(value);
						LookAndFeelConfigDlg.this.repaint();
						repaintFrames();
					}
				}
			);
		}

		/**
		 * Enable the sliders according to the check boxes.
		 */
		protected void updateComponents()
		{
			// Unchecking Metal Style disables every other control on the tab. The two light
			// sliders need both Metal Style and Lighted to be checked.
			checkMetalGradientPainted	.setEnabled(checkMetalPainted.isSelected());
			sliderMetalBrightness		.setEnabled(checkMetalPainted.isSelected());
			sliderMetalContrast			.setEnabled(checkMetalPainted.isSelected());
			sliderMetalStroke			.setEnabled(checkMetalPainted.isSelected());
			sliderMetalGradientBrightness.setEnabled(checkMetalPainted.isSelected()&&checkMetalGradientPainted.isSelected());
			sliderMetalGradientFocus	.setEnabled(checkMetalPainted.isSelected()&&checkMetalGradientPainted.isSelected());
		}

		/**
		 * Do the layout.
		 */
		public void doLayout()
		{
			// Stacks the children vertically with a 15px margin and full inner width (w-30). Rows
			// are 20 high, sliders 30 and the empty spacer panel 5, with a 10px gap that sliders
			// cancel.
			int w	=getWidth();
			int ch	=20;
			int cs	=ch/2;
			int cx	=15;
			int cy	=15;

			for (int i=0;i<getComponentCount();i++)
			{
				int hh=ch;
				if (getComponent(i) instanceof LFSlider) hh=30;
				else if(getComponent(i) instanceof JPanel && ((JPanel)getComponent(i)).getComponentCount()==0) hh=5;
				getComponent(i).setBounds(cx,cy,w-cx-cx,hh);
				// Traced for this panel: checkbox at y=15, sliders at 45, 75 and 105, spacer at
				// 135, Lighted at 150, light sliders at 180 and 210.
				cy+=hh+cs;
				if (getComponent(i) instanceof LFSlider)
					cy-=10;
			}
		}
	}

	//---------------------------------------------------------------------------
	//---------------------------------------------------------------------------
	//---------------------------------------------------------------------------
	/**
	 * Configuration panel.
	 */
	class CfgPanel extends JPanel
	{
		/**
		 * Paint.
		 */
		public void paint(Graphics g)
		{
			// The children are painted first, so the name text drawn below lands on top of them.
			super.paint(g);
			Graphics2D g2=(Graphics2D)g;
			// Follows the same setting the Smooth Text checkbox toggles, so the preview applies to
			// this panel's own text too.
			if (TianiLookAndFeel.isTextAntialiased())
				g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
			g2.setColor(Color.black);
			int cx=15;
			for (int i=0;i<getComponentCount();i++)
			{
				// Each child must be a JComponent or the cast fails. A child whose name is null or
				// empty draws no text.
				JComponent c=(JComponent)getComponent(i);
				String lbl=c.getName();
				if (lbl==null || lbl.length()<1) continue;
				// The text is drawn at x=15 with its baseline 12px below the child's top edge.
				g2.drawString(lbl,cx,c.getY()+12);
			}
			// Resets the hint so that later painting with this Graphics does not inherit
			// antialiasing.
			g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_DEFAULT);
		}

		/**
		 * Do the layout.
		 */
		public void doLayout()
		{
			// Uses the same stacking rules as MetalPainterCfgPanel.doLayout, so the single
			// checkbox sits at (15,15), w-30 wide and 20 high.
			int w	=getWidth();
			int ch	=20;
			int cs	=ch/2;
			int cx	=15;
			int cy	=15;

			for (int i=0;i<getComponentCount();i++)
			{
				int hh=ch;
				if (getComponent(i) instanceof LFSlider) hh=30;
				else if(getComponent(i) instanceof JPanel && ((JPanel)getComponent(i)).getComponentCount()==0) hh=5;
				getComponent(i).setBounds(cx,cy,w-cx-cx,hh);
				cy+=hh+cs;
				if (getComponent(i) instanceof LFSlider)
					cy-=10;
			}
		}
	}
}
