/*
 * Japanese entries for the tiani bundle family, chosen for Japanese locales through the _ja
 * suffix; keys it lacks fall back to the parent bundle. It supplies the same keys as the French
 * bundle: file chooser labels and accessible names, internal frame title button names, and title
 * pane titles with their mnemonics. ListResourceBundle reads the table through getContents when it
 * first needs a lookup.
 */
package com.melvitro.plaf.resources;

import java.util.ListResourceBundle;

/**
 * Most values are written as Unicode escapes, but the title pane titles are literal non-ASCII
 * text, so the compiler must read this source in the encoding the file is saved in.
 */
public final class tiani_ja extends ListResourceBundle {

  /**
   * The content for this resource bundle. 
   * 
   */
  private static final Object [][] contents = {
      
      {"FileChooser.detailsViewButtonAccessibleName",
       "\u8A73\u7D30"},
       {"FileChooser.detailsViewButtonToolTipText", "\u8A73\u7D30"},
       {"FileChooser.fileAttrHeaderText", "\u5C5E\u6027"},
       {"FileChooser.fileDateHeaderText", "\u66F4\u65B0\u65E5"},
       {"FileChooser.fileNameHeaderText", "\u540D\u524D"},
       {"FileChooser.fileNameLabelText", "\u30D5\u30A1\u30A4\u30EB\u540D:"},
       {"FileChooser.fileSizeHeaderText", "\u30B5\u30A4\u30BA"},
       {"FileChooser.fileTypeHeaderText", "\u30BF\u30A4\u30D7"},
       {"FileChooser.filesOfTypeLabelText", "\u30D5\u30A1\u30A4\u30EB\u30BF\u30A4\u30D7:"},
       {"FileChooser.homeFolderAccessibleName", "\u30DB\u30FC\u30E0"},
       {"FileChooser.homeFolderToolTipText", "\u30DB\u30FC\u30E0"},
       {"FileChooser.listViewButtonAccessibleName", "\u30EA\u30B9\u30C8"},
       {"FileChooser.listViewButtonToolTipText", "\u30EA\u30B9\u30C8"},
       {"FileChooser.lookInLabelText", "\u53C2\u7167:"},
       {"FileChooser.newFolderAccessibleName", "\u65B0\u898F\u30D5\u30A9\u30EB\u30C0"},
       {"FileChooser.newFolderToolTipText", "\u30D5\u30A9\u30EB\u30C0\u306E\u65B0\u898F\u4F5C\u6210"},
       {"FileChooser.saveInLabelText", "\u4FDD\u5B58:"},
       {"FileChooser.upFolderAccessibleName", "\u4E0A\u3078"},
       {"FileChooser.upFolderToolTipText", "1 \u30EC\u30D9\u30EB\u4E0A\u3078"},
       {"InternalFrameTitlePane.closeButtonAccessibleName", "\u9589\u3058\u308B"},
       {"InternalFrameTitlePane.iconifyButtonAccessibleName", "\u30A2\u30A4\u30B3\u30F3\u5316"},
       {"InternalFrameTitlePane.maximizeButtonAccessibleName", "\u6700\u5927\u5316"},
       
       
       {"TianiTitlePane.closeMnemonic", "67"},
       {"TianiTitlePane.closeTitle", "閉じる (C)"},
       {"TianiTitlePane.iconifyMnemonic", "69"},
       {"TianiTitlePane.iconifyTitle", "最小化 (E)"},
       {"TianiTitlePane.maximizeMnemonic", "88"},
       {"TianiTitlePane.aboutMnemonic", "66"},
       {"TianiTitlePane.maximizeTitle", "最大化 (X)"},
       {"TianiTitlePane.aboutTitle", "About"},
       {"TianiTitlePane.restoreMnemonic", "82"},
       {"TianiTitlePane.restoreTitle", "復元 (R)"},
       {"TianiTitlePane.lookConfigTitle", "LookAndFeel"},      
       // AUTOINSERT
  };

  /**
   * Returns the content.
   * 
   * @return the content
   */
  @Override
  protected final Object [][] getContents() {
    // Hands back the shared static array rather than a copy; each title pane title carries a
    // parenthesised letter alongside its separate numeric mnemonic entry.
    return contents;
  }

}
