/*
 * Runs AddResVal the way its users do: as a separate java process whose working folder holds
 * copies of the five bundle sources. It checks that every run inserts the given entry just above
 * each bundle's AUTOINSERT marker, that UTF-8 text survives under a C locale, and that the bundles
 * still compile. It also checks that bad arguments end with exit code 1 and a message, and leave
 * the files unchanged.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.tools.ToolProvider;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs AddResVal as its users do: a java process in a folder that holds the bundle sources.
 */
public class AddResValTest {

	static final String BUNDLES = "com/melvitro/plaf/resources";
	/**
	 * The exact line AddResVal must write for the key Test.key and the value "a value", with two
	 * tabs of indent.
	 */
	static final String ENTRY = "\t\t{ \"Test.key\", \"a value\" },";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	File[] bundles;
	String output;

	@Before
	public void copyBundles() throws Exception {
		File dir = new File(tmp.getRoot(), BUNDLES);
		dir.mkdirs();
		for (File f : new File("src/main/java", BUNDLES).listFiles()) {
			Files.copy(f.toPath(), new File(dir, f.getName()).toPath());
		}
		bundles = dir.listFiles();
		// Guards the other assertions: they loop over these five copies.
		assertEquals(5, bundles.length);
	}

	int run(String... args) throws Exception {
		List<String> command = new ArrayList<String>();
		Collections.addAll(command, System.getProperty("java.home") + "/bin/java", "-cp",
				new File("target/classes").getAbsolutePath(), "AddResVal");
		Collections.addAll(command, args);
		// Relative bundle paths resolve inside the temporary copy, and stderr is merged into
		// stdout so that output also holds error messages.
		ProcessBuilder pb = new ProcessBuilder(command).directory(tmp.getRoot()).redirectErrorStream(true);
		// a platform whose default charset is not UTF-8
		pb.environment().put("LC_ALL", "C");
		Process p = pb.start();
		InputStream in = p.getInputStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The process output is read to its end before waitFor, so the child process cannot block
		// on a full pipe.
		for (int b; (b = in.read()) != -1;) {
			out.write(b);
		}
		output = out.toString();
		return p.waitFor();
	}

	static List<String> lines(File f) throws Exception {
		return Files.readAllLines(f.toPath(), StandardCharsets.UTF_8);
	}

	@Test
	public void insertsTheEntryAboveEveryMarkerOnEachRun() throws Exception {
		assertEquals(0, run("Test.key", "a value"));
		assertEquals(0, run("Test.key", "a value"));
		for (File f : bundles) {
			List<String> lines = lines(f);
			// Searches from the bottom, so the last marker line in the file is the one checked.
			int marker = lines.size() - 1;
			while (!lines.get(marker).contains("// AUTOINSERT")) {
				marker--;
			}
			// Two runs must give two identical entries stacked above the marker, with the newest
			// directly above it.
			assertEquals(f.getName(), ENTRY, lines.get(marker - 1));
			assertEquals(f.getName(), ENTRY, lines.get(marker - 2));
		}
		String ja = new String(Files.readAllBytes(new File(tmp.getRoot(), BUNDLES + "/tiani_ja.java").toPath()),
				StandardCharsets.UTF_8);
		// Checks that non-ASCII text in the Japanese bundle is still valid UTF-8 after the
		// rewrite.
		assertTrue(ja.contains("\"\u9589\u3058\u308b (C)\""));

		List<String> javac = new ArrayList<String>();
		Collections.addAll(javac, "-encoding", "UTF-8", "-d", tmp.newFolder().getPath());
		for (File f : bundles) {
			javac.add(f.getPath());
		}
		// The compiler returns 0 only when every rewritten bundle compiles.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, javac.toArray(new String[0])));
	}

	@Test
	public void refusesAMissingArgumentOrAnEmptyKey() throws Exception {
		// With only one argument the tool must print its usage and exit with 1.
		assertEquals(1, run("Test.key"));
		assertTrue(output.contains("Usage: java AddResVal KEY VALUE"));
		assertEquals(1, run("", "a value"));
		assertTrue(output.contains("KEY must not be empty."));
		for (File f : bundles) {
			// Each file is compared with its source original line by line, so a refused run must
			// have written nothing.
			assertEquals(lines(new File("src/main/java/" + BUNDLES, f.getName())), lines(f));
		}
	}
}
