/*
 * Loads skins from the classpath by name. A properties table, read once when the class
 * initializes, gives each name its frame count and a single inset used on all four sides. getSkin
 * reads NAME.png and wraps it in a Skin; it reads the image again on every call and caches
 * nothing.
 */
package com.melvitro.plaf;

import java.awt.Insets;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.imageio.ImageIO;

/**
 * Loads skins from com/melvitro/plaf/skins on the classpath: NAME.png holds the frames, and
 * skins.properties gives each name its frame count and border insets ("frames,insets").
 */
public class SkinFactory {

	static Properties table = new Properties();

	static {
		try {
			// The table is loaded once for the class. A read failure becomes an
			// IllegalStateException and the class fails to initialize.
			InputStream in = SkinFactory.class.getResourceAsStream("skins/skins.properties");
			table.load(in);
			in.close();
		}
		catch (IOException ex) {
			throw new IllegalStateException(ex);
		}
	}

	public static Skin getSkin(String name) {
		// Example: the entry "3, 4" gives 3 frames and insets of 4 on every side. Surrounding
		// spaces are removed by trim.
		String[] entry = table.getProperty(name).split(",");
		int frames = Integer.parseInt(entry[0].trim());
		int inset = Integer.parseInt(entry[1].trim());
		try {
			return new Skin(ImageIO.read(SkinFactory.class.getResource("skins/" + name + ".png")),
					frames, new Insets(inset, inset, inset, inset));
		}
		catch (IOException ex) {
			throw new IllegalStateException("skin " + name + " cannot be read", ex);
		}
	}
}
