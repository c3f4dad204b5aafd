import com.melvitro.plaf.TianiLookAndFeel;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Vector;

/**
 * Inserts a resource entry before every "// AUTOINSERT" marker in the
 * resource sources of the look and feel package.
 */
public class AddResVal {

  /**
   * Both arguments are required; a value may be empty, but a key may not.
   */
  public static void main(String[] args) throws Exception {    
    if (args.length<2) {
      log("Usage: java AddResVal KEY VALUE");
      System.exit(1);
    }
    
    String key = args[0];
    String val = args[1];
    
    if (key.length()==0) {
      log("KEY must not be empty.");
      System.exit(1);
    }
    
    // Builds one tab-indented array row, e.g. KEY a and VALUE b give { "a", "b" },. Backslashes
    // and quotes are escaped so the row stays a valid Java literal.
    String entry = "\t\t{ \""+escape(key)+"\", \""+escape(val)+"\" },";
    
    String dir = TianiLookAndFeel.plafPackageName+"/resources";
    // Package dots become path separators, so the directory is resolved against the working
    // directory.
    dir = dir.replace('.','/');
    
    File dirFile = new File(dir);
    log("scanning "+dirFile.getAbsolutePath());
    
    String[] files = dirFile.list();
    if (files==null)
      return;
    
    for (int i=0;i<files.length;i++) {
      if (files[i].endsWith("AddResVal.java"))
        continue;
      
      if (!files[i].endsWith(".java"))
        continue;
      
      String fileName = dir+"/"+files[i];
      log("adding to "+fileName);
      
      Vector lines = new Vector();
      BufferedReader r = new BufferedReader(new InputStreamReader(new FileInputStream(fileName), "UTF-8"));
      String line;
      while ((line=r.readLine())!=null) {
        // The entry goes above the marker and the marker line is kept, so each run inserts again
        // above it. A file without a marker is rewritten unchanged.
        if (line.indexOf("// AUTOINSERT")!=-1)
          lines.add(entry);
        
        lines.add(line);
      }
      r.close();
      
      // The whole file is read into memory first because FileOutputStream truncates the file when
      // it opens. The bundles are UTF-8, whatever the platform's default.
      BufferedWriter w = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(fileName), "UTF-8"));
      for (int j=0;j<lines.size();j++) {
        w.write((String)lines.elementAt(j));
        w.newLine();
      }
      w.close();
    }
  }
  
  private static String escape(String s) {
    return s.replace("\\","\\\\").replace("\"","\\\"");
  }
  
  private static void log(Object o) {
    System.out.println(""+o);
  }

}
