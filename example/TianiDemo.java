/*
 * Demo program that installs the Tiani look and feel by class name and then builds one window
 * showing one of each component the look and feel paints, plus a menu that opens its configuration
 * and about dialogs. The look and feel must be set before any component exists, because each
 * component asks UIManager for its UI delegate when it is created. The whole window is then built
 * on the event dispatch thread.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JProgressBar;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import com.melvitro.plaf.AboutDlg;
import com.melvitro.plaf.LookAndFeelConfigDlg;

/**
 * Example host: installs the Tiani look and feel by class name and shows one of each component
 * that it paints. Run after the build: java -cp target/classes example/TianiDemo.java
 */
public class TianiDemo {

	/**
	 * Declares Exception because setLookAndFeel throws checked exceptions when the class cannot be
	 * found or instantiated. The demo simply lets the program end in that case.
	 */
	public static void main(String[] args) throws Exception {
		UIManager.setLookAndFeel("com.melvitro.plaf.TianiLookAndFeel");
		// Swing components must be created on the event dispatch thread, so the window is built
		// there rather than on the main thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				show();
			}
		});
	}

	static void show() {
		final JFrame frame = new JFrame("Tiani Demo");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		// Zero rows with two columns lets the grid grow one row for every two components added,
		// with 10 pixel gaps between cells.
		JPanel panel = new JPanel(new GridLayout(0, 2, 10, 10));
		panel.add(new JTextField("Text field"));
		panel.add(new JPasswordField("secret"));
		panel.add(new JScrollPane(new JTextArea("Text area\nin a scroll pane", 3, 20)));
		panel.add(new JTextPane());
		panel.add(new JEditorPane("text/plain", "Editor pane"));
		panel.add(new JComboBox(new String[] { "One", "Two", "Three" }));
		panel.add(new JSpinner());
		panel.add(new JToggleButton("Toggle"));
		JProgressBar progress = new JProgressBar(0, 100);
		progress.setValue(60);
		panel.add(progress);
		JProgressBar indeterminate = new JProgressBar();
		indeterminate.setIndeterminate(true);
		panel.add(indeterminate);
		// The view is transparent and is larger (400x200) than its scroll pane (200x100). The
		// viewport background therefore shows through it and both scroll bars appear.
		JPanel view = new JPanel();
		view.setOpaque(false);
		view.add(new JLabel("A view that is not opaque"));
		view.setPreferredSize(new Dimension(400, 200));
		JScrollPane scroll = new JScrollPane(view);
		scroll.setPreferredSize(new Dimension(200, 100));
		panel.add(scroll);

		JMenuBar bar = new JMenuBar();
		JMenu menu = new JMenu("Look");
		menu.add(new JCheckBoxMenuItem("Check box", true));
		// The ButtonGroup keeps at most one of the two radio items selected.
		ButtonGroup group = new ButtonGroup();
		JRadioButtonMenuItem radio = new JRadioButtonMenuItem("Radio one", true);
		group.add(radio);
		menu.add(radio);
		radio = new JRadioButtonMenuItem("Radio two");
		group.add(radio);
		menu.add(radio);
		menu.addSeparator();
		JMenuItem config = new JMenuItem("Configure...");
		config.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The frame is passed as owner so the dialog belongs to the demo window.
				new LookAndFeelConfigDlg(frame).setVisible(true);
			}
		});
		menu.add(config);
		JMenuItem about = new JMenuItem("About...");
		about.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				new AboutDlg(frame).setVisible(true);
			}
		});
		menu.add(about);
		bar.add(menu);
		frame.setJMenuBar(bar);

		frame.getContentPane().add(panel, BorderLayout.CENTER);
		// The window is packed before it is centred, because setLocationRelativeTo(null) centres
		// using the window's current size.
		frame.pack();
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
	}
}
